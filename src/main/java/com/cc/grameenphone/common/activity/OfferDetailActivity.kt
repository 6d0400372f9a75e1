/*
 * Shows one offer's details. The title comes from the "title" extra, and the HTML body from the
 * "data" extra is rendered in a JavaScript-enabled WebView. The image is loaded with Glide from
 * the imgAddress string resource followed by the "url" extra. The back key first steps back
 * through the WebView's history and only then leaves the screen.
 */
package com.cc.grameenphone.common.activity

import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity

class OfferDetailActivity : GPayBaseActivity() {
    var wbData: WebView? = null
    var imgOffer: ImageView? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offer_detail)

        findViewById<ImageView>(R.id.back_button).setOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_title).text = intent.extras!!.getString("title")
        val url = intent.extras!!.getString("url")
        Log.i("IssueResolve", "IssueResolve:........... " + intent.extras!!.getString("data"))
        imgOffer = findViewById(R.id.imgOffer)
        wbData = findViewById(R.id.wbData)
        // Load failures are caught and printed, so the image below still loads. A missing "data"
        // extra throws at webData!! inside this block.
        try {
            val webData = intent.extras!!.getString("data")
            wbData?.settings?.javaScriptEnabled = true
            wbData?.webViewClient = Callback()
            wbData?.loadDataWithBaseURL(null, webData!!, "text/html", "UTF-8", null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val imgUrl = getString(R.string.imgAddress) + url
        Glide.with(this)
            .load(imgUrl)
            .into(imgOffer!!)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // wbData!! relies on onCreate having assigned the view before any key event arrives.
        if (keyCode == KeyEvent.KEYCODE_BACK && wbData!!.canGoBack()) {
            wbData!!.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    class Callback : WebViewClient() {
        /**
         * Returning false leaves all key events for the WebView itself to handle.
         */
        override fun shouldOverrideKeyEvent(view: WebView, event: KeyEvent): Boolean {
            return false
        }
    }
}
