/*
 * Walks the reset of a forgotten PIN on one screen whose steps replace each other: number and OTP,
 * then the NID, then the new PIN. After that, the login screen signs in with the new PIN. Each
 * step is recognised by one of its views appearing on the same activity.
 */
package com.cc.grameenphone.auth

import android.view.View
import android.widget.EditText
import com.cc.grameenphone.R
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.reset_pin.view.ResetPinActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class ResetPinTest : AuthTest() {

    /**
     * "Forgot PIN" in the PIN dialog -> number -> OTP (its timer offers a resend after a minute) ->
     * the NID the server asks for -> new PIN -> the login screen signs in with it.
     */
    @Test
    fun forgottenPinIsReset() {
        pinDialog().dialog!!.findViewById<View>(R.id.txtForgot).performClick()
        val reset = nextStarted(ResetPinActivity::class.java)
        // A zero step lets the screen finish its start-up work before the send button is used.
        advance(0)
        reset.findViewById<View>(R.id.send_otp_btn).performClick()
        waitUntil("the OTP step") { reset.findViewById<View>(R.id.otpPinView) != null }
        assertEquals(View.GONE, reset.findViewById<View>(R.id.btnResend).visibility)
        // Just over a minute passes, so the resend timer has run out.
        advance(61_000)
        assertEquals(View.VISIBLE, reset.findViewById<View>(R.id.btnResend).visibility)
        reset.findViewById<EditText>(R.id.otpPinView).setText(server.lastOtp("01711000001"))
        reset.findViewById<View>(R.id.btnLogin).performClick()
        waitUntil("the NID step") { reset.findViewById<View>(R.id.etInput) != null }
        // The NID goes into the step's etInput field and is sent with the same send button that
        // sent the number.
        reset.findViewById<EditText>(R.id.etInput).setText("1990123456789")
        reset.findViewById<View>(R.id.send_otp_btn).performClick()
        waitUntil("the new-PIN step") { reset.findViewById<View>(R.id.et_new_pin) != null }
        reset.findViewById<EditText>(R.id.et_new_pin).setText("2468")
        reset.findViewById<EditText>(R.id.et_confirm_pin).setText("2468")
        reset.findViewById<View>(R.id.btnSubmit).performClick()
        waitUntil("the reset") { showing("Your PIN has been reset. Please log in with the new PIN.") }
        // OK on the reset message starts a fresh login screen, which is taken next.
        tap(app.getString(R.string.txt_ok))

        val login = nextStarted(LoginActivity::class.java)
        waitUntil("the PIN dialog") { login.dialog?.isShowing == true }
        enterPin(login, "2468")
        waitUntil("the home screen") { shadowOf(app).peekNextStartedActivity() != null }
        nextStarted(HomeActivity::class.java)
    }
}
