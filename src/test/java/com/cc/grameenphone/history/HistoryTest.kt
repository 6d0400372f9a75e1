/*
 * Drives the History and Pending tabs of HomeActivity under Robolectric as a signed-in user, then
 * checks rows, sheets, dialogs, started intents, alarms, the clipboard and the saved statement
 * file. Each test follows the same path: signIn, a menu click through historyTab or billsTab, then
 * the child fragment for the page under test, taken from that tab's childFragmentManager. The
 * helpers pick, rows and text drive and read the views. Form tests wait for the static assocResp
 * of FragmentStatement or FragmentCheckBillStatus before picking, so the spinners hold their lists
 * by then. The two PDF shadows apply only to the statement test, through its Config annotation.
 */
package com.cc.grameenphone.history

import android.Manifest
import android.app.AlarmManager
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.pdf.PdfRenderer
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cc.grameenphone.R
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.common.activity.ReceiptActivity
import com.cc.grameenphone.features.bill_payment.view.PrepaidBillActivity
import com.cc.grameenphone.features.bill_payment.view.TokenListActivity
import com.cc.grameenphone.features.history.FragmentHistory
import com.cc.grameenphone.features.history.prepaid_token.FragmentPrepaidTokens
import com.cc.grameenphone.features.history.statements.FragmentStatement
import com.cc.grameenphone.features.history.statements.StatementViewActivity
import com.cc.grameenphone.features.history.transactions.FragmentTransactions
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.pending_bills.FragmentBills
import com.cc.grameenphone.features.pending_bills.FragmentCheckBillStatus
import com.cc.grameenphone.features.pending_bills.view.FragmentPendingBills
import com.cc.grameenphone.helpers.DownloadHelper
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The History tab (transactions, statement, prepaid tokens) and the Pending tab (pending bills, bill status). */
class HistoryTest : ServerTest() {

    /**
     * The cast throws ClassCastException if the menu click left any other fragment in
     * frame_container, so a wrong tab fails here and not at a later lookup.
     */
    private fun historyTab(home: HomeActivity): FragmentHistory {
        home.findViewById<View>(home.menuHistory).performClick()
        advance(500)
        return home.supportFragmentManager.findFragmentById(R.id.frame_container) as FragmentHistory
    }

    /**
     * This works like historyTab but uses menuPending. The pending-bill, reminder-toggle and
     * bill-status tests all reach their pages through the FragmentBills it returns.
     */
    private fun billsTab(home: HomeActivity): FragmentBills {
        home.findViewById<View>(home.menuPending).performClick()
        advance(500)
        return home.supportFragmentManager.findFragmentById(R.id.frame_container) as FragmentBills
    }

    /** Picks [label] in an AudSpinner's list dialog, as a user would. */
    private fun pick(spinner: View, label: String) {
        // The click opens the spinner's list dialog, and the cast assumes the newest dialog is
        // that AlertDialog.
        spinner.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The label must equal an item's toString exactly. With no match this throws, naming the
        // label, instead of clicking a missing position.
        val i = (0 until list.adapter.count).firstOrNull { list.adapter.getItem(it).toString() == label }
            ?: error("no $label to pick")
        // The item view comes from the adapter and its position is passed as the id, so a listener
        // that reads either gets a real value.
        list.performItemClick(list.adapter.getView(i, null, list), i, i.toLong())
        advance(100)
    }

