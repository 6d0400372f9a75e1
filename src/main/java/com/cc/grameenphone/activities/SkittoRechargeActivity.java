/*
 * Skitto recharge screen: the user enters a number and an amount, and can save them as a favorite
 * or start a recharge. The number can also be filled from a contact pick or from a result with
 * request code 7120. initView binds the views, gives each control a listener object holding this
 * activity, and passes a SkittoFlexiDataObserver to the view model's flexiDataModel. Contact
 * picking runs through pickContact, the READ_CONTACTS request, handlePermissionResult and
 * onActivityResult. validateInputs checks both fields and marks errors on their layouts.
 * saveFavorite writes a Favorite row to the app database, and recharge hands the amount text to
 * performRecharge.
 */
package com.cc.grameenphone.activities;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import b.i.a.c_2;

import com.cc.grameenphone.Database.AppDatabase;
import com.cc.grameenphone.R;
import com.google.android.material.textfield.TextInputLayout;

import modules.app.core.activities.BaseActivity;
import modules.app.core.activities.SkittoAddPeopleClickListener;
import modules.app.core.activities.SkittoAmountTextWatcher;
import modules.app.core.activities.SkittoFavoriteAddedListener;
import modules.app.core.activities.SkittoFavoriteClickListener;
import modules.app.core.activities.SkittoFlexiDataObserver;
import modules.app.core.activities.SkittoImportSelfClickListener;
import modules.app.core.activities.SkittoPinDialogBuilder;
import modules.app.core.activities.SkittoSubmitClickListener;
import modules.app.core.dao.FavoriteDao;
import modules.app.core.entities.Favorite;
import modules.app.core.utils.AppConstants;
import modules.common.base.CustomDialog;
import modules.common.base.PermissionCodes;

import java.util.ArrayList;
import java.util.HashMap;

public class SkittoRechargeActivity extends BaseActivity {

    public EditText msisdnField;
    public TextInputLayout msisdnLayout;
    public EditText amountField;
    public TextInputLayout amountLayout;
    public ImageView addPeopleIcon;
    public TextView balanceView;
    public HashMap<String, String> cachedValues;
    public ArrayList<HashMap<String, String>> historyItems;
    public Button submitButton;
    public Button importSelfButton;

    /**
     * pickContact starts the picker with 10001; onActivityResult reads the picked phone number.
     */
    public int contactPickRequestCode = 10001;

    public SkittoRechargeActivity() {
        new ArrayList<>();
    }

    // Entry point used by the listener classes
    public static void fetchUserBalanceFor(SkittoRechargeActivity activity, String amount) {
        activity.fetchUserBalance(amount);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_skitto_recharge);

        Toolbar adToolbar = findViewById(R.id.gp_action_bar);// Attaching the layout tp toolbar object
        setSupportActionBar(adToolbar);// setting  toolbar as ActionBar
        getSupportActionBar().b(getString(R.string.flexiload_skitto));

        getSupportActionBar().a(0.0F);// removing the bar shadow
        getSupportActionBar().e(true); // showing the back button in action bar
        getSupportActionBar().c(true);

        ImageView iconFav = adToolbar.findViewById(R.id.iconFav);
        addPeopleIcon = findViewById(R.id.add_people_recharge);
        submitButton = findViewById(R.id.btnSubmit);
        msisdnField = findViewById(R.id.etMsisdn);
        msisdnLayout = findViewById(R.id.tiMsisdn);
        amountField = findViewById(R.id.etAmount);
        amountLayout = findViewById(R.id.tiAmount);
        TextView txtOfferPrice = findViewById(R.id.txtOfferPrice);
        TextView txtOfferDesc = findViewById(R.id.txtOfferDescription);
        balanceView = findViewById(R.id.tv_user_balance);
        importSelfButton = findViewById(R.id.txtImportSelfNum);

        // Both collections are created here, so they are null until initView has run.
        cachedValues = new HashMap<>();
        historyItems = new ArrayList<>();

        // Like every listener set below, this one is given the activity, so it can reach public
        // fields such as msisdnField and the static entry points.
        importSelfButton.setOnClickListener(new SkittoImportSelfClickListener(this));

        iconFav.setOnClickListener(new SkittoFavoriteClickListener(this));
        addPeopleIcon.setOnClickListener(new SkittoAddPeopleClickListener(this));
        submitButton.setOnClickListener(new SkittoSubmitClickListener(this));
        // Each field is paired with its own layout, the same pairs that validateInputs marks with
        // errors.
        AppConstants.attachErrorClearer(msisdnField, msisdnLayout);
        AppConstants.attachErrorClearer(amountField, amountLayout);

        boolean self = false;
        if(getIntent().hasExtra("isSelf")) {
            self = getIntent().getExtras().getBoolean("isSelf");
        }

        amountField.addTextChangedListener(new SkittoAmountTextWatcher(this));

