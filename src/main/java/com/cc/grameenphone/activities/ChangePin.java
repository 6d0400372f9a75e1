/*
 * Screen for changing a PIN, given the old PIN, a new PIN and its confirmation. audOnCreate binds
 * the three inputs to their layouts, hands the button to a ChangePinClickListener, and lets
 * AppConstants clear each field's error on input. validatePins checks the inputs and
 * requestPinChange builds the API request; the static isValid and submitChange forward to these
 * two.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.cc.grameenphone.R;
import com.google.android.material.textfield.TextInputLayout;

import app.common.core.ApiRequest;
import app.wallet.main.activities.BaseActivity;
import app.wallet.main.activities.ChangePinClickListener;
import app.wallet.main.activities.ChangePinResponseListener;
import app.wallet.main.utils.AppConstants;

import b.u.a.E;

public class ChangePin extends BaseActivity {
    public EditText pinEditText;
    public EditText confirmPinEditText;
    public EditText oldPinEditText;
    public TextInputLayout pinLayout;
    public TextInputLayout confirmPinLayout;
    public TextInputLayout oldPinLayout;
    public Button changePinButton;


    @Override
    public void audOnNewIntent(Intent intent) {

    }

    @Override
    public void audOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_change_pin);
        Toolbar toolbar = findViewById(R.id.gp_action_bar);
        setSupportActionBar(toolbar);

        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().setTitle(getString(R.string.title_pin_change));
        getSupportActionBar().setElevation(0);

        pinEditText = findViewById(R.id.etPin);
        confirmPinEditText = findViewById(R.id.etCPin);
        oldPinEditText = findViewById(R.id.etOPin);
        pinLayout = findViewById(R.id.tiPin);
        confirmPinLayout = findViewById(R.id.tiCPin);
        oldPinLayout = findViewById(R.id.tiOPin);
        changePinButton = findViewById(R.id.btnChangePin);


        changePinButton.setOnClickListener(new ChangePinClickListener(this));


        AppConstants.clearErrorOnInput(pinEditText, pinLayout);
        AppConstants.clearErrorOnInput(confirmPinEditText, confirmPinLayout);
        AppConstants.clearErrorOnInput(oldPinEditText, oldPinLayout);

    }

    /**
     * Forwards to validatePins; submitChange likewise forwards to requestPinChange.
     */
    static public boolean isValid(ChangePin changePin) {
        return changePin.validatePins();
    }

    static public void submitChange(ChangePin changePin) {
        changePin.requestPinChange();
    }

    /**
     * No input is checked here; validation is the separate validatePins step. The new ApiRequest
     * is given a ChangePinResponseListener bound to this activity.
     */
    public final void requestPinChange() {

        new ApiRequest(new ChangePinResponseListener(this));
    }

    public final boolean validatePins() {

        // Fallback bounds, kept whenever reading the config throws. If only the max read fails,
        // the configured min is kept together with a max of 6.
        int minPinLength = 4;
        int maxPinLength = 6;
        boolean isValid = true;

        try {
            minPinLength = utils.toInt(AppConstants.appData.getConfigData().getPinMinLength());
            maxPinLength = utils.toInt(AppConstants.appData.getConfigData().getPinMaxLength());
        } catch (Exception e) {
        }
        // Each field is checked on its own and no check returns early, so every error shows at
        // once and isValid ends false if any check fails.
        if (oldPinEditText.getText().toString().equals("")) {
            oldPinLayout.setError(getResources().getString(R.string.txt_old_pin_error));
            oldPinLayout.setErrorEnabled(true);
            isValid = false;
        }
        // For the new PIN only the first failing rule is shown: empty, then the E.d check on the
        // trimmed text, then length against the bounds on the untrimmed text. With bounds 4 and 6,
        // "123" gets pin_less_thn, "1234567" gets pin_greater_thn, and "12345" passes the length
        // rules.
        if (pinEditText.getText().toString().equals("")) {
            pinLayout.setError(getResources().getString(R.string.txt_pin_error));
            pinLayout.setErrorEnabled(true);
            isValid = false;
        } else if (E.d(utils, pinEditText.getText().toString().trim())) {
            pinLayout.setError(getResources().getString(R.string.txt_error_sequiential));
            pinLayout.setErrorEnabled(true);
            isValid = false;
        } else if (pinEditText.getText().toString().length() < minPinLength) {
            pinLayout.setError(getString(R.string.pin_less_thn));
            pinLayout.setErrorEnabled(true);
            isValid = false;
        } else if (pinEditText.getText().toString().length() > maxPinLength) {
            pinLayout.setError(getString(R.string.pin_greater_thn));
            pinLayout.setErrorEnabled(true);
            isValid = false;
        }

        if (confirmPinEditText.getText().toString().equals("")) {
            confirmPinLayout.setError(getResources().getString(R.string.txt_confirm_pin_error));
            confirmPinLayout.setErrorEnabled(true);
            isValid = false;
        } else {
            // The confirmation is compared only when it is not empty, ignoring case, against the
            // new PIN as typed. Errors already shown are not cleared here on a match.
            if (!confirmPinEditText.getText().toString().equalsIgnoreCase(pinEditText.getText().toString())) {
                confirmPinLayout.setError(getResources().getString(R.string.txt_pin_dont_match));
                confirmPinLayout.setErrorEnabled(true);
                isValid = false;
            }
        }

        return isValid;
    }
}
