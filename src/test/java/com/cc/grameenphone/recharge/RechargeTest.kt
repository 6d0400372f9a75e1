/*
 * Runs recharge flows end to end against the test server, reading the results the way a user sees
 * them. The helper open goes from home to the category screen and then to an operator's screen.
 * submit types an amount, presses the button and returns the newest dialog. pin enters a PIN and
 * waits for a reply dialog, returning its first text. click and find locate views by the text they
 * show. The expected balances assume every test starts its signed-in account at 5000. @Before
 * resets statics that survive from one test to the next.
 */
package com.cc.grameenphone.recharge

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.common.contact_picker.view.ContactPickerActivity
import com.cc.grameenphone.features.history.FragmentHistory
import com.cc.grameenphone.features.history.transactions.FragmentTransactions
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.mobile_recharge.view.FlexiLoadActivity
import com.cc.grameenphone.features.mobile_recharge.view.FlexiLoadFavoriteActivity
import com.cc.grameenphone.features.mobile_recharge.view.MobileRechargeCategoryActivity
import com.cc.grameenphone.features.mobile_recharge.view.SkittoFavoriteActivity
import com.cc.grameenphone.features.mobile_recharge.view.SkittoRechargeActivity
import com.cc.grameenphone.features.search.view.SearchServiceActivity
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInActivity
import com.cc.grameenphone.helpers.GPayStatic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Mobile recharge: Home -> Mobile Recharge -> GP (FlexiLoadActivity) or Skitto, to the server. */
class RechargeTest : ServerTest() {

    /**
     * Runs before every test, so no test sees an offer or favourite flag left by another.
     */
    @Before
    fun newProcess() {
        // These statics outlive a test in this JVM; a new app process starts with them unset.
        FlexiLoadActivity.fOffer = null
        GPayStatic.isFromFavorite = false
    }

