/*
 * Shows the offer's web page in a WebView after wiping stored web data. When opened with the flag
 * set, it also shows a registration section whose button routes the user. The button reads the
 * fetch response cached in GPayStatic: "full" leads to InsuranceInfoFragment and anything else to
 * ApplicantInformationFragment. A logged-out user is asked to log in first, and on success the
 * fetch call fills that cache. Navigation goes through myCommunicator, so nothing happens while it
 * is null, and onCreateView must run first because onViewCreated uses the lateinit binding.
 */
package com.cc.grameenphone.features.nirvoy_insurance.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.databinding.DataBindingUtil
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchResponse
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createNirvoyInsuranceRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.common.on_demand_login.LoginHelper
import com.cc.grameenphone.common.on_demand_login.LoginSuccessCallback
import com.cc.grameenphone.databinding.FragmentWebviewBinding
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.cc.grameenphone.helpers.gPayWebViewClient

class NirvoyWebViewFragment : BaseFragment() {

    /**
     * Read from the "INTENT_KEY" boolean argument; true makes the registration section visible and
     * wires its button.
     */
    var isFromMenu = false
    lateinit var binding: FragmentWebviewBinding
    /**
     * Chosen in onViewCreated from the saved language setting, just before loading.
     */
    var url = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFromMenu = arguments?.getBoolean("INTENT_KEY") as Boolean

        binding.toolbar.backButton.setOnClickListener { activity?.onBackPressed() }
        if (isFromMenu) {
            binding.nirvoySection.visibility = View.VISIBLE
            binding.btnNirvoyReg.setOnClickListener {
                if (GPayStatic.isLoggedIn()) {
                    val data = GPayStatic.nirvoyFetchResponse
                    data?.let {
                        if (it.registered.equals("full", ignoreCase = true)) {
                            val bundle = Bundle()
                            bundle.putSerializable("INTENT_KEY", it.userDetail)
                            myCommunicator?.setContentFragment(InsuranceInfoFragment().apply { arguments = bundle }, false)
                        } else myCommunicator?.setContentFragment(ApplicantInformationFragment(), false)
                    } ?: myCommunicator?.setContentFragment(ApplicantInformationFragment(), false)
                } else {
                    myCommunicator?.let {
                        // On login success, the callback sets LoginHelper.loginSuccess and fetches
                        // the status into GPayStatic; it does not navigate by itself.
                        LoginHelper.showLoginPrompt(requireActivity(), it, object : LoginSuccessCallback{
                            override fun loginSuccess() {
                                LoginHelper.loginSuccess = true
                                callNirvoyInsuranceAPI()
                            }
                        })
                    }

                }
            }
        } else binding.nirvoySection.visibility = View.GONE

        // If the stored language equals R.string.local_bn, the /bn/ page loads; any other value,
        // including an unset one, loads the default page.
        url = if (PrefHelperNew.getValue(
                requireContext(),
                GPayStatic.KeyLastSetLang
            ) == getString(R.string.local_bn)
        ) "https://www.mobileoperator.example/bn/personal/plans-offers/offers/nirvoy-free-life-insurance"
        else "https://www.mobileoperator.example/personal/plans-offers/offers/nirvoy-free-life-insurance"

        binding.toolbar.toolbarTitle.text = getString(R.string.menuNirvoyInsurance)
        // Storage, cookies, cache, form data, history and SSL choices are cleared before loading,
        // so the page starts without earlier web state. Any exception is printed and loading still
        // goes ahead.
        try {
            WebStorage.getInstance().deleteAllData()
            CookieManager.getInstance().removeAllCookies(null)
            // Flush writes the cookie removal to persistent storage.
            CookieManager.getInstance().flush()

            binding.wbChat.clearCache(true)
            binding.wbChat.clearFormData()
            binding.wbChat.clearHistory()
            binding.wbChat.clearSslPreferences()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.wbChat.settings.javaScriptEnabled = true
        // JavaScript and DOM storage stay on for the page, while password saving is turned off.
        binding.wbChat.settings.savePassword = false
        binding.wbChat.settings.domStorageEnabled = true
        // Keep the page hidden behind the progress bar until loading completes
        binding.wbChat.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, progress: Int) {
                binding.progressBar1.visibility = View.VISIBLE
                binding.wbChat.visibility = View.GONE
                // For example, progress 60 keeps the spinner on and the page hidden; only 100
                // swaps them.
                if (progress == 100) {
                    binding.progressBar1.visibility = View.GONE
                    binding.wbChat.visibility = View.VISIBLE
                }
            }
        }

        // Both clients are set before loadUrl so that they already apply to the first load.
        binding.wbChat.webViewClient = gPayWebViewClient()
        binding.wbChat.loadUrl(url)
    }

    private fun callNirvoyInsuranceAPI() {

        // The request is skipped when a response is already cached, so only the first successful
        // login fetches.
        if (GPayStatic.nirvoyFetchResponse == null) {
            val baseURL = PrefHelperNew.getValue(context, "NIRVOY_BASE_URL_KEY")
            // The path is appended with no separator, so the stored base URL has to end with a
            // slash.
            val fullURL = baseURL + "nirvoy/fetch"

            ApiRepositoryImp.callAPI(
                false, requireContext(), fullURL,
                createNirvoyInsuranceRequestBody(requireContext()), object : BaseApiImp.OnApiResponseReceived {
                    override fun onResultReceived(result: String?) {
                        val response = NirvoyFetchResponse()
                        // The new object is cached before its fields are parsed from the result; a
                        // null result throws at the !! below.
                        GPayStatic.nirvoyFetchResponse = response
                        response.setFieldsFromData(result!!, false)
                    }

                    override fun showMessage(message: String, type: MessageShowingType?) {
                        // Messages arriving with a null type are dropped, not shown.
                        type?.let { myCommunicator?.showAlertMessage(message, it) }
                    }

                    override fun isLoaderShowing(isShowing: Boolean) {
                        myCommunicator?.loaderShowing(isShowing)
                    }
                })
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_webview, container, false
        )

        // Lets binding expressions observe LiveData for as long as this fragment is alive.
        binding.lifecycleOwner = this
        return binding.root
    }
}
