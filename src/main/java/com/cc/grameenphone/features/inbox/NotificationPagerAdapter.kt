/*
 * Builds the inbox's two-page pager. The page count and titles come from pagerList, while the
 * fragment for each page is chosen by index: notifications at 0 and bulletins at 1. getTabView
 * inflates a custom tab view whose label comes from string resources by the same index, so tab
 * labels and page titles come from different sources.
 */
package com.cc.grameenphone.features.inbox

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.features.inbox.bulletin.BulletinFragment
import com.cc.grameenphone.features.inbox.notification.FragmentNotification
import com.cc.grameenphone.helpers.aud.PagerItems

class NotificationPagerAdapter(
    fm: FragmentManager,
    var ctxt: Context?,
    var pagerList: ArrayList<PagerItems>
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return pagerList.size
    }

    override fun getItem(position: Int): Fragment {
        var fragment: BaseFragment? = null

        when (position) {
            0 -> fragment = FragmentNotification()
            1 -> fragment = BulletinFragment()
        }
        return fragment!!
    }

    override fun getPageTitle(position: Int): CharSequence {
        // The title is the name of the pagerList entry at the same index, so titles follow the
        // list that also sets getCount.
        return pagerList[position].name
    }

    fun getTabView(position: Int): View {
        val tabIcons = arrayOf(
            ctxt?.getString(R.string.notification),
            ctxt?.getString(R.string.bulletin)
        )

        // No parent is given when inflating, so the tab layout's root layout params are not
        // applied until the tab host attaches the view.
        val view = LayoutInflater.from(ctxt).inflate(R.layout.custom_notification_tab, null)
        // Index 0 gets the notification string and 1 the bulletin string; the label array holds
        // only these two entries.
        view.findViewById<TextView>(R.id.notification_tab_level).text = tabIcons[position]
        val mTvIcon: ImageView = view.findViewById(R.id.notification_tab_image)
        return view!!

    }
}
