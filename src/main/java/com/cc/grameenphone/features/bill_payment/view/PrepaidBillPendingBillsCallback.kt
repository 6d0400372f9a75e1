/*
 * Turns the pending-bills reply into a PendingBillDetailsResponse and opens the pending bills
 * screen with it. The category, company, first entered value and postpaid account data are read
 * from the prepaid bill screen and passed along.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.content.Intent
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.PendingBillDetailsResponse
import com.cc.grameenphone.common.network.BaseApiImp

class PrepaidBillPendingBillsCallback(private val activity: PrepaidBillActivity) :
    BaseApiImp.OnApiResponseReceived {
    override fun isLoaderShowing(isShowing: Boolean) {
        activity.loaderShowing(isShowing)
    }

    override fun onResultReceived(response: String?) {
        // A null response leaves the user on the current screen.
        response?.let { it ->
            val pendingResponse = PendingBillDetailsResponse()
            pendingResponse.setFieldsFromData(it, false)
            // The parsed response travels as one extra, so its type must be Serializable or
            // Parcelable for putExtra to accept it.
            activity.routeActivity(
                Intent(
                    activity,
                    PendingBillsActivity::class.java
                ).putExtra("category", activity.category).putExtra("company", activity.company)
                    .putExtra(
                        "ACCOUNT_OR_METTER_KEY", activity
                            .getFirstValue()
                    )
                    .putExtra(
                        "account",
                        activity.getAccountDataForPostPaid()
                    ).putExtra("data", pendingResponse)
            )
        }
    }

    override fun showMessage(message: String, messageType: MessageShowingType?) {
        // Messages with a null type are dropped.
        messageType?.let {
            activity.showAlertMessage(message, it)
        }
    }

}
