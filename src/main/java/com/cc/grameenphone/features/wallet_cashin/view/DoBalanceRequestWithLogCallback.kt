/*
 * Handles the reply to a balance request made from a cash-in fragment. It reads the reply's
 * "message" field through the fragment's communicator and shows it as a success message.
 */
package com.cc.grameenphone.features.wallet_cashin.view

import com.cc.grameenphone.GPayApplication
import com.cc.grameenphone.helpers.GPayStatic

class DoBalanceRequestWithLogCallback(private val fragment: WalletCashInBaseFragment) :
    GPayApplication.OnApiResponseReceived {
    override fun onResultReceived(str: String?) {
        // A null reply shows nothing.
        if (str != null) {
            val message = fragment.myCommunicator?.getStringResult(str, "message")
            // requireActivity throws once the fragment is detached, so a late reply is dropped
            // here and does not crash the app.
            try {
                GPayStatic.showSuccessMessage(fragment.requireActivity(), message) {
                }
            } catch (ignored: Exception) {
            }

        }
    }
}
