/*
 * Handles the two buttons of the refund pop-up on HomeActivity. Both buttons record refundList
 * through saveRefundViewData and close the dialog. Submitting also switches the bottom menu to
 * history and loads the history fragment.
 */
package com.cc.grameenphone.features.home.view

import android.app.Dialog
import com.cc.grameenphone.R
import com.cc.grameenphone.helpers.DialogueHelper

class RefundPopUpCallback(private val activity: HomeActivity, private val refundList: ArrayList<String>):DialogueHelper.OnCallback{
    override fun onCancel(dialog: Dialog?) {
        activity.saveRefundViewData(refundList)
        dialog?.cancel()
    }

    override fun onSubmit(dialog: Dialog?) {
        dialog?.cancel()
        activity.saveRefundViewData(refundList)
        activity.binding?.bottomMenu?.updateView()
        activity.binding?.bottomMenu?.setSelectedItem(activity.menuHistory)
        activity.loadFragment(activity.getHistoryFragment(), activity.getString(R.string.menuHistory))
    }
}
