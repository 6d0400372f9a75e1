/*
 * Drives the app's link routing from three entry points: a DEEPLINK_URL extra given to the splash
 * screen on a cold start, a dynamic-link intent carrying Firebase link data, and direct calls to
 * DeepLinkHelper.sentDeeplinkToScreen on an already signed-in home. The helper open takes a cold
 * start as far as the login screen, and the tests then wait for whatever that screen starts next.
 * The helpers shown and tab read which fragment fills the home's frame container and which of its
 * tabs is selected. The routing test checks each link by the activity classes it starts, in start
 * order, and by the extras the last one receives.
 */
package com.cc.grameenphone.push

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.Fragment
import com.cc.grameenphone.R
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.common.activity.BrowserActivity
import com.cc.grameenphone.common.activity.ChangePinActivity
import com.cc.grameenphone.common.activity.SettingsActivity
import com.cc.grameenphone.features.SplashActivity
import com.cc.grameenphone.features.WelcomeScreenActivity
import com.cc.grameenphone.features.agent_locator.view.FindAgentActivity
import com.cc.grameenphone.features.associate_dissociate.view.AssocActivity
import com.cc.grameenphone.features.auth.view.CreateWalletActivity
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.features.bill_payment.view.BillCompanyActivity
import com.cc.grameenphone.features.bill_payment.view.PrepaidBillActivity
import com.cc.grameenphone.features.favorites.view.FavoriteFragment
import com.cc.grameenphone.features.history.FragmentHistory
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.inbox.InboxActivity
import com.cc.grameenphone.features.mobile_recharge.view.FlexiLoadActivity
import com.cc.grameenphone.features.mobile_recharge.view.MobileRechargeCategoryActivity
import com.cc.grameenphone.features.mobile_recharge.view.SkittoRechargeActivity
import com.cc.grameenphone.features.more.view.FragmentMore
import com.cc.grameenphone.features.more.view.OfferActivity
import com.cc.grameenphone.features.more.view.ProfileActivity
import com.cc.grameenphone.features.more.view.ReferActivity
import com.cc.grameenphone.features.pending_bills.FragmentBills
import com.cc.grameenphone.features.reminder.custom.view.ReminderSettingsActivity
import com.cc.grameenphone.features.reminder.custom.view.SetReminderActivity
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInActivity
import com.cc.grameenphone.helpers.DeepLinkHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer
import com.google.android.material.tabs.TabLayout
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.internal.DynamicLinkData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Links from notifications, dynamic links and banners, under GPayStatic.PRODUCTION_BASE_URL. */
class DeepLinkTest : ServerTest() {

    /**
     * Every link here is this base followed by a path such as "history/statement", so only the
     * path changes from case to case.
     */
    private val base = GPayStatic.PRODUCTION_BASE_URL

    /** The app opened on [link]: Splash, then (on a first run, through the welcome screen) the login screen. */
    private fun open(link: Intent) {
        // setup takes the splash screen through create, start and resume; the two-second advance
        // then lets it start its next screen before the peek below looks for it.
        Robolectric.buildActivity(SplashActivity::class.java, link).setup()
        advance(2000)
        // peek leaves the start queued so nextStarted can still take it; only a first run starts
        // the welcome screen, otherwise the login screen is next directly.
        if (shadowOf(app).peekNextStartedActivity()?.component?.className == WelcomeScreenActivity::class.java.name) {
            nextStarted(WelcomeScreenActivity::class.java).findViewById<View>(R.id.btnLogin).performClick()
        }
        // open always ends on LoginActivity, even after signIn; the first test then waits for that
        // screen to go on to HomeActivity carrying the link.
        nextStarted(LoginActivity::class.java)
    }

    /**
     * Null while the container is empty, so `is` checks in a wait stay false instead of failing.
     */
    private fun shown(home: HomeActivity): Fragment? = home.supportFragmentManager.findFragmentById(R.id.frame_container)

    /**
     * Null-safe at each step: a missing fragment, view or TabLayout yields null, which never
     * equals a tab index, so a wait keeps polling rather than throwing.
     */
    private fun tab(f: Fragment?) = f?.view?.findViewById<TabLayout>(R.id.tabLayout)?.selectedTabPosition

