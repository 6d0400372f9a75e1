package com.cc.grameenphone.auth

import android.view.View
import com.cc.grameenphone.R
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SessionTest : AuthTest() {

    /** Past the idle time the next call goes without a token, the server answers 440: Login, with the time-out text. */
    @Test
    fun expiredSessionReturnsToLogin() {
        val home = signIn()
        AppHelper.SESSION_MAX_TIME = System.currentTimeMillis() - 1 // as after 15 idle minutes

        home.findViewById<View>(home.menuMore).performClick()
        waitUntil("the login screen") { shadowOf(app).peekNextStartedActivity() != null }
        nextStarted(LoginActivity::class.java)
        assertFalse(GPayStatic.isLoggedIn())
        waitUntil("the time-out text") { showing(app.getString(R.string.session_time_out)) }
    }

    /** More -> Log Out clears the session; the login screen asks for the PIN again. */
    @Test
    fun logOutClearsTheSession() {
        val home = signIn()
        home.findViewById<View>(home.menuMore).performClick()
        advance(500)
        tap(app.getString(R.string.menuLogOut), home.window.decorView)

        val login = nextStarted(LoginActivity::class.java)
        assertFalse(GPayStatic.isLoggedIn())
        assertEquals("", PrefHelperNew.getValue(app, GPayStatic.KeyLoginResponse))
        waitUntil("the PIN dialog") { login.dialog?.isShowing == true }
    }
}
