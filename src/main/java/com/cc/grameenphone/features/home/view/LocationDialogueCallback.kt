/*
 * A dialog callback in which cancel and submit act alike: either one cancels the dialog, and a
 * null dialog is ignored.
 */
package com.cc.grameenphone.features.home.view

import android.app.Dialog
import com.cc.grameenphone.helpers.DialogueHelper

class LocationDialogueCallback : DialogueHelper.OnCallback {

    override fun onCancel(dialog: Dialog?) {
        dialog?.cancel()

    }

    override fun onSubmit(dialog: Dialog?) {
        dialog?.cancel()

    }

}
