/*
 * Nominee step of the insurance registration. The applicant's NirvoyFetchItem from the arguments
 * is bound to the layout, which writes the nominee fields into it, and Next validates that same
 * object before posting it. The relation is picked in a BeneficiaryRelationshipFragment that
 * reports back an index and an item; the index is kept in selectedPos and passed in again when the
 * picker reopens. On a successful reply the response is parsed into a NirvoyFetchResponse and
 * cached in GPayStatic. After the success message, the form is popped and InsuranceInfoFragment is
 * shown with the user details.
 */
package com.cc.grameenphone.features.nirvoy_insurance.view

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.cc.grameenphone.R
import com.cc.grameenphone.common.activity.BrowserActivity
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchItem
import com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchResponse
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createRegisterNirvoyInsuranceRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.databinding.FragmentNomineeInfoBinding
import com.cc.grameenphone.features.nirvoy_insurance.models.BeneficiaryItem
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew

/**
 * Second registration step: the nominee's relation, name, number and NID. The applicant's request
 * arrives under "DETAILS_KEY"; both are sent together to nirvoy/register.
 */
class NomineeInformationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView and used from onViewCreated and its callbacks; touching it before
     * onCreateView throws.
     */
    private lateinit var binding: FragmentNomineeInfoBinding

    /**
     * The request from the applicant step; the layout binding writes the nominee fields into it.
     */
    private var request: NirvoyFetchItem = NirvoyFetchItem()

    /**
     * Index of the chosen relationship, -1 while none is chosen.
     */
    private var selectedPos = -1

    /**
     * The list order sets the position the picker reports and selectedPos stores; for example,
     * picking the third entry stores 2, the Husband entry.
     */
    private val relations = arrayListOf(
        BeneficiaryItem("Father", "\u09ac\u09be\u09ac\u09be"),
        BeneficiaryItem("Mother", "\u09ae\u09be"),
        BeneficiaryItem("Husband", "\u09b8\u09cd\u09ac\u09be\u09ae\u09c0"),
        BeneficiaryItem("Wife", "\u09b8\u09cd\u09a4\u09cd\u09b0\u09c0"),
        BeneficiaryItem("Son", "\u099b\u09c7\u09b2\u09c7"),
        BeneficiaryItem("Daughter", "\u09ae\u09c7\u09af\u09bc\u09c7"),
        BeneficiaryItem("Brother", "\u09ad\u09be\u0987"),
        BeneficiaryItem("Sister", "\u09ac\u09cb\u09a8")
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_nominee_info, container,
            false)

        // The request variable is set later, in onViewCreated, once the arguments are read.
        binding.lifecycleOwner = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (arguments?.getSerializable("DETAILS_KEY") as NirvoyFetchItem?)?.let { request = it }
        // Without an argument, the empty default NirvoyFetchItem stays bound, so Next validates
        // blank fields.
        binding.request = request

        binding.toolbar.toolbarTitle.text = getString(R.string.nominee_information)
        binding.toolbar.backButton.setOnClickListener {
            activity?.onBackPressed()
        }

        // Read once when the view is created; the same value chooses the relation label language
        // and the terms link, so a language change shows only after the view is recreated.
        val language = PrefHelperNew.getValue(requireContext(), GPayStatic.KeyLastSetLang)
        binding.relationType.hint = getString(R.string.please_select_relationship)
        binding.relationType.setOnClickListener {
            // A new picker is built on each tap with the current selectedPos, so an earlier choice
            // is handed back to it.
            BeneficiaryRelationshipFragment(selectedPos, relations, language,
                object : BeneficiaryRelationshipFragment.BeneficiaryCallback {
                    override fun onSelectedItem(item: BeneficiaryItem, position: Int) {
                        selectedPos = position
                        // The text watcher of the binding copies the shown name into request.
                        binding.relationType.text =
                            if (language == getString(R.string.local_bn)) item.nameBn else item.name
                        // Hides the error that Next shows when no relation is chosen.
                        binding.tvBeneficiaryHint.visibility = View.GONE
                    }
                }).show(childFragmentManager, "BeneficiaryRelationshipFragment")
        }

        binding.tvTermsCondition.setOnClickListener {
            val intent = Intent(requireContext(), BrowserActivity::class.java)
            intent.putExtra("title", getString(R.string.terms_conditions_new))
            intent.putExtra("isUrl", true)
            // The html extra carries the Bengali or English terms address, depending on the saved
            // language, with isUrl set to true alongside it.
            intent.putExtra(
                "html",
                if (language == getString(R.string.local_bn)) GPayStatic.NIRVOY_URL_BN
                else GPayStatic.NIRVOY_URL_EN
            )
            routeActivity(intent)
        }

        binding.btnNext.setOnClickListener {
            // Checks stop at the first failure, in screen order; each sets its error and focus.
            if (TextUtils.isEmpty(request.relation)) {
                binding.tvBeneficiaryHint.text = getString(R.string.please_select_relationship)
                binding.tvBeneficiaryHint.visibility = View.VISIBLE
            } else if (TextUtils.isEmpty(request.nominee_name.trim())) {
                // Reached when the name is empty or only spaces; the name stored in request is not
                // trimmed.
                binding.etNomineeName.error = getString(R.string.nominee_name_error)
                binding.etNomineeName.requestFocus()
            } else if (!GPayStatic.isValidMsisdn(request.mobile)) {
                // For example, with relation and name filled but the number rejected by
                // isValidMsisdn, only this field shows an error and the NID is not checked.
                binding.etMobileNumber.error = getString(R.string.nominee_mobile_number_error)
                binding.etMobileNumber.requestFocus()
            } else if (TextUtils.isEmpty(request.nid)) {
                binding.etNid.error = getString(R.string.nid_error)
                binding.etNid.requestFocus()
            } else if (!binding.checkTermsCondition.isChecked) {
                Toast.makeText(requireContext(), getString(R.string.check_terms_condition_error),
                    Toast.LENGTH_SHORT).show()
            } else {
                closeKeyboard()
                registerNirvoy()
            }
        }
    }

    /**
     * On success the reply (registered "full" with userDetail) becomes the cached fetch response,
     * and the insurance details replace this form.
     */
    private fun registerNirvoy() {
        // The endpoint is this stored base followed directly by the path, so the base must end in
        // "/" for the two to join correctly.
        val baseURL = PrefHelperNew.getValue(context, "NIRVOY_BASE_URL_KEY")
        // Results, messages and loader state come back through the three callbacks below.
        ApiRepositoryImp.callAPI(
            true, requireContext(), baseURL + "nirvoy/register",
            createRegisterNirvoyInsuranceRequestBody(requireContext(), request),
            object : BaseApiImp.OnApiResponseReceived {
                override fun onResultReceived(response: String?) {
                    // A null response does nothing: no message and no navigation.
                    response?.let {
                        val baseResponse = AppHelper.getBaseResponse(it)
                        if (baseResponse.isSuccess) {
                            val nirvoyResponse = NirvoyFetchResponse()
                            // Replaces any earlier cached fetch response, so readers of
                            // GPayStatic.nirvoyFetchResponse see this registration.
                            nirvoyResponse.setFieldsFromData(it, false)
                            GPayStatic.nirvoyFetchResponse = nirvoyResponse
                            // Skipped entirely if the fragment is already detached; otherwise
                            // navigation waits for the success message's callback.
                            activity?.let { act ->
                                GPayStatic.showSuccessMessage(act, baseResponse.message) {
                                    val bundle = Bundle()
                                    // The user details travel as a Serializable under INTENT_KEY.
                                    bundle.putSerializable("INTENT_KEY", nirvoyResponse.userDetail)
                                    // The form steps are dropped, so back leaves the details.
                                    parentFragmentManager.popBackStack()
                                    myCommunicator?.setContentFragment(
                                        InsuranceInfoFragment().apply { arguments = bundle }, false)
                                }
                            }
                        } else myCommunicator?.showAlertMessage(
                            baseResponse.message,
                            MessageShowingType.ERROR
                        )
                    }
                }

                override fun showMessage(message: String, messageType: MessageShowingType?) {
                    // Messages with a null type are dropped rather than shown.
                    messageType?.let { myCommunicator?.showAlertMessage(message, it) }
                }

                override fun isLoaderShowing(isShowing: Boolean) {
                    // Forwarded to the host; nothing is shown if myCommunicator is null.
                    myCommunicator?.loaderShowing(isShowing)
                }
            })
    }
}
