/*
 * Builds the broadcast PendingIntents that drive reminder alarms and hands them to AlarmManager,
 * either to schedule an exact wake-up or to cancel one. Plain reminders target
 * AlarmBroadCastReceiver. Custom reminders target CustomAlarmBroadCastReceiver and also carry
 * repeat, end-date and billing fields. Every PendingIntent uses the item id as its request code,
 * so the set and cancel methods for the same receiver class and id address the same alarm. Each
 * call stores its PendingIntent in the shared alarmIntent field, which therefore holds the one
 * built most recently.
 */
package com.cc.grameenphone.features.reminder

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import com.cc.grameenphone.features.reminder.custom.CustomAlarmBroadCastReceiver
import com.cc.grameenphone.features.reminder.model.NotificationCustomItem
import com.cc.grameenphone.features.reminder.model.NotificationsItem
import java.util.Date

object ManagerAlarm {

    /**
     * Assigned by each set and cancel call before it is used; reading it before any such call
     * throws UninitializedPropertyAccessException.
     */
    lateinit var alarmIntent: PendingIntent

    private fun getAlarmManger(context: Context): AlarmManager {

        return context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * Returns true when context is null or on versions below Android 12 (API 31), where exact
     * alarms need no runtime grant; otherwise it returns AlarmManager's current answer.
     */
    fun canScheduleExactAlarms(context: Context?): Boolean {
        return if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            getAlarmManger(context).canScheduleExactAlarms()
        } else {
            true
        }
    }

