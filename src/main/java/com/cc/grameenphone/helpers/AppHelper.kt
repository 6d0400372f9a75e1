/*
 * Holds app-wide helpers kept in one singleton: session timing, number and balance parsing, JSON
 * field reading, network checks, keyboard control, and the store redirect. Session expiry links
 * three members. setSessionMaxTime stores a deadline in SESSION_MAX_TIME, and isSessionExpired
 * compares it with the clock. The timeout comes from the handshake stored in GPayStatic, and both
 * helpers read from there. getResetPinResponse and getBaseResponse build their models through
 * getStringResult, which turns a missing or unreadable field into an empty string.
 */
package com.cc.grameenphone.helpers

import android.annotation.SuppressLint
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseModel
import com.cc.grameenphone.common.enums.AccountParamType
import com.cc.grameenphone.common.models.CustomRemoteConfigModel
import com.cc.grameenphone.features.auth.model.StagingModel
import com.cc.grameenphone.features.reset_pin.models.PinBaseModel
import org.json.JSONException
import org.json.JSONObject

object AppHelper {

    /**
     * Deadline in epoch milliseconds. It stays 0 until setSessionMaxTime runs, so isSessionExpired
     * reports true before the first login.
     */
    @JvmField
    var SESSION_MAX_TIME = 0L
    const val MOBILE_RECHARGE_MINIMUM_AMOUNT = 20

    //extra
    const val ENTER = "Enter"

    //validation
    const val REQUIRED_Y = "Y"
    const val AMNT = "AMNT"
    const val ACC_NO = "ACC_NO"

    //account type
    const val ACCT_NO = "ACCT_NO"
    const val MTR_NO = "MTR_NO"
    const val CSTMR_NO = "CSTMR_NO"
    const val BILL_NO = "billNo"

    //miscellaneous
    const val BBLBE = "BBLBE"
    const val REFUND_KEY = "REFUND_KEY"

    //remote config
    private val remoteConfigModel = CustomRemoteConfigModel()

    fun getRemoteConfigModel() = remoteConfigModel

    var PREVIOUS_MESSAGE = ""

    /**
     * True whenever a handshake exists and its updateType is anything other than "N", including
     * null.
     */
    val isUpdateAvailable: Boolean
        get() = if (GPayStatic.handshake != null) {
            GPayStatic.handshake?.updateType != "N"
        } else false

    /**
     * Example: a sessionTimeout of "300" gives now + 300 × 1000 = now + 300000 ms. With no
     * configured value, the 900 s default gives 15 minutes.
     */
    fun setSessionMaxTime() {
        val lastLoginTime = System.currentTimeMillis()
        SESSION_MAX_TIME = lastLoginTime + getConfigSessionTime() * 1000
    }

    /**
     * sessionTimeout is a string of seconds. A non-numeric value makes toLong throw
     * NumberFormatException.
     */
    fun getConfigSessionTime(): Long =
        if (GPayStatic.handshake != null && !TextUtils.isEmpty(GPayStatic.handshake?.configData?.sessionTimeout)) {
            GPayStatic.handshake?.configData?.sessionTimeout?.toLong()!!
        } else {
            900
        }

    fun isSessionExpired(): Boolean {
        // Expiry also blanks the stored auth token, so later calls see no valid token.
        if (SESSION_MAX_TIME < System.currentTimeMillis()) {
            GPayStatic.loginResponse?.auth_token = ""
            return true
        }
        return false
    }

    /**
     * Strips every non-digit before parsing, so "Tk 1,250" gives 1250, "-5" gives 5, and "1.50"
     * gives 150. An empty result, or digits beyond Int range, gives -1.
     */
    fun getInt(v: String): Int {
        return try {
            getOnlyNumber(v).toInt()
        } catch (e: Exception) {
            -1
        }
    }

    fun isGpEmployee() = GPayStatic.loginResponse?.userGrade?.equals("GPEMPLOYEE", true) ?: false

    fun getOnlyNumber(number: String) = number.replace("[^0-9]".toRegex(), "")

    /**
     * Either string empty gives false. Both are parsed as doubles, so "500" against "500.00"
     * passes. Non-numeric text throws NumberFormatException.
     */
    fun validateAvailableBalance(availableAmount: String, inputAmount: String): Boolean =
        !TextUtils.isEmpty(availableAmount) && !TextUtils.isEmpty(inputAmount) && availableAmount.toDouble() >= inputAmount.toDouble()

