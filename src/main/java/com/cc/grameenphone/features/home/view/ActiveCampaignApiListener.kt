/*
 * Receives the active campaign API response for the home screen. Loader state and typed messages
 * are forwarded to the activity, and the parsed cashback list is stored in GPayStatic before the
 * activity is asked to check it.
 */
package com.cc.grameenphone.features.home.view

import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.helpers.GPayStatic

class ActiveCampaignApiListener(private val activity: HomeActivity) : BaseApiImp.OnApiResponseReceived {

    override fun isLoaderShowing(isLoaderShown: Boolean) {
        activity.loaderShowing(isLoaderShown)
    }

    override fun onResultReceived(result: String?) {
        // Only the "data" field of the result is parsed. A null result throws on the unwrap before
        // anything is stored.
        GPayStatic.cashBackList = activity.campaignParse(activity.getStringResult(result!!, "data"))
        activity.checkCashbackItem()
    }

    override fun showMessage(message: String, messageType: MessageShowingType?) {
        if (messageType != null) {
            activity.showAlertMessage(message, messageType)
        }
    }
}
