/*
 * Keeps two process-wide reminder models: pending-bill notifications and user-created custom
 * reminders. It schedules and cancels their alarms through ManagerAlarm and stores each model as
 * JSON in preferences. Each model's `remaining` field works as a quota: arming an alarm through
 * the setReminder methods takes one slot, cancelling gives one back, and cancelling everything
 * resets it to `maxCount`. The two update methods follow the same order. They stop and cancel
 * everything when notifications or exact alarms are unavailable, and they wipe the list when the
 * user has changed. Next they arm items left unscheduled while quota remains, add new items from
 * the incoming list, and save. The boot-reset methods re-arm stored items without touching the
 * quota.
 */
package com.cc.grameenphone.features.reminder.utils

import android.content.Context
import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationManagerCompat
import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.BillDetailsListItem
import com.cc.grameenphone.common.models.favorite.FavoritesItem
import com.cc.grameenphone.features.reminder.ManagerAlarm
import com.cc.grameenphone.features.reminder.custom.enums.EndRepeatType
import com.cc.grameenphone.features.reminder.custom.enums.RepeatType
import com.cc.grameenphone.features.reminder.model.EndRepeatModel
import com.cc.grameenphone.features.reminder.model.NotificationCustomDataModel
import com.cc.grameenphone.features.reminder.model.NotificationCustomItem
import com.cc.grameenphone.features.reminder.model.NotificationDataModel
import com.cc.grameenphone.features.reminder.model.NotificationsItem
import com.cc.grameenphone.features.reminder.model.RepeatModel
import com.cc.grameenphone.features.reminder.model.TriggerDateModel
import com.cc.grameenphone.features.reminder.model.TriggerNotificationModel
import com.cc.grameenphone.helpers.DateUtils
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.gson.Gson
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

/**
 * All state lives in this singleton, so every caller reads and mutates the same models and lists,
 * and nothing here locks around them.
 */
object ReminderHelper {

    const val TITLE = "NotificationTitle"
    const val BODY = "NotificationBody"
    const val DEEPLINK_URL = "DEEPLINK_URL"
    const val REPEAT = "REPEAT"
    const val END_DATE = "END_DATE"
    const val COMPANY_CODE = "COMPANY_CODE"
    const val CATEGORY_CODE = "CATEGORY_CODE"
    const val ACCOUNT_NUMBER = "ACCOUNT_NUMBER"
    const val DYNAMIC_LINK = "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA"
    /**
     * Remote Config key of the JSON array of bill categories reminders are offered for.
     */
    const val REMOTE_CATEGORY = "remote_category"

    /**
     * Filled from Remote Config by LoginActivity after each successful fetch.
     */
    var remoteCategoryList: List<String?>? = null

    /**
     * Bill reminder model; saveLocalStorage persists it under "REMINDER_NOTIFICATIONS". It is a
     * var, so a caller can replace it as a whole.
     */
    var notificationModel = NotificationDataModel()
    /**
     * Custom reminder model; saveCustomLocalStorage persists it under
     * "REMINDER_CUSTOM_NOTIFICATIONS", including its quota and each item's isScheduled flag.
     */
    var customNotificationModel = NotificationCustomDataModel()

    /**
     * Reused buffers: getRepeatList and getEndRepeatList clear and refill these, so a list
     * returned earlier changes on the next call.
     */
    val repeatList = ArrayList<RepeatModel> ()
    val endRepeatList = ArrayList<EndRepeatModel> ()

    /**
     * Next id for bill notification items. Each trigger takes one value with a post-increment, so
     * one bill uses n and n+1. This file never persists it.
     */
    var lastItemValue = 1

    var expireReminder = arrayListOf<FavoritesItem>()
    var activeReminder = arrayListOf<FavoritesItem>()
    /**
     * Used by deleteReminderIfItemRemoveFromOtherDevice as the set of custom reminder ids that
     * still exist.
     */
    var reminderItems = arrayListOf<FavoritesItem>()

    /**
     * Cancels every custom alarm and marks every item unscheduled. With clearList false the items
     * are kept, so a later updateCustomNotifications(isCheckedUnSchedule = true) can arm them
     * again.
     */
    fun cancelAllCustomNotification(context: Context, clearList: Boolean) {
        // The quota is reset before the loop because every alarm is about to be cancelled, so all
        // slots become free at once.
        customNotificationModel.remaining = customNotificationModel.maxCount
        customNotificationModel.notifications.forEachIndexed { index, notificationCustomItem ->
            ManagerAlarm.cancelCustomAlarm(context,notificationCustomItem)
            customNotificationModel.notifications[index].isScheduled = false
        }
        // Passing true also drops the stored items, which is what updateCustomNotifications does
        // when the user has changed.
        if (clearList) {
            customNotificationModel.notifications.clear()
        }
    }

