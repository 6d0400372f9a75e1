/*
 * Refer screen: the user types or picks a mobile number, and can open or share a referral link
 * read from a string resource. initView binds the views and gives each control a listener object
 * that holds this activity. Those listeners can call back through the public static ...For methods
 * and validateMsisdn. Contact picking runs through pickContact, a READ_CONTACTS request when
 * needed, handlePermissionResult, and then onActivityResult, which writes the chosen number into
 * msisdnField.
 */
package com.cc.grameenphone.activities;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.i.a.c_2;

import com.cc.grameenphone.R;
import com.google.android.material.textfield.TextInputLayout;

import modules.app.core.activities.BaseActivity;
import modules.app.core.activities.ReferAddPeopleClickListener;
import modules.app.core.activities.ReferDialogBuilder;
import modules.app.core.activities.ReferLinkClickListener;
import modules.app.core.activities.ReferMsisdnTextWatcher;
import modules.app.core.activities.ReferShareClickListener;
import modules.app.core.activities.ReferSubmitClickListener;
import modules.app.core.utils.AppConstants;
import modules.common.base.CustomDialog;
import modules.common.base.PermissionCodes;

import java.util.ArrayList;

public class ReferActivity extends BaseActivity {
    public Button shareButton;
    public Button submitButton;
    public EditText msisdnField;
    public TextInputLayout msisdnLayout;
    public ImageView addPeopleIcon;
    public TextView referLinkView;
    /**
     * pickContact passes this request code to startActivityForResult, and onActivityResult
     * compares against it to recognize the picker's result.
     */
    public int contactPickRequestCode = 10001;

    public ReferActivity() {
        new ArrayList<>();
    }

    // Entry points used by the listener classes
    public static void showReferralDialogFor(ReferActivity activity) {
        activity.showReferralDialog();
    }

    public static void viewReferLinkFor(ReferActivity activity) {
        activity.viewReferLink();
    }

    public static void shareReferLinkFor(ReferActivity activity) {
        activity.shareReferLink();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_refer);

        Toolbar adToolbar = findViewById(R.id.gp_action_bar);// Attaching the layout tp toolbar object
        setSupportActionBar(adToolbar);// setting  toolbar as ActionBar
        getSupportActionBar().b(getString(R.string.refer));

        getSupportActionBar().a(0.0F);// removing the bar shadow
        getSupportActionBar().e(true); // showing the back button in action bar
        getSupportActionBar().c(true);

        ImageView iconFav = adToolbar.findViewById(R.id.iconFav);
        addPeopleIcon = findViewById(R.id.add_people_recharge);
        submitButton = findViewById(R.id.btnSubmit);
        msisdnField = findViewById(R.id.etMsisdn);
        msisdnLayout = findViewById(R.id.tiMsisdn);
        TextView txtOfferPrice = findViewById(R.id.txtOfferPrice);
        TextView txtOfferDesc = findViewById(R.id.txtOfferDescription);
        referLinkView = findViewById(R.id.txtReferLink);
        shareButton = findViewById(R.id.btnSubmitShare);

        // Each listener is given this activity, so it can reach the public fields and the static
        // entry points above.
        addPeopleIcon.setOnClickListener(new ReferAddPeopleClickListener(this));

        submitButton.setOnClickListener(new ReferSubmitClickListener(this));

        referLinkView.setOnClickListener(new ReferLinkClickListener(this));

        shareButton.setOnClickListener(new ReferShareClickListener(this));

