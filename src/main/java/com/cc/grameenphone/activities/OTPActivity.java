/*
 * Handles OTP entry. The "Service" extra decides whether a resend goes through sign-in or sign-up,
 * a countdown starts one second after setup, and submit and resend clicks go to listener classes
 * that call back through the static entry points. Verification runs OtpVerifyTask inside a
 * BackgroundTask, and onDestroy releases the countdown and AppConstants.otpSession.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import at.grabner.circleprogress.CircleProgressView;
import at.grabner.circleprogress.Direction;
import at.grabner.circleprogress.TextMode;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.CommonApiCalls;
import com.chaos.view.PinView;

import app.common.components.BackgroundTask;
import app.wallet.core.ui.OtpCountDownTimer;
import app.wallet.core.ui.OtpResendClickListener;
import app.wallet.core.ui.OtpSignInCallback;
import app.wallet.core.ui.OtpSignUpCallback;
import app.wallet.core.ui.OtpSubmitClickListener;
import app.wallet.core.ui.OtpTimerStartRunnable;
import app.wallet.core.ui.OtpVerifyTask;
import app.wallet.core.ui.PermissionActivity;
import app.wallet.core.utils.AppConstants;

public class OTPActivity extends PermissionActivity {
    /**
     * Stays "" when the intent has no "Service" extra, and then resendOtp sends nothing.
     */
    public String serviceName = "";

    public PinView otpPinView;

    public TextView resendButton;
    /**
     * Set by startOtpTimer; onDestroy cancels and nulls it.
     */
    public CountDownTimer otpCountdown;
    public CircleProgressView timerView;
    public TextView timerTxt;
    public TextView resendOtpText;
    public ImageView appIcon;

    // Entry points for the listener classes
    public static void onVerifyOtp(OTPActivity activity, String enteredOtp) {
        activity.verifyOtp(enteredOtp);
    }

    public static PinView getPinView(OTPActivity activity) {
        return activity.otpPinView;
    }

    public static void resendOtp(OTPActivity activity) {
        // Matches case-insensitively. Both branches send AppConstants.currentMsisdn, not a number
        // typed on this screen.
        if (activity.serviceName.equalsIgnoreCase(AppConstants.SERVICE_SIGN_IN)) {
            CommonApiCalls.checkSignIn(AppConstants.currentMsisdn, activity, new OtpSignInCallback(activity));
        } else if (activity.serviceName.equalsIgnoreCase(AppConstants.SERVICE_SIGN_UP)) {
            CommonApiCalls.checkSignUp(AppConstants.currentMsisdn, activity, new OtpSignUpCallback(activity));
        }
    }

    public static TextView getResendOtpText(OTPActivity activity) {
        return activity.resendOtpText;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_otp);
        timerView = (CircleProgressView) findViewById(R.id.otpTimer);
        resendButton = (TextView) findViewById(R.id.btnResend);
        final EditText mMsisdnEditText = (EditText) findViewById(R.id.etNumber);
        timerTxt = (TextView) findViewById(R.id.timer_text);
        otpPinView = (PinView) findViewById(R.id.otpPinView);
        resendOtpText = (TextView) findViewById(R.id.resend_otp_txt);
        appIcon = (ImageView) findViewById(R.id.appIcon);
        appIcon.setImageResource(R.drawable.ic_message_wallet_create);

        Button mLoginButton = (Button) findViewById(R.id.btnLogin);
        if (getIntent().hasExtra("Service")) {
            serviceName = getIntent().getExtras().getString("Service");
        }

        // The first countdown starts 1000 ms after the layout is set.
        utils.runDelayed(OTPActivity.this, new OtpTimerStartRunnable(this), 1000L);

        mLoginButton.setOnClickListener(new OtpSubmitClickListener(this));

        resendButton.setOnClickListener(new OtpResendClickListener(this));

    }

    public final void verifyOtp(final String enteredOtp) {
        // Only the constructor is called, and the instance is not kept.
        new BackgroundTask(new OtpVerifyTask(OTPActivity.this, enteredOtp));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that comes before the timer has started, such as within
        // the first second.
        if (otpCountdown != null) {
            otpCountdown.cancel();
            otpCountdown = null;
        }
        // Cleared on every destroy, whatever the verification result.
        AppConstants.otpSession = null;
    }

    public static void startOtpTimer(OTPActivity activity) {
        // Resend controls stay hidden while the countdown runs.
        activity.resendOtpText.setVisibility(View.GONE);
        activity.resendButton.setVisibility(View.GONE);
        activity.timerView.setTextMode(TextMode.TEXT);
        activity.timerTxt.setVisibility(View.VISIBLE);
        // Falls back to 180 seconds when the configured timeout is unavailable
        long otpTimeout = 180L;
        try {
            // The configured timeout is parsed three times. If any step throws, for example with
            // no appSettings, the views are reset to 180 and otpTimeout keeps its fallback.
            activity.timerView.setMaxValue(activity.utils.parseNumber(AppConstants.appSettings.getConfigData().getOtpTimeout()));
            activity.timerView.setValue(activity.utils.parseNumber(AppConstants.appSettings.getConfigData().getOtpTimeout()));
            otpTimeout = activity.utils.parseNumber(AppConstants.appSettings.getConfigData().getOtpTimeout());
        } catch (Exception e) {
            activity.timerView.setMaxValue(180.0F);
            activity.timerView.setValue(180.0F);
        }
        activity.timerView.setDirection(Direction.CCW);
        activity.timerView.setSeekModeEnabled(false);
        // Example: a timeout of 120 gives a 120000 ms timer that ticks every 1000 ms, 120 ticks in
        // all.
        activity.otpCountdown = new OtpCountDownTimer(activity, otpTimeout * 1000, 1000L).start();
    }

    @Override
    public void handleIntent(Intent intent) {

    }
}
