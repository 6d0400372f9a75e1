/*
 * Exposes onProceed to page JavaScript in a WebView and passes the transaction id and response
 * code unchanged to the owning BrowserActivity. Bridge calls arrive on a WebView background
 * thread.
 */
package com.cc.grameenphone.common.interfaces;

import android.webkit.JavascriptInterface;

import com.cc.grameenphone.common.activity.BrowserActivity;

/**
 * NativeInterface
 */
public class NativeInterface {

	public final BrowserActivity activity;

	public NativeInterface(BrowserActivity activity) {
		this.activity = activity;
	}

	@JavascriptInterface
	public void onProceed(String trxId, String responseCode) throws NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
		activity.onProceed(trxId,responseCode);
	}
}