    @Test
    fun ownNumberRecharge() {
        val home = signIn()
        // The screen opens with the signed-in user's own number already filled in.
        val flexi = open(home, "GP", FlexiLoadActivity::class.java)
        assertEquals("01711000001", flexi.findViewById<EditText>(R.id.etMsisdn).text.toString())

        submit(flexi, "50")
        val reply = pin()
        assertTrue(reply, reply.startsWith("Recharge of 50 Tk to 01711000001 is successful."))
        // 5000 - 50 = 4950.00, read from the home screen once the server has sent the new balance.
        waitUntil("the balance from the server") { home.findViewById<TextView>(R.id.tvBalance).text.toString() == "4950.00" }
        // Dismissing the success dialog must also finish the recharge screen.
        click(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        assertTrue(flexi.isFinishing)

        // menuHistory is a field of HomeActivity holding a view id.
        home.findViewById<View>(home.menuHistory).performClick()
        advance(500)
        val history = home.supportFragmentManager.fragments.filterIsInstance<FragmentHistory>().single()
        val transactions = history.childFragmentManager.fragments.filterIsInstance<FragmentTransactions>().single()
        // Pulling the list down runs this (SwipeRefreshLayout calls it at the end of an animation
        // Robolectric doesn't play). It refetches only 30 s after the last fetch, timed with
        // System.currentTimeMillis, which Robolectric's clock doesn't move: the wait is taken off.
        FragmentTransactions.apiCallPreviousTime -= 30_000
        transactions.getTransactionDataFromServer(true)
        // The transaction id is taken from the reply text, so "TxnID: AB12" gives AB12; the top
        // row of History must carry it.
        val txnId = Regex("TxnID: (\\w+)").find(reply)!!.groupValues[1]
        val list = transactions.mRecyclerView!!
        // Waiting for this id in the first row makes sure the list shown is the refetched one.
        waitUntil("the recharge in History") { list.childCount > 0 && txnId in texts(list.getChildAt(0)) }
        // "৳50" is the amount as the history row writes it.
        assertTrue(texts(list.getChildAt(0)).containsAll(listOf("Recharge", "01711000001", "৳50")))
    }

    /** A phone book of one contact, Rahim, +880 1712345678. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * Answers by URI and ignores the projection, selection and sort: one contact with a phone
         * number, one phone row in international form, and an empty cursor for anything else.
         */
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = when (uri) {
            ContactsContract.Contacts.CONTENT_URI -> MatrixCursor(arrayOf("_id", "display_name", "has_phone_number")).apply { addRow(arrayOf("7", "Rahim", "1")) }
            ContactsContract.CommonDataKinds.Phone.CONTENT_URI -> MatrixCursor(arrayOf("data1")).apply { addRow(arrayOf("+8801712345678")) }
            else -> MatrixCursor(arrayOf("photo"))
        }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun otherNumberFromContactsWithOfferConsent() {
        // Registered under ContactsContract.AUTHORITY so the picker's queries reach Contacts, with
        // READ_CONTACTS granted as well.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val flexi = open(signIn(), "GP", FlexiLoadActivity::class.java)

        flexi.findViewById<View>(R.id.add_people_recharge).performClick()
        val request = shadowOf(flexi).nextStartedActivityForResult
        // The picker is built from the intent the recharge screen started for result, and its
        // result is handed back by hand through receiveResult.
        val picker = Robolectric.buildActivity(ContactPickerActivity::class.java, request.intent).setup().get()
        advance(500)
        // First opening: the two section headers and the single contact, with nothing under
        // Recents.
        assertEquals(listOf("Recents", "Contacts", "Rahim"), texts(picker.window.decorView))
        click(picker.window.decorView, "Rahim")
        shadowOf(flexi).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        assertEquals("01712345678", flexi.findViewById<EditText>(R.id.etMsisdn).text.toString())
        val again = Robolectric.buildActivity(ContactPickerActivity::class.java, request.intent).setup().get()
        advance(500)
        // Opening again with the same request lists the picked contact under Recents as well, so
        // picking records a recent.
        assertEquals(listOf("Recents", "Rahim", "Contacts", "Rahim"), texts(again.window.decorView))

        // 399 is the "20 GB" offer, which needs the user's consent (the server refuses it without).
        val confirmation = submit(flexi, "399")
        // For this amount, submit returns a consent prompt that comes before the PIN dialog.
        assertTrue(texts(confirmation.window!!.decorView).contains("This pack replaces your current internet pack. Continue?"))
        // Accepting the prompt opens the PIN dialog, which pin() then uses as the latest dialog.
        confirmation.findViewById<View>(R.id.btn_answer).performClick()
        val reply = pin()
        assertTrue(reply, reply.startsWith("Recharge of 399 Tk to 01712345678 with 20 GB (30 days) is successful."))
    }

    @Test
    fun offerPickedFromTheOffersDialogFillsTheAmount() {
        val flexi = open(signIn(), "GP", FlexiLoadActivity::class.java)
        // The offer categories arrive from the server, so the test waits until "Internet" is on
        // screen.
        waitUntil("the offer categories") { find(flexi.window.decorView, "Internet") != null }
        click(flexi.window.decorView, "Internet")
        advance(500)
        // The offer list is a DialogFragment added under the tag "dialog"; the checks below see
        // its categories and its prices 14, 99 and 399.
        val offers = flexi.supportFragmentManager.findFragmentByTag("dialog") as DialogFragment
        val shown = texts(offers.dialog!!.window!!.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Internet", "Minute", "Bundle", "Combo", "100 MB", "৳14", "2 GB", "৳99", "20 GB", "৳399")))

        click(offers.dialog!!.window!!.decorView, "2 GB")
        advance(500)
        assertEquals("99", flexi.findViewById<EditText>(R.id.etAmount).text.toString())
        assertEquals("2 GB", flexi.findViewById<TextView>(R.id.txtOfferTitle).text.toString())
        assertEquals(null, flexi.supportFragmentManager.findFragmentByTag("dialog"))
    }

    @Test
    fun skittoRechargeOwnAndOtherNumber() {
        val home = signIn()
        val own = open(home, "Skitto", SkittoRechargeActivity::class.java)
        // This fills in the user's own number before the amount is typed.
        own.findViewById<View>(R.id.txtImportSelfNum).performClick()
        submit(own, "30")
        assertTrue(pin().startsWith("Recharge of 30 Tk to 01711000001 is successful."))
        // The success dialog is closed before the same screen is opened again for another number.
        click(ShadowDialog.getLatestDialog().window!!.decorView, "OK")

        val other = open(home, "Skitto", SkittoRechargeActivity::class.java)
        other.findViewById<EditText>(R.id.etMsisdn).setText("01311000077")
        submit(other, "40")
        assertTrue(pin().startsWith("Recharge of 40 Tk to 01311000077 is successful."))
        // 5000 - 30 - 40 = 4930.00, shown on the second screen.
        waitUntil("the balance from the server") { "Balance: BDT 4930.00" in texts(other.window.decorView) }
    }

    @Test
    fun rechargeFavouritesAreListedInFavourites() {
        val home = signIn()
        // menuFavourite is a field of HomeActivity holding a view id.
        home.findViewById<View>(home.menuFavourite).performClick()
        advance(500)
        // Both favourites are added one after the other on the same home, so the second is checked
        // while the first is still listed.
        saveFavourite(home, "Mobile Recharge", FlexiLoadFavoriteActivity::class.java, "01712345678", "Brother")
        saveFavourite(home, "Skitto Recharge", SkittoFavoriteActivity::class.java, "01311000077", "Sister")
    }

    /** Favourites' Add -> Search -> [service] -> the favourite screen -> number, name -> listed. */
    private fun saveFavourite(home: HomeActivity, service: String, type: Class<out Activity>, number: String, name: String) {
        home.findViewById<View>(R.id.txtAdd).performClick()
        val search = shadowOf(home).nextStartedActivityForResult
        val searchScreen = Robolectric.buildActivity(SearchServiceActivity::class.java, search.intent).setup().get()
        click(searchScreen.window.decorView, service)
        shadowOf(home).receiveResult(search.intent, shadowOf(searchScreen).resultCode, shadowOf(searchScreen).resultIntent)
        val form = shadowOf(home).nextStartedActivityForResult
        val favourite = Robolectric.buildActivity(type, form.intent).setup().get()
        favourite.findViewById<EditText>(R.id.etMsisdn).setText(number)
        // "99" is only an amount to pass the form's check; on this screen submit opens a dialog
        // for the favourite's name instead of the PIN dialog.
        val nameDialog = submit(favourite, "99")
        nameDialog.findViewById<EditText>(R.id.etName).setText(name)
        nameDialog.findViewById<View>(R.id.btn_answer).performClick()
        waitUntil("the saved message") { "Added to favorites successfully." in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        click(ShadowDialog.getLatestDialog().window!!.decorView, "OK")
        // The form's result is passed back to home before the list is read.
        shadowOf(home).receiveResult(form.intent, shadowOf(favourite).resultCode, shadowOf(favourite).resultIntent)
        advance(500)
        val listed = texts(home.findViewById<RecyclerView>(R.id.listMain))
        // A row shows the name and "Phone Number:" joined to the number with no space.
        assertTrue(listed.toString(), listed.containsAll(listOf(name, "Phone Number:$number")))
    }

    @Test
    fun refusals() {
        val flexi = open(signIn(), "GP", FlexiLoadActivity::class.java)
        // Below the minimum of 20: refused on the screen.
        assertEquals(listOf("Minimum amount is BDT 20"), texts(submit(flexi, "15").window!!.decorView))
        assertTrue(flexi.findViewById<View>(R.id.tvMinimumBalanceError).isShown)
        // ...unless it is an offer's price (100 MB at 14); a wrong PIN is refused by the server.
        submit(flexi, "14")
        // 14 gets past the minimum check because it is the 100 MB offer's price; the reply to PIN
        // 9999 is the server's refusal, and the screen stays open.
        assertEquals("Wrong PIN. Please try again.", pin("9999"))
        assertFalse(flexi.isFinishing)
        // More than the balance: Add money is offered.
        val insufficient = submit(flexi, "6000")
        insufficient.findViewById<View>(R.id.btn_add_money).performClick()
        assertEquals(WalletCashInActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    /** Home -> Mobile Recharge -> [operator]. */
    private fun <T : Activity> open(home: HomeActivity, operator: String, type: Class<T>): T {
        // Found by the string resource, so the label matches whatever the app shows.
        click(home.window.decorView, home.getString(R.string.mobile_recharge))
        val category = nextStarted(MobileRechargeCategoryActivity::class.java)
        click(category.window.decorView, operator)
        return nextStarted(type)
    }

    /** Types [amount] and taps the screen's button; returns the dialog it opens. */
    private fun submit(screen: Activity, amount: String): Dialog {
        screen.findViewById<EditText>(R.id.etAmount).setText(amount)
        screen.findViewById<View>(R.id.btnSubmit).performClick()
        // getLatestDialog returns the newest dialog ever created, so if the click opens none, the
        // earlier dialog comes back.
        return ShadowDialog.getLatestDialog()
    }

    /** Enters [pin] in the PIN dialog; returns the server's message as the screen shows it. */
    private fun pin(pin: String = "1234"): String {
        // Kept so the wait below can tell a newer dialog from this one.
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etPassword).setText(pin)
        dialog.findViewById<View>(R.id.btn_answer).performClick()
        // Two seconds pass first, so the request can go out before the waiting starts.
        advance(2000)
        val wait = app.getString(R.string.PLZ_WAIT)
        // The reply counts only when the newest dialog is a different one, is showing and does not
        // hold the please-wait text; otherwise a progress dialog would be read as the reply.
        waitUntil("the reply") {
            ShadowDialog.getLatestDialog().let { it !== dialog && it.isShowing && wait !in texts(it.window!!.decorView) }
        }
        // The first text of that dialog is the message, for example "Wrong PIN. Please try
        // again.".
        return texts(ShadowDialog.getLatestDialog().window!!.decorView)[0]
    }

    /** Clicks the view showing [text] through its nearest parent that takes clicks. */
    private fun click(root: View, text: String) {
        // With no view showing the text, this fails and lists what was on screen.
        var v: View? = find(root, text) ?: error("no \"$text\" in ${texts(root)}")
        // Climbs from the label to the first parent with a click listener, so text inside a
        // clickable row clicks the row; with no such parent, v ends null and the !! below throws.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    /**
     * Depth-first, so the first match in child order wins; only shown TextViews whose text equals
     * the given text exactly match, and hidden ones are skipped.
     */
    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
