/*
 * Launch screen: initView picks the locale from the stored language value, hides the action bar
 * and builds a CustomDialog with a SplashDialogBuilder. checkForUpdate reads
 * AppAppConstants.appData's update type. A value of "N" in either case continues at once, and any
 * other value shows an alert with UPDATE and CANCEL listeners that hold this activity.
 * navigateToNextScreen opens WelcomeScreenActivity when the stored number value is empty, or
 * LoginActivity otherwise. It then schedules a SplashFinishRunnable through prefs.runDelayed.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import b.i.a.d_2;
import b.u.a.E;

import com.cc.grameenphone.R;

import modules.app.core.activities.CoreActivity;
import modules.app.core.activities.SplashCancelClickListener;
import modules.app.core.activities.SplashDialogBuilder;
import modules.app.core.activities.SplashFinishRunnable;
import modules.app.core.activities.SplashUpdateClickListener;
import modules.app.core.utils.AppConstants;
import modules.common.base.CustomDialog;

public class SplashActivity extends CoreActivity {

    public ImageView appIconView;

    // Entry points used by the listener classes
    public static void checkForUpdateFor(SplashActivity activity) {
        activity.checkForUpdate();
    }

    public static void navigateNextFor(SplashActivity activity) {
        activity.navigateToNextScreen();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_splash);

        // Any value other than the local_bn string, an empty one included, selects "en".
        if (E.c(prefs, AppConstants.KEY_LANGUAGE).equals(getString(R.string.local_bn))) {
            setLocale("bn");
        } else {
            setLocale("en");
        }
        appIconView = findViewById(R.id.appIcon);

        // Hiding the action bar in SplashActivity
        try {
            // Any exception here is caught, so the screen still loads when no support action bar
            // is available.
            getSupportActionBar().e();
        } catch (Exception ex) {
        }

        CustomDialog customDialog = new CustomDialog(new SplashDialogBuilder(this));
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    public final void checkForUpdate() {
        String val = AppConstants.appData.getUpdateType();
        // equalsIgnoreCase means "n" also skips the update prompt.
        if (val.equalsIgnoreCase("N")) {
            navigateToNextScreen();
        } else {
            showAlertWithDismiss(getString(R.string.update_app_to_continue),
                    true,
                    "UPDATE",
                    "CANCEL",
                    false,
                    new SplashUpdateClickListener(this),
                    new SplashCancelClickListener(this),
                    null);
        }
    }

    public final void navigateToNextScreen() {
        Intent intent;
        if(E.c(prefs, AppConstants.KEY_USER_MSISDN).isEmpty()) {
            intent = new Intent(this, WelcomeScreenActivity.class);
        } else {
            intent = new Intent(this, LoginActivity.class);
        }
        // The start options are built from appIconView and the transitionappicon string.
        startActivity(intent, d_2.a(SplashActivity.this, appIconView, getString(R.string.transitionappicon)).a());
        // The delay is 2000 ms after startActivity returns.
        prefs.runDelayed(this, new SplashFinishRunnable(this), 2000L);
    }
}
