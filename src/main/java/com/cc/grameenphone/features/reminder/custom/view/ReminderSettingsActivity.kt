/*
 * Runs the reminder settings screen, which has three controls: a master switch that turns stored
 * reminders on or off, a row that opens the device notification settings, and a button that starts
 * a new reminder. Each time the screen resumes, onResume reads whether device notifications are
 * enabled into isDeviceSettingsEnable, then syncs the switch and the settings row from that value.
 * The switch handler depends on that field being set. When notifications and exact alarms are both
 * allowed, a switch tap flips the "REMINDER_NOTIFICATION_OFF_KEY" preference. It then walks both
 * ReminderHelper notification lists to schedule or cancel items, and saves them. Otherwise it
 * resets the switch and shows a dialog pointing to system settings.
 */
package com.cc.grameenphone.features.reminder.custom.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.Button

import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.databinding.ActivityReminderSettingsBinding
import com.cc.grameenphone.features.reminder.ManagerAlarm
import com.cc.grameenphone.features.reminder.model.NotificationCustomItem
import com.cc.grameenphone.features.reminder.model.NotificationsItem
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.helpers.DateUtils
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew

import kotlin.properties.Delegates

class ReminderSettingsActivity : GPayBaseActivity() {
    private var binding: ActivityReminderSettingsBinding? = null
    /**
     * Delegates.notNull throws IllegalStateException if this is read before onResume first assigns
     * it, so isSwitchChecked and the switch handler must not run earlier.
     */
    var isDeviceSettingsEnable: Boolean by Delegates.notNull()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityReminderSettingsBinding.inflate(layoutInflater)
        binding?.let {
            setContentView(it.root)
        }

        binding?.toolbar?.toolbarTitle?.text = getString(R.string.reminder)

        binding?.toolbar?.backButton?.setOnClickListener {
            finish()
        }

        binding?.deviceSettingsLayout?.setOnClickListener {
            ReminderHelper.sentAppSettingsPage(this)
        }
        // A tap has already toggled the switch visually. Each branch below either acts on the new
        // state or resets the switch to the computed state.
        binding?.switchCompat?.setOnClickListener {
            if (isDeviceSettingsEnable && ManagerAlarm.canScheduleExactAlarms(this)) {
                GPayStatic.firebaseLogEvent("settings_reminder_switch", this, "", "")
                // A true preference means reminders are currently off, so this tap turns them back
                // on and reschedules both lists. The else branch turns them off and cancels.
                if (PrefHelperNew.getBoolean(this, "REMINDER_NOTIFICATION_OFF_KEY")) {
                    PrefHelperNew.putBoolean(this, "REMINDER_NOTIFICATION_OFF_KEY", false)
                    setPreviousNotScheduledNotification(this, ReminderHelper.notificationModel.notifications, true)
                    setPreviousNotScheduledCustomNotification(this, ReminderHelper.customNotificationModel.notifications, true)
                } else {
                    PrefHelperNew.putBoolean(this, "REMINDER_NOTIFICATION_OFF_KEY", true)
                    setPreviousNotScheduledNotification(this, ReminderHelper.notificationModel.notifications, false)
                    setPreviousNotScheduledCustomNotification(this, ReminderHelper.customNotificationModel.notifications, false)
                }
            } else {
                // Notifications are disabled, so this dialog offers the app settings page. The
                // else branch below covers the case where notifications are enabled but exact
                // alarms cannot be scheduled.
                if (!isDeviceSettingsEnable) {
                    // Undoes the visual toggle from the tap. isSwitchChecked returns false here,
                    // because isDeviceSettingsEnable is false.
                    binding?.switchCompat?.isChecked = isSwitchChecked()
                    val dialog = Dialog(this@ReminderSettingsActivity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val inflater =
                        this@ReminderSettingsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val dialogView = inflater.inflate(R.layout.dialogue_notification_settings, null)
                    dialog.setContentView(dialogView)

                    val windowRect = Rect()
                    this@ReminderSettingsActivity.window.decorView.getWindowVisibleDisplayFrame(windowRect)

                    // The dialog is at least 80% of the visible window width. For example, a 1080
                    // px frame gives (1080 * 0.8f).toInt() = 864.
                    val dialogMinWidth = (windowRect.width() * 0.8f).toInt()

                    dialogView.minimumWidth = dialogMinWidth

                    val btnCancel = dialog.findViewById<Button>(R.id.btn_later)
                    val btnDelete = dialog.findViewById<Button>(R.id.btn_go_to_settings)

                    btnCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    btnDelete.setOnClickListener {
                        ReminderHelper.sentAppSettingsPage(this@ReminderSettingsActivity)
                        dialog.dismiss()
                    }

                    dialog.show()
                } else {
                    // Reached only when notifications are enabled but
                    // ManagerAlarm.canScheduleExactAlarms is false. The dialog's settings button
                    // calls sentSpecialIntent instead of the app settings page.
                    binding?.switchCompat?.isChecked = isSwitchChecked()
                    val dialog = Dialog(this@ReminderSettingsActivity)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val inflater =
                        this@ReminderSettingsActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val dialogView = inflater.inflate(R.layout.dialogue_alarm_reminder_settings, null)
                    dialog.setContentView(dialogView)

                    val windowRect = Rect()
                    this@ReminderSettingsActivity.window.decorView.getWindowVisibleDisplayFrame(windowRect)

                    val dialogMinWidth = (windowRect.width() * 0.8f).toInt()

                    dialogView.minimumWidth = dialogMinWidth

                    val btnCancel = dialog.findViewById<Button>(R.id.btn_later)
                    val btnDelete = dialog.findViewById<Button>(R.id.btn_go_to_settings)

                    btnCancel.setOnClickListener {
                        dialog.dismiss()
                    }
                    btnDelete.setOnClickListener {
                        ReminderHelper.sentSpecialIntent(this@ReminderSettingsActivity)
                        dialog.dismiss()
                    }

                    dialog.show()
                }
            }
        }

        binding?.newReminder?.setOnClickListener {
            GPayStatic.firebaseLogEvent("Set_Reminder_Tapped", this, "", "")
            val intent = Intent(this, SetReminderActivity::class.java)
            // Empty category, company and account, with the from-settings flag true, make
            // SetReminderActivity open the reminder list instead of the new-reminder form.
            intent.putExtra("REMINDER_CATEGORY_KEY", "")
            intent.putExtra("REMINDER_COMPANY_KEY", "")
            intent.putExtra("REMINDER_ACCOUNT_KEY", "")
            intent.putExtra("REMINDER_FROM_SETTINGS_KEY", true)
            startActivity(intent)
        }
    }

