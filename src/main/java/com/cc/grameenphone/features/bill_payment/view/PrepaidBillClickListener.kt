/*
 * One click handler serves several controls of the prepaid bill screen and picks its action from
 * the class id given at construction.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.view.View
import com.cc.grameenphone.helpers.GPayStatic

class PrepaidBillClickListener(private val activity: PrepaidBillActivity, private val classId: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(classId){
            0 -> {
                // Any exception from validation is printed and swallowed, so the click never
                // propagates it.
                try {
                    activity.validateData()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            1 -> {
                GPayStatic.firebaseLogEvent("billpay_option_tap", activity, null, null)
                activity.showBillPayOptionDialogue()
            }
            else -> {
                // Any id other than 0 or 1 closes the screen.
                activity.finish()
            }
        }
    }

}
