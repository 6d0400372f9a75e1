/*
 * Shows the employee cash-in screen. initActivity sets up the toolbar with the employee-offer
 * title, binds the amount field and its TextInputLayout, attaches AppConstants' amount formatter
 * to them, and hands the button's clicks to ChangePinClickListener. showCashInConfirm starts
 * CashInConfirmTask through a TaskRunner. validateAmount is the static check that flags an empty
 * amount.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;

import com.cc.grameenphone.R;
import com.google.android.material.textfield.TextInputLayout;

import app.common.base.TaskRunner;
import app.wallet.core.activity.BaseActivity;
import app.wallet.core.activity.CashInConfirmTask;
import app.wallet.core.activity.ChangePinClickListener;
import app.wallet.core.util.AppConstants;

public class EmployeeCashInActivity extends BaseActivity {

    public EditText amountInput;
    public Button changePinButton;
    public TextInputLayout amountLayout;

    public static void startCashInConfirm(EmployeeCashInActivity activity) {
        activity.showCashInConfirm();
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_employee_cash_in);

        Toolbar toolbar = findViewById(R.id.gp_action_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);

        getSupportActionBar().b(getString(R.string.menuEmployeeOffer));
        getSupportActionBar().a(0.0F);

        amountInput = findViewById(R.id.etCashIn);
        amountLayout = findViewById(R.id.tiCashIn);
        changePinButton = findViewById(R.id.btnChangePin);
        changePinButton.setOnClickListener(new ChangePinClickListener(this));

        // The formatter receives both the field and its layout, so it is attached only after both
        // are bound.
        AppConstants.applyAmountFormatter(amountInput, amountLayout);
    }

    @Override
    public void handleIntent(Intent intent) {
    }

    public final void showCashInConfirm() {
        new TaskRunner(new CashInConfirmTask(this));
    }

    /**
     * Only empty text fails the check. The error is put on the TextInputLayout rather than the
     * EditText, and error display is switched on explicitly. Any non-empty text returns true.
     */
    public static boolean validateAmount(EmployeeCashInActivity activity) {
        boolean status = true;
        if (activity.amountInput.getText().toString().equals("")) {
            activity.amountLayout.setError(activity.getResources().getString(R.string.invalid_amount));
            activity.amountLayout.setErrorEnabled(true);
            status = false;
        }
        return status;
    }
}
