/*
 * Shows a screen for entering a one-time code. Depending on the "Service" extra, the code is
 * either checked with the server for sign-in or handed straight back for sign-up. The result
 * reaches the waiting caller through the static GPayStatic.onOtpResponse listener, which onDestroy
 * clears. A CountDownTimer kept in the timer field drives the circular dial and the seconds label,
 * and the resend controls appear partway through the countdown. startTimer runs first through
 * scheduleTask and again after each successful resend, and both resend paths cancel the previous
 * timer before that.
 */
package com.cc.grameenphone.features.auth.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.chaos.view.PinView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseActivity
import com.cc.grameenphone.common.circle_progress.CircleProgressView
import com.cc.grameenphone.common.circle_progress.Direction
import com.cc.grameenphone.common.circle_progress.TextMode
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.common.network.createCheckSignInRequestBody
import com.cc.grameenphone.common.network.createSignUpCheckRequestBody
import com.cc.grameenphone.common.network.createValidateOtpRequestBody
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.android.material.snackbar.Snackbar

class OTPActivity : BaseActivity(){
    var btnLogin: Button? = null
    var appIcon: ImageView? = null
    /**
     * Stays empty when the intent has no "Service" extra. In that case both buttons do nothing,
     * apart from the empty-code check on the login button.
     */
    var service: String? = ""
    /**
     * Holds at most the latest countdown; the resend paths and onDestroy cancel it and set it to
     * null, so an old timer stops updating the dial.
     */
    var timer: CountDownTimer? = null

