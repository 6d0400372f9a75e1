/*
 * A WebView subclass that, when built from a Context alone, sets a desktop user agent, enables
 * JavaScript, uses a wide viewport with overview mode, allows pinch zoom without on-screen
 * controls and clears its cache. The two constructors that take an AttributeSet keep WebView's
 * default settings. Touch events go first to an optional GestureDetector set through
 * setGestureDetector.
 */
package com.cc.grameenphone.helpers.aud;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class AudBrowser extends WebView {
    public GestureDetector gestureDetector;

    public AudBrowser(Context context) {
        super(context);
        setDeaultSetting();
    }

    public AudBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudBrowser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // The detector sees each event first; because of the short-circuit, the WebView handles
        // the event only when the detector returns false, or always when no detector is set.
        return gestureDetector != null ? gestureDetector.onTouchEvent(e) || super.onTouchEvent(e) : super.onTouchEvent(e);
    }

    @SuppressLint({"NewApi", "SetJavaScriptEnabled"})
    public void setDeaultSetting() { // here changing the default setting of webview
        getSettings().setUserAgentString("Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0");
        getSettings().setJavaScriptEnabled(true);
        getSettings().setSavePassword(false);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);

        setPadding(0, 0, 0, 0);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        getSettings().setBuiltInZoomControls(true);
        getSettings().setDisplayZoomControls(false);
        // Passing true also deletes cached files on disk, not just the in-memory cache.
        clearCache(true);
    }

    public void setGestureDetector(GestureDetector localGestureDetector) {
        gestureDetector = localGestureDetector;
    }
}
