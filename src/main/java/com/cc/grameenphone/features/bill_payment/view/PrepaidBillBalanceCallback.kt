package com.cc.grameenphone.features.bill_payment.view

import com.cc.grameenphone.R
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import kotlin.jvm.functions.Function1

class PrepaidBillBalanceCallback(private val activity: PrepaidBillActivity): Function1<Any?, Any?> {
    /**
     * message must be a String. The raw balance is stored; getValueInBangla is applied only for
     * display when the saved language is Bangla. Unit satisfies Function1.
     */
    override fun invoke(message: Any?): Any {
        var balance: String = message as String
        if (GPayStatic.isLoggedIn()) {
            activity.userBalance = balance
            if (PrefHelperNew.getValue(
                    activity,
                    GPayStatic.KeyLastSetLang
                ) == activity.getString(R.string.local_bn)
            ) {
                balance = GPayStatic.getValueInBangla(balance)
            }
            // An empty balance leaves the current label unchanged.
            if (!balance.equals("", true)) {
                activity.binding?.tvUserBalance?.text =
                    activity.getString(R.string.txt_balance) + balance
            }
        }
        return Unit
    }
}
