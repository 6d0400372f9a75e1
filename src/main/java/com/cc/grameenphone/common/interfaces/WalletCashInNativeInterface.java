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
	 * fragment on the main thread, where its UI work must run.
	 */
	@JavascriptInterface
	public void onProceed(String trxId, String responseCode) throws NoSuchFieldException, IllegalArgumentException, IllegalAccessException {
		fragment.requireActivity().runOnUiThread(() -> fragment.onProceed(trxId,responseCode));
	}
}