    /**
     * Same as cancelAllCustomNotification, but for the bill reminder model and its own quota.
     */
    fun cancelAllNotification(context: Context, clearList: Boolean) {
        notificationModel.remaining = notificationModel.maxCount
        notificationModel.notifications.forEachIndexed { index, notificationItem ->
            ManagerAlarm.cancelAlarm(context, notificationItem)
            notificationModel.notifications[index].isScheduled = false
        }
        if (clearList) {
            notificationModel.notifications.clear()
        }
    }

    /**
     * Removes custom reminders that isPastDate reports as finished, then saves. Items whose
     * date_time fails to parse are kept. Each removed item that was scheduled gives one quota slot
     * back.
     */
    fun clearPastDateCustomItems(context: Context){
        val iterator = customNotificationModel.notifications.iterator()
        while (iterator.hasNext()) {
            val customItem = iterator.next()
            val fireDate = DateUtils.getDateFromStringDate(customItem.date_time, "dd-MM-yyyy HH:mm:ss")
            if (fireDate != null) {
                val isPastDate = isPastDate(fireDate, customItem.repeat, customItem.end_date)
                if (isPastDate){
                    // Removing through the iterator avoids a ConcurrentModificationException while
                    // walking the same list.
                    iterator.remove()
                    if (customItem.isScheduled) {
                        customNotificationModel.remaining += 1
                    }
                }
            }
        }
        saveCustomLocalStorage(context)
    }

    /**
     * Removes bill items whose own pastDate() is true. Neither the quota nor storage is touched
     * here.
     */
    fun clearPastDateItems() {
        val iterator = notificationModel.notifications.iterator()
        while (iterator.hasNext()) {
            val needClear = iterator.next().pastDate()
            if (needClear) {
                iterator.remove()
            }
        }
    }

    /**
     * Finds the custom item whose Int id equals the parsed notificationId, cancels its alarm and
     * frees a slot if it was scheduled, then removes it. Only the first match is handled, and
     * nothing is saved.
     */
    fun deleteNotificationItemAndCancelAlarm(context: Context, notificationId: String) {
        // Iterate over the custom notifications using an iterator
        val iterator = customNotificationModel.notifications.iterator()
        while (iterator.hasNext()) {
            val notificationItem = iterator.next()
            // A non-numeric notificationId throws NumberFormatException from toInt().
            if (notificationItem.id == notificationId.toInt()) {
                // Cancel the alarm
                if (notificationItem.isScheduled){
                    ManagerAlarm.cancelCustomAlarm(context, notificationItem)
                    customNotificationModel.remaining += 1
                }

                // Remove the notification item from the list
                iterator.remove()
                break
            }
        }
    }

    /**
     * Reconciles local custom reminders with reminderItems by comparing the Int id as a string.
     * For example, with reminderItems ids "5" and "7" and scheduled local ids 5 and 9, only item 9
     * is cancelled and removed, and remaining grows by one.
     */
    fun deleteReminderIfItemRemoveFromOtherDevice(context: Context?) {
        // Returns early without saving when there is no context or nothing is stored.
        if (context == null || customNotificationModel.notifications.isEmpty()) {
            return
        }

        val iterator = customNotificationModel.notifications.iterator()
        while (iterator.hasNext()) {
            val notificationItem = iterator.next()
            val itemId = notificationItem.id.toString()

            // Check if the item is in the reminderItems list
            val existsInReminderItems = reminderItems.any { item -> item.id == itemId }

            // A missing item that is not scheduled stays in the list untouched.
            if (!existsInReminderItems) {
                // Cancel and remove the item if it is scheduled
                if (notificationItem.isScheduled) {
                    customNotificationModel.remaining += 1
                    ManagerAlarm.cancelCustomAlarm(context, notificationItem)
                    iterator.remove()
                }
            }
        }
        saveCustomLocalStorage(context)
    }

