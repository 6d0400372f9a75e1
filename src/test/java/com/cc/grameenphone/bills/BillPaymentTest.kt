/*
 * Drives bill payment end to end under Robolectric against the test server. Each test signs in,
 * opens a bill category from Home, picks a company in the list view and works the form, PIN
 * dialog, pending-bill lists, option menu and receipt. The private helpers split into user steps
 * (companies, form, payPostpaidBill, pay, enterPin, option) and screen readers (fields, started,
 * shown, dialogText, overlay, click, find). Screens are reached by taking the next started intent,
 * so each step consumes it before the next. Asynchronous results are awaited through something
 * visible, and short fixed advances let menus and dialogs settle.
 */
package com.cc.grameenphone.bills

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ContentUris
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.cc.grameenphone.R
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.common.activity.BrowserActivity
import com.cc.grameenphone.common.activity.ReceiptActivity
import com.cc.grameenphone.common.models.BillDetailListItem
import com.cc.grameenphone.common.models.PendingBillDetailsResponse
import com.cc.grameenphone.features.bill_payment.view.BillCompanyActivity
import com.cc.grameenphone.features.bill_payment.view.BillPaymentFavoriteActivity
import com.cc.grameenphone.features.bill_payment.view.MultiStepPendingActivity
import com.cc.grameenphone.features.bill_payment.view.PayMultiStepActivity
import com.cc.grameenphone.features.bill_payment.view.PendingBillsActivity
import com.cc.grameenphone.features.bill_payment.view.PrepaidBillActivity
import com.cc.grameenphone.features.bill_payment.view.TokenListActivity
import com.cc.grameenphone.features.bill_payment.view.dialogue.BillPayBottomSheetDialog
import com.cc.grameenphone.features.bill_payment.view.dialogue.BillPayOptionDialog
import com.cc.grameenphone.features.reminder.custom.view.SetReminderActivity
import com.cc.grameenphone.helpers.GPayStatic
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView
import java.io.ByteArrayOutputStream

/** Bill payment, from a bill category on Home to the receipt. */
class BillPaymentTest : ServerTest() {

    @Test
    fun aCategoryListsItsCompaniesAndOpensTheChosenCompanysForm() {
        val companies = companies(R.string.electricity_prepaid)
        assertTrue(texts(companies.window.decorView).containsAll(listOf("City Power Prepaid", "Explore other billers", "City Power Postpaid")))

        // listImage switches the company list to its list view, whose rows show each name followed
        // by a description in parentheses; click looks for that full text.
        companies.findViewById<View>(R.id.listImage).performClick()
        advance(100)
        click(companies.window.decorView, "City Power Postpaid(Monthly electricity bill)")

        val form = nextStarted(PrepaidBillActivity::class.java)
        val fields = form.findViewById<ViewGroup>(R.id.linInput)
        assertEquals("City Power Postpaid", form.findViewById<TextView>(R.id.txtAppNAme).text.toString())
        // The form builds one input layout per field the company needs; this company needs just
        // one, hinted as the account number.
        assertEquals(listOf("Enter Account Number"), (0 until fields.childCount).map { (fields.getChildAt(it) as TextInputLayout).hint.toString() })
    }

    @Test
    fun oneStepPaymentPaysAndTheBalanceDrops() {
        val form = form(R.string.electricity_prepaid, "City Power Prepaid(Prepaid meter recharge)", "012345678901", "500")
        enterPin()

        // This waits until the result sheet is attached with a view, after the PIN dialog's delay.
        val sheet = shown<BillPayBottomSheetDialog>(form)
        // startsWith leaves room for more text after this sentence in the same view.
        assertTrue(texts(sheet.requireView()).any { it.startsWith("Payment of 500 Tk to City Power Prepaid for 012345678901 is successful.") })
        // The balance drops by the paid amount: 5000.00 - 500 = 4500.00.
        waitUntil("the new balance") { form.findViewById<TextView>(R.id.tv_user_balance).text.toString() == "Balance: 4500.00" }
    }

