/*
 * One TextWatcher class serves two fields: classId 0 is the amount and 1 is the number. Only
 * onTextChanged has an effect. For the amount it clears the input layout's error and shows or
 * hides the minimum-amount warning. For the number it copies the text into the activity's mssidn
 * and refreshes the clear button. The before and after hooks dispatch to empty methods.
 */
package com.cc.grameenphone.features.mobile_recharge.view;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.cc.grameenphone.R;

/**
 * Implements text watcher callbacks of the amount (classId 0) and number (classId 1) fields
 */
public final class SkittoTextWatcher implements TextWatcher {

    private final SkittoRechargeActivity activity;
    private final int classId ;

    public  SkittoTextWatcher(SkittoRechargeActivity activity, int classId) {
        this.activity = activity;
        this.classId = classId;
    }

    @Override
    public final void afterTextChanged(final Editable editable) {
        // Ids other than 0 or 1 match no case and do nothing.
        switch (classId){
            case 0:
                afterTextChangedAmount(editable);
                break;
            case 1:
                afterTextChangedMsisdn(editable);
                break;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
        switch (classId){
            case 0:
                beforeTextChangedAmount(s, start, count, after);
                break;
            case 1:
                beforeTextChangedMsisdn(s, start, count, after);
                break;
        }
    }

    private void afterTextChangedAmount(Editable editable) {

    }

    private void beforeTextChangedAmount(CharSequence s, int start, int count, int after) {

    }

    private void afterTextChangedMsisdn(Editable editable) {

    }

    private void beforeTextChangedMsisdn(CharSequence s, int start, int count, int after) {

    }

    @Override
    public final void onTextChanged(final CharSequence s,
                              final int start, final int before, final int count) {
        switch (classId){
            case 0:
                // The error is cleared on every change, before the new value is judged.
                activity.tiAmount.setError(null);
                activity.tiAmount.setErrorEnabled(false);
                String transferAmountValue = s.toString();
                boolean isGreaterOrEqual = true;
                // An empty amount skips the check, so the warning and text colour keep whatever
                // state the last non-empty value set.
                if(!TextUtils.isEmpty(transferAmountValue)) {
                    try{
                        // Same rule as the submit check. With minimum 50, "50" hides the warning
                        // and turns the text black, while "4" or "abc" shows it and switches the
                        // text to the error colour.
                        double inputAmount = Double.parseDouble(transferAmountValue);
                        if (inputAmount < activity.minimumAmount) {
                            isGreaterOrEqual = false;
                        }
                    }catch (Exception e){
                        isGreaterOrEqual = false;
                    }

                    if (isGreaterOrEqual) {
                        activity.tvMinimumBalanceError.setVisibility(View.GONE);
                        activity.etAmount.setTextColor(ContextCompat.getColor(activity, R.color.black));
                    } else {
                        activity.tvMinimumBalanceError.setVisibility(View.VISIBLE);
                        activity.etAmount.setTextColor(ContextCompat.getColor(activity, R.color.error));
                    }
                }
                break;
            case 1:
                // Runs for every change, including setText calls from the self-number, clear and
                // contact-picker paths.
                activity.mssidn = s.toString();
                activity.focusStatus();
                break;
            default:
                break;
        }
    }
}
