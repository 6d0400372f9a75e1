/*
 * Checks both modes of the forgot-PIN screen. Opened from the welcome screen's support text, it
 * shows the help text, and its live-chat button starts the browser screen on the chat URL. Opened
 * from the prompt after a sign-in that needs a reset, it changes the PIN, and the account then
 * signs in with the new one.
 */
package com.cc.grameenphone.auth

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.activity.BrowserActivity
import com.cc.grameenphone.common.activity.ForgotPinActivity
import com.cc.grameenphone.features.WelcomeScreenActivity
import com.cc.grameenphone.helpers.GPayStatic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** ForgotPinActivity: the support page (forgot=need_support) and the PIN change before login (forgot=forget). */
class ForgotPinTest : AuthTest() {

    @Test
    fun supportPageOpensLiveChat() {
        Robolectric.buildActivity(WelcomeScreenActivity::class.java).setup().get().findViewById<View>(R.id.txtSupport).performClick()
        val support = nextStarted(ForgotPinActivity::class.java)
        assertTrue(app.getString(R.string.cchelp) in texts(support.window.decorView))

        support.findViewById<View>(R.id.btnLiveChat).performClick()
        // This takes the browser intent off the queue instead of building the screen, so only its
        // target and extras are checked.
        val chat = shadowOf(app).nextStartedActivity
        assertEquals(BrowserActivity::class.java.name, chat.component!!.className)
        assertEquals(GPayStatic.getChatUrl(), chat.getStringExtra("html"))
    }

    /** A reset-needed sign-in -> Change PIN -> wallet/changepinbefore -> sign-in with the new PIN. */
    @Test
    fun pinChangedBeforeLoginSignsIn() {
        // This number signs in with its old PIN but gets the change prompt instead of Home.
        enterPin(pinDialog("01711000005"), "1111")
        waitUntil("the PIN change prompt") { showing(app.getString(R.string.pin_change_needed)) }
        tap(app.getString(R.string.change_pin))
        val screen = nextStarted(ForgotPinActivity::class.java)
        screen.findViewById<EditText>(R.id.etOldPin).setText("1111")
        screen.findViewById<EditText>(R.id.etPin).setText("2468")
        screen.findViewById<EditText>(R.id.etCPin).setText("2468")
        screen.findViewById<View>(R.id.btnChangePin).performClick()
        waitUntil("the success message") { showing(app.getString(R.string.pin_change_msg)) }
        tap(app.getString(R.string.txt_ok))

        val home = signIn("01711000005", "2468")
        // This balance differs from the default account's, which shows the sign-in reached this
        // number.
        assertEquals("1500.00", home.findViewById<TextView>(R.id.tvBalance).text.toString())
    }
}
