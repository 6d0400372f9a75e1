/*
 * Verifies the one-time code sent for a PIN reset and sends the user on to the next reset step.
 * The phone number and token arrive as fragment arguments. The Next button posts them with the
 * entered code to the verify endpoint. On success the parsed model is kept both here and in
 * GPayStatic, and another fragment replaces this one in fragment_container. A CountDownTimer
 * started from onViewCreated drives the circular progress view and the seconds label, and shows
 * the resend controls partway through. Resend cancels that timer, requests a new code, stores the
 * returned token and restarts the countdown, so both buttons depend on the token field.
 */
package com.cc.grameenphone.features.reset_pin.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.circle_progress.CircleProgressView
import com.cc.grameenphone.common.circle_progress.Direction
import com.cc.grameenphone.common.circle_progress.TextMode
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createPinResetOtpVerifyRequestBody
import com.cc.grameenphone.common.network.createPinResetRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.reset_pin.models.PinResetModel
import com.cc.grameenphone.features.reset_pin.models.PinResetOTPVerifyModel
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.chaos.view.PinView
import com.google.gson.Gson

class OtpVerificationFragment : BaseFragment() {

    private val ARG_PARAM1 = "param1"
    private val ARG_PARAM2 = "param2"

    /**
     * Length of the countdown in seconds. 300 gives a 300000 ms CountDownTimer that ticks once per
     * second, and it is also the ring's maximum and starting value.
     */
    var timerCount = 300f
    var service: String = ""
    var btnResend: TextView? = null
    private var resendOtpTxt: TextView? = null
    var etOtp: EditText? = null
    private var btnNext: Button? = null
    var timerText: TextView? = null
    var otpTimer: CircleProgressView? = null
    var appIcon: ImageView? = null
    var timer: CountDownTimer? = null
    private var otpPinView: PinView? = null
    var pinResetOTPVerifyModel: PinResetOTPVerifyModel? = null
    private var msisdn: String? = null
    /**
     * The token sent with the verify request. A successful resend overwrites it, so later verify
     * calls use the newest token.
     */
    private var token: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Both values are read with getString and later used with !!, so a missing msisdn or
            // token throws when a button is pressed.
            msisdn = requireArguments().getString("msisdn")
            token = requireArguments().getString("token")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The lambda uses a safe call because appIcon is only assigned in onViewCreated, which
        // runs after this method returns.
        scheduleTask(requireActivity(), { appIcon?.setImageResource(R.drawable.ic_message_wallet_create) }, 1000L)
        return inflater.inflate(R.layout.fragment_otp_verification, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops onTick and onFinish from touching this fragment's views after it
        // is destroyed.
        timer?.let {
            it.cancel()
            timer = null
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        otpTimer = view.findViewById(R.id.otpTimer)
        btnResend = view.findViewById(R.id.btnResend)
        etOtp = view.findViewById(R.id.etNumber)
        timerText = view.findViewById(R.id.timer_text)
        otpPinView = view.findViewById(R.id.otpPinView)
        resendOtpTxt = view.findViewById(R.id.resend_otp_txt)
        btnNext = view.findViewById(R.id.btnLogin)
        appIcon = view.findViewById(R.id.appIcon)

        btnNext?.setOnClickListener {
            // Only emptiness is checked here. The length and content of the code are left to the
            // server's response.
            if (otpPinView?.text.toString().isNotEmpty()) {
                ApiRepositoryImp.callAPI(false,
                    requireContext(),
                    "wallet/pinresetotpverify",
                    createPinResetOtpVerifyRequestBody(
                        requireContext(),
                        msisdn!!, token!!, otpPinView?.text.toString()
                    ),
                    object : BaseApiImp.OnApiResponseReceived {
                        override fun onResultReceived(response: String?) {
                            response?.let { apiResponse ->
                                val baseResponse = AppHelper.getResetPinResponse(apiResponse)
                                // A failed verify leaves this screen as it is and shows the
                                // server's message at the top.
                                if (baseResponse.isSuccess) {
                                    pinResetOTPVerifyModel =
                                        PinResetOTPVerifyModel().apply {
                                            setFieldsFromData(
                                                apiResponse,
                                                false
                                            )
                                        }
                                    // The model is also kept in GPayStatic so that screens opened
                                    // later can read it without receiving it as an argument.
                                    GPayStatic.pinResetOTPVerifyModel = pinResetOTPVerifyModel
                                    // This local token comes from the verify response and shadows
                                    // the field, so the next screen gets the new token, not the
                                    // one this fragment was opened with.
                                    val token = pinResetOTPVerifyModel!!.token
                                    // The response decides the route. TemporaryCodeFragment also
                                    // receives the whole model as JSON under paramList, while
                                    // ResetPinFragment gets only the token and msisdn.
                                    if (pinResetOTPVerifyModel!!.verification_screen_required) {
                                        val fragment = TemporaryCodeFragment()
                                        val bundle = Bundle()
                                        bundle.putString("token", token)
                                        bundle.putString("msisdn", msisdn)
                                        bundle.putString(
                                            "paramList",
                                            Gson().toJson(pinResetOTPVerifyModel)
                                        )
                                        fragment.arguments = bundle
                                        // Both routes replace the container and add to the back
                                        // stack, so going back returns to this OTP screen.
                                        activity?.supportFragmentManager?.beginTransaction()
                                            ?.replace(
                                                R.id.fragment_container,
                                                fragment,
                                                "TemporaryCodeFragment"
                                            )
                                            ?.addToBackStack(null)
                                            ?.commit()
                                    } else {
                                        val resetFragment = ResetPinFragment()
                                        val bundle = Bundle()
                                        bundle.putString("token", token)
                                        bundle.putString("msisdn", msisdn)
                                        resetFragment.arguments = bundle
                                        activity?.supportFragmentManager?.beginTransaction()
                                            ?.replace(
                                                R.id.fragment_container,
                                                resetFragment,
                                                "TemporaryCodeFragment"
                                            )
                                            ?.addToBackStack(null)
                                            ?.commit()
                                    }
                                } else {
                                    myCommunicator?.showAlertMessage(
                                        baseResponse.message,
                                        MessageShowingType.SHOW_TOP
                                    )
                                }
                            }
                        }

                        override fun showMessage(
                            message: String,
                            showingType: MessageShowingType?
                        ) {
                            // Messages that come without a showing type are not displayed.
                            if (showingType != null) {
                                myCommunicator?.showAlertMessage(message, showingType)
                            }
                        }

                        override fun isLoaderShowing(status: Boolean) {
                            myCommunicator?.loaderShowing(status)
                        }
                    })
            } else {
                Toast.makeText(requireContext(), "OTP is required!", Toast.LENGTH_SHORT).show()
            }
        }

        // The running countdown is cancelled first so two timers never drive the same views. A new
        // one starts after a successful resend.
        btnResend!!.setOnClickListener {
            timer?.also {
                it.cancel()
                timer = null
            }
            // Clears the old code so it cannot be submitted together with the token from the new
            // request.
            otpPinView?.setText("")
            ApiRepositoryImp.callAPI(false,
                requireContext(),
                "wallet/pinresetreq",
                createPinResetRequestBody(requireContext(), msisdn!!),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun onResultReceived(response: String?) {
                        response?.let {
                            val baseResponse = AppHelper.getResetPinResponse(it)
                            if (baseResponse.isSuccess) {
                                val resetModel = PinResetModel().apply {
                                    setFieldsFromData(it, false)
                                }
                                // The new token replaces the old one before the countdown
                                // restarts. If the request fails, the timer stays cancelled and
                                // the resend controls stay as they are, so the user can try again.
                                token = resetModel.token
                                startTimer()
                            }
                        }
                    }

                    override fun showMessage(
                        message: String,
                        showingType: MessageShowingType?
                    ) {
                        // Unlike the verify callback, this always shows the message at the top,
                        // whatever showingType was passed.
                        myCommunicator?.showAlertMessage(message, MessageShowingType.SHOW_TOP)
                    }

                    override fun isLoaderShowing(status: Boolean) {
                        myCommunicator?.loaderShowing(status)
                    }

                })
        }
        startTimer()
    }

