/*
 * Drives Home's top bar. The search view opens SearchServiceActivity, a query filters the service
 * list, and a tap finishes the search while Home starts the chosen service. The bell opens
 * InboxActivity, whose ViewPager holds app notifications on page 0 and the other categories on
 * page 1. The delete test checks the server through a fresh HomeActivity: it waits for the stored
 * notifications under keyNotificationData to show the item as read, then builds a new inbox from
 * them. page reads one pager page by the tag FragmentPagerAdapter gives its fragments.
 */
package com.cc.grameenphone.home

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.viewpager.widget.ViewPager
import com.cc.grameenphone.R
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.common.activity.BrowserActivity
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.inbox.InboxActivity
import com.cc.grameenphone.features.search.view.SearchServiceActivity
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home top bar: search services (search_list.json) and the inbox (notification/getall). */
class SearchAndInboxTest : ServerTest() {

    @Test
    fun aSearchFiltersTheServicesAndATapOpensTheService() {
        val home = signIn()
        home.findViewById<View>(R.id.search_service_view).performClick()
        val search = nextStarted(SearchServiceActivity::class.java)
        val list = search.findViewById<View>(R.id.service_recycler_view)

        // The query has a leading space and is in upper case, yet the expected single match shows
        // the filter copes with both.
        search.findViewById<SearchView>(R.id.searchView).setQuery(" LIMIT", false)
        advance(100)
        assertEquals("Items found: 1", search.findViewById<TextView>(R.id.tv_item_count).text.toString())
        // The single row shows exactly its title and its description.
        assertEquals(listOf("Transaction Limit", "Your transaction limits"), texts(list))

        list.findViewById<View>(R.id.linRowRoot).performClick()
        // Search only finishes. Home starts the page afterwards, so peekNextStartedActivity waits
        // without consuming the intent.
        assertTrue(search.isFinishing)
        // Home opens the service: the transaction-limit page of the product catalogue.
        waitUntil("the page") { shadowOf(app).peekNextStartedActivity() != null }
        val page = shadowOf(app).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, page.component!!.className)
        assertEquals("Transaction Limits", page.getStringExtra("title"))
    }

    @Test
    fun bellOpensTheInboxAndADeletedNotificationIsReadOnTheServer() {
        val home = signIn()
        // The first fetch on this device: every notification is new, so the bell shows its badge.
        waitUntil("the bell's badge") { home.findViewById<View>(R.id.notification_badge).visibility == View.VISIBLE }
        home.findViewById<View>(R.id.imgOffer).performClick()
        var inbox = nextStarted(InboxActivity::class.java)
        val pager = inbox.findViewById<ViewPager>(R.id.notification_pager)
        // Notifications (app_notification) on the first tab, the other categories on the bulletin tab.
        assertTrue(page(inbox, 0).contains("Welcome to the wallet"))
        assertFalse(page(inbox, 0).contains("Refer a friend"))
        pager.currentItem = 1
        advance(100)
        assertTrue(page(inbox, 1).containsAll(listOf("Internet offer", "Refer a friend")))
        assertFalse(page(inbox, 1).contains("Welcome to the wallet"))

        pager.currentItem = 0
        advance(100)
        // findViewById on the pager returns the first match among its attached pages, which is on
        // page 0, the page just shown.
        pager.findViewById<View>(R.id.delete_notification_btn).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        views(confirm.window!!.decorView).first { it is Button && it.text == "Delete" }.performClick()
        // advance(1000) gives the delete call time to answer before Home fetches the list again.
        advance(1000)

        // Home fetches the notifications again: the deleted one is read, so no longer listed.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        // The stored JSON string shows the deleted notification's read_status as Y once the server
        // has marked it.
        waitUntil("the notifications") { PrefHelperNew.getValue(app, GPayStatic.keyNotificationData).contains("\"read_status\":\"Y\"") }
        inbox = Robolectric.buildActivity(InboxActivity::class.java).setup().get()
        advance(100)
        // With its one app notification read, page 0 shows the no-notification text instead.
        assertTrue(page(inbox, 0).contains(inbox.getString(R.string.no_notification_available)))
        assertFalse(page(inbox, 0).contains("Welcome to the wallet"))
    }

    private fun page(inbox: InboxActivity, position: Int) =
        texts(inbox.supportFragmentManager.findFragmentByTag("android:switcher:${R.id.notification_pager}:$position")!!.requireView())

    private fun views(v: View): List<View> =
        listOf(v) + if (v is android.view.ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
}
