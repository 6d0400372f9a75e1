package com.cc.grameenphone.recharge

import android.Manifest
import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.database.MatrixCursor
import android.net.Uri
import android.provider.ContactsContract
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cc.grameenphone.GPayApplication
import com.cc.grameenphone.R
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.common.contact_picker.view.ContactPickerActivity
import com.cc.grameenphone.features.mobile_recharge.view.FlexiLoadActivity
import com.cc.grameenphone.features.mobile_recharge.view.FlexiLoadFavoriteActivity
import com.cc.grameenphone.features.mobile_recharge.view.MobileRechargeCategoryActivity
import com.cc.grameenphone.features.mobile_recharge.view.SkittoFavoriteActivity
import com.cc.grameenphone.features.mobile_recharge.view.SkittoRechargeActivity
import com.cc.grameenphone.features.search.view.SearchServiceActivity
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class RechargeTest : ServerTest() {

    @org.junit.Before
    fun freshStatics() {
        FlexiLoadActivity.fOffer = null
        GPayStatic.isFromFavorite = false
        println("CLOCK " + System.currentTimeMillis() + " prev " + com.cc.grameenphone.features.history.transactions.FragmentTransactions.apiCallPreviousTime)
    }

    private fun dlg() = ShadowDialog.getLatestDialog()
    private fun dtexts() = dlg()?.window?.decorView?.let { texts(it) }

    private fun openGp(): Pair<com.cc.grameenphone.features.home.view.HomeActivity, FlexiLoadActivity> {
        val home = signIn()
        click(home.window.decorView, home.getString(R.string.mobile_recharge))
        val category = nextStarted(MobileRechargeCategoryActivity::class.java)
        click(category.window.decorView, "GP")
        return home to nextStarted(FlexiLoadActivity::class.java)
    }

    private fun pin(p: String = "1234") {
        val d = dlg()
        d.findViewById<EditText>(R.id.etPassword).setText(p)
        d.findViewById<View>(R.id.btn_answer).performClick()
        advance(2000)
        waitUntil("the reply") { dlg() != d && dlg().isShowing }
    }

    @Test
    fun job1() {
        val (home, flexi) = openGp()
        flexi.findViewById<EditText>(R.id.etAmount).setText("50")
        flexi.findViewById<View>(R.id.btnSubmit).performClick()
        pin()
        println("J1 REPLY " + dtexts())
        println("J1 FG " + GPayApplication.isAppForeground + " logged " + GPayStatic.isLoggedIn() + " pref " + PrefHelperNew.getValue(app, GPayStatic.keyUserBalance))
        advance(1000)
        Thread.sleep(1000)
        advance(1000)
        println("J1 FG " + GPayApplication.isAppForeground + " pref " + PrefHelperNew.getValue(app, GPayStatic.keyUserBalance) + " tv " + home.findViewById<TextView>(R.id.tvBalance).text)
        click(dlg().window!!.decorView, "OK")
        println("J1 FINISHING " + flexi.isFinishing)
        home.findViewById<View>(home.menuHistory).performClick()
        advance(500)
        println("J1 HISTBAL " + texts(home.window.decorView).take(6))
        advance(31000)
        val swipe = home.findViewById<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>(R.id.pullToRefresh)
        println("J1 SWIPE " + swipe.width + "x" + swipe.height + " shown " + swipe.isShown)
        fun ev(action: Int, y: Float) = android.view.MotionEvent.obtain(0, 0, action, 100f, y, 0)
        swipe.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_DOWN, 10f))
        for (y in 20..1000 step 20) swipe.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_MOVE, y.toFloat()))
        swipe.dispatchTouchEvent(ev(android.view.MotionEvent.ACTION_UP, 1000f))
        println("J1 REFRESHING " + swipe.isRefreshing + " clock " + System.currentTimeMillis() + " prev " + com.cc.grameenphone.features.history.transactions.FragmentTransactions.apiCallPreviousTime + " listparent " + home.findViewById<View>(R.id.listMain).parent)
        advance(1000)
        Thread.sleep(1500)
        advance(1000)
        val list = home.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.listMain)
        println("J1 HIST: " + texts(list).take(12))
    }

    class Contacts : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = when {
            uri == ContactsContract.Contacts.CONTENT_URI -> MatrixCursor(arrayOf("_id", "display_name", "has_phone_number")).apply { addRow(arrayOf("7", "Rahim", "1")) }
            uri == ContactsContract.CommonDataKinds.Phone.CONTENT_URI -> MatrixCursor(arrayOf("data1")).apply { addRow(arrayOf("+8801712345678")) }
            else -> MatrixCursor(arrayOf("photo"))
        }
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    @Test
    fun job2() {
        Robolectric.setupContentProvider(Contacts::class.java, ContactsContract.AUTHORITY)
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS)
        val (home, flexi) = openGp()
        flexi.findViewById<View>(R.id.add_people_recharge).performClick()
        val req = shadowOf(flexi).nextStartedActivityForResult
        val picker = Robolectric.buildActivity(ContactPickerActivity::class.java, req.intent).setup().get()
        advance(500)
        println("J2 PICKER " + texts(picker.window.decorView))
        click(picker.window.decorView, "Rahim")
        println("J2 PICKED " + shadowOf(picker).resultCode + " " + shadowOf(picker).resultIntent?.extras + " fin " + picker.isFinishing)
        shadowOf(flexi).receiveResult(req.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        advance(100)
        println("J2 NUMBER " + flexi.findViewById<EditText>(R.id.etMsisdn).text)
        val picker2 = Robolectric.buildActivity(ContactPickerActivity::class.java, req.intent).setup().get()
        advance(500)
        println("J2 PICKER2 " + texts(picker2.window.decorView))
        flexi.findViewById<EditText>(R.id.etAmount).setText("399")
        advance(100)
        println("J2 FLEXI " + texts(flexi.window.decorView))
        flexi.findViewById<View>(R.id.btnSubmit).performClick()
        println("J2 CONFIRM " + dtexts())
        dlg().findViewById<View>(R.id.btn_answer).performClick()
        println("J2 PINDLG " + dtexts())
        pin()
        println("J2 REPLY " + dtexts())
    }

    @Test
    fun job3() {
        val (home, flexi) = openGp()
        click(flexi.window.decorView, "Internet")
        advance(500)
        val f = flexi.supportFragmentManager.findFragmentByTag("dialog") as androidx.fragment.app.DialogFragment
        println("J3 DIALOG " + texts(f.dialog!!.window!!.decorView))
        click(f.dialog!!.window!!.decorView, "2 GB")
        advance(500)
        println("J3 FLEXI " + flexi.findViewById<EditText>(R.id.etAmount).text + " " + texts(flexi.window.decorView) + " frag " + flexi.supportFragmentManager.findFragmentByTag("dialog"))
    }

    @Test
    fun job4() {
        val home = signIn()
        click(home.window.decorView, home.getString(R.string.mobile_recharge))
        val category = nextStarted(MobileRechargeCategoryActivity::class.java)
        click(category.window.decorView, "Skitto")
        val sk = nextStarted(SkittoRechargeActivity::class.java)
        println("J4 SK " + texts(sk.window.decorView))
        sk.findViewById<View>(R.id.txtImportSelfNum).performClick()
        sk.findViewById<EditText>(R.id.etAmount).setText("30")
        sk.findViewById<View>(R.id.btnSubmit).performClick()
        println("J4 PINDLG " + dtexts())
        pin()
        println("J4 REPLY " + dtexts())
        click(dlg().window!!.decorView, "OK")
        click(category.window.decorView, "Skitto")
        val sk2 = nextStarted(SkittoRechargeActivity::class.java)
        sk2.findViewById<EditText>(R.id.etMsisdn).setText("01311000077")
        sk2.findViewById<EditText>(R.id.etAmount).setText("40")
        sk2.findViewById<View>(R.id.btnSubmit).performClick()
        pin()
        println("J4 REPLY2 " + dtexts())
    }

    @Test
    fun job5() {
        val home = signIn()
        home.findViewById<View>(home.menuFavourite).performClick()
        advance(1000)
        println("J5 FAVS " + texts(home.window.decorView))
        home.findViewById<View>(R.id.txtAdd).performClick()
        val req = shadowOf(home).nextStartedActivityForResult
        val search = Robolectric.buildActivity(SearchServiceActivity::class.java, req.intent).setup().get()
        advance(200)
        println("J5 SEARCH " + texts(search.window.decorView).take(5))
        click(search.window.decorView, "Mobile Recharge")
        shadowOf(home).receiveResult(req.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        advance(200)
        val req2 = shadowOf(home).nextStartedActivityForResult
        val fav = Robolectric.buildActivity(FlexiLoadFavoriteActivity::class.java, req2.intent).setup().get()
        println("J5 FAVSCREEN " + texts(fav.window.decorView))
        fav.findViewById<EditText>(R.id.etMsisdn).setText("01712345678")
        fav.findViewById<EditText>(R.id.etAmount).setText("99")
        fav.findViewById<View>(R.id.btnSubmit).performClick()
        println("J5 NAMEDLG " + dtexts())
        dlg().findViewById<EditText>(R.id.etName).setText("Brother")
        val d = dlg()
        d.findViewById<View>(R.id.btn_answer).performClick()
        waitUntil("saved") { dtexts()!!.contains("OK") }
        println("J5 SAVED " + dtexts())
        click(dlg().window!!.decorView, "OK")
        println("J5 RESULT " + shadowOf(fav).resultCode + " fin " + fav.isFinishing)
        shadowOf(home).receiveResult(req2.intent, shadowOf(fav).resultCode, shadowOf(fav).resultIntent)
        advance(500)
        println("J5 LIST " + texts(home.findViewById(R.id.listMain)))
    }

    @Test
    fun job6() {
        val (home, flexi) = openGp()
        flexi.findViewById<EditText>(R.id.etAmount).setText("15")
        flexi.findViewById<View>(R.id.btnSubmit).performClick()
        println("J6 MIN " + dtexts() + " minerr " + flexi.findViewById<TextView>(R.id.tvMinimumBalanceError).let { it.isShown.toString() + it.text })
        flexi.findViewById<EditText>(R.id.etAmount).setText("14")
        flexi.findViewById<View>(R.id.btnSubmit).performClick()
        println("J6 OFFER14 " + dtexts())
        dlg().dismiss()
        flexi.findViewById<EditText>(R.id.etAmount).setText("900")
        PrefHelperNew.putValue(app, GPayStatic.keyUserBalance, "500.00")
        flexi.findViewById<View>(R.id.btnSubmit).performClick()
        println("J6 INSUF " + dtexts())
        dlg().findViewById<View>(R.id.btn_add_money).performClick()
        println("J6 STARTED " + shadowOf(app).nextStartedActivity)
    }

    /** Clicks the view showing [text], or the nearest clickable parent of it. */
    private fun click(root: View, text: String) {
        val view = find(root, text) ?: error("no view shows \"$text\" in ${texts(root)}")
        var v: View? = view
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
    }

    private fun find(view: View, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { find(view.getChildAt(it), text) }
        else -> null
    }
}
