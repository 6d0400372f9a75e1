/*
 * After the device boots, restores the custom reminders and the pending-bill reminders that were
 * saved as JSON in preferences. It parses each with Gson, assigns it to ReminderHelper, and then
 * calls the matching save method.
 */
package com.cc.grameenphone.features.reminder

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.cc.grameenphone.features.reminder.model.NotificationCustomDataModel
import com.cc.grameenphone.features.reminder.model.NotificationDataModel
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.gson.Gson

class BootCompleteBroadCastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Broadcasts with any other action are ignored.
        if (intent.action == Intent.ACTION_BOOT_COMPLETED) {
            // Any failure, including a Gson parse error on a corrupt stored string, is swallowed,
            // so the receiver does not crash at boot.
            try {
                resetNotification(context)
            } catch (e: Exception) {
            }

        }
    }

    companion object {
        @JvmStatic
        fun resetNotification(context: Context?){
            // A null context does nothing.
            if(context != null) {
                val reminderStr =
                    PrefHelperNew.getValue(context, "REMINDER_CUSTOM_NOTIFICATIONS")
                // Each saved kind is handled on its own: an empty custom-reminder string skips
                // only this block, and bill reminders are still restored.
                if (!TextUtils.isEmpty(reminderStr)) {
                    val notificationModel = Gson().fromJson(
                        reminderStr,
                        NotificationCustomDataModel::class.java
                    )
                    ReminderHelper.customNotificationModel = notificationModel
                    ReminderHelper.saveReminderFromBootReset(context)
                }

                val reminderStrBillPayment =
                    PrefHelperNew.getValue(context, "REMINDER_NOTIFICATIONS")
                if (!TextUtils.isEmpty(reminderStrBillPayment)) {
                    val notificationModel = Gson().fromJson(
                        reminderStrBillPayment,
                        NotificationDataModel::class.java
                    )
                    ReminderHelper.notificationModel = notificationModel
                    ReminderHelper.saveReminderFromBootResetForPendingBills(context)
                }
            }
        }
    }
}
