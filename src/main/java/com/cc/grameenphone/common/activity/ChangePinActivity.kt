/*
 * Lets the user change their wallet PIN. Tapping the change button reads PIN length limits from
 * the handshake config and validates the old, new and confirm fields. It shows any errors on their
 * input layouts, and only if all checks pass does it send the three values to "wallet/changepin"
 * through ApiRepositoryImp. On success a message is shown and the screen closes from that
 * message's callback; other messages and loader state are forwarded to the base activity.
 */
package com.cc.grameenphone.common.activity

import android.os.Bundle
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createChangePinRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.databinding.ActivityChangePinBinding
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PasswordValidator

class ChangePinActivity : GPayBaseActivity() {

    /**
     * Assigned in onCreate before anything reads it; the later binding!! calls depend on that
     * assignment having run.
     */
    var binding: ActivityChangePinBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityChangePinBinding.inflate(layoutInflater);
        setContentView(binding?.root)
        binding?.topbar?.toolbarTitle?.text = getString(R.string.title_pin_change)
        binding?.topbar?.backButton?.setOnClickListener {
            finish()
        }

        // The limits are read again on every tap, so the current handshake config applies each
        // time.
        binding?.btnChangePin?.setOnClickListener {
            // Fallback limits when the handshake config has no usable PIN lengths
            var minPinLen = 4
            var maxPinLen = 6

            // If handshake is null, the !! throws and the defaults stay. If only the max read
            // throws, min keeps its config value while max stays 6.
            try {
                minPinLen = AppHelper.getInt(GPayStatic.handshake!!.configData.pinMinLength)
                maxPinLen  = AppHelper.getInt(GPayStatic.handshake!!.configData.pinMaxLength)
            } catch (e: Exception) {
            }

            // Only a non-empty old PIN sets this true, and every later check can only clear it. So
            // all three fields are checked and all their errors show in one tap.
            var submit = false
            if (binding?.etOldPin?.text.toString().equals("", true)) {
                binding?.tiOPin?.error =
                    resources.getString(R.string.txt_old_pin_error)
                binding?.tiOPin?.isErrorEnabled = true
            }else {
                submit = true
            }

            if (binding?.etNewPin?.text.toString().equals("", true)) {
                binding?.tiPin?.error = resources.getString(R.string.txt_pin_error)
                binding?.tiPin?.isErrorEnabled = true
                submit = false
            } else {
                // The sequence check runs on the trimmed text, but the length checks below use the
                // untrimmed text, so surrounding spaces count toward length.
                if (PasswordValidator.hasSequenceCharacters(
                        binding?.etNewPin?.text.toString().trim()
                    )
                ) {
                    binding?.tiPin?.error =
                        resources.getString(R.string.txt_error_sequiential)
                    binding?.tiPin?.isErrorEnabled = true
                    submit = false
                } else {
                    // With the defaults (4 and 6), a 3-character PIN gets pin_less_thn, a
                    // 7-character PIN gets pin_greater_thn, and 4 to 6 characters pass. These
                    // checks run only when no sequence was found.
                    if (binding?.etNewPin?.text.toString().length < minPinLen) {
                        binding?.tiPin?.error =
                            getString(R.string.pin_less_thn)
                        binding?.tiPin?.isErrorEnabled = true
                        submit = false
                    } else if (binding?.etNewPin?.text.toString().length > maxPinLen) {
                        binding?.tiPin?.error =
                            getString(R.string.pin_greater_thn)
                        binding?.tiPin?.isErrorEnabled = true
                        submit = false
                    }
                }
            }

            if (binding?.etConfirmPin?.text.toString().equals("", true)) {
                binding?.tiCPin?.error =
                    resources.getString(R.string.txt_confirm_pin_error)
                binding?.tiCPin?.isErrorEnabled = true
                submit = false
            } else {
                // The new and confirm PINs are compared ignoring case and without trimming.
                if (!binding?.etConfirmPin?.text.toString()
                        .equals(binding?.etNewPin?.text.toString(), true)
                ) {
                    binding?.tiCPin?.error =
                        resources.getString(R.string.txt_pin_dont_match)
                    binding?.tiCPin?.isErrorEnabled = true
                    submit = false
                } else {
                    // This leaves submit unchanged: a match alone cannot make an earlier failure
                    // pass.
                    submit = submit && true
                }

            }

            if (submit) {

                // The analytics event is logged before the request is sent, whether or not it
                // later succeeds.
                GPayStatic.firebaseLogEvent("pin_change_submit", this,"","")
                // The raw field values are sent as typed, including the confirm value, which the
                // server receives as well.
                val oldpin = binding?.etOldPin?.text.toString()
                val newpin = binding?.etNewPin?.text.toString()
                val pinCnf = binding?.etConfirmPin?.text.toString()

                ApiRepositoryImp.callAPIWithValidation(
                    true,
                    this,
                    "wallet/changepin",
                    createChangePinRequestBody(this, oldpin, newpin, pinCnf),
                    object : BaseApiImp.OnApiResponseReceived {
                        override fun onResultReceived(response: String?) {
                            // finish() runs from the lambda passed to showSuccessMessage, not
                            // directly after the API result.
                            GPayStatic.showSuccessMessage(
                                this@ChangePinActivity,
                                this@ChangePinActivity.getString(
                                    R.string.pin_change_msg
                                )
                            ) {
                                finish()
                            }
                        }

                        override fun showMessage(
                            message: String,
                            messageType: MessageShowingType?
                        ) {
                            // A message whose type is null is not shown.
                            message.let { it1 ->
                                if (messageType != null) {
                                    showAlertMessage(it1, messageType)
                                }
                            }

                        }

                        // Passes the repository's loader state to the base activity.
                        override fun isLoaderShowing(isShowing: Boolean) {
                            loaderShowing(isShowing)
                        }
                    })
            }
        }
        // These must run after inflate at onCreate start, because binding!! throws if binding is
        // still null. Each edit text is paired with its own error layout.
        GPayStatic.addTextChangeListenar(binding!!.etNewPin, binding!!.tiPin)
        GPayStatic.addTextChangeListenar(binding!!.etConfirmPin, binding!!.tiCPin)
        GPayStatic.addTextChangeListenar(binding!!.etOldPin, binding!!.tiOPin)
    }

}
