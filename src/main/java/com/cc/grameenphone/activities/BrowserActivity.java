/*
 * Opens a web page or inline HTML inside an AudBrowser view, configured from intent extras.
 * audOnCreate reads title, pagerName, isUrl and html, then wipes web storage, cookies and cached
 * state and turns on JavaScript and DOM storage. It then loads html either as a URL or as
 * Base64-encoded markup. returnToHome is the way out back to HomeActivity.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebStorage;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;

import com.valtetro.commonlib.AudBrowser;
import com.cc.grameenphone.R;

import app.wallet.main.activities.BaseActivity;
import app.wallet.main.activities.BrowserChromeClient;
import app.wallet.main.utils.AppWebViewClient;
import app.wallet.main.web.WebAppInterface;

public class BrowserActivity extends BaseActivity {

    public AudBrowser webView;
    public ProgressBar progressBar;
    /**
     * Holds either a URL or raw markup, depending on isUrl and pagerName.
     */
    public String html = "";
    public boolean isUrl = true;
    public String title = "", pagerName = "";
    public String base64Html;

    @Override
    public void audOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_chat);
        Toolbar toolbar = (Toolbar) findViewById(R.id.gp_action_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().setElevation(0);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        if (getIntent().hasExtra("title")) {

            title = getIntent().getExtras().getString("title");
        }
        if (getIntent().hasExtra("pagerName")) {
            pagerName = getIntent().getExtras().getString("pagerName");
        }
        getSupportActionBar().setTitle(title);
        if (getIntent().hasExtra("isUrl")) {
            isUrl = getIntent().getExtras().getBoolean("isUrl");
        }
        if (getIntent().hasExtra("html")) {
            html = getIntent().getExtras().getString("html");
        }

        webView = (AudBrowser) findViewById(R.id.wbChat);
        progressBar = (ProgressBar) findViewById(R.id.progressBar1);

        // The wipe runs only on API 21 and up, where removeAllCookies and flush exist. Any failure
        // is logged and loading goes on, so a page may open with old data still present.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            try {
                WebStorage.getInstance().deleteAllData();
                CookieManager.getInstance().removeAllCookies(null);

                CookieManager.getInstance().flush();
                webView.clearCache(true);
                webView.clearFormData();
                webView.clearHistory();
                webView.clearSslPreferences();


            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSavePassword(false);
        webView.getSettings().setDomStorageEnabled(true);

        webView.setWebChromeClient(new BrowserChromeClient(BrowserActivity.this));

        webView.setWebViewClient(new AppWebViewClient());

        // These five pager names always load html as markup, whatever isUrl says.
        if (pagerName.equalsIgnoreCase("gpay_tutorial") || pagerName.equalsIgnoreCase("gpay_tutorial_bn")
                || pagerName.equalsIgnoreCase("transactionLimit_bn") || pagerName.equalsIgnoreCase("transactionLimit")
                || pagerName.equalsIgnoreCase("gpaytermsandconditions_bn")) {
            // Using loadData with the "base64" encoding keeps characters such as '#' and '%' in
            // the markup from being read as URL escapes.
            base64Html = Base64.encodeToString(html.getBytes(), Base64.DEFAULT);
            webView.loadData(base64Html, "text/html; charset=UTF-8", "base64");
        } else {
            if (isUrl) {

                webView.loadUrl(html);

            } else {
                webView.loadData(Base64.encodeToString(html.getBytes(), Base64.DEFAULT), "text/html; charset=UTF-8", "base64");
            }
        }
        Log.i("TAG", "audOnCreate:...... " + html + " " + isUrl);

        // The interface is attached whenever the "addinterface" extra exists, regardless of its
        // value, and pages see it under the name NativeInterface.
        if (getIntent().hasExtra("addinterface")) {
            webView.addJavascriptInterface(new WebAppInterface(this), "NativeInterface");

        }

    }


    /**
     * Sends the user to HomeActivity; status must be non-null. Only a "success" status, in any
     * letter case, clears the app-state flag and adds the "pop_up" action extra. The activity is
     * finished first, and q() is called until the fragment back stack count reaches zero, before
     * the home intent starts.
     */
    public void returnToHome(String status, String message) {
        Intent intent = new Intent(BrowserActivity.this, HomeActivity.class);
        if (status.equalsIgnoreCase("success")) {
            getAppState().setFlag(false);
            intent.putExtra("Action_Name", "pop_up");
        }
        finish();
        while (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().q();
        }
        startActivity(intent);


    }
}
