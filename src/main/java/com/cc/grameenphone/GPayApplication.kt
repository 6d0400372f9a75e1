/*
 * Sets up app-wide state when the process starts and runs the wallet balance refresh loops.
 * onCreate fills default preferences, registers this object for process lifecycle events and
 * Adjust for activity events, loads search entries from an asset, and sends a handshake whose
 * result can force a logout. Every balance fetch goes through callBalanceAPI, which sends only
 * while logged in and in the foreground. On success it records the time, restarts a 5-second
 * ticker and then runs the caller's callback. sendBalanceRequest(true) and
 * startScheduledBalanceUpdate call each other to repeat the fetch every heartbeat interval while
 * heartbeatOn is true.
 */
package com.cc.grameenphone

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.webkit.CookieSyncManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDex
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustConfig
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.HandshakeResponse
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createBalanceRequestBody
import com.cc.grameenphone.common.network.createHandshakeRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.WelcomeScreenActivity
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.features.reminder.ManagerAlarm
import com.cc.grameenphone.features.search.models.SearchModel
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.GPayStatic.Balance_Update_Time_Key
import com.cc.grameenphone.helpers.GPayStatic.KeyLastMsisdn
import com.cc.grameenphone.helpers.GPayStatic.KeyLastSetLang
import com.cc.grameenphone.helpers.GPayStatic.LANGUAGE_EN
import com.cc.grameenphone.helpers.GPayStatic.handshake
import com.cc.grameenphone.helpers.GPayStatic.keyUserBalance
import com.cc.grameenphone.helpers.HomeScreenHelper
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import dagger.hilt.android.HiltAndroidApp
import java.lang.reflect.Type

@HiltAndroidApp
class GPayApplication : Hilt_GPayApplication(), LifecycleObserver {

    companion object {
        /**
         * When false, startScheduledBalanceUpdate schedules nothing, which ends the
         * sendBalanceRequest(true) chain at its next step; onTerminate clears it.
         */
        @JvmField
        var heartbeatOn = false

        /**
         * Set by the ON_START and ON_STOP handlers below; while false, callBalanceAPI sends no
         * request and none of the balance callbacks run.
         */
        var isAppForeground = false

        /**
         * Shared statics: onCreate replaces searchModels with the parsed asset list and fills
         * searchFavorites with the entries whose isFavorite is set.
         */
        var searchModels: MutableList<SearchModel> = ArrayList()
        var searchFavorites: MutableList<SearchModel> = ArrayList()
    }

    /**
     * Callback for the balance helpers in this class, separate from
     * BaseApiImp.OnApiResponseReceived, which also carries message and loader events.
     */
    interface OnApiResponseReceived {
        fun onResultReceived(response: String?)
    }

    /**
     * Passes each activity resume and pause to Adjust so its session tracking follows the visible
     * activity; onCreate registers it.
     */
    class AdjustLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityPaused(activity: Activity) {
            Adjust.onPause()
        }

        override fun onActivityResumed(activity: Activity) {
            Adjust.onResume()
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityDestroyed(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
    }

    /**
     * Kept in fields so startBalanceUpdateTimer can cancel the running ticker before it starts a
     * new one, leaving one ticker at a time.
     */
    private var handler: Handler? = null
    private var balanceRunnable: Runnable? = null

    /**
     * Posted by every balance helper; postValue lets the network callback update it from any
     * thread.
     */
    @JvmField
    val userBalance = MutableLiveData<String>()
    /**
     * Receives true at once and then every 5 seconds after each successful balance response.
     */
    var balanceTimeTimer: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Logs out first, then opens LoginActivity if a last MSISDN is stored and non-empty, otherwise
     * the welcome screen. NEW_TASK is required to start an activity from the Application context,
     * and CLEAR_TASK drops the existing back stack.
     */
    private fun sentLoginActivity(application: GPayApplication) {
        GPayStatic.logoutNew(application)
        val intent: Intent =
            if (PrefHelperNew.getValue(application, KeyLastMsisdn).isNotEmpty()) {
                Intent(application, LoginActivity::class.java)
            } else {
                Intent(application, WelcomeScreenActivity::class.java)
            }
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        application.startActivity(intent)
    }


    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(context)
        // Called after super so the base context is already attached when MultiDex installs.
        MultiDex.install(this)
    }

