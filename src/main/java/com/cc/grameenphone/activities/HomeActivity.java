/*
 * Hosts the main tabbed screen: a bottom menu with five items switches fragments inside
 * frame_container, and a header shows either a login prompt or the balance. initActivity wires the
 * views, applies the stored language, opens the home fragment and then may switch tabs or show a
 * cash-in dialog based on intent extras and stored keys. Tapping a recent transaction routes to
 * recharge, cash-in or bill screens. countNewNotifications compares old and latest notification
 * IDs per category and shows the badge. replaceFragment empties the back stack on every tab
 * change, and onBackPressed depends on that.
 */
package com.cc.grameenphone.activities;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import b.u.a.E;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.CommonApiCalls;
import com.cc.grameenphone.models.LastTransactionItem;
import com.cc.grameenphone.models.NotificationDetailItem;
import com.cc.grameenphone.views.BottomMenuView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.common.core.adapter.LastTransactionAdapter;
import app.common.core.fragment.HistoryFragment;
import app.common.core.fragment.HomeFragment;
import app.common.core.fragment.MoreFragment;
import app.common.core.fragment.PendingBillsFragment;
import app.common.core.ui.BalanceCallback;
import app.common.core.ui.BalanceClickListener;
import app.common.core.ui.BaseActivity;
import app.common.core.ui.CashInFollowUp;
import app.common.core.ui.FavoritesClickListener;
import app.common.core.ui.HomeDataObserver;
import app.common.core.ui.LoginClickListener;
import app.common.core.ui.MenuClickListener;
import app.common.core.ui.NotificationCallback;
import app.common.core.ui.OfferClickListener;
import app.common.core.ui.ResumeCallback;
import app.common.core.ui.SearchClickListener;
import app.common.core.util.AppConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class HomeActivity extends BaseActivity implements LastTransactionAdapter.TransactionListener {

    /**
     * loginText is shown only when AppConstants.loggedInUser is null, and balanceText only when it
     * is set; initActivity toggles them.
     */
    public TextView loginText, balanceText;
    public ImageView searchServiceIcon;
    public FloatingActionButton floatingButton;
    /**
     * Made visible by countNewNotifications when the count is above zero; nothing in this class
     * hides it again.
     */
    public TextView notificationBadge;
    public CardView fabLayout;
    public ImageView fabIcon;

    static {
        // Runs once at class load, before any layout of this activity is inflated, so vector
        // resources can be used in views.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public BottomMenuView bottomMenu;

    /**
     * Each call returns a fresh instance, so every return to the home tab adds a new fragment.
     */
    public Fragment createHomeFragment() {
        return new HomeFragment();
    }

    @Override
    public void showReceipt(LastTransactionItem transaction) {
        // A null item is ignored; otherwise the item goes to ReceiptActivity through its static
        // field, which is set before the screen is opened.
        if (transaction != null) {
            ReceiptActivity.lastTransaction = transaction;
            openActivity(ReceiptActivity.class);
        }
    }

    @Override
    public void copyAccountNumber(LastTransactionItem transaction) {
        // Nothing happens for a null item or a null account number, so no empty clip is written.
        if (transaction != null && transaction.getAccountNumber() != null) {
            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("account_no", transaction.getAccountNumber());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(this, "Copied", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTransactionTapped(LastTransactionItem item) {
        // Recharge types are matched case-insensitively and in full, while the cash-in spellings
        // are case-sensitive substring checks; for example "Cash In Agent" opens WalletCashIn, but
        // "cash in" does not.
        if (item != null) {
            if (item.getServiceType().equalsIgnoreCase("Other Recharge") || item.getServiceType().equalsIgnoreCase("Recharge")) {
                repeatTransaction(item);
            } else if (item.getServiceType().contains("Cash In") || item.getServiceType().contains("CashIn") || item.getServiceType().contains("Cash in") || item.getServiceType().contains("Cash-In")) {
                Intent intent = new Intent(this, WalletCashIn.class);
                intent.putExtra("value", 0);
                startActivity(intent);
            } else if (item.getCompany() != null && !item.getCompany().isEmpty()) {
                // The company is mapped to a category and a company; fewer than two entries means
                // no screen is opened.
                ArrayList<String> serviceList = AppConstants.getCategoryAndCompany(item.getCompany());
                if (serviceList != null && serviceList.size() > 1) {
                    Intent serviceIntent = new Intent(this, PrepaidBillActivity.class);
                    serviceIntent.putExtra("category", serviceList.get(0));
                    serviceIntent.putExtra("company", serviceList.get(1));
                    startScreen(serviceIntent);
                }
            }
        }
    }

    /**
     * Only the two recharge types do anything; "other recharge" passes the other number as the
     * default and isSelf false, while "recharge" sets isSelf true and passes no number.
     */
    public void repeatTransaction(LastTransactionItem item) {
        if (item.getServiceType().equalsIgnoreCase("other recharge")) {
            Intent otherRecharge = new Intent(this, FlexiLoadActivity.class);
            otherRecharge.putExtra("isSelf", false);
            otherRecharge.putExtra("default", item.getOtherMsisdn().toString());
            otherRecharge.putExtra("amount", item.getAmount());
            launchActivity(otherRecharge, false);

        } else if (item.getServiceType().equalsIgnoreCase("recharge")) {
            Intent myRecharge = new Intent(this, FlexiLoadActivity.class);
            myRecharge.putExtra("isSelf", true);
            myRecharge.putExtra("amount", item.getAmount());
            launchActivity(myRecharge, false);
        }
    }

    @Override
    public void setLocale(String lang) {
        // Sets the JVM default locale and the base context resources, then hands the language code
        // to E.a under KEY_LANGUAGE.
        Locale myLocale = new Locale(lang);
        Locale.setDefault(myLocale);
        Configuration config = new Configuration();
        config.locale = myLocale;
        getBaseContext().getResources().updateConfiguration(config, getBaseContext().getResources().getDisplayMetrics());
        E.a(context, AppConstants.KEY_LANGUAGE, lang);
    }

    @Override
    public void initActivity(Bundle savedInstance) {
        // The layout must be set first, because every findViewById below depends on it.
        setContentView(R.layout.activity_home);

        E.c(context, AppConstants.KEY_NOTIFICATION_DATA);

        notificationBadge = findViewById(R.id.notification_badge);
        bottomMenu = findViewById(R.id.bottomMenu);

        CardView fabBadgeLayout = findViewById(R.id.fabBadgeLayout);
        fabLayout = findViewById(R.id.fabLayout);
        fabIcon = findViewById(R.id.fabIcon);

        // Must come after fabLayout and fabIcon are looked up, since setupBottomMenu dereferences
        // both.
        setupBottomMenu();

        // Any value other than the local_bn string, such as an English code, falls back to "en".
        if (E.c(context, AppConstants.KEY_LANGUAGE).equals(getString(R.string.local_bn))) {
            setLocale("bn");
        } else {
            setLocale("en");
        }

        loginText = findViewById(R.id.txtLogin);
        balanceText = findViewById(R.id.txtBalance);
        ImageView offerImage = findViewById(R.id.imgOffer);
        offerImage.setImageResource(R.drawable.ic_mail_white);
        offerImage.setColorFilter(ContextCompat.getColor(this, R.color.white), PorterDuff.Mode.MULTIPLY);

        searchServiceIcon = findViewById(R.id.search_service_view);
        searchServiceIcon.setImageResource(R.drawable.ic_serach_regular);

        // Chooses between the login prompt and the balance.
        if (AppConstants.loggedInUser != null) {
            loginText.setVisibility(View.GONE);
            balanceText.setVisibility(View.VISIBLE);
        } else {
            balanceText.setVisibility(View.GONE);
            loginText.setVisibility(View.VISIBLE);
        }

        loginText.setOnClickListener(new LoginClickListener(this));

        balanceText.setOnClickListener(new BalanceClickListener(this));

        offerImage.setOnClickListener(new OfferClickListener(this));

        searchServiceIcon.setOnClickListener(new SearchClickListener(this));

        // The home tab (1001) is selected and shown first; the intent extras and stored keys below
        // may replace it with another tab.
        bottomMenu.setSelectedItem(1001);
        replaceFragment(createHomeFragment(), getString(R.string.menuGPay));

        getViewModel().homeData.observe(this, new HomeDataObserver(this));

        // A "yes" here sends the user to the More tab (1005), with the menus refreshed so their
        // labels follow the new language.
        if (getIntent().getStringExtra("localization_changed") != null) {
            if (getIntent().getStringExtra("localization_changed").equals("yes")) {
                replaceFragment(createMoreFragment(), getString(R.string.menuMore));
                bottomMenu.refreshMenus();
                bottomMenu.setSelectedItem(1005);
            }
        } else if (getIntent().getStringExtra("Action_Name") != null) {
            if (getIntent().getStringExtra("Action_Name").equals("pop_up")) {
                // In Bengali the stored cash-in amount is passed through localizeDigits before it
                // goes into the message.
                if (E.c(context, AppConstants.KEY_LANGUAGE).equals(getString(R.string.local_bn))) {
                    getString(R.string.cash_in_success);
                    AppConstants.showMessageDialog(HomeActivity.this,
                            getString(R.string.cash_in_success_msg) + " " + AppConstants.localizeDigits(E.c(context, AppConstants.KEY_CASH_IN_AMOUNT)) + " " + getString(R.string.cash_in_success_msg_again), getString(R.string.okay));
                } else {
                    getString(R.string.cash_in_success);
                    AppConstants.showMessageDialog(HomeActivity.this,
                            getString(R.string.cash_in_success_msg) + " " + E.c(context, AppConstants.KEY_CASH_IN_AMOUNT) + " " + getString(R.string.cash_in_success_msg_again), getString(R.string.okay));
                }
                Handler handler = new Handler();
                // An empty balance counts as 0.0; for example, a balance of 500 and a limit of 300
                // schedule CashInFollowUp 500 ms later, while a balance of 200 does not.
                double availableBalance = !TextUtils.isEmpty(balanceText.getText()) ? Double.parseDouble(balanceText.getText().toString()) : 0.0;
                if (availableBalance >= Double.parseDouble(E.c(context, AppConstants.KEY_BALANCE_LIMIT))) {
                    handler.postDelayed(new CashInFollowUp(this), 500);
                }
            }
        }


        // The balance is requested only for a logged-in user.
        if (AppConstants.loggedInUser != null)
            CommonApiCalls.checkBalance(context, new BalanceCallback(this));

        if (E.c(context, AppConstants.KEY_START_TRANSACTION) != null) {
            String startTransaction = E.c(context, AppConstants.KEY_START_TRANSACTION);
            String activityName = E.c(context, AppConstants.KEY_ACTIVITY_NAME);
            // Only "more", "pending_bill" and "history" switch tabs (1005, 1004, 1002); any other
            // name leaves the home tab in place.
            if (!activityName.isEmpty())
                switch (activityName) {
                    case "more":
                        replaceFragment(new MoreFragment(), getString(R.string.menuMore));
                        bottomMenu.refreshMenus();
                        bottomMenu.setSelectedItem(1005);
                        break;
                    case "pending_bill":
                        replaceFragment(new PendingBillsFragment(), getString(R.string.menuPendingBills));
                        bottomMenu.refreshMenus();
                        bottomMenu.setSelectedItem(1004);
                        break;
                    case "history":
                        replaceFragment(new HistoryFragment(), getString(R.string.menuHistory));
                        bottomMenu.refreshMenus();
                        bottomMenu.setSelectedItem(1002);
                        break;
                }
        }

    }


    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, but only for a logged-in user.
        if (AppConstants.loggedInUser != null) new d.b.a.k_2(new ResumeCallback(this));
    }

    /**
     * Static so that callers holding only the activity can start a reload; the result goes to
     * NotificationCallback.
     */
    public static void refreshNotifications(HomeActivity weAre) {
        weAre.getViewModel().loadNotifications(new NotificationCallback(weAre));
    }

    /**
     * Splits both sets by category: "app_notification" counts as app and every other category as
     * SMS. In each category it collects old IDs that are missing from a non-empty latest set,
     * stores a count for each category with E.a and returns the total. Example: old app IDs
     * [3,1,2] and latest [2,3,4] sort to [1,2,3] and [2,3,4]; 1 is missing, so the app count is 1.
     */
    public final int countNewNotifications(List<NotificationDetailItem> oldSet, List<NotificationDetailItem> latestSet) {
        new d.f.e.p();
        List<Integer> oldAppArray = new ArrayList<>();
        List<Integer> oldSmsArray = new ArrayList<>();
        List<Integer> updatedAppArray = new ArrayList<>();
        List<Integer> updatedSmsArray = new ArrayList<>();

        List<Integer> newAppArray = new ArrayList<>();
        List<Integer> newSmsArray = new ArrayList<>();
        List<NotificationDetailItem> appNotifications = new ArrayList<>();
        List<NotificationDetailItem> smsNotifications = new ArrayList<>();
        //categorizing old notifications to separate arrays
        for (int i = 0; i < oldSet.size(); i++) {
            if (oldSet.get(i).getCategory().equals("app_notification")) {
                oldAppArray.add(oldSet.get(i).getNotification_id());
                appNotifications.add(oldSet.get(i));
            } else {
                oldSmsArray.add(oldSet.get(i).getNotification_id());
                smsNotifications.add(oldSet.get(i));
            }
        }
        //categorizing latest notifications to separate arrays
        if (latestSet != null && latestSet.size() > 0) {
            for (int i = 0; i < latestSet.size(); i++) {
                if (latestSet.get(i).getCategory().equals("app_notification")) {
                    updatedAppArray.add(latestSet.get(i).getNotification_id());
                } else {
                    updatedSmsArray.add(latestSet.get(i).getNotification_id());
                }
            }
        }

        // Sorting lets equals() compare the ID lists regardless of order.
        Collections.sort(oldAppArray);
        Collections.sort(oldSmsArray);
        Collections.sort(updatedAppArray);
        Collections.sort(updatedSmsArray);

        //finding new notifications by comparing
        if (!oldAppArray.equals(updatedAppArray)) { //old and updated sets are not identical
            if (updatedAppArray.size() > 0) {
                for (int oldId : oldAppArray) {
                    if (!updatedAppArray.contains(oldId)) {
                        newAppArray.add(oldId);
                    }
                }

            }
        }
        // finding latest sms
        if (!oldSmsArray.equals(updatedSmsArray)) {
            if (updatedSmsArray.size() > 0) {
                for (int oldId : oldSmsArray) {
                    if (!updatedSmsArray.contains(oldId)) {
                        newSmsArray.add(oldId);
                    }
                }

            }
        }

        // Three outcomes: missing IDs give their count; no missing IDs but a non-empty latest set
        // give 0 and clear the old list; an empty latest set keeps the old size. For example, old
        // [1,2] against an empty latest set stays at 2.
        if (newAppArray.size() > 0) {
            oldAppArray = newAppArray;
            E.a(context, AppConstants.KEY_APP_NOTIFICATION_COUNT, (long) oldAppArray.size());
        } else if (updatedAppArray.size() > 0) {
            E.a(context, AppConstants.KEY_APP_NOTIFICATION_COUNT, 0L);
            oldAppArray.clear();
        } else {
            E.a(context, AppConstants.KEY_APP_NOTIFICATION_COUNT, (long) oldAppArray.size());
        }
        if (newSmsArray.size() > 0) {
            oldSmsArray = newSmsArray;
            E.a(context, AppConstants.KEY_SMS_NOTIFICATION_COUNT, (long) oldSmsArray.size());
        } else if (updatedSmsArray.size() > 0) {
            E.a(context, AppConstants.KEY_SMS_NOTIFICATION_COUNT, 0L);
            oldSmsArray.clear();
        } else {
            E.a(context, AppConstants.KEY_SMS_NOTIFICATION_COUNT, (long) oldSmsArray.size());
        }

        updatedAppArray.addAll(newAppArray);
        updatedSmsArray.addAll(newSmsArray);
        // Uses the old lists after the reassignment or clear above, so this total matches the two
        // counts just stored.
        int totalLatestNotifications = oldAppArray.size() + oldSmsArray.size();
        if (totalLatestNotifications > 0) {
            notificationBadge.setVisibility(View.VISIBLE);
        }
        return totalLatestNotifications;
    }

    /**
     * Popping every back-stack entry before the new transaction is marked for the back stack means
     * a tab switch never stacks on top of earlier tabs; onBackPressed relies on the resulting
     * small entry counts.
     */
    public final void replaceFragment(Fragment fragment, String tag) {
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.a(R.id.frame_container, fragment, tag);

        // popBackStackImmediate runs each pop at once, so the loop condition sees the reduced
        // count and ends when the stack is empty.
        while (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.a();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Reapplies the stored language on every start, using the same rule as initActivity.
        if (E.c(context, AppConstants.KEY_LANGUAGE).equals(getString(R.string.local_bn))) {
            setLocale("bn");
        } else {
            setLocale("en");
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // With one entry, back on the home tab closes the activity, and on any other tab it
            // returns to home; either way the menu is reset to home (1001).
            if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
                if (bottomMenu.getSelectedId() == 1001) {
                    finish();
                } else {
                    replaceFragment(createHomeFragment(), getString(R.string.menuGPay));
                }
                bottomMenu.refreshMenus();
                bottomMenu.setSelectedItem(1001);

            } else if (getSupportFragmentManager().getBackStackEntryCount() == 2) {
                if (bottomMenu.getSelectedId() == 1001) {
                    finish();
                } else {
                    getSupportFragmentManager().popBackStackImmediate();
                }
                bottomMenu.refreshMenus();
                bottomMenu.setSelectedItem(1001);
            } else {
                getOnBackPressedDispatcher().onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setupBottomMenu() {
        // The favorites button is a separate view and gets its own listener, apart from the bottom
        // menu.
        fabLayout.setOnClickListener(new FavoritesClickListener(this));
        if (bottomMenu.getSelectedId() == 1003) {
            fabIcon.setImageResource(R.drawable.ic_favorite_filled);
        } else {
            fabIcon.setImageResource(R.drawable.ic_favorite_filled);
        }

        // The IDs 1001 to 1005 are the values used by setSelectedItem and getSelectedId elsewhere
        // in this class; the favorites item (1003) is given 0 for both icons.
        List<BottomMenuView.MenuItem2> menuItems = new ArrayList<>();
        menuItems.add(new BottomMenuView.MenuItem2(1001, getString(R.string.menuGPay), R.drawable.ic_home_outline, R.drawable.ic_home_filled));
        menuItems.add(new BottomMenuView.MenuItem2(1002, getString(R.string.menuHistory), R.drawable.ic_history_outline, R.drawable.ic_history_filled));
        menuItems.add(new BottomMenuView.MenuItem2(1003, getString(R.string.favorites), 0, 0));
        menuItems.add(new BottomMenuView.MenuItem2(1004, getString(R.string.menuPendingBills), R.drawable.ic_pending_outline, R.drawable.ic_pending_filled));
        menuItems.add(new BottomMenuView.MenuItem2(1005, getString(R.string.menuMore), R.drawable.ic_more_outline, R.drawable.ic_more_filled));
        bottomMenu.setMenus(menuItems);

        bottomMenu.setOnMenuClickListener(new MenuClickListener(this));
    }

    public final void openFavorites(View view) {
        ActivityOptionsCompat options;

        // The clicked view is shared with the next screen under the transition name "transition".
        options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, "transition");

        // The reveal point is the centre of the view; the width is halved with integer division
        // first, so x 100.0 and width 61 give 100 + 30 = 130.
        int revealX = (int) (view.getX() + view.getWidth() / 2);
        int revealY = (int) (view.getY() + view.getHeight() / 2);

        Intent intent = new Intent(this, FavoritesActivity.class);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_X", revealX);
        intent.putExtra("EXTRA_CIRCULAR_REVEAL_Y", revealY);

        ContextCompat.startActivity(this, intent, options.toBundle());
    }

    public Fragment createHistoryFragment() {
        return new HistoryFragment();
    }

    public Fragment createPendingBillsFragment() {
        return new PendingBillsFragment();
    }

    public Fragment createMoreFragment() {
        return new MoreFragment();
    }

    // Shows the login screen when no user is logged in.
    public boolean ensureLoggedIn() {
        if (AppConstants.isLoggedIn()) {
            return true;
        }
        AppConstants.showLogin(this);
        return false;
    }

    // Entry points used by the listener classes.
    public static int countNewNotificationsFor(HomeActivity activity, List oldSet, List latestSet) {
        return activity.countNewNotifications(oldSet, latestSet);
    }

    public static void openFavoritesFor(HomeActivity activity, View view) {
        activity.openFavorites(view);
    }

    public static void replaceFragmentFor(HomeActivity activity, Fragment fragment, String tag) {
        activity.replaceFragment(fragment, tag);
    }
}
