/*
 * Holds app-wide session state and helpers in one Kotlin object. Request codes and preference keys
 * are set in the init block. Mutable fields such as loginResponse, msisdn, appData and
 * favoritesItems carry the logged-in session between screens. Request builders combine the device
 * id from getIMEIDeviceId, the number from getTrimedPhoneNo and the token from loginResponse, so
 * login must fill those fields first. Bill and company lookups read appData, which getBillInfoList
 * loads from preferences when it is still null. The remaining helpers start activities, show
 * dialogs, share the statement PDF through a FileProvider, and logoutNew resets the stored and
 * in-memory session.
 */
package com.cc.grameenphone.helpers

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.MimeTypeMap
import android.widget.EditText
import android.widget.Spinner
import android.widget.Toast

import androidx.core.content.FileProvider

import cn.pedant.SweetAlert.SweetAlertDialog

import com.cc.grameenphone.GPayApplication
import com.cc.grameenphone.R
import com.cc.grameenphone.common.activity.ReceiptActivity
import com.cc.grameenphone.common.models.HandshakeResponse
import com.cc.grameenphone.common.models.NotificationResponse
import com.cc.grameenphone.common.models.appdata.AppData
import com.cc.grameenphone.common.models.appdata.BillInfoListItem
import com.cc.grameenphone.common.models.favorite.FavoritesGetResponse
import com.cc.grameenphone.common.models.favorite.FavoritesItem
import com.cc.grameenphone.common.models.favorite.FavoritesRequestModel
import com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchResponse
import com.cc.grameenphone.common.models.offers.OfferData
import com.cc.grameenphone.features.agent_locator.models.AgentLocationsItem
import com.cc.grameenphone.features.auth.interfaces.OTPResponseHandler
import com.cc.grameenphone.features.auth.model.LoginResponse
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.features.history.statements.FragmentStatement
import com.cc.grameenphone.features.home.models.CampaignModel
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.mobile_recharge.models.FlexiOfferResponse
import com.cc.grameenphone.features.more.models.UserProfile
import com.cc.grameenphone.features.pending_bills.FragmentCheckBillStatus
import com.cc.grameenphone.features.pending_bills.view.FragmentPendingBills
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.features.reset_pin.models.PinResetOTPVerifyModel
import com.cc.grameenphone.features.reset_pin.view.ResetPinActivity
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson

import java.io.File
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import libs.mjn.prettydialog.PrettyDialog
import libs.mjn.prettydialog.PrettyDialogCallback

import org.apache.commons.io.FilenameUtils
import org.json.JSONException
import org.json.JSONObject

object GPayStatic {

    const val ADD_MONEY = "Add Money"
    const val MOBILE_RECHARGE = "Mobile Recharge"
    /**
     * A plain val rather than a const, so it is read through a getter from Java; nothing in this
     * object reads it.
     */
    val ADJUST_SDK_APP_TOKEN = "YOUR_ADJUST_APP_TOKEN"
    /**
     * Cache filled lazily by getFirebaseAnalytics; firebaseLogEvent reads it through that method.
     */
    var mFirebaseAnalytics: FirebaseAnalytics? = null

    /**
     * Shared favorites list that updateFavorites only appends to; logoutNew is the place that
     * clears it, so repeated updates without a logout keep every earlier entry, duplicates
     * included.
     */
    var favoritesItems : ArrayList<FavoritesItem> = ArrayList()

    /**
     * Puts the number on the clipboard under the label "account_no" and shows a short toast. The
     * returned true does not depend on the outcome. The !! throws if the clipboard service cannot
     * be obtained.
     */
    fun copyNo(context: Context, accountNo: String): Boolean {
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("account_no", accountNo)
        clipboard!!.setPrimaryClip(clip)
        Toast.makeText(context, "Copied", Toast.LENGTH_SHORT).show()
        return true
    }


    /* Select All Input Fileds of View (ViewGroup) */
    fun getAllInputFields(
        vg: ViewGroup,
        array: ArrayList<EditText>
    ): ArrayList<EditText> {
        // Walks the view tree depth first and collects every EditText into the list the caller
        // passes in. Recursion hands the same list object down and gets it back, so the
        // reassignment never creates a new list. Passing a non-empty list keeps its old entries in
        // front of the new ones.
        var array: ArrayList<EditText> = array
        for (i in 0 until vg.childCount) {
            val v = vg.getChildAt(i)

            // An EditText is matched before the ViewGroup branch, so a match is added and its own
            // children are not searched.
            if (v is EditText) {
                array.add(v)

            } else if (v is ViewGroup) {
                array = getAllInputFields(v, array)
            }
        }

        return array
    }

    //Get All Spinner Fileds from View (ViewGroup)
    fun getAllSpinnerFields(
        vg: ViewGroup,
        array: ArrayList<Spinner>
    ): ArrayList<Spinner> {
        // Collects Spinners the same way getAllInputFields collects EditTexts, appending to and
        // returning the caller's list.
        var array: ArrayList<Spinner> = array
        for (i in 0 until vg.childCount) {
            val v = vg.getChildAt(i)

            // Spinner is itself a ViewGroup, through AdapterView, so this check must come before
            // the ViewGroup branch; otherwise spinners would be descended into instead of
            // collected.
            if (v is Spinner) {
                array.add(v)

            } else if (v is ViewGroup) {
                array = getAllSpinnerFields(v, array)
            }
        }

        return array
    }


    //Cancel Error on Text Change
    @JvmStatic
    fun cancelErrorOnTextChange(value: EditText, inputLayout: TextInputLayout) {
        // Attaches a TextChangeWatcher with mode 1. The companion addTextChangeListenar differs
        // only in passing mode 0, and what each mode does is decided inside the watcher.
        value.addTextChangedListener(TextChangeWatcher(inputLayout, 1))
    }

    //Set Error on Text Change
    fun addTextChangeListenar(value: EditText, inputLayout: TextInputLayout) {
        value.addTextChangedListener(TextChangeWatcher(inputLayout, 0))
    }


