/*
 * Serves two roles for SkittoRechargeActivity. After an on-demand login it marks the login helper
 * as succeeded and shows an info message, leaving the user to repeat the action. As the contact
 * picker's result callback it takes the returned "number" extra, passes it through
 * AppHelper.getOnlyNumber and GPayStatic.getTrimedPhoneNo, and writes the result into the number
 * field.
 */
package com.cc.grameenphone.features.mobile_recharge.view;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.enums.MessageShowingType;
import com.cc.grameenphone.common.on_demand_login.LoginHelper;
import com.cc.grameenphone.common.on_demand_login.LoginSuccessCallback;
import com.cc.grameenphone.helpers.AppHelper;
import com.cc.grameenphone.helpers.GPayStatic;

/**
 * Implements:
 * - [LoginSuccessCallback]: used as the callback of `showLoginPrompt`in [[SkittoRechargeActivity]]
 * - [ActivityResultCallback]: used to receive the activity result of contact picker in [[SkittoRechargeActivity]]
 */
public final class SkittoRechargeResultCallback implements LoginSuccessCallback, ActivityResultCallback<ActivityResult> {

private final SkittoRechargeActivity activity;

public SkittoRechargeResultCallback(SkittoRechargeActivity activity) {
        this.activity = activity;
        }


//LoginSuccessCallback
@Override
        public void loginSuccess() {
            // The flag is set on the LoginHelper singleton, so it is visible beyond this screen.
            LoginHelper.INSTANCE.setLoginSuccess(true);
            activity.showAlertMessage(activity.getString(R.string.login_message), MessageShowingType.INFO);
        }

//ActivityResultCallback
    @Override
    public void onActivityResult(ActivityResult result) {
        // A cancelled pick or a missing data intent leaves the number field unchanged.
        if (result.getResultCode() == Activity.RESULT_OK) {
            Intent data = result.getData();
            if (data != null) {
                String resultNumber = data.getStringExtra("number");
                String number = AppHelper.INSTANCE.getOnlyNumber(resultNumber);

                activity.etMsisdn.setText(GPayStatic.getTrimedPhoneNo(number));
            }
        }
    }

}
