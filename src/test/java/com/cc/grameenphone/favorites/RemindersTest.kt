package com.cc.grameenphone.favorites

import android.app.AlarmManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TextView
import android.widget.TimePicker
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.common.activity.SettingsActivity
import com.cc.grameenphone.features.SplashActivity
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.features.bill_payment.view.PrepaidBillActivity
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.reminder.custom.view.ReminderSettingsActivity
import com.cc.grameenphone.features.reminder.custom.view.SetReminderActivity
import com.cc.grameenphone.features.reminder.model.NotificationCustomDataModel
import com.cc.grameenphone.features.reminder.model.NotificationDataModel
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.firebase.FirebaseApp
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

/** Reminders: their settings, setting them, their alarms firing, and bill-due reminders. */
class RemindersTest : ServerTest() {

    /**
     * A new process: Firebase set up by its init provider (Robolectric starts no provider; the
     * reminder quotas come from its Remote Config), and no reminder store left in the app's
     * statics by an earlier test.
     */
    @Before
    fun newProcess() {
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        ReminderHelper.customNotificationModel = NotificationCustomDataModel()
        ReminderHelper.notificationModel = NotificationDataModel()
        ReminderHelper.lastItemValue = 1
    }

    @Test
    fun theSettingsSwitchTurnsEveryReminderOffAndOnAgain() {
        signIn()
        val screen = reminderSettings()
        val switch = screen.findViewById<SwitchCompat>(R.id.switch_compat)
        assertTrue(switch.isChecked)
        assertEquals(View.GONE, screen.findViewById<View>(R.id.device_settings_layout).visibility)
        // The gas reminder and two alarms for each of the three pending bills.
        assertEquals(7, scheduled())

        switch.performClick()
        assertTrue(PrefHelperNew.getBoolean(app, "REMINDER_NOTIFICATION_OFF_KEY"))
        assertEquals(0, scheduled())

        switch.performClick()
        assertFalse(PrefHelperNew.getBoolean(app, "REMINDER_NOTIFICATION_OFF_KEY"))
        assertEquals(7, scheduled())
        assertEquals(7, alarms(screen).size)
    }

