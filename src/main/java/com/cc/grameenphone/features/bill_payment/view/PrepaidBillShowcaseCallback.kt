/*
 * When its scheduled task runs, starts the screen's showcase sequence. Each dismissed showcase
 * item then opens the bill pay option dialog.
 */
package com.cc.grameenphone.features.bill_payment.view

import com.cc.grameenphone.common.interfaces.ScheduleCallback
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView

class PrepaidBillShowcaseCallback(private val activity: PrepaidBillActivity) : ScheduleCallback,
    MaterialShowcaseSequence.OnSequenceItemDismissedListener {
    override fun onDismiss(showcaseView: MaterialShowcaseView?, itemPosition: Int) {
        // This runs whatever the dismissed item's position is.
        activity.showBillPayOptionDialogue()
    }

    override fun runTask() {
        activity.presentShowcaseSequence()
    }

}