    /**
     * Must run after onViewCreated has assigned the views, because every view is dereferenced with
     * !!. It first hides the resend controls, then sets the ring to full (max and value both
     * timerCount) and counting counter-clockwise.
     */
    private fun startTimer() {
        resendOtpTxt!!.visibility = View.GONE
        btnResend!!.visibility = View.GONE
        otpTimer!!.setTextMode(TextMode.TEXT)
        otpTimer!!.visibility = View.VISIBLE
        timerText!!.visibility = View.VISIBLE
        otpTimer!!.setMaxValue(timerCount)
        otpTimer!!.value = timerCount
        otpTimer!!.direction = Direction.CCW
        otpTimer!!.isSeekModeEnabled = false
        // The total length is timerCount seconds in milliseconds, with a 1000 ms tick interval.
        timer = object : CountDownTimer((timerCount * 1000).toLong(), 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // The ring uses the whole seconds left, while the label adds one. With 4500 ms
                // left the ring shows 4 and the text shows 5, so the label reads 300 on the first
                // tick.
                otpTimer!!.setValueAnimated((millisUntilFinished / 1000).toFloat())
                val sec = millisUntilFinished / 1000 + 1
                otpTimer!!.text = "" + sec
                // Guards the requireContext call below, which would throw once the fragment is
                // detached.
                if (context != null) {
                    // If the saved language matches local_bn, the digits are converted with
                    // getValueInBangla and a Bangla unit is appended. Otherwise the label reads,
                    // for example, "240 sec".
                    if (PrefHelperNew.getValue(
                            requireContext(),
                            GPayStatic.KeyLastSetLang
                        ) == getString(R.string.local_bn)
                    ) timerText!!.text =
                        (GPayStatic.getValueInBangla(sec.toString()) + " সেকেন্ড")
                    else timerText!!.text = "$sec sec"
                }
                // Resend becomes available once the remaining time drops to 240 seconds
                if (sec <= 240) {
                    btnResend!!.visibility = View.VISIBLE
                    resendOtpTxt!!.visibility = View.VISIBLE
                }
            }

            override fun onFinish() {
                // Only the ring is hidden at the end. The label keeps its last value, and the
                // resend controls were already shown once sec reached 240.
                otpTimer!!.visibility = View.GONE
            }
        }.start()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            OtpVerificationFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
