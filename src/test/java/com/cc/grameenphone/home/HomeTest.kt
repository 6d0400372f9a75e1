/*
 * Drives the home tab of a signed-in HomeActivity under Robolectric: the balance refresh, the
 * category grid, banners, the pending-bills and cashback widgets, the pay-again row, and the
 * managing of widgets. Views are reached by id, or by their shown text through click and views.
 * Screens they open are collected with nextStarted or the next started intent, and server-driven
 * content is awaited with waitUntil. freshProcess resets two statics before each test so one test
 * does not see another's database or widget list. post calls the server directly with the
 * session's msisdn and auth token, so the server's state changes without the app knowing.
 */
package com.cc.grameenphone.home

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.common.activity.OfferDetailActivity
import com.cc.grameenphone.common.database.AppDatabase
import com.cc.grameenphone.features.bill_payment.view.BillCompanyActivity
import com.cc.grameenphone.features.bill_payment.view.PrepaidBillActivity
import com.cc.grameenphone.features.home.view.CashbackOfferDetailsActivity
import com.cc.grameenphone.features.home.view.FragmentHome
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.home.view.ManageWidgetBottomSheetDialog
import com.cc.grameenphone.features.home.view.ManageWidgetOptionBottomSheetDialog
import com.cc.grameenphone.features.mobile_recharge.view.FlexiLoadActivity
import com.cc.grameenphone.features.mobile_recharge.view.MobileRechargeCategoryActivity
import com.cc.grameenphone.features.pending_bills.FragmentBills
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.HomeScreenHelper
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.util.ReflectionHelpers
import java.net.HttpURLConnection
import java.net.URL

/** The home tab (FragmentHome) of a signed-in wallet, against the stand-in server. */
class HomeTest : ServerTest() {

    /**
     * Statics a new process starts without: the Room database opened by an earlier test (on its
     * files, with its recents, which Pay again would list) and the widget list built from its layout.
     */
    @Before
    fun freshProcess() {
        // Sets the private static AppDatabase.instance to null through reflection, so the next
        // access opens a new database.
        ReflectionHelpers.setStaticField(AppDatabase::class.java, "instance", null)
        // Empties, in place, the list HomeScreenHelper hands out, so Home rebuilds it.
        HomeScreenHelper.getManageWidgetDialogueList().clear()
    }

    @Test
    fun refreshShowsTheServersBalanceAndWhenItWasUpdated() {
        val home = signIn()
        assertEquals("5000.00", home.findViewById<TextView>(R.id.tvBalance).text.toString())
        // Spends 100 on the server behind the app's back, so the shown 5000.00 goes stale until a
        // refresh: 5000.00 - 100 gives the 4900.00 awaited below.
        post("recharge/flexiloadown", "amount" to "100", "pin" to "1234", "tran_type" to "SUBFLEXOWN")

        // Only this tap makes the app fetch again. The waits then expect both the new balance and
        // the "Updated on " prefix of the time message.
        home.findViewById<View>(R.id.imgRefresh).performClick()

        waitUntil("the new balance") { home.findViewById<TextView>(R.id.tvBalance).text.toString() == "4900.00" }
        waitUntil("the update time") { home.findViewById<TextView>(R.id.tv_balance_message).text.startsWith("Updated on ") }
    }

