/*
 * Handles an API reply for the history screen by reading the result's "message" field through the
 * fragment's communicator and showing it as a success message. A null result is ignored.
 */
package com.cc.grameenphone.features.history

import com.cc.grameenphone.GPayApplication
import com.cc.grameenphone.helpers.GPayStatic

class BalanceResponseListener(private val mRef: FragmentHistory): GPayApplication.OnApiResponseReceived {
    override fun onResultReceived(result: String?) {
        if (result != null) {
            val message = mRef.myCommunicator?.getStringResult(result, "message")
            try {
                // Any exception from showing the message is swallowed, so a reply that arrives
                // after the fragment has left its activity does not surface an error.
                GPayStatic.showSuccessMessage(mRef.requireActivity(), message) {}
            } catch (e: Exception) {}
        }
    }
}
