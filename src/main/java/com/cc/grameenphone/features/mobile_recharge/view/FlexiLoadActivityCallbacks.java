/*
 * Routes events from the offer adapters, the contact picker result and the login prompt back into
 * FlexiLoadActivity, working directly on its public fields and methods. Each instance holds only
 * the activity reference, so the activity creates a new one wherever it needs a callback.
 */
package com.cc.grameenphone.features.mobile_recharge.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.adapter.RechargeOfferAdapter;
import com.cc.grameenphone.common.enums.MessageShowingType;
import com.cc.grameenphone.common.on_demand_login.LoginHelper;
import com.cc.grameenphone.common.on_demand_login.LoginSuccessCallback;
import com.cc.grameenphone.features.mobile_recharge.models.AvailableOfferItem;
import com.cc.grameenphone.features.mobile_recharge.models.OfferDetailItem;
import com.cc.grameenphone.features.mobile_recharge.view.adapter.AvailableOfferAdapter;
import com.cc.grameenphone.helpers.AppHelper;
import com.cc.grameenphone.helpers.GPayStatic;
import com.cc.grameenphone.helpers.PrefHelperNew;

/**
 * local callback for [FlexiLoadActivity] on view interaction
 * ```
 * e.g. AvailableOfferAdapter.AdapterMethod, RechargeOfferAdapter.AdapterMethod e.t.c
 * ```
 */
public final class FlexiLoadActivityCallbacks
    implements AvailableOfferAdapter.AdapterMethod,
    ActivityResultCallback, RechargeOfferAdapter.AdapterMethod, LoginSuccessCallback {

  private final FlexiLoadActivity activity;

  FlexiLoadActivityCallbacks(FlexiLoadActivity activity) {
    this.activity = activity;
  }

  /**
   * Acts only on RESULT_OK with data. The "number" extra is reduced to digits and trimmed before
   * it fills the field, which fires the number watcher.
   */
  @Override
  public void onActivityResult(Object result) {
    ActivityResult activityResult = (ActivityResult) result;
    if (activityResult.getResultCode() == Activity.RESULT_OK) {
      Intent data = activityResult.getData();
      if (data == null) return;
      String value = data.getStringExtra("number");
      value = AppHelper.INSTANCE.getOnlyNumber(value);
      value = GPayStatic.getTrimedPhoneNo(value);
      activity.etMsisdn.setText(value);
    }
  }

  @Override
  public void onItemClicked(AvailableOfferItem item, int param) {
    activity.offerItemClick(item, param);
  }

  /**
   * The chosen nearby offer fills the amount and card first; the flag is set afterwards so the
   * next amount change keeps the card, as showOfferFromAmount checks.
   */
  @Override
  public void onItemClicked(OfferDetailItem mList, int param) {
    GPayStatic.firebaseLogEvent("recharge_nearest_offer_tap", activity, "", "");
    activity .setLinOffer(mList);
    activity.latestOfferTxt.setVisibility(View.GONE);
    //boolean value to keep track of the click action of the last offer category list item so that phone number validation doesn't clear which shows or hides 'linOffer' layout.
    PrefHelperNew.INSTANCE.putBoolean(activity, GPayStatic.KeyRechargeOfferListInflated, true);
  }

  /**
   * Offers are loaded here because setOfferData does nothing while the user is logged out.
   */
  @Override
  public void loginSuccess() {
    LoginHelper.INSTANCE.setLoginSuccess(true);
    activity.showAlertMessage(activity.getString(R.string.login_message), MessageShowingType.INFO);
    activity.setOfferData();
  }
}
