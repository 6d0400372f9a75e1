/*
 * Collects a phone number, an amount and a payment option for a wallet cash-in, in card mode when
 * paymentType is 0 and in mobile-banking mode otherwise. initActivity picks the mode from the
 * launching intent, builds the matching option group and attaches the contact, submit and
 * selection listeners. The number can be typed, prefilled from AppConstants.userMsisdn, or taken
 * from a contact chosen through pickContact and onActivityResult, with READ_CONTACTS requested
 * first when it is missing. validateInput marks each invalid field, and startCashIn hands the work
 * to a BackgroundTask.
 */
package com.cc.grameenphone.activities;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import app.common.tools.AppHelper;
import app.common.tools.BackgroundTask;
import app.common.tools.PermissionCodes;
import app.wallet.core.screens.AddContactClickListener;
import app.wallet.core.screens.BaseActivity;
import app.wallet.core.screens.CardTypeSelectionListener;
import app.wallet.core.screens.CashInCallback;
import app.wallet.core.screens.SubmitClickListener;
import app.wallet.core.utils.AppConstants;
import app.wallet.core.utils.CardTypeGroup;

import b.i.a.c_2;

import com.cc.grameenphone.R;
import com.cc.grameenphone.views.CardTypeView;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;

public class WalletCashIn extends BaseActivity {


    public TextInputLayout msisdnLayout;
    public TextInputLayout amountLayout;

    public ImageView addPeopleIcon;
    public Button submitButton;
    public TextView titleTextView;
    public TextView cardErrorTextView;
    public TextView selectCardTypeTextView;
    public EditText msisdnEditText;
    public EditText amountEditText;
    public int pickContactRequestCode;
    public CardTypeGroup cardTypeRadioGroup;
    public int paymentType;

    /**
     * pickContactRequestCode is both the code passed to the contact picker and the code
     * onActivityResult matches, so the two must stay equal. paymentType starts as card mode until
     * the intent overrides it.
     */
    public WalletCashIn() {
        new ArrayList<>();
        pickContactRequestCode = 10001;
        paymentType = 0;
    }

    /**
     * Static entry point that only delegates to startCashIn on the given activity.
     */
    public static void triggerCashIn(WalletCashIn in) {
        in.startCashIn();
    }