    @Test
    fun aLinkFromANotificationOrADynamicLinkOpensItsScreenAfterTheSignIn() {
        // Signed in before the cold start; aCreateWalletLinkOpensWalletCreationOnAFirstRun covers
        // a link without a sign-in.
        signIn()
        open(Intent().putExtra("DEEPLINK_URL", base + "history/statement"))
        // Any start ends the wait; nextStarted then requires that start to be HomeActivity, and
        // "history/statement" must end on FragmentHistory with tab 1 selected.
        waitUntil("home") { shadowOf(app).peekNextStartedActivity() != null }
        val home = nextStarted(HomeActivity::class.java)
        waitUntil("the statement tab") { shown(home) is FragmentHistory && tab(shown(home)) == 1 }

        // A dynamic link, as Firebase hands it to the app with its link data (Firebase set up as by
        // its init provider in a new process).
        FirebaseApp.clearInstancesForTest()
        // Clearing first and initialising again leaves one default FirebaseApp, as a fresh process
        // would have, before the dynamic link arrives.
        FirebaseApp.initializeApp(app)
        val dynamic = Intent(Intent.ACTION_VIEW, Uri.parse(base + "pending_bill/status"))
        // The DynamicLinkData is written into the intent under the extra name the dynamic-links
        // library reads; its deep link is the same "pending_bill/status" path as the intent data,
        // which must end on FragmentBills with tab 1.
        SafeParcelableSerializer.serializeToIntentExtra(
            DynamicLinkData("https://gpayapp.page.link/status", base + "pending_bill/status", 0, 0L, null, null),
            dynamic, "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA")
        open(dynamic)
        waitUntil("home") { shadowOf(app).peekNextStartedActivity() != null }
        val again = nextStarted(HomeActivity::class.java)
        waitUntil("the bill status tab") { shown(again) is FragmentBills && tab(shown(again)) == 1 }
    }

    @Test
    fun aCreateWalletLinkOpensWalletCreationOnAFirstRun() {
        // No signIn, so this is a first run; the create-wallet path must be routed from the login
        // screen to CreateWalletActivity.
        open(Intent().putExtra("DEEPLINK_URL", base + "createwallet"))
        nextStarted(CreateWalletActivity::class.java)
    }

    @Test
    fun eachLinkFamilyReachesItsScreen() {
        val home = signIn()
        // Granted before any link runs, so location is already allowed when "more/agent" opens
        // FindAgentActivity.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // These top-level paths swap the home's fragment instead of starting an activity, so each
        // is checked through shown(home).
        for ((link, tab) in listOf("history" to FragmentHistory::class.java, "pending_bill" to FragmentBills::class.java,
                "favorite" to FavoriteFragment::class.java, "more" to FragmentMore::class.java)) {
            DeepLinkHelper.sentDeeplinkToScreen(Uri.parse(base + link))
            waitUntil(link) { tab.isInstance(shown(home)) }
        }
        // Each path is paired with the activities it must start, in order;
        // "more/settings/reminder/set-reminder", for example, passes through SettingsActivity and
        // ReminderSettingsActivity before SetReminderActivity.
        val screens = listOf(
            "more/profile" to listOf(ProfileActivity::class.java),
            "more/chat" to listOf(BrowserActivity::class.java),
            "more/agent" to listOf(FindAgentActivity::class.java),
            "more/offer" to listOf(OfferActivity::class.java),
            "more/tutorial" to listOf(BrowserActivity::class.java),
            "more/settings/reminder/set-reminder" to listOf(SettingsActivity::class.java, ReminderSettingsActivity::class.java, SetReminderActivity::class.java),
            "more/referral" to listOf(ReferActivity::class.java),
            "more/change_pin" to listOf(ChangePinActivity::class.java),
            "more/transaction_limit" to listOf(BrowserActivity::class.java),
            "more/association/dissociate" to listOf(AssocActivity::class.java),
            "home/gas/MGAS?account=87654321" to listOf(BillCompanyActivity::class.java, PrepaidBillActivity::class.java),
            "home/add_money" to listOf(WalletCashInActivity::class.java),
            "home/recharge/gp?amount=50" to listOf(MobileRechargeCategoryActivity::class.java, FlexiLoadActivity::class.java),
            "home/recharge/skitto?amount=40" to listOf(MobileRechargeCategoryActivity::class.java, SkittoRechargeActivity::class.java),
            "home/inbox/bulletin" to listOf(InboxActivity::class.java),
        )
        // One entry per link: the last started intent's "default" extra, else its "amount" extra,
        // else null.
        val extras = mutableListOf<String?>()
        for ((link, expected) in screens) {
            DeepLinkHelper.sentDeeplinkToScreen(Uri.parse(base + link))
            val started = mutableListOf<Intent>()
            // nextStartedActivity pops the newest start, so each is put at index 0 to restore
            // start order: for "home/recharge/gp?amount=50" the pops give FlexiLoadActivity and
            // then MobileRechargeCategoryActivity, stored as [MobileRechargeCategoryActivity,
            // FlexiLoadActivity].
            waitUntil(link) { shadowOf(app).nextStartedActivity?.let { started.add(0, it) }; started.size >= expected.size }
            // The link is the assertion message, so a failure names the path that went wrong.
            assertEquals(link, expected.map { it.name }, started.map { it.component?.className })
            extras += started.last().run { getStringExtra("default") ?: getStringExtra("amount") }
        }
        // With the nulls dropped, only the gas account and the two recharge amounts remain, in
        // link order.
        assertEquals(listOf("87654321", "50", "40"), extras.filterNotNull())
        // The dissociate and bulletin links are checked through static fields of their activities,
        // which must both hold 1 once all links have run.
        assertEquals(listOf(1, 1), listOf(AssocActivity.DEFAULT_POS, InboxActivity.defaultPos))
    }
}
