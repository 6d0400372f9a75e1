/*
 * Routes taps on the home screen's bottom menu to the activity by matching the tapped view's id
 * against the activity's menu ids. Home, history, pending bills and more each refresh the menu,
 * mark the tapped id as selected and load their fragment with a string-resource title. The home
 * case uses loadHomeFragment, and the other three use loadFragment.
 */
package com.cc.grameenphone.features.home.view

import android.widget.FrameLayout
import com.cc.grameenphone.R
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.views.BottomMenuView

class BottomNavMenuClickListener(private val activity: HomeActivity) : BottomMenuView.OnMenuClickListener {

    override fun onMenuClick(menuItem: BottomMenuView.MenuItem, menuView: FrameLayout) {
        // This flag is cleared on every tap before any branch is chosen, even when the id matches
        // no menu item and nothing else happens.
        GPayStatic.isFromFavorite = false
        when (val id = menuView.id) {
            activity.menuHome -> {
                activity.binding?.bottomMenu?.updateView()
                activity.binding?.bottomMenu?.setSelectedItem(id)
                activity.loadHomeFragment(activity.getHomeFragment(), activity.getString(R.string.menuGPay))
            }

            activity.menuHistory -> {
                activity.binding?.bottomMenu?.updateView()
                activity.binding?.bottomMenu?.setSelectedItem(id)
                activity.loadFragment(activity.getHistoryFragment(), activity.getString(R.string.menuHistory))
            }

            activity.menuPending -> {
                activity.binding?.bottomMenu?.updateView()
                activity.binding?.bottomMenu?.setSelectedItem(id)
                activity.loadFragment(
                    activity.getPendingBillFragment(),
                    activity.getString(R.string.menuPendingBills)
                )
            }

            // Unlike the other branches, this one neither refreshes nor selects the menu here and
            // leaves everything to favoriteFragment.
            activity.menuFavourite -> {
                activity.favoriteFragment()
            }

            activity.menuMore -> {
                activity.binding?.bottomMenu?.updateView()
                activity.binding?.bottomMenu?.setSelectedItem(id)
                activity.loadFragment(activity.getProfileFragment(), activity.getString(R.string.menuMore))
            }
        }
    }

}
