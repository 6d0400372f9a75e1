/*
 * Posts a notification from the title and body carried in an alarm intent; tapping it opens the
 * app's launch activity. EVENT_ID serves as both the notification id and the channel-name suffix.
 */
package com.cc.grameenphone.features.reminder

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat

import com.cc.grameenphone.R

/*
 * Broadcast receiver that receives scheduled notification intent's and displays
 * the notification.
 */
class AlarmBroadCastReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {

        // A missing extra gives 0. Because the id is passed to notify, a later alarm with the same
        // id replaces the earlier notification.
        val eventId: Int = intent.getIntExtra("EVENT_ID" , 0)
        val title: String? = intent.getStringExtra("NotificationTitle")
        val description: String? = intent.getStringExtra("NotificationBody")
        // Both title and body are required; if either is missing, nothing is posted.
        if(title != null && description != null){
            val mBuilder: NotificationCompat.Builder = NotificationCompat.Builder(context, "notify_001")
            // If the package has no launch activity, an empty Intent is used instead.
            val notificationIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
            var contentIntent: PendingIntent? = null
            // FLAG_IMMUTABLE exists only from API 23. Older versions pass no flags.
            contentIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_IMMUTABLE)
            }else{
                PendingIntent.getActivity(context, 0, notificationIntent, 0)
            }
            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.setBigContentTitle(title)
            bigTextStyle.setSummaryText(description)

            mBuilder.setContentIntent(contentIntent);
            mBuilder.setSmallIcon(R.drawable.gpay_app_icon);
            mBuilder.setContentTitle(title);
            mBuilder.setContentText(description);
            mBuilder.priority = NotificationCompat.PRIORITY_HIGH
            mBuilder.setCategory(NotificationCompat.CATEGORY_ALARM)
            mBuilder.setStyle(bigTextStyle)
            val mNotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // From API 26, a notification needs a channel. One channel is made per event: eventId
            // 7 gives "Your_channel_id7". setChannelId replaces the builder's "notify_001", and
            // re-creating a channel that already exists adds nothing new.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = "Your_channel_id$eventId"
                val channel = NotificationChannel(
                    channelId,
                    "Channel human readable title",
                    NotificationManager.IMPORTANCE_HIGH
                    )
                mNotificationManager.createNotificationChannel(channel)
                mBuilder.setChannelId(channelId)
            }
            mNotificationManager.notify(eventId, mBuilder.build())

        }
    }
}
