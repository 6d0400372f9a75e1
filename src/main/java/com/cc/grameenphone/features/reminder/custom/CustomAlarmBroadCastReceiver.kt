/*
 * Handles a fired custom reminder alarm. It first updates the shared reminder lists in
 * ReminderHelper. It then posts a notification that opens SplashActivity with a bill-payment deep
 * link, and may schedule the next occurrence through ManagerAlarm.setCustomAlarmForReceiver. The
 * list maintenance runs before any null check, so it happens even when no notification is posted.
 */
package com.cc.grameenphone.features.reminder.custom

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.cc.grameenphone.R
import com.cc.grameenphone.features.SplashActivity
import com.cc.grameenphone.features.reminder.ManagerAlarm
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.helpers.DateUtils
import com.cc.grameenphone.helpers.DeepLinkHelper
import com.cc.grameenphone.helpers.GPayStatic
import java.util.Calendar
import java.util.Date

class CustomAlarmBroadCastReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val CHANNEL_ID = "notify_001"

        // Defaults to 0 when EVENT_ID is missing. The value is compared to reminder ids as a
        // string, used as the notification id, and passed on as the next alarm's request code.
        val notificationId = intent.getIntExtra("EVENT_ID", 0)
        val title: String? = intent.getStringExtra("NotificationTitle")
        val body: String? = intent.getStringExtra("NotificationBody")
        val repeat: String? = intent.getStringExtra("REPEAT")
        val endDate: String? = intent.getStringExtra("END_DATE")
        val category: String? = intent.getStringExtra("CATEGORY_CODE")
        val company: String? = intent.getStringExtra("COMPANY_CODE")
        val accountNumber: String? = intent.getStringExtra("ACCOUNT_NUMBER")

        ///remove past one time reminder from the list
        val iterator = ReminderHelper.reminderItems.iterator()
        // Only the first reminder whose id equals the event id is examined; the loop breaks after
        // it whether or not it expired. The !! on date_time, repeat and end_date throw if that
        // reminder lacks them.
        while (iterator.hasNext()) {
            val items = iterator.next()
            if (items.id == notificationId.toString()) {
                val reminderDate = DateUtils.getDateFromStringDate(
                    items.info.date_time!!, "dd-MM-yyyy HH:mm:ss"
                )

                if (reminderDate != null) {
                    if (ReminderHelper.isPastDate(
                            reminderDate,
                            items.info.repeat!!,
                            items.info.end_date!!
                        )
                    ) {
                        ReminderHelper.expireReminder.add(items)
                        ReminderHelper.removeSelectedItem(
                            ReminderHelper.activeReminder,
                            items
                        )
                        iterator.remove()
                    }

                }

                break
            }
        }

        // Rebuilds reminderItems as active reminders followed by expired ones, so the combined
        // list reflects any move made above.
        ReminderHelper.reminderItems.clear()
        ReminderHelper.reminderItems.addAll(ReminderHelper.activeReminder)
        ReminderHelper.reminderItems.addAll(ReminderHelper.expireReminder)

        // With no title or body, no notification is posted and no next alarm is scheduled, so a
        // repeating reminder stops here.
        if (title == null || body == null) {
            return
        }

        // These throw NullPointerException if any of the three extras is missing, which ends
        // onReceive before posting. After these lines the values are smart-cast to non-null
        // String.
        category!!
        company!!
        accountNumber!!

        val mBuilder = NotificationCompat.Builder(context, CHANNEL_ID)
        val notificationIntent = Intent(context, SplashActivity::class.java)
        // CLEAR_TOP with SINGLE_TOP hands the intent to an existing SplashActivity in the task
        // through onNewIntent instead of creating another instance.
        notificationIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP

        // The link is made of the production base, then home/, then the type DeepLinkHelper maps
        // from the category code, then the company, with the account as a query. For example, base
        // B, type T, company C and account A give Bhome/T/C?account=A.
        val deepLinkUrl = if (context != null && category != null && company != null && accountNumber != null) {
            val productionBaseURL = GPayStatic.PRODUCTION_BASE_URL
            val billPaymentType = DeepLinkHelper.getBillPaymentTypeFromCategoryCode(category)
            "${productionBaseURL}home/${billPaymentType}/${company}?account=${accountNumber}"
        } else {
            ""
        }

        notificationIntent.putExtra("DEEPLINK_URL", deepLinkUrl)

        // The current time truncated to Int serves as the request code, which normally gives each
        // posted notification its own PendingIntent and deep link. Below Android 6 no flags are
        // passed.
        val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.getActivity(
                context,
                System.currentTimeMillis().toInt(),
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
        } else {
            PendingIntent.getActivity(context, 0, notificationIntent, 0)
        }

        val bigStyle = NotificationCompat.BigTextStyle()
        bigStyle.setBigContentTitle(title)
        bigStyle.setSummaryText(body)

        mBuilder.setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.gpay_app_icon)
            .setContentTitle(title).setContentText(body)
            .setAutoCancel(true)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(NotificationCompat.CATEGORY_ALARM)
            .setStyle(bigStyle)

        val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // On Android 8 and later each reminder id gets its own high-importance channel, which
        // overrides the CHANNEL_ID given to the builder; creating a channel that already exists
        // does not add another.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelId = "Your_channel_id${notificationId}"
            val channel = NotificationChannel(channelId, "Reminder", NotificationManager.IMPORTANCE_HIGH)

            mNotificationManager.createNotificationChannel(channel)
            mBuilder.setChannelId(channelId)
        }

        // Reusing the reminder id means a later firing of the same reminder replaces its earlier
        // notification.
        mNotificationManager.notify(notificationId, mBuilder.build())

        // A null repeat ends processing here. NEVER counts the reminder in remaining. Any other
        // value schedules the next occurrence, but only when END_DATE is present.
        if (repeat != null) {
            if (repeat != "NEVER") {
                if (endDate != null) {
                    val today = Date()
                    val calendar = Calendar.getInstance()
                    calendar.time = today
                    calendar.add(Calendar.SECOND, -10) ///minus 10 second from current time, for set alarm exact

                    if (endDate == "REPEAT_FOREVER") {
                        // REPEAT_FOREVER skips the end-date check. getRepeatMilliSecond computes
                        // the next fire time from the shifted current time, and a null result
                        // schedules nothing.
                        val fireDate = DateUtils.getRepeatMilliSecond(calendar.time, repeat, endDate)
                        if(fireDate!=null) ManagerAlarm.setCustomAlarmForReceiver(context, fireDate, notificationId, title, body, repeat, endDate, category, company, accountNumber)
                    } else {
                        val endingDate = DateUtils.getDateFromStringDate(endDate, "dd-MM-yyyy")
                        val fireDate = DateUtils.getRepeatMilliSecond(calendar.time, repeat, endDate)

                        if (fireDate != null) {
                            // The next occurrence is scheduled only if it falls strictly before
                            // the end date parsed as dd-MM-yyyy. Otherwise the series is over and
                            // remaining is incremented instead.
                            if (fireDate.before(endingDate)) {
                                ManagerAlarm.setCustomAlarmForReceiver(
                                    context,
                                    fireDate,
                                    notificationId,
                                    title,
                                    body,
                                    repeat,
                                    endDate,
                                    category,
                                    company,
                                    accountNumber
                                )
                            } else {
                                ReminderHelper.customNotificationModel.remaining++
                            }
                        }

                    }
                }
            } else {
                ReminderHelper.customNotificationModel.remaining++
            }
        }
    }
}
