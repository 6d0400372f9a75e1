/*
 * WebViewClient that keeps every link navigation inside the same WebView. When a connection, host
 * lookup or timeout error is reported, it replaces the page with an inline error message.
 */
package com.cc.grameenphone.helpers;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class gPayWebViewClient extends WebViewClient {
    @Override

    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // Other error codes are ignored here, and the failed page stays as the WebView left it.
        if (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_HOST_LOOKUP
                || errorCode == WebViewClient.ERROR_TIMEOUT) {
            view.stopLoading();
            view.loadData("<h1 style='text-align:center;color:#c90000;'> Error Occured </h1><div style='margin-top:40px;text-align:center;'> Connection problem occured . please check your internet connection </div>", "text/html", "utf-8");
        }
    }

    @Override
    public boolean shouldOverrideUrlLoading (WebView view, String url){
        // Returning true tells WebView that the client handled the URL, and loadUrl opens it in
        // this view instead of another app.
        view.loadUrl(url);
        return true;
    }
}
