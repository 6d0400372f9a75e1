/*
 * Responds to the PIN dialog of a prepaid bill payment. Cancel closes the dialog, forgot opens the
 * support chat URL in the in-app browser, and submit closes the dialog before handing the entered
 * PIN to the bill submission.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.app.Dialog
import android.content.Intent
import com.cc.grameenphone.common.activity.BrowserActivity
import com.cc.grameenphone.common.dialogue.GPayDialog
import com.cc.grameenphone.helpers.GPayStatic

class PrepaidBillPaymentCallback(private val activity: PrepaidBillActivity) : GPayDialog.OnResponseCallback{
    override fun onCancel(dialog: Dialog) {
        dialog.cancel()
    }

    override fun onForgot(dialog: Dialog) {
        // This path leaves the PIN dialog open.
        activity.routeActivity(
            Intent(
                activity,
                BrowserActivity::class.java
            ).putExtra("title", "Support").putExtra("isUrl", true)
                .putExtra("html", GPayStatic.getChatUrl()),
            false
        )
    }

    override fun onSubmit(dialog: Dialog, pin: String) {
        dialog.cancel()
        activity.doSubmitBill(pin)
    }

}
