/*
 * Covers the guest mode reached with the welcome screen's guest button. guestHome lands on Home
 * while not logged in, and dialogOf fetches by tag the dialog of a fragment shown on that Home.
 * One test asks for a login from Offers, fills the login and OTP bottom sheets and checks the
 * signed-in Home. The other follows the History tab's login link to the login screen.
 */
package com.cc.grameenphone.auth

import android.Manifest
import android.app.Dialog
import android.view.View
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.cc.grameenphone.R
import com.cc.grameenphone.features.WelcomeScreenActivity
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.helpers.GPayStatic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

class GuestTest : AuthTest() {

    /**
     * Skip -> Home as a guest; Offers (More) asks for a login: number and PIN, the OTP of the new
     * device (its timer offers a resend within the handshake's 120 s) -> signed in, Home comes back
     * on More with the signed-in entries.
     */
    @Test
    fun guestLogsInOnDemand() {
        val guest = guestHome()
        assertEquals(View.VISIBLE, guest.findViewById<View>(R.id.guestLayout).visibility)

        guest.findViewById<View>(guest.menuMore).performClick()
        advance(500)
        tap(app.getString(R.string.offers), guest.window.decorView)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnLogin).performClick()
        // A zero-length step lets queued main-thread work run, so the fragment just shown is
        // attached before dialogOf looks it up by tag.
        advance(0)
        val login = dialogOf(guest, "login")
        login.findViewById<EditText>(R.id.etMsisdn).setText("01711000001")
        login.findViewById<EditText>(R.id.etPin).setText("1234")
        login.findViewById<View>(R.id.gkBtnLogin).performClick()
        waitUntil("the OTP dialog") { guest.supportFragmentManager.findFragmentByTag("bottom_sheet") != null }
        advance(0)
        val otp = dialogOf(guest, "bottom_sheet")
        // Only one second passes, yet the OTP sheet must already offer the resend button.
        advance(1000)
        assertEquals(View.VISIBLE, otp.findViewById<View>(R.id.btnResend).visibility)
        otp.findViewById<EditText>(R.id.otpPinView).setText(server.lastOtp("01711000001"))
        otp.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil("the signed-in home screen") { shadowOf(app).peekNextStartedActivity() != null }
        val home = nextStarted(HomeActivity::class.java)
        assertTrue(GPayStatic.isLoggedIn())
        // Finding the log-out text on the new Home is the check for the signed-in entries.
        assertTrue(app.getString(R.string.menuLogOut) in texts(home.window.decorView))
    }

    /** A guest's History tab offers "Login" in its bar, which opens the login screen. */
    @Test
    fun historyBarOffersAGuestTheLogin() {
        val guest = guestHome()
        guest.findViewById<View>(guest.menuHistory).performClick()
        advance(500)
        // The root is the view of the fragment in frame_container, where the History tab's bar is
        // shown.
        tap(app.getString(R.string.login), guest.supportFragmentManager.findFragmentById(R.id.frame_container)!!.requireView())
        assertEquals(LoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    private fun guestHome(): HomeActivity {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        Robolectric.buildActivity(WelcomeScreenActivity::class.java).setup().get().findViewById<View>(R.id.guest_login).performClick()
        // The login screen started by the guest button is taken off the queue; it then starts Home
        // with no input from the test.
        nextStarted(LoginActivity::class.java)
        waitUntil("the home screen") { shadowOf(app).peekNextStartedActivity() != null }
        return nextStarted(HomeActivity::class.java).also { assertFalse(GPayStatic.isLoggedIn()) }
    }

    /**
     * requireDialog throws if the fragment has no dialog yet, and the cast fails if the tag
     * belongs to another kind of fragment.
     */
    private fun dialogOf(host: HomeActivity, tag: String): Dialog =
        (host.supportFragmentManager.findFragmentByTag(tag) as DialogFragment).requireDialog()
}
