/*
 * Passes each new Firebase messaging token to the rest of the app as an in-app broadcast carrying
 * the token in its "data" extra; incoming messages are ignored here.
 */
package com.valtetro.service;

import android.content.Intent;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import app.common.core.CommonStrings;

public class AudFirebaseInstanceIDService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public void onNewToken(String token) {
        String refreshedToken = token;

        // The action is the package name followed by a string resource, and setPackage keeps the
        // broadcast inside this app.
        Intent in = new Intent(getApplicationContext().getPackageName() + getString(CommonStrings.FireBaseTokenRefresh));
        in.setPackage(getApplicationContext().getPackageName());
        in.putExtra("data", refreshedToken);
        sendBroadcast(in);

        Log.d("debug", "Token Refresh");
    }

}
