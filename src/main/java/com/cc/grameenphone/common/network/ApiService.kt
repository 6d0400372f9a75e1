/*
 * Declares one generic POST whose URL and raw body come from the caller and which returns an
 * unparsed ResponseBody Call.
 */
package com.cc.grameenphone.common.network

import okhttp3.RequestBody
import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface ApiService {
    @POST
    fun getAPIData(@Url url:String, @Body request: RequestBody): Call<ResponseBody>
}
