/*
 * Settings screen. Its toolbar is titled with action_settings, its back button finishes the
 * screen, and tapping the reminder row logs the Firebase event "settings_reminder_tap" and then
 * opens ReminderSettingsActivity.
 */
package com.cc.grameenphone.common.activity

import android.content.Intent
import android.os.Bundle
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.databinding.ActivitySettingsBinding
import com.cc.grameenphone.features.reminder.custom.view.ReminderSettingsActivity
import com.cc.grameenphone.helpers.GPayStatic

class SettingsActivity : GPayBaseActivity() {
    /**
     * Assigned at the start of onCreate; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: ActivitySettingsBinding




    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.toolbar.toolbarTitle.text = getString(R.string.action_settings)
        binding.toolbar.backButton.setOnClickListener {
            finish()
        }
        binding.reminderLayout.setOnClickListener {
            // The event is logged with empty extra values before the navigation starts.
            GPayStatic.firebaseLogEvent("settings_reminder_tap",this,"","")
            routeActivity(Intent(this,ReminderSettingsActivity::class.java))
        }
    }
}
