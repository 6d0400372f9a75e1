/*
 * Hosts the reminder fragments and picks one from the intent extras. With
 * "REMINDER_FROM_SETTINGS_KEY" true, which is also the default when the extra is absent, it shows
 * ReminderListFragment. Otherwise it shows NewReminderFragment, passing the category, company and
 * account. When that fragment reports an update through its callback, the list is shown. Back
 * presses pop the fragment back stack before finishing the activity.
 */
package com.cc.grameenphone.features.reminder.custom.view

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.cc.grameenphone.databinding.ActivitySetReminderBinding

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SetReminderActivity : Hilt_SetReminderActivity() {
    /**
     * Filled from the intent in onCreate and forwarded to NewReminderFragment as arguments.
     */
    var category: String = ""
    var company: String = ""
    var accountNumber: String = ""
    var isFromSettings: Boolean = true
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivitySetReminderBinding =
            ActivitySetReminderBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // getStringExtra returns null for a missing extra, and toString() on that null yields the
        // text "null", not an empty string. ReminderSettingsActivity sends "" for all three
        // extras.
        category = intent.getStringExtra("REMINDER_CATEGORY_KEY").toString()
        company = intent.getStringExtra("REMINDER_COMPANY_KEY").toString()
        accountNumber = intent.getStringExtra("REMINDER_ACCOUNT_KEY").toString()
        // Defaults to true, so an intent without this extra opens the list rather than the
        // new-reminder form.
        isFromSettings = intent.getBooleanExtra("REMINDER_FROM_SETTINGS_KEY", true)

        if (isFromSettings) {
            val fragment: Fragment = ReminderListFragment()

            val bundle = Bundle()
            bundle.putBoolean("REMINDER_FROM_SETTINGS_KEY", isFromSettings)
            fragment.arguments = bundle

            addContentFragment(fragment, false)
        } else {
            val fragment = NewReminderFragment()

            val bundle = Bundle()
            bundle.putString("REMINDER_CATEGORY_KEY", category)
            bundle.putString("REMINDER_COMPANY_KEY", company)
            bundle.putString("REMINDER_ACCOUNT_KEY", accountNumber)
            bundle.putBoolean("REMINDER_FROM_SETTINGS_KEY", isFromSettings)

            bundle.putInt("REMINDER_SELECTED_POSITION", -1)
            fragment.arguments = bundle
            // After a reminder is added, the list fragment is always opened with the from-settings
            // flag true, whatever flag this activity started with.
            fragment.setReminderCallback(object : NewReminderFragment.ReminderAddCallback {
                override fun reminderUpdate() {
                    val fragmentList: Fragment = ReminderListFragment()
                    val bundle = Bundle()
                    bundle.putBoolean("REMINDER_FROM_SETTINGS_KEY", true)
                    fragmentList.arguments = bundle
                    addContentFragment(fragmentList, false)
                }
            })
            addContentFragment(fragment, false)
        }
    }

    /**
     * If a fragment back stack entry exists, it is popped and the activity stays open. The
     * activity finishes only when the back stack is empty.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }
}
