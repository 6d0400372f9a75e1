/*
 * Runs a sign-in for a guest user, started from a prompt dialog. showLoginPrompt saves the two
 * callbacks and shows a dialog whose login button opens OnDemandLoginDialog, with this object as
 * its OnDemandCallback. checkLogin calls the check-signin endpoint and records the trimmed number
 * and whether it matches the last saved one. It then either opens an OTP dialog, which can return
 * through otpVerify, or goes straight to doLogin. doLogin calls the signin endpoint and, on
 * success, stores the response, balance and timestamps, starts balance updates and calls the saved
 * LoginSuccessCallback.
 */
package com.cc.grameenphone.common.on_demand_login

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.Window
import android.widget.Button
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.cc.grameenphone.GPayApplication
import com.cc.grameenphone.R
import com.cc.grameenphone.common.dialogue.GPayDialog
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.interfaces.CommunicatorFragmentInterface
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createCheckSignInRequestBody
import com.cc.grameenphone.common.network.createDoLoginRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.auth.model.LoginResponse
import com.cc.grameenphone.features.pending_bills.view.FragmentPendingBills
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.cc.grameenphone.helpers.RequestCodeHelper
import com.google.gson.Gson

/**
 * One shared instance, so its fields hold a single login flow at a time; a later showLoginPrompt
 * replaces the callbacks of an earlier one.
 */
object LoginHelper : OnDemandCallback {
    /**
     * Number and PIN kept from checkLogin so otpVerify can pass them to doLogin; both are reset to
     * empty after a successful login.
     */
    private var msisdn: String = ""
    private var pin: String = ""
    var loginSuccess: Boolean = false
    var favoriteFaceSuccess: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * Set only by showLoginPrompt; while null, loader, alert and OTP steps are silently skipped.
     */
    private var activityCallBack: CommunicatorFragmentInterface? = null

    /**
     * Set by showLoginPrompt and called only after a successful doLogin.
     */
    private var loginCallback: LoginSuccessCallback? = null