    /** The rows of a list, laid out as on a phone screen. */
    private fun rows(list: RecyclerView): List<View> {
        // An unattached RecyclerView has no child rows until it is measured and laid out. An exact
        // 1080 by 9000 pass lays out every row of these short lists at once. Rows past 9000 pixels
        // would be left out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 9000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * This throws NullPointerException if the row has no view with that id.
     */
    private fun text(row: View, id: Int) = row.findViewById<TextView>(id).text.toString()

    @Test
    fun transactionsNewestFirstAndTheirSheet() {
        val home = signIn()
        val tab = historyTab(home)
        // The bar shows the app's name and the balance the server holds.
        assertEquals(listOf("Wallet", "৳5000.00"), texts(tab.requireView().findViewById(R.id.toolbar)))
        val page = tab.childFragmentManager.fragments.first { it is FragmentTransactions }
        val list = page.requireView().findViewById<RecyclerView>(R.id.listMain)
        // Rows are read only after the adapter holds all six transactions, so the order check sees
        // the full list.
        waitUntil("the transactions") { list.adapter?.itemCount == 6 }
        val dates = rows(list).map { text(it, R.id.txtDate) }
        // The order check compares the date texts as strings, not as parsed dates.
        assertEquals(dates.sortedDescending(), dates)

        // The bill payment of account 12345678 three days ago: copy its number, pay it again, see its receipt.
        val bill = rows(list).first { text(it, R.id.txtDate) == dates[1] }
        assertEquals("12345678", text(bill, R.id.txtAccount))
        // Each action first taps the row again, so the sheet tagged bottom_sheet is shown anew
        // before that action's button is clicked.
        fun sheetAction(id: Int) {
            bill.findViewById<View>(R.id.linRowRoot).performClick()
            advance(100)
            (home.supportFragmentManager.findFragmentByTag("bottom_sheet") as DialogFragment).dialog!!.findViewById<View>(id).performClick()
            advance(100)
        }
        sheetAction(R.id.ll_copy_acc_no)
        assertEquals("12345678", app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)
        assertEquals("Copied", ShadowToast.getTextOfLatestToast())
        sheetAction(R.id.ll_pay_again)
        // nextStartedActivity removes the intent from the queue, so the receipt step below sees
        // only the activity it starts.
        val again = shadowOf(app).nextStartedActivity
        assertEquals(PrepaidBillActivity::class.java.name, again.component!!.className)
        assertEquals(listOf("ELECTRICITY", "CPDCPOST", "12345678"), listOf("category", "company", "default").map { again.getStringExtra(it) })
        sheetAction(R.id.ll_view_bill_receipt)
        val receipt = texts(nextStarted(ReceiptActivity::class.java).window.decorView)
        assertTrue(receipt.toString(), receipt.containsAll(listOf(text(bill, R.id.txtId), "12345678")))
    }

    @Test
    fun anotherUserGetsOnlyTheirOwnAccountsToChoose() {
        // The first user opens History so that assocResp gets loaded before the log-out from the
        // More menu.
        val first = signIn()
        historyTab(first)
        waitUntil("the first user's associated accounts") { FragmentStatement.assocResp != null }
        first.findViewById<View>(first.menuMore).performClick()
        advance(500)
        var logOut: View = first.window.decorView.findViewWithText("Log Out")
        // findViewWithText returns the text view itself, so the loop climbs parents until one has
        // a click listener.
        while (!logOut.hasOnClickListeners()) logOut = logOut.parent as View
        logOut.performClick()
        // Started intents left from the first session are dropped before the second user signs in.
        shadowOf(app).clearNextStartedActivities()

        val second = signIn("01711000002", "2580")
        val form = historyTab(second).childFragmentManager.fragments.first { it is FragmentStatement } as FragmentStatement
        waitUntil("the second user's associated accounts") { FragmentStatement.assocResp != null }
        pick(form.spnIndustry!!, "City Corporation")
        pick(form.spnCompany!!, "Metro City Corporation")
        // The test makes no other assertion: pick throws if this user's lists lack "City
        // Corporation", "Metro City Corporation" or account "556677".
        pick(form.spnAccount!!, "556677")
    }

    @Test
    @Config(shadows = [ShadowPdfRenderer::class, ShadowPdfPage::class])
    fun statementOfAnAssociatedAccount() {
        // Storage permissions are granted up front because the statement is written to a file that
        // is read back below.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val home = signIn()
        val form = historyTab(home).childFragmentManager.fragments.first { it is FragmentStatement } as FragmentStatement
        waitUntil("the associated accounts") { FragmentStatement.assocResp != null }
        pick(form.spnIndustry!!, "Electricity Postpaid")
        pick(form.spnCompany!!, "City Power Postpaid")
        pick(form.spnAccount!!, "12345678")
        // The rows are picked by position: row 2 in the From month list and row 0 in the To list.
        for ((picker, row) in listOf(R.id.spnFrom to 2, R.id.spnTo to 0)) {
            form.requireView().findViewById<View>(picker).performClick()
            advance(100)
            // The month list lives in the dialog of the fragment tagged "Month dialogue" on the
            // activity's fragment manager, not the tab's.
            val months = (home.supportFragmentManager.findFragmentByTag("Month dialogue") as DialogFragment).dialog!!.findViewById<RecyclerView>(R.id.month_list)
            rows(months)[row].performClick()
            advance(100)
        }
        form.btnNext!!.performClick()
        // The wait ends at any started activity, and nextStarted below checks that it is
        // StatementViewActivity.
        waitUntil("the statement") { shadowOf(app).peekNextStartedActivity() != null }

        // The saved PDF is the statement of that account: its two bill payments, in the months picked.
        val pdf = DownloadHelper.getFile(app).readText(Charsets.ISO_8859_1)
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("Bill account: CPDCPOST 12345678") && pdf.contains("total 2770.00 Tk"))
        val viewer = nextStarted(StatementViewActivity::class.java)
        assertEquals("CPDCPOST:12345678", viewer.findViewById<TextView>(R.id.tv_top_title).text.toString())
        // A bitmap is shown only because ShadowPdfRenderer opens a page whose size comes from
        // ShadowPdfPage.
        assertTrue(viewer.findViewById<ImageView>(R.id.imagePdf).drawable is BitmapDrawable)

        // Share and e-mail hand the file on through the app's FileProvider.
        val uri = Uri.parse("content://com.cc.grameenphone.helpers.fileprovider/app_files/Statement.pdf")
        for (button in listOf(R.id.btn_share, R.id.btnEmail)) {
            viewer.findViewById<View>(button).performClick()
            val chooser = shadowOf(app).nextStartedActivity
            assertEquals(Intent.ACTION_CHOOSER, chooser.action)
            // Both buttons must wrap an ACTION_SEND in a chooser, each with the same FileProvider
            // uri.
            val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals(Intent.ACTION_SEND, send.action)
            assertEquals(uri, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri::class.java))
        }
    }

    @Test
    fun prepaidTokensOfAMeter() {
        val home = signIn()
        val form = historyTab(home).childFragmentManager.fragments.first { it is FragmentPrepaidTokens } as FragmentPrepaidTokens
        pick(form.spnIndustry!!, "Electricity (Prepaid)")
        pick(form.spnCompany!!, "City Power Prepaid")
        form.etAccount!!.setText("012345678901")
        form.btnNext!!.performClick()
        val tokens = nextStarted(TokenListActivity::class.java)
        // The wait uses the activity's listToken field directly, until both tokens are bound.
        waitUntil("the tokens") { tokens.listToken.adapter?.itemCount == 2 }
        val shown = rows(tokens.listToken).flatMap { texts(it) }
        assertTrue(shown.toString(), shown.containsAll(listOf("4512-8890-1276-3345-0091", "1093-4471-2288-6510-7734")))
    }

    @Test
    fun pendingBillPaidWithThePin() {
        val home = signIn()
        val tab = billsTab(home)
        val page = tab.childFragmentManager.fragments.first { it is FragmentPendingBills } as FragmentPendingBills
        val list = page.binding.listMain
        waitUntil("the pending bills") { list.adapter?.itemCount == 4 }
        // The gas bill: its details, Pay, the PIN, then the receipt.
        rows(list).first { text(it, R.id.txtAccount) == "87654321" }.findViewById<View>(R.id.billLayout).performClick()
        // The bill row opens a details dialog, and Pay on it opens the PIN dialog, which becomes
        // the latest one.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.paybtn).performClick()
        val pin = ShadowDialog.getLatestDialog()
        pin.findViewById<EditText>(R.id.etPassword).setText("1234")
        pin.findViewById<View>(R.id.btn_answer).performClick()
        advance(2000)
        waitUntil("the receipt") { shadowOf(app).peekNextStartedActivity() != null }
        val receipt = texts(nextStarted(ReceiptActivity::class.java).window.decorView)
        assertTrue(receipt.toString(), receipt.containsAll(listOf("G7700451", "87654321", "৳ 1080")))
        // The bar changes from the 5000.00 balance at sign-in to 5000 − 1080 = 3920.00 after the
        // gas bill is paid.
        waitUntil("the new balance in the bar") { tab.txtLogin!!.text.toString() == "৳3920.00" }

        // A pull refreshes the list, which no longer holds it, and the spinner stops.
        page.binding.pullToRefresh.isRefreshing = true
        // Setting isRefreshing to true does not call the listener, so the private mListener is
        // read by reflection and called directly, as a pull would.
        ReflectionHelpers.getField<SwipeRefreshLayout.OnRefreshListener>(page.binding.pullToRefresh, "mListener").onRefresh()
        waitUntil("the refreshed list") { !page.binding.pullToRefresh.isRefreshing }
        // The refreshed list has three rows, and account 1122334455 appears on two of them.
        assertEquals(listOf("1122334455", "12345678", "1122334455"), rows(list).map { text(it, R.id.txtAccount) })
    }

    @Test
    fun dueDateReminderToggle() {
        // Firebase set up as its FirebaseInitProvider does on a device: Remote Config gives the reminder quota at sign-in.
        FirebaseApp.clearInstancesForTest()
        // Remote Config needs an initialized FirebaseApp, and Robolectric starts no content
        // provider to do that.
        FirebaseApp.initializeApp(app)
        val home = signIn()
        val page = billsTab(home).childFragmentManager.fragments.first { it is FragmentPendingBills } as FragmentPendingBills
        val list = page.binding.listMain
        waitUntil("the pending bills") { list.adapter?.itemCount == 4 }
        // Alarms are counted through home's context, because that is the context the reminders are
        // set with.
        val alarms = { shadowOf(home.getSystemService(AlarmManager::class.java)).scheduledAlarms.size }
        val gas = { rows(list).first { text(it, R.id.txtAccount) == "87654321" } }
        // The bell state is read from the drawable's resource id, not from any flag in the
        // fragment.
        val bell = { shadowOf(gas().findViewById<ImageView>(R.id.bell_image).drawable).createdFromResId }
        // The gas bill is due in three days: its two reminders (five days and one day before) are set.
        val scheduled = alarms()
        assertEquals(R.drawable.ic_alert_on, bell())
        gas().findViewById<View>(R.id.bell_layout).performClick()
        assertEquals(R.drawable.ic_alert_gray, bell())
        // Turning the bell off cancels exactly the gas bill's two alarms, and turning it on again
        // restores the first count.
        assertEquals(scheduled - 2, alarms())
        gas().findViewById<View>(R.id.bell_layout).performClick()
        assertEquals(R.drawable.ic_alert_on, bell())
        assertEquals(scheduled, alarms())
    }

    @Test
    fun billStatusFromMore() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        val home = signIn()
        home.findViewById<View>(home.menuMore).performClick()
        advance(500)
        // The "Check Bill Status" text is found in More, then the loop climbs to its clickable
        // parent.
        var item: View = home.window.decorView.findViewWithText("Check Bill Status")
        while (!item.hasOnClickListeners()) item = item.parent as View
        item.performClick()
        advance(500)
        val tabs = home.supportFragmentManager.findFragmentById(R.id.frame_container) as FragmentBills
        // Page 1 of the pager is the second page, the bill status form.
        assertEquals(1, tabs.pager!!.currentItem)
        val form = tabs.childFragmentManager.fragments.first { it is FragmentCheckBillStatus } as FragmentCheckBillStatus
        waitUntil("the associated accounts") { FragmentCheckBillStatus.assocResp != null }
        pick(form.spnIndustry!!, "Electricity Postpaid")
        pick(form.spnCompany!!, "City Power Postpaid")
        // Here the account picker is found by its linAccount view id, not through a fragment
        // field.
        pick(form.requireView().findViewById(R.id.linAccount), "12345678")
        form.btnNext!!.performClick()
        waitUntil("the account's bills") { form.spnBillNo!!.visibility == View.VISIBLE }

        // Each call picks a bill number, submits it and waits until the status text shows. It
        // returns every text in that dialog's window.
        fun status(billNo: String): List<String> {
            pick(form.spnBillNo!!, billNo)
            form.btnNext!!.performClick()
            waitUntil("the status of $billNo") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.txt_bill_status)?.isShown == true }
            return texts(ShadowDialog.getLatestDialog().window!!.decorView)
        }
        val unpaid = status("B2400011")
        assertTrue(unpaid.toString(), unpaid.containsAll(listOf("Unpaid", "1540 TK")) && "Bill Receipt" !in unpaid)
        // OK closes the unpaid bill's dialog before the next bill number is picked.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_ok).performClick()
        val paid = status("B2400010")
        assertTrue(paid.toString(), "1450 TK" in paid && "Unpaid" !in paid)
        // Only the paid bill's dialog is used to open the receipt, and the unpaid one is checked
        // to lack a "Bill Receipt" label.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_bill_receipt).performClick()
        val receipt = texts(nextStarted(ReceiptActivity::class.java).window.decorView)
        assertTrue(receipt.toString(), receipt.containsAll(listOf("B2400010", "12345678", "৳ 1450")))
    }
}