    @Test
    fun billAndRechargeCategoriesAndExploreOpenTheirScreens() {
        val home = signIn()
        val root = home.findViewById<View>(R.id.categoryRecyclerview)

        // Clicks the first shown TextView reading this exact text under the category list. If the
        // TextView itself is not clickable, it clicks the TextView's nearest clickable ancestor
        // instead.
        click(root, "Electricity Prepaid")
        val companies = nextStarted(BillCompanyActivity::class.java)
        assertTrue(texts(companies.window.decorView).contains("City Power Prepaid"))

        // Akash DTH skips the company list. It starts PrepaidBillActivity directly, with the
        // company code in the "company" extra.
        click(root, "Akash DTH")
        val akash = shadowOf(app).nextStartedActivity
        assertEquals(PrepaidBillActivity::class.java.name, akash.component!!.className)
        assertEquals("AKASH", akash.getStringExtra("company"))

        // With last = true, click uses the last shown "Internet" label when several match.
        click(root, "Internet", last = true)
        assertEquals(FlexiLoadActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun bannersAndTheEmergencyBannerComeFromTheServer() {
        val home = signIn()
        val fragment = fragment(home)
        val emergency = fragment.binding!!.emergencyLayout
        // isShown is true only when the view and every ancestor are visible and attached, so this
        // waits for the banner to be on screen.
        waitUntil("the emergency banner") { emergency.emergencyBannerLayout.isShown }
        assertEquals("Bill payment may be slow tonight from 1 AM to 3 AM.", emergency.emergencyTxt.text.toString())
        // Closing the banner takes effect at once, so the check needs no wait.
        emergency.closeEmergency.performClick()
        assertFalse(emergency.emergencyBannerLayout.isShown)

        // Sorted by priority: "Recharge offers" (1), then "Pay bills, get cashback" (2) with a page.
        val banners = home.findViewById<RecyclerView>(R.id.bannerList)
        // Two banners come from the server, and position 1 is the second one after sorting by
        // priority.
        assertEquals(2, banners.adapter!!.itemCount)
        // findViewHolderForAdapterPosition returns null for an item that is not laid out, so the
        // list is scrolled and advanced first.
        banners.scrollToPosition(1)
        advance(100)
        banners.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        val offer = nextStarted(OfferDetailActivity::class.java)
        assertEquals("Pay bills, get cashback", offer.findViewById<TextView>(R.id.toolbar_title).text.toString())

        // Shown once: the next home screen has no emergency banner.
        val again = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        waitUntil("the banners") { again.findViewById<RecyclerView>(R.id.bannerList)?.adapter != null }
        assertFalse(fragment(again).binding!!.emergencyLayout.emergencyBannerLayout.isShown)
    }

    @Test
    fun pendingBillsWidgetShowsTheWeeksBillsAndOpensThePendingTab() {
        val home = signIn()
        val root = home.findViewById<View>(R.id.categoryRecyclerview)
        // The widget's text ends with the week's pending total, in taka with two decimals.
        waitUntil("the pending bills") { texts(root).any { it.endsWith("Pending Bills Amount ৳3310.00") } }

        // Tapping the first row of the widget's payList switches Home's own tab and starts no
        // activity.
        home.findViewById<View>(R.id.pendingLayout).findViewById<RecyclerView>(R.id.payList).getChildAt(0).performClick()
        advance(100)

        assertTrue(home.supportFragmentManager.findFragmentById(R.id.frame_container) is FragmentBills)
        assertEquals(home.menuPending, home.binding!!.bottomMenu.selectedId)
    }

    @Test
    fun cashbackCardOpensTheRunningCampaigns() {
        val home = signIn()
        // The safe call with == true keeps the condition false while the card's view is not yet
        // inflated.
        waitUntil("the cashback card") { home.findViewById<View>(R.id.cashBackLayout)?.isShown == true }

        home.findViewById<View>(R.id.cashBackLayout).performClick()
        val offers = nextStarted(CashbackOfferDetailsActivity::class.java)

        // The list must hold the running campaign and must leave out the older one.
        val shown = texts(offers.findViewById(R.id.cashbackList))
        assertTrue(shown.toString(), shown.contains("Bill payment cashback"))
        assertFalse(shown.contains("Old recharge campaign"))
    }

    @Test
    fun aRechargeIsOfferedAgainOnHome() {
        val home = signIn()
        val root = home.findViewById<View>(R.id.categoryRecyclerview)
        // Path: category, then operator, then FlexiLoadActivity with number and amount. Submit
        // opens a PIN dialog, and btn_answer sends the recharge.
        click(root, "Mobile Recharge")
        click(nextStarted(MobileRechargeCategoryActivity::class.java).window.decorView, "GP")
        val flexi = nextStarted(FlexiLoadActivity::class.java)
        flexi.findViewById<EditText>(R.id.etMsisdn).setText("01719876543")
        flexi.findViewById<EditText>(R.id.etAmount).setText("50")
        flexi.findViewById<View>(R.id.btnSubmit).performClick()
        val pin = ShadowDialog.getLatestDialog()
        pin.findViewById<EditText>(R.id.etPassword).setText("1234")
        pin.findViewById<View>(R.id.btn_answer).performClick()

        // After the recharge, Home lists the number in a pay-again row. Its tap reopens
        // FlexiLoadActivity with the number in "default" and the amount in "amount".
        waitUntil("the pay-again row") { "01719876543" in texts(root) }
        click(root, "01719876543")
        val again = shadowOf(app).nextStartedActivity
        assertEquals(FlexiLoadActivity::class.java.name, again.component!!.className)
        assertEquals("01719876543", again.getStringExtra("default"))
        assertEquals("50", again.getStringExtra("amount"))
    }

    @Test
    fun widgetsAreHiddenMovedAndShownAndStaySo() {
        var home = signIn()
        // Returns just the two widget titles in on-screen order, so the equality checks below also
        // test their order. It reads the current home, which later lines reassign.
        fun shown() = texts(home.findViewById(R.id.categoryRecyclerview)).filter { it == "Cashback Offers" || it == "Pending Bills" }
        // Opens the option sheet from the pending widget's manage icon. It returns the view of the
        // last ManageWidgetOptionBottomSheetDialog in the fragment manager, which is the one just
        // added.
        fun options(): View {
            home.findViewById<View>(R.id.pendingLayout).findViewById<View>(R.id.imageManage).performClick()
            advance(100)
            return home.supportFragmentManager.fragments.filterIsInstance<ManageWidgetOptionBottomSheetDialog>().last().requireView()
        }
        waitUntil("both widgets") { shown() == listOf("Cashback Offers", "Pending Bills") }

        // Moving Pending Bills up swaps the two titles.
        options().findViewById<View>(R.id.linearMoveUp).performClick()
        advance(100)
        assertEquals(listOf("Pending Bills", "Cashback Offers"), shown())
        // Each action opens the option sheet again through options(), and hiding leaves only
        // Cashback Offers.
        options().findViewById<View>(R.id.linearHideWidget).performClick()
        advance(100)
        assertEquals(listOf("Cashback Offers"), shown())

        // The next sign-in builds Home from the stored layout.
        GPayStatic.logoutNew(app)
        // home is reassigned so that shown() and options() read the new activity built from the
        // stored layout.
        home = signIn()
        waitUntil("the cashback card") { shown() == listOf("Cashback Offers") }
        click(home.findViewById(R.id.categoryRecyclerview), "+ Manage Widget")
        val sheet = home.supportFragmentManager.fragments.filterIsInstance<ManageWidgetBottomSheetDialog>().last().requireView()
        // The Pending Bills row is the parent of its label, and the row holds that widget's
        // switch.
        val row = views(sheet).first { it is TextView && it.text == "Pending Bills" }.parent as View
        val switch = row.findViewById<View>(R.id.swCompat)
        // A touch-down is dispatched before performClick, as a finger press would give one, and
        // only then is the click sent.
        switch.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        switch.performClick()
        advance(100)
        assertEquals(listOf("Pending Bills", "Cashback Offers"), shown())

        // The device turns with a widget's menu open: the system recreates Home and the menu.
        val run = Robolectric.buildActivity(HomeActivity::class.java, home.intent).setup()
        home = run.get()
        waitUntil("both widgets") { shown() == listOf("Pending Bills", "Cashback Offers") }
        options()
        // recreate destroys and re-creates the activity with its saved fragments, including the
        // open option sheet. The test expects Home to rebuild both widgets in order afterwards.
        run.recreate()
        home = run.get()
        waitUntil("both widgets") { shown() == listOf("Pending Bills", "Cashback Offers") }
    }

    /**
     * The cast throws ClassCastException if any other fragment holds the frame container.
     */
    private fun fragment(home: HomeActivity) =
        home.supportFragmentManager.findFragmentById(R.id.frame_container) as FragmentHome

    /** Clicks the (first or last) view showing [text], or the nearest clickable parent of it. */
    private fun click(root: View, text: String, last: Boolean = false) {
        // Only shown TextViews whose text equals the argument exactly are candidates.
        val found = views(root).filter { it is TextView && it.text.toString() == text && it.isShown }
        // When nothing matches, the error lists every shown text under root.
        var v: View? = (if (last) found.lastOrNull() else found.firstOrNull()) ?: error("no \"$text\" in ${texts(root)}")
        // Climbs to the nearest clickable ancestor; v!! throws if no ancestor is clickable.
        while (v != null && !v.isClickable) v = v.parent as? View
        v!!.performClick()
        advance(100)
    }

    /**
     * Depth-first list: each view comes before its children, and children come in index order.
     */
    private fun views(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()

    /** A call the signed-in wallet makes from elsewhere (another phone), straight to the server. */
    private fun post(path: String, vararg fields: Pair<String, String>) {
        // Adding fields to the map puts them after msisdn and auth_token, so a field with either
        // key replaces it.
        val body = JSONObject(mapOf("msisdn" to GPayStatic.msisdn, "auth_token" to GPayStatic.loginResponse!!.auth_token) + fields)
        val c = URL(server.baseUrl() + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.outputStream.use { it.write(body.toString().toByteArray()) }
        // getInputStream throws for an HTTP error status. Otherwise only a txnStatus of 200 in the
        // body counts as success.
        assertTrue(c.inputStream.bufferedReader().readText().contains("\"txnStatus\":\"200\""))
    }
}
