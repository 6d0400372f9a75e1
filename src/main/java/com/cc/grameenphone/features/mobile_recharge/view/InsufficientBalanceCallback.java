/*
 * Handles the two buttons of the insufficient-balance dialog. Both close it, and the add-money
 * button also opens the wallet cash-in screen when a user is logged in.
 */
package com.cc.grameenphone.features.mobile_recharge.view;

import android.app.Dialog;
import android.content.Intent;

import com.cc.grameenphone.common.dialogue.GPayDialog;
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInActivity;
import com.cc.grameenphone.helpers.GPayStatic;

/**
 * Implements basic callbacks of the insufficient balance dialog
 */
public final class InsufficientBalanceCallback implements GPayDialog.OnInsufficientBalanceCallback {

    private final SkittoRechargeActivity activity;

    public InsufficientBalanceCallback(SkittoRechargeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAddMoney(Dialog dialog) {
        dialog.cancel();
        // When no user is logged in, the dialog still closes but no screen is opened.
        if (GPayStatic.isLoggedIn()){
            Intent i = new Intent(this.activity,WalletCashInActivity.class);
            // The cash-in screen receives empty number and amount extras rather than the values
            // typed on this screen.
            i.putExtra("CASHIN_NUMBER_KEY","");
            i.putExtra("CASHIN_AMOUNT_KEY","");
            activity.routeActivity(i,false);
        }
    }

    @Override
    public final void onLater(Dialog dialog) {

        dialog.cancel();
    }
}
