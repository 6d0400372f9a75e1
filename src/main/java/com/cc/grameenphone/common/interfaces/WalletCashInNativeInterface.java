package com.cc.grameenphone.common.interfaces;

import android.webkit.JavascriptInterface;

import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInWebViewFragment;

public class WalletCashInNativeInterface {

	public final WalletCashInWebViewFragment fragment;

	public WalletCashInNativeInterface(WalletCashInWebViewFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Called from page JavaScript on a WebView background thread and forwarded unchanged to the
	 * fragment, so fragment UI work must switch threads.
	 */
	@JavascriptInterface
	public void onProceed(String trxId, String responseCode) throws NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
		fragment.onProceed(trxId,responseCode);
	}
}