    @Test
    fun fieldsAreCheckedByTheirRulesBeforeAndByTheServerAfterThePin() {
        // Empty values still submit, so both fields' rule errors are shown at once.
        val form = form(R.string.electricity_prepaid, "City Power Prepaid(Prepaid meter recharge)", "", "")
        val (meter, amount) = fields(form)
        assertEquals("Meter number must be 12 digits", meter.error)
        assertEquals("Enter an amount between 10 and 99999", amount.error)

        meter.setText("12345")
        amount.setText("500")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        // A five-digit meter is refused even with a valid amount, before any PIN is asked.
        assertEquals("Meter number must be 12 digits", meter.error)

        meter.setText("012345678901")
        amount.setText("6000")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        // 6000 is above the 5000 balance, so the latest dialog offers to add money.
        assertNotNull("more than the balance offers to add money", ShadowDialog.getLatestDialog().findViewById(R.id.btn_add_money))

        amount.setText("50")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        enterPin()
        // 50 is inside the form's range of 10 to 99999, so only the server refuses it, after the
        // PIN.
        waitUntil("the server's answer") { dialogText().contains("The least you can pay is 100 Tk.") }
    }

    @Test
    fun twoStepPaymentPaysTheChosenBillWhichLeavesThePendingList() {
        val (form, pending) = payPostpaidBill()
        // The chosen bill was the only one, so after it is paid the list and the empty view
        // together show just the empty text.
        assertEquals(listOf("No pending bills"), texts(pending.findViewById(R.id.listMain)) + texts(pending.findViewById(R.id.empty_view)))

        shown<BillPayBottomSheetDialog>(pending).requireView().findViewById<View>(R.id.btn_view_receipt).performClick()
        val receipt = texts(nextStarted(ReceiptActivity::class.java).window.decorView)
        // The receipt carries the company, account, bill number and amount of the payment.
        assertTrue(receipt.containsAll(listOf("City Power Postpaid", "12345678", "B2400011", "৳ 1540")))

        form.findViewById<View>(R.id.btnSubmit).performClick()
        // Submitting the same account again reaches the server, which now finds no bill to pay.
        waitUntil("the server's answer") { dialogText().contains("No unpaid bill found for account 12345678.") }
    }

    @Test
    fun aPaidBillLeavesTheOtherPendingBillsListed() {
        form(R.string.electricity_postpaid, "City Power Postpaid(Monthly electricity bill)", "12345678")
        waitUntil("the pending bills") { shadowOf(app).peekNextStartedActivity() != null }
        // Taking the intent here lets the test build the pending screen itself from an edited copy
        // of the server's list.
        val intent = shadowOf(app).nextStartedActivity
        // A second unpaid bill on the list: B2400101, as the server has it.
        val data = intent.getSerializableExtra("data") as PendingBillDetailsResponse
        // The Gson round trip copies the first bill, so changing the copy's account, number and
        // amount leaves the original as it was.
        data.bill_detail_list.add(Gson().fromJson(Gson().toJson(data.bill_detail_list[0]), BillDetailListItem::class.java)
            .apply { accountNumber = "23456789"; billNo = "B2400101"; amount = 980 })
        // The count is kept in step with the list, which now holds two bills.
        data.bill_count = 2
        // putExtra replaces the data extra on the same intent before the screen is built from it.
        val pending = Robolectric.buildActivity(PendingBillsActivity::class.java, intent.putExtra("data", data)).setup().get()
        click(pending.window.decorView, "B2400011")
        pay(pending)
        enterPin()
        shown<BillPayBottomSheetDialog>(pending)
        val listed = texts(pending.findViewById(R.id.listMain))
        // The list's texts serve as the failure message, to show what was left.
        assertTrue(listed.toString(), "B2400101" in listed && "B2400011" !in listed)
    }

