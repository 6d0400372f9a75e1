/*
 * A shared base for the app's screens. It wraps every content layout in a root layout with a
 * connectivity footer, and a connectivity broadcast receiver drives that footer from onCreate
 * through the pause/resume cycle. It hosts fragment swapping, a single shared loader dialog, top
 * banners and an alert dialog whose auto-close depends on the shared doDismiss flag. Its
 * CommunicatorFragmentInterface methods let fragments reach these helpers. Subclasses must call
 * setContentView through these overrides for the footer and the fragment container to exist.
 */
package com.cc.grameenphone.common.base

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import com.adjust.sdk.Adjust
import com.cc.grameenphone.GPayApplication
import com.cc.grameenphone.R
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.interfaces.CommunicatorFragmentInterface
import com.cc.grameenphone.common.interfaces.NotificationPermissionDialogCallback
import com.cc.grameenphone.common.interfaces.ScheduleCallback
import com.cc.grameenphone.features.bill_payment.view.TokenListActivity
import com.romainpiel.shimmer.Shimmer
import com.romainpiel.shimmer.ShimmerTextView
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic

import java.util.Locale

import org.json.JSONException
import org.json.JSONObject

abstract class BaseActivity : AppCompatActivity(), CommunicatorFragmentInterface {
    private var activityRootFooter: LinearLayout? = null
    private var activityFooterText: TextView? = null
    /**
     * Holds the Java class's toString, so it carries a "class " prefix, e.g. "class
     * com.example.SomeActivity".
     */
    val className = this.javaClass.toString()
    private var networkStateReceiver: BroadcastReceiver? = null
    /**
     * Holds the one loader dialog; loaderShowing replaces it and cancelProgressBar closes it.
     */
    internal var pdialog: Dialog? = null
    /**
     * Set by showNotificationPermissionDialog and read later by the permission result lambda
     * registered in onCreate.
     */
    private var callback: NotificationPermissionDialogCallback? = null

    private var notificationPermission: ActivityResultLauncher<String>? = null
    /**
     * Shared by every showAppMessage dialog: it is set true on show and reset by the default
     * dismiss listener, and the 6 s auto-close checks it. A newer dialog therefore decides for
     * older ones still pending.
     */
    var doDismiss = false

    /**
     * A null lang changes nothing. The fresh Configuration carries only the locale into the
     * resources update, and views already inflated keep their text until they are re-created.
     */
    open fun setLocale(lang: String?) {
        lang?.let {
            val myLocale = Locale(it)
            Locale.setDefault(myLocale)
            val config = Configuration()
            config.locale = myLocale
            resources.updateConfiguration(config, baseContext.resources.displayMetrics)
        }
    }

    val gPayApp: GPayApplication?
        get() = try {
            application as GPayApplication
        } catch (e: Exception) {
            try {
                Thread.sleep(500)
            } catch (e: InterruptedException) {
                e.printStackTrace()
            }
            application as GPayApplication
        }


