package com.cc.grameenphone.features.mobile_recharge.view;

import com.cc.grameenphone.common.enums.MessageShowingType;
import com.cc.grameenphone.common.network.BaseApiImp;
import com.cc.grameenphone.helpers.GPayStatic;

/**
 * Response handler of the add favorite API call
 */
public final class FavoriteApiCallback implements BaseApiImp.OnApiResponseReceived {

private final SkittoRechargeActivity activity;

public FavoriteApiCallback(SkittoRechargeActivity activity) {
        this.activity = activity;
        }

/**
 * Shows or hides the loader
 *
 * @param isShowing
 */
@Override
        public final void isLoaderShowing(boolean isShowing) {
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

/**
 * On success of the favorite submit API this method will handle the response
 * @param response
 */
@Override
    public final void onResultReceived(String response) {
        // The raw response is passed on unparsed. The success message follows without any status
        // check here.
        GPayStatic.updateFavorites(response);
        activity.favoriteSuccessMessage();
    }

}
