package com.cc.grameenphone.features.wallet_cashin.view

import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.helpers.GPayStatic

/**
 * Handles the favourite/add reply of the add-money screen. A reply that arrives adds the saved
 * favourite to GPayStatic's list and reports success; a failure message reports failure.
 */
class AddFavorites(private val onResult: (Result) -> Unit) : BaseApiImp.OnApiResponseReceived {

    class Result(val success: Boolean, val message: String)

    override fun onResultReceived(response: String?) {
        if (response != null) {
            GPayStatic.updateFavorites(response)
            onResult(Result(true, ""))
        }
    }

    override fun isLoaderShowing(isShowing: Boolean) {
    }

    override fun showMessage(message: String, messageType: MessageShowingType?) {
        onResult(Result(false, message))
    }
}
