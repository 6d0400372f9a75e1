/*
 * Checks where the launcher screen leads. Each test builds the splash screen, moves on by its
 * delay and takes the next started screen. With nothing stored that screen must be the welcome
 * screen; once a last number and the intro flag are in the preferences it must be the login
 * screen.
 */
package com.cc.grameenphone

import com.cc.grameenphone.features.SplashActivity
import com.cc.grameenphone.features.WelcomeScreenActivity
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import org.junit.Test
import org.robolectric.Robolectric

/** The launcher: Splash, then after 2 s the welcome screen on a first run, else the login screen. */
class StartTest : ServerTest() {

    @Test
    fun firstRunReachesTheWelcomeScreen() {
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        advance(2000)

        nextStarted(WelcomeScreenActivity::class.java)
    }

    @Test
    fun aSavedNumberReachesTheLoginScreen() {
        PrefHelperNew.putValue(app, GPayStatic.KeyLastMsisdn, "01711000001")
        PrefHelperNew.putBoolean(app, GPayStatic.KeyIntroToSee, true)
        Robolectric.buildActivity(SplashActivity::class.java).setup()
        advance(2000)

        nextStarted(LoginActivity::class.java)
    }
}
