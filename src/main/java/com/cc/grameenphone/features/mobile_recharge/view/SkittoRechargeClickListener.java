/*
 * One click listener class serves six controls of SkittoRechargeActivity, chosen by the classId
 * given at construction. Submit runs a chain of checks on the number and amount fields and stops
 * at the first failure with a validation alert. When all checks pass it requires a logged-in user,
 * records summary rows for the PIN dialog, then opens either the PIN dialog or the
 * insufficient-balance dialog depending on the stored balance. Favourite and submit both fall back
 * to a login prompt for logged-out users.
 */
package com.cc.grameenphone.features.mobile_recharge.view;

import android.content.Intent;
import android.view.View;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.contact_picker.view.ContactPickerActivity;
import com.cc.grameenphone.common.dialogue.GPayDialog;
import com.cc.grameenphone.common.enums.MessageShowingType;
import com.cc.grameenphone.common.on_demand_login.LoginHelper;
import com.cc.grameenphone.helpers.AppHelper;
import com.cc.grameenphone.helpers.DateUtils;
import com.cc.grameenphone.helpers.GPayStatic;
import com.cc.grameenphone.helpers.PrefHelperNew;

/**
 * Implements click listeners used in SkittoRecharge layout, in SkittoRechargeActivity
 * */
public final class SkittoRechargeClickListener implements View.OnClickListener {

    private final SkittoRechargeActivity activity;
    /**
     * Fixed per instance; ids outside 0 to 5 make clicks do nothing.
     */
    private final int classId ;

    public SkittoRechargeClickListener(SkittoRechargeActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        switch (classId){
            case 0:
                // Setting the text fires the number watcher, which updates mssidn and the clear
                // button.
                activity.  etMsisdn.setText(GPayStatic.msisdn);
                GPayStatic.firebaseLogEvent("mobile_recharge_skitto_tap", activity,"type","Self");
                break;
            case 1:
                if(GPayStatic.isLoggedIn()){
                    // An empty number shows a validation message instead of the title dialog.
                    // Otherwise the number is passed as both of the dialog's text arguments.
                    if(activity.etMsisdn.getText().toString().equalsIgnoreCase("")){
                        activity.showAlertMessage(activity.getString(R.string.empty_fav_msisdn), MessageShowingType.VALIDATION);
                    }else
                        GPayDialog.showFavDialog(activity, activity.etMsisdn.getText().toString(), activity.etMsisdn.getText().toString(), new FavoriteDialogCallback((SkittoRechargeActivity) activity));
                }else {
                    LoginHelper.INSTANCE.showLoginPrompt(activity, activity, new SkittoRechargeResultCallback((SkittoRechargeActivity) activity));
                }
                break;
            case 2:
                Intent i = new Intent(activity,ContactPickerActivity.class);
                // The picked contact comes back through the activity's resultLauncher and is
                // handled by SkittoRechargeResultCallback.
                activity.resultLauncher.launch(i);
                break;
            case 3:
                // Checks run in this order: empty number, number format (both GPayStatic checks
                // must pass), empty amount, negative amount, then minimum amount. For example, a
                // valid number with amount "30" and minimumAmount 50 reaches the last check and
                // shows the minimum error with "50".
                if (activity.etMsisdn.getText().toString().equalsIgnoreCase("")){
                    activity.showAlertMessage(activity.getString(R.string.mssdn_can_not_be_empty), MessageShowingType.VALIDATION);
                }else if (!GPayStatic.isValidMsisdn(activity.etMsisdn.getText().toString())||!GPayStatic.getPhnNoRegexMatch(activity.etMsisdn.getText().toString())) {
                    activity.showAlertMessage(activity.getString(R.string.skitto_no_error_msg), MessageShowingType.VALIDATION);
                }else if (AppHelper.INSTANCE.getOnlyNumber(activity.etAmount.getText().toString()).equalsIgnoreCase("")){
                    activity.showAlertMessage(activity.getString(R.string.amount_empty_error), MessageShowingType.VALIDATION);
                }else if (AppHelper.INSTANCE.getInt(AppHelper.INSTANCE.getOnlyNumber(activity.etAmount.getText().toString())) < 0){
                    activity.showAlertMessage(activity.getString(R.string.amount_less_than_zero_error), MessageShowingType.VALIDATION);
                }else if(!isMinimumAmountBalance()) {
                    activity.showAlertMessage(activity.getString(R.string.minimum_amount_error, activity.minimumAmount+""), MessageShowingType.VALIDATION);
                } else {
                    // Login is checked only after input validation, so a logged-out user sees
                    // input errors first.
                    if(GPayStatic.isLoggedIn()) {
                        activity.listOfElements.put(activity.getString(R.string.key_type), activity.getString(R.string.flexiload));
                        activity.listOfElements.put(activity.getString(R.string.key_msisdn), GPayStatic.getTrimedPhoneNo(activity.etMsisdn.getText().toString()));
                        activity.listOfElements.put(activity.getString(R.string.key_amount), activity.etAmount.getText().toString());
                        // Today's date in day-month-year form goes into the summary alongside the
                        // type, trimmed number, amount and company.
                        activity.listOfElements.put(activity.getString(R.string.key_date), DateUtils.INSTANCE.printDateValue(System.currentTimeMillis(), "dd-MM-yyyy"));
                        activity.listOfElements.put(activity.getString(R.string.key_company), "skitto");
                        activity.paramList.add(activity.listOfElements);

                        // Compares the balance stored in preferences, not a freshly fetched value,
                        // against the typed amount.
                        if (AppHelper.INSTANCE.validateAvailableBalance(
                                PrefHelperNew.INSTANCE.getValue(activity, GPayStatic.keyUserBalance),
                                activity.etAmount.getText().toString())
                        ) {
                            GPayDialog.showPinDialog(activity, new PinDialogCallback((SkittoRechargeActivity) activity), activity.paramList);

                        } else {
                            GPayDialog.showInsufficientBalanceDialog(activity, new InsufficientBalanceCallback((SkittoRechargeActivity) activity));

                        }
                    }else{
                        LoginHelper.INSTANCE.showLoginPrompt(activity, activity, new SkittoRechargeResultCallback((SkittoRechargeActivity) activity));
                    }

                }
                break;

            case 4:
                // Back button in the layout
                activity.finish();
                break;
            case 5:
                activity.etMsisdn.setText("");
                // Clearing triggers the watcher, which empties mssidn and hides the clear button.
                // Focus is requested so typing can continue.
                activity.etMsisdn.requestFocus();
                break;
            default:
                break;
        }

    }

    /**
     * Returns false when the text is not a parseable number or is below the activity's
     * minimumAmount. For example, with minimum 50, "49.5" gives false, "50" gives true, and ""
     * throws and gives false.
     */
    private boolean isMinimumAmountBalance () {
        String transferAmountValue = activity.etAmount.getText().toString();
        boolean isGreaterOrEqual = true;
        try{
            double inputAmount = Double.parseDouble(transferAmountValue);
            if (inputAmount < activity.minimumAmount) {
               isGreaterOrEqual = false;
            }
        }catch (Exception e){
            isGreaterOrEqual = false;
        }

        return isGreaterOrEqual;
    }

}
