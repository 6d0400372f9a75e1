/*
 * Observes balance strings and, only while a user is logged in, records the balance on the prepaid
 * bill screen and shows it in the balance label.
 */
package com.cc.grameenphone.features.bill_payment.view

import com.cc.grameenphone.R
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import androidx.lifecycle.Observer

class PrepaidBillBalanceCallback(private val activity: PrepaidBillActivity): Observer<String> {
    /**
     * The raw balance is stored; getValueInBangla is applied only for display when the saved
     * language is Bangla.
     */
    override fun onChanged(value: String) {
        var balance: String = value
        // Updates that arrive while logged out are ignored, so the stored balance and the label
        // keep their old values.
        if (GPayStatic.isLoggedIn()) {
            activity.userBalance = balance
            if (PrefHelperNew.getValue(
                    activity,
                    GPayStatic.KeyLastSetLang
                ) == activity.getString(R.string.local_bn)
            ) {
                balance = GPayStatic.getValueInBangla(balance)
            }
            // An empty balance leaves the previous label text in place. A null binding also skips
            // the write.
            if (!balance.equals("", true)) {
                activity.binding?.tvUserBalance?.text =
                    activity.getString(R.string.txt_balance) + balance
            }
        }
    }
}