    fun cancelAlarm(context: Context, notification: NotificationsItem) {
        val alarmManager = getAlarmManger(context)
        // Android matches PendingIntents by target component, action, data and request code, not
        // by extras, so this intent with the same id finds the alarm that setAlarm registered.
        val alarmIntentOld = Intent(context, AlarmBroadCastReceiver::class.java)
        alarmIntentOld.putExtra("EVENT_ID", (notification).id)
        alarmIntentOld.putExtra("NotificationTitle", (notification).title)
        alarmIntentOld.putExtra("NotificationBody", (notification).body)

        alarmIntent = PendingIntent.getBroadcast(
            context,
            (notification).id,
            alarmIntentOld,
            PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.cancel(alarmIntent)
    }

    fun cancelCustomAlarm(context: Context, notification: NotificationCustomItem) {
        val alarmManager = getAlarmManger(context)
        // Must name CustomAlarmBroadCastReceiver to match alarms from setCustomAlarm and
        // setCustomAlarmForReceiver; a plain reminder with the same id is a different
        // PendingIntent and stays scheduled.
        val alarmIntentOld = Intent(context, CustomAlarmBroadCastReceiver::class.java)
        alarmIntentOld.putExtra("EVENT_ID", (notification).id)
        alarmIntentOld.putExtra("NotificationTitle", (notification).title)
        alarmIntentOld.putExtra("NotificationBody", (notification).body)
        alarmIntentOld.putExtra("REPEAT", (notification).repeat)
        alarmIntentOld.putExtra("END_DATE", (notification).end_date)
        alarmIntentOld.putExtra("CATEGORY_CODE", (notification).category)
        alarmIntentOld.putExtra("COMPANY_CODE", (notification).company)
        alarmIntentOld.putExtra("ACCOUNT_NUMBER", (notification).accountNumber)

        alarmIntent = PendingIntent.getBroadcast(
            context,
            (notification).id,
            alarmIntentOld,
            PendingIntent.FLAG_IMMUTABLE
        )

        alarmManager.cancel(alarmIntent)
    }

    fun setAlarm(context: Context, notification: NotificationsItem) {
        val alarmManager = getAlarmManger(context)
        // These are absolute wall-clock milliseconds, which RTC_WAKEUP expects; a time already in
        // the past makes the alarm fire right away.
        val timeInMillis = notification.fireDate.time
        val alarmIntentOld = Intent(context, AlarmBroadCastReceiver::class.java)
        alarmIntentOld.putExtra("EVENT_ID", notification.id)
        alarmIntentOld.putExtra(
            "NotificationTitle", notification.title
        )
        alarmIntentOld.putExtra(
            "NotificationBody", notification.body
        )

        // FLAG_UPDATE_CURRENT replaces the extras of an existing PendingIntent with this id, so
        // rescheduling delivers the new title and body; registering a matching PendingIntent again
        // replaces the earlier alarm rather than adding a second one.
        alarmIntent = PendingIntent.getBroadcast(
            context, notification.id, alarmIntentOld, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // From Android 6 (API 23), setExactAndAllowWhileIdle lets the alarm fire during Doze;
        // older versions only have setExact.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP, timeInMillis, alarmIntent
            )
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, alarmIntent)
        }
    }

    /**
     * Follows the same scheduling path as setAlarm, but the intent also carries REPEAT, END_DATE,
     * CATEGORY_CODE, COMPANY_CODE and ACCOUNT_NUMBER, which CustomAlarmBroadCastReceiver reads to
     * build its deep link and to schedule the next occurrence.
     */
    fun setCustomAlarm(context: Context, notification: NotificationCustomItem) {
        val alarmManager = getAlarmManger(context)
        val timeInMillis = notification.fireDate.time
        val alarmIntentOld = Intent(context, CustomAlarmBroadCastReceiver::class.java)
        alarmIntentOld.putExtra("EVENT_ID", notification.id)
        alarmIntentOld.putExtra(
            "NotificationTitle", notification.title
        )
        alarmIntentOld.putExtra(
            "NotificationBody", notification.body
        )
        alarmIntentOld.putExtra(
            "REPEAT", notification.repeat
        )
        alarmIntentOld.putExtra(
            "END_DATE", notification.end_date
        )
        alarmIntentOld.putExtra(
            "CATEGORY_CODE", notification.category
        )
        alarmIntentOld.putExtra(
            "COMPANY_CODE", notification.company
        )
        alarmIntentOld.putExtra(
            "ACCOUNT_NUMBER", notification.accountNumber
        )

        alarmIntent = PendingIntent.getBroadcast(
            context,
            notification.id,
            alarmIntentOld,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                timeInMillis,
                alarmIntent
            )
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, alarmIntent)
        }
    }

    /**
     * Takes the fields one by one so CustomAlarmBroadCastReceiver can schedule the next repeat
     * from the extras it received, with no NotificationCustomItem. The extra keys and the id
     * request code equal those of setCustomAlarm, so the new alarm replaces that reminder's
     * PendingIntent.
     */
    fun setCustomAlarmForReceiver(
        context: Context,
        fireDate: Date,
        id: Int,
        title: String,
        body: String,
        repeat: String,
        end_date: String,
        category: String,
        company: String,
        accountNumber: String
    ) {
        val alarmManager = getAlarmManger(context)
        val timeInMillis = fireDate.time
        val alarmIntentOld = Intent(context, CustomAlarmBroadCastReceiver::class.java)
        alarmIntentOld.putExtra("EVENT_ID", id)
        alarmIntentOld.putExtra("NotificationTitle", title)
        alarmIntentOld.putExtra(
            "NotificationBody", body
        )
        alarmIntentOld.putExtra(
            "REPEAT", repeat
        )
        alarmIntentOld.putExtra(
            "END_DATE", end_date
        )
        alarmIntentOld.putExtra(
            "CATEGORY_CODE", category
        )
        alarmIntentOld.putExtra(
            "COMPANY_CODE", company
        )
        alarmIntentOld.putExtra(
            "ACCOUNT_NUMBER", accountNumber
        )

        alarmIntent = PendingIntent.getBroadcast(
            context,
            id,
            alarmIntentOld,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(
                AlarmManager.RTC_WAKEUP,
                timeInMillis,
                alarmIntent
            )
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, timeInMillis, alarmIntent)
        }
    }
}
