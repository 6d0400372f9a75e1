/*
 * Runs the sign-in screen. The user enters a number, user/checksignin decides whether an OTP step
 * comes first, and a PIN dialog then posts user/v2/signin. A successful login is cached, registers
 * the push token and loads app data before HomeActivity opens. State moves through shared
 * GPayStatic fields (msisdn, loginResponse, appData, handshake, isSameUser) and preference keys,
 * so the call order matters: checkForLogin sets msisdn and KeyLastMsisdn before showPinDialog,
 * activeUser runs before getAppData, and getAppData ends in goToHomePage. Guest mode, deep links
 * and push links join the same getAppData path. onCreate also builds an auto-scrolling tutorial
 * pager, the language switch and the reminder and remote config state.
 */
package com.cc.grameenphone.features.auth.view

import android.Manifest.permission
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import com.cc.grameenphone.GPayApplication
import com.cc.grameenphone.R
import com.cc.grameenphone.common.activity.ForgotPinActivity
import com.cc.grameenphone.common.base.BaseActivity
import com.cc.grameenphone.common.base.BaseModel
import com.cc.grameenphone.common.dialogue.GPayDialog
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.fragment.TutorialFragment
import com.cc.grameenphone.common.interfaces.ProfileCallbackInterface
import com.cc.grameenphone.common.interfaces.ScheduleCallback
import com.cc.grameenphone.common.models.DeeplinkModel
import com.cc.grameenphone.common.models.HandshakeResponse
import com.cc.grameenphone.common.models.appdata.AppData
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createAppDataRequestBody
import com.cc.grameenphone.common.network.createCheckSignInRequestBody
import com.cc.grameenphone.common.network.createDoLoginRequestBody
import com.cc.grameenphone.common.network.createFirebaseTokenRequestBody
import com.cc.grameenphone.common.network.createHandshakeRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.databinding.ActivityLoginBinding
import com.cc.grameenphone.features.WelcomeScreenActivity
import com.cc.grameenphone.features.auth.interfaces.OTPResponseHandler
import com.cc.grameenphone.features.auth.model.LoginResponse
import com.cc.grameenphone.features.history.transactions.FragmentTransactions
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.more.view.FragmentMore
import com.cc.grameenphone.features.pending_bills.view.FragmentPendingBills
import com.cc.grameenphone.features.reminder.model.NotificationCustomDataModel
import com.cc.grameenphone.features.reminder.model.NotificationDataModel
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.DeepLinkHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.cc.grameenphone.helpers.RequestCodeHelper
import com.cc.grameenphone.helpers.aud.AudPagerAdapter
import com.cc.grameenphone.helpers.aud.PagerItems
import com.cc.grameenphone.helpers.views.SwitchTrackTextDrawable
import com.google.android.material.tabs.TabLayout
import com.google.firebase.FirebaseApp
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class LoginActivity : BaseActivity(), OTPResponseHandler {
    var binding: ActivityLoginBinding? = null
    /**
     * Created in onCreate. If it were still null, the gson?.let blocks would skip their cache
     * writes and the gson?.fromJson calls would yield null. The remote config listener instead
     * uses gson!! and would throw.
     */
    var gson: Gson? = null
    var loginPager: ViewPager? = null
    /**
     * Holds the PIN dialog that showPinDialog built most recently. Each call replaces it with a
     * new Dialog, and that dialog's click listeners dismiss it through this field.
     */
    var dialog: Dialog? = null
    /**
     * Set only after wallet creation returns (here or on the welcome screen). goToHomePage compares it with GPayStatic.msisdn to
     * open the profile instead of the home screen.
     */
    var newWalletMsisdn = ""
    /**
     * onCreate appends one entry per tutorial page, three in all, and hands the list to
     * AudPagerAdapter.
     */
    val itemLists = ArrayList<PagerItems>()
    /**
     * Comes from the DEEPLINK_URL extra. The marker value for Firebase dynamic link data makes
     * onCreate resolve the real link asynchronously first. Any other non-empty value is routed at
     * once, and an empty value routes nothing.
     */
    var notificationLink = ""
    /**
     * Filled from the msg extra at the end of onCreate. showPinDialog shows it once as a FORCE
     * alert and then resets it to empty, so later PIN dialogs do not repeat it.
     */
    var sessionTimeOutMsg: String? = ""
    /**
     * Kept so that onDestroy can remove the auto-scroll runnable. Because the runnable reposts
     * itself, it would otherwise keep running on the main looper after the activity is gone.
     */
    private var pagerHandler: Handler? = null
    private var pagerRunnable: Runnable? = null

    /**
     * Runs only after signin returns a success status. It publishes the response to GPayStatic and
     * persists it as JSON with a timestamp, which callDeeplinkOrPushMessage later checks against
     * the session time. It also stores the balance and resets FragmentPendingBills.billResponse.
     * It finishes with getAppData, which leads to the home screen.
     */
    private fun activeUser(response: LoginResponse) {
        GPayStatic.loginResponse = response
        // isSameUser was decided in checkForLogin before KeyLastMsisdn was overwritten. Logging in
        // with a different number than last time resets HOME_CATEGORY_KEY to empty.
        if (!GPayStatic.isSameUser) PrefHelperNew.putValue(
            this@LoginActivity,
            "HOME_CATEGORY_KEY",
            ""
        )
        gson?.let {
            PrefHelperNew.putValue(
                this,
                GPayStatic.KeyLoginResponse,
                it.toJson(
                    GPayStatic.loginResponse
                )
            )
        }
        PrefHelperNew.putValue(this, GPayStatic.keyUserBalance, response.balance)
        val currentTimeStamp = System.currentTimeMillis()
        PrefHelperNew.putValue(this, GPayStatic.TimeKeyLoginResponse, currentTimeStamp)
        PrefHelperNew.putValue(this, GPayStatic.TimeKeyUserLoggedIn, 1L)
        FragmentPendingBills.billResponse = null

        //FirebaseToken API Call
        val simpleDateFormat = SimpleDateFormat("dd/M/yyyy", Locale.getDefault())
        val todayDate = simpleDateFormat.format(Date())
        val preferences = getSharedPreferences("FIREBASEID", MODE_PRIVATE)
        val firebaseToken = preferences.getString("firebase_id", null)
        val keyFirebaseID = GPayStatic.KeyFirebaseID + GPayStatic.msisdn
        val keyLastSaveTimeFirebaseID = GPayStatic.KeyFirebaseIDSaveTime + GPayStatic.msisdn
        val preTokenValue = PrefHelperNew.getValue(this, keyFirebaseID)
        // When none of the three cases applies, no request is made. For example, an unchanged
        // token saved three days ago triggers nothing, and the same token at seven days triggers
        // an update. A null or empty current token never reaches the server, because
        // callFirebaseTokenAPI returns early.
        if (PrefHelperNew.getValue(this, keyFirebaseID).isEmpty()) {
            /* Token does not exist takes firebase_id value of SharedPreferences and do create call */
            callFirebaseTokenAPI("create", firebaseToken, keyFirebaseID, keyLastSaveTimeFirebaseID, todayDate)
        } else if (PrefHelperNew.getValue(this, keyFirebaseID) != firebaseToken) {
            /* Saved token does not match with SharedPreferences value, update API call */
            callFirebaseTokenAPI("update", firebaseToken, keyFirebaseID, keyLastSaveTimeFirebaseID, todayDate)
        } else if (GPayStatic.diffBetweenDates(todayDate, PrefHelperNew.getValue(this, keyLastSaveTimeFirebaseID)) >= 7L) {
            /* After Every 7days of Same token, update API call */
            callFirebaseTokenAPI("update", firebaseToken, keyFirebaseID, keyLastSaveTimeFirebaseID, todayDate)
        }
        getAppData()
    }


    /**
     * Opens ForgotPinActivity with the mode in the forgot extra. The reset PIN popup passes
     * forget, and the support link elsewhere passes need_support in the same extra.
     */
    private fun openForgotPinActivity(status: String) {
        val intent = Intent(this, ForgotPinActivity::class.java)
        intent.putExtra("forgot", status)
        routeActivity(intent, false)
    }

    /**
     * Advances the tutorial by one page with a smooth scroll, wrapping to page 0 once currentItem
     * reaches the pager's childCount minus one. For example, with childCount 3, currentItem 2 goes
     * to 0 and currentItem 1 goes to 2.
     */
    private fun pagerAutoScroll() {
        var nextIndex = loginPager!!.currentItem
        if (nextIndex >= loginPager!!.childCount - 1) {
            nextIndex = 0
        } else nextIndex++
        loginPager?.setCurrentItem(nextIndex, true)
    }

    /**
     * Shown when signin reports a PIN-reset status. Only the onCancel callback leads anywhere: it
     * opens the forgot PIN flow in forget mode. onSubmit just closes the dialog, and onForgot does
     * nothing.
     */
    private fun showResetPinPopup() {
        GPayDialog.openDialogBox(this,
            "reset_pin",
            null,
            null,
            object : GPayDialog.OnResponseCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.cancel()
                    openForgotPinActivity("forget")
                }

                override fun onSubmit(dialog: Dialog, pin: String) {
                    dialog.cancel()
                }

                override fun onForgot(dialog: Dialog) {}
            })
    }

    /**
     * Routes a parsed deep or push link. An empty path list does nothing. A first segment equal to
     * createwallet, in any case, starts wallet creation for a result. Any other link saves the URL
     * under DEEP_LINK_KEY, with null stored as empty, and then runs getAppData.
     */
    fun callDeeplinkOrPushMessage(linkSegmentModel: DeeplinkModel, url: String?) {
        if (linkSegmentModel.linkPaths.isNotEmpty()) {
            if (linkSegmentModel.linkPaths[0].equals("createwallet", ignoreCase = true)) {
                startActivityForResult(
                    Intent(
                        this@LoginActivity,
                        CreateWalletActivity::class.java
                    ), GPayStatic.OTPCREATEWALLET
                )
            } else {
                PrefHelperNew.putValue(this@LoginActivity, "DEEP_LINK_KEY", url ?: "")
                val responseText = PrefHelperNew.getValue(
                    this@LoginActivity,
                    GPayStatic.KeyLoginResponse
                )
                val keyLastMsisdn = PrefHelperNew.getValue(
                    this@LoginActivity,
                    GPayStatic.KeyLastMsisdn
                )
                // The cached login is restored only if it was saved within the configured session
                // time and both the JSON and the last number are non-empty. getConfigSessionTime
                // is divided by 60 and truncated first, so 1800 becomes 30 and 90 becomes 1.
                // Otherwise getAppData runs with no login restored, and goToHomePage clears msisdn
                // if GPayStatic.isLoggedIn() is false.
                if (PrefHelperNew.getIfDataHasValidity(
                        this@LoginActivity,
                        GPayStatic.TimeKeyLoginResponse,
                        (AppHelper.getConfigSessionTime() / 60).toInt()
                    ) && !responseText.equals("", ignoreCase = true) && !keyLastMsisdn.equals(
                        "",
                        ignoreCase = true
                    )
                ) {
                    GPayStatic.loginResponse =
                        gson?.fromJson(responseText, LoginResponse::class.java)
                    GPayStatic.msisdn = keyLastMsisdn
                }
                getAppData()
            }
        }
    }

    /**
     * Registers the push token with the server; Action is create or update. It does nothing for a
     * null or empty token, and when the token is present Action must be non-null. The token and
     * today's date are saved only on a success response, so after a failed call the next login
     * finds the old values and sends the request again.
     */
    fun callFirebaseTokenAPI(Action: String?, firebaseID: String?, keyFirebaseID: String, keyLastSaveTimeFirebaseID: String, todayDate: String) {
        if (!TextUtils.isEmpty(firebaseID)) {
            ApiRepositoryImp.callAPI(
                false,
                this@LoginActivity,
                "user/firebaseToken",
                createFirebaseTokenRequestBody(this@LoginActivity, Action!!, firebaseID!!),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun isLoaderShowing(showing: Boolean) {
                        loaderShowing(showing)
                    }

                    override fun onResultReceived(responseData: String?) {
                        if (responseData != null) {
                            val baseResponse: BaseModel =
                                AppHelper.getBaseResponse(responseData)
                            if (baseResponse.isSuccess) {
                                PrefHelperNew.putValue(
                                    this@LoginActivity, keyFirebaseID,
                                    firebaseID as String
                                )
                                PrefHelperNew.putValue(
                                    this@LoginActivity, keyLastSaveTimeFirebaseID,
                                    todayDate
                                )
                            }
                        }
                    }

                    // The message is shown at the top no matter which type the API layer passes.
                    override fun showMessage(message: String, messageType: MessageShowingType?) {
                        showAlertMessage(
                            message,
                            MessageShowingType.SHOW_TOP
                        )
                    }
                })
        }
    }

    /**
     * Needs READ_PHONE_STATE for the device id. Without it, the method requests the permission,
     * and onRequestPermissionsResult calls back in here under PhoneStateCode. On success it
     * settles msisdn and works out isSameUser before overwriting KeyLastMsisdn. It then either
     * routes through OTPActivity, with this activity as the OTP handler, or opens the PIN dialog
     * directly.
     */
    fun checkForLogin() {
        if (hasPermission(permission.READ_PHONE_STATE)) {
            // The untrimmed field text is what the request sends. Only the stored msisdn passes
            // through getTrimedPhoneNo.
            val mobileNo = binding?.etNumber?.text.toString()
            val imeiDeviceId = GPayStatic.getIMEIDeviceId(this)
            ApiRepositoryImp.callAPI(
                false,
                this@LoginActivity,
                "user/checksignin",
                createCheckSignInRequestBody(imeiDeviceId, mobileNo),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun isLoaderShowing(showing: Boolean) {
                        loaderShowing(showing)
                    }

                    override fun onResultReceived(responseData: String?) {
                        if (responseData != null) {
                            val checkSignInResponse: BaseModel =
                                AppHelper.getBaseResponse(responseData)
                            if (checkSignInResponse.isSuccess
                            ) {
                                GPayStatic.firebaseLogEvent(
                                    "login", this@LoginActivity,
                                    "",
                                    ""
                                )
                                GPayStatic.msisdn = GPayStatic.getTrimedPhoneNo(mobileNo)
                                // This must run before KeyLastMsisdn is overwritten just below.
                                // Otherwise the comparison would always see the new number and
                                // count every login as the same user.
                                GPayStatic.isSameUser = GPayStatic.msisdn.equals(
                                    PrefHelperNew.getValue(this@LoginActivity, GPayStatic.KeyLastMsisdn), true
                                )
                                PrefHelperNew.putValue(
                                    this@LoginActivity,
                                    GPayStatic.KeyLastMsisdn,
                                    GPayStatic.msisdn
                                )
                                val serverRes = getStringResult(
                                    responseData,
                                    "otpRequired"
                                )
                                // otpRequired is read as text and compared without case. Any value
                                // other than true skips the OTP step and goes straight to the PIN
                                // dialog.
                                if (serverRes.equals("true", ignoreCase = true)) {
                                    // OTPActivity reports back through onOTPValidated, which opens
                                    // the PIN dialog after a one-second delay.
                                    GPayStatic.onOtpResponse = this@LoginActivity
                                    val intent = Intent(
                                        this@LoginActivity,
                                        OTPActivity::class.java
                                    )
                                    intent.putExtra(
                                        "Service",
                                        GPayStatic.TRANSACTIONFORCHECKSIGNIN
                                    )
                                    routeActivity(intent, false)
                                } else {
                                    showPinDialog()
                                }
                            } else {
                                showAlertMessage(
                                    checkSignInResponse.message,
                                    MessageShowingType.SHOW_TOP
                                )
                            }
                        }
                    }

                    override fun showMessage(message: String, messageType: MessageShowingType?) {
                        showAlertMessage(
                            message,
                            MessageShowingType.SHOW_TOP
                        )
                    }
                })
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(
                    permission.READ_PHONE_STATE
                ), GPayStatic.PhoneStateCode
            )
        }
    }

    /**
     * Loads app configuration, and both the cache path and a successful response end in
     * goToHomePage. Cached AppData under KeyAppData is used without a request if it is younger
     * than appDataCacheMin and non-empty. Otherwise user/v2/getappdata is called with the device
     * id, or with an empty id when the phone permission is missing. A failed response shows the
     * server message and stays on this screen.
     */
    fun getAppData() {
        val responseText = PrefHelperNew.getValue(
            this@LoginActivity,
            GPayStatic.KeyAppData
        )
        if (PrefHelperNew.getIfDataHasValidity(
                this@LoginActivity,
                GPayStatic.TimeKeyAppData,
                GPayStatic.appDataCacheMin
            ) && !responseText.equals("", ignoreCase = true)
        ) {
            GPayStatic.appData = gson?.fromJson(responseText, AppData::class.java)
            cancelProgressBar()
            goToHomePage()
        } else {
            var imeiDeviceId = ""
            if (hasPermission(permission.READ_PHONE_STATE)) {
                imeiDeviceId = GPayStatic.getIMEIDeviceId(this)
            }
            ApiRepositoryImp.callAPI(
                true,
                this@LoginActivity,
                "user/v2/getappdata",
                createAppDataRequestBody(imeiDeviceId),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun isLoaderShowing(showing: Boolean) {
                        loaderShowing(showing)
                    }

                    override fun onResultReceived(responseData: String?) {
                        if (responseData != null) {
                            val checkSignInResponse: BaseModel =
                                AppHelper.getBaseResponse(responseData)
                            if (checkSignInResponse.isSuccess
                            ) {
                                val serverRes = getStringResult(
                                    responseData,
                                    "data"
                                )
                                val appData = AppData()
                                // The new object is published to GPayStatic before
                                // setFieldsFromData fills it. The JSON written to KeyAppData below
                                // is therefore the filled object.
                                GPayStatic.appData = appData
                                appData.setFieldsFromData(serverRes, false)
                                gson?.let {
                                    PrefHelperNew.putValue(
                                        this@LoginActivity,
                                        GPayStatic.KeyAppData,
                                        it.toJson(
                                            GPayStatic.appData
                                        )
                                    )
                                }
                                // The timestamp written here is what getIfDataHasValidity measures
                                // against appDataCacheMin on the next call.
                                PrefHelperNew.putValue(
                                    this@LoginActivity,
                                    GPayStatic.TimeKeyAppData,
                                    System.currentTimeMillis()
                                )
                                GPayStatic.userProfile = null
                                goToHomePage()
                            } else {
                                showAlertMessage(
                                    checkSignInResponse.message,
                                    MessageShowingType.SHOW_TOP
                                )
                            }
                        }
                    }

                    override fun showMessage(message: String, messageType: MessageShowingType?) {
                        showAlertMessage(
                            message,
                            MessageShowingType.SHOW_TOP
                        )
                    }
                })
        }
    }

    /**
     * Final step of every entry path. For a logged-in user it turns on the heartbeat, stamps the
     * balance update time, posts the login balance and starts the balance timers. For a guest it
     * clears msisdn. It then resets the transactions cache and opens HomeActivity as a fresh task,
     * except when msisdn equals newWalletMsisdn: then the profile is loaded and opened, and this
     * activity finishes.
     */
    fun goToHomePage() {
        try {
            if (GPayStatic.isLoggedIn()) {
                GPayApplication.heartbeatOn = true
                PrefHelperNew.putValue(
                    this@LoginActivity,
                    GPayStatic.Balance_Update_Time_Key,
                    System.currentTimeMillis()
                )
                // loginResponse is read with !! here. If it were null, the outer catch would only
                // print the trace, and navigation would not happen.
                gPayApp?.userBalance?.postValue("" + GPayStatic.loginResponse!!.balance)
                try {
                    // Exceptions from starting the balance timers are ignored, so that navigation
                    // still goes ahead.
                    gPayApp?.startScheduledBalanceUpdate()
                    gPayApp?.startBalanceUpdateTimer()
                } catch (e: java.lang.Exception) {
                }
                GPayStatic.isSameUser = GPayStatic.msisdn.equals(
                    PrefHelperNew.getValue(
                        this@LoginActivity,
                        GPayStatic.KeyLastMsisdn
                    ), ignoreCase = true
                )
            } else GPayStatic.msisdn = ""
            FragmentTransactions.tResponse = null
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags =
                Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("localization_changed", "No")
            // For example, if a wallet was just created for a number and that same number logs in,
            // the profile opens instead of home. An empty msisdn never takes this branch, even
            // though newWalletMsisdn also starts empty.
            if (GPayStatic.msisdn.equals(newWalletMsisdn, ignoreCase = true) && !GPayStatic.msisdn.equals(
                    "",
                    ignoreCase = true
                )
            ) {
                FragmentMore.openProfile(
                    this,
                    false,
                    object : ProfileCallbackInterface {
                        override fun onProfileLoaded() {
                            FragmentMore.openProfileActivity(this@LoginActivity, true)
                            finish()
                        }
                    },
                    this
                )
            } else routeActivity(intent, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs when connectivity comes back, and requests the handshake only if none is held yet.
     * showForceUpdateDialogue and the PIN length limits read GPayStatic.handshake. Messages that
     * arrive with a null type are not shown.
     */
    override fun networkBackListener() {
        if (GPayStatic.handshake == null) ApiRepositoryImp.callAPIWithValidation(
            false,
            this@LoginActivity,
            "user/v2/handshake",
            createHandshakeRequestBody(),
            object : BaseApiImp.OnApiResponseReceived {
                override fun isLoaderShowing(showing: Boolean) {
                    loaderShowing(showing)
                }

                override fun onResultReceived(responseData: String?) {
                    if (responseData != null) {
                        val handshakeResponse = HandshakeResponse()
                        // The handshake is assigned before its fields are filled. It stays
                        // non-null from then on, so later network returns skip the request.
                        GPayStatic.handshake = handshakeResponse
                        handshakeResponse.setFieldsFromData(responseData)
                    }
                }

                override fun showMessage(message: String, messageType: MessageShowingType?) {
                    if (messageType != null) {
                        showAlertMessage(
                            message,
                            messageType
                        )
                    }
                }
            })
    }

    /**
     * Restores the reminder models from preferences, then fetches remote config to set reminder
     * quotas and cash-in options. The local part has to come first, because the remote listener
     * computes remaining counts on the models loaded here. onCreate's try only covers work done
     * synchronously; the completion listener runs later, outside it.
     */
    fun notificationsDataFromLocal() {

        //Get Reminder Notifications Data from Local Database
        val notificationsData = PrefHelperNew.getValue(this@LoginActivity, "REMINDER_NOTIFICATIONS")
        if (!TextUtils.isEmpty(notificationsData)) {
            if (gson != null) {
                ReminderHelper.notificationModel = gson!!.fromJson(
                    notificationsData,
                    NotificationDataModel::class.java
                )
                //Update Last Count Value
                ReminderHelper.lastItemValue = if (ReminderHelper.notificationModel.notifications.size > 0) ReminderHelper.notificationModel.notifications[ReminderHelper.notificationModel.notifications.size-1].id+1 else 1
                //Remove items if date is less than current Date
                ReminderHelper.clearPastDateItems()
            }
        }

        val customNotificationsData = PrefHelperNew.getValue(
            this@LoginActivity,
            "REMINDER_CUSTOM_NOTIFICATIONS"
        )
        if (!TextUtils.isEmpty(customNotificationsData)) {
            if (gson != null) {
                ReminderHelper.customNotificationModel = gson!!.fromJson(
                    customNotificationsData,
                    NotificationCustomDataModel::class.java
                )
                //Remove items if date is less than current Date
                ReminderHelper.clearPastDateCustomItems(this)
            }
        }

        //Fetch and Save Remote Config Data Start
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // Default settings leave the library's fetch interval in place. The XML defaults answer
        // for any key that has not been fetched and activated.
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        val task = mFirebaseRemoteConfig.fetchAndActivate()
        // The listener is bound to this activity, so it is not delivered once the activity has
        // stopped.
        task.addOnCompleteListener(this) { task ->
            if (task.isSuccessful) {
                ReminderHelper.remoteCategoryList = gson!!.fromJson(
                    mFirebaseRemoteConfig.getString(ReminderHelper.REMOTE_CATEGORY),
                    object : com.google.gson.reflect.TypeToken<List<String?>?>() { }.type
                )
            }
            // The reminder quotas come from the last activated values, or the defaults when no
            // fetch ever succeeded; the slots already taken by scheduled alarms stay taken.
            ReminderHelper.customNotificationModel.maxCount = mFirebaseRemoteConfig.getLong(GPayStatic.REMINDER_MAX_COUNT).toInt()
            // remaining is maxCount minus the alarms already scheduled. A max of 10 with 3
            // scheduled leaves 7, and the value goes negative if more are scheduled than the new
            // max allows.
            ReminderHelper.customNotificationModel.remaining = ReminderHelper.customNotificationModel.maxCount - ReminderHelper.getScheduleCustomActiveList()
            ReminderHelper.notificationModel.maxCount = mFirebaseRemoteConfig.getLong(GPayStatic.REMINDER_REMOTE_CONFIG_KEY).toInt()
            ReminderHelper.notificationModel.remaining = ReminderHelper.notificationModel.maxCount - ReminderHelper.getScheduleActiveList()
            // The add-money quick amounts and the employee cash-in limit, likewise.
            AppHelper.getRemoteConfigModel().cashInQuickSelectionAmounts = gson!!.fromJson(
                mFirebaseRemoteConfig.getString(GPayStatic.WALLET_CASH_IN_REMOTE_CONFIG_KEY),
                LoginActivitySaveRemoteConfigData2().type
            )
            // The employee cash-in limit is kept as the raw config string, with no parsing here.
            AppHelper.getRemoteConfigModel().gpEmployeeMaxCashInAmount = mFirebaseRemoteConfig.getString(GPayStatic.EMPLOYEE_CASH_IN_REMOTE_CONFIG_KEY)
        }
        //Fetch and Save Remote Config Data End


    }


    /**
     * Acts only on result code 1, not on RESULT_OK, which is -1. For a wallet-creation result, it
     * records the current number as newWalletMsisdn, puts it in the field and starts login at
     * once. goToHomePage can then open the profile for that number.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == 1) {
            try {
                if (requestCode == GPayStatic.OTPCREATEWALLET) {
                    newWalletMsisdn = GPayStatic.msisdn
                    if (GPayStatic.msisdn != null && GPayStatic.msisdn.isNotEmpty()) {
                        binding?.etNumber?.setText(GPayStatic.msisdn)
                    }
                    onLoginButtonPressed()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        GPayStatic.hideKeyboard(this)
    }

    /**
     * Order matters here. The locale is set before inflation so strings load in the saved
     * language. gson is created before notificationsDataFromLocal and before any listener. The
     * entry route runs last, after all views are wired: a dynamic link, a plain link, the guest
     * extra, or an automatic check of the saved number.
     */
    @SuppressLint("SetTextI18n")
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLocale(PrefHelperNew.getValue(this@LoginActivity, GPayStatic.KeyLastSetLang))
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding!!.root)
        if (intent.hasExtra("DEEPLINK_URL")) {
            notificationLink = intent.getStringExtra("DEEPLINK_URL").toString()
        }
        newWalletMsisdn = intent.getStringExtra("newWalletMsisdn") ?: ""
        gson = Gson()
        binding!!.appIcon.setImageResource(R.drawable.ic_gpay_logo_horizontal)
        binding!!.backToWelcome.setImageResource(R.drawable.ic_close)
        val lastMsisdn = PrefHelperNew.getValue(this@LoginActivity, GPayStatic.KeyLastMsisdn)
        binding!!.etNumber.setText(lastMsisdn)
        binding!!.footer.switchLanguage.trackDrawable = SwitchTrackTextDrawable(this, getString(R.string.english), getString(R.string.bangla))
        // The switch starts checked when the saved language equals local_bn. Its listener is
        // attached further down, so this initial setChecked does not trigger a locale change.
        binding!!.footer.switchLanguage.setChecked(PrefHelperNew.getValue(this@LoginActivity, GPayStatic.KeyLastSetLang) == getString(R.string.local_bn))
        binding!!.tvChangeEnvironment.visibility = View.GONE
        loginPager = findViewById(R.id.login_pager)
        val loginTabLayout = findViewById<TabLayout>(R.id.login_tabLayout)
        val tutorialFragment1 = TutorialFragment.newInstance(R.drawable.ic_login_ui_image_1, getString(R.string.welcome_msg_1), false)
        val tutorialFragment2 = TutorialFragment.newInstance(R.drawable.ic_login_ui_image_2, getString(R.string.welcome_msg_2), false)
        val tutorialFragment3 = TutorialFragment.newInstance(R.drawable.ic_login_ui_image_3, getString(R.string.welcome_msg_3), false)
        itemLists.add(PagerItems("", tutorialFragment1))
        itemLists.add(PagerItems("", tutorialFragment2))
        itemLists.add(PagerItems("", tutorialFragment3))
        val audPagerAdapter = AudPagerAdapter(this@LoginActivity, supportFragmentManager, itemLists)
        loginPager?.adapter = audPagerAdapter
        loginTabLayout.setupWithViewPager(loginPager)

        // Pager auto scroll
        val handler = Handler(Looper.getMainLooper())
        val runnable: Runnable = object : Runnable {
            override fun run() {
                pagerAutoScroll()
                handler.postDelayed(this, 5000)
            }
        }
        handler.postDelayed(runnable, 5000)
        pagerHandler = handler
        pagerRunnable = runnable

        // Fetch the Notifications from the local DB and Firebase Remote Config
        try {
            notificationsDataFromLocal()
        } catch (e: Exception) {
        }

        // Create Wallet Button Text color section
        if (PrefHelperNew.getValue(this@LoginActivity, GPayStatic.KeyLastSetLang) == getString(R.string.local_bn)) {
            val mainKeyText = "\u0993\u09af\u09bc\u09be\u09b2\u09c7\u099f \u09a8\u09c7\u0987? \u0993\u09af\u09bc\u09be\u09b2\u09c7\u099f \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09c1\u09a8"
            val spannableStringBuilder = SpannableString(mainKeyText)
            val foregroundColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.primary
                )
            )
            val startIndex = 12
            val endIndex = spannableStringBuilder.toString().length
            spannableStringBuilder.setSpan(
                foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding!!.btnCreateWallet.text = spannableStringBuilder
        } else {
            val mainKeyText = "Don't have a wallet? Create Wallet"
            val spannableStringBuilder = SpannableString(mainKeyText)
            val foregroundColorSpan = ForegroundColorSpan(
                ContextCompat.getColor(
                    this,
                    R.color.primary
                )
            )
            val startIndex = 20
            val endIndex = spannableStringBuilder.toString().length
            spannableStringBuilder.setSpan(
                foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            binding!!.btnCreateWallet.text = spannableStringBuilder
        }

        // Checked maps to bn and unchecked to en. The language is applied and saved at once, and
        // the wallet prompt is recolored. The bn branch is chosen by comparing with the local_bn
        // string resource.
        binding!!.footer.switchLanguage.setOnCheckedChangeListener { buttonView, isChecked ->
            val language: String = if (isChecked) {
                "bn"
            } else {
                "en"
            }
            setLocale(language)
            PrefHelperNew.putValue(this@LoginActivity, GPayStatic.KeyLastSetLang, language)
            if (language == getString(R.string.local_bn)) {
                val mainKeyText = "\u0993\u09af\u09bc\u09be\u09b2\u09c7\u099f \u09a8\u09c7\u0987? \u0993\u09af\u09bc\u09be\u09b2\u09c7\u099f \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09c1\u09a8"
                val spannableStringBuilder = SpannableString(mainKeyText)
                val foregroundColorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.primary
                    )
                )
                val startIndex = 12
                val endIndex = spannableStringBuilder.toString().length
                spannableStringBuilder.setSpan(
                    foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding!!.btnCreateWallet.text = spannableStringBuilder
            } else {
                val mainKeyText = "Don't have a wallet? Create Wallet"
                val spannableStringBuilder = SpannableString(mainKeyText)
                val foregroundColorSpan = ForegroundColorSpan(
                    ContextCompat.getColor(
                        this,
                        R.color.primary
                    )
                )
                val startIndex = 20
                val endIndex = spannableStringBuilder.toString().length
                spannableStringBuilder.setSpan(
                    foregroundColorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                binding!!.btnCreateWallet.text = spannableStringBuilder
            }
        }
        binding!!.backToWelcome.setOnClickListener {
            // If the fragment back stack is empty, the welcome screen opens as a fresh task.
            // Otherwise the top fragment is popped.
            if (supportFragmentManager.backStackEntryCount == 0) {
                val intent = Intent(this@LoginActivity, WelcomeScreenActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                startActivity(intent)
            } else {
                onBackPressed()
            }
        }
        binding!!.footer.helplineNum.setOnClickListener {
            GPayStatic.firebaseLogEvent("hotline_number_tap", this@LoginActivity, "", "")
            GPayStatic.openDialPad(this@LoginActivity, "12345")
        }
        binding!!.btnLogin.setOnClickListener { onLoginButtonPressed() }
        // Guest entry. With the phone permission it loads app data at once. Without it, the
        // permission is requested under CALL_GUEST, and onRequestPermissionsResult continues with
        // getAppData.
        binding!!.txtSkip.setOnClickListener {
            GPayStatic.firebaseLogEvent("Guest_Mode_Visited", this@LoginActivity, "", "")
            if (hasPermission(permission.READ_PHONE_STATE)) {
                getAppData()
            } else {
                ActivityCompat.requestPermissions(
                    this@LoginActivity,
                    arrayOf(
                        permission.READ_PHONE_STATE
                    ), GPayStatic.CALL_GUEST
                )
            }
        }
        binding!!.btnCreateWallet.setOnClickListener {
            startActivityForResult(
                Intent(
                    this@LoginActivity,
                    CreateWalletActivity::class.java
                ), GPayStatic.OTPCREATEWALLET
            )
        }
        binding!!.footer.txtSupport.setOnClickListener {
            GPayStatic.firebaseLogEvent("need_support_tap", this@LoginActivity, "", "")
            val intent = Intent(this@LoginActivity, ForgotPinActivity::class.java)
            intent.putExtra("forgot", "need_support")
            routeActivity(intent, false)
        }

        // The marker value means the intent carries Firebase dynamic link data. The link is
        // resolved asynchronously. If no data comes back, the marker string itself is parsed and
        // routed.
        if (notificationLink == "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA") {
            FirebaseApp.initializeApp(applicationContext)
            FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
                .addOnSuccessListener(this) { pendingDynamicLinkData ->
                    if (pendingDynamicLinkData != null) {
                        notificationLink = pendingDynamicLinkData.link.toString()
                        callDeeplinkOrPushMessage(
                            DeepLinkHelper.getLinkSegmentFromUrl(
                                notificationLink
                            ), notificationLink
                        )
                    } else callDeeplinkOrPushMessage(
                        DeepLinkHelper.getLinkSegmentFromUrl(
                            notificationLink
                        ), notificationLink
                    )
                }
        } else if (!TextUtils.isEmpty(notificationLink)) {
            callDeeplinkOrPushMessage(DeepLinkHelper.getLinkSegmentFromUrl(notificationLink), notificationLink)
        } else if (intent.getBooleanExtra("guest", false)) {
            // The welcome screen's guest button takes the same path as txtSkip.
            binding!!.txtSkip.performClick()
        } else {
            // Automatically checks the prefilled last number using the same test as
            // onLoginButtonPressed, but shows no field error. An empty field does nothing.
            val stringMsisdn = binding!!.etNumber.text
            if (!TextUtils.isEmpty(stringMsisdn.toString())) if (GPayStatic.isValidMsisdn(stringMsisdn.toString())) {
                checkForLogin()
            } else if (!GPayStatic.getPhnNoRegexMatch(stringMsisdn.toString())) checkForLogin()
        }
        // showPinDialog shows this message once and then clears it.
        if (intent != null && intent.hasExtra("msg")) {
            val bundle = intent.extras
            sessionTimeOutMsg = bundle?.getString("msg")
        }
    }

    /**
     * Goes ahead when the number is valid, or when it does not match getPhnNoRegexMatch. Only a
     * number that matches that pattern but fails isValidMsisdn gets the field error.
     */
    fun onLoginButtonPressed() {
        if (GPayStatic.isValidMsisdn(binding?.etNumber?.text.toString()) || !GPayStatic.getPhnNoRegexMatch(
                binding?.etNumber?.text.toString()
            )
        ) checkForLogin() else binding?.etNumber?.error = getString(R.string.phone_no_error_msg)
    }

    /**
     * Opens the PIN dialog after 1000 ms. The otp argument is not used here.
     */
    override fun onOTPValidated(otp: String) {
        scheduleTask(
            this@LoginActivity,
            object : ScheduleCallback {
                override fun runTask() {
                    showPinDialog()
                }
            }, 1000L
        )
    }

    override fun onOTPCancelled(otp: String) {
    }


    /**
     * If READ_PHONE_STATE is not granted, the activity finishes, whichever request this was. When
     * it is granted, PhoneStateCode resumes the login check and CALL_GUEST resumes guest mode; any
     * other code does nothing.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (hasPermission(permission.READ_PHONE_STATE)) {
            if (requestCode == GPayStatic.PhoneStateCode) {
                checkForLogin()
            } else if (requestCode == GPayStatic.CALL_GUEST) {
                getAppData()
            }
        } else {
            finish()
        }
    }

    /**
     * Appears only when AppHelper.isUpdateAvailable is set. Update type S adds a Later button that
     * dismisses the dialog. Any other type hides that button, and since the dialog cannot be
     * cancelled, its only action is opening Google Play. The handshake must be set, because its
     * version string and type are read with !!. The width is 80% of the visible frame, so 1080 px
     * gives 864.
     */
    fun showForceUpdateDialogue() {
        if (AppHelper.isUpdateAvailable) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.dialogue_common, null)
            val r = Rect()
            window?.decorView?.getWindowVisibleDisplayFrame(r)
            val viewWidth = (r.width() * 0.80f).toInt()
            view.minimumWidth = viewWidth
            dialog.setContentView(view)
            val txtTitle = dialog.findViewById<TextView>(R.id.txtTitle)
            val txtBody = dialog.findViewById<TextView>(R.id.txtBody)
            txtTitle.text = getString(R.string.update_app_to_continue)
            txtBody.text = getString(R.string.app_update_message, GPayStatic.handshake!!.cur_str_version)
            dialog.findViewById<AppCompatImageView>(R.id.image_icon).visibility = View.GONE
            val cancelButton = dialog.findViewById<Button>(R.id.btn_cancel)
            val submitButton = dialog.findViewById<Button>(R.id.btn_submit)
            if (GPayStatic.handshake!!.updateType == "S") {
                cancelButton.text = getString(R.string.later)
                cancelButton.visibility = View.VISIBLE
                cancelButton.setOnClickListener { v: View? -> dialog.dismiss() }
            } else {
                cancelButton.visibility = View.GONE
            }
            submitButton.text = getString(R.string.update)
            submitButton.setOnClickListener { v: View? -> AppHelper.openAppInGooglePlay(this@LoginActivity) }
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * Builds a new full-screen PIN dialog on each call and keeps it in dialog. The number shown
     * comes from KeyLastMsisdn, which checkForLogin wrote. The PIN length is checked against the
     * handshake limits before user/v2/signin is posted. The method also shows any pending
     * session-timeout message and then the force update dialog. Any exception while building is
     * ignored, in which case no dialog appears.
     */
    fun showPinDialog() {
        try {
            dialog = Dialog(this@LoginActivity)
            dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val r = Rect()
            window!!.decorView.getWindowVisibleDisplayFrame(r)
            val mInflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = mInflater.inflate(R.layout.login_pin_layout, null)
            // The minimum size matches the visible window frame, so the layout fills the screen
            // behind the transparent background.
            view.minimumWidth = r.width()
            view.minimumHeight = r.height()
            dialog?.setContentView(view)
            val txtForgot = dialog?.findViewById<TextView>(R.id.txtForgot)
            val txtMobile = dialog?.findViewById<TextView>(R.id.tv_mobile)
            val txtSkip = dialog?.findViewById<TextView>(R.id.tv_not_you)
            val btnLogin = dialog?.findViewById<AppCompatButton>(R.id.btnLogin)
            val cancel = dialog?.findViewById<AppCompatImageView>(R.id.imgCancel)
            val pinEdt = dialog?.findViewById<EditText>(R.id.etPassword)
            val lastMsisdn = PrefHelperNew.getValue(this@LoginActivity, GPayStatic.KeyLastMsisdn)
            txtMobile?.text = lastMsisdn
            txtForgot?.setOnClickListener {
                GPayStatic.openForgotActivity(this@LoginActivity)
                dialog?.cancel()
            }

            // Clears the entered number and closes the PIN dialog
            txtSkip?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (pinEdt != null) {
                        binding?.etNumber?.setText("")
                        AppHelper.hideKeyboard(pinEdt, this@LoginActivity)
                        dialog?.dismiss()
                    }
                }
            })
            if (pinEdt != null) pinEdt.requestFocus()
            if (pinEdt != null) pinEdt.setOnClickListener { v: View? ->
                val inputMethodManager =
                    pinEdt.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(pinEdt, InputMethodManager.SHOW_IMPLICIT)
            }
            btnLogin?.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    // The defaults of 4 and 6 apply when the handshake or its config values cannot
                    // be read. With limits of 4 and 6, 1234 and 123456 pass, while 123 gets the
                    // too-short error.
                    var pinLengthMin = 4
                    var pinLengthMax = 6
                    try {
                        pinLengthMin = AppHelper.getInt(GPayStatic.handshake!!.configData.pinMinLength)
                        pinLengthMax = AppHelper.getInt(GPayStatic.handshake!!.configData.pinMaxLength)
                    } catch (ignored: Exception) {
                    }
                    if (pinEdt?.text.toString().equals("", ignoreCase = true)) {
                        if (pinEdt != null) pinEdt.error = getString(R.string.pin_cant_empty)
                    } else if (pinEdt?.text.toString().length < pinLengthMin) {
                        if (pinEdt != null) pinEdt.error = getString(R.string.pin_less_thn)
                    } else if (pinEdt?.text.toString().length > pinLengthMax) {
                        if (pinEdt != null) pinEdt.error = getString(R.string.pin_less_thn)
                    } else if (pinEdt != null) {
                        AppHelper.hideKeyboard(pinEdt, this@LoginActivity)
                        // The dialog closes before the request is sent. After a failed attempt the
                        // user is back on the number screen, where pressing login runs checksignin
                        // again.
                        dialog?.dismiss()
                        // Characters up to and including space are trimmed from both ends. The
                        // length was validated on the untrimmed text.
                        val pin = pinEdt.text.toString().trim { it <= ' ' }
                        val imeiDeviceId = GPayStatic.getIMEIDeviceId(this@LoginActivity)
                        ApiRepositoryImp.callAPI(
                            true,
                            this@LoginActivity,
                            "user/v2/signin",
                            createDoLoginRequestBody(imeiDeviceId, pin),
                            object : BaseApiImp.OnApiResponseReceived {
                                override fun isLoaderShowing(showing: Boolean) {
                                    loaderShowing(showing)
                                }

                                override fun onResultReceived(responseData: String?) {
                                    if (responseData != null) {
                                        val checkSignInResponse = LoginResponse()
                                        checkSignInResponse.setFieldsFromData(
                                            responseData,
                                            false
                                        )
                                        // Statuses are checked in this order: success, PIN reset,
                                        // blocked. Any other status shows the server's message at
                                        // the top.
                                        if (RequestCodeHelper.isSuccess(
                                                checkSignInResponse.txnStatus
                                            )
                                        ) activeUser(
                                            checkSignInResponse
                                        ) else if (RequestCodeHelper.isPinResetUser(
                                                checkSignInResponse.txnStatus
                                            )
                                        ) showResetPinPopup() else if (RequestCodeHelper.isUserBlock(
                                                checkSignInResponse.txnStatus
                                            )
                                        ) GPayStatic.showSuccessMessage(
                                            this@LoginActivity,
                                            this@LoginActivity.getString(R.string.account_locked_message)
                                        ) { } else showAlertMessage(
                                            checkSignInResponse.message,
                                            MessageShowingType.SHOW_TOP
                                        )
                                    }
                                }

                                override fun showMessage(
                                    message: String,
                                    messageType: MessageShowingType?
                                ) {
                                    showAlertMessage(
                                        message,
                                        MessageShowingType.SHOW_TOP
                                    )
                                }
                            })
                    }
                }
            })
            cancel?.setOnClickListener {
                if (pinEdt != null) {
                    AppHelper.hideKeyboard(pinEdt, this@LoginActivity)
                    dialog?.dismiss()
                }
            }
            dialog?.setCancelable(true)
            dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            // The dialog is not shown while the activity is finishing, because its window is going
            // away.
            if (!isFinishing) dialog?.show()
            if (!TextUtils.isEmpty(sessionTimeOutMsg)) {
                showAlertMessage(sessionTimeOutMsg, MessageShowingType.FORCE)
                sessionTimeOutMsg = ""
            }
            showForceUpdateDialogue()
        } catch (ignored: Exception) {
        }
    }

    /**
     * Removes the pending auto-scroll callback, which would otherwise keep reposting itself.
     */
    override fun onDestroy() {
        pagerRunnable?.let { pagerHandler?.removeCallbacks(it) }
        super.onDestroy()
    }

    /**
     * Enables vector drawables from resources for AppCompat when the class loads, before any
     * instance inflates its layout.
     */
    companion object {
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }
}