    @Test
    fun multiStepPaymentWalksTheServersStepsToTheReceipt() {
        form(R.string.water, "Metro WASA(Water and sewerage bill)", "1122334455")
        // This company's lookup goes to the multi-step pending screen rather than the plain
        // pending list.
        val bills = started(MultiStepPendingActivity::class.java)
        assertTrue(texts(bills.window.decorView).containsAll(listOf("Account No: 1122334455", "W5500319", "৳690", "W5500320")))
        click(bills.window.decorView, "W5500319")
        pay(bills)

        // Paying a bill here opens a confirmation screen first; the PIN comes after its Confirm.
        val confirm = started(PayMultiStepActivity::class.java)
        assertTrue(texts(confirm.window.decorView).containsAll(listOf(": W5500319", ": 690 Tk", "Confirm")))
        confirm.findViewById<View>(R.id.btn_confirm).performClick()
        enterPin()

        val receipt = started(ReceiptActivity::class.java)
        assertTrue(texts(receipt.window.decorView).containsAll(listOf("Metro WASA", "1122334455", "W5500319", "৳ 690")))
        assertEquals("no meter on a water bill", View.GONE, receipt.findViewById<View>(R.id.meter_no_layout).visibility)
    }

    @Test
    fun theOptionsShowTokensSaveAFavouriteOpenPagesAndSetAReminder() {
        val form = form(R.string.electricity_prepaid, "City Power Prepaid(Prepaid meter recharge)", "012345678901", "500")
        enterPin()
        // The token is the text after the label, in the result sheet's line that carries it.
        val token = texts(shown<BillPayBottomSheetDialog>(form).requireView()).first { it.contains("Token: ") }.substringAfter("Token: ")
        shown<BillPayBottomSheetDialog>(form).dismiss()

        fields(form)[0].setText("012345678901")
        option(form, R.id.ll_last_prepaid_token)
        val tokens = nextStarted(TokenListActivity::class.java)
        waitUntil("the tokens") { texts(tokens.window.decorView).contains(token) }
        // The token just bought must be the first row of the token list, not merely somewhere on
        // screen.
        assertEquals(token, texts(tokens.findViewById(R.id.listToken))[0])

        option(form, R.id.ll_add_to_fav)
        // Confirming without typing a name saves the favourite with a title made of the company
        // name, a dash and the meter number.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_answer).performClick()
        waitUntil("the favourite") { dialogText().contains(app.getString(R.string.favourite_added_success)) }
        assertTrue(GPayStatic.favoritesItems.any { it.title == "City Power Prepaid-012345678901" && it.info.ACC_NO == "012345678901" })

        option(form, R.id.ll_service_charge)
        waitUntil("the page") { shadowOf(app).peekNextStartedActivity() != null }
        val page = shadowOf(app).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, page.component!!.className)
        assertEquals("billpay_service_charge", page.getStringExtra("pagerName"))
        // The page is handed over as HTML in the html extra, named by pagerName.
        assertTrue(page.getStringExtra("html")!!.contains("<html>"))

