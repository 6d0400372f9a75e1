/*
 * Robolectric tests that drive the add-money and employee cash-in screens from a signed-in Home,
 * clicking views and checking fields, lists, dialogs and balances. The private helpers follow the
 * screens in order. addMoney opens the cash-in activity, and shown and input read whichever
 * fragment sits in its container. paymentPage submits the form and picks an option to reach the
 * web view's address, and proceed plays the page's callback into the app. Each payment page is
 * also fetched directly by URL to check what it shows. Clicks find views by their visible text,
 * while tap sends real touch events for lists that read touches.
 */
package com.cc.grameenphone.cashin

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.futured.donut.DonutProgressView
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cc.grameenphone.R
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.common.interfaces.WalletCashInNativeInterface
import com.cc.grameenphone.databinding.FragmentWalletCashInputBinding
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.more.view.EmployeeCashInActivity
import com.cc.grameenphone.features.search.view.SearchServiceActivity
import com.cc.grameenphone.features.wallet_cashin.view.CashInPartnerActivity
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInActivity
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInChooseOptionFragment
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInFavoriteFragment
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInInputFragment
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInWebViewFragment
import com.cc.grameenphone.helpers.GPayStatic
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.net.URL
import kotlin.concurrent.thread

/** Add money (own number, a favourite's number, partners) and GP employee cash-in. */
class CashInTest : ServerTest() {

    /**
     * A new app process: Firebase set up as its FirebaseInitProvider does on a device, so that Remote
     * Config gives the app its add-money quick amounts and the employee limit at sign-in (its
     * defaults: no fetch here), and no favourite flow left open by an earlier test in this JVM.
     */
    @Before
    fun newProcess() {
        // Dropping every FirebaseApp first makes initializeApp build a fresh default app for this
        // test rather than reuse one set up by an earlier test in the same JVM.
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(app)
        // A static field outlives each test, so it is reset here; with it set, the cash-in
        // activity opens WalletCashInFavoriteFragment, as the favourite test asserts.
        GPayStatic.isFromFavorite = false
    }

    /**
     * Full gateway path: the form starts with the signed-in number and the four quick amounts, the
     * page is confirmed, and Home shows the success message and the new balance.
     */
    @Test
    fun addMoneyThroughTheGatewayPage() {
        val home = signIn()
        val cashIn = addMoney(home)
        val form = input(cashIn)
        assertEquals("01711000001", form.mobileLayout.etMsisdn.text.toString())
        // rows lays the list out first, because a RecyclerView that has not been laid out has no
        // row views to read.
        assertEquals(taka("500", "1000", "2000", "5000"), rows(form.suggestedList))
        // Tapping the ৳1000 row must put the bare number, without the taka sign, into the amount
        // field.
        click(form.suggestedList, "৳1000")
        assertEquals("1000", form.mobileLayout.etAmount.text.toString())

        val page = paymentPage(cashIn, form, R.string.nagad)
        // The page is fetched outside the web view to check that the amount and number reach it
        // through the address's query.
        assertTrue(URL(page).readText().contains("Pay <b>1000 Tk to wallet 01711000001</b>"))
        // The browser's part: the page's Pay button sends its form, and the page that comes back
        // tells the app through the registered interface.
        assertTrue(URL(page.replace("sof/pay?", "sof/pay/confirm?")).readText().contains("NativeInterface.onProceed('success'"))
        // The status string is the same one the confirm page passes to onProceed.
        proceed(cashIn, "success")

        val back = nextStarted(HomeActivity::class.java)
        assertEquals("You have successfully added BDT 1000 to your wallet.", (ShadowDialog.getLatestDialog() as SweetAlertDialog).contentText)
        // The balance updates asynchronously, so the test polls: the starting 5000 plus the 1000
        // added gives 6000.
        waitUntil("the new balance") { back.findViewById<TextView>(R.id.tvBalance).text.contains("6000") }
        // A quick amount is not listed a second time as a recent one.
        assertEquals(taka("500", "1000", "2000", "5000"), rows(input(addMoney(back)).suggestedList))
    }

    @Test
    fun aCashInFavouriteIsSavedAndAddsMoneyToItsNumber() {
        val home = signIn()
        home.findViewById<View>(home.menuFavourite).performClick()
        advance(500)
        home.findViewById<View>(R.id.txtAdd).performClick()
        // Robolectric does not run an activity started for a result, so the test builds
        // SearchServiceActivity from the recorded intent and later hands its result back to Home.
        val toSearch = shadowOf(home).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchServiceActivity::class.java, toSearch.intent).setup().get()
        click(search.window.decorView, "Add Money")
        // Handing Search's result to Home makes Home start the favourite form for a result, which
        // is read on the next step.
        shadowOf(home).receiveResult(toSearch.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)

