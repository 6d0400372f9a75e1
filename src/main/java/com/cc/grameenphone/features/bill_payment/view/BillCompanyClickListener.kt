/*
 * Handles clicks for several BillCompanyActivity views, with the classId given at construction
 * choosing the action: 0 and 1 store and apply the layout flag, 2 clears the favourite flag and
 * closes, 3 opens the inbox, 4 opens search, and any other id, such as 5 from onResume, opens
 * login.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.view.View

import com.cc.grameenphone.features.inbox.InboxActivity
import com.cc.grameenphone.features.search.view.SearchServiceActivity
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew

internal class BillCompanyClickListener(
    private val activity: BillCompanyActivity, private val classId: Int,
) : View.OnClickListener {
    override fun onClick(p0: View?) {

        when (classId) {
            0 -> {
                // Stores the same flag that is passed to populateData, so onCreate restores this
                // layout next time.
                PrefHelperNew.putBoolean(activity, GPayStatic.BILL_PAY_LIST_KEY, false)
                activity.populateData(false)
            }

            1 -> {
                PrefHelperNew.putBoolean(activity, GPayStatic.BILL_PAY_LIST_KEY, true)
                activity.populateData(true)
            }

            2 -> {
                GPayStatic.isFromFavorite = false
                activity.finish()
            }
            3 -> {
                activity.routeActivity(InboxActivity::class.java)
                activity.notificationBadge?.visibility = View.GONE
            }

            4 -> activity.routeActivity(SearchServiceActivity::class.java, true)
            else -> GPayStatic.sentLoginActivity(activity)
        }
    }
}
