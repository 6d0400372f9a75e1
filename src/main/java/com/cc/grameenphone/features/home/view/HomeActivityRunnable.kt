/*
 * Runs one of two unrelated jobs, chosen by the constructor that built it. Job 0 sorts fetched
 * items into favourites and reminders, lists active reminders newest first ahead of expired ones,
 * refreshes reminder notifications, and then posts FavoriteFaceRunnable to the UI thread. Job 1
 * marks proxy notifications as initialised in a private preference file, sets or clears the
 * notification delegate for the com.google.android.gms package, and completes the task source on
 * every path.
 */
package com.cc.grameenphone.features.home.view

import android.app.NotificationManager
import android.content.Context
import android.os.Binder
import android.util.Log
import androidx.core.content.edit
import com.cc.grameenphone.common.enums.PreferenceType
import com.cc.grameenphone.common.models.favorite.FavoritesItem
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.helpers.DateUtils
import com.cc.grameenphone.helpers.GPayStatic
import com.google.android.gms.tasks.TaskCompletionSource
import java.util.Date

class HomeActivityRunnable : Runnable {

    /**
     * Picks the branch in run and fixes what arg0, arg1 and arg2 hold, and the unchecked casts in
     * run depend on that.
     */
    private var classId = 0
    private var arg0: Any? = null
    private var arg1: Any? = null
    private var arg2 = false

    constructor(homeScreen: HomeActivity, favoritesItems: ArrayList<FavoritesItem>, isFromFavorite: Boolean){
        classId = 0
        arg0 = favoritesItems
        arg1 = homeScreen
        arg2 = isFromFavorite
    }

    constructor(applicationContext: Context, enableProxyNotification: Boolean, task: TaskCompletionSource<Void?>) {
        classId = 1
        arg0 = applicationContext
        arg1 = task
        arg2 = enableProxyNotification
    }

    override fun run() {

        when(classId){
            0 -> {
                val favoritesItems = arg0 as ArrayList<FavoritesItem>
                val homeScreen = arg1 as HomeActivity
                val isFromFavorite = arg2
                // Only the reminder lists are cleared. GPayStatic.favoritesItems is only appended
                // to, so it keeps whatever it held before.
                ReminderHelper.reminderItems.clear()
                ReminderHelper.activeReminder.clear()
                ReminderHelper.expireReminder.clear()
                for (data in favoritesItems) {
                    if (data.type == PreferenceType.FAVORITES.TYPE) {
                        GPayStatic.favoritesItems.add(data)
                    } else if (data.type == PreferenceType.REMINDER.TYPE) {
                        // A date_time that fails to parse as dd-MM-yyyy HH:mm:ss keeps the item
                        // out of both reminder lists. Items of any other type are skipped.
                        val date = DateUtils.getDateFromStringDate(data.info.date_time!!,"dd-MM-yyyy HH:mm:ss")
                        if(date != null){
                            if (ReminderHelper.isPastDate(date,data.info.repeat!!,data.info.end_date!!)) {
                                ReminderHelper.expireReminder.add(data)
                            }
                            else {
                                ReminderHelper.activeReminder.add(data)
                            }
                        }
                    }
                }
                // Sorting ascending and then reversing puts the latest date first, and a missing
                // date falls back to the epoch. For example, 01-05 and 03-05 sort to 01-05, 03-05
                // and then reverse to 03-05, 01-05.
                ReminderHelper.activeReminder.sortBy { item ->
                    item.info.date_time?.let { DateUtils.getDateFromStringDate(it,"dd-MM-yyyy HH:mm:ss") }?:Date(0)
                }
                ReminderHelper.activeReminder.reverse()
                ReminderHelper.reminderItems.addAll(ReminderHelper.activeReminder)
                ReminderHelper.reminderItems.addAll(ReminderHelper.expireReminder)
                ReminderHelper.deleteReminderIfItemRemoveFromOtherDevice(homeScreen)
                // Holding the activity's monitor keeps concurrent runs of this job from updating
                // notifications at the same time.
                synchronized(homeScreen){
                    ReminderHelper.updateCustomNotifications(ReminderHelper.reminderItems,homeScreen,true)
                }
                homeScreen.runOnUiThread(FavoriteFaceRunnable(isFromFavorite))
            }
            1 -> {

                val applicationContext: Context = arg0 as Context
                val t = arg1 as TaskCompletionSource<Void?>
                val enableProxyNotification = arg2
                try {
                    // A caller with a different uid only gets a log line, and the finally block
                    // still completes the task.
                    if (Binder.getCallingUid() != applicationContext.applicationInfo.uid) {
                        Log.e(
                            "FirebaseMessaging",
                            "error configuring notification delegate for package " + applicationContext.packageName
                        )
                        return
                    }
                    val prefs = applicationContext.getSharedPreferences("com.google.firebase.messaging", Context.MODE_PRIVATE)
                    prefs.edit { putBoolean("proxy_notification_initialized", true) }
                    val manager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // Disabling clears the delegate only when it currently names that package, so
                    // any other delegate stays in place.
                    if (enableProxyNotification) {
                        manager.setNotificationDelegate("com.google.android.gms")
                    } else if ("com.google.android.gms" == manager.notificationDelegate) {
                        manager.setNotificationDelegate(null)
                    }
                } finally {
                    // trySetResult does not throw on an already completed task, so waiters are
                    // released even when an exception escapes.
                    t.trySetResult(null)
                }
            }
        }
    }
}