    /**
     * Writes through ReminderHelper.notificationModel.notifications by index, using position. The
     * list passed in must therefore be that same list, in the same order, as both callers here
     * pass it. When enabling, disabled items are skipped, and all items are skipped unless
     * remaining > 0. When disabling, every item is marked unscheduled and passed to
     * setReminderForLocalNotification with false.
     */
    fun setPreviousNotScheduledNotification(
        context: Context,
        list: ArrayList<NotificationsItem>,
        isSetReminder: Boolean
    ) {
        var position = 0
        list.forEach { item ->
            if (isSetReminder) {
                if (!item.isDisabled && ReminderHelper.notificationModel.remaining > 0) {
                    // An item whose fire date is today or earlier gets
                    // ReminderHelper.getTodayTriggerDate() as its new fire date before it is
                    // scheduled.
                    if (ReminderHelper.isTodayOrPast(item.fireDate)) {
                        val updatedFireDate = ReminderHelper.getTodayTriggerDate()
                        ReminderHelper.notificationModel.notifications[position].fireDate = updatedFireDate
                    }
                    ReminderHelper.notificationModel.notifications[position].isScheduled = isSetReminder
                    ReminderHelper.setReminderForLocalNotification(context, item, isSetReminder)
                }
            } else {
                ReminderHelper.notificationModel.notifications[position].isScheduled = isSetReminder
                ReminderHelper.setReminderForLocalNotification(context, item, isSetReminder)
            }
            position++
        }
        // Persists the changed fireDate and isScheduled flags after the loop. Without this, they
        // would live only in the in-memory model.
        ReminderHelper.saveLocalStorage(this)
    }

    /**
     * Uses the same index-based writes into ReminderHelper.customNotificationModel.notifications
     * as the method above. When enabling, an item is rescheduled only if isPastDate says it is not
     * past. Its fire date is recomputed with DateUtils.getRepeatMilliSecond from fireDate, repeat
     * and end_date. A null result leaves the item untouched and unscheduled. When disabling, only
     * items currently marked scheduled are cancelled.
     */
    fun setPreviousNotScheduledCustomNotification(
        context: Context,
        list: ArrayList<NotificationCustomItem>,
        isSetReminder: Boolean
    ) {
        var position = 0
        list.forEach { item ->
            if (isSetReminder) {
                if (!item.isDisabled && ReminderHelper.customNotificationModel.remaining > 0) {
                    if (!ReminderHelper.isPastDate(item.fireDate, item.repeat, item.end_date)) {
                        val updatedFireDate = DateUtils.getRepeatMilliSecond(item.fireDate, item.repeat, item.end_date)
                        if (updatedFireDate != null) {
                            ReminderHelper.customNotificationModel.notifications[position].fireDate = updatedFireDate
                            ReminderHelper.customNotificationModel.notifications[position].isScheduled = isSetReminder
                            // Passes the model's element rather than item, so the scheduler sees
                            // the fire date just written at this index.
                            ReminderHelper.setReminderForLocalCustomNotification(context, ReminderHelper.customNotificationModel.notifications[position], isSetReminder)
                        }
                    }
                }
            } else {
                if (item.isScheduled) {
                    ReminderHelper.customNotificationModel.notifications[position].isScheduled = isSetReminder
                    ReminderHelper.setReminderForLocalCustomNotification(context, ReminderHelper.customNotificationModel.notifications[position], isSetReminder)
                }
            }
            position++
        }
        // Saves the custom list separately from the plain list saved by the method above.
        ReminderHelper.saveCustomLocalStorage(this)
    }

    /**
     * Returns true only when three conditions hold: reminders are not switched off in preferences,
     * device notifications are enabled, and exact alarms can be scheduled.
     */
    fun isSwitchChecked(): Boolean {
        val isSwitchOn = PrefHelperNew.getBoolean(this@ReminderSettingsActivity, "REMINDER_NOTIFICATION_OFF_KEY")
        return !isSwitchOn && isDeviceSettingsEnable && ManagerAlarm.canScheduleExactAlarms(this@ReminderSettingsActivity)
    }

    /**
     * Re-reads the notification permission every time the screen resumes, for example after
     * returning from a settings page opened by the dialogs. The row is hidden once notifications
     * are enabled.
     */
    override fun onResume() {
        super.onResume()
        isDeviceSettingsEnable = ReminderHelper.isDeviceNotificationEnable(this)
        binding?.switchCompat?.isChecked = isSwitchChecked()
        if (isDeviceSettingsEnable) {
            binding?.deviceSettingsLayout?.visibility = View.GONE
        } else {
            binding?.deviceSettingsLayout?.visibility = View.VISIBLE
        }
    }
}
