/*
 * Final step of wallet cash-in: a web view shows a page whose address comes from the DETAILS_KEY
 * argument. Setup marks the first two steps as done and the third as current. It also wipes all
 * earlier web storage, cookies and cache before loading the page. The page's scripts get an
 * interface object built around this fragment. onProceed ends the flow by ticking the third step,
 * finishing the activity, clearing its fragment back stack and opening HomeActivity. A success
 * status also triggers a balance request and a pop-up extra.
 */
package com.cc.grameenphone.features.wallet_cashin.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.cc.grameenphone.R
import com.cc.grameenphone.common.interfaces.WalletCashInNativeInterface
import com.cc.grameenphone.databinding.FragmentWalletWebviewBinding
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.helpers.gPayWebViewClient

class WalletCashInWebViewFragment : WalletCashInBaseFragment() {

    lateinit var binding: FragmentWalletWebviewBinding
    /**
     * Set from the arguments in onViewCreated and loaded into the web view there.
     */
    var url = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet_webview, container, false)
        binding.lifecycleOwner = this
        return binding.root
    }

    /**
     * Closes the cash-in flow after the web step, whatever the status, by replacing the current
     * activity with HomeActivity. message is not read here.
     */
    fun onProceed(status: String, message: String?) {
        // Taken once: popping the back stack below detaches this fragment from it.
        val activity = requireActivity()
        binding.stepView.thirdImage.setImageResource(R.drawable.ic_tick_mark_green_)
        binding.stepView.thirdImage.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.float_transparent))

        val intent = Intent(requireContext(), HomeActivity::class.java)
        // Matches "success" in any case, for example "Success" or "SUCCESS". Any other status
        // still goes home, but without the balance request or the pop_up extra.
        if (status.equals("success", ignoreCase = true)) {
            gPayApp.sendBalanceRequest(false)
            intent.putExtra("Action_Name", "pop_up")
        }
        activity.finish()
        // Pops one entry per pass until the count reaches zero, so every fragment on the
        // activity's back stack is removed, not only the top one.
        while (activity.supportFragmentManager.backStackEntryCount > 0) {
            activity.supportFragmentManager.popBackStackImmediate()
        }
        activity.startActivity(intent)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        url = arguments?.getString("DETAILS_KEY", "").toString()

        topBalanceCheck(binding.topbar.txtLogin)
        getBalanceCallback(binding.topbar.txtLogin)

        // A full bar, two ticks and an open circle on the third step mark this page as the last
        // step in progress. onProceed later swaps that circle for a tick.
        binding.stepView.progressBar.progress = 100
        binding.topbar.iconFav.visibility = View.GONE

        binding.stepView.firstImage.setImageResource(R.drawable.ic_tick_mark_green_)
        binding.stepView.secondImage.setImageResource(R.drawable.ic_tick_mark_green_)
        binding.stepView.thirdImage.setImageResource(R.drawable.ic_circle_green)

        binding.stepView.secondImage.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.float_transparent))
        binding.stepView.thirdImage.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.white))

        binding.stepView.secondTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.Green))
        binding.stepView.thirdTv.setTextColor(ContextCompat.getColor(requireContext(),R.color.Green))

        binding.topbar.backButton.setOnClickListener { requireActivity().finish() }

        // Clears web storage, cookies, cache, form data, history and SSL choices so nothing from
        // an earlier session reaches this page. A failure is only printed, and setup goes on.
        try {
            WebStorage.getInstance().deleteAllData()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            binding.wbChat.clearCache(true)
            binding.wbChat.clearFormData()
            binding.wbChat.clearHistory()
            binding.wbChat.clearSslPreferences()
        } catch (expt: Exception) {
            expt.printStackTrace()
        }
        binding.wbChat.settings.javaScriptEnabled = true
        binding.wbChat.settings.savePassword = false
        binding.wbChat.settings.domStorageEnabled = true
        binding.wbChat.webChromeClient = object : WebChromeClient() {
            // Every progress update hides the page behind the spinner, and only an update of
            // exactly 100 swaps them back. A reload therefore hides the page again until it
            // finishes.
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                binding.progressBar1.visibility = View.VISIBLE
                binding.wbChat.visibility = View.GONE
                if (newProgress == 100) {
                    binding.progressBar1.visibility = View.GONE
                    binding.wbChat.visibility = View.VISIBLE
                }
            }
        }
        binding.wbChat.webViewClient = gPayWebViewClient()
        binding.wbChat.loadUrl(url)
        // Exposes an interface object built around this fragment to the page's JavaScript under
        // the name NativeInterface.
        binding.wbChat.addJavascriptInterface(WalletCashInNativeInterface(this), "NativeInterface")
    }
}
