/*
 * Builds the wallet sign-up screen. initActivity binds the number, PIN, confirm-PIN and referral
 * fields and a three-page illustrated pager with tabs, wires the click handlers, and schedules the
 * first automatic page turn. The helpers used by the listener and task classes (showNextPage,
 * validateInputs, startSignUpCheck, launchProductDetail) are static methods that take the activity
 * as an argument. The sign-up check needs READ_PHONE_STATE: checkSignUpStatus either sends the
 * typed number to CommonApiCalls.checkSignUp or requests the permission. onPermissionResult then
 * retries the check if the permission was granted, or finishes the screen if it was refused.
 */
package com.cc.grameenphone.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import b.i.a.c_2;
import b.u.a.E;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.CommonApiCalls;
import com.cc.grameenphone.models.ProductCatalogDataItem;
import com.google.android.material.tabs.TabLayout;

import app.common.base.PageItem;
import app.common.base.TabPagerAdapter;
import app.common.base.TaskRunner;
import app.wallet.core.activity.CloseClickListener;
import app.wallet.core.activity.OtpNextTask;
import app.wallet.core.activity.PagerAutoScrollTask;
import app.wallet.core.activity.PermissionActivity;
import app.wallet.core.activity.RegisterClickListener;
import app.wallet.core.activity.SignUpCheckCallback;
import app.wallet.core.activity.SignUpNextTask;
import app.wallet.core.activity.TermsClickListener;
import app.wallet.core.fragment.InfoFragment;
import app.wallet.core.util.AppConstants;
import app.wallet.core.view.BaseView;

import java.util.ArrayList;

public class CreateWalletActivity extends PermissionActivity implements BaseView {

    public ImageView closeButton;
    public Button registerButton;
    public EditText msisdnInput;
    public EditText pinInput;
    public EditText confirmPinInput;
    public EditText referralInput;
    public CheckBox termsCheck;
    public TextView termsText;

    public ViewPager walletPager;
    public TabLayout tabLayout;
    public ImageView logoView;

    public TabPagerAdapter pagerAdapter;
    /**
     * The pager adapter is built from this same list, so the order of entries here is the order of
     * the pages and tabs.
     */
    public ArrayList<PageItem> pageItems = new ArrayList<>();


