/*
 * Base activity that gives subclasses fixed setup, one shared broadcast receiver, a single
 * progress dialog, a single custom alert and permission helpers. onCreate is final: it colours the
 * status bar, builds AppPreferences, installs the application's cookie manager as the default
 * cookie handler, calls initView, then registers the receiver for four actions. onDestroy
 * unregisters it and dismisses both dialogs. Every alert helper leads to showCustomAlert, which
 * replaces any visible alert. Permission results are broadcast and then passed to the overridable
 * onPermissionResult.
 */
package com.valtetro.commonlib;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.valtetro.commonlib.shimmer.ShimmerTextView;

import lib.common.core.ActivityBroadcastReceiver;
import lib.common.core.AlertAnswerClickListener;
import lib.common.core.AlertAutoDismissRunnable;
import lib.common.core.AlertDismissListener;
import lib.common.core.AlertHangupClickListener;
import lib.common.core.AppPreferences;
import lib.common.core.BaseApplication;
import lib.common.core.ProgressDismissListener;
import lib.common.core.R;
import lib.common.core.shimmer.Shimmer;

import java.net.CookieHandler;
import java.util.ArrayList;

public abstract class AudActivity extends AppCompatActivity {
    /**
     * The one alert owned by the activity; showCustomAlert dismisses and replaces it, and
     * onDestroy dismisses it.
     */
    public Dialog alertDialog;
    public BaseApplication app;
    /**
     * One receiver instance, built with this activity, handles every action registered in
     * registerReceivers.
     */
    public BroadcastReceiver receiver = new ActivityBroadcastReceiver(this);
    /**
     * Set to true by showCustomAlert just before the buttons are wired.
     */
    public boolean alertShowing;
    /**
     * Created in onCreate and again in onRestart; the dialog helpers log exceptions through it.
     */
    public AppPreferences prefs;

    /**
     * Called from onCreate after prefs and app are set and before the receivers are registered, so
     * subclasses can build views and read preferences here.
     */
    public abstract void initView(Bundle savedInstanceState);

    public abstract void handleIntent(Intent i);

    public void openActivity(Class<?> actClass) {
        Intent i = new Intent(this, actClass);
        startActivity(i);
    }

    /**
     * Shows a non-cancellable alert with an empty first label and OK as the second, so
     * showCustomAlert shows one OK button and closes it after 6 seconds.
     */
    public void showMessage(String msgtoshow) {
        showAlert(msgtoshow, false, "", getString(R.string.BTN_Ok));

    }