        getViewModel().flexiDataModel.a(this, new SkittoFlexiDataObserver(this));
    }

    @Override
    public void handleIntent(Intent intent) {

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

    /**
     * Saves the current number and amount text exactly as typed, without normalize, under
     * customName. The type is TYPE_SKITTO, the operator is OPERATOR_SKITTO turned into a string,
     * and details is empty. The alert is shown only after insert returns, and its listener is
     * given this activity.
     */
    public void saveFavorite(String customName) {
        AppDatabase db = AppDatabase.getInstance(this);
        FavoriteDao favoriteDao = db.favoriteDao();
        Favorite favorite = new Favorite();
        favorite.name = customName;
        favorite.number = msisdnField.getText().toString();
        favorite.type = AppConstants.TYPE_SKITTO;
        favorite.details = "";
        favorite.operator = AppConstants.OPERATOR_SKITTO + "";
        favorite.amount = amountField.getText().toString();

        favoriteDao.insert(favorite);

        AppConstants.showAlert(this, "Favorites added successfully", new SkittoFavoriteAddedListener(this));
    }

    /**
     * Passes customName, OPERATOR_SKITTO and the raw amount text to performRecharge, with empty
     * strings in the remaining string slots.
     */
    public void recharge(String customName) {
        AppDatabase db = AppDatabase.getInstance(this);
        db.recentDao();
        performRecharge(customName, "", AppConstants.OPERATOR_SKITTO, "", "", "", amountField.getText().toString());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // RESULT_OK with code 7120 or the contact pick code is handled. The number is normalized
        // before it is shown.
        if (resultCode == Activity.RESULT_OK && requestCode == 7120) {
            if (data != null) {
                String name = data.getStringExtra("name");
                String number = data.getStringExtra("number");
                // Only this path reads the "number" extra from the returned Intent.
                number = prefs.normalize(number);
                msisdnField.setText(number);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == contactPickRequestCode
                && data != null && data.getData() != null) {
            // The number is read from column 0, the only projected column. Unlike in the refer
            // screen, it is shown normalized but not cut to a fixed length.
            Cursor cursor = getContentResolver().query(data.getData(),
                    new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
            if (cursor != null) {
                try {
                    if (cursor.moveToFirst()) {
                        msisdnField.setText(prefs.normalize(cursor.getString(0)));
                    }
                } finally {
                    // Closing in finally releases the cursor even if reading the number or setText
                    // throws.
                    cursor.close();
                }
            }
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
     * Builds a CustomDialog around a SkittoPinDialogBuilder that is given this activity and the
     * amount. Listeners reach this method through fetchUserBalanceFor.
     */
    public final void fetchUserBalance(String amount) {
        CustomDialog customDialog = new CustomDialog(new SkittoPinDialogBuilder(this, amount));
    }

    /**
     * Both fields are always checked, with no early return, so each can show its error at the same
     * time. The number must be non-empty as raw text and must pass isValidMsisdn after normalize.
     * The amount must be non-empty after normalize, and prefs.toNumber of it must not be below
     * zero, so a result of 0 passes. Returns true only when both checks pass.
     */
    public static boolean validateInputs(SkittoRechargeActivity skittoRechargeActivity) {
        boolean status1, status2, status3;

        if (skittoRechargeActivity.msisdnField.getText().toString().equals("")) {
            skittoRechargeActivity.msisdnLayout.setErrorEnabled(true);
            skittoRechargeActivity.msisdnLayout.setError(skittoRechargeActivity.getString(R.string
                    .mssdn_can_not_be_empty));
            status1 = false;
        } else if (!AppConstants.isValidMsisdn(skittoRechargeActivity.prefs.normalize
                (skittoRechargeActivity.msisdnField.getText().toString()))) {
            skittoRechargeActivity.msisdnLayout.setErrorEnabled(true);
            skittoRechargeActivity.msisdnLayout.setError(skittoRechargeActivity.getString(R.string.invalid_msisdn));
            status1 = false;
        } else
            status1 = true;

        // Comparing to the empty string with equalsIgnoreCase works here as a plain emptiness
        // check on the normalized amount.
        if (skittoRechargeActivity.prefs.normalize(skittoRechargeActivity.amountField.getText().toString()).equalsIgnoreCase("")) {
            skittoRechargeActivity.amountLayout.setErrorEnabled(true);
            skittoRechargeActivity.amountLayout.setError(skittoRechargeActivity.getString(R.string.amount_empty_error));
            status2 = false;
        } else if (skittoRechargeActivity.prefs.toNumber(skittoRechargeActivity.prefs.normalize(skittoRechargeActivity.amountField.getText().toString())) < 0) {
            skittoRechargeActivity.amountLayout.setErrorEnabled(true);
            skittoRechargeActivity.amountLayout.setError(skittoRechargeActivity.getString(R.string.amount_less_than_zero_error));
            status2 = false;
        } else
            status2 = true;

        status3 = status1 && status2;
        return status3;
    }
}