        // AppConstants.attachErrorClearer is given the field together with its own layout, the
        // same pair that validateMsisdn marks with errors.
        AppConstants.attachErrorClearer(msisdnField, msisdnLayout);
        msisdnField.addTextChangedListener(new ReferMsisdnTextWatcher(this));
    }

    @Override
    public void handleIntent(Intent intent) {

    }

    /**
     * Opens the referral link string with ACTION_VIEW and lets the system choose the app. Any
     * exception from startActivity is caught, including ActivityNotFoundException when no app
     * handles the Uri, so the tap then does nothing.
     */
    public final void viewReferLink() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.refer_link))));
        } catch (Exception ex) {
        }
    }

    /**
     * Sends the same referral link string as plain text through ACTION_SEND, so any app that
     * accepts text/plain can receive it. Exceptions are caught the same way as in viewReferLink.
     */
    public final void shareReferLink() {
        try {
            // Create the intent.
            Intent shareIntent = new Intent();

            // Set the action.
            shareIntent.setAction(Intent.ACTION_SEND);

            // Add a text to share.
            shareIntent.putExtra(Intent.EXTRA_TEXT, getString(R.string.refer_link));

            // Set the MIME type
            shareIntent.setType("text/plain");

            // Start the share activity.
            startActivity(shareIntent);
        } catch (Exception ex) {
        }
    }

    /**
     * Builds a CustomDialog around a ReferDialogBuilder that is given this activity.
     */
    public final void showReferralDialog() {
        CustomDialog customDialog = new CustomDialog(new ReferDialogBuilder(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the contact picker's result is handled, and resultCode is not checked. A cancelled
        // pick is filtered out only because data or its Uri is null.
        if (requestCode == contactPickRequestCode) {
            if (data != null && data.getData() != null) {
                Uri contactUri = data.getData();
                // Only the phone number column of the picked row is requested.
                String[] projection = {ContactsContract.CommonDataKinds.Phone.NUMBER};
                Cursor cursor = getContentResolver().query(contactUri, projection, null, null, null);
                if (cursor != null && cursor.moveToFirst()) {
                    int numberIndex = cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER);
                    String number = cursor.getString(numberIndex);
                    number = prefs.normalize(number);
                    // Keeps only the last 11 characters of the normalized number. For example, a
                    // 13-character value becomes substring(2), which drops the two leading
                    // characters. Values of 11 characters or fewer are kept whole.
                    if (number.length() > 11) {
                        number = number.substring(number.length() - 11);
                    }
                    // normalize runs a second time on the trimmed value before it is shown.
                    msisdnField.setText(prefs.normalize(number));
                }
                cursor.close();
            }
        }
    }

    /**
     * Opens the phone-number picker when READ_CONTACTS is already granted. Otherwise it asks for
     * the permission only when requestPermission is true. handlePermissionResult calls back with
     * false, so a denied request never leads to another request.
     */
    public void pickContact(boolean requestPermission) {
        if (hasPermission(Manifest.permission.READ_CONTACTS)) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(intent, contactPickRequestCode);
        } else if (requestPermission) {
            c_2.a(this,
                    new String[]{Manifest.permission.READ_CONTACTS},
                    PermissionCodes.REQUEST_CODE);
        }
    }

    @Override
    public void handlePermissionResult(int requestCode, String[] permissions, int[] grantResults) {
        // Re-checks the permission itself instead of reading grantResults, then opens the picker
        // with false so that no new request is made.
        if (requestCode == PermissionCodes.REQUEST_CODE) {
            if (hasPermission(Manifest.permission.READ_CONTACTS)) {
                pickContact(false);
            }
        }
    }

    /**
     * Returns true only when the raw text is non-empty and its normalized form passes
     * AppConstants.isValidMsisdn. Each failure enables msisdnLayout's error and sets its own
     * message. The empty check uses the raw text, so input made only of spaces goes on to the
     * validity check.
     */
    public static boolean validateMsisdn(ReferActivity referActivity) {
        boolean status;
        if (referActivity.msisdnField.getText().toString().equals("")) {
            referActivity.msisdnLayout.setErrorEnabled(true);
            referActivity.msisdnLayout.setError(referActivity.getString(R.string
                    .mssdn_can_not_be_empty));
            status = false;
        } else if (!AppConstants.isValidMsisdn(referActivity.prefs.normalize
                (referActivity.msisdnField.getText().toString()))) {
            referActivity.msisdnLayout.setErrorEnabled(true);
            referActivity.msisdnLayout.setError(referActivity.getString(R.string.invalid_msisdn));
            status = false;
        } else {
            status = true;
        }
        return status;
    }
}