    /**
     * The permission launcher is registered here because registerForActivityResult must run before
     * the activity is started. Its result only proceeds when granted on API 33+; any refusal shows
     * a toast and the stored callback is never called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNetworkStateReceiver()
        notificationPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                callback?.proceed(true)
            else Toast.makeText(this, getString(R.string.notification_permission_request_message), Toast.LENGTH_LONG).show()

        }
    }

    /**
     * On API levels below 33, or when notifications are already enabled, the callback proceeds at
     * once; otherwise the answer arrives through the launcher set up in onCreate.
     */
    fun showNotificationPermissionDialog(callback: NotificationPermissionDialogCallback?) {
        this.callback = callback
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (NotificationManagerCompat.from(this).areNotificationsEnabled()) {
                callback?.proceed(true)
            } else
                notificationPermission?.launch(Manifest.permission.POST_NOTIFICATIONS)
        } else {
            callback?.proceed(true)
        }
    }

    fun routeActivity(cls: Class<*>) {
        val intent = Intent(this, cls)
        startActivity(intent)
    }

    /**
     * startActivity runs before finish, so the new screen is already requested when this one
     * closes.
     */
    fun routeActivity(cls: Class<*>, finish: Boolean) {
        routeActivity(cls)
        if (finish)
            finish()
    }

    fun routeActivity(intent: Intent) {
        startActivity(intent)
    }

    fun routeActivity(intent: Intent, finish: Boolean) {
        routeActivity(intent)
        if (finish)
            finish()
    }

    /**
     * Each call builds and registers a new receiver in the networkStateReceiver field. An
     * available network reports up; otherwise only an explicit no-connectivity extra reports down,
     * and other broadcasts change nothing.
     */
    fun initNetworkStateReceiver() {
        networkStateReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (context != null && intent != null) {
                    when {
                        AppHelper.isNetworkAvailable(context) -> {
                            netWorkFooterUpdate(true)
                        }
                        intent.getBooleanExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false) -> {
                            netWorkFooterUpdate(false)
                        }
                    }
                }
            }
        }
        val filter = IntentFilter()
        filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
        registerReceiver(networkStateReceiver, filter)
    }

    /**
     * Does nothing until a setContentView override has found the footer. A drop shows the footer
     * at once. A return shows the "back" text and color, hides the footer after 2000 ms, then
     * calls networkBackListener.
     */
    fun netWorkFooterUpdate(networkStatus: Boolean) {
        if (activityRootFooter != null) {
            if (networkStatus) {
                activityFooterText?.let {
                    it.text = getString(R.string.connection_back)
                }
                activityRootFooter?.setBackgroundColor(
                    ContextCompat.getColor(
                        this,
                        R.color.connection_back
                    )
                )
                Handler(Looper.getMainLooper()).postDelayed({
                    activityRootFooter?.let {
                        runOnUiThread {
                            it.visibility = View.GONE
                        }
                    }
                    networkBackListener()
                }, 2000)
            } else {
                activityRootFooter?.let {
                    it.visibility = View.VISIBLE
                    activityFooterText?.let {
                        it.text = getString(R.string.connection_down)
                    }
                    it.setBackgroundColor(
                        ContextCompat.getColor(
                            this,
                            R.color.connection_down
                        )
                    )
                }
            }
        }
    }


    /**
     * Unregistering a receiver that is not registered throws, which is swallowed here so pausing
     * never fails.
     */
    override fun onPause() {
        super.onPause()
        Adjust.onPause()
        networkStateReceiver?.let {
            try {
                unregisterReceiver(it)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * A receiver is unregistered first (errors ignored) and then registered again, so repeated
     * resumes leave one registration rather than several.
     */
    override fun onResume() {
        super.onResume()
        Adjust.onResume()
        if (networkStateReceiver == null) {
            initNetworkStateReceiver()
        } else {
            try {
                unregisterReceiver(networkStateReceiver)
            } catch (e: Exception) {
            }
            val filter = IntentFilter()
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE")
            registerReceiver(networkStateReceiver, filter)
        }

    }

    @SuppressLint("InflateParams")
    override fun setContentView(resId: Int) {
        val layoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val baseRootLayout =
            layoutInflater.inflate(R.layout.activity_root_layout, null, false) as ViewGroup
        val containerLinearLayout =
            baseRootLayout.findViewById<ViewGroup>(R.id.activity_root_layout_container)
        activityRootFooter = baseRootLayout.findViewById(R.id.activity_root_footer)
        activityFooterText = baseRootLayout.findViewById(R.id.activity_root_footer_text)
        val view = layoutInflater.inflate(resId, containerLinearLayout, false)
        containerLinearLayout.addView(view)
        super.setContentView(baseRootLayout)

    }

    /**
     * Same wrapping as the resource overload, for an already built view.
     */
    override fun setContentView(view: View?) {
        val layoutInflater =
            getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val baseRootLayout =
            layoutInflater.inflate(R.layout.activity_root_layout, null, false) as ViewGroup
        val containerLinearLayout =
            baseRootLayout.findViewById<ViewGroup>(R.id.activity_root_layout_container)
        activityRootFooter = baseRootLayout.findViewById(R.id.activity_root_footer)
        activityFooterText = baseRootLayout.findViewById(R.id.activity_root_footer_text)
        containerLinearLayout.addView(view)
        super.setContentView(baseRootLayout)

    }

    /**
     * Adds on top of the current fragment in fragment_container, always animated. The back stack
     * entry is named by the fragment's class name. commitAllowingStateLoss avoids an exception
     * after onSaveInstanceState, but the change may then be lost on restore.
     */
    override fun addContentFragment(fragment: Fragment?, addToBackStack: Boolean) {
        if (!isFinishing) {
            fragment?.let {
                supportFragmentManager.beginTransaction().apply {
                    setCustomAnimations(
                        R.anim.enter_from_right,
                        R.anim.exit_to_left,
                        R.anim.enter_from_left,
                        R.anim.exit_to_right
                    )
                    if (addToBackStack)
                        addToBackStack(it.javaClass.name)
                }.add(R.id.fragment_container, it).commitAllowingStateLoss()
            }
        }

    }

    /**
     * Replaces the container's fragment; animations apply only when the change goes on the back
     * stack, so a plain replace switches instantly.
     */
    override fun setContentFragment(fragment: Fragment?, addToBackStack: Boolean) {
        if (!isFinishing) {
            fragment?.let {
                supportFragmentManager.beginTransaction().apply {
                    if (addToBackStack) {
                        setCustomAnimations(
                            R.anim.enter_from_right,
                            R.anim.exit_to_left,
                            R.anim.enter_from_left,
                            R.anim.exit_to_right
                        )
                        addToBackStack(it.javaClass.name)
                    }
                }.replace(R.id.fragment_container, it).commitAllowingStateLoss()
            }
        }

    }

    /**
     * Any existing loader is closed before a new one is built, so only one shows. Its width is 90%
     * of the visible frame, e.g. 1080 px gives 972 px. It is not cancelable, so only
     * loaderShowing(false) or cancelProgressBar closes it. Exceptions while building are
     * swallowed.
     */
    override fun loaderShowing(isShowing: Boolean) {
        if (isShowing) {
            try {
                if (!isFinishing) {
                    cancelProgressBar()
                    pdialog = Dialog(this)
                    pdialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val rectangle = Rect()
                    window.decorView.getWindowVisibleDisplayFrame(rectangle)
                    val layoutInflater: LayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val view = layoutInflater.inflate(R.layout.default_progress, null)
                    view.minimumWidth = (rectangle.width() * 0.9f).toInt()
                    pdialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    pdialog?.setContentView(view)
                    val textView = pdialog?.findViewById<View>(R.id.txtMsg) as ShimmerTextView
                    Shimmer().start(textView)
                    pdialog?.setCancelable(false)
                    pdialog?.show()
                }
            } catch (e: Exception) {
            }

        } else
            cancelProgressBar()
    }

    @Suppress("DEPRECATION")
    fun hasPermission(perm: String): Boolean {
        return PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(
            this,
            perm
        )
    }

    /**
     * Denied if any entry is not granted; an empty array counts as granted. Below API 22 the
     * result is always true.
     */
    @Suppress("DEPRECATION")
    fun hasPermission(permList: Array<String>): Boolean {
        var hasPermission = true
        for (perm in permList)
            if (PackageManager.PERMISSION_GRANTED != ContextCompat.checkSelfPermission(
                    this,
                    perm
                )
            ) hasPermission = false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1)
            hasPermission
        else
            true
    }

    /**
     * The window token comes from the given view, so that view must be attached.
     */
    fun hideKeyboard(v: View) {
        val imm = getSystemService(
            Context.INPUT_METHOD_SERVICE
        ) as InputMethodManager
        imm.hideSoftInputFromWindow(v.applicationWindowToken, 0)
    }

    /**
     * Returns the node's value as text, e.g. {"a":5} with "a" gives "5". Unparsable data or a
     * missing node gives "", and a JSON null gives "null".
     */
    override fun getStringResult(data: String, node: String): String {
        var value = ""
        try {
            value = JSONObject(data).get(node).toString()
        } catch (e: JSONException) {
        }
        return value
    }

    /**
     * Method to show error dialogue at the top
     */
    fun showErrorDialogue(s: String?, type: MessageShowingType) {
        // A null message shows nothing. The banner sits at the top, full visible width, with no
        // dimming behind it. INFO is green, every other type uses the error color, and SHOW_TOP
        // drops the padding. After 3000 ms it closes itself if it and the activity are still
        // alive.
        if (s != null) {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val rectangle = Rect()
            dialog.window?.setGravity(Gravity.TOP)
            window.decorView.getWindowVisibleDisplayFrame(rectangle)
            val layoutInflater: LayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = layoutInflater.inflate(R.layout.error_dialogue, null)
            dialog.window?.setDimAmount(0f)
            view.minimumWidth = rectangle.width()
            dialog.setContentView(view)
            val top = dialog.findViewById<LinearLayout>(R.id.activity_root_top)
            val topParent = dialog.findViewById<LinearLayout>(R.id.top_parent)
            val textView = dialog.findViewById<TextView>(R.id.activity_root_top_text)
            if (type == MessageShowingType.INFO) {
                top?.setBackgroundColor(ContextCompat.getColor(this, R.color.txt_color_green))
            } else {
                top?.setBackgroundColor(ContextCompat.getColor(this, R.color.error))
            }
            if (type == MessageShowingType.SHOW_TOP) {
                topParent?.setPadding(0, 0, 0, 0)

            }
            textView?.text = s
            dialog.show()
            Handler(Looper.getMainLooper()).postDelayed({
                if (dialog != null && dialog.isShowing && !isFinishing && !isDestroyed) {
                    dialog.dismiss()
                }
            }, 3000)
        }
    }

    /**
     * While the activity is finishing the dialog is left alone and pdialog keeps its reference.
     */
    fun cancelProgressBar() {
        if (!isFinishing && pdialog != null && pdialog?.isShowing == true) {
            pdialog?.dismiss()
        }
    }

    /**
     * Builds the custom alert with an HTML message and an optional checkbox shown only for a
     * non-empty chkMsg. A null listener makes its button just dismiss; a supplied listener
     * replaces that, so it must dismiss the dialog itself. Any failure while building is swallowed
     * and nothing shows.
     */
    fun showAppMessage(
        msg: String,
        isConfirmation: Boolean,
        okButtonName: String,
        cancelButtonName: String,
        toBeCancelled: Boolean,
        successLis: View.OnClickListener?,
        cancelLis: View.OnClickListener?,
        dismiss: DialogInterface.OnDismissListener?,
        chkMsg: String
    ) {
        try {

            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val rectangle = Rect()
            window.decorView.getWindowVisibleDisplayFrame(rectangle)
            val layoutInflater: LayoutInflater = getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = layoutInflater.inflate(R.layout.customalert, null)
            view.minimumWidth = (rectangle.width() * 0.9f).toInt()
            dialog.setContentView(view)
            val textView = dialog.findViewById<View>(R.id.txtMsg) as TextView
            val app_name = dialog.findViewById<View>(R.id.txtAppName) as TextView
            val chkConfirmation = dialog.findViewById<View>(R.id.chkConfirmation) as CheckBox
            if (chkMsg.isNotEmpty()) {
                chkConfirmation.visibility = View.VISIBLE
                chkConfirmation.text = chkMsg
            }
            app_name.text = getString(R.string.app_name)
            textView.text = HtmlCompat.fromHtml(msg, 0)
            doDismiss = true

            val btnDone = dialog.findViewById<View>(R.id.btn_answer) as Button
            btnDone.text = okButtonName
            val btnCancel2 = dialog.findViewById<View>(R.id.btn_hup) as Button
            btnCancel2.text = cancelButtonName
            if (successLis == null) {
                btnDone.setOnClickListener {
                    dialog.dismiss()
                }
            } else {
                btnDone.setOnClickListener(successLis)
            }
            if (cancelLis == null) {
                btnCancel2.setOnClickListener {
                    dialog.dismiss()
                }
            } else {
                btnCancel2.setOnClickListener(cancelLis)
            }
            // Non-confirmations keep a single button: with defaultButtonForAlert "0" the cancel
            // button stays, otherwise the ok button. Its label is cancelButtonName, unless that
            // equals BTN_Cancel ignoring case (e.g. "cancel" vs "Cancel"), in which case it reads
            // BTN_Ok.
            if (!isConfirmation) {
                if (getString(R.string.defaultButtonForAlert).equals("0", ignoreCase = true)) {
                    btnDone.visibility = View.GONE
                    btnCancel2.text =
                        if (cancelButtonName.equals(
                                getString(R.string.BTN_Cancel),
                                ignoreCase = true
                            )
                        )
                            getString(R.string.BTN_Ok)
                        else
                            cancelButtonName
                } else {
                    btnCancel2.visibility = View.GONE
                    btnDone.text =
                        if (cancelButtonName.equals(
                                getString(R.string.BTN_Cancel),
                                ignoreCase = true
                            )
                        )
                            getString(R.string.BTN_Ok)
                        else
                            cancelButtonName
                }
            }
            // An empty ok label applies the same single-button rule even to confirmations.
            if (okButtonName.equals("", ignoreCase = true)) {
                if (getString(R.string.defaultButtonForAlert).equals("0", ignoreCase = true)) {
                    btnDone.visibility = View.GONE
                    btnCancel2.text =
                        if (cancelButtonName.equals(
                                getString(R.string.BTN_Cancel),
                                ignoreCase = true
                            )
                        )
                            getString(R.string.BTN_Ok)
                        else
                            cancelButtonName
                } else {
                    btnCancel2.visibility = View.GONE
                    btnDone.text =
                        if (cancelButtonName.equals(
                                getString(R.string.BTN_Cancel),
                                ignoreCase = true
                            )
                        )
                            getString(R.string.BTN_Ok)
                        else
                            cancelButtonName
                }
            }
            dialog.setCancelable(true)
            // A caller's dismiss listener replaces the one that resets doDismiss, so the flag
            // stays true after that dialog closes.
            if (dismiss == null) {
                dialog.setOnDismissListener {
                    doDismiss = false
                }
            } else {
                dialog.setOnDismissListener(dismiss)
            }

            dialog.show()
            // Plain messages close themselves after a while unless already dismissed
            if (!isConfirmation && toBeCancelled) {
                // After 6000 ms the dialog is closed only if it still shows and doDismiss is still
                // true.
                Handler(Looper.getMainLooper()).postDelayed({
                    if (dialog.isShowing) {
                        if (doDismiss) {
                            try {
                                dialog.dismiss()
                            } catch (e: Exception) {
                            }
                        }
                    }
                }, 6000)

            }
        } catch (e: Exception) {
        }
    }

    /**
     * Delegates with an empty chkMsg, so no checkbox is shown.
     */
    fun showAppMessage(
        msg: String,
        isConfirmation: Boolean,
        okButtonName: String,
        cancelButtonName: String,
        toBeCancelled: Boolean,
        successLis: View.OnClickListener?,
        cancelLis: View.OnClickListener?,
        dismiss: DialogInterface.OnDismissListener?
    ) {
        showAppMessage(
            msg = msg,
            isConfirmation = isConfirmation,
            okButtonName = okButtonName,
            cancelButtonName = cancelButtonName,
            toBeCancelled = toBeCancelled,
            successLis = successLis,
            cancelLis = cancelLis,
            dismiss = dismiss,
            chkMsg = ""
        )
    }

    /**
     * Delegates with no dismiss listener, so closing the dialog resets doDismiss.
     */
    fun showAppMessage(
        msg: String,
        isConfirmation: Boolean,
        okButtonName: String,
        cancelButtonName: String,
        toBeCancelled: Boolean,
        successLis: View.OnClickListener?,
        cancelLis: View.OnClickListener?
    ) {
        showAppMessage(
            msg = msg,
            isConfirmation = isConfirmation,
            okButtonName = okButtonName,
            cancelButtonName = cancelButtonName,
            toBeCancelled = toBeCancelled,
            successLis = successLis,
            cancelLis = cancelLis,
            dismiss = null,
            chkMsg = ""
        )
    }

    /**
     * Runs the callback on act's UI thread after time milliseconds. No handle is kept, so the task
     * cannot be cancelled, and it still runs if act has finished.
     */
    fun scheduleTask(act: Activity, callback: ScheduleCallback, time: Long) {
        Handler(Looper.getMainLooper()).postDelayed({
            act.runOnUiThread {
                callback.runTask()
            }
        }, time)
    }

    /**
     * Hook for subclasses, called 2000 ms after the footer reports the connection is back.
     */
    open fun networkBackListener() {}
    fun log(message: String) {
    }

    /**
     * Does nothing for a null message or a finishing activity. VALIDATION, ERROR, INFO and
     * SHOW_TOP become top banners; FORCE and any other type go to GPayStatic.showErrorMessage with
     * an OK label.
     */
    override fun showAlertMessage(message: String?, messageShowingType: MessageShowingType) {
        if (!isFinishing && message != null) {
            when (messageShowingType) {
                MessageShowingType.VALIDATION ->
                    showErrorDialogue(message, MessageShowingType.VALIDATION)
                MessageShowingType.ERROR ->
                    showErrorDialogue(message, MessageShowingType.ERROR)
                MessageShowingType.INFO ->
                    showErrorDialogue(message, MessageShowingType.INFO)
                MessageShowingType.SHOW_TOP ->
                    showErrorDialogue(message, MessageShowingType.SHOW_TOP)
                MessageShowingType.FORCE ->
                    GPayStatic.showErrorMessage(this, message, getString(R.string.txt_ok), null)
                else  ->
                    GPayStatic.showErrorMessage(this, message, getString(R.string.txt_ok), null)
            }
        }
    }

    /**
     * Opens the last prepaid tokens of an account, like the bill screen's "last tokens". The
     * fragment passes the spinners' labels, so the company code is looked up by industry and
     * company name; with no match the request goes out with an empty code.
     */
    override fun callAllPrepaid(company: CharSequence?, accountNumber: String, industry: CharSequence?) {
        // A null bill info list or a null industry also ends in no match, because null is compared
        // as the text "null".
        val companyItem = GPayStatic.getBillInfoList(this)
            ?.firstOrNull { it.category_name == industry.toString() }
            ?.bill_company_list?.firstOrNull { it.company_name == company.toString() }
        val intent = Intent(this, TokenListActivity::class.java)
        intent.putExtra("Company_Code", companyItem?.company_code ?: "")
        intent.putExtra("Meter_No", accountNumber)
        // This extra carries the label as given; a null company becomes the text "null".
        intent.putExtra("company", company.toString())
        routeActivity(intent)
    }

    /**
     * The toolbar's login label: a guest goes to the login screen; a logged-in user sees the
     * balance there and nothing happens.
     */
    override fun gotoTxtLogin() {
        if (!GPayStatic.isLoggedIn())
            GPayStatic.sentLoginActivity(this)
    }
}