    /**
     * Returns the two end-of-repeat choices in fixed order, labelled from string resources.
     */
    fun getEndRepeatList(context: Context) : List<EndRepeatModel> {
        endRepeatList.clear()

        endRepeatList.add(EndRepeatModel(context.getString(R.string.repeat_forever), EndRepeatType.REPEAT_FOREVER))
        endRepeatList.add(EndRepeatModel(context.getString(R.string.end_repeat_date), EndRepeatType.END_REPEAT_DATE))

        return endRepeatList
    }

    /**
     * Returns the seven repeat choices in fixed order, from NEVER to YEARLY, each paired with its
     * RepeatType.
     */
    fun getRepeatList(context: Context): List<RepeatModel> {
        repeatList.clear()

        repeatList.add(RepeatModel(context.getString(R.string.never), RepeatType.NEVER))
        repeatList.add(RepeatModel(context.getString(R.string.daily), RepeatType.DAILY))
        repeatList.add(RepeatModel(context.getString(R.string.weekly), RepeatType.WEEKLY))
        repeatList.add(RepeatModel(context.getString(R.string.bi_weekly), RepeatType.BI_WEEKLY))
        repeatList.add(RepeatModel(context.getString(R.string.monthly), RepeatType.MONTHLY))
        repeatList.add(RepeatModel(context.getString(R.string.every_3_month), RepeatType.EVERY_3_MONTH))
        repeatList.add(RepeatModel(context.getString(R.string.yearly), RepeatType.YEARLY))

        return repeatList
    }

    /**
     * The `return` inside `let` exits the whole function. A null context falls through to the enum
     * name, for example "WEEKLY" instead of a localized label.
     */
    fun getRepeatValue(context: Context?, repeatType: RepeatType) : String {
        context?.let {
            return when (repeatType) {
                RepeatType.NEVER -> context.getString(R.string.never)
                RepeatType.DAILY -> context.getString(R.string.daily)
                RepeatType.WEEKLY -> context.getString(R.string.weekly)
                RepeatType.BI_WEEKLY -> context.getString(R.string.bi_weekly)
                RepeatType.MONTHLY -> context.getString(R.string.monthly)
                RepeatType.EVERY_3_MONTH -> context.getString(R.string.every_3_month)
                RepeatType.YEARLY -> context.getString(R.string.yearly)
            }
        } ?: run { return repeatType.toString() }
    }

    /**
     * Counts items flagged as scheduled; this is independent of the `remaining` quota value.
     */
    fun getScheduleActiveList(): Int {
        val activeList = notificationModel.notifications.filter { item ->
            item.isScheduled
        }
        return activeList.size
    }

    fun getScheduleCustomActiveList(): Int {
        val activeList = customNotificationModel.notifications.filter { item ->
            item.isScheduled
        }
        return activeList.size
    }

    /**
     * Returns a moment ten seconds from now, used as the fire time when a computed time is today
     * or already past. For example, a call at 14:30:00 yields 14:30:10.
     */
    fun getTodayTriggerDate(): Date {
        val targetCalendar: Calendar = Calendar.getInstance()
        targetCalendar.add(Calendar.SECOND, 10)
        return targetCalendar.time
    }

    /**
     * True when the stored "REMINDER_NOTIFICATION_OFF_KEY" flag is set, system notifications are
     * off, or exact alarms cannot be scheduled. The checks short-circuit in that order.
     */
    fun isAppOrDeviceNotificationDisable(context: Context) : Boolean {
        if (
            PrefHelperNew.getBoolean(context, "REMINDER_NOTIFICATION_OFF_KEY") ||
            !isDeviceNotificationEnable(context) ||
            !ManagerAlarm.canScheduleExactAlarms(context)
        ) return true
        return false
    }

    fun isDeviceNotificationEnable(context: Context) : Boolean {
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }

