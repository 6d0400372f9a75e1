/*
 * Runs each job of the More tab from a signed-in Home through the app's screens: profile, linking
 * accounts, finding agents, referring a friend, offers, web pages, insurance, and language and log
 * out. more signs in and opens the tab. tap, find and dialogSaying locate views and dialogs by
 * their shown text, and pick chooses an entry from a spinner's dialog list. For the referral test,
 * the nested Contacts provider is registered so the contact picker's result always resolves to one
 * number. Two tests drive an ActivityController through recreate to act again after the screen is
 * rebuilt.
 */
package com.cc.grameenphone.more

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.location.Location
import android.net.Uri
import android.provider.ContactsContract
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.cc.grameenphone.R
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.common.activity.BrowserActivity
import com.cc.grameenphone.common.activity.OfferDetailActivity
import com.cc.grameenphone.features.agent_locator.view.FindAgentActivity
import com.cc.grameenphone.features.agent_locator.view.FindAgentByPosCode
import com.cc.grameenphone.features.associate_dissociate.view.AssocActivity
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.more.view.OfferActivity
import com.cc.grameenphone.features.more.view.ProfileActivity
import com.cc.grameenphone.features.more.view.ReferActivity
import com.cc.grameenphone.features.nirvoy_insurance.view.NirvoyInsuranceActivity
import com.cc.grameenphone.helpers.GPayStatic
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The More tab's jobs, each from its menu entry through the app's screens to the stand-in server. */
class MoreTest : ServerTest() {

    /**
     * The defaults sign in the first account. The insurance registration test passes another
     * account with its own PIN.
     */
    private fun more(msisdn: String = "01711000001", pin: String = "1234"): HomeActivity {
        val home = signIn(msisdn, pin)
        home.findViewById<View>(home.menuMore).performClick()
        // advance(500) lets the tab switch finish before callers tap More's entries.
        advance(500)
        return home
    }

    /** Taps the shown view with this text (or its nearest clickable parent). */
    private fun tap(root: View, text: String) {
        // Fails with every shown text under root when nothing matches.
        var v: View? = find(root, text) ?: error("no \"$text\" in ${texts(root)}")
        // Climbs to the nearest ancestor with an OnClickListener, so a label inside a clickable
        // row reaches the row; v!! throws if none has one.
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        advance(100)
    }

    /**
     * Resolves the string resource first, so the text matched is whatever the current locale
     * shows.
     */
    private fun tap(activity: Activity, text: Int) = tap(activity.window.decorView, activity.getString(text))

