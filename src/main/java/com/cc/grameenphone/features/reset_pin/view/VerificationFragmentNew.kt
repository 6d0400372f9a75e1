/*
 * Prefills the wallet number, checks it with GPayStatic.isValidMsisdn and posts it to
 * wallet/pinresetreq. On a successful reply, it parses the token out of the raw response with
 * PinResetModel. It then replaces itself in fragment_container with OtpVerificationFragment,
 * passing the token and number as arguments and keeping this screen on the back stack. A refused
 * reply shows its message at the top, and loader and call messages go to myCommunicator.
 */
package com.cc.grameenphone.features.reset_pin.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createPinResetRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.reset_pin.models.PinResetModel
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew

/**
 * First step of the PIN reset: the wallet number. A successful wallet/pinresetreq sends an OTP and
 * returns the token that OtpVerificationFragment verifies the OTP with.
 */
class VerificationFragmentNew : BaseFragment() {

    var etMsisdn: EditText? = null
    var sendOtpBtn: Button? = null
    var appIcon: ImageView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_verification, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        etMsisdn = view.findViewById(R.id.et_msisdn)
        sendOtpBtn = view.findViewById(R.id.send_otp_btn)
        appIcon = view.findViewById(R.id.appIcon)
        appIcon?.setImageResource(R.drawable.ic_message_wallet_create)

        // Starts with the number last used to sign in, which the PIN dialogs showed.
        etMsisdn?.setText(PrefHelperNew.getValue(requireContext(), GPayStatic.KeyLastMsisdn))

        sendOtpBtn?.setOnClickListener {
            // Trimmed before both the validation and the request, so spaces around a pasted number
            // do not fail the check.
            val msisdn = etMsisdn?.text.toString().trim()
            // An invalid number gets an error on the field, and no request is made.
            if (!GPayStatic.isValidMsisdn(msisdn)) {
                etMsisdn?.error = getString(R.string.phone_no_error_msg)
                return@setOnClickListener
            }
            closeKeyboard()
            ApiRepositoryImp.callAPI(
                true,
                requireContext(),
                "wallet/pinresetreq",
                createPinResetRequestBody(requireContext(), msisdn),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun onResultReceived(response: String?) {
                        // A null response is ignored: no navigation and no message.
                        response?.let {
                            val baseResponse = AppHelper.getResetPinResponse(it)
                            if (baseResponse.isSuccess) {
                                val resetModel = PinResetModel().apply {
                                    // Parses the same raw response string that getResetPinResponse
                                    // read; the token it yields goes into the bundle.
                                    setFieldsFromData(it, false)
                                }
                                // The OTP screen verifies the code with this token and number.
                                val fragment = OtpVerificationFragment()
                                val bundle = Bundle()
                                // These are the same key names that ResetPinFragment reads from
                                // its arguments in the last step.
                                bundle.putString("token", resetModel.token)
                                bundle.putString("msisdn", msisdn)
                                fragment.arguments = bundle
                                // With the activity gone, the ?. chain commits nothing.
                                // addToBackStack lets Back return to this number screen.
                                activity?.supportFragmentManager?.beginTransaction()
                                    ?.replace(
                                        R.id.fragment_container,
                                        fragment,
                                        "OtpVerificationFragment"
                                    )
                                    ?.addToBackStack(null)
                                    ?.commit()
                            } else {
                                // A refusal keeps the user on this screen with the number entered.
                                myCommunicator?.showAlertMessage(
                                    baseResponse.message,
                                    MessageShowingType.SHOW_TOP
                                )
                            }
                        }
                    }

                    override fun showMessage(message: String, showingType: MessageShowingType?) {
                        // Messages without a showing type are dropped.
                        if (showingType != null) {
                            myCommunicator?.showAlertMessage(message, showingType)
                        }
                    }

                    override fun isLoaderShowing(status: Boolean) {
                        myCommunicator?.loaderShowing(status)
                    }
                })
        }
    }
}