    /**
     * repeat and end_date are compared as strings against the enum names "NEVER" and
     * "REPEAT_FOREVER". A one-shot reminder is past once its fire time is; a forever-repeating
     * reminder never is. A repeating reminder with an end date is past once that date at midnight
     * is before now, so a reminder ending today already counts as past during that day.
     */
    fun isPastDate(fireDate: Date, repeat: String, end_date: String): Boolean {
        val current = Date()

        when {
            // A future one-shot reminder fails this branch and the next two, and reaches `return
            // false`.
            fireDate.before(current) && repeat == "NEVER" -> {
                return true
            }
            repeat != "NEVER" && end_date == "REPEAT_FOREVER" -> {
                return false
            }
            repeat != "NEVER" -> {
                // An empty or unparseable end date becomes a Date created after `current`, so
                // before(current) is false and the reminder is kept.
                val endDate = if (TextUtils.isEmpty(end_date)) Date() else {
                    DateUtils.getDateFromStringDate(end_date ,"dd-MM-yyyy") ?: Date()
                }
                if (endDate.before(current)) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Compares YEAR and DAY_OF_YEAR in the default time zone, so 23:59 later today counts as
     * "today". Callers use this to decide when to pull a trigger forward to getTodayTriggerDate.
     */
    fun isTodayOrPast(date: Date): Boolean {
        val targetCalendar: Calendar = Calendar.getInstance()
        targetCalendar.setTime(date)

        val currentCalendar: Calendar = Calendar.getInstance()

        // True when the date is before now, or when it falls on today's calendar day.
        return (targetCalendar.get(Calendar.YEAR) == currentCalendar.get(Calendar.YEAR)
                && targetCalendar.get(Calendar.DAY_OF_YEAR) == currentCalendar.get(Calendar.DAY_OF_YEAR))
                || date.before(Date())
    }

    /**
     * Removes only the first element whose id equals fav.id. The list passed in is modified in
     * place.
     */
    fun removeSelectedItem(arrayList: ArrayList<FavoritesItem>, fav: FavoritesItem) {
        val iterator = arrayList.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.id == fav.id) {
                iterator.remove()
                break
            }
        }
    }

    /**
     * Serializes the whole custom model, including quota and flags, so a later load restores the
     * same scheduling state.
     */
    fun saveCustomLocalStorage(context: Context) {
        var jsonString: String = Gson().toJson(customNotificationModel)
        PrefHelperNew.putValue(context, "REMINDER_CUSTOM_NOTIFICATIONS", jsonString)
    }

    fun saveLocalStorage(context: Context) {
        val jsonString: String = Gson().toJson(notificationModel)
        PrefHelperNew.putValue(context, "REMINDER_NOTIFICATIONS", jsonString)
    }

    /**
     * Re-arms custom alarms for items with a parseable date_time that are not past, are scheduled,
     * and are not disabled. Past items are neither removed nor saved here.
     */
    fun saveReminderFromBootReset(context: Context) {
        customNotificationModel.notifications.forEachIndexed { _, item ->
            val fireDate = DateUtils.getDateFromStringDate(item.date_time, "dd-MM-yyyy HH:mm:ss")
            if (fireDate != null) {
                val isPastDate = isPastDate(fireDate, item.repeat, item.end_date)
                if (!isPastDate){
                    if (item.isScheduled){
                        if (!item.isDisabled) {
                            // ManagerAlarm is called directly rather than through
                            // setReminderForLocalCustomNotification because these items already
                            // hold a quota slot; going through it would decrement `remaining` a
                            // second time.
                            ManagerAlarm.setCustomAlarm(context, item)
                        }
                    }
                }
            }
        }
    }

    /**
     * Re-arms scheduled, enabled bill alarms. Any fire time that is today or past is first moved
     * to ten seconds from now. That change stays in memory, because nothing is saved here.
     */
    fun saveReminderFromBootResetForPendingBills(context: Context) {
        val iterator = notificationModel.notifications.iterator()

        while (iterator.hasNext()) {
            val notificationItem = iterator.next()
            if (isTodayOrPast(notificationItem.fireDate)) {
                notificationItem.fireDate = getTodayTriggerDate()
            }

            if (notificationItem.isScheduled) {
                if (!notificationItem.isDisabled) {
                    // Direct ManagerAlarm call, so the quota is not charged again for an item that
                    // already counts.
                    ManagerAlarm.setAlarm(context, notificationItem)
                }
            }
        }
    }

    /**
     * Opens the app's notification settings. API 26 and up receive the package through the
     * "android.provider.extra.APP_PACKAGE" extra; older versions get "app_package" and "app_uid".
     * No FLAG_ACTIVITY_NEW_TASK is set, so the context should be an Activity.
     */
    fun sentAppSettingsPage(context: Context) {
        val intent = Intent()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        } else {
            intent.action = "android.settings.APP_NOTIFICATION_SETTINGS"
            intent.putExtra("app_package", context.packageName)
            intent.putExtra("app_uid", context.applicationInfo.uid)
        }
        context.startActivity(intent)
    }

