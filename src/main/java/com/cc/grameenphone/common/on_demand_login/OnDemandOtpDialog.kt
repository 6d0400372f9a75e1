/*
 * Shows a full-screen OTP entry screen for sign-in, with a countdown dial and a resend option.
 * Opening the view starts the countdown. One second later it shows the keyboard and registers a
 * shared OTP listener on GPayStatic that fills the pin view. Login posts the entered OTP with the
 * device id for validation; success calls otpVerify and dismisses, failure goes to the activity
 * callback. Resend re-posts the check-sign-in request and restarts the countdown when it succeeds.
 * setOnDemandCallback should be called before the dialog is used, because every callback call is
 * null-safe and silently does nothing when unset.
 */
package com.cc.grameenphone.common.on_demand_login

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseModel
import com.cc.grameenphone.common.circle_progress.Direction
import com.cc.grameenphone.common.circle_progress.TextMode
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.interfaces.CommunicatorFragmentInterface
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createCheckSignInRequestBody
import com.cc.grameenphone.common.network.createValidateOtpRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.databinding.ActivityOtpBinding
import com.cc.grameenphone.features.auth.interfaces.OTPResponseHandler
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.android.material.snackbar.Snackbar

/**
 * The binding is held for the fragment's lifetime, and the timer and the shared GPayStatic
 * listener are both released in onDestroy.
 */
class OnDemandOtpDialog : DialogFragment() {
    private var binding: ActivityOtpBinding? = null
    private var callback: OnDemandCallback? = null
    private var activityCallback: CommunicatorFragmentInterface? = null
    var timer: CountDownTimer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses a full-screen theme with no title bar, so the dialog covers the whole activity.
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        binding = ActivityOtpBinding.inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the views of a destroyed dialog.
        timer?.cancel()
        timer = null
        // Clearing the shared listener keeps GPayStatic from holding an object that references
        // this dialog's binding.
        GPayStatic.onOtpResponse = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding?.appIcon?.setImageResource(R.drawable.ic_message_wallet_create)



        // The listener is registered only after this one-second delay, and only if the fragment
        // still has a context by then.
        Handler(Looper.getMainLooper()).postDelayed({
            val context = context ?: return@postDelayed
            AppHelper.showKeyboard(binding?.otpPinView, context)

            // Fill the pin view with the OTP delivered through the response listener
            GPayStatic.onOtpResponse = object : OTPResponseHandler {
                override fun onOTPValidated(otp: String) {
                    // A response only fills the pin view when it parses as successful, and it is
                    // the message field that is used as the OTP.
                    val responseModel: BaseModel = AppHelper.getBaseResponse(otp)
                    if (responseModel.isSuccess) {
                        binding?.otpPinView?.setText(responseModel.message)
                    }
                }

                override fun onOTPCancelled(otp: String) {
                }
            }
        }, 1000)
        binding?.btnLogin?.setOnClickListener {

            // The case-insensitive comparison with an empty string is simply an empty-field check;
            // empty input shows an inline error and a snackbar and sends no request.
            if (binding?.otpPinView?.text.toString().equals("", true)) {
                AppHelper.hideKeyboard(binding?.otpPinView!!, requireContext())
                binding?.otpPinView?.error = getString(R.string.otp_can_not_be_empty)
                Snackbar.make(binding?.otpPinView!!, getString(R.string.otp_can_not_be_empty), Snackbar.LENGTH_LONG).show()
            } else {
                val otp = binding?.otpPinView?.text.toString()


                // The request body pairs the device id from GPayStatic with the OTP as typed, with
                // no trimming or length check.
                ApiRepositoryImp.callAPI(
                    true, requireContext(), "user/validatesigninotp", createValidateOtpRequestBody(
                        GPayStatic.getIMEIDeviceId(requireContext()), otp
                    ),

                    object : BaseApiImp.OnApiResponseReceived {
                        override fun isLoaderShowing(isShowing: Boolean) {
                            // The loader state is forwarded unchanged to the host through
                            // activityCallback.
                            activityCallback?.loaderShowing(isShowing)
                        }

                        override fun onResultReceived(response: String?) {
                            if (response != null) {
                                val baseResponse = AppHelper.getBaseResponse(response)
                                if (baseResponse!!.isSuccess) {
                                    // otpVerify runs before dismiss, so the callback still gets a
                                    // live activity from requireActivity.
                                    callback?.otpVerify(requireActivity())
                                    dismiss()
                                } else {
                                    activityCallback?.showAlertMessage(baseResponse.message, MessageShowingType.SHOW_TOP)
                                }
                            }
                        }

                        // The messageType passed in is ignored, and every message is shown at the
                        // top.
                        override fun showMessage(message: String, messageType: MessageShowingType?) {
                            activityCallback?.showAlertMessage(message, MessageShowingType.SHOW_TOP)
                        }
                    }
                )



            }

        }

