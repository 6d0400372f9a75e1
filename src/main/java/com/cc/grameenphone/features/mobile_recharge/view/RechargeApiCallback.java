/*
 * Handles the Skitto recharge response: loader and alert calls are forwarded to the activity, and
 * the result body is parsed into a base model. On success it logs an analytics event, asks the app
 * to refresh the user's balance and shows a success message whose dismissal finishes the activity.
 * Otherwise the server's message is shown as an error.
 */
package com.cc.grameenphone.features.mobile_recharge.view;

import com.cc.grameenphone.common.base.BaseModel;
import com.cc.grameenphone.common.enums.MessageShowingType;
import com.cc.grameenphone.common.network.BaseApiImp;
import com.cc.grameenphone.helpers.AppHelper;
import com.cc.grameenphone.helpers.GPayStatic;

public final class RechargeApiCallback implements BaseApiImp.OnApiResponseReceived {

private final SkittoRechargeActivity activity;

public RechargeApiCallback(SkittoRechargeActivity activity) {
        this.activity = activity;
        }
/**
 * Shows or hides the loader
 *
 * @param isShowing
 */
@Override
    public void isLoaderShowing(boolean isShowing) {
        activity.loaderShowing(isShowing);
        }

/**
 * Shows alert messages:
 *
 * @param message
 * @param messageShowingType
 */
@Override
        public void showMessage(String message, MessageShowingType messageShowingType) {
            activity.showAlertMessage(message, messageShowingType);
        }

@Override
        public void onResultReceived(String response) {
            BaseModel model = AppHelper.INSTANCE.getBaseResponse(response);

            if (model.isSuccess()) {
                GPayStatic.firebaseLogEvent("mobile_recharged_skitto", activity,"type","Other");
                activity.getGPayApp().sendBalanceRequest(false);

                // The activity closes only after the success message is dismissed, not right away.
                GPayStatic.showSuccessMessage(activity, model.getMessage(), ()->activity.finish());
            } else {
                activity.showAlertMessage(model.getMessage(), MessageShowingType.ERROR);
            }

        }
}