    /**
     * Does nothing for a null activity; sets GPayStatic.msisdn to phone exactly as passed, before
     * the request. The request body is built from the device id and the PIN.
     */
    fun doLogin(activity: Activity?,phone: String, doLoginPin: String) {
        if(activity!=null) {
            GPayStatic.msisdn = phone
            ApiRepositoryImp.callAPI(
                true, activity,
                "user/v2/signin",
                createDoLoginRequestBody(
                    GPayStatic.getIMEIDeviceId(
                        activity
                    ), doLoginPin
                ),
                object : BaseApiImp.OnApiResponseReceived {
                    // Loader state goes to the activity callback, if one was saved.
                    override fun isLoaderShowing(isShowing: Boolean) {
                        activityCallBack?.loaderShowing(isShowing)
                    }

                    // A null response ends the flow with no message.
                    override fun onResultReceived(response: String?) {
                        //LOGIN RESPONSE...
                        if (response != null) {

                            val loginResponse = LoginResponse()
                            loginResponse.setFieldsFromData(response, false)

                            // Exactly one branch runs, by txnStatus: success, PIN reset, blocked
                            // user, or any other status shown as the server's message.
                            if (RequestCodeHelper.isSuccess(loginResponse.txnStatus)) {//OK
                                activity.let {
                                    // The cached credentials are no longer needed once the login
                                    // has succeeded.
                                    msisdn = ""
                                    pin = ""
                                    GPayStatic.loginResponse = loginResponse
                                    // This reads isSameUser as checkLogin set it, comparing the
                                    // number with the one saved before this login, so the home
                                    // category cache is reset when the user changes.
                                    if (!GPayStatic.isSameUser) {
                                        PrefHelperNew.putValue(it, "HOME_CATEGORY_KEY", "")
                                    }
                                    // The whole response is saved as JSON, along with the balance
                                    // and login timestamps, so it can be read back from
                                    // preferences later.
                                    PrefHelperNew.putValue(
                                        it,
                                        GPayStatic.KeyLoginResponse, Gson().toJson(GPayStatic.loginResponse)
                                    )
                                    PrefHelperNew.putValue(it, GPayStatic.keyUserBalance, loginResponse.balance)
                                    PrefHelperNew.putValue(it, GPayStatic.TimeKeyLoginResponse, System.currentTimeMillis())
                                    // Marks the user as logged in by storing 1L.
                                    PrefHelperNew.putValue(it, GPayStatic.TimeKeyUserLoggedIn, 1L)
                                    // Dropping the cached pending bills keeps the previous
                                    // session's bills from being shown.
                                    FragmentPendingBills.billResponse = null
                                    GPayApplication.heartbeatOn = true
                                    PrefHelperNew.putValue(it, GPayStatic.Balance_Update_Time_Key, System.currentTimeMillis())
                                    // The balance is posted as a string ("" + balance); the !!
                                    // relies on loginResponse having been set a few lines above.
                                    getGPayApp(activity)?.userBalance?.postValue("" + GPayStatic.loginResponse!!.balance)
                                    // Errors while starting the balance schedule and timer are
                                    // swallowed, so the login still completes and the success
                                    // callback is still called.
                                    try {
                                        getGPayApp(activity)?.startScheduledBalanceUpdate()
                                        getGPayApp(activity)?.startBalanceUpdateTimer()
                                    } catch (e: Exception) {
                                    }
                                    // Compares case-insensitively against the number saved in
                                    // checkLogin. checkLogin recomputes it before the next login.
                                    GPayStatic.isSameUser = GPayStatic.msisdn.equals(
                                        PrefHelperNew.getValue(it, GPayStatic.KeyLastMsisdn), true
                                    )
                                }
                                // Called after all login state has been stored, so the callback
                                // can read it.
                                loginCallback?.loginSuccess()
                            } else if (RequestCodeHelper.isPinResetUser(loginResponse.txnStatus)) {
                                // PIN-reset status: cancelling the dialog opens the forgot-PIN
                                // screen, while submitting only closes it.
                                GPayDialog.openDialogBox(activity,
                                        "reset_pin",null,null,
                                    object : GPayDialog.OnResponseCallback{
                                        override fun onCancel(dialog: Dialog) {
                                            dialog.cancel()
                                            GPayStatic.openForgotActivity(activity)
                                        }
                                        override fun onSubmit(dialog: Dialog, pin: String) {
                                            dialog.cancel()
                                        }

                                        override fun onForgot(dialog: Dialog) {}
                                    })
                            } else if (RequestCodeHelper.isUserBlock(loginResponse.txnStatus)) {
                                // Blocked user: shows the locked-account message with a no-op
                                // completion.
                                GPayStatic.showSuccessMessage(
                                    activity,(activity.getString(R.string.account_locked_message)),{}
                                )
                            } else {
                                activityCallBack?.showAlertMessage(loginResponse.message, MessageShowingType.SHOW_TOP)
                            }
                        }
                    }

                    // Messages from the API layer always show at the top; the passed messageType
                    // is ignored.
                    override fun showMessage(message: String, messageType: MessageShowingType?) {
                        activityCallBack?.showAlertMessage(message, MessageShowingType.SHOW_TOP)
                    }
                })
        }
    }
    /**
     * Does nothing for a null context; otherwise saves the number and PIN first so otpVerify can
     * use them later.
     */
    override fun checkLogin(msisdn:String,pin: String, context: FragmentActivity?) {
        if(context!=null) {
            this.msisdn = msisdn
            this.pin = pin
            // This request body carries the device id and the number, not the PIN.
            ApiRepositoryImp.callAPI(true, context,
                "user/checksignin",
                createCheckSignInRequestBody(
                    GPayStatic.getIMEIDeviceId(
                        context
                    ), msisdn
                ),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun isLoaderShowing(isShowing: Boolean) {
                        activityCallBack?.loaderShowing(isShowing)
                    }

                    override fun onResultReceived(response: String?) {
                        //CHECK_SIGN_IN RESPONSE...
                        if (response != null) {
                            val baseResponse = AppHelper.getBaseResponse(response)
                            if (baseResponse.isSuccess) {
                                // The login analytics event is logged as soon as the check
                                // succeeds, before the OTP or login step.
                                GPayStatic.firebaseLogEvent(
                                    "login", context, "",""
                                )
                                GPayStatic.msisdn = GPayStatic.getTrimedPhoneNo(msisdn)
                                // isSameUser must be computed before the new number is saved
                                // below; saving first would make the comparison always true.
                                GPayStatic.isSameUser = GPayStatic.msisdn.equals(
                                    PrefHelperNew.getValue(context, GPayStatic.KeyLastMsisdn), true
                                )
                                PrefHelperNew.putValue(
                                    context, GPayStatic.KeyLastMsisdn,
                                    GPayStatic.msisdn
                                )

                                // otpRequired is compared with "true" ignoring case; any other
                                // value skips the OTP step and calls doLogin with the number as
                                // given, untrimmed.
                                if (AppHelper.getStringResult(
                                        response,
                                        "otpRequired"
                                    ).equals("true", true)
                                ) {
                                    //SHOW OTP PROMPT...
                                    // The OTP dialog appears only if the activity is not finishing
                                    // and an activityCallBack was set. Otherwise the flow stops
                                    // here.
                                    if(!context.isFinishing) {
                                        activityCallBack?.run {
                                            OnDemandOtpDialog().apply {
                                                // The dialog receives this object as its
                                                // OnDemandCallback together with the activity
                                                // callback.
                                                setOnDemandCallback(this@LoginHelper,this@run)
                                            }.show(context.supportFragmentManager, "bottom_sheet")
                                        }
                                    }
                                } else {
                                    //PROCEED TO LOGIN....
                                    doLogin(context,msisdn,pin)
                                }
                            } else {
                                //FAIL
                                activityCallBack?.showAlertMessage(
                                    baseResponse.message, MessageShowingType.SHOW_TOP
                                )
                            }
                        }
                    }

                    // Same handling as in doLogin: always shown at the top.
                    override fun showMessage(message: String, messageType: MessageShowingType?) {
                        activityCallBack?.showAlertMessage(message, MessageShowingType.SHOW_TOP)
                    }
                })
        }
    }
    /**
     * Reuses the number and PIN saved by checkLogin; a null activity is ignored.
     */
    override fun otpVerify(act: Activity?) {
        if(act!=null)
            doLogin(act, msisdn, pin)
    }
    override fun doSignUp() {
        TODO("Not yet implemented")
    }
    /**
     * Returns null for a null activity. If the first cast throws, it sleeps 500 ms on the calling
     * thread and casts again; that second cast is not caught, so its failure reaches the caller.
     */
    fun getGPayApp(activity: Activity?): GPayApplication? {
        var app:GPayApplication? = null
        if(activity!=null){
            // On failure, wait briefly and try the cast once more
            app = try {
                activity.application as GPayApplication
            } catch (e: Exception) {
                try { Thread.sleep(500) } catch (e1: InterruptedException) { e1.printStackTrace() }
                (activity.application as GPayApplication)
            }
        }
        return app
    }
    /**
     * Skipped entirely if the activity is finishing; otherwise the callbacks are saved before the
     * dialog is built, replacing any earlier ones.
     */
    @SuppressLint("InflateParams")
    fun showLoginPrompt(act: FragmentActivity,activityCallBack: CommunicatorFragmentInterface, loginCallback: LoginSuccessCallback){
        if(!act.isFinishing) {
            this.loginCallback = loginCallback
            this.activityCallBack = activityCallBack
            val dialog = Dialog(act)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val inflater = act.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.dialogue_guest_login, null)
            val rectangle = Rect()
            val window: Window = act.window
            window.decorView.getWindowVisibleDisplayFrame(rectangle)
            // The dialog is at least 80% of the visible frame width; for example, a 1080 px frame
            // gives (1080 * 0.8).toInt() = 864 px.
            view.minimumWidth = (rectangle.width() * 0.8f).toInt()
            dialog.setContentView(view)
            val btnLogin: Button = dialog.findViewById(R.id.btnLogin)
            val btnMaybeLater: Button = dialog.findViewById(R.id.btnMaybeLater)
            // Login closes the dialog and asks for the number and PIN, which this helper signs in.
            btnLogin.setOnClickListener {
                dialog.cancel()
                OnDemandLoginDialog().apply { setOnDemandCallback(this@LoginHelper) }.show(act.supportFragmentManager, "login")
            }
            // "Maybe later" only closes the dialog; the callbacks saved above stay in place.
            btnMaybeLater.setOnClickListener {
                dialog.cancel()
            }
            dialog.show()
        }
    }
}
