/*
 * Shows web content on a screen with a toolbar title and a back button that closes it. onCreate
 * reads the title, page name, isUrl flag and html string from the launching intent, then wipes web
 * storage, cookies and the WebView's cached state. Next it either navigates to html as an address
 * or loads it as inline markup. A progress callback keeps the page hidden behind a spinner until
 * loading completes. onProceed leaves this screen for HomeActivity.
 */
package com.cc.grameenphone.common.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebStorage
import android.webkit.WebView
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.interfaces.NativeInterface
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.helpers.aud.AudBrowser
import com.cc.grameenphone.helpers.gPayWebViewClient

class BrowserActivity : GPayBaseActivity() {

    var pb: ProgressBar? = null
    var wb: AudBrowser? = null
    /**
     * Holds either an address or markup, depending on isUrl and pagerName; isUrl defaults to true,
     * so a missing "isUrl" extra means html is treated as an address.
     */
    var html: String? = ""
    var isUrl: Boolean = true
    var title: String? = ""
    var base64version: String? = null
    var pagerName: String? = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_chat)
        findViewById<ImageView>(R.id.back_button).setOnClickListener {
            finish()
        }
        val chatTitle = findViewById<TextView>(R.id.toolbar_title)

        if (intent.hasExtra("title")) {
            title = intent.extras!!.getString("title")
        }
        if (intent.hasExtra("pagerName")) {
            pagerName = intent.extras!!.getString("pagerName")
        }
        chatTitle.text = title

        if (intent.hasExtra("isUrl")) {
            isUrl = intent.extras!!.getBoolean("isUrl")
            Log.i("TAG", "BrowserActivityURL:............. $isUrl")

        }

        if (intent.hasExtra("html")) {

            html = intent.extras!!.getString("html")
            Log.i("TAG", "BrowserActivityHTML:................. $html")

        }

        wb = findViewById(R.id.wbChat)
        pb = findViewById(R.id.progressBar1)

        // Clearing runs before any load, so each opening starts without stored data, cookies,
        // cache, history or SSL choices from earlier pages; an exception is only printed, and the
        // page still loads.
        try {
            WebStorage.getInstance().deleteAllData()
            CookieManager.getInstance().removeAllCookies(null)
            CookieManager.getInstance().flush()
            wb!!.clearCache(true)
            wb!!.clearFormData()
            wb!!.clearHistory()
            wb!!.clearSslPreferences()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        wb?.settings?.javaScriptEnabled = true
        wb?.settings?.savePassword = false
        wb?.settings?.domStorageEnabled = true
        wb?.webChromeClient = object : WebChromeClient() {
            // Every update hides the page and shows the bar, and only progress 100 reverses that,
            // so partly rendered pages stay hidden.
            override fun onProgressChanged(view: WebView, progress: Int) {

                pb?.visibility = View.VISIBLE
                wb?.visibility = View.GONE
                if (progress == 100) {
                    pb?.visibility = View.GONE
                    wb?.visibility = View.VISIBLE

                }
            }
        }

        wb?.webViewClient = gPayWebViewClient()
        // The listed names always take the inline path whatever isUrl says, so their html must be
        // markup; matching ignores case, so "GPAY_TUTORIAL" also matches.
        when {
            // These pages are loaded as base64-encoded HTML
            pagerName.equals("gpay_tutorial", ignoreCase = true) ||
                    pagerName.equals("gpay_tutorial_bn", ignoreCase = true) ||
                    pagerName.equals("transactionLimit", ignoreCase = true) ||
                    pagerName.equals("transactionLimit_bn", ignoreCase = true) ||
                    pagerName.equals("gpaytermsandconditions_bn", ignoreCase = true) ||
                    pagerName.equals("billpay_coverage", ignoreCase = true) ||
                    pagerName.equals("billpay_coverage_bn", ignoreCase = true) ||
                    pagerName.equals("billpay_service_charge", ignoreCase = true) ||
                    pagerName.equals("billpay_service_charge_bn", ignoreCase = true) -> {
                val data = html!!.toByteArray()
                // Passing markup as base64 with the "base64" encoding keeps characters such as '#'
                // or '%' in the raw HTML from being read as URL escapes by loadData.
                base64version = Base64.encodeToString(data, Base64.DEFAULT)
                Log.i("TAG", "base64version:............. $base64version")
                wb?.loadData(base64version!!, "text/html; charset=UTF-8", "base64")
            }
            else -> {
                // For other page names, isUrl chooses between navigating to html and the same
                // base64 inline load as above.
                if (isUrl) {
                    wb?.loadUrl(html!!)
                } else {
                    wb?.loadData(Base64.encodeToString(html!!.toByteArray(), Base64.DEFAULT), "text/html; charset=UTF-8", "base64")
                }

            }
        }

        Log.i("TAG", "audOnCreate:...... $html $isUrl")

        // Only the presence of the key is checked, not its value; when present, page scripts can
        // reach a NativeInterface built on this activity under that name.
        if (intent.hasExtra("addinterface")) {
            wb!!.addJavascriptInterface(
                    NativeInterface(this),
                    "NativeInterface"
            )
        }

    }

    /**
     * A "success" status, matched ignoring case, triggers a balance request through gPayApp and
     * tags the HomeActivity intent with Action_Name "pop_up"; any other status opens HomeActivity
     * without the tag.
     */
    fun onProceed(status: String, message: String?) {
        val intent = Intent(this, HomeActivity::class.java)
        if (status.equals("success", true)) {
            gPayApp?.sendBalanceRequest(false)

            intent.putExtra("Action_Name", "pop_up")

        }

        // After finish, the fragment back stack is popped entry by entry until empty, then
        // HomeActivity is started.
        finish()
        while (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStackImmediate()
        }
        startActivity(intent)
    }

}
