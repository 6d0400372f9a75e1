package com.cc.grameenphone.favorites

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.features.bill_payment.view.BillPaymentFavoriteActivity
import com.cc.grameenphone.features.bill_payment.view.PrepaidBillActivity
import com.cc.grameenphone.features.search.view.SearchServiceActivity
import com.cc.grameenphone.helpers.DeepLinkHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The favourites tab: its list, opening a favourite, renaming and deleting one by its swipe options, and adding one. */
class FavoritesTest : ServerTest() {

    /** A new process: Search's bill companies, which DeepLinkHelper builds once, are not left by an earlier test. */
    @Before
    fun newProcess() = DeepLinkHelper.billPaymentFavoriteList.clear()

    @Test
    fun theTabListsOpensRenamesAndDeletesFavourites() {
        val home = signIn()
        // Home sorts the server's favourites on a thread of its own; the tab lists what it has.
        waitUntil("the favourites") { GPayStatic.favoritesItems.size == 2 }
        home.findViewById<View>(home.menuFavourite).performClick()
        advance(500)
        val list = home.findViewById<RecyclerView>(R.id.listMain)
        assertEquals(listOf("My number", "01711000001", "Home electricity", "12345678"), rowTexts(list))

        // A tap opens the bill's pay screen with its account filled in.
        tap(home, row(list, 1).findViewById(R.id.txtMenuName))
        val pay = nextStarted(PrepaidBillActivity::class.java)
        waitUntil("the bill form") { texts(pay.window.decorView).contains("12345678") }

        // Swiping the row left shows Edit and Delete; Edit renames it on the server.
        swipeLeft(home, row(list, 1))
        tap(home, row(list, 1).findViewById(R.id.edit_task))
        val rename = ShadowDialog.getLatestDialog()
        rename.findViewById<EditText>(R.id.etName).setText("Flat electricity")
        rename.findViewById<View>(R.id.btn_submit).performClick()
        waitUntil("the new name") { rowTexts(list).contains("Flat electricity") }

        // The arrow opens the options too; Delete asks first, then removes it on the server.
        tap(home, row(list, 0).findViewById(R.id.image_forward))
        advance(500)
        tap(home, row(list, 0).findViewById(R.id.delete_task))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_cancel).performClick()
        waitUntil("the row to go") { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Flat electricity", "12345678"), rowTexts(list))
        assertEquals(listOf("Flat electricity", "Pay the gas bill"), serverFavourites(home))
    }

    @Test
    fun addGoesThroughSearchInFavouriteModeAndComesBackToTheList() {
        val home = signIn()
        home.findViewById<View>(home.menuFavourite).performClick()
        advance(500)
        home.findViewById<View>(R.id.txtAdd).performClick()
        val toSearch = shadowOf(home).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchServiceActivity::class.java, toSearch.intent).setup().get()
        search.findViewById<SearchView>(R.id.searchView).setQuery("city power", false)
        advance(300)
        click(search.window.decorView, "City Power Postpaid")
        shadowOf(home).receiveResult(toSearch.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)

        val toForm = shadowOf(home).nextStartedActivityForResult
        val form = Robolectric.buildActivity(BillPaymentFavoriteActivity::class.java, toForm.intent).setup().get()
        waitUntil("the bill form") { form.findViewById<ViewGroup>(R.id.linInput).childCount > 0 }
        (form.findViewById<ViewGroup>(R.id.linInput).getChildAt(0) as TextInputLayout).editText!!.setText("55667788")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        val name = ShadowDialog.getLatestDialog()
        name.findViewById<EditText>(R.id.etName).setText("Office electricity")
        name.findViewById<View>(R.id.btn_answer).performClick()
        waitUntil("the saved message") { ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button) != null }
        ShadowDialog.getLatestDialog().findViewById<View>(cn.pedant.SweetAlert.R.id.confirm_button).performClick()
        shadowOf(home).receiveResult(toForm.intent, shadowOf(form).resultCode, null)
        advance(500)

        val list = home.findViewById<RecyclerView>(R.id.listMain)
        assertEquals(listOf("My number", "01711000001", "Home electricity", "12345678", "Office electricity", "Account Number:55667788"), rowTexts(list))
        assertEquals(listOf("My number", "Home electricity", "Pay the gas bill", "Office electricity"), serverFavourites(home))
    }

    private fun row(list: RecyclerView, position: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView

    /** The rows' own texts (name and account), without the options under them. */
    private fun rowTexts(list: RecyclerView): List<String> = (0 until list.childCount).flatMap {
        texts(list.getChildAt(it).findViewById(R.id.rowFG))
    }
}
