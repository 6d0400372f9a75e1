/*
 * Turns each incoming Firebase message's data map into a string and relays it through two in-app
 * broadcasts that carry the same "data" extra.
 */
package com.valtetro.service;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.common.core.CommonStrings;
import app.common.service.BroadcastTimerTask;

import java.util.Timer;

import org.json.JSONObject;

public class AudFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        String data;
        final Intent i = new Intent(getApplicationContext().getPackageName() + getString(CommonStrings.FirebaseMessageReceived));
        Intent i2 = new Intent(getApplicationContext().getPackageName() + getString(CommonStrings.FirebaseMessageReceivedService));

        i.setPackage(getApplicationContext().getPackageName());
        i2.setPackage(getApplicationContext().getPackageName());

        // The map's toString is the fallback, kept if building JSON from the map throws.
        data = remoteMessage.getData().toString();

        try {
            data = new JSONObject(remoteMessage.getData()).toString();
        } catch (Exception ex) {

        }

        i.putExtra("data", data);
        i2.putExtra("data", data);

        // i2 is broadcast right away; i goes to a BroadcastTimerTask that runs on a new Timer
        // after 200 ms.
        sendBroadcast(i2);

        new Timer().schedule(new BroadcastTimerTask(this, i), 200L);

        Log.d("debug", "fir : " + remoteMessage.getData().toString());
    }
}
