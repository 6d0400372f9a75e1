/*
 * Hosts the PIN-reset flow. It puts VerificationFragmentNew into fragment_container as the first
 * screen, and later screens replace it there. Pressing back does not call the default handling and
 * opens a confirmation dialog instead. Only confirming the dialog finishes the activity, while
 * cancelling just closes the dialog.
 */
package com.cc.grameenphone.features.reset_pin.view

import android.app.Dialog
import android.os.Bundle
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseActivity
import com.cc.grameenphone.common.dialogue.GPayDialog

class ResetPinActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reset_pin)
        val vfn = VerificationFragmentNew()
        // The first fragment is added to the back stack as well, which matters only for explicit
        // pops, since the back key goes through the dialog.
        supportFragmentManager.beginTransaction()
            .add(R.id.fragment_container, vfn, "VerificationFragment").addToBackStack(null)
            .commit()
    }

    override fun onBackPressed() {
        GPayDialog.openDialogBox(this,
            "confirmation_box",
            null,
            null,
            object : GPayDialog.OnResponseCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.cancel()
                }

                override fun onSubmit(dialog: Dialog, pin: String) {
                    dialog.cancel()
                    finish()
                }

                // Left empty, so this dialog action has no effect.
                override fun onForgot(dialog: Dialog) {
                }
            })
    }
}