    /**
     * Depth-first search returning the first shown TextView with exactly this text, in child index
     * order; every other leaf yields null.
     */
    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }

    /** The dialog showing [text] (not the loader), once it is shown. */
    private fun dialogSaying(text: String): View {
        // The condition re-reads the latest dialog on each poll and needs both isShowing and the
        // text.
        waitUntil("a dialog saying \"$text\"") {
            ShadowDialog.getLatestDialog()?.let { it.isShowing && find(it.window!!.decorView, text) != null } == true
        }
        // Returns the dialog's decor view so callers can tap its buttons by text.
        return ShadowDialog.getLatestDialog().window!!.decorView
    }

    /** Picks the item with this label from an AudSpinner's list. */
    private fun pick(spinner: View?, label: String) {
        // The spinner lists its choices in an AlertDialog, and the cast throws if the latest
        // dialog is not one.
        spinner!!.performClick()
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Finds the index whose adapter item equals the label; first throws NoSuchElementException
        // if the label is absent.
        shadowOf(list).performItemClick((0 until list.adapter.count).first { list.adapter.getItem(it) == label })
        // The dialog is dismissed explicitly after the item click.
        ShadowDialog.getLatestDialog().dismiss()
        advance(100)
    }

    @Test
    fun theProfileIsLoadedUpdatedAndShownAgain() {
        val home = more()
        tap(home, R.string.menuProfile)
        val profile = nextStarted(ProfileActivity::class.java)
        val email = profile.findViewById<EditText>(R.id.etEmail)
        val nid = profile.findViewById<EditText>(R.id.etNid)
        assertEquals("rahim@example.com", email.text.toString())
        assertEquals("15/04/1990", profile.findViewById<EditText>(R.id.etDob).text.toString())

        // A malformed email is rejected on the field itself, and nothing is sent.
        email.setText("rahim@")
        profile.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Email is invalid!", email.error)
        email.setText("rahim.uddin@example.com")
        // A 3-digit NID is refused in a dialog, while the 10-digit one below passes.
        nid.setText("123")
        profile.findViewById<View>(R.id.btnSave).performClick()
        dialogSaying("The NID number is 10, 13 or 17 digits.")
        nid.setText("1985123456")
        profile.findViewById<EditText>(R.id.etDob).setText("05/03/1985")
        profile.findViewById<View>(R.id.btnSave).performClick()
        // Confirming the update finishes ProfileActivity.
        tap(dialogSaying("Your profile has been updated."), profile.getString(R.string.txt_ok))
        assertTrue(profile.isFinishing)

        // The reopened profile reads GPayStatic.userProfile, so the test waits for it to hold the
        // new email first.
        waitUntil("the profile reloaded") { GPayStatic.userProfile?.email == "rahim.uddin@example.com" }
        tap(home, R.string.menuProfile)
        val again = nextStarted(ProfileActivity::class.java)
        assertEquals("rahim.uddin@example.com", again.findViewById<EditText>(R.id.etEmail).text.toString())
        assertEquals("1985123456", again.findViewById<EditText>(R.id.etNid).text.toString())
        assertEquals("05/03/1985", again.findViewById<EditText>(R.id.etDob).text.toString())
    }

    @Test
    fun anAccountIsLinkedListedAndCancelled() {
        val home = more()
        tap(home, R.string.menuAssoc)
        val assoc = nextStarted(AssocActivity::class.java)
        val root = assoc.window.decorView
        // The industry is picked first, since the company spinner is filled from it.
        pick(root.findViewById(R.id.spnIndustry), "Electricity Postpaid")
        pick(root.findViewById(R.id.spnCompany), "City Power Postpaid")
        val account = root.findViewById<EditText>(R.id.etAccNumber)
        // Letters are refused locally with invalid_acc. An account already linked is refused by
        // the server's message, and only a new number is linked.
        account.setText("abc")
        root.findViewById<View>(R.id.btnNext).performClick()
        tap(dialogSaying(assoc.getString(R.string.invalid_acc)), assoc.getString(R.string.ok))
        account.setText("12345678")
        root.findViewById<View>(R.id.btnNext).performClick()
        dialogSaying("Account 12345678 is already associated.")
        account.setText("11223344")
        root.findViewById<View>(R.id.btnNext).performClick()
        tap(dialogSaying("Account 11223344 of City Power Postpaid is associated."), assoc.getString(R.string.ok))

        root.findViewById<ViewPager>(R.id.assoc_pager).currentItem = 1
        waitUntil("the linked accounts") { texts(root).contains("11223344") }
        // Both reloads of the list (the association's OK and showing the tab) answer before the cancel.
        Thread.sleep(300)
        advance(100)
        // view!! throws if the dissociation fragment has no view yet.
        val list = assoc.dissociationFragment.view!!.findViewById<RecyclerView>(R.id.listMain)
        // Searches only the rows that are laid out, and picks the one showing the new account.
        val row = (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains("11223344") }
        row.findViewById<View>(R.id.btnDissociate).performClick()
        // The confirmation dialog shows dissociate_acc followed by " ?".
        tap(dialogSaying(assoc.getString(R.string.dissociate_acc) + " ?"), assoc.getString(R.string.dissociate))
        tap(dialogSaying("Account 11223344 is no longer associated."), assoc.getString(R.string.txt_ok))
        // Only the cancelled account leaves the list; the earlier link stays.
        assertFalse(texts(root).contains("11223344"))
        assertTrue(texts(root).contains("12345678"))
    }

    @Test
    fun agentsAreFoundByAddressAndByLocation() {
        // Grants location permissions up front, so no permission prompt interrupts the GPS tab.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // Registers an activity for the maps package in the package manager, so the geo intent
        // started below can resolve to a handler.
        shadowOf(app.packageManager).addActivityIfNotPresent(ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity"))
        val home = more()
        tap(home, R.string.agent_locator)
        val finder = nextStarted(FindAgentActivity::class.java)
        val byAddress = finder.supportFragmentManager.fragments.first { it is FindAgentByPosCode }.view!!
        pick(byAddress.findViewById(R.id.spnDivision), "Dhaka")
        pick(byAddress.findViewById(R.id.spnDistrict), "Dhaka")
        // Next stays disabled until an area is picked.
        assertFalse(byAddress.findViewById<View>(R.id.btnNext).isEnabled)
        pick(byAddress.findViewById(R.id.spnArea), "Gulshan")
        byAddress.findViewById<View>(R.id.btnNext).performClick()
        // Counts 0 while the adapter is still null.
        waitUntil("the agents") { (byAddress.findViewById<RecyclerView>(R.id.listMain).adapter?.itemCount ?: 0) > 0 }
        advance(2000) // the search form slides away and the list fades in
        assertEquals(listOf("House 12, Road 45, Gulshan 2, Gulshan 1212"), texts(byAddress.findViewById<View>(R.id.listMain)))
        tap(byAddress, "House 12, Road 45, Gulshan 2, Gulshan 1212")
        // A geo URI carrying the agent's coordinates, with the address in q URL-encoded: each
        // space becomes %20 and each comma %2C.
        assertEquals("geo:23.7925,90.4078?q=House%2012%2C%20Road%2045%2C%20Gulshan%202%2C%20Gulshan%201212",
            shadowOf(app).nextStartedActivity.data.toString())

        // The device's position, as Play services (absent here) would hand it to the tab.
        finder.findViewById<ViewPager>(R.id.find_agent_pager).currentItem = 1
        // Feeds the tab a hand-built Location through its own getDataFromServer.
        finder.frgAgentGPS!!.getDataFromServer(Location("fused").apply { latitude = 23.7925; longitude = 90.4078 })
        // The page shows four texts, and index 2, the third, is the expected agent address.
        waitUntil("the agents nearby") { texts(finder.frgAgentGPS!!.view!!).size == 4 }
        assertEquals("Banani Bazar, Road 11, Banani 1213", texts(finder.frgAgentGPS!!.view!!)[2])
    }

    /** The phone's contacts, holding one number. */
    class Contacts : ContentProvider() {
        override fun onCreate() = true
        /**
         * The app is expected to turn this number into local form by dropping the spaces and the
         * dash and the leading +88, giving the 11 digits checked after the pick.
         */
        override fun query(uri: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) =
            MatrixCursor(arrayOf(ContactsContract.CommonDataKinds.Phone.NUMBER)).apply { addRow(arrayOf("+880 1711-000009")) }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun aFriendIsReferredAndTheLinkShared() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        // Registers Contacts under ContactsContract.AUTHORITY, so contact lookups reach it.
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        val home = more()
        tap(home, R.string.menuReferFriend)
        val refer = nextStarted(ReferActivity::class.java)
        val number = refer.findViewById<EditText>(R.id.etMsisdn)
        val field = refer.findViewById<TextInputLayout>(R.id.tiMsisdn)
        // Three checks in turn: an empty field, a short number, and a number the server says
        // already has a wallet.
        refer.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(refer.getString(R.string.mssdn_can_not_be_empty), field.error)
        number.setText("0171100")
        refer.findViewById<View>(R.id.btnSubmit).performClick()
        assertEquals(refer.getString(R.string.invalid_msisdn), field.error)
        number.setText("01711000002")
        refer.findViewById<View>(R.id.btnSubmit).performClick()
        dialogSaying("01711000002 already has a wallet.")

        refer.findViewById<View>(R.id.add_people_recharge).performClick()
        // Answers the picker's started activity with RESULT_OK and a Phone content URI; the
        // provider ignores the row id in it.
        shadowOf(refer).receiveResult(shadowOf(refer).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().setData(Uri.withAppendedPath(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, "7")))
        assertEquals("01711000009", number.text.toString())
        refer.findViewById<View>(R.id.btnSubmit).performClick()
        tap(dialogSaying(refer.getString(R.string.txt_success)), refer.getString(R.string.txt_ok))
        // A successful referral clears the number field.
        assertEquals("", number.text.toString())

        refer.findViewById<View>(R.id.btnSubmitShare).performClick()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        // Share sends ACTION_SEND with refer_link as its EXTRA_TEXT.
        assertEquals(refer.getString(R.string.refer_link), share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun anOfferOpensItsPage() {
        val home = more()
        // Waits for GPayStatic.offerData, so OfferActivity has offers to list when opened.
        waitUntil("the offers") { GPayStatic.offerData != null }
        tap(home, R.string.offers)
        val offers = nextStarted(OfferActivity::class.java)
        offers.findViewById<RecyclerView>(R.id.listMain).getChildAt(0).performClick()
        val detail = nextStarted(OfferDetailActivity::class.java)
        assertEquals("Add money from any bank card", detail.findViewById<TextView>(R.id.toolbar_title).text.toString())
        // The offer's body is loaded through loadDataWithBaseURL, so its HTML is read from that
        // call.
        assertTrue(shadowOf(detail.findViewById<WebView>(R.id.wbData)).lastLoadDataWithBaseURL.data.contains("Add money to your wallet"))
    }

    @Test
    fun webPagesOpenInTheBrowser() {
        val home = more()
        // Pairs each menu string with the h2 heading its page must contain.
        for ((item, heading) in listOf(R.string.menuTerms to "Terms and Conditions", R.string.transaction_limit to "Transaction Limits",
                R.string.menuProductCatalogue to "Product Catalogue", R.string.tutorials to "How to pay a bill")) {
            tap(home, item)
            // peekNextStartedActivity waits for the start without consuming it, leaving it for
            // nextStarted.
            waitUntil("the page") { shadowOf(app).peekNextStartedActivity() != null }
            val browser = nextStarted(BrowserActivity::class.java)
            val page = shadowOf(browser.findViewById<WebView>(R.id.wbChat)).lastLoadData
            // Decodes the data when it was loaded as base64, where flag 0 is Base64.DEFAULT, and
            // otherwise uses it as it stands.
            val html = if (page.encoding == "base64") String(Base64.decode(page.data, 0)) else page.data
            assertTrue(html.contains("<h2>$heading</h2>"))
        }
        tap(home, R.string.menuChat)
        val chat = nextStarted(BrowserActivity::class.java)
        // The chat loads a URL whose c parameter carries the signed-in msisdn.
        assertTrue(shadowOf(chat.findViewById<WebView>(R.id.wbChat)).lastLoadedUrl.contains("c=01711000001&"))
    }

    @Test
    fun aRegisteredUserSeesTheInsurance() {
        val home = more()
        // Waits for nirvoyFetchResponse, so the insurance screen opens with the registration
        // already fetched.
        waitUntil("the Nirvoy registration") { GPayStatic.nirvoyFetchResponse != null }
        tap(home, R.string.menuNirvoyInsurance)
        val nirvoy = nextStarted(NirvoyInsuranceActivity::class.java)
        assertTrue(texts(nirvoy.window.decorView).containsAll(listOf("Rahim Uddin", "34", "Karima Begum", "Spouse")))
    }

    @Test
    fun anApplicantAndNomineeAreRegistered() {
        val home = more("01711000003", "1357")
        waitUntil("the Nirvoy registration") { GPayStatic.nirvoyFetchResponse != null }
        tap(home, R.string.menuNirvoyInsurance)
        // Builds the activity from the intent Home started, keeping the controller so recreate can
        // run later.
        val run = Robolectric.buildActivity(NirvoyInsuranceActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        var nirvoy = run.get()
        var root = nirvoy.window.decorView
        root.findViewById<View>(R.id.btn_nirvoy_reg).performClick()
        advance(100)
        root.findViewById<EditText>(R.id.txt_full_name).setText("Salma Khatun")
        // An age of 61 is refused with age_range_error, and 29 is accepted.
        root.findViewById<EditText>(R.id.et_age).setText("61")
        root.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(nirvoy.getString(R.string.age_range_error), root.findViewById<EditText>(R.id.et_age).error)
        root.findViewById<EditText>(R.id.et_age).setText("29")
        root.findViewById<View>(R.id.btnNext).performClick()
        advance(100)

        // Next with no relationship chosen only shows the hint.
        root.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(nirvoy.getString(R.string.please_select_relationship), root.findViewById<TextView>(R.id.tv_beneficiary_hint).text.toString())
        root.findViewById<View>(R.id.relationType).performClick()
        advance(100)
        // The device turns with the relationship sheet open: the system recreates the screen and
        // the sheet, and the screen starts again from its first page.
        run.recreate()
        advance(100)
        nirvoy = run.get()
        root = nirvoy.window.decorView
        root.findViewById<View>(R.id.btn_nirvoy_reg).performClick()
        advance(100)
        root.findViewById<EditText>(R.id.txt_full_name).setText("Salma Khatun")
        root.findViewById<EditText>(R.id.et_age).setText("29")
        root.findViewById<View>(R.id.btnNext).performClick()
        advance(100)
        root.findViewById<View>(R.id.relationType).performClick()
        advance(100)
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Husband")
        root.findViewById<EditText>(R.id.et_nominee_name).setText("Karim Khan")
        root.findViewById<EditText>(R.id.et_mobile_number).setText("01711000008")
        root.findViewById<EditText>(R.id.etNid).setText("1988123456789")
        // Without the terms ticked, Next only shows a toast.
        root.findViewById<View>(R.id.btnNext).performClick()
        assertEquals(nirvoy.getString(R.string.check_terms_condition_error), ShadowToast.getTextOfLatestToast())
        root.findViewById<View>(R.id.check_terms_condition).performClick()
        root.findViewById<View>(R.id.btnNext).performClick()
        tap(dialogSaying("You are registered for Nirvoy insurance."), nirvoy.getString(R.string.txt_ok))
        // The summary shows the applicant's and nominee's details as entered.
        assertTrue(texts(root).containsAll(listOf("Salma Khatun", "29", "Karim Khan", "Husband", "1988123456789")))
    }

    @Test
    fun theLanguageSwitchRestartsHomeAndLogOutReturnsToLogin() {
        val home = more()
        // Choosing Bangla finishes this Home and starts a new one.
        home.findViewById<RadioButton>(R.id.btn_bangla).performClick()
        assertTrue(home.isFinishing)
        val bangla = nextStarted(HomeActivity::class.java)
        advance(500)
        // The new Home's first locale is expected to have the language "bn".
        assertEquals("bn", bangla.resources.configuration.locales[0].language)
        assertTrue(bangla.findViewById<RadioButton>(R.id.btn_bangla).isChecked)

        // The log-out label is resolved on the Bangla activity, so tap matches its Bangla text.
        tap(bangla, R.string.menuLogOut)
        nextStarted(LoginActivity::class.java)
        assertFalse(GPayStatic.isLoggedIn())
    }
}
