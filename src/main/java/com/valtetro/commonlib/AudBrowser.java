/*
 * WebView that can pass touches through an optional gesture detector and applies a fixed settings
 * profile only when built with the one-argument constructor. Views inflated from layouts use the
 * attribute constructors and keep the default settings unless configureSettings is called.
 */
package com.valtetro.commonlib;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.webkit.WebSettings;
import android.webkit.WebView;

public final class AudBrowser extends WebView {
    public GestureDetector gestureDetector;

    public AudBrowser(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AudBrowser(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public AudBrowser(Context context) {
        super(context);
        configureSettings();
    }

    /**
     * Sets a fixed user-agent string, enables JavaScript and plugins, fits pages to the viewport,
     * allows pinch zoom without on-screen buttons from API 11, and clears the cache including disk
     * files.
     */
    public void configureSettings() {
        Log.d("debug", "webview setting called");
        getSettings()
                .setUserAgentString("Mozilla/5.0 (X11; U; Linux i686; en-US; rv:1.9.0.4) Gecko/20100101 Firefox/4.0");
        getSettings().setJavaScriptEnabled(true);
        getSettings().setSavePassword(false);
        getSettings().setLoadWithOverviewMode(true);
        getSettings().setUseWideViewPort(true);
        setPadding(0, 0, 0, 0);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        getSettings().setBuiltInZoomControls(true);
        if (Build.VERSION.SDK_INT >= 11)
            getSettings().setDisplayZoomControls(false);

        clearCache(true);
    }


    @Override
    public void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (gestureDetector != null) {
            // The detector sees each event first; when it consumes one, the WebView's own handling
            // is skipped for that event.
            return gestureDetector.onTouchEvent(ev) || super.onTouchEvent(ev);
        } else {
            // give it to the super-class
            return super.onTouchEvent(ev);
        }
    }

    public void setGestureDetector(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }
}
