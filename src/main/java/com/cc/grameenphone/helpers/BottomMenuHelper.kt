/*
 * Adds a text badge, inflated from custom_badge_layout, to an item of a bottom navigation bar, and
 * removes it again. Both functions treat the badge as the item's third child, at index 2.
 * showBadge removes any earlier badge before adding one, so repeated calls replace the count
 * rather than stacking badges.
 */
package com.cc.grameenphone.helpers

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import androidx.annotation.IdRes
import com.cc.grameenphone.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationView

object BottomMenuHelper {
    fun showBadge(context: Context?, bottomNavigationView: BottomNavigationView, @IdRes itemId: Int, value: String?) {
        removeBadge(bottomNavigationView, itemId)
        val viewItem: BottomNavigationItemView = bottomNavigationView.findViewById(itemId)
        val badge = LayoutInflater.from(context).inflate(R.layout.custom_badge_layout, bottomNavigationView, false)
        val tv = badge.findViewById<TextView>(R.id.notifications_badge)
        tv.text = value
        viewItem.addView(badge)
    }

    fun removeBadge(bottomNavigationView: BottomNavigationView, @IdRes itemId: Int) {
        val viewItem: BottomNavigationItemView = bottomNavigationView.findViewById(itemId)
        // A child count of exactly 3 is taken to mean a badge is attached. With any other count,
        // nothing is removed.
        if (viewItem.childCount == 3) {
            viewItem.removeViewAt(2)
        }
    }
}