        val toForm = shadowOf(home).nextStartedActivityForResult
        val form = Robolectric.buildActivity(WalletCashInActivity::class.java, toForm.intent).setup()
        assertTrue(shown(form.get()) is WalletCashInFavoriteFragment)
        val fields = input(form.get())
        fields.mobileLayout.etMsisdn.setText("01711000003")
        fields.mobileLayout.etAmount.setText("750")
        fields.btnSubmit.performClick()
        // Submitting the favourite form opens a dialog that asks for the favourite's name.
        val name = ShadowDialog.getLatestDialog()
        name.findViewById<EditText>(R.id.etName).setText("Karim's wallet")
        name.findViewById<View>(R.id.btn_answer).performClick()
        waitUntil("the saved message") { ShadowDialog.getLatestDialog() is SweetAlertDialog }
        (ShadowDialog.getLatestDialog() as SweetAlertDialog).getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick()
        // Confirming the saved message finishes the form, so its result code is ready to deliver
        // to Home.
        assertTrue(form.get().isFinishing)
        shadowOf(home).receiveResult(toForm.intent, shadowOf(form.get()).resultCode, null)
        // The form is taken through pause, stop and destroy before Home's list is read.
        form.pause().stop().destroy()
        advance(500)

        // The new favourite is listed; a tap opens add money with its number and amount.
        val list = home.findViewById<RecyclerView>(R.id.listMain)
        // first throws if no row shows the new name, so a missing favourite fails here.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("Karim's wallet") }
        // The row is tapped rather than clicked because the favourites list reacts to touch
        // events.
        tap(home, row.findViewById<View>(R.id.txtMenuName))
        val cashIn = nextStarted(WalletCashInActivity::class.java)
        val filled = input(cashIn)
        // This compares the exact class rather than using is, so only the plain input fragment
        // passes, not a subclass of it.
        assertEquals(WalletCashInInputFragment::class.java, shown(cashIn)!!.javaClass)
        assertEquals("01711000003", filled.mobileLayout.etMsisdn.text.toString())
        assertEquals("750", filled.mobileLayout.etAmount.text.toString())
        assertTrue(URL(paymentPage(cashIn, filled, R.string.upay)).readText().contains("Pay <b>750 Tk to wallet 01711000003</b>"))
    }

    @Test
    fun theMobileBankingOptionListsPartnersThatDialTheirCodes() {
        val cashIn = addMoney(signIn())
        val form = input(cashIn)
        // An amount is needed before Next leads on to the options list.
        form.mobileLayout.etAmount.setText("500")
        form.btnSubmit.performClick()
        click((shown(cashIn) as WalletCashInChooseOptionFragment).binding.walletList, cashIn.getString(R.string.mobile_banking2))
        val partners = nextStarted(CashInPartnerActivity::class.java)
        val shownTexts = texts(partners.window.decorView)
        // The texts are passed as the message so a failure shows everything the screen listed.
        assertTrue(shownTexts.toString(), shownTexts.containsAll(listOf("Online Banking", "IBBL", "AB Bank")))
        assertFalse(shownTexts.contains("Rocket"))
        // Each card is clicked and its dial intent is taken straight away, so each intent stays
        // paired with its own code.
        for ((partner, code) in listOf(R.id.crdIbbl to "*259*1*4#", R.id.crdAbBank to "*6969*2*1#")) {
            partners.findViewById<View>(partner).performClick()
            val dial = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_DIAL, dial.action)
            // The dial intent's data holds the partner's USSD code as its scheme-specific part.
            assertEquals(code, dial.data!!.schemeSpecificPart)
        }
    }

    @Test
    fun addMoneyRefusalsAndACancelledPayment() {
        val home = signIn()
        val cashIn = addMoney(home)
        val form = input(cashIn)
        // This number has ten digits, one short of the 11 in 01711000001, so the phone error
        // banner appears and the input form stays shown.
        form.mobileLayout.etMsisdn.setText("0171100000")
        form.mobileLayout.etAmount.setText("500")
        form.btnSubmit.performClick()
        assertEquals(cashIn.getString(R.string.phone_no_error_msg), banner())
        assertTrue(shown(cashIn) is WalletCashInInputFragment)

        // The server takes 50 to 25000 Tk; the screen stays on the options.
        form.mobileLayout.etMsisdn.setText("01711000001")
        // The app lets 20 through to the options, and the refusal comes back only after an option
        // is picked.
        form.mobileLayout.etAmount.setText("20")
        form.btnSubmit.performClick()
        val options = shown(cashIn) as WalletCashInChooseOptionFragment
        click(options.binding.walletList, cashIn.getString(R.string.nagad))
        waitUntil("the refusal") { banner() == "You can add 50 to 25000 Tk at a time." }
        assertTrue(shown(cashIn) is WalletCashInChooseOptionFragment)

        // Cancelled on the page: Home again, with no pop-up and the balance as it was.
        cashIn.onBackPressed()
        form.mobileLayout.etAmount.setText("300")
        val page = paymentPage(cashIn, form, R.string.all_cards)
        // The cancel page reports 'failed' through the same onProceed callback that the confirm
        // page uses.
        assertTrue(URL(page.replace("sof/pay?", "sof/pay/cancel?")).readText().contains("onProceed('failed'"))
        proceed(cashIn, "failed")
        val back = nextStarted(HomeActivity::class.java)
        assertFalse(ShadowDialog.getLatestDialog() is SweetAlertDialog)
        assertTrue(back.findViewById<TextView>(R.id.tvBalance).text.contains("5000"))
        // The amount tried is kept as a recent one, ahead of the quick amounts.
        assertEquals(taka("300", "20", "500", "1000", "2000", "5000"), rows(input(addMoney(back)).suggestedList))
    }

    /** 01711000002 has cashed in 2000 of the 10000 monthly limit this month. */
    @Test
    fun employeeCashInCountsAgainstTheMonthlyLimit() {
        // This signs in as the employee wallet 01711000002 instead of the default account.
        val home = signIn("01711000002", "2580")
        val screen = employeeCashIn(home)
        // The limit is 10000 and 2000 is used this month, so 8000 is available.
        assertEquals("৳8000", screen.findViewById<TextView>(R.id.tv_available_amount).text.toString())
        assertEquals("From ৳10000", screen.findViewById<TextView>(R.id.tv_max_limit).text.toString())
        // The donut's first segment is the share left: 8000 / 10000 = 0.8.
        assertEquals(0.8f, screen.findViewById<DonutProgressView>(R.id.donut_view).getData()[0].amount, 0.001f)

        screen.findViewById<EditText>(R.id.etCashIn).setText("3000")
        screen.findViewById<View>(R.id.btnCashIn).performClick()
        waitUntil("the reply") { ShadowDialog.getLatestDialog() is SweetAlertDialog }
        val done = ShadowDialog.getLatestDialog() as SweetAlertDialog
        assertTrue(done.contentText, done.contentText.startsWith("Cash-in of 3000 Tk is successful"))
        done.getButton(SweetAlertDialog.BUTTON_CONFIRM).performClick()
        // Confirming the success dialog closes the employee screen and returns to Home.
        assertTrue(screen.isFinishing)
        // Opening the Home tab again shows the balance that is polled for below.
        home.findViewById<View>(home.menuHome).performClick()
        waitUntil("the new balance") { home.findViewById<TextView>(R.id.tvBalance)?.text?.contains("15000") == true }

        // The month's use is read again (5000 left); the server refuses more than that.
        val again = employeeCashIn(home)
        // After cashing in 3000 more, 10000 − 2000 − 3000 leaves 5000.
        assertEquals("৳5000", again.findViewById<TextView>(R.id.tv_available_amount).text.toString())
        again.findViewById<EditText>(R.id.etCashIn).setText("6000")
        // 6000 is over the 5000 left, so the server's refusal banner is expected.
        again.findViewById<View>(R.id.btnCashIn).performClick()
        waitUntil("the refusal") { banner() == "This is over your monthly limit. You can cash in up to 5000 Tk more this month." }
    }

    @Test
    fun onlyAnEmployeeIsOfferedEmployeeCashIn() {
        val home = signIn()
        home.findViewById<View>(home.menuMore).performClick()
        advance(500)
        // find returns null when no shown view has the label, so the More tab must not offer
        // employee cash-in to 01711000001.
        assertNull(find(home.window.decorView, home.getString(R.string.menuEmployeeOffer)))
    }

    private fun addMoney(home: HomeActivity): WalletCashInActivity {
        home.findViewById<View>(R.id.addMoneyLayout).performClick()
        return nextStarted(WalletCashInActivity::class.java)
    }

    private fun shown(activity: WalletCashInActivity): Fragment? {
        advance(500)
        // Advancing the clock first lets pending fragment transactions run. The result is null
        // when the container is empty.
        return activity.supportFragmentManager.findFragmentById(R.id.fragment_container)
    }

    /**
     * The cast fails if another fragment is shown, and the !! fails once the fragment's view
     * binding is gone.
     */
    private fun input(activity: WalletCashInActivity): FragmentWalletCashInputBinding =
        (shown(activity) as WalletCashInInputFragment).binding!!

    /** Next, then the option: the payment page's address, as the web view loads it. */
    private fun paymentPage(cashIn: WalletCashInActivity, form: FragmentWalletCashInputBinding, option: Int): String {
        form.btnSubmit.performClick()
        click((shown(cashIn) as WalletCashInChooseOptionFragment).binding.walletList, cashIn.getString(option))
        waitUntil("the payment page") { shown(cashIn) is WalletCashInWebViewFragment }
        // The shadow web view records the last URL it loaded without doing any network work, and
        // the test fetches that page itself.
        return shadowOf((shown(cashIn) as WalletCashInWebViewFragment).binding.wbChat).lastLoadedUrl
    }

    /** What the page's script does: NativeInterface.onProceed, on the web view's own thread. */
    private fun proceed(cashIn: WalletCashInActivity, status: String) {
        val web = (shown(cashIn) as WalletCashInWebViewFragment).binding.wbChat
        // The bridge is found under the same name the page's script calls, NativeInterface.
        val bridge = shadowOf(web).getJavascriptInterface("NativeInterface") as WalletCashInNativeInterface
        // The call runs on a separate thread because a web view calls its JavaScript interfaces
        // off the main thread. join waits only for the call itself.
        thread { bridge.onProceed(status, "") }.join()
        // Polling until the activity finishes lets any work the callback handed to the main thread
        // run first.
        waitUntil("add money to close") { cashIn.isFinishing }
    }

    private fun employeeCashIn(home: HomeActivity): EmployeeCashInActivity {
        home.findViewById<View>(home.menuMore).performClick()
        advance(500)
        click(home.window.decorView, home.getString(R.string.menuEmployeeOffer))
        val screen = nextStarted(EmployeeCashInActivity::class.java)
        // The available amount is filled in only after the month's usage arrives, so it is empty
        // until then.
        waitUntil("the month's use") { screen.findViewById<TextView>(R.id.tv_available_amount).text.isNotEmpty() }
        return screen
    }

    /**
     * For example, taka("500", "1000") gives ["৳500", "৳1000"], which matches how the rows print
     * amounts.
     */
    private fun taka(vararg amounts: String) = amounts.map { "৳$it" }

    /** The text of the message banner shown last, if any. */
    private fun banner(): String? {
        advance(100)
        // The result is null when no dialog has been shown or the latest dialog has no banner text
        // view.
        return ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.activity_root_top_text)?.text?.toString()
    }

    /** The texts of a list's rows, laid out as on a phone. */
    private fun rows(list: RecyclerView): List<String> {
        // The exact width of 1080 and a height of at most 1920 mimic a phone screen. Rows below
        // 1920 px are not created, so they are not returned.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
        return texts(list)
    }

    /** Clicks the shown view with this text, or its nearest parent that takes clicks. */
    private fun click(root: View, text: String) {
        // A RecyclerView is laid out first so that its row views exist to be searched.
        if (root is RecyclerView) rows(root)
        // The error lists every text on screen to show what was there instead.
        var view: View = find(root, text) ?: error("no \"$text\" in ${texts(root)}")
        // The walk goes up from the text to the nearest parent that has a click listener, such as
        // a row holding the label.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        advance(300)
    }

    private fun find(view: View, text: String): View? = when {
        // Only shown views with exactly this text match, so hidden copies of a label are skipped.
        view is TextView && view.text.toString() == text && view.isShown -> view
        // The search is depth-first in child order, and the first match wins.
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }

    /** A finger's tap on the middle of a view (the favourites list reads touches, not clicks). */
    private fun tap(activity: Activity, view: View) {
        // The point is the view's screen position plus half its size. For example, a 1080×120 view
        // at (0, 300) is tapped at (540, 360).
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // Down and up share one timestamp, so this is a zero-length tap with no movement that
            // a list would read as a scroll.
            activity.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        advance(300)
    }
}
