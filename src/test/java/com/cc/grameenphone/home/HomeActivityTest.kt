/*
 * Checks that HomeActivity's bottom menu changes the fragment in R.id.frame_container, and that a
 * refund prompt appears once for an account whose transactions hold a correction. Each test signs
 * in through signIn, clicks real views, calls advance to let posted work run, and then reads the
 * fragment manager and the selectedId of bottomMenu. The refund test signs in twice with a
 * logoutNew between them. The second time it checks only the dialogs shown after a count taken
 * before that sign-in.
 */
package com.cc.grameenphone.home

import android.view.View
import android.widget.TextView
import com.cc.grameenphone.R
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.features.favorites.view.FavoriteFragment
import com.cc.grameenphone.features.history.FragmentHistory
import com.cc.grameenphone.features.history.transactions.FragmentTransactions
import com.cc.grameenphone.features.home.view.FragmentHome
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.more.view.FragmentMore
import com.cc.grameenphone.features.pending_bills.FragmentBills
import com.cc.grameenphone.helpers.GPayStatic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** HomeActivity around its tabs: the bottom menu, and the replies it hands to the listeners beside it. */
class HomeActivityTest : ServerTest() {

    @Test
    fun bottomMenuSwitchesTheTabShown() {
        val home = signIn()
        // Local helper. It clicks the menu entry, waits with advance(100), and then checks two
        // things: that the fragment type matches and that the menu's selection moved to the same
        // id.
        fun tab(id: Int, shown: Class<*>) {
            home.findViewById<View>(id).performClick()
            advance(100)
            assertTrue(shown.isInstance(home.supportFragmentManager.findFragmentById(R.id.frame_container)))
            assertEquals(id, home.binding!!.bottomMenu.selectedId)
        }
        tab(home.menuHistory, FragmentHistory::class.java)
        // The favourites HomeActivity fetched at sign-in (favourite/get).
        tab(home.menuFavourite, FavoriteFragment::class.java)
        // texts collects the strings shown under the frame container, and the assert message
        // prints the whole list when the check fails.
        val favourites = texts(home.findViewById(R.id.frame_container))
        assertTrue(favourites.toString(), favourites.containsAll(listOf("My number", "Home electricity")))
        tab(home.menuPending, FragmentBills::class.java)
        tab(home.menuMore, FragmentMore::class.java)
        tab(home.menuHome, FragmentHome::class.java)
    }

    @Test
    fun aCorrectionInTheTransactionsAsksOnceToCheckTheRefund() {
        val home = signIn("01711000003", "1357")
        // The safe calls keep the condition false while no dialog exists, or while the latest
        // dialog has no txtTitle view.
        waitUntil("the refund pop-up") { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.txtTitle)?.text == "Refund" }
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("You have 1 refund(s) waiting. Would you like to check them now?",
            popup.findViewById<TextView>(R.id.txtBody).text.toString())

        // Accepting the prompt must do two things: show FragmentHistory and move the bottom menu
        // to the history entry.
        popup.findViewById<View>(R.id.btn_submit).performClick()
        advance(100)
        assertTrue(home.supportFragmentManager.findFragmentById(R.id.frame_container) is FragmentHistory)
        assertEquals(home.menuHistory, home.binding!!.bottomMenu.selectedId)

        // The next sign-in fetches the same correction and does not ask again.
        GPayStatic.logoutNew(app)
        // Counts the dialogs shown so far, so that drop(shown) below looks only at dialogs from
        // the second sign-in.
        val shown = ShadowDialog.getShownDialogs().size
        signIn("01711000003", "1357")
        // A non-null static tResponse shows the transactions, with the same correction, have been
        // fetched again, so any prompt would already have been raised.
        waitUntil("the transactions") { FragmentTransactions.tResponse != null }
        advance(100)
        // none on an empty list is true, so the check also holds when no dialog at all appeared
        // after the second sign-in.
        assertTrue(ShadowDialog.getShownDialogs().drop(shown).none { it.findViewById<TextView>(R.id.txtTitle)?.text == "Refund" })
    }
}