        // The countdown starts when the dialog opens, and again after a successful resend.
        binding?.btnResend?.setOnClickListener {
            // The phone number comes from the shared GPayStatic msisdn, not from any field on this
            // screen.
            val trimmedMsisdn = GPayStatic.getTrimedPhoneNo(GPayStatic.msisdn)
            checkSignIn(trimmedMsisdn)
        }
        startTimer()

    }

    private fun checkSignIn(msisdn: String) {
        ApiRepositoryImp.callAPI(
            true, requireContext(), "user/checksignin", createCheckSignInRequestBody(
                GPayStatic.getIMEIDeviceId(requireContext()), msisdn
            ),

            object : BaseApiImp.OnApiResponseReceived {
                override fun isLoaderShowing(isShowing: Boolean) {
                    activityCallback?.loaderShowing(isShowing)
                }

                override fun onResultReceived(response: String?) {
                    // Only a successful check-sign-in restarts the countdown. On failure the
                    // resend controls stay visible so the user can try again.
                    if (response != null && AppHelper.getBaseResponse(response)!!.isSuccess) {
                        reStartTimer()
                    }
                }

                override fun showMessage(message: String, messageType: MessageShowingType?) {
                    // Unlike the validate call, this forwards the type it receives and drops any
                    // message whose type is null.
                    if (messageType != null) {
                        activityCallback?.showAlertMessage(message, messageType)
                    }
                }
            }
        )
    }

    /**
     * Both references are stored as given and are never cleared by this class.
     */
    fun setOnDemandCallback(callback: OnDemandCallback, activityCallback: CommunicatorFragmentInterface) {
        this.callback = callback
        this.activityCallback = activityCallback
    }


    /**
     * The transaction is committed with commit. If the manager has already saved its state, the
     * IllegalStateException is swallowed and the dialog is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
        }
    }

    private fun reStartTimer() {
        // The old timer is cancelled first so that two countdowns never drive the same views at
        // once.
        if (timer != null) {
            timer?.cancel()
            timer = null
        }
        startTimer()
    }

    private fun startTimer() {
        binding.let {
            // The resend controls are hidden until the tick logic reveals them, and the dial and
            // seconds label are shown.
            binding?.resendOtpTxt?.visibility = View.GONE
            binding?.btnResend?.visibility = View.GONE
            binding?.otpTimer?.textMode = TextMode.TEXT
            binding?.otpTimer?.visibility = View.VISIBLE
            binding?.timerText?.visibility = View.VISIBLE
            try {
                // If a timeout read below throws, the catch sets the dial to 180 and starts no
                // countdown.
                binding?.otpTimer?.direction = Direction.CCW
                binding?.otpTimer?.isSeekModeEnabled = false
                // The default is 300000 ms (five minutes). When the handshake config has a
                // non-empty otpTimeout such as "120", it becomes 120000 ms.
                var timeLeft = (5 * 60 * 1000).toLong()
                if (GPayStatic.handshake?.configData != null) {
                    if (GPayStatic.handshake!!.configData.otpTimeout != null) {
                        if (GPayStatic.handshake!!.configData.otpTimeout.isNotEmpty()) {
                            timeLeft = 1000 * AppHelper.getInt(GPayStatic.handshake!!.configData.otpTimeout).toLong()
                        }
                    }
                }
                // The dial works in seconds, so 120000 ms gives a full dial of 120.
                binding?.otpTimer?.maxValue = (timeLeft / 1000).toFloat()
                binding?.otpTimer?.value = (timeLeft / 1000).toFloat()
                // The timer ticks once per second and is stored in the field so that reStartTimer
                // and onDestroy can cancel it.
                timer = object : CountDownTimer(timeLeft, 1000) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        val context = context
                        if (context != null) {
                            // The dial gets the floored seconds, while the text adds one. At
                            // 239500 ms left, the dial is set to 239 and the label reads 240.
                            binding?.otpTimer?.setValueAnimated(millisUntilFinished.div(1000).toFloat())
                            binding?.otpTimer?.text = (1 + (millisUntilFinished.div(1000))).toString()
                            // When the saved language matches the local_bn string, digits are
                            // converted with getValueInBangla and the Bangla seconds suffix is
                            // used; otherwise the label ends in " sec".
                            val lang = PrefHelperNew.getValue(context, GPayStatic.KeyLastSetLang)
                            if (lang == getString(R.string.local_bn)) {
                                binding?.timerText?.text = GPayStatic.getValueInBangla((1 + millisUntilFinished.div(1000)).toString()) + " সেকেন্ড"
                            } else {
                                binding?.timerText?.text = (1 + millisUntilFinished.div(1000)).toString() + " sec"
                            }
                            // Resend becomes available once 240 seconds or less remain
                            if ((1 + millisUntilFinished.div(1000)) <= 240L) {
                                binding?.btnResend?.visibility = View.VISIBLE
                                binding?.resendOtpTxt?.visibility = View.VISIBLE
                            }
                        }
                    }

                    override fun onFinish() {
                        // Only the dial is hidden when the countdown ends. The seconds label keeps
                        // its last text and the resend controls stay visible.
                        binding?.otpTimer?.visibility = View.GONE
                    }
                }.start()

            } catch (e: Exception) {
                binding?.otpTimer?.maxValue = 180f
                binding?.otpTimer?.value = 180f
            }
        }
    }

}
