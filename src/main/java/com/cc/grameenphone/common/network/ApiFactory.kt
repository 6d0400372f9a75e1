package com.cc.grameenphone.common.network

import android.content.Context

import com.cc.grameenphone.R
import com.cc.grameenphone.helpers.PrefHelperNew

import okhttp3.OkHttpClient

import retrofit2.Retrofit

object ApiFactory {
    /**
     * Built on the first request with the base URL stored under BASE_URL_KEY (which must end in
     * "/"). Setting it to null makes the next request build it again from the stored value.
     * Services take raw RequestBody/ResponseBody, so no converter is added; an absolute @Url
     * replaces the base.
     */
    var retrofit: Retrofit? = null

    @Synchronized
    fun <T> createService(context: Context, serviceClass: Class<T>): T {
        val current = retrofit ?: Retrofit.Builder()
            .baseUrl(
                PrefHelperNew.getValue(context, UrlHelper.BASE_URL_KEY)
                    .ifEmpty { context.getString(R.string.serverAddress) }
            )
            .client(OkHttpClient.Builder().build())
            .build()
            .also { retrofit = it }
        return current.create(serviceClass)
    }
}
