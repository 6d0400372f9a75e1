package com.cc.grameenphone.favorites

import android.app.Activity
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.favorite.FavoritesGetResponse
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createGetFavoriteRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.bill_payment.view.PrepaidBillActivity
import com.cc.grameenphone.features.home.view.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The favourites tab: its list, opening a favourite, and renaming and deleting one by its swipe options. */
class FavoritesTest : ServerTest() {

    @Test
    fun theTabListsOpensRenamesAndDeletesFavourites() {
        val home = signIn()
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

    private fun row(list: RecyclerView, position: Int): View =
        list.findViewHolderForAdapterPosition(position)!!.itemView

    /** The rows' own texts (name and account), without the options under them. */
    private fun rowTexts(list: RecyclerView): List<String> = (0 until list.childCount).flatMap {
        texts(list.getChildAt(it).findViewById(R.id.rowFG))
    }

    /** The user's favourites and reminders as the server now lists them, fetched as the app does. */
    private fun serverFavourites(activity: Activity): List<String> {
        var reply: String? = null
        ApiRepositoryImp.callAPIWithValidation(false, activity, "favourite/get",
            createGetFavoriteRequestBody(activity), object : BaseApiImp.OnApiResponseReceived {
                override fun onResultReceived(response: String?) { reply = response }
                override fun isLoaderShowing(isShowing: Boolean) {}
                override fun showMessage(message: String, messageType: MessageShowingType?) {}
            })
        waitUntil("favourite/get") { reply != null }
        return FavoritesGetResponse().apply { setFieldsFromData(reply!!, false) }.favourites.map { it.title }
    }

    private fun touch(activity: Activity, action: Int, x: Float, y: Float) {
        val time = SystemClock.uptimeMillis()
        activity.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
    }

    /** A finger's tap on the middle of a view, as the screen reports it. */
    private fun tap(activity: Activity, view: View) {
        val at = IntArray(2).also { view.getLocationOnScreen(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        touch(activity, MotionEvent.ACTION_DOWN, x, y)
        touch(activity, MotionEvent.ACTION_UP, x, y)
        advance(300)
    }

    /** A finger drawn from the right end of a row to its left end. */
    private fun swipeLeft(activity: Activity, row: View) {
        val at = IntArray(2).also { row.getLocationOnScreen(it) }
        val y = at[1] + row.height / 2f
        val from = at[0] + row.width - 10f
        touch(activity, MotionEvent.ACTION_DOWN, from, y)
        for (step in 1..10) touch(activity, MotionEvent.ACTION_MOVE, from - step * (row.width - 20f) / 10, y)
        touch(activity, MotionEvent.ACTION_UP, at[0] + 10f, y)
        advance(500)
    }
}
