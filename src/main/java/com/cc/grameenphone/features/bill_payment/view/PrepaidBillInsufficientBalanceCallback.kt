/*
 * Handles both buttons of the insufficient-balance dialog. Both buttons dismiss the dialog, and
 * adding money also opens the wallet cash-in screen.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.app.Dialog
import android.content.Intent
import com.cc.grameenphone.common.dialogue.GPayDialog
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInActivity
import com.cc.grameenphone.helpers.GPayStatic

class PrepaidBillInsufficientBalanceCallback(private val activity: PrepaidBillActivity) : GPayDialog.OnInsufficientBalanceCallback {
    override fun onAddMoney(dialog: Dialog) {
        dialog.cancel()
        // Cash-in opens only for a logged-in user. Otherwise the tap just closes the dialog.
        if (GPayStatic.isLoggedIn()) {
            // Both cash-in extras are passed as empty strings for the number and the amount.
            activity.routeActivity(
                Intent(
                    activity,
                    WalletCashInActivity::class.java
                ).putExtra("CASHIN_NUMBER_KEY", "").putExtra(
                    "CASHIN_AMOUNT_KEY",
                    ""
                ),
                false
            )
        }
    }

    override fun onLater(dialog: Dialog) {
        dialog.cancel()
    }

}
