/*
 * Delays autocomplete filtering until typing pauses. Each performFiltering call shows the optional
 * loading indicator and reschedules a single delayed message. Only when the delay passes with no
 * new input does the main-thread handler run the real filtering through the superclass.
 * onFilterComplete hides the indicator again.
 */
package com.valtetro.commonlib;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

public class AudAutoCompleteTextView extends AppCompatAutoCompleteTextView {
    private static final int DELAY_ID = 100;

    /**
     * Runs on the main looper; each message carries the text in obj and the key code in arg1.
     */
    public final Handler delayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            performFilteringNow(AudAutoCompleteTextView.this, (CharSequence) msg.obj, msg.arg1);
        }
    };
    public ProgressBar loadingIndicator;
    /**
     * Delay in milliseconds; a new value applies to messages scheduled afterwards.
     */
    public int autoCompleteDelay = 750;

    public AudAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs, androidx.appcompat.R.attr.autoCompleteTextViewStyle);
    }

    // Runs the actual filtering, bypassing the delay.
    public static void performFilteringNow(AudAutoCompleteTextView view, CharSequence text, int keyCode) {
        view.callSuperPerformFiltering(text, keyCode);
    }

    @Override
    public void onFilterComplete(int count) {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.GONE);
        }
        super.onFilterComplete(count);
    }

    @Override
    public void performFiltering(CharSequence text, int keyCode) {
        if (loadingIndicator != null) {
            loadingIndicator.setVisibility(View.VISIBLE);
        }

        // Dropping the pending message restarts the wait: typing a, ab, abc 200 ms apart filters
        // only abc, 750 ms after the last key.
        delayHandler.removeMessages(DELAY_ID);
        delayHandler.sendMessageDelayed(
                delayHandler.obtainMessage(DELAY_ID, keyCode, 0, text), autoCompleteDelay);
    }

    public void setAutoCompleteDelay(int autoCompleteDelay) {
        this.autoCompleteDelay = autoCompleteDelay;
    }

    /**
     * Sets the loading indicator {@link android.widget.ProgressBar} to use.
     */
    public void setLoadingIndicator(ProgressBar progressBar) {
        loadingIndicator = progressBar;
    }

    /**
     * Lets the static helper reach the superclass filtering, which this class's performFiltering
     * override would otherwise hide.
     */
    private void callSuperPerformFiltering(CharSequence text, int keyCode) {
        super.performFiltering(text, keyCode);
    }
}
