/*
 * Shows an inbox screen with a two-tab pager, notifications at position 0 and bulletin at position
 * 1, where each tab has a custom view with a title, an icon and a badge. onCreate builds the
 * adapter from itemLists, links the TabLayout and swaps in custom tab views, then registers a
 * listener that highlights the selected tab and fades the one left behind. Badge visibility
 * follows counts read from PrefHelperNew. The companion defaultPos picks the opening tab for one
 * launch.
 */
package com.cc.grameenphone.features.inbox

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.features.inbox.bulletin.BulletinFragment
import com.cc.grameenphone.features.inbox.notification.FragmentNotification
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.cc.grameenphone.helpers.aud.PagerItems
import com.google.android.material.tabs.TabLayout

class InboxActivity : GPayBaseActivity() {

    var pager: ViewPager? = null
    var tabLayout: TabLayout? = null
    val itemLists: ArrayList<PagerItems> = ArrayList()
    var tabShape: LinearLayout? = null

    /**
     * Greys the title and sets the inactive icon. A badge with a positive count is shown and its
     * stored count reset to 0, so the next fade hides it. For example, with bulletin count 3,
     * fadeTab(1) first hides the badge, then the second check shows it and stores 0.
     */
    fun fadeTab(position: Int) {
        // tabShape is shared with highLightTab and ends up holding whichever tab was touched last.
        tabShape = tabLayout?.getTabAt(position)?.customView as LinearLayout?
        val title = tabShape?.findViewById<TextView>(R.id.notification_tab_level)
        val image = tabShape?.findViewById<ImageView>(R.id.notification_tab_image)
        title?.setTextColor(Color.parseColor("#707070"))
        when (position) {
            0 -> {
                image?.setBackgroundResource(R.drawable.ic_notifications_inactive)
            }
            1 -> {
                image?.setBackgroundResource(R.drawable.ic_bulletin_board_inactive)
            }
        }

        val badgeTextView = tabShape?.findViewById<TextView>(R.id.badge_count)
        val notificationBadgeCount = PrefHelperNew.getLongValue(this, GPayStatic.KeyNotificationBadgeNum)
        val bulletinBadgeCount = PrefHelperNew.getLongValue(this, GPayStatic.KeyBulletinBadgeNum)
        if (notificationBadgeCount > 0 && position == 0) {
            badgeTextView?.visibility = View.VISIBLE
            PrefHelperNew.putValue(this, GPayStatic.KeyNotificationBadgeNum, 0L)
        } else {
            badgeTextView?.visibility = View.GONE
        }

        if (bulletinBadgeCount > 0 && position == 1) {
            badgeTextView?.visibility = View.VISIBLE
            PrefHelperNew.putValue(this, GPayStatic.KeyBulletinBadgeNum, 0L)
        } else if (position != 0) {
            badgeTextView?.visibility = View.GONE
        }
    }

    /**
     * Only ever shows badges and never hides them or clears counts, so a badge stays as fadeTab
     * last left it.
     */
    fun highLightTab(position: Int) {
        tabShape = tabLayout?.getTabAt(position)?.customView as LinearLayout?
        val title = tabShape?.findViewById<TextView>(R.id.notification_tab_level)
        val image = tabShape?.findViewById<ImageView>(R.id.notification_tab_image)
        title?.setTextColor(Color.parseColor("#2da8e1"))
        when (position) {
            0 -> {
                image?.setBackgroundResource(R.drawable.ic_notifications_blue)
            }
            1 -> {
                image?.setBackgroundResource(R.drawable.ic_bulletin_active)
            }
        }

        val badgeTextView = tabShape?.findViewById<TextView>(R.id.badge_count)
        val notificationBadgeCount = PrefHelperNew.getLongValue(this, GPayStatic.KeyNotificationBadgeNum)
        val bulletinBadgeCount = PrefHelperNew.getLongValue(this, GPayStatic.KeyBulletinBadgeNum)
        if (notificationBadgeCount > 0 && position == 0) {
            badgeTextView?.visibility = View.VISIBLE
        }

        if (bulletinBadgeCount > 0 && position == 1) {
            badgeTextView?.visibility = View.VISIBLE
        }
    }

    companion object{
        /**
         * Kept across instances. onCreate reads it once and sets it back to 0.
         */
        var defaultPos = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offer_and_notification)

        findViewById<ImageView>(R.id.back_button).apply {
            setOnClickListener {
                finish()
            }
        }

        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.inbox)

        pager = findViewById(R.id.notification_pager)
        // Adding order fixes the positions that the when branches in fadeTab and highLightTab rely
        // on.
        itemLists.add(PagerItems(getString(R.string.notification), FragmentNotification()))
        itemLists.add(PagerItems(getString(R.string.bulletin), BulletinFragment()))
        val mAdapter = NotificationPagerAdapter(supportFragmentManager, this, itemLists)
        pager?.adapter = mAdapter

        tabLayout = findViewById(R.id.tabLayout)
        tabLayout?.setupWithViewPager(pager)

        // setupWithViewPager rebuilds tabs from the adapter, so custom views must be set after it
        // or they are lost.
        for (i in 0 until tabLayout!!.tabCount) {
            val tab = tabLayout?.getTabAt(i)
            tab!!.customView = mAdapter.getTabView(i)
        }

        // Registered after the custom views exist, because both handlers look up children inside
        // customView.
        tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                highLightTab(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                fadeTab(tab.position)
            }

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })

        if (defaultPos != 0) {
            // With defaultPos 1, this selection change fires fadeTab(0) and highLightTab(1)
            // through the listener.
            pager?.setCurrentItem(defaultPos)
        }

        // With two tabs, the one not opened is faded. When another tab is opened, setCurrentItem
        // above already faded tab 0 through the listener, and fading it again would hide the badge
        // whose count that first fade reset. The selected one is then highlighted directly,
        // because no selection change fires when position 0 is already current.
        if (defaultPos == 0) {
            fadeTab(1)
        }
        highLightTab(defaultPos)
        // Resetting it means a later launch opens on tab 0 unless defaultPos is set again.
        defaultPos = 0
    }
}
