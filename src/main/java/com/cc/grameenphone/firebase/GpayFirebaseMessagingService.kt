/*
 * Posts a system notification for each incoming push message that carries both a title and a body,
 * and saves each new push token locally. A message is shown as a high-priority alarm-category
 * notification with expandable big text, and tapping it opens the app's launch activity. Every
 * notification uses ID 0, so a newer message replaces the one still showing. The token goes to the
 * "FIREBASEID" preferences file under "firebase_id", where other code can read it back.
 */
package com.cc.grameenphone.firebase

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import com.cc.grameenphone.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

class GpayFirebaseMessagingService : FirebaseMessagingService() {

    companion object {
        const val REQ_CODE = 1001
        const val INTENT_FILTER = "INTENT_FILTER"
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        Log.i(INTENT_FILTER, "onMessageReceived: message received")
        val context: Context = applicationContext
        val builder = NotificationCompat.Builder(context, "notify_001")
        // Falls back to an empty Intent if the package has no launch activity, so a PendingIntent
        // can still be built.
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        val pendingIntent: PendingIntent
        var flag = 0
        // Android 12 and later reject a PendingIntent that has no mutability flag, and
        // FLAG_IMMUTABLE exists from API 23 on; older versions keep flag 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) flag =
            flag or PendingIntent.FLAG_IMMUTABLE
        pendingIntent = PendingIntent.getActivity(context, 0, intent, flag)
        val bigText = NotificationCompat.BigTextStyle()
        // A data-only message, or one missing either the title or the body, posts nothing.
        if (remoteMessage.notification?.title != null && (remoteMessage.notification?.body
                ?: null) != null
        ) {
            bigText.setBigContentTitle(remoteMessage.notification!!.title)
            bigText.setSummaryText(remoteMessage.notification!!.body)
            builder.setContentIntent(pendingIntent)
            builder.setSmallIcon(R.mipmap.ic_launcher)
            builder.setContentTitle(remoteMessage.notification!!.title)
            builder.setContentText(remoteMessage.notification!!.body)
            builder.priority = NotificationCompat.PRIORITY_HIGH
            builder.setCategory(Notification.CATEGORY_ALARM)
            builder.setStyle(bigText)
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // From Android 8 a notification needs a registered channel. Creating an existing
            // channel again has no effect, so calling this for every message is harmless.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channelId = "Your_channel_id"
                val channel =
                    NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
                channel.description = "Your_channel_description"
                notificationManager.createNotificationChannel(channel)
                builder.setChannelId(channelId)
            }
            notificationManager.notify(0 /* ID of notification */, builder.build())
        }
    }

    override fun onNewToken(token: String) {
        Log.i("TAG", "onNewToken: $token")
        // Mode 0 is Context.MODE_PRIVATE. Inside the block, apply() is the Editor's own method, so
        // the write is saved in the background.
        getSharedPreferences("FIREBASEID", 0).edit().apply {
            putString("firebase_id", token)
            apply()
        }
    }
}
