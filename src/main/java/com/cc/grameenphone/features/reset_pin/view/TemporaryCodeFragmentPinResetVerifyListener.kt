/*
 * Handles the reply to the temporary-code verification posted by TemporaryCodeFragment, forwarding
 * loader and message calls to that fragment's communicator. On a successful reply it builds a
 * PinResetModel from the same response and opens ResetPinFragment with the token and msisdn;
 * otherwise it shows the message the server returned.
 */
package com.cc.grameenphone.features.reset_pin.view

import android.os.Bundle

import com.cc.grameenphone.R
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.features.reset_pin.models.PinBaseModel
import com.cc.grameenphone.features.reset_pin.models.PinResetModel
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic

class TemporaryCodeFragmentPinResetVerifyListener(private val fragment: TemporaryCodeFragment) :
    BaseApiImp.OnApiResponseReceived {

    override fun isLoaderShowing(isShowing: Boolean) {
        fragment.myCommunicator?.loaderShowing(isShowing)
    }

    override fun onResultReceived(response: String?) {
        // A null response does nothing, so the user stays on the form without feedback.
        response?.let { resultString ->
            val pinResetResponse: PinBaseModel =
                AppHelper.getResetPinResponse(resultString)
            if (pinResetResponse.isSuccess) {
                fragment.pinReset = PinResetModel()
                // The raw string is parsed twice: once by AppHelper for the success flag and
                // message, and once into PinResetModel to obtain the token.
                fragment.pinReset?.setFieldsFromData(resultString, false)
                val token = fragment.pinReset?.token

                val resetPinFragment = ResetPinFragment()
                val args = Bundle()
                args.putString("token", token)
                args.putString("msisdn", fragment.msisdn)
                resetPinFragment.setArguments(args)

                // Replacing the content of fragment_container and adding the transaction to the
                // back stack lets Back return to the code form, whose view is then rebuilt.
                fragment.activity?.supportFragmentManager?.beginTransaction()?.replace(
                    R.id.fragment_container,
                    resetPinFragment,
                    "TemporaryCodeFragment"
                )?.addToBackStack(null)?.commit()
            } else {
                fragment.activity?.let { activity ->
                    GPayStatic.showSuccessMessage(
                        activity,
                        pinResetResponse.message
                    ) {}
                }
            }
        }
    }

    /**
     * messageType is ignored; every message is shown at the top.
     */
    override fun showMessage(message: String, messageType: MessageShowingType?) {
        fragment.myCommunicator?.showAlertMessage(
            message,
            MessageShowingType.SHOW_TOP
        )
    }

}
