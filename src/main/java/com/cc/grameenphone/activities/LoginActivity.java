/*
 * Runs the login screen: it collects a mobile number, shows a three-page auto-scrolling intro
 * pager and a language switch, and hands clicks to listener classes that call back in through the
 * public static entry points. A valid number passes a phone-state permission check and then goes
 * to CommonApiCalls.checkSignIn. A stored logged-in state skips input and goes through loadAppData
 * to goToHome. goToHome either launches HomeActivity or, when the number matches lastNumber set by
 * a REQUEST_MSISDN result, shows a SessionDialog. A local broadcast receiver is live only between
 * onStart and onStop, and sendFirebaseToken chooses a create, update or refresh call.
 */
package com.cc.grameenphone.activities;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SwitchCompat;
import androidx.core.app.ActivityCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import b.u.a.E;

import com.cc.grameenphone.GPayApplication;
import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.CommonApiCalls;
import com.cc.grameenphone.models.LoginResponse;
import com.cc.grameenphone.models.appdata.AppData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelableSerializer;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.FirebaseApp;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.PendingDynamicLinkData;
import com.google.firebase.dynamiclinks.internal.DynamicLinkData;
import com.google.firebase.dynamiclinks.internal.FirebaseDynamicLinksImpl;
import com.google.gson.Gson;

import app.common.components.BackgroundTask;
import app.common.components.LoginPagerAdapter;
import app.common.components.PageItem;
import app.wallet.core.drawables.SwitchTrackDrawable;
import app.wallet.core.fragments.HomeFragment;
import app.wallet.core.fragments.LoginPageFragment;
import app.wallet.core.fragments.SessionDialog;
import app.wallet.core.listeners.ErrorCallback;
import app.wallet.core.ui.ActionPromptListener;
import app.wallet.core.ui.AppDataRequestTask;
import app.wallet.core.ui.BackClickListener;
import app.wallet.core.ui.CreateWalletClickListener;
import app.wallet.core.ui.DelayedRetryRunnable;
import app.wallet.core.ui.DynamicLinkSuccessListener;
import app.wallet.core.ui.FirebaseTokenCreateCallback;
import app.wallet.core.ui.FirebaseTokenRefreshCallback;
import app.wallet.core.ui.FirebaseTokenUpdateCallback;
import app.wallet.core.ui.HotlineClickListener;
import app.wallet.core.ui.LanguageSwitchListener;
import app.wallet.core.ui.LoginBroadcastReceiver;
import app.wallet.core.ui.LoginClickListener;
import app.wallet.core.ui.LoginRequestTask;
import app.wallet.core.ui.LoginSignInCallback;
import app.wallet.core.ui.PagerAutoScrollRunnable;
import app.wallet.core.ui.PermissionActivity;
import app.wallet.core.ui.SessionDialogListener;
import app.wallet.core.ui.SkipClickListener;
import app.wallet.core.ui.SupportClickListener;
import app.wallet.core.utils.AppConstants;

