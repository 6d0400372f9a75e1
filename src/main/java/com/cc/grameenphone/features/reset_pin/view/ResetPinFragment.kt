/*
 * Collects the old PIN or reset code, a new PIN and its confirmation, and checks the new PIN
 * against length limits taken from the handshake. It posts them, with the number and token from
 * its arguments, to wallet/pinreset. A success message leads to a fresh LoginActivity in a new
 * task. A refused reply shows its message at the top. Loader state and call messages go through
 * myCommunicator.
 */
package com.cc.grameenphone.features.reset_pin.view

import android.content.Intent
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
import com.cc.grameenphone.common.network.createPinResetFinalRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PasswordValidator

/**
 * Last step of the PIN reset: the new PIN, sent with the token and number from the earlier steps
 * to wallet/pinreset. The old PIN or reset code field may stay empty. On success the user signs in
 * again with the new PIN.
 */
class ResetPinFragment : BaseFragment() {

    /**
     * Both come from the arguments under "msisdn" and "token". resetPin needs both, and its !!
     * throws if either is missing.
     */
    private var msisdn: String? = null
    private var token: String? = null
    var etOldPin: EditText? = null
    var etNewPin: EditText? = null
    var etConfirmPin: EditText? = null
    var btnSubmit: Button? = null
    var appIcon: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            msisdn = it.getString("msisdn")
            token = it.getString("token")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_reset_pin, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        etOldPin = view.findViewById(R.id.et_old_pin)
        etNewPin = view.findViewById(R.id.et_new_pin)
        etConfirmPin = view.findViewById(R.id.et_confirm_pin)
        btnSubmit = view.findViewById(R.id.btnSubmit)
        appIcon = view.findViewById(R.id.appIcon)
        appIcon?.setImageResource(R.drawable.ic_message_wallet_create)

        btnSubmit?.setOnClickListener {
            // Every check below runs no matter what the earlier ones found, so one tap can mark
            // both the new and the confirm field. isValid only gathers the results.
            var isValid = true

            // Fallback limits of 4 to 6 characters, kept when the handshake is absent or reading
            // its values throws.
            var minl = 4
            var maxl = 6

            // get pin length from handshake
            try {
                // Any exception keeps the defaults. If only the max read fails, the min comes from
                // the handshake and the max stays 6.
                minl = AppHelper.getInt(GPayStatic.handshake!!.configData.pinMinLength)
                maxl = AppHelper.getInt(GPayStatic.handshake!!.configData.pinMaxLength)
            } catch (e: Exception) {
            }

            val newPin = etNewPin?.text.toString()
            // check pin not empty, then for sequences and against pin length in handshake
            if (newPin.isEmpty()) {
                etNewPin?.error = getString(R.string.txt_pin_error)
                isValid = false
            } else if (PasswordValidator.hasSequenceCharacters(newPin.trim { it <= ' ' })) {
                etNewPin?.error = getString(R.string.txt_error_sequiential)
                isValid = false
            } else if (newPin.length < minl) {
                etNewPin?.error = getString(R.string.pin_less_thn)
                isValid = false
            } else if (newPin.length > maxl) {
                etNewPin?.error = getString(R.string.pin_greater_thn)
                isValid = false
            }

            // check confirm pin not empty and matching
            if (etConfirmPin?.text.toString().isEmpty()) {
                etConfirmPin?.error = getString(R.string.txt_confirm_pin_error)
                isValid = false
            } else if (etConfirmPin?.text.toString() != newPin) {
                etConfirmPin?.error = getString(R.string.txt_pin_dont_match)
                isValid = false
            }

            if (isValid) {
                // The keyboard closes before the request starts, and the request's loader is
                // reported through isLoaderShowing.
                closeKeyboard()
                resetPin(etOldPin?.text.toString(), newPin)
            }
        }
    }

    private fun resetPin(oldPin: String, newPin: String) {
        // msisdn and token are read here, at call time, so they must already be set from the
        // arguments.
        ApiRepositoryImp.callAPI(
            true,
            requireContext(),
            "wallet/pinreset",
            createPinResetFinalRequestBody(requireContext(), msisdn!!, token!!, oldPin, newPin),
            object : BaseApiImp.OnApiResponseReceived {
                override fun onResultReceived(response: String?) {
                    response?.let {
                        val baseResponse = AppHelper.getResetPinResponse(it)
                        if (baseResponse.isSuccess) {
                            // With the fragment detached from its activity, the success reply
                            // shows nothing.
                            activity?.let { act ->
                                GPayStatic.showSuccessMessage(act, baseResponse.message) {
                                    // The reset ends the wizard; sign-in starts afresh.
                                    val intent = Intent(act, LoginActivity::class.java)
                                    // NEW_TASK with CLEAR_TASK removes every activity in the task,
                                    // so Back cannot return to the reset screens. finish() also
                                    // ends the current activity.
                                    intent.flags =
                                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                                    act.startActivity(intent)
                                    act.finish()
                                }
                            }
                        } else {
                            // A refusal is shown at the top, and the user stays on this screen to
                            // try again.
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