    var otpPinView: PinView? = null
    var btnResend: TextView? = null
    var resendOtpTxt: TextView? = null
    var timerText: TextView? = null
    var otpTimer: CircleProgressView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_otp)
        appIcon = findViewById(R.id.appIcon)
        btnLogin = findViewById(R.id.btnLogin)
        otpPinView = findViewById(R.id.otpPinView)
        btnResend = findViewById(R.id.btnResend)
        resendOtpTxt = findViewById(R.id.resend_otp_txt)
        otpTimer = findViewById(R.id.otpTimer)
        timerText = findViewById(R.id.timer_text)

        appIcon?.setImageResource(R.drawable.ic_message_wallet_create)
        if (intent.hasExtra("Service")) {
            service = intent.extras!!.getString("Service")
        }
        // The first countdown is started through scheduleTask, with 1000 passed as the delay
        // argument.
        scheduleTask(this, {
            startTimer()
        }, 1000)
        btnLogin?.setOnClickListener {
            // Only an empty entry is rejected here; a partly filled code still goes on to the
            // branches below.
            if (otpPinView?.getText().toString().equals("", true)) {
                hideKeyboard(otpPinView!!)
                otpPinView?.setError(getString(R.string.otp_can_not_be_empty))
                Snackbar.make(otpPinView!!, getString(R.string.otp_can_not_be_empty), Snackbar.LENGTH_LONG).show()
            } else if (service.equals(GPayStatic.TRANSACTIONFORCHECKSIGNIN, true)) {
                // Captured at click time so the value handed to onOTPValidated in the callback is
                // the one that was sent, even if the field changes while the request runs.
                var otp = otpPinView?.getText().toString()
                val requestBody = createValidateOtpRequestBody(GPayStatic.getIMEIDeviceId(this@OTPActivity),otpPinView?.getText().toString())
                ApiRepositoryImp.callAPI(true, this@OTPActivity,"user/validatesigninotp",requestBody,
                    object :BaseApiImp.OnApiResponseReceived{


                        override fun isLoaderShowing(loaderShowing: Boolean) {
                            loaderShowing(loaderShowing)
                        }

                        override fun onResultReceived(response: String?) {
                            response?.let {
                                val baseModel = AppHelper.getBaseResponse(it)
                                if (baseModel.isSuccess) {
                                    // On success the screen closes only when a listener is
                                    // registered; with no listener it stays open and shows
                                    // nothing.
                                    if (GPayStatic.onOtpResponse != null) {
                                        GPayStatic.onOtpResponse!!.onOTPValidated(otp)
                                        finish()
                                    }
                                } else {
                                    showAlertMessage(baseModel.message, MessageShowingType.SHOW_TOP)
                                }
                            }
                        }

                        // The message type supplied by the repository is ignored; messages from
                        // this call are always shown at the top.
                        override fun showMessage(message: String, messageShowingType: MessageShowingType?) {
                            showAlertMessage(message, MessageShowingType.SHOW_TOP)
                        }
                    })
            } else if (service.equals(GPayStatic.TRANSACTIONFORCHECKSIGNUP, true)) {
                // The sign-up path makes no server call. The entered code goes to the listener
                // unchecked, and the screen closes whether or not a listener exists.
                if (GPayStatic.onOtpResponse != null) {
                    GPayStatic.onOtpResponse!!.onOTPValidated(otpPinView?.getText().toString())
                }
                finish()
            }
        }
        btnResend?.setOnClickListener {
            if (service.equals(GPayStatic.TRANSACTIONFORCHECKSIGNIN, true)) {
                // For sign-in, resend repeats the check-sign-in request with the trimmed phone
                // number. On failure the countdown is not restarted, and the resend controls keep
                // their current visibility.
                val requestBody = createCheckSignInRequestBody(GPayStatic.getIMEIDeviceId(this@OTPActivity),GPayStatic.getTrimedPhoneNo(GPayStatic.msisdn))
                ApiRepositoryImp.callAPI(true, this@OTPActivity,"user/checksignin",requestBody,object :BaseApiImp.OnApiResponseReceived{

                    override fun isLoaderShowing(loaderShowing: Boolean) {
                        loaderShowing(loaderShowing)
                    }

                    override fun onResultReceived(response: String?) {
                        val baseResponse = AppHelper.getBaseResponse(response!!)
                        if (baseResponse.isSuccess) {
                            // Cancelling before startTimer keeps two timers from both writing to
                            // the dial and the label.
                            if (timer != null) {
                                timer!!.cancel()
                                timer = null
                            }
                            startTimer()
                        }
                    }

                    override fun showMessage(message: String, messageShowingType: MessageShowingType?) {
                        // A message arriving with a null type is dropped without being shown.
                        messageShowingType?.let { it1 -> showAlertMessage(message, it1) }
                    }
                })
            } else if (service.equals(GPayStatic.TRANSACTIONFORCHECKSIGNUP, true)) {
                // Unlike the sign-in resend, this sends GPayStatic.msisdn as it is, without
                // getTrimedPhoneNo.
                val requestBody = createSignUpCheckRequestBody(GPayStatic.getIMEIDeviceId(this@OTPActivity),GPayStatic.msisdn)
                ApiRepositoryImp.callAPI(false, this@OTPActivity,"user/checksignup",requestBody,object :BaseApiImp.OnApiResponseReceived{
                    override fun isLoaderShowing(loaderShowing: Boolean) {
                        loaderShowing(loaderShowing)
                    }

                    override fun onResultReceived(response: String?) {
                        val baseResponse = AppHelper.getBaseResponse(response!!)
                        if (baseResponse.isSuccess) {
                            if (timer != null) {
                                timer!!.cancel()
                                timer = null
                            }
                            startTimer()
                        }
                    }

                    override fun showMessage(message: String, messageShowingType: MessageShowingType?) {
                        messageShowingType?.let { it1 -> showAlertMessage(message, it1) }
                    }
                })
            }
        }
    }

    /**
     * Because the static listener is cleared here, a caller must register it again before opening
     * another OTP screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (timer != null) {
            timer!!.cancel()
            timer = null
        }
        GPayStatic.onOtpResponse = null
    }

    /**
     * Hides the resend controls, then sizes the dial from the handshake OTP timeout, read as
     * seconds, and counts down from it. Example: a timeout of "120" gives maxValue 120 and
     * counterMillis 120 × 1000 = 120000. A missing handshake or an unreadable timeout throws
     * before the timer is created and lands in the catch block.
     */
    fun startTimer() {
        resendOtpTxt?.visibility = View.GONE
        btnResend?.visibility = View.GONE
        otpTimer?.textMode = TextMode.TEXT
        otpTimer?.visibility = View.VISIBLE
        timerText?.visibility = View.VISIBLE
        try {
            otpTimer?.maxValue = AppHelper.getInt(GPayStatic.handshake!!.getConfigData().getOtpTimeout())!!.toFloat()
            otpTimer?.value = AppHelper.getInt(GPayStatic.handshake!!.getConfigData().getOtpTimeout())!!.toFloat()
            otpTimer?.direction = Direction.CCW
            otpTimer?.isSeekModeEnabled = false
            var countDownInterval: Long = 1000
            // A default of 300000 ms (five minutes), used when the else branch below is taken.
            var counterMillis: Long = 300000
            counterMillis = if (GPayStatic.handshake!!.getConfigData() != null && GPayStatic.handshake!!.getConfigData()?.getOtpTimeout() != null && !GPayStatic.handshake!!.getConfigData()
                    .getOtpTimeout().isEmpty()
            ) {
                // Converts seconds to milliseconds using the tick interval, so the timeout must be
                // in whole seconds.
                AppHelper.getInt(GPayStatic.handshake!!.getConfigData().getOtpTimeout())!! * countDownInterval
            } else {
                300000
            }
            timer = object : CountDownTimer(counterMillis, countDownInterval) {
                override fun onFinish() {
                    // Only the dial is hidden when the countdown ends. The label keeps its last
                    // text, and the resend controls stay visible because earlier ticks already
                    // showed them.
                    otpTimer?.visibility = View.GONE
                }

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // The dial gets whole seconds rounded down, while the label adds one. Example:
                    // with 999 ms left, the dial sits at 0 and the label reads 1.
                    otpTimer?.setValueAnimated((millisUntilFinished / 1000).toFloat())
                    otpTimer?.text = "" + (millisUntilFinished / 1000 + 1)
                    // The label is written in Bangla digits only when the saved language equals
                    // the local_bn string; every other value uses Western digits and "sec".
                    if (PrefHelperNew.getValue(this@OTPActivity, GPayStatic.KeyLastSetLang) == getString(R.string.local_bn)) {
                        timerText?.text =
                            GPayStatic.getValueInBangla(java.lang.String.valueOf(millisUntilFinished / 1000 + 1)) + " সেকেন্ড"
                    } else {
                        timerText?.text =
                            (millisUntilFinished / 1000 + 1).toString() + " sec"
                    }
                    // Resend becomes available once 240 seconds or fewer remain
                    if (millisUntilFinished / 1000 + 1 <= 240) {
                        // With a 300-second timeout, this first holds once less than 240000 ms
                        // remain, about 60 seconds in. With a timeout of 240 or less, resend shows
                        // from the first tick.
                        btnResend?.visibility = View.VISIBLE
                        resendOtpTxt?.visibility = View.VISIBLE
                    }
                }
            }.start()
        } catch (ex: Exception) {
            // Any exception above leaves no countdown running. The dial is set to 180, and resend
            // is shown so a new code can still be requested.
            otpTimer?.maxValue = 180.toFloat()
            otpTimer?.value = 180.toFloat()
            btnResend?.visibility = View.VISIBLE
            resendOtpTxt?.visibility = View.VISIBLE
        }
    }


}
