/*
 * Rebuilds the saved reminders when the exact-alarm permission state changes. Two JSON strings
 * from preferences are parsed with Gson, one for custom reminders and one for bill-payment
 * reminders. Each is put into a ReminderHelper field before the matching save call. This mirrors
 * what the boot receiver does.
 */
package com.cc.grameenphone.features.reminder

import android.app.AlarmManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import androidx.annotation.RequiresApi

import com.cc.grameenphone.features.reminder.model.NotificationCustomDataModel
import com.cc.grameenphone.features.reminder.model.NotificationDataModel
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.gson.Gson

class AlarmNotificationPermissionReceiver : BroadcastReceiver() {

    /**
     * This action exists only from API 31, which is why the method is annotated for S.
     */
    @RequiresApi(api = Build.VERSION_CODES.S)
    override fun onReceive(context: Context, intent: Intent) {
        when (intent.action) {
            AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED -> {
                if(context != null) {
                    val reminderStr =
                        PrefHelperNew.getValue(context, "REMINDER_CUSTOM_NOTIFICATIONS")

                    // An empty preference means no custom reminder was saved, so it is skipped.
                    // The bill-payment block below is handled on its own either way.
                    if (!TextUtils.isEmpty(reminderStr)) {
                        val notificationModel = Gson().fromJson(
                            reminderStr,
                            NotificationCustomDataModel::class.java
                        )
                        // The parsed model is placed in ReminderHelper before
                        // saveReminderFromBootReset is called, in the same order as
                        // resetNotification.
                        ReminderHelper.customNotificationModel = notificationModel
                        ReminderHelper.saveReminderFromBootReset(context)
                    }

                    val reminderStrBillPayment =
                        PrefHelperNew.getValue(context, "REMINDER_NOTIFICATIONS")

                    // Malformed JSON makes Gson throw. This receiver does not catch it, unlike the
                    // boot path.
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
}
