/*
 * Defines the contract for posting a request body to an endpoint URL, with a loader flag, an
 * optional context and a callback that receives the outcome.
 */
package com.cc.grameenphone.common.network.repository

import android.content.Context
import com.cc.grameenphone.common.network.BaseApiImp
import okhttp3.RequestBody

interface ApiRepository {
    fun callAPI(isShow: Boolean, context: Context?, url: String, request: RequestBody, onApiResponseReceived: BaseApiImp.OnApiResponseReceived)
    fun callAPIWithValidation(isShow: Boolean, context: Context?, url: String, request: RequestBody, onApiResponseReceived: BaseApiImp.OnApiResponseReceived)

}
