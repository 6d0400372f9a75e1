package com.cc.grameenphone.auth

import android.widget.TextView
import com.cc.grameenphone.R
import com.cc.grameenphone.helpers.GPayStatic
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class LoginTest : AuthTest() {

    /** Welcome -> Login -> number -> OTP -> PIN -> Home with the account's balance. */
    @Test
    fun signInShowsTheBalance() {
        val home = signIn()

        assertEquals("5000.00", home.findViewById<TextView>(R.id.tvBalance).text.toString())
        assertTrue(GPayStatic.isLoggedIn())
    }

    /** A wrong PIN shows the server's message, a blocked account the lock message (a reset-needed one: ForgotPinTest). */
    @Test
    fun refusedSignInsSayWhy() {
        enterPin(pinDialog(), "9999")
        waitUntil("the wrong-PIN message") { showing("Wrong PIN. 2 attempts left.") }

        enterPin(pinDialog("01711000004"), "4321")
        waitUntil("the lock message") { showing(app.getString(R.string.account_locked_message)) }
        assertFalse(GPayStatic.isLoggedIn())
    }
}
