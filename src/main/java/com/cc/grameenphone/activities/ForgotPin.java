/*
 * Shows one of two layouts, chosen by the "forgot" extra. The value "need_support" sets up the
 * toolbar, shows the support layout with a live chat button and hides the PIN form; any other
 * value leaves the form visible. The change-PIN button is wired in both cases. isPinValid exposes
 * validatePinFields to listener classes, and onLiveChatClicked routes to openLiveChat, which
 * starts a BackgroundTask with a ValidatePinListener.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.u.a.E;

import com.cc.grameenphone.R;

import common.base.helpers.BackgroundTask;
import app.main.core.screens.ChangePinClickListener;
import app.main.core.screens.LiveChatClickListener;
import app.main.core.screens.SecureActivity;
import app.main.core.screens.ValidatePinListener;
import app.main.core.util.AppConstants;

/**
 * Screen for resetting the transaction PIN, or a support screen with a live chat button.
 */
public class ForgotPin extends SecureActivity {
    /**
     * Starts false and is not changed in this class, so the help text shows the cchelp string.
     */
    public boolean useCcHelp = false;
    public EditText pinInput, confirmPinInput, oldPinInput;
    public Button changePinButton;
    public LinearLayout supportLayout;
    public ScrollView forgotPinLayout;

    @Override
    public void setupContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_forgot_pin);

        pinInput = (EditText) findViewById(R.id.etPin);
        confirmPinInput = (EditText) findViewById(R.id.etCPin);
        oldPinInput = (EditText) findViewById(R.id.etOPin);
        forgotPinLayout = (ScrollView) findViewById(R.id.forget_pin_layout);
        supportLayout = (LinearLayout) findViewById(R.id.need_support_layout);

        if (getIntent().getExtras() != null) {
            // The layout is switched only when extras exist; without extras, the PIN form stays
            // visible.
            if (getIntent().getExtras().getString("forgot").equals("need_support")) {
                //Bind Toolbar
                Toolbar toolbar = (Toolbar) findViewById(R.id.gp_action_bar);
                setSupportActionBar(toolbar);
                getSupportActionBar().e(true);
                getSupportActionBar().c(true);
                supportLayout.setVisibility(View.VISIBLE);
                forgotPinLayout.setVisibility(View.GONE);
                getSupportActionBar().b(getString(R.string.support));
                ((TextView) findViewById(R.id.tv_cchelp)).setText(useCcHelp?getString(R.string.ccforgot):getString(R.string.cchelp));
                setSupportActionBar(toolbar);
                Button liveChatButton = (Button) findViewById(R.id.btnLiveChat);
                liveChatButton.setOnClickListener(new LiveChatClickListener(this));
            }
        }

        changePinButton = (Button) findViewById(R.id.btnChangePin);
        changePinButton.setOnClickListener(new ChangePinClickListener(this));

    }

    public static boolean isPinValid(ForgotPin pin) {
        return pin.validatePinFields();
    }

    public static void onLiveChatClicked(ForgotPin pin) {
        pin.openLiveChat();
    }

    /**
     * The BackgroundTask reference is not kept.
     */
    public final void openLiveChat() {
        new BackgroundTask(new ValidatePinListener(this));
    }

    /**
     * Checks all three fields without stopping early, so each field can show its own error. Length
     * limits default to 4 and 6 and are replaced by app config values. If reading the maximum
     * fails after the minimum was read, the config minimum pairs with the default maximum of 6.
     * For the new PIN, the first failing check sets the error, in this order: empty, E.d, too
     * short, too long. With limits of 4 to 6, a 3-character PIN that E.d accepts gets
     * pin_less_thn. Length uses untrimmed text, and the confirmation match ignores case.
     */
    public final boolean validatePinFields() {
        /**
         * Validate Pin Input fields
         */
        boolean isValid = true;
        int minLength = 4;
        int maxLength = 6;
        try {
            minLength = helper.toInt(AppConstants.appConfig.getConfigData().getPinMinLength());
            maxLength = helper.toInt(AppConstants.appConfig.getConfigData().getPinMaxLength());
        } catch (Exception ex) {
        }

        if (oldPinInput.getText().toString().equals("")) {
            isValid = false;
            oldPinInput.setError(getString(R.string.txt_old_pin_error));
        }
        if (pinInput.getText().toString().equals("")) {
            isValid = false;
            pinInput.setError(getString(R.string.txt_pin_error));
        } else if (E.d(helper, pinInput.getText().toString().trim())) {
            isValid = false;
            pinInput.setError(getString(R.string.txt_error_sequiential));
        } else if (pinInput.getText().toString().length() < minLength) {
            isValid = false;
            pinInput.setError(getString(R.string.pin_less_thn));
        } else if (pinInput.getText().toString().length() > maxLength) {
            isValid = false;
            pinInput.setError(getString(R.string.pin_greater_thn));
        }

        if (confirmPinInput.getText().toString().equals("")) {
            isValid = false;
            confirmPinInput.setError(getString(R.string.txt_confirm_pin_error));
        } else if (!confirmPinInput.getText().toString().equalsIgnoreCase(pinInput.getText().toString())) {
            isValid = false;
            confirmPinInput.setError(getString(R.string.txt_pin_dont_match));
        }
        return isValid;
    }

    /**
     * Nothing is done with a newly delivered intent; extras are read only in setupContent.
     */
    @Override
    public void handleIntent(Intent intent) {

    }
}