    @Override
    public void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_wallet_cash_in);

        Toolbar toolbar = (Toolbar) findViewById(R.id.gp_action_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().b("");
        getSupportActionBar().a(0.0f);
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);

        // Any value other than 0 gets the mobile-banking title, prompt and options below, but the
        // card error text is replaced only for exactly 1.
        if (getIntent().hasExtra("value")) {
            paymentType = getIntent().getExtras().getInt("value");
        }

        titleTextView = (TextView) findViewById(R.id.txtTitle);
        selectCardTypeTextView = (TextView) findViewById(R.id.txtSelectType);
        msisdnEditText = (EditText) findViewById(R.id.etMsisdn);
        msisdnLayout = (TextInputLayout) findViewById(R.id.tiMsisdn);


        titleTextView.setText(paymentType == 0 ? getString(R.string.debit_credit_card) : getString(R.string.mobile_banking));

        selectCardTypeTextView.setText(paymentType == 0 ? getString(R.string.select_card_type) : getString(R.string.select_payment_method));


        addPeopleIcon = (ImageView) findViewById(R.id.add_people_recharge);
        submitButton = (Button) findViewById(R.id.btnSubmit);
        amountEditText = (EditText) findViewById(R.id.etAmount);
        amountLayout = (TextInputLayout) findViewById(R.id.tiAmount);
        cardErrorTextView = (TextView) findViewById(R.id.txtErrorCard);

        addPeopleIcon.setOnClickListener(new AddContactClickListener(this));

        if (paymentType == 1) {
            cardErrorTextView.setText(getString(R.string.valid_payment_method));
        }

        submitButton.setOnClickListener(new SubmitClickListener(this));

        // Card mode offers four options, each with a drawable or a label and a type key.
        // Mobile-banking mode reuses the amex and visa views for two text-only options and hides
        // the other two views.
        if (paymentType == 0) {
            CardTypeGroup radioGroup = new CardTypeGroup();

            radioGroup.addOption((CardTypeView) findViewById(R.id.visa), false, R.drawable.only_visa, "", "visa");
            radioGroup.addOption((CardTypeView) findViewById(R.id.amex), false, R.drawable.only_master, "", "master");
            radioGroup.addOption((CardTypeView) findViewById(R.id.master), false, R.drawable.only_amex, "", "amex");
            radioGroup.addOption((CardTypeView) findViewById(R.id.other), false, 0, getResources().getString(R.string.other_card), "others");


            this.cardTypeRadioGroup = radioGroup;
        } else {

            CardTypeGroup radioGroup = new CardTypeGroup();
            radioGroup.addOption((CardTypeView) findViewById(R.id.amex), false, 0, getResources().getString(R.string.rocket), "rocket");
            radioGroup.addOption((CardTypeView) findViewById(R.id.visa), false, 0, getResources().getString(R.string.txt_others), "others");
            this.cardTypeRadioGroup = radioGroup;

            findViewById(R.id.master).setVisibility(View.GONE);
            findViewById(R.id.other).setVisibility(View.GONE);
        }

        // Both branches assign cardTypeRadioGroup, so it is set before the listener is attached
        // here and before validateInput reads the selection.
        cardTypeRadioGroup.onSelectionListener = new CardTypeSelectionListener(this);

        AppConstants.clearErrorOnType(msisdnEditText, msisdnLayout);
        AppConstants.clearErrorOnType(amountEditText, amountLayout);
        // The prefill runs after the error-clearing hooks are attached to the number field.
        msisdnEditText.setText(AppConstants.userMsisdn);


    }


    public final void startCashIn() {
        // The task object is not kept, so nothing here can cancel it or read its result.
        new BackgroundTask(new CashInCallback(this));
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        String number;
        // A successful result with request code 7120 or the contact pick code and non-null data
        // fills the number. The digits are normalized before display, as validateInput also does.
        if (resultCode == RESULT_OK) {
            if (requestCode == 7120) {
                if (data != null) {
                    data.getStringExtra("name");
                    number = data.getStringExtra("number");

                    msisdnEditText.setText(appHelper.normalizeDigits(number));

                }
            } else if (requestCode == pickContactRequestCode && data != null && data.getData() != null) {
                // Only the phone number column is requested, and only the first row is read. The
                // finally block closes the cursor even if reading the row throws.
                Cursor cursor = getContentResolver().query(data.getData(),
                        new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            msisdnEditText.setText(appHelper.normalizeDigits(cursor.getString(0)));
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
        }
    }

    /**
     * With the permission held, the system picker opens, filtered to phone entries. Without it,
     * the permission is requested only when the flag is true; otherwise the call does nothing.
     */
    public void pickContact(boolean showRationaleIfNecessary) {
        if (hasPermission(Manifest.permission.READ_CONTACTS)) {
            Intent contactIntent = new Intent(Intent.ACTION_PICK);
            contactIntent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(contactIntent, pickContactRequestCode);
        } else if (showRationaleIfNecessary) {
            c_2.a(this, new String[]{Manifest.permission.READ_CONTACTS}, PermissionCodes.readContacts);
        }
    }

    @Override
    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // After a grant, this calls pickContact(false). The picker then opens directly, and if the
        // permission is somehow still missing, no second request is made, so no request loop can
        // start.
        if (requestCode == PermissionCodes.readContacts && hasPermission(Manifest.permission.READ_CONTACTS)) {
            pickContact(false);
        }
    }

    /**
     * Checks the number, amount and selected card type, showing an error for each invalid field.
     */
    public static boolean validateInput(WalletCashIn in) {
        // The number check sets valid to true or false. Every later check can only turn it false,
        // so any one failing field makes the result false while still showing errors for all of
        // them.
        boolean valid;
        if (in.msisdnEditText.getText().toString().equalsIgnoreCase("")) {
            in.msisdnLayout.setErrorEnabled(true);
            in.msisdnLayout.setError(in.getString(R.string.mssdn_can_not_be_empty));
            valid = false;
        } else if (AppConstants.isValidMsisdn(in.appHelper.normalizeDigits(in.msisdnEditText.getText().toString()))) {
            valid = true;
        } else {
            in.msisdnLayout.setErrorEnabled(true);
            in.msisdnLayout.setError(in.getString(R.string.invalid_msisdn));
            valid = false;
        }
        // An amount that is empty after digit normalization gets the empty-amount error. Otherwise
        // only a parsed value below zero is rejected, so an amount of 0 passes.
        if (in.appHelper.normalizeDigits(in.amountEditText.getText().toString()).equalsIgnoreCase("")) {
            in.amountLayout.setErrorEnabled(true);
            in.amountLayout.setError(in.getString(R.string.amount_empty_error));
            valid = false;
        } else {
            AppHelper helper = in.appHelper;
            if (helper.parseNumber(helper.normalizeDigits(in.amountEditText.getText().toString())) < 0) {
                in.amountLayout.setErrorEnabled(true);
                in.amountLayout.setError(in.getString(R.string.amount_less_than_zero_error));
                valid = false;
            }
        }
        // An empty string from getSelectedType means no option was chosen. That shows the card
        // error view, which this method never hides again.
        if (in.cardTypeRadioGroup.getSelectedType().equalsIgnoreCase("")) {
            in.cardErrorTextView.setVisibility(View.VISIBLE);
            valid = false;
        }
        return valid;
    }


    @Override
    public void handleIntent(Intent intent) {

    }


}