        option(form, R.id.ll_set_reminder)
        val reminder = nextStarted(SetReminderActivity::class.java).intent
        assertEquals("012345678901", reminder.getStringExtra("REMINDER_ACCOUNT_KEY"))
        // The reminder screen gets the meter and the company's code through its extras.
        assertEquals("CPDCPRE", reminder.getStringExtra("REMINDER_COMPANY_KEY"))
    }

    @Test
    fun theFavouriteScreenSavesTheAccountAndClosesTheCompanyList() {
        signIn()
        GPayStatic.isFromFavorite = true // as the Favourites tab sets it before opening the list
        // The list is built directly with the GAS category, as the Favourites tab would open it.
        val companies = Robolectric.buildActivity(
            BillCompanyActivity::class.java, Intent(app, BillCompanyActivity::class.java).putExtra("CATEGORY_KEY", "GAS")
        ).setup().get()
        click(companies.window.decorView, "Metro Gas")
        // The request is peeked, not taken, so it stays queued for nextStarted and its intent can
        // be used later to return the result.
        val request = shadowOf(companies).peekNextStartedActivityForResult()
        val favourite = nextStarted(BillPaymentFavoriteActivity::class.java)
        fields(favourite)[0].setText("87654321")
        favourite.findViewById<View>(R.id.btnSubmit).performClick()
        ShadowDialog.getLatestDialog().findViewById<EditText>(R.id.etName).setText("Gas at home")
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_answer).performClick()
        waitUntil("the favourite") { dialogText().contains(app.getString(R.string.favourite_added_success)) }
        assertTrue(GPayStatic.favoritesItems.any { it.title == "Gas at home" && it.info.CSTMR_NO == "87654321" })

        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        assertTrue(favourite.isFinishing)
        // Only the favourite screen's result code is handed back, and with it the company list
        // finishes too.
        shadowOf(companies).receiveResult(request.intent, shadowOf(favourite).resultCode, null)
        assertTrue(companies.isFinishing)
    }

    @Test
    fun theReceiptHandsItsImageToTheSystem() {
        val (_, pending) = payPostpaidBill()
        shown<BillPayBottomSheetDialog>(pending).requireView().findViewById<View>(R.id.btn_view_receipt).performClick()
        val receipt = nextStarted(ReceiptActivity::class.java)

        receipt.findViewById<View>(R.id.btnSave).performClick()
        // Saving first asks for storage permission; the request code is read back from that
        // request below.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(receipt).lastRequestedPermission.requestedPermissions[0])
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        // The handler is called by hand with empty arrays, and the save then goes through with the
        // permissions granted just above.
        receipt.onRequestPermissionsResult(shadowOf(receipt).lastRequestedPermission.requestCode, arrayOf(), intArrayOf())
        assertTrue(dialogText().contains(app.getString(R.string.receipt_saved_successfully)))
        // Exactly one JPEG ends up in the app's own external files folder named after the app.
        assertEquals(1, receipt.getExternalFilesDir(app.getString(R.string.app_name))!!.list()!!.count { it.endsWith(".jpg") })

        // The device's media store: each picture the app inserts is written to [image].
        val image = ByteArrayOutputStream()
        // Ids 1 and 2 are registered, one per button below, so a picture inserted under either id
        // writes into image.
        val pictures = (1..2L).map { ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, it) }
        pictures.forEach { shadowOf(receipt.contentResolver).registerOutputStream(it, image) }
        for (button in listOf(R.id.btn_share, R.id.btn_email)) {
            // The stream is emptied first, so each button's size check sees only the picture
            // written for it.
            image.reset()
            receipt.findViewById<View>(button).performClick()
            // The started intent wraps the send intent in EXTRA_INTENT, as a chooser does.
            val send = shadowOf(app).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java) in pictures)
            assertTrue(image.size() > 0)
        }
    }

    @Test
    fun theFirstVisitShowsTheOptionsTutorialOnce() {
        val form = form(R.string.electricity_prepaid, "City Power Prepaid(Prepaid meter recharge)")
        // The tutorial appears only after a delay, which this step covers.
        advance(800)
        val overlay = overlay(form)!!
        assertTrue(texts(overlay).contains(app.getString(R.string.tutorial_options)))
        // Next removes the overlay and opens the options dialog the tutorial pointed at.
        click(overlay, app.getString(R.string.next))
        advance(100)
        assertNull(overlay(form))
        assertNotNull(form.supportFragmentManager.fragments.firstOrNull { it is BillPayOptionDialog })

        // A second form built from the same intent shows no tutorial, so its first showing is
        // remembered.
        val again = Robolectric.buildActivity(PrepaidBillActivity::class.java, form.intent).setup().get()
        advance(800)
        assertNull(overlay(again))
    }

    // ---- the user's steps ----

    private fun companies(category: Int): BillCompanyActivity {
        val home = signIn()
        // The category is a text on Home, found by click and tapped through its clickable parent.
        click(home.window.decorView, app.getString(category))
        return nextStarted(BillCompanyActivity::class.java)
    }

    /** Home -> category -> company (list view) -> its form, filled with [values] and submitted when given. */
    private fun form(category: Int, company: String, vararg values: String): PrepaidBillActivity {
        val companies = companies(category)
        companies.findViewById<View>(R.id.listImage).performClick()
        advance(100)
        click(companies.window.decorView, company)
        val form = nextStarted(PrepaidBillActivity::class.java)
        // Without values the form is left blank and unsent, for tests that look at it first.
        if (values.isNotEmpty()) {
            // zip stops at the shorter list: fewer values leave the last fields untouched, and
            // extra values are dropped.
            values.zip(fields(form)).forEach { (value, field) -> field.setText(value) }
            form.findViewById<View>(R.id.btnSubmit).performClick()
        }
        return form
    }

    /** Account 12345678 of City Power Postpaid: look the bills up, open B2400011's details, pay it. */
    private fun payPostpaidBill(): Pair<PrepaidBillActivity, PendingBillsActivity> {
        val form = form(R.string.electricity_postpaid, "City Power Postpaid(Monthly electricity bill)", "12345678")
        val pending = started(PendingBillsActivity::class.java)
        click(pending.window.decorView, "B2400011")
        pay(pending)
        enterPin()
        shown<BillPayBottomSheetDialog>(pending)
        return form to pending
    }

    /** Pay on the bill details dialog (ViewDetailsFragment) the screen shows. */
    private fun pay(screen: FragmentActivity) {
        // This gives the details dialog time to show before it is looked up by its tag.
        advance(100)
        val details = screen.supportFragmentManager.findFragmentByTag("View Details") as DialogFragment
        (details.dialog as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        advance(100)
    }

    private fun enterPin(pin: String = "1234") {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etPassword).setText(pin)
        dialog.findViewById<View>(R.id.btn_answer).performClick()
        advance(2000) // the PIN dialog's progress bar
    }

    private fun option(form: PrepaidBillActivity, row: Int) {
        form.findViewById<View>(R.id.menu_image).performClick()
        advance(100)
        // last() takes the newest options dialog, since earlier ones may still be among the
        // fragments.
        form.supportFragmentManager.fragments.filterIsInstance<BillPayOptionDialog>().last().requireView().findViewById<View>(row).performClick()
        advance(100)
    }

    // ---- reading the screen ----

    private fun fields(form: PrepaidBillActivity): List<EditText> {
        val fields = form.findViewById<ViewGroup>(R.id.linInput)
        // Each child is searched for its etInput, and children without one are skipped.
        return (0 until fields.childCount).mapNotNull { fields.getChildAt(it).findViewById(R.id.etInput) }
    }

    private fun <T : Activity> started(type: Class<T>): T {
        waitUntil(type.simpleName) { shadowOf(app).peekNextStartedActivity() != null }
        return nextStarted(type)
    }

    private inline fun <reified T : DialogFragment> shown(screen: FragmentActivity): T {
        // A fragment counts only once its view exists; the newest of that type is returned.
        waitUntil(T::class.java.simpleName) { screen.supportFragmentManager.fragments.any { it is T && it.view != null } }
        return screen.supportFragmentManager.fragments.filterIsInstance<T>().last()
    }

    private fun dialogText(): String {
        // With no dialog yet the text is empty, so contains checks keep waiting.
        val dialog: Dialog = ShadowDialog.getLatestDialog() ?: return ""
        return texts(dialog.window!!.decorView).joinToString(" ")
    }

    private fun overlay(activity: Activity): View? {
        val decor = activity.window.decorView as ViewGroup
        // The tutorial overlay is added as a direct child of the decor view, so only that level is
        // searched.
        return (0 until decor.childCount).map { decor.getChildAt(it) }.firstOrNull { it is MaterialShowcaseView }
    }

    /** Clicks the view showing [text], through its nearest parent that takes clicks. */
    private fun click(root: View, text: String) {
        var view: View? = find(root, text) ?: error("no \"$text\" in ${texts(root)}")
        // This climbs to the nearest ancestor with a click listener; if there is none, view ends
        // up null and the next line throws.
        while (view != null && !view.hasOnClickListeners()) view = view.parent as? View
        view!!.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        // Hidden views are skipped; the search is depth-first and returns the first match.
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
