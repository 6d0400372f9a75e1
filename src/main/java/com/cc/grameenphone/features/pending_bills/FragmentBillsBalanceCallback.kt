/*
 * Handles an API result for a FragmentBills. For a non-null result it reads the "message" field
 * through the fragment's communicator and shows it as a success message.
 */
package com.cc.grameenphone.features.pending_bills

import com.cc.grameenphone.GPayApplication
import com.cc.grameenphone.helpers.GPayStatic

internal class FragmentBillsBalanceCallback(private val obj: FragmentBills) :
    GPayApplication.OnApiResponseReceived {

    override fun onResultReceived(result: String?) {
        if (result != null) {
            val message = obj.myCommunicator?.getStringResult(result, "message")
            try {
                // requireActivity throws if the fragment is no longer attached. That exception is
                // caught and dropped, so no message appears.
                GPayStatic.showSuccessMessage(obj.requireActivity(),message) {
                }
            } catch (_: Exception) {
            }
        }
    }
}