    @Override
    public void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.create_wallet_layout);
        msisdnInput = findViewById(R.id.etMsisdn);
        pinInput = findViewById(R.id.etPin);
        confirmPinInput = findViewById(R.id.etCPin);
        referralInput = findViewById(R.id.etReferel);
        closeButton = findViewById(R.id.back_to_welcome);
        closeButton.setImageResource(R.drawable.ic_close);
        termsText = findViewById(R.id.txtTerms);
        termsCheck = findViewById(R.id.chkTerms);
        registerButton = findViewById(R.id.btnRegister);
        walletPager = findViewById(R.id.create_wallet_pager);
        tabLayout = findViewById(R.id.create_wallet_tabLayout);
        logoView = findViewById(R.id.appIcon);
        logoView.setImageResource(R.drawable.ic_gpay_logo_horizontal);
        closeButton.setOnClickListener(new CloseClickListener(this));

        // Each page gets its own drawable and message string; all three pass the same false flag.
        InfoFragment page1 = InfoFragment.newInstance(R.drawable.ic_wallet_creation_1, getString(R.string.create_wallet_scroll_msg_1), false);
        InfoFragment page2 = InfoFragment.newInstance(R.drawable.ic_wallet_creation_2, getString(R.string.create_wallet_scroll_msg_2), false);
        InfoFragment page3 = InfoFragment.newInstance(R.drawable.ic_wallet_creation_3, getString(R.string.create_wallet_scroll_msg_3), false);
        pageItems.add(new PageItem("", page1));
        pageItems.add(new PageItem("", page2));
        pageItems.add(new PageItem("", page3));
        // setupWithViewPager builds the tab row from this adapter, so there is one tab per entry
        // in pageItems.
        pagerAdapter = new TabPagerAdapter(this, getSupportFragmentManager(), pageItems);
        walletPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(walletPager);

        // A no-argument Handler binds to the looper of the calling thread. The same handler is
        // passed into PagerAutoScrollTask together with the activity, and the first run comes
        // after 5000 ms.
        Handler handler = new Handler();
        handler.postDelayed(new PagerAutoScrollTask(this, handler), 5000);

        registerButton.setOnClickListener(new RegisterClickListener(this));
        termsText.setOnClickListener(new TermsClickListener(this));
    }

    // Moves the pager to the next page, wrapping around to the first one
    public static void showNextPage(CreateWalletActivity activity) {
        int currentItem = activity.walletPager.getCurrentItem();
        // getChildCount counts the page views the ViewPager has attached, not the adapter's item
        // count. For example, with three pages on the last index 2, the attached views are pages 1
        // and 2, so 2 >= 1 holds and the pager wraps to 0. On index 0, 0 >= 1 fails and it moves
        // to 1. The true argument makes the move a smooth scroll.
        int nextItem = currentItem >= activity.walletPager.getChildCount() - 1 ? 0 : currentItem + 1;
        activity.walletPager.setCurrentItem(nextItem, true);
    }

    @Override
    public void onPermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the phone-state request code is acted on; any other request code does nothing. The
        // decision re-reads the permission through hasPermission rather than inspecting
        // grantResults.
        if (requestCode == AppConstants.PERMISSION_REQUEST_PHONE_STATE) {
            if (hasPermission(Manifest.permission.READ_PHONE_STATE)) {
                checkSignUpStatus();
            } else {
                finish();
            }
        }
    }

    public static void launchProductDetail(CreateWalletActivity activity, ProductCatalogDataItem item) {
        activity.openProductDetail(item);
    }

    /**
     * Opens BrowserActivity with the item's HTML passed inline: "isUrl" is false and the markup
     * goes in the "html" extra, with the display title in "title".
     */
    public final void openProductDetail(ProductCatalogDataItem item) {
        Intent intent = new Intent(this, BrowserActivity.class);
        intent.putExtra("title", item.getDisplayTitle());
        intent.putExtra("isUrl", false);
        intent.putExtra("html", item.getDetailHtml());
        launchActivity(intent, false);
    }

    public static boolean validateInputs(CreateWalletActivity activity) {
        // Every field is checked even after an earlier one fails, so all invalid fields show their
        // errors at once. The method returns true only when no check cleared status. The referral
        // field is never validated.
        boolean status = true;
        if (activity.msisdnInput.getText().toString().equals("")) {
            activity.msisdnInput.setError(activity.getString(R.string.number_cant_empty));
            status = false;
        } else {
            // The format check runs only on non-empty text, so an empty number shows just the
            // empty-number error.
            if (!AppConstants.isValidMsisdn(activity.msisdnInput.getText().toString())) {
                activity.msisdnInput.setError(activity.getString(R.string.invalid_msisdn));
                status = false;
            }
        }

        if (activity.pinInput.getText().toString().equals("")) {
            activity.pinInput.setError(activity.getString(R.string.pin_cant_empty));
            status = false;
        } else {
            // Emptiness is tested on the raw text, while E.d receives the trimmed text. When E.d
            // returns true, the sequential-PIN error is set.
            if (E.d(activity.context, activity.pinInput.getText().toString().trim())) {
                activity.pinInput.setError(activity.getString(R.string.txt_error_sequiential));
                status = false;
            }
        }

        if (activity.confirmPinInput.getText().toString().equals("")) {
            activity.confirmPinInput.setError(activity.getString(R.string.txt_confirm_pin_error));
            status = false;
        } else {
            // The comparison ignores case and does not trim either field. For example, "1234"
            // against "1234 " is reported as a mismatch.
            if (!activity.confirmPinInput.getText().toString().equalsIgnoreCase(activity.pinInput.getText().toString())) {
                activity.confirmPinInput.setError(activity.getString(R.string.txt_pin_dont_match));
                status = false;
            }
        }

        return status;
    }

    public static void startSignUpCheck(CreateWalletActivity activity) {
        activity.checkSignUpStatus();
    }

    /**
     * The number is read at call time and handed both to the API call and to SignUpCheckCallback,
     * so the callback holds the exact number that was sent. When the permission is missing, the
     * request uses PERMISSION_REQUEST_PHONE_STATE, and onPermissionResult is where the flow
     * resumes.
     */
    public final void checkSignUpStatus() {
        if (hasPermission(Manifest.permission.READ_PHONE_STATE)) {
            String msisdn = msisdnInput.getText().toString();
            CommonApiCalls.checkSignUp(msisdn, this, new SignUpCheckCallback(this, msisdn));
        } else {
            String[] permissionRequest = {Manifest.permission.READ_PHONE_STATE};
            c_2.a(this, permissionRequest, AppConstants.PERMISSION_REQUEST_PHONE_STATE);
        }
    }

    /**
     * The caller receives status as the result code together with an intent that carries no
     * extras.
     */
    public void finishWithResult(int status) {
        Intent returnIntent = new Intent();
        setResult(status, returnIntent);
        finish();
    }


    @Override
    public void showMessage(String message) {
        showSignUpNext(message);
    }

    /**
     * Constructing the TaskRunner is the whole step; no reference to it is kept here.
     */
    public void showSignUpNext(String message) {
        new TaskRunner(new SignUpNextTask(this, message));
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    /**
     * Mirrors showSignUpNext but runs OtpNextTask with the given message.
     */
    public void showOtpNext(String message) {
        new TaskRunner(new OtpNextTask(this, message));
    }
}