    /**
     * Opens the system screen where the user can allow exact alarms. The runtime check repeats the
     * annotation's guard, so a call below API 31 does nothing.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    fun sentSpecialIntent(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            val intent = Intent(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM)
            context.startActivity(intent)
        }
    }

    /**
     * The single-item path that moves the custom quota: arming takes a slot (3 becomes 2) and
     * cancelling returns one. It neither checks that a slot is free nor changes isScheduled or
     * saves, so callers do all three.
     */
    fun setReminderForLocalCustomNotification(
        context: Context,
        notificationItem: NotificationCustomItem,
        setAlarm: Boolean
    ) {
        if (setAlarm) {
            customNotificationModel.remaining -= 1
            ManagerAlarm.setCustomAlarm(context, notificationItem)
        } else {
            customNotificationModel.remaining += 1
            ManagerAlarm.cancelCustomAlarm(context, notificationItem)
        }
    }

    /**
     * Bill counterpart of setReminderForLocalCustomNotification, with the same quota rules and the
     * same duties left to callers.
     */
    fun setReminderForLocalNotification(
        context: Context,
        notificationItem: NotificationsItem,
        setAlarm: Boolean
    ) {
        if (setAlarm) {
            notificationModel.remaining -= 1
            ManagerAlarm.setAlarm(context, notificationItem)
        } else {
            notificationModel.remaining += 1
            ManagerAlarm.cancelAlarm(context, notificationItem)
        }
    }

    /**
     * Syncs custom reminders with billDetailsList. Items already stored, matched by id, are never
     * refreshed from the list; only unknown ids are added. All changes are saved once at the end.
     */
    fun updateCustomNotifications(
        billDetailsList: List<FavoritesItem>,
        context: Context,
        isCheckedUnSchedule: Boolean
    ) {
        if (ReminderHelper.isAppOrDeviceNotificationDisable(context)) {
            ReminderHelper.cancelAllCustomNotification(context, false)
            return
        }

        // On a user change the stored reminders are wiped and the quota reset. The flag is then
        // set so later calls in the same session do not wipe again.
        if (!GPayStatic.isSameUser) {
            ReminderHelper.cancelAllCustomNotification(context, true)
            GPayStatic.isSameUser = true
        }

        // schedule unscheduled item
        if (isCheckedUnSchedule) {
            // Items left unscheduled by an earlier quota shortage are retried only when the caller
            // asks for it.
            val unScheduleItemList = customNotificationModel.notifications.filter { item ->
                !item.isScheduled && !item.isDisabled
            }
            unScheduleItemList.forEach { item ->
                if (customNotificationModel.remaining > 0) {
                    // A null result from getRepeatMilliSecond skips the item and leaves it
                    // unscheduled.
                    val updateDate = DateUtils.getRepeatMilliSecond(item.fireDate, item.repeat, item.end_date)
                    if (updateDate != null) {
                        val itemId = item.id
                        // The lookup writes through the list by the first index with that id;
                        // filter kept the same item references, so this updates the stored entry.
                        val foundIndex = customNotificationModel.notifications.indexOfFirst { it.id == itemId }
                        if (foundIndex >= 0) {
                            customNotificationModel.notifications[foundIndex].fireDate = updateDate
                            customNotificationModel.notifications[foundIndex].isScheduled = true
                            customNotificationModel.notifications[foundIndex].isDisabled = false
                            ReminderHelper.setReminderForLocalCustomNotification(
                                context,
                                customNotificationModel.notifications[foundIndex],
                                true
                            )
                        }
                    }
                }
            }
            ReminderHelper.saveCustomLocalStorage(context)
        }

        // schedule new item
        val lastSelectedMsisdn = PrefHelperNew.getValue(context, GPayStatic.KeyLastMsisdn)
        for (item in billDetailsList) {
            // Check if the Id exists in the customNotificationModel
            val exists = customNotificationModel.notifications.any { it.id == item.id.toInt() }
            if (!exists) {
                val dateFromApi = item.info.date_time
                if (dateFromApi != null) {
                    val dateFormatFromApi =
                        DateUtils.getDateFromStringDate(dateFromApi, "dd-MM-yyyy HH:mm:ss")
                    if (dateFormatFromApi != null) {
                        // The `!!` on repeat, end_date, ACC_NO and date_time throw on null. That
                        // stops the loop before the final save, so items already added stay only
                        // in memory.
                        val updateDate = DateUtils.getRepeatMilliSecond(
                            dateFormatFromApi,
                            item.info.repeat!!,
                            item.info.end_date!!
                        )
                        if (updateDate != null) {
                            // The two constructions differ only in isScheduled, which records
                            // whether a quota slot was free when the item was added.
                            val newItem = if (customNotificationModel.remaining > 0) {
                                NotificationCustomItem(
                                    id = item.id.toInt(),
                                    title = "You have a reminder\uD83D\uDD14\uD83D\uDD14",
                                    body = item.title,
                                    fireDate = updateDate,
                                    isScheduled = true,
                                    isDisabled = false,
                                    category = item.categoryCode,
                                    company = item.companyCode,
                                    accountNumber = item.info.ACC_NO!!,
                                    msisdn = lastSelectedMsisdn,
                                    deepLink = "",
                                    date_time = item.info.date_time!!,
                                    repeat = item.info.repeat!!,
                                    end_date = item.info.end_date!!
                                )
                            } else {
                                NotificationCustomItem(
                                    id = item.id.toInt(),
                                    title = "You have a reminder\uD83D\uDD14\uD83D\uDD14",
                                    body = item.title,
                                    fireDate = updateDate,
                                    isScheduled = false,
                                    isDisabled = false,
                                    category = item.categoryCode,
                                    company = item.companyCode,
                                    accountNumber = item.info.ACC_NO!!,
                                    msisdn = lastSelectedMsisdn,
                                    deepLink = "",
                                    date_time = item.info.date_time!!,
                                    repeat = item.info.repeat!!,
                                    end_date = item.info.end_date!!
                                )
                            }

                            // Same quota test as the one above; nothing changes the quota in
                            // between, so an item flagged scheduled is always the one armed.
                            if (customNotificationModel.remaining > 0) {
                                setReminderForLocalCustomNotification(context, newItem, true)
                            }
                            // Unscheduled items are stored too, so a later isCheckedUnSchedule
                            // pass can arm them when slots free up.
                            customNotificationModel.notifications.add(newItem)
                        }
                    }
                }
            }
        }
        ReminderHelper.saveCustomLocalStorage(context)
    }

