/*
 * Handles the transaction history response. A freshly parsed LastTransactionResponse and the fetch
 * time are stored in FragmentTransactions' static fields, and the last transaction is then passed
 * to the activity's showRefundPopUp.
 */
package com.cc.grameenphone.features.home.view

import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.LastTransactionResponse
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.features.history.transactions.FragmentTransactions

class TransactionHistoryApiListener(private val activity: HomeActivity) : BaseApiImp.OnApiResponseReceived {

    override fun isLoaderShowing(isLoaderShown: Boolean) {
        activity.loaderShowing(isLoaderShown)
    }

    override fun onResultReceived(result: String?) {
        if (result != null) {
            // The timestamp is taken before parsing and only for non-null results, so a null
            // result leaves both the time and the stored response unchanged.
            FragmentTransactions.apiCallPreviousTime = System.currentTimeMillis()
            FragmentTransactions.tResponse = LastTransactionResponse()
            FragmentTransactions.tResponse?.setFieldsFromData(result,true)
            if (FragmentTransactions.tResponse != null) {
                activity.showRefundPopUp(FragmentTransactions.tResponse!!.lastTransaction)
            }
        }
    }

    override fun showMessage(message: String, messageType: MessageShowingType?) {
        if (messageType != null) {
            activity.showAlertMessage(message, messageType)
        }
    }
}