import d.f.d.f.a.j_2;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class LoginActivity extends PermissionActivity implements ErrorCallback {
    public SwitchCompat switchCompat;
    /**
     * Set only in onActivityResult for REQUEST_MSISDN. goToHome shows the session dialog instead
     * of launching home when the current number equals it and is non-empty.
     */
    public String lastNumber = "";
    public Button btnLogin;
    public EditText mMsisdnEditText;
    public TextView titleTxt;
    public TextView skipTxt;
    public TextView powerByTxt;
    public TextView hotlineTxt;
    public TextView registerTxt;
    public ImageView backToWelcome;
    public TextView txtSupport;
    public ImageView appIcon;
    public TextView hotlineNumTxt;
    public String savedSelection;
    public TabLayout tabLayout;
    public ViewPager viewPager;
    /**
     * initView fills this with exactly three pages and shares it with pagerAdapter. initView adds
     * without clearing, so a second call would leave six entries.
     */
    public ArrayList<PageItem> pageItems = new ArrayList<>();
    public LoginPagerAdapter pagerAdapter;

    static {
        // Runs once when the class loads, before any instance exists, so AppCompat's loading of
        // vector drawables from resources is on before this screen's layout inflates.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    // Entry points for the listener classes
    public static void onPendingAction(LoginActivity activity, String actionName, String type) {
        activity.handlePendingAction(actionName, type);
    }

    public static void onBackToWelcome(LoginActivity activity) {
        activity.openWelcomeScreen();
    }

    public static void onLoginClicked(LoginActivity activity) {
        activity.validateAndLogin();
    }

    public static void showNextPage(LoginActivity activity) {
        int currentItem = activity.viewPager.getCurrentItem();
        // Wraps to the first page after the last. With 3 children, item 2 goes to 0 and item 1
        // goes to 2. getChildCount counts the pager's attached child views, not the adapter's
        // pages.
        int nextItem = currentItem >= activity.viewPager.getChildCount() - 1 ? 0 : currentItem + 1;
        activity.viewPager.setCurrentItem(nextItem, true);
    }

    public static void showActionPrompt(LoginActivity activity) {
        E.a(activity, activity.utils, new ActionPromptListener(activity));
    }

    public static void onSendFirebaseToken(LoginActivity activity) {
        activity.sendFirebaseToken();
    }

    public static void onGoToHome(LoginActivity activity) {
        activity.goToHome();
    }

    public static SwitchCompat getLanguageSwitch(LoginActivity activity) {
        return activity.switchCompat;
    }

    public static void onStartLoginTask(LoginActivity activity, String msisdn) {
        activity.startLoginTask(msisdn);
    }

    /**
     * Builds the screen in one pass: views, language-dependent texts, pager, dynamic-link lookup
     * and listeners, then an auto-resume of a stored login. The same local_bn comparison is made
     * in three places, so all three branches agree for one stored value.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.login_layout_new);
        btnLogin = (Button) findViewById(R.id.btnLogin);
        skipTxt = (TextView) findViewById(R.id.txtSkip);
        mMsisdnEditText = (EditText) findViewById(R.id.etNumber);
        titleTxt = (TextView) findViewById(R.id.title_txt);
        registerTxt = (TextView) findViewById(R.id.btnCreateWallet);
        hotlineTxt = (TextView) findViewById(R.id.hotline_label_txt);
        backToWelcome = (ImageView) findViewById(R.id.back_to_welcome);
        txtSupport = (TextView) findViewById(R.id.txtSupport);
        powerByTxt = (TextView) findViewById(R.id.powerd_by_label);
        switchCompat = (SwitchCompat) findViewById(R.id.switchLanguage);
        appIcon = (ImageView) findViewById(R.id.appIcon);
        appIcon.setImageResource(R.drawable.ic_gpay_logo_horizontal);
        hotlineNumTxt = findViewById(R.id.helpline_num);
        backToWelcome.setImageResource(R.drawable.ic_close);

        viewPager = findViewById(R.id.login_pager);
        tabLayout = findViewById(R.id.login_tabLayout);

        LoginPageFragment pageItem1;
        LoginPageFragment pageItem2;
        LoginPageFragment pageItem3;

        // The E.c result for KEY_LANGUAGE picks localized or English page captions. Every page
        // gets false as its third argument.
        if (E.c(utils, AppConstants.KEY_LANGUAGE).equals(getString(R.string.local_bn))) {
            pageItem1 = LoginPageFragment.newInstance(R.drawable.ic_login_ui_image_1, "\u09af\u09c7\u0995\u09cb\u09a8\u09cb \u099c\u09be\u09df\u0997\u09be \u09a5\u09c7\u0995\u09c7 \u09af\u09c7\u0995\u09cb\u09a8\u09cb \u09b8\u09ae\u09df \u0986\u09aa\u09a8\u09be\u09b0 \u0987\u0989\u099f\u09bf\u09b2\u09bf\u099f\u09bf \u09ac\u09bf\u09b2 \u09aa\u09b0\u09bf\u09b6\u09cb\u09a7 \u0995\u09b0\u09c1\u09a8", false);
            pageItem2 = LoginPageFragment.newInstance(R.drawable.ic_login_ui_image_2, "\u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u09bf\u099c\u09c7\u09b0 \u098f\u09ac\u0982 \u0985\u09a8\u09cd\u09af\u09be\u09a8\u09cd\u09af \u09a8\u09b0\u09cd\u09a5\u0989\u0987\u09a8\u09cd\u09a1 \u0985\u09a5\u09ac\u09be \u099c\u09c7\u09a8\u09cd\u099f\u09cb \u09a8\u09ae\u09cd\u09ac\u09b0\u09c7 \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09b0\u09bf\u099a\u09be\u09b0\u09cd\u099c \u0995\u09b0\u09c1\u09a8", false);
            pageItem3 = LoginPageFragment.newInstance(R.drawable.ic_login_ui_image_3, "\u09af\u09c7\u0995\u09cb\u09a8\u09cb \u0995\u09be\u09b0\u09cd\u09a1, \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u0993\u09af\u09bc\u09be\u09b2\u09c7\u099f \u0985\u09a5\u09ac\u09be \u09ae\u09cb\u09ac\u09be\u0987\u09b2 \u09ac\u09cd\u09af\u09be\u0982\u0995\u09bf\u0982 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c7 \u0986\u09aa\u09a8\u09be\u09b0 \u0993\u09af\u09bc\u09be\u09b2\u09c7\u099f \u09b0\u09bf\u09ab\u09bf\u09b2 \u0995\u09b0\u09c1\u09a8", false);
        } else {
            pageItem1 = LoginPageFragment.newInstance(R.drawable.ic_login_ui_image_1, "Pay your utility bills anytime, anywhere with a few click", false);
            pageItem2 = LoginPageFragment.newInstance(R.drawable.ic_login_ui_image_2, "Recharge your own and other Northwind or Zento number", false);
            pageItem3 = LoginPageFragment.newInstance(R.drawable.ic_login_ui_image_3, "Refill your wallet using any card, mobile wallet or mobile banking", false);
        }

        // Each page is wrapped with an empty title.
        pageItems.add(new PageItem("", pageItem1));
        pageItems.add(new PageItem("", pageItem2));
        pageItems.add(new PageItem("", pageItem3));

        pagerAdapter = new LoginPagerAdapter(LoginActivity.this, getSupportFragmentManager(), pageItems);
        viewPager.setAdapter(pagerAdapter);
        // Calling setupWithViewPager after setAdapter builds one tab per adapter page, so the
        // three tabs act as page indicators.
        tabLayout.setupWithViewPager(viewPager);

        // Auto start of viewpager
        final Handler handler = new Handler();
        // The first scroll fires 5000 ms after initView. The handler is passed into the runnable
        // together with the activity.
        handler.postDelayed(new PagerAutoScrollRunnable(this, handler), 5000L);

        if (E.c(utils, AppConstants.KEY_LANGUAGE).equals(getString(R.string.local_bn))){
            SpannableString ss = new SpannableString("\u0993\u09af\u09bc\u09be\u09b2\u09c7\u099f \u09a8\u09c7\u0987? \u0993\u09af\u09bc\u09be\u09b2\u09c7\u099f \u09a4\u09c8\u09b0\u09bf \u0995\u09b0\u09c1\u09a8");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.primary));
            // Colors the text from offset 12 to its end in the primary color.
            ss.setSpan(foregroundColorSpan, 12, ss.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            registerTxt.setText(ss);

            titleTxt.setText("\u0986\u09aa\u09a8\u09be\u09b0 \u09a8\u09b0\u09cd\u09a5\u0989\u0987\u09a8\u09cd\u09a1 / \u099c\u09c7\u09a8\u09cd\u099f\u09cb \u09a8\u09ae\u09cd\u09ac\u09b0\u099f\u09bf \u09a6\u09bf\u09a8");
            skipTxt.setText("\u0997\u09c7\u09b8\u09cd\u099f \u09b9\u09bf\u09b8\u09c7\u09ac\u09c7 \u09ac\u09cd\u09af\u09ac\u09b9\u09be\u09b0 \u0995\u09b0\u09c1\u09a8");
            hotlineTxt.setText("\u09b9\u099f\u09b2\u09be\u0987\u09a8?");
            txtSupport.setText("\u09b8\u09be\u09b9\u09be\u09af\u09cd\u09af \u09aa\u09cd\u09b0\u09df\u09cb\u099c\u09a8?");
            powerByTxt.setText("\u09b8\u09b9\u09af\u09cb\u0997\u09bf\u09a4\u09be\u09df:");
            btnLogin.setText("\u09aa\u09b0\u09ac\u09b0\u09cd\u09a4\u09c0");
        } else {
            titleTxt.setText("Enter Northwind/Zento Number");
            skipTxt.setText("Continue as Guest");
            hotlineTxt.setText("Hotline?");
            txtSupport.setText("Need Support?");
            powerByTxt.setText("Powered By :");
            btnLogin.setText("Next");

            SpannableString ss = new SpannableString("Don't have a wallet? Create Wallet");
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.primary));
            // "Don't have a wallet?" is 20 characters long, so the span covers indexes 20 to 34:
            // the space plus "Create Wallet".
            ss.setSpan(foregroundColorSpan, 20, ss.toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            registerTxt.setText(ss);
        }


        // Initializes the default FirebaseApp before FirebaseDynamicLinks.getInstance, which needs
        // a default app to exist.
        FirebaseApp.initializeApp(getApplicationContext());

        // Resolve a pending dynamic link from the launch intent
        FirebaseDynamicLinks dynamicLinks = FirebaseDynamicLinks.getInstance();
        Intent intent = getIntent();
        FirebaseDynamicLinksImpl dynamicLinksImpl = (FirebaseDynamicLinksImpl) dynamicLinks;
        // Builds a lookup task for the intent's data string through the implementation class
        // instead of the public getDynamicLink call.
        Task task = dynamicLinksImpl.a.doWrite(new j_2(dynamicLinksImpl.b, intent.getDataString()));
        // A DynamicLinkData already serialized into the intent under this key is read directly. A
        // missing extra gives null.
        DynamicLinkData linkData = SafeParcelableSerializer.deserializeFromIntentExtra(intent,
                "com.google.firebase.dynamiclinks.DYNAMIC_LINK_DATA", DynamicLinkData.CREATOR);
        PendingDynamicLinkData pendingLinkData;
        if (linkData != null) {
            pendingLinkData = new PendingDynamicLinkData(linkData);
        } else {
            pendingLinkData = null;
        }
        (pendingLinkData != null ? Tasks.forResult(pendingLinkData) : task).addOnSuccessListener(this, new DynamicLinkSuccessListener(this));

        hotlineNumTxt.setOnClickListener(new HotlineClickListener(this));

        // Below API 21 the switch is only hidden; its drawable, state and listener are still set
        // up below.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
            switchCompat.setVisibility(View.GONE);
        }

        switchCompat.setTrackDrawable(new SwitchTrackDrawable(LoginActivity.this, getString(R.string.english), getString(R.string.bangla)));

        // Checked means the local language. The state is set before LanguageSwitchListener is
        // attached further down, so this setChecked does not trigger a language change. The locale
        // is then set to "bn" or "en" to match.
        if (E.c(utils, AppConstants.KEY_LANGUAGE).equals(getString(R.string.local_bn))) {
            switchCompat.setChecked(true);
            String bn = "bn";
            setLocale(bn);
            // Only the local-language branch replaces the hotline number text; the English branch
            // keeps the layout's text.
            hotlineNumTxt.setText("\u09e7\u09e8\u09e9\u09ea\u09eb");
        }else {
            switchCompat.setChecked(false);
            String en = "en";
            setLocale(en);
        }

        // Attached only after the initial checked state above, so only later user toggles reach
        // the listener.
        switchCompat.setOnCheckedChangeListener(new LanguageSwitchListener(this));

        backToWelcome.setOnClickListener(new BackClickListener(this));

        // Pre-fills the number field with the E.c result for KEY_SAVED_MSISDN.
        mMsisdnEditText.setText(E.c(utils, AppConstants.KEY_SAVED_MSISDN));

        btnLogin.setOnClickListener(new LoginClickListener(this));

        skipTxt.setOnClickListener(new SkipClickListener(this));

        registerTxt.setOnClickListener(new CreateWalletClickListener(this));

        txtSupport.setOnClickListener(new SupportClickListener(this));

        String loginResponseString = E.c(utils, AppConstants.KEY_LOGIN_RESPONSE);
        String msisdn = E.c(utils, AppConstants.KEY_SAVED_MSISDN);
        // Auto-resume needs all three conditions: E.a true for KEY_LOGIN_STATE with
        // LOGGED_IN_VALUE, a non-empty stored login response, and a non-empty stored number. The
        // response JSON is parsed into AppConstants.loginResponse before loadAppData, which may go
        // straight to home.
        if (E.a(utils, AppConstants.KEY_LOGIN_STATE, AppConstants.LOGGED_IN_VALUE) && !loginResponseString.equalsIgnoreCase("") && !msisdn.equalsIgnoreCase("")) {
            AppConstants.loginResponse = new Gson().fromJson(loginResponseString, LoginResponse.class);
            AppConstants.currentMsisdn = msisdn;
            loadAppData();
        }

        // A "msg" extra shows its text in a dialog after all the setup above.
        if (getIntent() != null)
            if (getIntent().hasExtra("msg")) {
                showMessageDialog(getIntent().getExtras().getString("msg"));
            }
    }

    public final void openWelcomeScreen() {
        Intent welcomeIntent = new Intent(LoginActivity.this, WelcomeScreenActivity.class);
        // NEW_TASK with CLEAR_TASK clears the current task, so the welcome screen becomes its root
        // and Back does not return to this login screen.
        welcomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(welcomeIntent);
    }

    public final void goToHome() {
        // Only a logged-in user gets a started login session and userLoggedIn set. Otherwise
        // currentMsisdn is reset to empty, which also rules out the session-dialog branch below.
        if (AppConstants.isLoggedIn()) {
            getLoginSession();
            GPayApplication.userLoggedIn = true;
            getLoginSession().start();
        } else {
            AppConstants.currentMsisdn = "";
        }
        // Stamps lastLoginTime and clears HomeFragment.cachedState before either branch, so both
        // run even when the dialog is shown.
        AppConstants.lastLoginTime = System.currentTimeMillis();
        HomeFragment.cachedState = null;
        Intent homeIntent = new Intent(LoginActivity.this, HomeActivity.class);
        homeIntent.putExtra("localization_changed", "No");
        // lastNumber stays "" unless a REQUEST_MSISDN result arrived, so a plain login goes to
        // launchActivity. After such a result both values hold the returned number, so the dialog
        // is shown and homeIntent is not launched here.
        if (AppConstants.currentMsisdn.equalsIgnoreCase(lastNumber) && !AppConstants.currentMsisdn.equalsIgnoreCase("")) {
            SessionDialog.show(this, false, new SessionDialogListener(LoginActivity.this));
        } else {
            launchActivity(homeIntent, true);
        }
    }

    public final void validateAndLogin() {
        // For an invalid number nothing is sent, and the error appears both on the field and as a
        // toast.
        if (AppConstants.isValidMsisdn(mMsisdnEditText.getText().toString())) {
            checkPhoneStatePermission();
        } else {
            mMsisdnEditText.setError(getString(R.string.valid_number_error));
            utils.showToast(getString(R.string.valid_number_error));
        }
    }

    /**
     * A non-empty type starts the pending screen and clears both stored keys. An unknown type
     * stores actionName together with type. An empty type handles only
     * "favorite"; anything else stores and clears nothing.
     */
    public final void handlePendingAction(String actionName, String type) {
        if (!type.isEmpty()) {
            switch (type) {
                // "onlinebanking" starts CashInPartnerActivity with isMobileBanking false.
                // "mobilebanking" and "card" start WalletCashIn with value 1 and 0. Any other
                // action name starts nothing, but the two keys below are still reset.
                case "walletrecharge":
                    Intent walletIntent = new Intent(LoginActivity.this, WalletCashIn.class);
                    if (actionName.equals("onlinebanking")) {
                        Intent onlineBankingIntent = new Intent(LoginActivity.this, CashInPartnerActivity.class);
                        onlineBankingIntent.putExtra("isMobileBanking", false);
                        startActivity(onlineBankingIntent);
                    } else if (actionName.equals("mobilebanking")) {
                        walletIntent.putExtra("value", 1);
                        startActivity(walletIntent);
                    } else if (actionName.equals("card")) {
                        walletIntent.putExtra("value", 0);
                        startActivity(walletIntent);
                    }
                    E.a(utils, AppConstants.KEY_PENDING_ACTION, "");
                    E.a(utils, AppConstants.KEY_PENDING_TYPE, "");
                    break;
                case "recharge":
                    Intent rechargeIntent = new Intent(LoginActivity.this, FlexiLoadActivity.class);
                    // FlexiLoadActivity always starts. isSelf is put only for "self" or "other",
                    // so any other action name starts it without that extra.
                    if (actionName.equals("self")) {
                        rechargeIntent.putExtra("isSelf", true);
                    } else if (actionName.equals("other")) {
                        rechargeIntent.putExtra("isSelf", false);
                    }
                    startActivity(rechargeIntent);
                    E.a(utils, AppConstants.KEY_PENDING_ACTION, "");
                    E.a(utils, AppConstants.KEY_PENDING_TYPE, "");
                    break;
                default:
                    E.a(utils, AppConstants.KEY_PENDING_ACTION, actionName);
                    E.a(utils, AppConstants.KEY_PENDING_TYPE, type);
                    break;
            }
        } else {
            if (actionName.equals("favorite")) {
                Intent favoriteIntent = new Intent(LoginActivity.this, FavoritesActivity.class);
                startActivity(favoriteIntent);
                E.a(utils, AppConstants.KEY_PENDING_ACTION, "");
                E.a(utils, AppConstants.KEY_PENDING_TYPE, "");
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1 is handled. Any other result leaves the field and lastNumber
        // unchanged.
        if (resultCode == 1) {
            try {
                if (requestCode == AppConstants.REQUEST_MSISDN) {
                    // Recording the number here is what lets goToHome recognize it later and show
                    // the session dialog.
                    lastNumber = AppConstants.currentMsisdn;
                    // Looks the field up again before writing to it.
                    mMsisdnEditText = (EditText) findViewById(R.id.etNumber);
                    if (AppConstants.currentMsisdn != null && !AppConstants.currentMsisdn.isEmpty()) {
                        mMsisdnEditText.setText(AppConstants.currentMsisdn);
                    }
                    // Continues the login as if Next were pressed. When the returned number is
                    // null or empty, the field keeps its earlier text and that text is validated.
                    validateAndLogin();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public final void checkPhoneStatePermission() {
        // With the permission already granted, the sign-in request goes out at once. Otherwise the
        // answer arrives in onPermissionResult, which calls back into this method.
        if (hasPermission("android.permission.READ_PHONE_STATE")) {
            requestSignIn(mMsisdnEditText.getText().toString());
        } else {
            String[] permissionList = {""};
            permissionList[0] = "android.permission.READ_PHONE_STATE";

            ActivityCompat.requestPermissions(LoginActivity.this, permissionList, AppConstants.REQUEST_PHONE_STATE);
        }
    }

    public void requestSignIn(String msisdn) {
        // The callback receives both this activity and the number the request was sent for.
        CommonApiCalls.checkSignIn(msisdn, this, new LoginSignInCallback(LoginActivity.this, msisdn));
    }

    public final void startLoginTask(final String msisdn) {
        // Only the constructor is called, and the instance is not kept.
        new BackgroundTask(new LoginRequestTask(LoginActivity.this, msisdn));
    }

    public void openForgotPin(String msisdn) {
        Intent forgotIntent = new Intent(LoginActivity.this, ForgotPin.class);
        forgotIntent.putExtra("forgot", msisdn);
        launchActivity(forgotIntent, false);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == AppConstants.REQUEST_PHONE_STATE) {

            // Checks the actual permission instead of grantResults. If granted, it calls
            // checkPhoneStatePermission again, which now sends the sign-in; if refused, the login
            // screen finishes.
            if (hasPermission("android.permission.READ_PHONE_STATE")) {
                checkPhoneStatePermission();
            } else {
                finish();
            }

        }
    }

    @Override
    public void onError(String errorMessage) {
        // Each error schedules its own DelayedRetryRunnable 1000 ms later.
        utils.runDelayed(LoginActivity.this, new DelayedRetryRunnable(this), 1000L);
    }

    public void loadAppData() {
        String appData = E.c(utils, AppConstants.KEY_APP_DATA);
        // Cached app data is used only when E.a is true for KEY_SESSION with SESSION_VALUE and the
        // stored JSON is non-empty. It is then parsed, onAppDataLoaded runs, and goToHome follows
        // in the same call. Otherwise AppDataRequestTask is handed to a BackgroundTask.
        if (E.a(utils, AppConstants.KEY_SESSION, AppConstants.SESSION_VALUE) && !appData.equalsIgnoreCase("")) {
            AppConstants.appData = new Gson().fromJson(appData, AppData.class);
            onAppDataLoaded();
            goToHome();
        } else {
            new BackgroundTask(new AppDataRequestTask(LoginActivity.this));
        }
    }

    /**
     * Created once with the activity, so the same object is registered in onStart and unregistered
     * in onStop.
     */
    public BroadcastReceiver serviceReceiver = new LoginBroadcastReceiver(this);

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Receives only local broadcasts whose action is "MyIntentService".
        IntentFilter intentFilter = new IntentFilter("MyIntentService");
        LocalBroadcastManager.getInstance(getApplicationContext()).registerReceiver(serviceReceiver, intentFilter);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Paired with the registration in onStart, so no broadcasts reach this screen while it is
        // stopped.
        LocalBroadcastManager.getInstance(getApplicationContext()).unregisterReceiver(serviceReceiver);
    }

    /**
     * Sends one request or none. If the E.c result under KEY_FIREBASE_ID plus the current number
     * is null or empty, it sends "create". Otherwise, if the E.c result under plain
     * KEY_FIREBASE_ID differs from the id saved in FIREBASEID preferences, it sends "update" with
     * FirebaseTokenUpdateCallback. Otherwise it sends "update" with FirebaseTokenRefreshCallback
     * only once enough days have passed since KEY_FIREBASE_LAST_UPDATE.
     */
    public final void sendFirebaseToken() {
        // Today's date in dd/M/yyyy form goes to every callback and is compared with the last
        // update date.
        @SuppressLint("SimpleDateFormat") DateFormat dateFormat = new SimpleDateFormat("dd/M/yyyy", Locale.getDefault());
        String strDate = dateFormat.format(new Date());

        SharedPreferences shre = getSharedPreferences("FIREBASEID", MODE_PRIVATE);
        // Null when no id has been saved under "firebase_id".
        String firebase_id = shre.getString("firebase_id", null);

        Log.i("TAG", "sendFirebaseToken:....... ");

        if (E.c(utils, AppConstants.KEY_FIREBASE_ID + AppConstants.currentMsisdn) == null ||
                E.c(utils, AppConstants.KEY_FIREBASE_ID + AppConstants.currentMsisdn).isEmpty()) {
            CommonApiCalls.sendFirebaseToken(utils, new FirebaseTokenCreateCallback(LoginActivity.this, firebase_id, strDate), "create", firebase_id);
        } else {
            if (!E.c(utils, AppConstants.KEY_FIREBASE_ID).equals(firebase_id)) {
                 CommonApiCalls.sendFirebaseToken(utils, new FirebaseTokenUpdateCallback(LoginActivity.this, firebase_id, strDate), "update", firebase_id);
            } else {
                long dateDiff = AppConstants.daysBetween(strDate, E.c(utils, AppConstants.KEY_FIREBASE_LAST_UPDATE));
                // A gap of 6 days sends nothing; 7 or more sends a refresh.
                if (dateDiff >= 7) {
                    CommonApiCalls.sendFirebaseToken(utils, new FirebaseTokenRefreshCallback(LoginActivity.this, firebase_id, strDate), "update", firebase_id);
                }
            }

        }
    }
}