    fun callBalanceAPI(received: OnApiResponseReceived) {
        // If either check fails nothing is sent, so the callback never runs and any loop built on
        // it stops.
        if (GPayStatic.isLoggedIn() && isAppForeground) {
            ApiRepositoryImp.callAPIWithValidation(
                true,
                this,
                "wallet/balancecheck",
                createBalanceRequestBody(this),
                object : BaseApiImp.OnApiResponseReceived {
                    // Messages and loader state from the balance call are dropped; only the result
                    // is handled.
                    override fun showMessage(message: String, messageType: MessageShowingType?) {
                    }

                    override fun isLoaderShowing(isShowing: Boolean) {
                    }

                    // The timestamp and the ticker restart happen before the caller's callback, so
                    // the stored time is already current when the callback runs.
                    override fun onResultReceived(jsonObject: String?) {
                        PrefHelperNew.putValue(
                            this@GPayApplication,
                            Balance_Update_Time_Key,
                            System.currentTimeMillis()
                        )
                        startBalanceUpdateTimer()
                        received.onResultReceived(jsonObject)
                    }
                })
        }
    }

    /**
     * The process lifecycle reports ON_STOP for the whole app, not for a single activity.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onAppBackgrounded() {
        //App in background
        isAppForeground = false
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onAppForegrounded() {
        //App in foreground
        isAppForeground = true
        // Fetches once after an expired session, with setRecursion false, so no heartbeat loop
        // starts from here.
        if (AppHelper.isSessionExpired()) {
            sendBalanceRequest(false)
        }
    }

    override fun onCreate() {
        super.onCreate()
        // The defaults are written only when no base URL is stored, so values already saved
        // survive later launches.
        if (TextUtils.isEmpty(PrefHelperNew.getValue(this, "BASE_URL_KEY"))) {
            PrefHelperNew.putValue(this, "BASE_URL_KEY", getString(R.string.serverAddress))
            PrefHelperNew.putValue(this, "IMG_ADDRESS_KEY", getString(R.string.imgAddress))
            PrefHelperNew.putValue(this, "NIRVOY_BASE_URL_KEY", getString(R.string.nirvoyBaseUrl))
        }

        if (TextUtils.isEmpty(PrefHelperNew.getValue(this, KeyLastSetLang))) {
            PrefHelperNew.putValue(this, KeyLastSetLang, LANGUAGE_EN)
        }

        // Any failure here is swallowed so startup continues.
        try {
            CookieSyncManager.createInstance(applicationContext)
        } catch (ignored: Exception) {
        }

        // Without this call the @OnLifecycleEvent methods never run, isAppForeground stays false
        // and callBalanceAPI never sends.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        val appToken = "YOUR_ADJUST_APP_TOKEN"
        val environment = AdjustConfig.ENVIRONMENT_PRODUCTION
        val config = AdjustConfig(this, appToken, environment)
        Adjust.onCreate(config)
        registerActivityLifecycleCallbacks(AdjustLifecycleCallbacks())
        //Adjust ends

        searchModels.clear()
        searchFavorites.clear()

        // If the asset text is empty, both lists stay empty after the clears above. Otherwise
        // searchModels is replaced by a new list, so code holding the old list does not see the
        // new entries.
        val json: String = HomeScreenHelper.getStringFromAsset(this)
        if (!TextUtils.isEmpty(json)) {
            val gson = Gson()
            val listType: Type = object : TypeToken<List<SearchModel?>?>() {}.type
            searchModels = gson.fromJson(json, listType)
            if (searchModels.isNotEmpty()) {
                for (i in searchModels) {
                    if (i.isFavorite) {
                        //Favorite check
                        searchFavorites.add(i)
                    }
                }
            }
        }

        ApiRepositoryImp.callAPIWithValidation(
            false,
            this@GPayApplication,
            "user/v2/handshake",
            createHandshakeRequestBody(),
            object : BaseApiImp.OnApiResponseReceived {
                override fun onResultReceived(jsonObject: String?) {
                    // A null response leaves GPayStatic.handshake unchanged.
                    // startScheduledBalanceUpdate reads its heartbeat time later.
                    if (jsonObject != null) {
                        GPayStatic.handshake = HandshakeResponse()
                        GPayStatic.handshake!!.setFieldsFromData(jsonObject)
                        // Forces logout and the login or welcome screen only when exact alarms
                        // can't be scheduled and isFromSplashScreen is false.
                        if (!ManagerAlarm.canScheduleExactAlarms(this@GPayApplication)) {
                            if (!GPayStatic.isFromSplashScreen) {
                                GPayStatic.isFromSplashScreen = false
                                sentLoginActivity(this@GPayApplication)
                            }
                        }
                    }
                }

                override fun showMessage(message: String, messageType: MessageShowingType?) {

                }

                override fun isLoaderShowing(isShowing: Boolean) {
                }

            })
    }

    override fun onTerminate() {
        super.onTerminate()
        heartbeatOn = false
        Log.e(">>application", "onTerminate")
    }

    /**
     * With setRecursion true, each response schedules the next fetch through
     * startScheduledBalanceUpdate. The loop ends when heartbeatOn is false or callBalanceAPI
     * refuses to send. jsonObject is asserted non-null.
     */
    fun sendBalanceRequest(setRecursion: Boolean) {
        callBalanceAPI(object : OnApiResponseReceived {
            override fun onResultReceived(jsonObject: String?) {
                val balance = AppHelper.getStringResult(jsonObject!!, "balance")
                PrefHelperNew.putValue(this@GPayApplication, keyUserBalance, balance)
                userBalance.postValue(balance)
                if (setRecursion) {
                    startScheduledBalanceUpdate()
                }
            }
        })
    }

