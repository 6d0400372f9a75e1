/*
 * Signs up a new wallet through the create-wallet screen, reached either from the login screen or
 * from the welcome screen, then signs in with its PIN. The shared createWallet helper fills the
 * form and passes the OTP read from the server. It then hands the finished screen's result by hand
 * to the screen that opened it. signsInToProfile waits for the login screen's PIN dialog and
 * checks that this first sign-in lands on the profile screen.
 */
package com.cc.grameenphone.auth

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import com.cc.grameenphone.R
import com.cc.grameenphone.features.WelcomeScreenActivity
import com.cc.grameenphone.features.auth.view.CreateWalletActivity
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.features.auth.view.OTPActivity
import com.cc.grameenphone.features.more.view.ProfileActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class CreateWalletTest : AuthTest() {

    /** Login -> Create wallet: number, PIN twice, OTP -> user/signup -> back to login, PIN -> the profile screen. */
    @Test
    fun newWalletSignsInToItsProfile() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        Robolectric.buildActivity(WelcomeScreenActivity::class.java).setup().get().findViewById<View>(R.id.btnLogin).performClick()
        val login = nextStarted(LoginActivity::class.java)
        login.findViewById<View>(R.id.btnCreateWallet).performClick()
        createWallet(login, "01711000009")
        signsInToProfile(login)
    }

    /** The welcome screen's "Create Account" ends the same way: the login screen it opens signs in to the profile. */
    @Test
    fun walletMadeOnWelcomeSignsInToItsProfile() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE)
        val welcome = Robolectric.buildActivity(WelcomeScreenActivity::class.java).setup().get()
        welcome.findViewById<View>(R.id.btn_Create_Wallet).performClick()
        createWallet(welcome, "01711000008")
        signsInToProfile(nextStarted(LoginActivity::class.java))
    }

    /** The create-wallet screen [host] opened: number, PIN twice, OTP -> user/signup; its result goes back to [host]. */
    private fun createWallet(host: Activity, msisdn: String) {
        val create = nextStarted(CreateWalletActivity::class.java)
        create.findViewById<EditText>(R.id.etMsisdn).setText(msisdn)
        create.findViewById<EditText>(R.id.etPin).setText("2468")
        create.findViewById<EditText>(R.id.etCPin).setText("2468")
        create.findViewById<CheckBox>(R.id.chkTerms).isChecked = true
        create.findViewById<View>(R.id.btnRegister).performClick()
        // Peeking leaves the started intent queued, so nextStarted can still take it on the next
        // line.
        waitUntil("the OTP screen") { shadowOf(app).peekNextStartedActivity() != null }
        val otp = nextStarted(OTPActivity::class.java)
        otp.findViewById<EditText>(R.id.otpPinView).setText(server.lastOtp(msisdn))
        otp.findViewById<View>(R.id.btnLogin).performClick()
        // The create screen finishing is the sign that the sign-up answer came back.
        waitUntil("the sign-up") { create.isFinishing }
        // Robolectric does not return the result to the opener on its own; feeding it the finished
        // screen's result code and intent is what lets host move on.
        shadowOf(host).receiveResult(create.intent, shadowOf(create).resultCode, shadowOf(create).resultIntent)
    }

    private fun signsInToProfile(login: LoginActivity) {
        waitUntil("the PIN dialog") { login.dialog?.isShowing == true }
        enterPin(login, "2468")
        waitUntil("the profile screen") { shadowOf(app).peekNextStartedActivity() != null }
        // Besides the screen type, the intent that opened the profile must carry force set to
        // true.
        assertTrue(nextStarted(ProfileActivity::class.java).intent.getBooleanExtra("force", false))
    }
}
