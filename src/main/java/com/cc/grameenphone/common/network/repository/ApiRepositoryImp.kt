/*
 * A singleton that sends a request body to a URL through an ApiService from ApiFactory,
 * asynchronously with Retrofit's enqueue. Both public methods follow the same path: stop on a null
 * context, report a missing network, optionally show the loader, and then send the request. On a
 * response they hide the loader, parse the body into a BaseModel and pick one of three branches:
 * success, session expiry or any other status. They differ only in that last branch: callAPI hands
 * the raw result to the callback, while callAPIWithValidation shows the server's message as an
 * error.
 */
package com.cc.grameenphone.common.network.repository

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseModel
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.ApiFactory
import com.cc.grameenphone.common.network.ApiService
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.RequestCodeHelper
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

@SuppressLint("CheckResult")
object ApiRepositoryImp : BaseApiImp(), ApiRepository {

    // Logs the user out and opens the login screen with a session timeout message
    private fun sentSessionTimeout(context: Context?) {
        // With a null context nothing happens, so the user is neither logged out nor redirected.
        if (context != null) {
            GPayStatic.logoutNew(context)
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra("msg", context.getString(R.string.session_time_out))
            // NEW_TASK lets the activity start from a non-Activity context, and CLEAR_TASK drops
            // the existing back stack, so the login screen becomes the only screen left.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            context.startActivity(intent)
        }
    }

    override fun callAPI(
        isShow: Boolean, context: Context?, url: String,
        request: RequestBody, onApiResponseReceived: BaseApiImp.OnApiResponseReceived
    ) {

        // A null context returns without any callback, so the caller sees neither a loader nor a
        // message.
        if (context == null) return

        // The network check runs before the loader is turned on, so the offline path needs no
        // matching isLoaderShowing(false).
        if (!AppHelper.isNetworkAvailable(context)) {
            onApiResponseReceived.showMessage(
                    context.getString(R.string.no_network_details), MessageShowingType.FORCE)
            return
        }
        if (isShow) {
            onApiResponseReceived.isLoaderShowing(true)
        }

        // A service is created for every call, and the request body is posted to the given url.
        val call: Call<ResponseBody> = ApiFactory.createService(context,ApiService::class.java)
                .getAPIData(url,request)

            // Work runs off the calling thread, and the callback methods below receive the outcome
            // later.
            call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>,response: Response<ResponseBody>) {
                // The loader is hidden on every outcome, but only when the isShow flag turned it
                // on.
                if (isShow) {
                    onApiResponseReceived.isLoaderShowing(false)
                }
                if (response.isSuccessful) {
                    // The body can be read only once, so the string is kept and used both for
                    // parsing and for the callback.
                    val result = response.body()?.string()
                    if (result != null) {
                        val baseModel: BaseModel = AppHelper.getBaseResponse(result)
                        if (baseModel.isSuccess) {
                            // The session deadline is extended only when the server reports
                            // success.
                            AppHelper.setSessionMaxTime()
                            onApiResponseReceived.onResultReceived(result)
                        } else if (RequestCodeHelper.isSessionExpired(baseModel.txnStatus)) {
                            sentSessionTimeout(context)
                        }
                        else{
                            // Any other status still passes the raw JSON to the caller, which must
                            // check the outcome itself.
                            onApiResponseReceived.onResultReceived(result)
                        }
                    }
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (isShow) {
                    onApiResponseReceived.isLoaderShowing(false)
                }
                // The Throwable is not inspected, so every transport failure shows the same
                // generic error message.
                onApiResponseReceived.showMessage(context.getString(R.string.error_occured),MessageShowingType.ERROR)

            }
        })
    }

    override fun callAPIWithValidation(
        isShow: Boolean,
        context: Context?,
        url: String,
        request: RequestBody,
        onApiResponseReceived: BaseApiImp.OnApiResponseReceived
    ) {
        if (context == null) return

        if (!AppHelper.isNetworkAvailable(context)) {
            onApiResponseReceived.showMessage(
                context.getString(R.string.no_network_details), MessageShowingType.FORCE,
            )
            return
        }

        if (isShow) {
          onApiResponseReceived.isLoaderShowing(true)
        }


        val call: Call<ResponseBody> = ApiFactory.createService(context, ApiService::class.java)
            .getAPIData(url, request)
        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (isShow) {
                    onApiResponseReceived.isLoaderShowing(false)
                }
                if (response.isSuccessful) {
                    val result = response.body()?.string()
                    if (result != null) {
                        val baseModel: BaseModel = AppHelper.getBaseResponse(result)
                        if (baseModel.isSuccess) {
                            AppHelper.setSessionMaxTime()
                            onApiResponseReceived.onResultReceived(result)
                        } else if (RequestCodeHelper.isSessionExpired(baseModel.txnStatus)) {
                            sentSessionTimeout(context)
                        }else{
                            // Unlike callAPI, a non-success status that is not a session expiry
                            // never reaches onResultReceived; only the server's message is shown.
                            onApiResponseReceived.showMessage(baseModel.message ,MessageShowingType.ERROR)
                        }
                    }
                }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                if (isShow) {
                    onApiResponseReceived.isLoaderShowing(false)
                }
                onApiResponseReceived.showMessage(context.getString(R.string.error_occured),MessageShowingType.ERROR)

            }
        })
    }
}
