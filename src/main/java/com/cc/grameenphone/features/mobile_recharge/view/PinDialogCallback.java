/*
 * Receives the PIN from the confirmation dialog and sends the Skitto recharge request. On submit
 * it closes the dialog and records the typed number among recents. It then builds a
 * session-validated JSON body from the activity's number and amount fields plus the PIN, and posts
 * it to "recharge/skitto", where RechargeApiCallback handles the loader, messages and result. The
 * transaction type depends on whether the target number matches the logged-in user's number.
 */
package com.cc.grameenphone.features.mobile_recharge.view;

import android.app.Dialog;

import com.cc.grameenphone.common.dialogue.GPayDialog;
import com.cc.grameenphone.common.network.RequestBodyBuilderKt;
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp;
import com.cc.grameenphone.helpers.AppHelper;
import com.cc.grameenphone.helpers.CommonParam;
import com.cc.grameenphone.helpers.GPayStatic;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements callbacks received from the PIN input dialog
 */
public final class PinDialogCallback implements GPayDialog.OnResponseCallback {

    private final SkittoRechargeActivity activity;

    public PinDialogCallback(SkittoRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubmit( Dialog dialog, String pin) {

        dialog.cancel();

        // The recent entry is saved before the request is sent, so it is kept even if the recharge
        // later fails.
        activity.addRecents(activity.etMsisdn.getText().toString());

        apiCallForRecharge(pin);
    }

    @Override
    public final void onForgot(Dialog dialog) { }

    @Override
    public final void onCancel(Dialog dialog) {

        dialog.cancel();
    }


    private void apiCallForRecharge(String PIN) {
        ApiRepositoryImp.INSTANCE.callAPI(true,this.activity, "recharge/skitto",
                RequestBodyBuilderKt.createBasicRequestBody(
                        getAddCashParamObject(PIN)
                ),
                new RechargeApiCallback(this.activity));
    }

    private JSONObject getAddCashParamObject(String PIN){
        String msisdn = AppHelper.INSTANCE.getOnlyNumber(activity.etMsisdn.getText().toString());
        JSONObject jsonObject = RequestBodyBuilderKt.getDefaultJsonPostWithSessionValidation(activity);
        // The comparison against GPayStatic.msisdn ignores case. A self recharge sends only
        // MSISDN, while any other number is also sent as MSISDN2.
        boolean isSelf = msisdn.equalsIgnoreCase(GPayStatic.msisdn);

        try {
                jsonObject.put(CommonParam.TRANSTYPE,isSelf ? GPayStatic.TRANSACTIONFORSELFSKITTO : GPayStatic.TRANSACTIONFOROTHERSKITTO);
                jsonObject.put(CommonParam.MSISDN, GPayStatic.getTrimedPhoneNo(GPayStatic.msisdn));
                jsonObject.put(CommonParam.AmountCASHIN,activity.etAmount.getText().toString());
                jsonObject.put(CommonParam.PIN, PIN);

            if(!isSelf ){
                jsonObject.put(CommonParam.MSISDN2, msisdn);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
