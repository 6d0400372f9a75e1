/*
 * Handles the reply to a prepaid bill submission. It parses the reply, saves the suggested amount,
 * logs a success event, requests a fresh balance and rebuilds the input fields. It then shows the
 * result message in a bottom sheet. Loader and message callbacks go straight to the prepaid bill
 * screen.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.os.Bundle
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.features.bill_payment.models.PrepaidBillModel
import com.cc.grameenphone.features.bill_payment.view.dialogue.BillPayBottomSheetDialog

class PrepaidBillSubmitCallback(private val activity: PrepaidBillActivity) :
    BaseApiImp.OnApiResponseReceived {
    override fun isLoaderShowing(isShowing: Boolean) {
        activity.loaderShowing(isShowing)
    }

    override fun onResultReceived(response: String?) {
        response?.let {
            val purchaseResponse = PrepaidBillModel()
            purchaseResponse.setFieldsFromData(it, false)
            activity.saveSuggestedAmount()
            activity.logEventForBillPay(true)
            activity.gPayApp?.sendBalanceRequest(false)
            // The old input views are removed before populateItem, so the rebuilt fields do not
            // stack on top of them.
            activity.binding?.linInput?.removeAllViews()
            activity.populateItem()
            // Any exception while building or showing the sheet is swallowed, and the result
            // message is then not shown.
            try {
                val bundle = Bundle()
                bundle.putString("PAYMENT_RESULT", purchaseResponse.message)
                bundle.putString("bottomSheetType", "PREPAID")

                // set Fragment class Arguments
                val billPayBottomSheetDialog = BillPayBottomSheetDialog()
                billPayBottomSheetDialog.arguments = bundle
                billPayBottomSheetDialog.show(
                    activity.supportFragmentManager,
                    "bottom_sheet"
                )
            } catch (ignored: Exception) {
            }
        }
    }

    override fun showMessage(message: String, messageType: MessageShowingType?) {
        messageType?.let {
            activity.showAlertMessage(message, it)
        }
    }
}