/**
 * findViewsWithText with FIND_VIEWS_WITH_TEXT matches any view whose text contains the given text,
 * ignoring case. Of those matches, only the first shown one is returned.
 */
private fun View.findViewWithText(text: String): View {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.firstOrNull { it.isShown } ?: error("no \"$text\" on screen")
}

/** Robolectric has no PDF engine: the statement viewer's renderer opens one blank landscape A4 page. */
@Implements(PdfRenderer::class)
class ShadowPdfRenderer {
    /**
     * The PdfRenderer being shadowed. openPage hands it to the Page constructor.
     */
    @RealObject lateinit var real: PdfRenderer

    /**
     * This skips opening the file descriptor, so any file counts as a PDF.
     */
    @Implementation
    fun __constructor__(input: ParcelFileDescriptor) {
    }

    /**
     * Any index is accepted. The Page is built through its non-public constructor, which
     * ShadowPdfPage turns into a no-op.
     */
    @Implementation
    fun openPage(index: Int): PdfRenderer.Page = ReflectionHelpers.callConstructor(PdfRenderer.Page::class.java,
        ClassParameter.from(PdfRenderer::class.java, real), ClassParameter.from(Int::class.javaPrimitiveType, index))

    /**
     * There is nothing to release, since no native renderer was opened.
     */
    @Implementation
    fun close() {
    }
}

/**
 * Every page reports the same fixed size whatever its index.
 */
@Implements(PdfRenderer.Page::class)
class ShadowPdfPage {
    @Implementation
    fun __constructor__(renderer: PdfRenderer, index: Int) {
    }

    @Implementation
    fun getWidth() = 842

    @Implementation
    fun getHeight() = 595

    /**
     * Nothing is drawn, so the destination bitmap keeps whatever pixels it was created with.
     */
    @Implementation
    fun render(destination: Bitmap, destClip: Rect?, transform: Matrix?, renderMode: Int) {
    }

    @Implementation
    fun close() {
    }
}