    /**
     * Creates the analytics instance on the first call only, so that call needs a non-null context
     * or the !! throws. Later calls return the cached instance and ignore the context.
     */
    fun getFirebaseAnalytics(context: Context?): FirebaseAnalytics {
        if (mFirebaseAnalytics == null) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(context!!)
        }
        return mFirebaseAnalytics!!
    }

    @JvmStatic
    fun firebaseLogEvent(eventName: String, context: Context?, key: String?, value: String?) {
        // A null context means nothing is logged at all.
        context?.run {
            val bundle = Bundle().apply {
                putString(key, value)
            }
            // Only spaces are replaced, for example "Add Money" becomes "Add_Money"; any other
            // characters are kept as they are.
            val refinedName = eventName.replace(" ", "_")
            getFirebaseAnalytics(this).logEvent(refinedName, bundle)
        }
    }

    /**
     * Builds the JSON body for a product catalogue request from the shared session fields. If put
     * throws a JSONException, the partly filled body built so far is still returned.
     */
    fun getProductCataloguePost(pageName: String, context: Context): JSONObject {
        val body = JSONObject()
        try {

            // The device id is sent only for a logged-in user, as decided by isLoggedIn; otherwise
            // the key is still present with an empty value.
            if (isLoggedIn()) {
                body.put(
                    CommonParam.DEVICEID,
                    getIMEIDeviceId(context)
                )
            } else {
                body.put(CommonParam.DEVICEID, "")
            }

            // msisdn is a non-null String, so this block always runs. An empty msisdn is sent as
            // empty, since getTrimedPhoneNo leaves a value unchanged unless it starts with "+" or
            // "8".
            msisdn?.let {
                body.put(CommonParam.MSISDN, getTrimedPhoneNo(it))
            }
            body.put(CommonParam.PAGENAME, pageName)
            body.put(CommonParam.TRANSTYPE, TRANSACTIONFORPRODUCTCATALOG)
            // The auth token key is omitted entirely when loginResponse is null.
            loginResponse?.let {
                body.put(CommonParam.AUTHTOKEN, it.auth_token)
            }
            body.put(CommonParam.VERSION, "1")
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return body
    }

    /**
     * Parses the favorites payload through FavoritesGetResponse and appends its items to
     * favoritesItems. It does not replace them, so a second call with the same data doubles the
     * list.
     */
    @JvmStatic
    fun updateFavorites(data: String) {
        val favoritesGet = FavoritesGetResponse()
        favoritesGet.setFieldsFromData(data, false)
        favoritesItems.addAll(favoritesGet.favourites)
    }


    /**
     * Replaces each ASCII digit with the Bengali digit at the same index of the two arrays and
     * copies every other character unchanged. For example, "12:30" becomes "১২:৩০", and an empty
     * input returns an empty string.
     */
    @JvmStatic
    fun getValueInBangla(enData: String): String {
        val engLetter = charArrayOf('0', '1', '2', '3', '4', '5', '6', '7', '8', '9')
        val bangLetter = charArrayOf('০', '১', '২', '৩', '৪', '৫', '৬', '৭', '৮', '৯')

        val s = enData
        val strArray = s.toCharArray()
        var realTime = ""
        for (i in strArray.indices) {
            var flag = 0
            var c = ' '
            // The inner loop checks the ten digits in order. Each miss sets c to the original
            // character, so after ten misses c still holds that character, while a match replaces
            // it and stops the search.
            while (flag < 10) {
                if (strArray[i] == engLetter[flag]) {
                    c = bangLetter[flag]
                    break
                } else {
                    c = strArray[i]
                }
                flag++
            }
            realTime += c.toString()
        }
        return realTime
    }


    //Check CheckFor Record Found or Not
    fun checkForNoRecord(
        emptyView: View?,
        layout: View?,
        list: ArrayList<com.cc.grameenphone.common.models.MenuItem>
    ) {
        // Wraps the single optional layout in a list for the overload below. A null layout gives
        // an empty list, so only emptyView is toggled.
        val layouts = java.util.ArrayList<View>()
        layout?.let { layouts.add(it) }
        checkForNoRecord(
            emptyView,
            layouts,
            list
        )
    }

    /**
     * Shows emptyView and hides every layout when the list has no items; otherwise it does the
     * reverse. A null emptyView is skipped, but the layouts are still switched.
     */
    fun checkForNoRecord(
        emptyView: View?,
        layouts: java.util.ArrayList<View>,
        list: ArrayList<com.cc.grameenphone.common.models.MenuItem>
    ) {
        if (list.size == 0) {
            emptyView?.visibility = View.VISIBLE
            for (layout in layouts) {
                layout.visibility = View.GONE
            }

        } else {
            emptyView?.visibility = View.GONE

            for (layout in layouts) {
                layout.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Picks a device identifier by API level. From Android 10 (Q) it always returns ANDROID_ID.
     * Below that, on Android 6 and later it returns an empty string unless READ_PHONE_STATE is
     * granted, since 0 is PERMISSION_GRANTED. It then uses the IMEI on Android 8 and later and
     * deviceId before that. If deviceId is null, it falls back to ANDROID_ID.
     */
    @SuppressLint("HardwareIds")
    fun getIMEIDeviceId(context: Context): String {
        val deviceId: String
        deviceId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            Settings.Secure.getString(
                context.contentResolver,
                Settings.Secure.ANDROID_ID
            )
        } else {
            val mTelephony = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (context.checkSelfPermission(
                        Manifest.permission.READ_PHONE_STATE
                    ) != 0
                ) {
                    return ""
                }
            }
            if (mTelephony.deviceId != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    mTelephony.imei
                } else {
                    mTelephony.deviceId
                }
            } else {
                Settings.Secure.getString(
                    context.contentResolver,
                    Settings.Secure.ANDROID_ID
                )
            }
        }
        return deviceId
    }


    /**
     * Counts as logged in only when a login response exists and its auth_token is non-null; an
     * empty token still counts.
     */
    @JvmStatic
    fun isLoggedIn(): Boolean {
        if (loginResponse != null) {
            return loginResponse!!.auth_token != null
        }

        return false
    }


    /**
     * Strips a leading country prefix so the result is the local number. Only values starting with
     * "+" or "8" are changed. A 14-character "+"-prefixed value drops 3 characters, a 13-character
     * value drops 2, and a 12-character value drops 1, each leaving 11 characters. Any other
     * length of such a value becomes an empty string. A value like an 11-digit "01…" number is
     * returned unchanged.
     */
    @JvmStatic
    fun getTrimedPhoneNo(msisdn: String): String {
        var mobileNo = msisdn
        if (msisdn.startsWith("+") || msisdn.startsWith("8")) {
            mobileNo = if (msisdn.length == 13) {
                msisdn.substring(2)
            } else if (mobileNo.length == 14) {
                mobileNo.substring(3)
            } else if (mobileNo.length == 12) {
                mobileNo.substring(1)
            } else {
                ""
            }
        }
        return mobileNo
    }

    fun routeActivity(activity: Activity, intent: Intent) {
        activity.startActivity(intent)
    }

    fun routeActivity(cls: Class<*>, activity: Activity) {
        val intent = Intent(activity, cls)
        activity.startActivity(intent)
    }

    /**
     * The new activity is started before the current one finishes, so the back stack never becomes
     * empty in between.
     */
    fun routeActivity(cls: Class<*>, activity: Activity, isFinish: Boolean) {
        routeActivity(cls, activity)
        if (isFinish) {
            activity.finish()
        }
    }

    /**
     * Opens login and finishes the calling activity. It also clears the home category list and
     * finishes the HomeActivity instance if one is held, so back navigation cannot return to home.
     */
    fun sentLoginActivity(activity: Activity) {
        routeActivity(LoginActivity::class.java, activity, true)
        HomeScreenHelper.getCategoryList.clear()
        if (HomeActivity.instance != null) {
            HomeActivity.instance?.finish()
        }
    }

    fun openForgotActivity(context: Context) {
        val intent = Intent(context, ResetPinActivity::class.java)
        intent.putExtra("forgot", true)
        // NEW_TASK lets a non-Activity context start the screen, and CLEAR_TASK drops whatever
        // activities were already in that task.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }


    /**
     * An empty value is always invalid. An empty regex, or the text "null" in any case, accepts
     * any non-empty value. Otherwise matches() must cover the whole string, so "\\d{4}" rejects
     * "12345".
     */
    fun isValidValue(value: String, regex: String): Boolean {
        if (value.isNotEmpty()) {
            return if (regex.isEmpty() || regex.equals("null", ignoreCase = true)) {
                true
            } else {
                value.matches(regex.toRegex())
            }
        }
        return false
    }

    /**
     * Last fetched insurance data; logoutNew clears it.
     */
    var nirvoyFetchResponse: NirvoyFetchResponse? = null


    // Type of operation

    const val NIRVOY_FETCH_TYPE = "NIRVOYFETCH"
    /**
     * Request type codes and the two language variants of the offer page. Both are compile-time
     * constants, unlike the lateinit codes below.
     */
    const val NIRVOY_REGISTER_TYPE = "NIRVOYREG"
    const val NIRVOY_URL_BN = "https://www.examplecorp.example/bn/personal/plans-offers/offers/nirvoy-free-life-insurance"
    const val NIRVOY_URL_EN =
        "https://www.examplecorp.example/personal/plans-offers/offers/nirvoy-free-life-insurance"

    /**
     * These lateinit codes and keys are all assigned in the init block. Because an object's
     * initializers run before any member is used, reading one cannot hit an uninitialized
     * lateinit.
     */
    lateinit var OSTYPE :String
    lateinit var TRANSITIONFORHANDSHAKE:String
    lateinit var TRANSACTIONFORCHECKSIGNIN:String
    lateinit var TRANSACTIONFORCHECKSIGNUP:String
    lateinit var TRANSACTIONOTPVALIDATIONSIGNIN:String
    lateinit var TRANSACTIONFORSIGNUP:String
    lateinit var TRANSACTIONFORSIGNIN:String
    lateinit var TRANSACTIONFORGETAPPDATA:String
    lateinit var TRANSACTIONFORPRODUCTCATALOG:String
    lateinit var TRANSACTIONFORPROFILEDATA:String
    lateinit var TRANSACTIONFORUPDATEPROFILE:String
    lateinit var TRANSACTIONFORCHANGEPIN:String
    lateinit var TRANSACTIONFORCHANGEPINBEFORE:String
    lateinit var TRANSACTIONFOREMPCASHIN:String
    lateinit var TRANSACTIONFORLASTTRANSACTION:String
    lateinit var TRANSACTIONFORGETASSOCIATION:String
    lateinit var TRANSACTIONFORADDASSOCIATION:String
    lateinit var TRANSACTIONFORDELETEASSOCIATION:String
    lateinit var TRANSACTIONFOROFFERADDS:String
    lateinit var TRANSACTIONFORSOFTOKEN:String
    lateinit var TRANSACTIONFORAGENTBYADDRESS:String
    lateinit var TRANSACTIONFORAGENTBYLATLONG:String
    lateinit var TRANSACTIONFORALLOFFER:String
    lateinit var TRANSACTIONFORSELF:String
    lateinit var TRANSACTIONFOROTHER:String
    lateinit var TRANSACTIONFORSELFSKITTO:String
    lateinit var TRANSACTIONFORREFER:String
    lateinit var TRANSACTIONFOROTHERSKITTO:String
    lateinit var TRANSACTIONFORPAYPREPAIDBILL:String
    lateinit var TRANSACTIONFORGETBILLDETAIL:String
    lateinit var PAYMENT_MULTI_STEP_BILL:String
    lateinit var TRANSACTIONFORREGULARBILL:String
    lateinit var TRANSACTIONFORPENDINGBILL:String
    lateinit var TRANSACTIONFORACTIVECAMPAIGN:String
    lateinit var FIXED:String
    lateinit var DELETEFAVOURITE:String
    lateinit var GETFAVOURITE:String
    lateinit var ADDFAVOURITE:String
    lateinit var UPDATEFAVOURITE: String
    lateinit var FAVOURITE:String
    lateinit  var TRANSACTIONFORPAYPENDINGBILL :String
    lateinit var TRANSACTIONFORSTATEMENT:String
    lateinit var TRANSACTIONFORCHECKBILL:String
    lateinit var TRANSACTIONFORSHOWBILL:String
    lateinit var TRANSACTIONFORBALANCE :String
    lateinit var TRANSACTIONFORLASTPREPAIDTOKEN:String
    lateinit var TRANSACTIONFORNOTIFICATION :String
    lateinit var TRANSACTIONFORNOTIFICATIONREAD :String
    lateinit var TransactionWalletCashInAmount :String
    lateinit var KeyNotificationBadgeNum :String
    lateinit var KeyBulletinBadgeNum :String
    lateinit var TRANSTYPEFIREBASEID:String


    /**
     * These two lateinit values are set in init to the same strings as CABTV_CATAGORY_CODE and a
     * company code.
     */
    lateinit var AKASH_CATEGORY_CODE :String
    lateinit var AKASH_COMPANY_CODE :String
    const val CABTV_CATAGORY_CODE = "CABTV"
    const val CASH_IN_NUMBER_KEY = "CASHIN_NUMBER_KEY"

    lateinit var IMAGE_ID_KEY:String
    lateinit var IMAGE_URL_KEY:String
    lateinit var TRANSACTION_ITEM_KEY:String
    lateinit var CATEGORYELECTRICITY:String
    lateinit var CATEGORYELECTRICITYPREPAID:String
    lateinit var CATEGORYGAS:String
    lateinit var CATEGORYELWATER:String
    lateinit var CATEGORYECABLETV:String
    lateinit var CATEGORYINTERNET :String
    lateinit var CATEGORYCITYCORP :String
    lateinit var MOBILERECHARGE:String

    lateinit var KeyLastMsisdn:String
    lateinit var KeyLoginResponse:String
    /**
     * In-memory session caches. Their preference keys are defined next to them, and logoutNew
     * clears only some of them.
     */
    var userProfile:UserProfile?=null
    lateinit var Balance_Update_Time_Key:String

    lateinit var KeyAppData:String
    var appData:AppData?=null

    lateinit var keyOfferData:String
    var offerData:OfferData?=null

    lateinit var keyNotificationData:String
    var notificationResponse:NotificationResponse?=null

    lateinit var keyFlexiOfferData:String
    var flexiOfferResponse:FlexiOfferResponse?=null

    var pinResetOTPVerifyModel: PinResetOTPVerifyModel? = null

    lateinit var keyUserBalance:String
    lateinit var BILL_PAY_LIST_KEY:String


    lateinit var ADD_MONEY_LIST_KEY:String
    lateinit var TimeKeyLoginResponse:String
    lateinit var TimeKeyAppData:String
    lateinit    var TimeKeyOfferData:String
    lateinit    var TimeKey4GConfirmed:String
    lateinit    var TimeKeyUserLoggedIn:String
    lateinit    var KeyDynamicLinkSegment:String
    lateinit    var KeyUserProfileChangedBefore:String
    lateinit    var KeyMoreTutorialHighLighted:String
    lateinit    var KeyRechargeOfferListInflated:String
    lateinit    var KeyRechargeOfferListClickAction:String
    lateinit    var KeyFirebaseID:String
    lateinit    var KeyFirebaseIDSaveTime:String
    lateinit    var KeyShowEmergencyBanner:String
    lateinit    var keyShowAppUpdate:String

    /**
     * Session state for the logged-in user. loginResponse drives isLoggedIn and supplies the auth
     * token to the request builders.
     */
    var handshake:HandshakeResponse? = null
    var loginResponse:LoginResponse? = null
    lateinit    var LANGUAGE_BN:String
    lateinit    var LANGUAGE_EN:String
    var PhoneStateCode:Int = 0
    var CALL_GUEST : Int =0
    lateinit    var KeyLastSetLang:String
    /**
     * Cache lifetimes named in minutes; 360 is six hours and 5 is five minutes. They are read
     * outside this object.
     */
    var appDataCacheMin :Int = 0
    var loginResponseCacheMin:Int = 0
    var offerCacheMin:Int = 0

    /**
     * Keys for intents, bundles, preferences and remote config values shared by the reminder,
     * recharge, bill-payment and cash-in screens.
     */
    const val REMINDER_FROM_SETTINGS_KEY: String = "REMINDER_FROM_SETTINGS_KEY"
    const val REMOTE_KEY = "REMOTE_KEY"
    const val REMINDER_MAX_COUNT  = "reminder_max_count"
    const val REMINDER_REMOTE_CONFIG_KEY  = "pendingbill_max_reminder"
    const val MOBILE_RECHARGE_REMOTE_CONFIG_KEY  = "mobile_recharge_minimum_amount"
    const val BILLPAYMENT_QUICK_SELECTION_AMOUNTS = "billpayment_quick_selection_amounts"
    const val WALLET_CASH_IN_REMOTE_CONFIG_KEY  = "cashin_quick_selection_amounts"
    const val EMPLOYEE_CASH_IN_REMOTE_CONFIG_KEY = "gpemployee_max_cashin_amount"
    const val REMINDER_ITEM_KEY = "REMINDER_ITEM_KEY"
    const val REMINDER_CATEGORY_KEY = "REMINDER_CATEGORY_KEY"
    const val REMINDER_COMPANY_KEY = "REMINDER_COMPANY_KEY"
    const val REMINDER_ACCOUNT_KEY = "REMINDER_ACCOUNT_KEY"
    const val REMINDER_SETTINGS_OFF_KEY = "REMINDER_NOTIFICATION_OFF_KEY"
    const val REMINDER_CUSTOM_NOTIFICATIONS = "REMINDER_CUSTOM_NOTIFICATIONS"
    const val REMINDER_NOTIFICATIONS = "REMINDER_NOTIFICATIONS"
    const val REMINDER_EXPIRED = "REMINDER_EXPIRED"
    const val REMINDER_SELECTED_POSITION = "REMINDER_SELECTED_POSITION"

    const val CATEGORY_KEY = "CATEGORY_KEY"
    const val HOME_CATEGORY_KEY = "HOME_CATEGORY_KEY"
    const val EVENT_ID = "EVENT_ID"
    const val KeyProfilePicturePath = "KeyProfilePicturePath"
    // Set once the first-run welcome screen has been shown; SplashActivity then opens login.
    const val KeyIntroToSee = "KeyIntroToSee"

    /**
     * Step-type values compared against bill configuration elsewhere.
     */
    const val TWO_STEP = "twostep"
    const val ONE_STEP = "onestep"
    const val MULTI_STEP = "multistep"

    //operators code //
    const val PAYMENTTYPEPOSTPAID = "POSTPAID"
    const val PAYMENTTYPEPREPAID = "PREPAID"

    const val DETAILS_KEY = "DETAILS_KEY"
    const val AMOUNT_KEY = "AMOUNT_KEY"
    /// category and company code //
    const val ELECTRICITY_POSTPAID_CATAGORY_CODE = "ELECTRICITY"
    /**
     * The string value of each category code equals that of the matching lateinit CATEGORY… field
     * set in init.
     */
    const val ELECTRICITY_PREPAID_CATAGORY_CODE = "ELEC PRE"
    const val GAS_CATAGORY_CODE = "GAS"
    const val WATER_CATAGORY_CODE = "WATER"
    const val INTR_CATAGORY_CODE = "INTR"
    const val CITY_CORP_CATAGORY_CODE = "CTCORP"

    // bundle keys - constants //
    const val INTENT_KEY = "INTENT_KEY"
    const val BILLPAY_CATEGORY_KEY = "BILLPAY_CATEGORY_KEY"
    //pending bill
    const val DUE_FIELD = "DUE"
    const val AMOUNT_FIELD = "AMNT"


    // Process name and their intent keys

    // Mobile recharge
    const val ACCOUNT_OR_METTER_KEY = "ACCOUNT_OR_METTER_KEY"

    const val PREPAID_AMOUNT_KEY = "PREPAID_AMOUNT_KEY"

    const val WEBVIEW_URL_KEY ="WEBVIEW_URL_KEY"

    const val WEBVIEW_TITLE_KEY ="WEBVIEW_TITLE_KEY"

    // Cash in //
    const val CASH_IN_KEY = "CASH_IN_KEY"
    const val CASH_IN_AMOUNT_KEY  = "CASHIN_AMOUNT_KEY"

    /**
     * Assigns every lateinit code and key declared above. Several values are duplicates, for
     * example the sign-up check and sign-up codes, and the category codes match the const codes.
     * Changing one of them does not change its twin.
     */
    init {
        OSTYPE = "android-app"
        TRANSITIONFORHANDSHAKE = "GETHANDSHAKE"
        TRANSACTIONFORCHECKSIGNIN = "OTPREQSIGNIN"
        TRANSACTIONFORCHECKSIGNUP = "OTPREQSIGNUP"
        TRANSACTIONOTPVALIDATIONSIGNIN = "VALIDATEOTPSIGNIN"
        TRANSACTIONFORSIGNUP  = "OTPREQSIGNUP"
        TRANSACTIONFORSIGNIN  = "SIGNIN"
        TRANSACTIONFORGETAPPDATA  = "GETAPPDATA"
        TRANSACTIONFORPRODUCTCATALOG = "PRODUCTCATALOG"
        TRANSACTIONFORPROFILEDATA  = "GETSUBPROFILE"
        TRANSACTIONFORUPDATEPROFILE = "UPDSUBPROFILE"
        TRANSACTIONFORCHANGEPIN  = "SUBCHANGEPIN"
        TRANSACTIONFORCHANGEPINBEFORE  = "SUBCHANGEPINBEFORE"
        TRANSACTIONFOREMPCASHIN  = "GPEMPCASHIN"
        TRANSACTIONFORLASTTRANSACTION  = "GETLASTTRAN"
        TRANSACTIONFORGETASSOCIATION  = "GETBILLASSOC"
        TRANSACTIONFORADDASSOCIATION  = "BILLACCREG"
        TRANSACTIONFORDELETEASSOCIATION  = "BILLACCCANCEL"
        TRANSACTIONFOROFFERADDS  = "ADSOFFER"
        TRANSACTIONFORSOFTOKEN  = "SOFTOKENREQUEST"
        TRANSACTIONFORAGENTBYADDRESS = "GETAGENTBYADDRESS"
        TRANSACTIONFORAGENTBYLATLONG  = "GETAGENTLATLONG"
        TRANSACTIONFORALLOFFER  = "GETALLOFFER"
        TRANSACTIONFORSELF = "SUBFLEXOWN"
        TRANSACTIONFOROTHER  = "SUBFLEXOTHER"
        TRANSACTIONFORSELFSKITTO = "SKITTTOOWN"
        TRANSACTIONFORREFER  = "REFERAFRIEND"
        TRANSACTIONFOROTHERSKITTO = "SKITTTOOTHER"
        TRANSACTIONFORPAYPREPAIDBILL  = "PAYPREPAIDBILL"
        TRANSACTIONFORGETBILLDETAIL  = "GETBILLDETAIL"
        PAYMENT_MULTI_STEP_BILL = "PAYMULTISTEPBILL"
        TRANSACTIONFORREGULARBILL  = "PAYREGULARBILL"
        TRANSACTIONFORPENDINGBILL = "SUBGETPENDING"
        TRANSACTIONFORACTIVECAMPAIGN  = "GETACTIVECAMPAIGN"
        FIXED = "fixed"
        DELETEFAVOURITE = "DELETEFAVOURITE"
        GETFAVOURITE = "GETFAVOURITE"
        ADDFAVOURITE = "ADDFAVOURITE"
        UPDATEFAVOURITE = "UPDATEFAVOURITE"
        FAVOURITE= "favourite"
        TRANSACTIONFORPAYPENDINGBILL = "SUBPAYPENDING"
        TRANSACTIONFORSTATEMENT  = "GETBILLSTATEMENT"
        TRANSACTIONFORCHECKBILL = "GETBILLLIST"
        TRANSACTIONFORSHOWBILL  = "SHOWBILLSTATUS"
        TRANSACTIONFORBALANCE = "SUBBALANCECHK"
        TRANSACTIONFORLASTPREPAIDTOKEN  = "GETPREPAIDTOKEN"
        TRANSACTIONFORNOTIFICATION  = "GETALLNOTIFICATION"
        TRANSACTIONFORNOTIFICATIONREAD = "MARKREADNOTI"
        TransactionWalletCashInAmount = "WALLETCASHINAMOUNNT"
        KeyNotificationBadgeNum = "KeyNotificationBadge"
        KeyBulletinBadgeNum = "KeyBulletinBadge"
        TRANSTYPEFIREBASEID  = "FIREBASEID"
        AKASH_CATEGORY_CODE = "CABTV"
        AKASH_COMPANY_CODE  = "AKASH"
        IMAGE_ID_KEY  = "IMAGE_ID_KEY"
        IMAGE_URL_KEY = "IMAGE_URL_KEY"
        TRANSACTION_ITEM_KEY = "TRANSACTION_ITEM_KEY"
        CATEGORYELECTRICITY = "ELECTRICITY"
        CATEGORYELECTRICITYPREPAID = "ELEC PRE"
        CATEGORYGAS = "GAS"
        CATEGORYELWATER = "WATER"
        CATEGORYECABLETV = "CABTV"
        CATEGORYINTERNET = "INTR"
        CATEGORYCITYCORP  = "CTCORP"
        MOBILERECHARGE  = "MOBILERECHARGE"
        KeyLastMsisdn = "keyLastMsisdn"
        KeyLoginResponse = "keyLoginResponse"
        Balance_Update_Time_Key = "Balance_Update_Time_Key"
        KeyAppData = "keyAppData"
        keyOfferData = "keyOfferData"
        keyNotificationData = "keyNotificationData"
        keyFlexiOfferData = "keyFlexiOfferData"
        keyUserBalance = "keyUserBalance"
        BILL_PAY_LIST_KEY = "BILL_PAY_LIST_KEY"
        ADD_MONEY_LIST_KEY = "ADD_MONEY_LIST_KEY"
        TimeKeyLoginResponse = "TimeKeyLoginResponse"
        TimeKeyAppData = "TimeKeyAppData"
        TimeKeyOfferData = "TimeKeyOfferData"
        TimeKey4GConfirmed = "timeKey4gconfirmation"
        TimeKeyUserLoggedIn = "userLoggedIn"
        KeyDynamicLinkSegment = "dynamicLinkSegment"
        KeyUserProfileChangedBefore = "ProfileUpdatedBefore"
        KeyMoreTutorialHighLighted = "MoreTutorialHighLighted"
        KeyRechargeOfferListInflated = "RechargeOfferListInflated"
        KeyRechargeOfferListClickAction = "RechargeOfferListClickAction"
        KeyFirebaseID = "FirebaseID"
        KeyFirebaseIDSaveTime = "FirebaseIDSaveTime"
        KeyShowEmergencyBanner = "ShowEmergencyBanner"
        keyShowAppUpdate = "KeyShowAppUpdate"
        LANGUAGE_BN = "bn"
        LANGUAGE_EN = "en"
        PhoneStateCode = 1020
        CALL_GUEST = 1010
        KeyLastSetLang = "KeyLastSetLang"
        appDataCacheMin = 360
        loginResponseCacheMin = 5
        offerCacheMin = 360

    }

    /**
     * Properties declared after the init block are initialized after it runs, so init must not
     * read them.
     */
    var favoritesResponse : FavoritesGetResponse? =null
    @JvmField
    var msisdn :String = ""
    var onOtpResponse : OTPResponseHandler?=null
    var PRODUCTION_BASE_URL: String = "https://payapp.examplecorp.example/prod_mfs/"
    /**
     * USSD short codes kept as mutable vars, so code elsewhere can replace them at runtime.
     */
    var  DBBLSHORTCODE :String = "*322*3"
    var IBBLSHORTCODE : String = "*259*1*4"
    var  ABBANKSHORTCODE :String = "*6969*2*1"
    const val REGISTER_FULL: String = "full"
    var OTPCREATEWALLET = 0

  var TYPEBILLPAY: String = "1"

  @JvmField
  var TYPEFLEXI: String = "2"
   @JvmField
   var  SKITTO : String = "4"

    /**
     * Shared flags read and set by other screens; none of them is reset by logoutNew.
     */
    var isFromSplashScreen = false
    var isSameUser = false
    var isNeedUpdate = false
    var isManageWidgetNeedUpdate = false

    var isFromFavorite: Boolean = false

    /**
     * Flattens every company of every bill category in the default-language list into code/image
     * pairs. A null appData throws inside the try, and any exception makes the result null rather
     * than an empty list.
     */
    fun getCompanyIcon(): ArrayList<CompanyIcon>? {
        try {
            val companyIcons = ArrayList<CompanyIcon>()
            val billInfoLists = appData!!.billInfoList

            for (i in billInfoLists.indices) {
                for (j in billInfoLists[i].bill_company_list.indices) {

                    val CompanyIcon = CompanyIcon(
                        billInfoLists[i].bill_company_list[j].company_code,
                        billInfoLists[i].bill_company_list[j].company_image
                    )

                    companyIcons.add(CompanyIcon)
                }
            }
            return companyIcons
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

        return null
    }

    /**
     * The auth token is left unset when no one is logged in.
     */
    @JvmStatic
    fun getCommonItem(context: Context): FavoritesRequestModel {
        // The device id may be empty when the phone-state permission is missing before Android 10.
        // The number goes through getTrimedPhoneNo, so an msisdn in an unexpected format can be
        // sent as an empty string.
        val requestModel = FavoritesRequestModel()
        requestModel.deviceId = getIMEIDeviceId(context)
        requestModel.msisdn = getTrimedPhoneNo(msisdn)
        loginResponse?.let {
            requestModel.auth_token = it.auth_token
        }
        return requestModel
    }

    /**
     * Returns the icon URI of the first entry whose companyName equals the argument, with a
     * case-sensitive match, or null when none matches. The !! throws when getCompanyIcon returns
     * null, which happens when appData is not loaded.
     */
    fun getCompanyImage(companyName: String?): String? {
        val iconList: java.util.ArrayList<CompanyIcon> = getCompanyIcon()!!
        for (i in iconList.indices) if (iconList[i].companyName
                .equals(companyName)
        ) return iconList[i].companyIconURI
        return null
    }

    /**
     * For every company whose code equals the argument, ignoring case, appends its category code
     * and then its company code. One match yields [category, company], and two matches yield four
     * entries in that order. No match gives an empty list, and a missing appData gives null
     * through the caught exception.
     */
    fun getCompanyNameandCode(companyName: String?): java.util.ArrayList<String?>? {
        try {
            val CompanyCode = java.util.ArrayList<String?>()
            val billInfoLists = appData!!.billInfoList
            for (i in billInfoLists.indices) {
                for (j in billInfoLists[i].bill_company_list.indices) {
                    if (billInfoLists[i].bill_company_list[j].company_code.equals(companyName, ignoreCase = true)){
                        val compCode = billInfoLists.get(i).bill_company_list.get(j).company_code
                        val catCode = billInfoLists.get(i).category_code

                        CompanyCode.add(catCode)
                        CompanyCode.add(compCode)
                    }
                }
            }
            return CompanyCode
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
        return null
    }

    /**
     * Loads appData from the saved JSON the first time it is needed, then returns the Bengali or
     * default bill list by the saved language. Any failure, such as no stored data leaving appData
     * null, is caught and returns null.
     */
    fun getBillInfoList(context: Context): List<BillInfoListItem>? {
        try {
            if (appData == null) {
                val KeyAppDataValue = PrefHelperNew.getValue(context, KeyAppData)
                val gson = Gson()
                appData = gson.fromJson(KeyAppDataValue, AppData::class.java)
            }
            val localLang = PrefHelperNew.getValue(context, KeyLastSetLang)

            // Only an exact match with the local_bn string selects the Bengali list; any other or
            // missing language value gets the default list.
            return if (localLang == context.getString(R.string.local_bn)) {
                appData!!.billInfoList_bn
            } else {
                appData!!.billInfoList
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }


    /**
     * Searches every category's companies for the given code. Matching keeps overwriting, so the
     * last match wins, and an unknown code returns an empty string. The !! throws if
     * getBillInfoList returns null.
     */
    fun getCompanyName(activity: ReceiptActivity, code:String ):String{
        var companyName : String = ""
         getBillInfoList(activity)!!.forEach{ item ->
             val list = item.bill_company_list
            list.forEach{list->
                if (code.equals(list.company_code)){
                    companyName = list.company_name
                }
            }

        }
        return companyName
    }

    fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager = activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view: View? = activity.getCurrentFocus()
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        // Flags 0 means the keyboard is hidden unconditionally, whether it was opened implicitly
        // or explicitly.
        imm.hideSoftInputFromWindow(view!!.getWindowToken(), 0)
    }
    /**
     * Parses both dates as day/month/year and returns start minus stop in milliseconds, so a start
     * one day after the stop gives 86400000 and the reverse order gives a negative value. An
     * unparsable date leaves the result at 0.
     */
    fun diffBetweenDates(dateStart:String, dateStop:String): Long {
        var diff:Long=0
        val format = SimpleDateFormat("dd/M/yyyy", Locale.ENGLISH)
        try {
            val d1: Date = format.parse(dateStart)
            val d2: Date = format.parse(dateStop)

            //in milliseconds
            diff = d1.time - d2.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }


        return diff
    }

    /**
     * The authority is the package name plus ".helpers" plus the file_provider_authority string. A
     * FileProvider with exactly that authority must be declared, or getUriForFile throws
     * IllegalArgumentException.
     */
    fun getURI(activity: Activity, file: File): Uri {
        return FileProvider.getUriForFile(
            activity,
            activity.packageName + ".helpers" + activity.getString(R.string.file_provider_authority),
            file
        )
    }

    // 1 opens the statement, 2 sends it by e-mail, 3 shares it
    fun openPdf(activity: Activity, type: Int) {
        val file = DownloadHelper.getFile(activity)
        // File.length() is also 0 for a file that does not exist, so a missing statement shows the
        // same error dialog as an empty one.
        if (file.length() == 0L) {
            showErrorMessage(
                activity,
                activity.getString(R.string.statement_empty_msg),
                activity.getString(R.string.ok),
                PrettyDialogCallback { }
            )
        } else {
            try {
                // The extension comes from a fixed file name, so the MIME type is the one
                // registered for "pdf", whatever file DownloadHelper returns.
                val mimeType = MimeTypeMap.getSingleton()
                    .getMimeTypeFromExtension(FilenameUtils.getExtension("Statement.pdf"))
                // Built with the same authority as getURI, so the two must be changed together.
                val fileUri = FileProvider.getUriForFile(
                    activity,
                    activity.packageName + ".helpers" + activity.getString(R.string.file_provider_authority),
                    file
                )
                if (type == 1) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    providerPermissionAdd(activity, fileUri, intent)
                    intent.setDataAndType(fileUri, mimeType)
                    // Assigning flags replaces every earlier flag, so the read-grant flag must be
                    // added after this line and not before it.
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivity(intent)
                } else if (type == 2) {
                    // The e-mail path attaches the file as a stream and leaves the recipient list
                    // and body empty for the user to fill in.
                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "plain/text"
                    intent.putExtra(Intent.EXTRA_EMAIL, arrayOf<String>())
                    intent.putExtra(Intent.EXTRA_SUBJECT, "gpay statement")
                    intent.putExtra(Intent.EXTRA_TEXT, "")
                    if (fileUri != null) {
                        intent.putExtra(Intent.EXTRA_STREAM, fileUri)
                    }
                    providerPermissionAdd(activity, fileUri, intent)
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivity(Intent.createChooser(intent, "Sending email..."))
                } else if (type == 3 && fileUri != null) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_STREAM, fileUri)
                    intent.type = "application/pdf"
                    providerPermissionAdd(activity, fileUri, intent)
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                    activity.startActivity(Intent.createChooser(intent, "Share To : "))
                }
            } catch (e: Exception) {
                Toast.makeText(activity, "No PDF reader found to open this file.", Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Grants read and write access on the URI to every package that can handle the intent as it is
     * at call time. The grant therefore only reaches apps matched by the action, data and type
     * already set on the intent.
     */
    fun providerPermissionAdd(context: Context, uri: Uri, intent: Intent) {
        val resInfoList: List<ResolveInfo> =
            context.packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
        for (resolveInfo in resInfoList) {
            context.grantUriPermission(
                resolveInfo.activityInfo.packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
        }
    }

    /**
     * Shows an error dialog with one button that first dismisses the dialog and then runs the
     * optional callback. It returns null instead of a dialog when the activity is finishing or the
     * dialog cannot be built.
     */
    fun showErrorMessage(
        activity: Activity,
        message: String,
        buttonText: String,
        callback: PrettyDialogCallback?
    ): PrettyDialog? {
        if (!activity.isFinishing) {
            try {
                val dialog = PrettyDialog(activity)
                dialog.setMessage(message)
                    .setIcon(libs.mjn.prettydialog.R.drawable.pdlg_icon_close)
                    .setIconTint(R.color.red)
                    .addButton(buttonText, libs.mjn.prettydialog.R.color.pdlg_color_white, R.color.primary) {
                        dialog.dismiss()
                        callback?.onClick()
                    }
                    .show()
                return dialog
            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
        return null
    }

    /**
     * A null or empty input is rejected before the platform e-mail pattern is applied.
     */
    fun isValidEmail(target: CharSequence?): Boolean {
        return if (TextUtils.isEmpty(target)) {
            false
        } else {
            Patterns.EMAIL_ADDRESS.matcher(target!!).matches()
        }
    }


    /**
     * A null activity throws at the !!. The confirm button only dismisses the dialog with its
     * animation.
     */
    fun showSuccessCashInMessage(
        activity: Activity?,
        title :String,
        message: String?,
        buttonTitle: String,

        ) {
        if (!activity!!.isFinishing) {
            SweetAlertDialog(activity, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(title)
                .setContentText(message)
                .setConfirmText(buttonTitle)
                .setConfirmClickListener(object : SweetAlertDialog.OnSweetClickListener {
                    override fun onClick(sDialog: SweetAlertDialog?) {
                        sDialog?.dismissWithAnimation()
                    }
                })
                .show()
        }
    }
  /**
   * The dialog cannot be cancelled by back press or an outside touch, so onConfirmation is the
   * only exit. A null onConfirmation throws when the button is pressed.
   */
  fun showFavoriteSuccessMessage(activity: Activity?, onConfirmation: OnConfirmation?) {
        if (!activity!!.isFinishing) {
            val pDialog: SweetAlertDialog = SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
                .setContentText(activity.getString(R.string.favourite_added_success))
                .setConfirmText(activity.getString(R.string.txt_ok))
                .setConfirmClickListener(object : SweetAlertDialog.OnSweetClickListener {
                    override fun onClick(sDialog: SweetAlertDialog?) {
                        onConfirmation!!.onButtonClicked()
                    }
                })
            pDialog.setCancelable(false)
            pDialog.show()
        }
    }


    /**
     * The title parameter is used as the confirm button's text, not as a dialog title. Nothing is
     * shown when the activity is finishing.
     */
    @JvmStatic
    fun showSuccessMessage(
        activity: Activity,
        message: String?,
        title: String,
        onConfirmation: OnConfirmation

    ) {
        if (!activity.isFinishing) {
            SweetAlertDialog(activity, SweetAlertDialog.NORMAL_TYPE)
                .setContentText(message)
                .setConfirmText(title)
                .setConfirmClickListener {
                    onConfirmation.onButtonClicked()
                }
                .show()
        }
    }
    /**
     * Same as the overload above, with the localized OK text as the button label.
     */
    @JvmStatic
    fun showSuccessMessage(activity: Activity, message: String?, onConfirmation: OnConfirmation) {
        showSuccessMessage(activity, message, activity.getString(R.string.txt_ok), onConfirmation)
    }

    /**
     * A fun interface, so Kotlin callers can pass a lambda for the confirmation callback.
     */
    fun interface OnConfirmation {
        fun onButtonClicked()
    }
    /**
     * Accepts only the local 11-digit form starting with "01", which is the shape getTrimedPhoneNo
     * produces from a prefixed number.
     */
    @JvmStatic
    fun isValidMsisdn(phoneNo : String): Boolean {
        return phoneNo.length == 11 && phoneNo.startsWith("01")
    }

    /**
     * Builds the chat page URL from fixed session values and the current msisdn. Because a, b and
     * c are empty, the number lands right after "c=", giving "…&a=&b=&c=<msisdn>&h=…". An empty
     * msisdn leaves c empty.
     */
    fun getChatUrl() :String{
        val chatSessionID = "YOUR_CHAT_SESSION_ID"
        val clientID = "YOUR_CHAT_CLIENT_ID"
        val gpayCustomerNumber = GPayStatic.msisdn ?: ""
        val chatServerUrl =  "static.revechat.com"
        val sessionAvenue = "gpay.example"
        val sessionPage = "/"
        val a = ""
        val b = ""
        val c = ""
        val sessionReferrer = "direct"
        val chatUrl = "https://$chatServerUrl/examplecorp/mobile/html/client.html?aid=$clientID&sid=$chatSessionID&a=$a&b=$b&c=$c$gpayCustomerNumber&h=$sessionAvenue&p=$sessionPage&r=$sessionReferrer"
        return chatUrl
    }
    /**
     * Uses the platform's general phone pattern, which is far looser than isValidMsisdn and
     * accepts many non-local formats.
     */
    @JvmStatic
    fun getPhnNoRegexMatch(phnNo:String) :Boolean {
        return Patterns.PHONE.matcher(phnNo).matches();
    }
    /**
     * Clears the stored app data and login response, zeroes the login timestamps and turns off the
     * banner and update flags. It then resets the in-memory session, the bill and statement
     * caches, favorites, offers and reminders, and stops the heartbeat. Fields not named here,
     * such as handshake, userProfile, appData and the flags above, keep their values.
     */
    fun logoutNew(activity: Context ) {

        PrefHelperNew.putValue(activity, GPayStatic.KeyAppData, "")

        PrefHelperNew.putValue(activity, GPayStatic.KeyLoginResponse, "")
        PrefHelperNew.putValue(activity, GPayStatic.TimeKeyLoginResponse, 0L)
        PrefHelperNew.putValue(activity, GPayStatic.TimeKeyUserLoggedIn, 0L)
        PrefHelperNew.putBoolean(activity, GPayStatic.KeyShowEmergencyBanner, false)
        PrefHelperNew.putBoolean(activity, GPayStatic.keyShowAppUpdate, false)

        msisdn = ""
       loginResponse  = null
        FragmentPendingBills.billResponse = null
        FragmentStatement.assocResp = null
        FragmentCheckBillStatus.assocResp = null
        cashBackList = null
        nirvoyFetchResponse = null
          if (HomeActivity.instance != null) {
              HomeActivity.instance = null
        }

        GPayApplication.heartbeatOn = false
        favoritesResponse  = null
        if (!favoritesItems.isNullOrEmpty())
             favoritesItems.clear()
        offerData = null

        ReminderHelper.reminderItems.clear()
        ReminderHelper.activeReminder.clear()
        ReminderHelper.expireReminder.clear()
        HomeScreenHelper.getCategoryList.clear()

    }

    /**
     * Campaign list shared across screens; logoutNew sets it to null.
     */
    var cashBackList: ArrayList<CampaignModel>? = null



    /**
     * ACTION_DIAL only fills in the dialer and needs no call permission. Any exception, such as no
     * dialer being installed, is swallowed with no message to the user.
     */
    fun openDialPad(activity: Activity, phoneNumber : String) {
        try {
            val dialIntent = Intent(Intent.ACTION_DIAL)
            dialIntent.data = Uri.parse("tel:$phoneNumber")
            activity.startActivity(dialIntent)  //load dial pad
        } catch (e: java.lang.Exception) {
        }
    }



    /**
     * Builds a geo URI at the agent's coordinates with the encoded address as the search label,
     * and targets that exact maps activity by class name. If that app is not installed,
     * resolveActivity returns null and nothing happens.
     */
    fun openMap(activity: Activity, item: AgentLocationsItem) {

        val latitude: String = item.lattitude.toString()
        val longitude: String = item.longitude.toString()
        val gmmIntentUri =
            Uri.parse("geo:$latitude,$longitude?q=" + Uri.encode(item.address))
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        mapIntent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        if (mapIntent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(mapIntent)
        }
    }


    @JvmField
    var IS_4G_confirm_needed = false

}