    /**
     * Runs before super.onCreate; on Lollipop and later the window draws its own status bar
     * background, coloured primary_dark.
     */
    public void setupStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getResources().getColor(R.color.primary_dark));
        }
    }

    /**
     * Reverses dimScreen: the content fades from 30% back to full opacity over 100 ms, and
     * fillAfter keeps the end state.
     */
    public void brightenScreen() {
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content)
                .getRootView();
        View root = this.getWindow().getDecorView().findViewById(android.R.id.content);
        AlphaAnimation anim = new AlphaAnimation(.3f, 1.0f);
        anim.setDuration(100);
        anim.setFillAfter(true);
        root.startAnimation(anim);
    }

    @Override
    public void onRestart() {
        super.onRestart();
        prefs = new AppPreferences(this);
    }

    public void dimScreen() {
        View rootView = getWindow().getDecorView().findViewById(android.R.id.content)
                .getRootView();
        // The window root is painted black, so the faded content looks dark rather than showing
        // the window background.
        rootView.setBackgroundColor(Color.BLACK);
        View root = this.getWindow().getDecorView().findViewById(android.R.id.content);
        // Content fades from full opacity to 30% over 100 ms, and fillAfter holds it dimmed until
        // brightenScreen animates it back.
        AlphaAnimation anim = new AlphaAnimation(1.0f, .3f);
        anim.setDuration(100);
        anim.setFillAfter(true);
        root.startAnimation(anim);

    }

    public void registerReceivers() {
        // The same receiver is registered once per action, each as not exported: the permission
        // callback action, and three actions prefixed with the package name for token refresh,
        // received messages and network responses.
        ContextCompat.registerReceiver(this, receiver, new IntentFilter(getString(R.string.ActionPermissionCallback)),
                ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, receiver, new IntentFilter(getApplicationContext().getPackageName()
                + getString(R.string.FireBaseTokenRefresh)), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, receiver, new IntentFilter(getApplicationContext().getPackageName()
                + getString(R.string.FirebaseMessageReceived)), ContextCompat.RECEIVER_NOT_EXPORTED);

        ContextCompat.registerReceiver(this, receiver, new IntentFilter(getApplicationContext().getPackageName()
                + getString(R.string.actionNetworkResponseReceived)), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    public void unregisterReceivers() {
        try {
            // One unregisterReceiver call drops every filter of this receiver; the exception
            // thrown for a receiver that is not registered is swallowed so onDestroy goes on.
            unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }

    public void openActivityAndFinish(Class<?> actClass, boolean finish) {
        openActivity(actClass);
        if (finish)
            finish();
    }

    public void openIntent(Intent i) {
        startActivity(i);
    }

    public void openIntentAndFinish(Intent i, boolean finish) {
        openIntent(i);
        if (finish)
            finish();
    }

    /**
     * Registration id written by saveRegistrationId; it starts empty.
     */
    public String regId = "";
    public Dialog progressDialog;

    public void showProgressDefault() {
        showProgress("", false);
    }

    /**
     * Only one progress dialog exists at a time: a visible one is cancelled before the new one is
     * built.
     */
    public void showProgress(String msg, boolean cancellable) {
        try {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        } catch (Exception e1) {
            try {
                e1.printStackTrace();
            } catch (Exception e) {
                prefs.log(e.getMessage());
                return;
            }
        }
        try {
            progressDialog = new Dialog(this);
            progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View alertLayout = inflater.inflate(R.layout.default_progress, null);
            // The minimum width is 90% of the visible window frame, for example 972 px on a 1080
            // px frame.
            alertLayout.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(alertLayout);
            ShimmerTextView tv = (ShimmerTextView) progressDialog.findViewById(R.id.txtMsg);
            // An empty message keeps the text that the default_progress layout already has.
            if (!msg.equalsIgnoreCase(""))
                tv.setText(msg);

            Shimmer shimmer = new Shimmer();
            shimmer.start(tv);
            // The dismiss listener is given this activity, and the screen is dimmed just before
            // the dialog appears.
            progressDialog.setCancelable(cancellable);
            progressDialog.setOnDismissListener(new ProgressDismissListener(this));
            dimScreen();
            progressDialog.show();
        } catch (Exception e) {
            // A failure while building the dialog is only logged, so the caller continues with no
            // dialog on screen.
            prefs.log(e.getMessage());
        }
    }

    public void hideProgress() {
        // dismiss runs the ProgressDismissListener set in showProgress.
        if (progressDialog != null)
            progressDialog.dismiss();
    }

    public void requestMissingPermissions(final String[] permissions, int requestCode) {
        // Only permissions not yet granted are requested; when all are granted no request is made,
        // so onRequestPermissionsResult is not called.
        ArrayList<String> perms = new ArrayList<String>();
        for (int i = 0; i < permissions.length; i++) {
            if (!hasPermission(permissions[i])) {
                perms.add(permissions[i]);
            }
        }
        String[] permstosend = perms.toArray(new String[perms.size()]);
        if (permstosend.length > 0) {
            ActivityCompat.requestPermissions(this, permstosend, requestCode);

        }

    }

    /**
     * Every permission is checked, but below API 22 the method returns true whatever the checks
     * found.
     */
    public boolean hasPermissions(final String[] permissions) {
        boolean allow = true;
        for (int i = 0; i < permissions.length; i++) {
            if (!hasPermission(permissions[i])) {
                allow = false;
            }
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
            return true;
        }
        return allow;
    }

    public boolean hasPermission(String per) {
        int res = ContextCompat.checkSelfPermission(this, per);
        if (res == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * cancelText becomes the answer button label and doneText the hangup label; alerts shown this
     * way close on their own when not cancellable.
     */
    public void showAlert(String msg, boolean cancellable, String cancelText, String doneText) {
        showAlertWithListeners(msg, cancellable, cancelText, doneText, true, null, null);
    }

    public void showAlertWithListeners(String msg, boolean cancellable, String heading,
                                       String headingSub, boolean autoDismissAlert, View.OnClickListener answerListener,
                                       View.OnClickListener hangupListener) {
        showCustomAlert(msg, cancellable, heading, headingSub, autoDismissAlert, answerListener,
                hangupListener, null, "");
    }

    public void showAlertWithDismiss(String msg, boolean cancellable, String heading,
                                     String headingSub, boolean autoDismissAlert, View.OnClickListener answerListener,
                                     View.OnClickListener hangupListener, DialogInterface.OnDismissListener dismissListener) {
        showCustomAlert(msg, cancellable, heading, headingSub, autoDismissAlert, answerListener,
                hangupListener, dismissListener, "");
    }

    /**
     * heading labels the answer button and headingSub the hangup button. A null listener is
     * replaced by the default AlertAnswerClickListener, AlertHangupClickListener or
     * AlertDismissListener. A non-empty suppressEventString shows the confirmation checkbox with
     * that text.
     */
    public void showCustomAlert(String msg, boolean cancellable, String heading,
                                String headingSub, boolean autoDismissAlert, View.OnClickListener answerListener,
                                View.OnClickListener hangupListener, DialogInterface.OnDismissListener dismissListener,
                                String suppressEventString) {
        // Any alert already on screen is dismissed first so only one shows; errors there are
        // ignored.
        try {
            if (alertDialog != null && alertDialog.isShowing()) {
                alertDialog.dismiss();
            }
        } catch (Exception e) {
        }

        try {
            alertDialog = new Dialog(this);
            alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            alertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            Rect displayRectangle = new Rect();
            Window window = getWindow();
            window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
            LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View alertLayout = inflater.inflate(R.layout.customalert, null);
            alertLayout.setMinimumWidth((int) (displayRectangle.width() * 0.9f));
            // Below Lollipop the transparent window background set above is replaced by black.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                alertDialog.getWindow()
                        .setBackgroundDrawable(new ColorDrawable(Color.BLACK));
            }
            alertDialog.setContentView(alertLayout);
            TextView tv = (TextView) alertDialog.findViewById(R.id.txtMsg);
            TextView stxtAppName = (TextView) alertDialog.findViewById(R.id.txtAppName);
            CheckBox chkConfirm = (CheckBox) alertDialog.findViewById(R.id.chkConfirmation);
            if (suppressEventString.length() > 0) {
                chkConfirm.setVisibility(View.VISIBLE);
                chkConfirm.setText(suppressEventString);

            }
            AppPreferences.preferences.getBoolean("isVoip", false);
            stxtAppName.setText(getString(R.string.app_name));
            // The message is parsed as HTML, so tags in msg are rendered as markup.
            tv.setText(Html.fromHtml(msg));

            alertShowing = true;

            Button btn_answer = (Button) alertDialog.findViewById(R.id.btn_answer);
            btn_answer.setText(heading);
            Button btn_Hangup = (Button) alertDialog.findViewById(R.id.btn_hup);
            btn_Hangup.setText(headingSub);

            if (answerListener == null) {
                btn_answer.setOnClickListener(new AlertAnswerClickListener(this));
            } else {
                btn_answer.setOnClickListener(answerListener);
            }
            if (hangupListener == null) {
                btn_Hangup.setOnClickListener(new AlertHangupClickListener(this));
            } else {
                btn_Hangup.setOnClickListener(hangupListener);
            }
            // A non-cancellable alert shows one button. When defaultButtonForAlert is 0 the hangup
            // button stays; otherwise the answer button stays. Its label is headingSub, except
            // that a headingSub equal to the Cancel text in any case becomes OK.
            if (!cancellable) {
                if (getString(R.string.defaultButtonForAlert).equalsIgnoreCase("0")) {
                    btn_answer.setVisibility(View.GONE);
                    btn_Hangup.setText(headingSub.equalsIgnoreCase(getString(R.string.BTN_Cancel)) ? getString(R.string.BTN_Ok) : headingSub);

                } else {
                    btn_Hangup.setVisibility(View.GONE);
                    btn_answer.setText(headingSub.equalsIgnoreCase(getString(R.string.BTN_Cancel)) ? getString(R.string.BTN_Ok) : headingSub);
                }
            }
            // The same one-button rule applies to an empty heading; showMessage meets both
            // conditions, and running the block twice gives the same result.
            if (heading.equalsIgnoreCase("")) {
                if (getString(R.string.defaultButtonForAlert).equalsIgnoreCase("0")) {
                    btn_answer.setVisibility(View.GONE);
                    btn_Hangup.setText(headingSub.equalsIgnoreCase(getString(R.string.BTN_Cancel)) ? getString(R.string.BTN_Ok) : headingSub);

                } else {
                    btn_Hangup.setVisibility(View.GONE);
                    btn_answer.setText(headingSub.equalsIgnoreCase(getString(R.string.BTN_Cancel)) ? getString(R.string.BTN_Ok) : headingSub);
                }
            }
            // The dialog can always be cancelled with the back key; the cancellable argument only
            // chooses the buttons and auto-dismiss.
            alertDialog.setCancelable(true);

            if (dismissListener == null) {
                alertDialog.setOnDismissListener(new AlertDismissListener(this));
            } else {
                alertDialog.setOnDismissListener(dismissListener);
            }
            alertDialog.show();
            // Auto-dismiss needs both a non-cancellable alert and autoDismissAlert: a runnable
            // holding this activity is posted for 6000 ms on a Handler for the current thread.
            if (!cancellable && autoDismissAlert) {
                new Handler().postDelayed(new AlertAutoDismissRunnable(this), 6000);
            }
        } catch (Exception e) {
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        prefs.log("onactivity result genactivity");
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * Final, so subclasses cannot reorder setup and hook in through initView. The cookie manager
     * is installed only when the application is a BaseApplication; otherwise app stays null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        setupStatusBar();
        super.onCreate(savedInstanceState);
        prefs = new AppPreferences(this);
        if (getApplication() instanceof BaseApplication) {
            app = (BaseApplication) getApplication();
            CookieHandler.setDefault(app.cookieManager);
        }
        initView(savedInstanceState);

        registerReceivers();
    }

    @Override
    public void onDestroy() {
        // Receivers are unregistered and both dialogs dismissed before super.onDestroy; any
        // exception here is ignored so destruction still completes.
        try {
            unregisterReceivers();
            if (progressDialog != null)
                progressDialog.dismiss();
            if (alertDialog != null)
                alertDialog.dismiss();
        } catch (Exception e) {
        }
        super.onDestroy();
    }

    public void onStatusMessage(String msg) {
    }


    /**
     * Empty hook that saveRegistrationId calls after the id and app version are committed.
     */
    public void onGcmRegistered() {
    }


    /**
     * Stores regId and the app's versionCode under the two registration keys; commit writes
     * synchronously before the hook runs. The lookup is for this app's own package, and a
     * NameNotFoundException is turned into a RuntimeException.
     */
    public void saveRegistrationId() {
        Context context = getApplicationContext();
        int appVersion = 0;
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            appVersion = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
        AppPreferences.editor.putString(getString(R.string.GCM_REG_ID), regId);
        prefs.log("gcm length " + regId.length());
        prefs.log("regid " + regId);
        AppPreferences.editor.putInt(getString(R.string.GCM_REG_VERSION), appVersion);
        AppPreferences.editor.commit();
        onGcmRegistered();
    }

    /**
     * Final: the result is first broadcast under ActionPermissionCallback, with the request code,
     * permissions and grant results as extras, and this activity's receiver is registered for that
     * action. Then the result goes to onPermissionResult.
     */
    @Override
    public final void onRequestPermissionsResult(int requestCode, final String[] permissions,
                                                 int[] grantResults) {
        Intent i = new Intent(getString(R.string.ActionPermissionCallback));
        i.putExtra(getString(R.string.fReqCode), requestCode);
        i.putExtra(getString(R.string.fReqPermission), (String[]) permissions);
        i.putExtra(getString(R.string.fReqResult), (int[]) grantResults);
        sendBroadcast(i);
        onPermissionResult(requestCode, permissions, grantResults);
    }

    /**
     * Override to act on permission results; the default does nothing.
     */
    public void onPermissionResult(int requestCode, final String[] permissions,
                                   int[] grantResults) {
    }

    /**
     * Every extra of data is copied onto a new ACTION_GSLFRAGMESSAGE broadcast, and data's own
     * action travels as an extra under GSLFRAGACTION.
     */
    public void sendFragmentMessage(Intent data) {
        Intent i = new Intent(getString(R.string.ACTION_GSLFRAGMESSAGE));
        i.putExtras(data);
        i.putExtra(getString(R.string.GSLFRAGACTION), data.getAction());
        sendBroadcast(i);

    }

    static {
        // Loads native-lib when the class is first initialized; if the library is missing,
        // UnsatisfiedLinkError is thrown before any subclass can start.
        System.loadLibrary("native-lib");
    }


}
