/*
 * Handles the notification bulletin response by comparing it with the previously stored copy. The
 * previous JSON is loaded from preferences into GPayStatic, the new response is saved in its
 * place, and the badge is set from the previous copy's details. Loader and message callbacks go
 * straight to the activity.
 */
package com.cc.grameenphone.features.home.view

import android.text.TextUtils
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.NotificationResponse
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.gson.Gson

class NotificationBulletinApiListener(private val activity: HomeActivity) : BaseApiImp.OnApiResponseReceived {

    override fun isLoaderShowing(isLoaderShown: Boolean) {
        activity.loaderShowing(isLoaderShown)
    }

    override fun onResultReceived(result: String?) {
        // A null result throws on the unwrap before any parsing happens.
        val getStringResult = AppHelper.getStringResult(result!!, "notification_detail")
        // Nothing is read or stored when notification_detail is empty or the literal text "null",
        // so the stored copy survives such responses.
        if (!TextUtils.isEmpty(getStringResult) && "null" != getStringResult) {
            val notificationResponse = NotificationResponse()
            notificationResponse.setFieldsFromData(result, false)
            // The badge gets the response stored by the previous call and reads this response,
            // saved before it, as the saved ids. With nothing stored yet, Gson returns null and
            // the badge receives null.
            val value: String? = PrefHelperNew.getValue(activity, GPayStatic.keyNotificationData)
            GPayStatic.notificationResponse =
                Gson().fromJson(value, NotificationResponse::class.java)
            PrefHelperNew.putValue(
                activity, GPayStatic.keyNotificationData,
                Gson().toJson(notificationResponse)
            )
            activity.setNotificationBadge(GPayStatic.notificationResponse?.notification_detail)
        }
    }

    override fun showMessage(message: String, messageType: MessageShowingType?) {
        if (messageType != null) {
            activity.showAlertMessage(message, messageType)
        }
    }
}
