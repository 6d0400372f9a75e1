package com.cc.grameenphone.auth

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.cc.grameenphone.R
import com.cc.grameenphone.ServerTest
import com.cc.grameenphone.features.auth.view.LoginActivity
import org.robolectric.shadows.ShadowDialog

/** What the sign-in and PIN tests share: typing the PIN, tapping a shown text, reading dialogs. */
abstract class AuthTest : ServerTest() {

    fun enterPin(login: LoginActivity, pin: String) {
        val dialog = login.dialog!!
        dialog.findViewById<EditText>(R.id.etPassword).setText(pin)
        dialog.findViewById<View>(R.id.btnLogin).performClick()
    }

    /** Whether a dialog on screen shows [text]. */
    fun showing(text: String) =
        ShadowDialog.getShownDialogs().any { it.isShowing && text in texts(it.window!!.decorView) }

    /** Taps the shown view with [text] (or its nearest clickable parent), in [root] or else in a shown dialog. */
    fun tap(text: String, root: View? = null) {
        val roots = listOfNotNull(root) + ShadowDialog.getShownDialogs().filter { it.isShowing }.map { it.window!!.decorView }
        var v = roots.firstNotNullOfOrNull { find(it, text) } ?: error("\"$text\" is not shown")
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
    }

    private fun find(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it), text) }
        else -> null
    }
}