    /**
     * Polls until the balance changes. For example, with stored "100", a response of "100" retries
     * after 5 seconds, and a later "150" is stored and posted with no further retry. Leaving the
     * foreground or logging out ends the polling.
     */
    fun sendBalanceRequestWithCheckPreviousBalance() {
        callBalanceAPI(object : OnApiResponseReceived {
            override fun onResultReceived(jsonObject: String?) {
                val balance = AppHelper.getStringResult(jsonObject!!, "balance")
                if (balance != PrefHelperNew.getValue(this@GPayApplication, keyUserBalance)) {
                    PrefHelperNew.putValue(this@GPayApplication, keyUserBalance, balance)
                    userBalance.postValue(balance)
                } else {
                    Handler(Looper.getMainLooper()).postDelayed({
                        sendBalanceRequestWithCheckPreviousBalance()
                    }, 5000)
                }
            }
        })
    }

    /**
     * Like sendBalanceRequest without recursion, but null responses are ignored and the caller's
     * callback runs after the new balance is stored and posted.
     */
    fun sendBalanceRequestWithLog(callback: OnApiResponseReceived) {
        callBalanceAPI(object : OnApiResponseReceived {
            override fun onResultReceived(jsonObject: String?) {
                if (jsonObject != null) {
                    val balance = AppHelper.getStringResult(jsonObject, "balance")
                    PrefHelperNew.putValue(this@GPayApplication, keyUserBalance, balance)
                    userBalance.postValue(balance)
                    callback.onResultReceived(jsonObject)
                }
            }
        })
    }

    /**
     * The runnable posts true and then reposts itself every 5 seconds. It has no stop condition,
     * so it runs until the next call cancels it. Exceptions are swallowed.
     */
    fun startBalanceUpdateTimer() {
        try {
            if (handler != null && balanceRunnable != null) {
                handler?.removeCallbacks(balanceRunnable!!)
            }
            handler = Handler(Looper.getMainLooper())
            balanceRunnable = object : Runnable {
                override fun run() {
                    balanceTimeTimer.postValue(true)
                    handler?.postDelayed(this, 5000)
                }
            }
            handler?.post(balanceRunnable!!)
        } catch (ignored: Exception) {
        }
    }

    /**
     * The delay defaults to 60 seconds when handshake is null or heartbeatTime can't be read,
     * since both raise exceptions that are caught. If heartbeatTime gives 30, the next
     * sendBalanceRequest(true) runs after 30 000 ms.
     */
    fun startScheduledBalanceUpdate() {
        if (heartbeatOn) {
            var time = 60
            try {
                time = AppHelper.getInt(handshake!!.configData.heartbeatTime)
            } catch (ignored: Exception) {

            }
            Handler(Looper.getMainLooper()).postDelayed(
                { sendBalanceRequest(true) },
                (time * 1000).toLong()
            )
        }
    }

}
