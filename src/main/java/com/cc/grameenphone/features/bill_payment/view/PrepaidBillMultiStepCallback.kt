/*
 * Handles the reply to a multi-step bill request. On status "200" it opens either the pending bill
 * list or the multi-step payment screen, and passes the raw reply, bill details and balances as
 * extras. Any other status shows the reply's message as an error. Loader and message callbacks go
 * straight to the prepaid bill screen.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.content.Intent
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.features.bill_payment.enums.BillScreenType
import com.cc.grameenphone.features.bill_payment.models.PayMultiStepModel

/**
 * Forwards the multi-step reply, with the values the caller read from the bill fields, to the
 * next screen.
 */
class PrepaidBillMultiStepCallback(
    private val activity: PrepaidBillActivity,
    private val totalAmount: Any?,
    private val meterNumber: Any?,
    private val accNumber: Any?,
    private val customerNumber: Any?
) : BaseApiImp.OnApiResponseReceived {
    override fun isLoaderShowing(isShowing: Boolean) {
        activity.loaderShowing(isShowing)
    }

    override fun onResultReceived(response: String?) {
        // A null response does nothing. If gson is null or parsing yields null, the model is null,
        // the status check fails, and a null message is passed to showAlertMessage.
        response?.let {
            val payMultiModelBill: PayMultiStepModel? =
                activity.gson?.fromJson(response, PayMultiStepModel::class.java)

            if (payMultiModelBill?.txnStatus == "200") {
                val intent: Intent
                // A BILL_LIST screen type leads to the pending list, which also gets the category
                // and company. Every other type, null included, goes to the payment screen.
                if (payMultiModelBill?.screen_type == BillScreenType.BILL_LIST.TYPE) {
                    intent = Intent(activity, MultiStepPendingActivity::class.java)
                    intent.putExtra("category", activity.category)
                    intent.putExtra("company", activity.company)


                } else {
                    intent = Intent(activity, PayMultiStepActivity::class.java)
                }
                intent.putExtra("PayMultiModelBillModel", response)
                // billCompany must already be set, or the !! throws.
                intent.putExtra("bill_company", activity.billCompany!!.company_code)
                // Each value must be a String or null, or the cast throws.
                intent.putExtra("total_amount", totalAmount as String?)
                intent.putExtra("meter_number", meterNumber as String?)
                intent.putExtra("required_balance", activity.requiredBalance)
                intent.putExtra("acc_no", accNumber as String?)
                intent.putExtra("cutomer_number", customerNumber as String?)
                intent.putExtra("user_balance", activity.userBalance)
                // A new multi-step payment starts without field values typed in an earlier one.
                PayMultiStepActivity.paramCodeList?.clear()
                activity.startActivity(intent)
            } else {
                activity.showAlertMessage(
                    payMultiModelBill?.message,
                    MessageShowingType.ERROR
                )
            }


        }
    }

    override fun showMessage(message: String, messageType: MessageShowingType?) {
        // Messages that arrive without a type are dropped.
        messageType?.let {
            activity.showAlertMessage(message, it)
        }
    }
}
