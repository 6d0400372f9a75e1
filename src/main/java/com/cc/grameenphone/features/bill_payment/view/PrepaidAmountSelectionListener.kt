/*
 * Passes a tapped preset amount from the amount list into the prepaid bill screen's amount field,
 * and logs each selection as an analytics event.
 */
package com.cc.grameenphone.features.bill_payment.view

import com.cc.grameenphone.common.adapter.PrepaidAmountAdapter
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.helpers.GPayStatic

class PrepaidAmountSelectionListener(private val activity: PrepaidBillActivity) :
    PrepaidAmountAdapter.AdapterMethod {
    override fun onItemClick(map: MenuItem, position: Int) {
        // The cast throws unless customData holds a String.
        val amount = map.customData as String
        activity.setAmountFieldData(amount)
        GPayStatic.firebaseLogEvent("billpayment_amount_selection", activity, "", "")
    }

    override fun loadMore() {

    }
}
