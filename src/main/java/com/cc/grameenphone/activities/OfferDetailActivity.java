/*
 * Shows one offer's detail page from the launching intent's extras. The "title" extra goes into
 * the action bar, and the "url" extra is appended to the imgAddress string resource to load the
 * offer image. setupWebView renders the "data" extra as HTML in a WebView with JavaScript enabled.
 * While the WebView has history, the back key steps back through it before the activity handles
 * back.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import com.cc.grameenphone.R;

import d.c.a.c_2;
import app.main.core.activity.BaseActivity;

public class OfferDetailActivity extends BaseActivity {
    public WebView webView;
    public ImageView offerImage;

    @Override
    public void onIntentReceived(Intent newIntent) {
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_offer_detail);

        setSupportActionBar((Toolbar) findViewById(R.id.gp_action_bar));
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);


        // getExtras() must be non-null here; both this method and setupWebView assume the launcher
        // always sends extras.
        String imageName = getIntent().getExtras().getString("url");
        Log.i("IssueResolve", "IssueResolve:........... " + getIntent().getExtras().getString("data"));
        String title = getIntent().getExtras().getString("title");
        getSupportActionBar().b(title);
        offerImage = (ImageView) findViewById(R.id.imgOffer);

        setupWebView();

        String imageUrl = getString(R.string.imgAddress) + imageName;
        c_2.a(OfferDetailActivity.this).a(imageUrl).a(offerImage);

    }

    public void setupWebView() {
        try {

            String data = getIntent().getExtras().getString("data");


            webView = findViewById(R.id.wbData);
            webView.getSettings().setJavaScriptEnabled(true);
            webView.setWebViewClient(new DetailWebViewClient());

            // Passing a null base URL and null history URL loads data as a UTF-8 HTML string, not
            // as a page fetched from an address.
            webView.loadDataWithBaseURL(null, data, "text/html", "UTF-8", null);
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // webView is assigned inside setupWebView's try block, which runs from onCreateContent
        // before any key event arrives.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();

            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    private class DetailWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
            // Returning false leaves every key event for the WebView to handle itself.
            return false;
        }

    }
}