    /**
     * Returns "" when data is not valid JSON or the node is absent, because JSONObject.get throws
     * JSONException for a missing key. A JSON null comes back as the text "null".
     */
    fun getStringResult(data: String, node: String): String {
        var result = ""
        try {
            result = JSONObject(data).get(node).toString()
        } catch (e: JSONException) {
        }
        return result
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun openAppInGooglePlay(activity: Activity?) {
        // A null activity does nothing.
        if (activity != null) {
            var otherAppAvailable = false
            val packageName = activity.packageName
            val marketIntent =
                Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            val pm = activity.packageManager
            val otherApps = pm.queryIntentActivities(marketIntent, 0)
            for (info in otherApps) {
                if (info.activityInfo.applicationInfo.packageName == "com.android.vending") {
                    val otherAppActivity = info.activityInfo
                    val otherAppName = ComponentName(
                        otherAppActivity.applicationInfo.packageName,
                        otherAppActivity.name
                    )
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_WHEN_TASK_RESET)
                    marketIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                    marketIntent.component = otherAppName
                    otherAppAvailable = true
                    break
                }
            }
            if (otherAppAvailable) {
                activity.startActivity(marketIntent)
            } else {
                activity.startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
                    )
                )
            }
            // After launching the store, the activity finishes and the process exits. Nothing
            // after this call can be relied on.
            activity.finish()
            System.exit(0)
        }
    }

    fun isNetworkAvailable(context: Context?): Boolean {
        if (context == null) return false
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetworkInfo = connectivityManager
            .activeNetworkInfo
        // A network that is still connecting also counts as available.
        return activeNetworkInfo != null && activeNetworkInfo
            .isConnectedOrConnecting
    }

    fun getResetPinResponse(response: String): PinBaseModel {
        val statusCode: Int
        val statusString = getStringResult(response, "status")
        // A missing status becomes -1. A non-numeric status makes toInt throw.
        statusCode = if (TextUtils.isEmpty(statusString)) {
            -1
        } else {
            statusString.toInt()
        }
        val message = getStringResult(response, "message")
        return PinBaseModel(statusCode, message)
    }

    /**
     * Missing txnStatus or message fields reach BaseModel as "".
     */
    fun getBaseResponse(response: String): BaseModel {
        val txnStatus = getStringResult(response, "txnStatus")
        val txnMessage = getStringResult(response, "message")
        return BaseModel(txnStatus, txnMessage)
    }

    /**
     * Filled lazily by getStagingUrlList. Callers that read this field directly see an empty list
     * until that method has run once.
     */
    @JvmField
    val stagingUrlList = ArrayList<StagingModel>()

    fun getStagingUrlList(): ArrayList<StagingModel> {
        // Entries are added only while the list is empty, so repeated calls return the same four
        // entries without duplicates.
        if (stagingUrlList.isEmpty()) {
            stagingUrlList.add(
                StagingModel(
                    "app.wallet.example/mfs",
                    "https://app.wallet.example/mfs/sub/",
                    "https://app.wallet.example/mfs/",
                    "https://app.wallet.example/mfs/"
                )
            )
            stagingUrlList.add(
                StagingModel(
                    "test.wallet.example/mobicashapi",
                    "https://test.wallet.example/mobicashapi/sub/",
                    "https://test.wallet.example/mobicashapi/",
                    "https://test.wallet.example/mobicashapi/"
                )
            )
            stagingUrlList.add(
                StagingModel(
                    "webtest.wallet.example/mobicashapi",
                    "https://webtest.wallet.example/mobicashapi/sub/",
                    "https://webtest.wallet.example/mobicashapi/",
                    "https://webtest.wallet.example/mobicashapi/"
                )
            )

            stagingUrlList.add(
                StagingModel(
                    "app.wallet.example/newmfs",
                    "https://app.wallet.example/newmfs/",
                    "https://app.wallet.example/newmfs/",
                    "https://app.wallet.example/newmfs/"
                )
            )
        }
        return stagingUrlList
    }

    /**
     * Known field types become "<localized label>:<value>", and ACC_NO and ACCT_NO share the
     * account-number label. Unknown names fall back to "name : value" with spaces around the
     * colon, e.g. "REF : 42".
     */
    fun getSubTitle(context: Context, filedName: String, filedValue: String): String =
        if (filedName == AccountParamType.ACC_NO.TYPE) {
            context.getString(R.string.account_number) + ":" + filedValue
        } else if (filedName == AccountParamType.ACCT_NO.TYPE) {
            context.getString(R.string.account_number) + ":" + filedValue
        } else if (filedName == AccountParamType.MTR_NO.TYPE) {
            context.getString(R.string.meter_number) + ":" + filedValue
        } else if (filedName == AccountParamType.CSTMR_NO.TYPE) {
            context.getString(R.string.customer_number) + ":" + filedValue
        } else if (filedName == AccountParamType.BILL_NO.TYPE) {
            context.getString(R.string.bill_number) + ":" + filedValue
        } else if (filedName == AccountParamType.PHONE_NO.TYPE) {
            context.getString(R.string.phone_number) + ":" + filedValue
        } else if (filedName == AccountParamType.WALLET_NO.TYPE) {
            context.getString(R.string.wallet_number) + ":" + filedValue
        } else {
            "$filedName : $filedValue"
        }

    /**
     * Focuses the view and asks for the soft keyboard; does nothing without a view or context.
     */
    fun showKeyboard(v: View?, context: Context?) {
        if (v != null && context != null) {
            v.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    /**
     * Uses the view's window token, so v must be attached to a window. A null context does
     * nothing.
     */
    fun hideKeyboard(v: View, context: Context?) {
        if (context != null) {
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
        }
    }
}