    /**
     * Syncs bill reminders with billDetailsList. Unscheduled items are always retried here, and
     * each new bill yields up to two triggers: one day before the due date and five days before.
     */
    fun updateNotifications(billDetailsList: List<BillDetailsListItem>, context: Context) {
        if (isAppOrDeviceNotificationDisable(context)) {
            cancelAllNotification(context, false)
            return
        }

        if (!GPayStatic.isSameUser) {
            cancelAllNotification(context, true)
            GPayStatic.isSameUser = true
        }

        // schedule unscheduled item
        val unScheduleItemList = notificationModel.notifications.filter { item ->
            !item.isScheduled && !item.isDisabled
        }
        // Items are mutated directly because filter returns the same references held in
        // notificationModel.
        unScheduleItemList.forEachIndexed { _, item ->
            if (notificationModel.remaining > 0) {
                // A stale fire time is moved to ten seconds from now so the alarm still fires,
                // just late.
                if (isTodayOrPast(item.fireDate)) {
                    val todayTriggerDate = getTodayTriggerDate()
                    item.fireDate = todayTriggerDate
                }
                item.isScheduled = true
                item.isDisabled = false
                setReminderForLocalNotification(context, item, true)
            }
        }
        // Saved before new items are added, then saved again at the end.
        saveLocalStorage(context)

        // schedule new item
        val lastSelectedMsisdn = PrefHelperNew.getValue(context, GPayStatic.KeyLastMsisdn)
        for (item in billDetailsList) {
            // Check if the identifier exists in the notificationModel
            val exists = notificationModel.notifications.any { it.identifier == item.identifier }
            if (!exists) {
                var triggerDate = TriggerDateModel()
                // An empty bill date produces no triggers, and the bill is skipped.
                if (!TextUtils.isEmpty(item.billDateStr)) {
                    val date = DateUtils.getStringToDate(item.billDateStr)
                    // A bill due today or earlier gets no triggers at all.
                    if (!isTodayOrPast(date)) {
                        // 1 day before the bill date
                        val calendar = Calendar.getInstance()
                        calendar.time = date
                        calendar.add(Calendar.DAY_OF_MONTH, -1)
                        calendar[Calendar.HOUR_OF_DAY] = 8
                        calendar[Calendar.MINUTE] = 0
                        calendar[Calendar.SECOND] = 0
                        triggerDate.date1 = calendar.time
                        // When the bill is due tomorrow, the day-before time is today, so it
                        // becomes ten seconds from now and the five-day trigger is never set.
                        if (isTodayOrPast(triggerDate.date1!!)) {
                            triggerDate.date1 = getTodayTriggerDate()
                        } else {
                            // 5 days before the bill date
                            val calendar2 = Calendar.getInstance()
                            calendar2.time = date
                            calendar2.add(Calendar.DAY_OF_MONTH, -5)
                            calendar2[Calendar.HOUR_OF_DAY] = 8
                            calendar2[Calendar.MINUTE] = 0
                            calendar2[Calendar.SECOND] = 0
                            triggerDate.date5 = calendar2.time
                            if (isTodayOrPast(triggerDate.date5!!)) {
                                triggerDate.date5 = getTodayTriggerDate()
                            }
                        }
                    }
                }
                if (triggerDate.date1 != null || triggerDate.date5 != null) {
                    var triggerNotification = TriggerNotificationModel()
                    // count is 1 or 2, the number of slots this bill needs.
                    val count = (if (triggerDate.date1 != null) 1 else 0) +
                            (if (triggerDate.date5 != null) 1 else 0)
                    val message =
                        "Your ${item.companyCode} bill is due on ${item.billDateStr}. Bill amount is \u09f3${item.amount}. Please pay your bill to enjoy uninterrupted service."
                    // All or nothing: with remaining 1 and count 2, both triggers are stored
                    // unscheduled rather than arming one of them.
                    if (notificationModel.remaining >= count) {
                        if (triggerDate.date1 != null) {
                            triggerNotification.trigger1 = NotificationsItem(
                                id = lastItemValue++,
                                identifier = item.identifier,
                                title = "You have a pending bill \uD83D\uDD14\uD83D\uDD14",
                                body = message,
                                fireDate = triggerDate.date1!!,
                                isScheduled = true,
                                isDisabled = false,
                                category = item.companyCode,
                                msisdn = lastSelectedMsisdn,
                                deepLink = ""
                            )
                            setReminderForLocalNotification(
                                context,
                                triggerNotification.trigger1!!,
                                true
                            )
                        }
                        if (triggerDate.date5 != null) {
                            triggerNotification.trigger5 = NotificationsItem(
                                id = lastItemValue++,
                                identifier = item.identifier,
                                title = "You have a pending bill \uD83D\uDD14",
                                body = message,
                                fireDate = triggerDate.date5!!,
                                isScheduled = true,
                                isDisabled = false,
                                category = item.companyCode,
                                msisdn = lastSelectedMsisdn,
                                deepLink = ""
                            )
                            setReminderForLocalNotification(
                                context,
                                triggerNotification.trigger5!!,
                                true
                            )
                        }
                    } else {
                        if (triggerDate.date1 != null) {
                            triggerNotification.trigger1 = NotificationsItem(
                                id = lastItemValue++,
                                identifier = item.identifier,
                                title = "You have a pending bill \uD83D\uDD14\uD83D\uDD14",
                                body = message,
                                fireDate = triggerDate.date1!!,
                                isScheduled = false,
                                isDisabled = false,
                                category = item.companyCode,
                                msisdn = lastSelectedMsisdn,
                                deepLink = ""
                            )
                        }
                        if (triggerDate.date5 != null) {
                            triggerNotification.trigger5 = NotificationsItem(
                                id = lastItemValue++,
                                identifier = item.identifier,
                                title = "You have a pending bill \uD83D\uDD14",
                                body = message,
                                fireDate = triggerDate.date5!!,
                                isScheduled = false,
                                isDisabled = false,
                                category = item.companyCode,
                                msisdn = lastSelectedMsisdn,
                                deepLink = ""
                            )
                        }
                    }
                    // Triggers are added only after any alarms are armed, keeping the list and the
                    // quota in step for this bill.
                    if (triggerNotification.trigger1 != null) {
                        notificationModel.notifications.add(triggerNotification.trigger1!!)
                    }
                    if (triggerNotification.trigger5 != null) {
                        notificationModel.notifications.add(triggerNotification.trigger5!!)
                    }
                }
            }
        }
        // Persists new items, quota changes and the moved fire times.
        saveLocalStorage(context)
    }

}