    @Test
    fun withoutNotificationsOrExactAlarmsTheSwitchLeadsToTheirSettings() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val screen = reminderSettings()
        assertFalse(screen.findViewById<SwitchCompat>(R.id.switch_compat).isChecked)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.device_settings_layout).visibility)
        screen.findViewById<View>(R.id.switch_compat).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go_to_settings).performClick()
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", shadowOf(app).nextStartedActivity.action)

        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(true)
        ShadowAlarmManager.setCanScheduleExactAlarms(false)
        val again = reminderSettings()
        assertFalse(again.findViewById<SwitchCompat>(R.id.switch_compat).isChecked)
        assertEquals(View.GONE, again.findViewById<View>(R.id.device_settings_layout).visibility)
        again.findViewById<View>(R.id.switch_compat).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_go_to_settings).performClick()
        assertEquals(Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM, shadowOf(app).nextStartedActivity.action)
        assertFalse(PrefHelperNew.getBoolean(app, "REMINDER_NOTIFICATION_OFF_KEY"))
    }

    @Test
    fun aReminderIsAddedEditedAndDeleted() {
        homeRemindersSet(signIn())
        reminderSettings().findViewById<View>(R.id.new_reminder).performClick()
        val screen = nextStarted(SetReminderActivity::class.java)
        val list = screen.findViewById<RecyclerView>(R.id.listMain)
        assertEquals(listOf("Pay the gas bill", "Metro Gas:87654321"), rowTexts(list).take(2))

        screen.findViewById<View>(R.id.tv_new_reminder).performClick()
        advance(300)
        val form = form(screen)
        // A title already used and a time already past are refused before anything is sent.
        form.findViewById<EditText>(R.id.reminder_title).setText("Pay the gas bill")
        pick(screen, form.findViewById(R.id.sp_industry), "Internet")
        pick(screen, form.findViewById(R.id.sp_company), "SkyLink Broadband")
        form.findViewById<EditText>(R.id.et_account_number).setText("SKY12345")
        form.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("This title already exists", message())
        form.findViewById<EditText>(R.id.reminder_title).setText("Internet bill")
        val past = Calendar.getInstance().apply { add(Calendar.MINUTE, -1) }
        setTime(screen, form, past[Calendar.HOUR_OF_DAY], past[Calendar.MINUTE])
        form.findViewById<View>(R.id.btn_submit).performClick()
        assertEquals("Trigger Date must be in future", message())

        // 23:59 of the form's day (never past), weekly until a date chosen in the end-repeat picker.
        setTime(screen, form, 23, 59)
        form.findViewById<View>(R.id.repeat_layout).performClick()
        advance(300)
        click(sheet(screen).requireView(), "Weekly")
        form.findViewById<View>(R.id.end_repeat_layout).performClick()
        advance(300)
        click(sheet(screen).requireView(), "End Repeat Date")
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val end = Calendar.getInstance().apply { add(Calendar.MONTH, 2) }
        views(picker.window!!.decorView).filterIsInstance<DatePicker>().first()
            .updateDate(end[Calendar.YEAR], end[Calendar.MONTH], end[Calendar.DAY_OF_MONTH])
        picker.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        advance(300)
        form.findViewById<View>(R.id.btn_submit).performClick()
        confirm()
        assertEquals(listOf("Internet bill", "SkyLink Broadband:SKY12345"), rowTexts(list).take(2))
        val added = ReminderHelper.customNotificationModel.notifications.single { it.body == "Internet bill" }
        assertEquals(23, Calendar.getInstance().apply { time = added.fireDate }[Calendar.HOUR_OF_DAY])
        assertEquals("WEEKLY", added.repeat)
        assertEquals(String.format("%02d-%02d-%d", end[Calendar.DAY_OF_MONTH], end[Calendar.MONTH] + 1, end[Calendar.YEAR]), added.end_date)
        assertEquals(listOf(added.fireDate.time), alarms(app).map { it.triggerAtMs })

        // A tap on a row shows its options: Edit renames it, and its alarm is set again.
        tap(screen, row(list, 0).findViewById(R.id.rawView))
        tap(screen, row(list, 0).findViewById(R.id.edit_task))
        form(screen).findViewById<EditText>(R.id.reminder_title).setText("Broadband bill")
        form(screen).findViewById<View>(R.id.btn_submit).performClick()
        confirm()
        assertEquals("Broadband bill", rowTexts(list)[0])
        assertEquals("Broadband bill", ReminderHelper.customNotificationModel.notifications.single { it.id == added.id }.body)
        assertEquals(1, alarms(app).size)

        // Delete, by a swipe, asks first, then removes it on the server and from the stored reminders.
        swipeLeft(screen, row(list, 1))
        tap(screen, row(list, 1).findViewById(R.id.delete_task))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        waitUntil("the row to go") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("My number", "Home electricity", "Broadband bill"), serverFavourites(screen))
        assertEquals(listOf("Broadband bill"), ReminderHelper.customNotificationModel.notifications.map { it.body })
    }

    @Test
    fun aReminderAlarmPostsItsNotificationWhichOpensItsBillAndIsSetAgain() {
        val home = signIn()
        val gas = { alarms(home).single { shadowOf(it.operation).savedIntent.getIntExtra("EVENT_ID", 0) == 1003 } }
        homeRemindersSet(home)
        shadowOf(home.getSystemService(AlarmManager::class.java)).fireAlarm(gas())
        advance(100)

        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1003)
        assertEquals("You have a reminder\uD83D\uDD14\uD83D\uDD14", shadowOf(notification).contentTitle)
        assertEquals("Pay the gas bill", shadowOf(notification).contentText)
        // Monthly: the next one is set a month on (by the context the alarm was set with, home's).
        val next = Calendar.getInstance().apply { add(Calendar.MONTH, 1) }.timeInMillis
        assertTrue(gas().triggerAtMs in next - 60_000..next)

        // Its tap opens the app, which after the sign-in check opens the gas bill of that account.
        val tap = shadowOf(notification.contentIntent).savedIntent
        Robolectric.buildActivity(SplashActivity::class.java, tap).setup()
        advance(2000)
        nextStarted(LoginActivity::class.java)
        waitUntil("home") { shadowOf(app).peekNextStartedActivity() != null }
        nextStarted(HomeActivity::class.java)
        waitUntil("the bill") { shadowOf(app).peekNextStartedActivity()?.component?.className == PrepaidBillActivity::class.java.name }
        val bill = shadowOf(app).nextStartedActivity
        assertEquals(listOf("GAS", "MGAS", "87654321"), listOf(bill.getStringExtra("category"), bill.getStringExtra("company"), bill.getStringExtra("default")))
    }

    @Test
    fun aRebootOrAnExactAlarmGrantSetsTheStoredRemindersAgain() {
        val home = signIn()
        waitUntil("the stored reminders and the bills' set") { alarms(home).size == 7 }
        val times = alarms(home).map { it.triggerAtMs }.sorted()

        // A new process after the reboot: only the stored reminders are left.
        newProcess()
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        advance(100)
        assertSetAgain(times)

        alarms(app).forEach { app.getSystemService(AlarmManager::class.java).cancel(it.operation) }
        newProcess()
        app.sendBroadcast(Intent(AlarmManager.ACTION_SCHEDULE_EXACT_ALARM_PERMISSION_STATE_CHANGED))
        advance(100)
        assertSetAgain(times)
    }

    /** At their stored times, but for one already due (the gas bill's five-day one): ten seconds on from now again. */
    private fun assertSetAgain(times: List<Long>) {
        val again = alarms(app).map { it.triggerAtMs }.sorted()
        assertEquals(times.drop(1), again.drop(1))
        assertTrue(again[0] - System.currentTimeMillis() in 0..10_000)
    }

    @Test
    fun aBillDueAlarmPostsItsNotification() {
        val home = signIn()
        // The gas bill is due in three days: its day-before reminder is set, and its five-day one
        // is already past, so it comes in ten seconds.
        val soon = alarms(home).minBy { it.triggerAtMs }
        assertTrue(soon.triggerAtMs - System.currentTimeMillis() in 0..10_000)
        shadowOf(home.getSystemService(AlarmManager::class.java)).fireAlarm(soon)
        advance(100)

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("You have a pending bill \uD83D\uDD14", shadowOf(posted).contentTitle)
        assertTrue(shadowOf(posted).contentText.startsWith("Your MGAS bill is due on "))
    }

    /** The stored reminders, custom and bill-due, marked as set. */
    private fun scheduled() = ReminderHelper.customNotificationModel.notifications.count { it.isScheduled } +
        ReminderHelper.notificationModel.notifications.count { it.isScheduled }

    private fun reminderSettings(): ReminderSettingsActivity {
        Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
            .findViewById<View>(R.id.reminder_layout).performClick()
        return nextStarted(ReminderSettingsActivity::class.java)
    }

    /** The new-reminder form, the fragment on top of the list. */
    private fun form(screen: FragmentActivity): View = screen.supportFragmentManager.fragments.last().requireView()

    private fun row(list: RecyclerView, position: Int): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    private fun rowTexts(list: RecyclerView): List<String> = (0 until list.childCount).flatMap {
        texts(list.getChildAt(it).findViewById(R.id.rowFG)).filter { text -> text != "Edit" && text != "Delete" }
    }

    /** A choice from one of the form's pickers (AudSpinner's list dialog). */
    private fun pick(screen: FragmentActivity, spinner: View, label: String) {
        spinner.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        val items = (0 until dialog.listView.adapter.count).map { dialog.listView.adapter.getItem(it).toString() }
        dialog.listView.performItemClick(null, items.indexOf(label), 0)
        advance(300)
    }

    /** The time sheet, set to that time of the chosen day. */
    private fun setTime(screen: FragmentActivity, form: View, hour: Int, minute: Int) {
        form.findViewById<View>(R.id.time_layout).performClick()
        advance(300)
        val sheet = sheet(screen).requireView()
        sheet.findViewById<TimePicker>(R.id.simpleTimePicker).apply { this.hour = hour; this.minute = minute }
        sheet.findViewById<View>(R.id.tv_done).performClick()
        advance(300)
    }

    private fun sheet(screen: FragmentActivity): DialogFragment =
        screen.supportFragmentManager.findFragmentByTag("Dialogue") as DialogFragment

    /** The text of the message banner shown last. */
    private fun message(): String {
        advance(100)
        return ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.activity_root_top_text).text.toString()
    }

    /** OK on the saved message, once the server has answered. */
    private fun confirm() {
        waitUntil("the saved message") { ShadowDialog.getLatestDialog()?.findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button)?.isShown == true }
        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        advance(500)
    }

    /** Home rebuilds the stored reminders and sets their alarms on its own thread once the favourites are in. */
    private fun homeRemindersSet(home: Context) = waitUntil("Home's reminders") { alarms(home).isNotEmpty() }

    /** The alarms set through a context (Robolectric keeps one alarm manager per context). */
    private fun alarms(context: Context) = shadowOf(context.getSystemService(AlarmManager::class.java)).scheduledAlarms
}
