package com.cc.grameenphone.service;

import android.app.IntentService;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class GpayIntentService extends IntentService {

    /**
     * An IntentService must always have a constructor that calls the super constructor. The
     * string supplied to the super constructor is used to give a name to the IntentService's
     * background thread.
     */
    public GpayIntentService() {
        super("MyIntentService");
    }

    /**
     * The IntentService calls this method from the default worker thread with the intent that
     * started the service. When this method returns, IntentService stops the service, as
     * appropriate.
     */
    @Override
    public void onHandleIntent(Intent intent) {

        String action = intent.getStringExtra("key");

        try {
            // Holds the single worker thread for 5 s (1000 × 5 ms). IntentService handles one
            // intent at a time, so later intents queue behind this wait.
            Thread.sleep(1000 * 5);
        } catch (InterruptedException e) {
            // An interrupt is only logged, and the broadcast below is still sent.
            e.printStackTrace();
        }

        // send a local broadcast carrying the same extra
        Intent localIntent = new Intent("MyIntentService");
        // Receivers must register for action "MyIntentService" and read "key". It may be null if
        // the starting intent had no such extra.
        localIntent.putExtra("key", action);
        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(localIntent);

    }


}
