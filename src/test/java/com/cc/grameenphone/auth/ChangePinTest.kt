/*
 * Covers changing the PIN from the signed-in Home. One helper signs in and opens the change-PIN
 * screen from the More menu, and another fills the three PIN fields and submits them. One test
 * proves the new PIN signs in. The other shows that a mismatched confirmation is stopped on the
 * screen and a wrong current PIN is refused by the server.
 */
package com.cc.grameenphone.auth

import android.view.View
import android.widget.EditText
import com.cc.grameenphone.R
import com.cc.grameenphone.common.activity.ChangePinActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ChangePinTest : AuthTest() {

    private fun changePinScreen(): ChangePinActivity {
        val home = signIn()
        home.findViewById<View>(home.menuMore).performClick()
        advance(500)
        // The home window is passed as root because the menu entry is in it, not in a dialog.
        tap(app.getString(R.string.menuPinChange), home.window.decorView)
        return nextStarted(ChangePinActivity::class.java)
    }

    private fun submit(screen: ChangePinActivity, old: String, new: String, confirm: String) {
        screen.findViewById<EditText>(R.id.etOldPin).setText(old)
        screen.findViewById<EditText>(R.id.etNewPin).setText(new)
        screen.findViewById<EditText>(R.id.etConfirmPin).setText(confirm)
        screen.findViewById<View>(R.id.btnChangePin).performClick()
    }

    /** More -> PIN change -> wallet/changepin; the next sign-in takes the new PIN. */
    @Test
    fun changedPinSignsIn() {
        val screen = changePinScreen()
        submit(screen, "1234", "2468", "2468")
        waitUntil("the success message") { showing(app.getString(R.string.pin_change_msg)) }
        tap(app.getString(R.string.txt_ok))
        assertTrue(screen.isFinishing)

        signIn(pin = "2468")
    }

    /** A confirmation that differs is refused on the screen, a wrong current PIN by the server. */
    @Test
    fun refusedChanges() {
        val screen = changePinScreen()
        submit(screen, "1234", "2468", "2469")
        // The mismatch is caught before any request, so the error can be read at once without
        // waiting.
        assertEquals(app.getString(R.string.txt_pin_dont_match), screen.findViewById<TextInputLayout>(R.id.tiCPin).error.toString())

        submit(screen, "9999", "2468", "2468")
        waitUntil("the server's refusal") { showing("Your current PIN is wrong.") }
    }
}
