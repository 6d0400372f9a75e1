/*
 * Checks that the language switch on the welcome screen stores the chosen language and that later
 * screens follow it. This covers the login screen's switch and texts, and, after sign-in, the
 * balance digits and bottom-menu labels of Home.
 */
package com.cc.grameenphone.auth

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.cc.grameenphone.R
import com.cc.grameenphone.features.WelcomeScreenActivity
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class LanguageTest : AuthTest() {

    /** Bangla chosen on the welcome screen is stored; the login screen and Home come in Bangla. */
    @Test
    fun banglaChosenOnWelcomeIsApplied() {
        Robolectric.buildActivity(WelcomeScreenActivity::class.java).setup().get().findViewById<View>(R.id.switchLanguage).performClick()
        assertEquals("bn", PrefHelperNew.getValue(app, GPayStatic.KeyLastSetLang))

        val login = pinDialog()
        // The choice made on the welcome screen carries over to the login screen's own switch.
        assertTrue(login.findViewById<SwitchCompat>(R.id.switchLanguage).isChecked)
        // Only the start of this button's text is compared, so any words after it may vary.
        assertTrue(login.findViewById<TextView>(R.id.btnCreateWallet).text.startsWith("\u0993\u09af\u09bc\u09be\u09b2\u09c7\u099f"))
        assertEquals("লগইন", login.findViewById<TextView>(R.id.btnLogin).text.toString())
        enterPin(login, "1234")
        waitUntil("the home screen") { shadowOf(app).peekNextStartedActivity() != null }
        val home = nextStarted(HomeActivity::class.java)
        // This is waited for because the balance is filled in after Home starts.
        waitUntil("the balance in Bangla digits") { home.findViewById<TextView>(R.id.tvBalance).text.toString() == "\u09eb\u09e6\u09e6\u09e6.\u09e6\u09e6" }
        assertTrue(texts(home.findViewById(R.id.bottomMenu)).containsAll(listOf("হোম", "ইতিহাস", "আরও")))
    }
}
