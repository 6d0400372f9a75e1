/*
 * Defines callbacks for an API result: a nullable raw response whose handler may throw
 * JSONException, loader visibility, and a message with an optional type.
 */
package com.cc.grameenphone.common.network

import com.cc.grameenphone.common.enums.MessageShowingType

import org.json.JSONException

open class BaseApiImp {

    interface OnApiResponseReceived {
        @Throws(JSONException::class)
        fun onResultReceived(response: String?)
        fun isLoaderShowing(isShowing: Boolean)
        fun showMessage(message: String, messageType: MessageShowingType?)
    }
}
