/*
 * Runs the Flexiload recharge screen. setupContent binds the views, fills the number and amount
 * fields from intent extras, and wires listener objects that call back into the static helpers
 * here. Each amount change goes through onAmountChanged to updateOfferViews, which looks in
 * offerList for an offer priced exactly at the amount and asks filterOffers for the three cheapest
 * offers priced above it. offerList is taken from the static offerResponse during setup, or from
 * setupPager, and holds the Bengali list whenever the stored language equals local_bn. On submit,
 * isInputValid, requiresConfirmation and confirmRecharge run before sendRecharge, and
 * requiresConfirmation must run first because it fills confirmationMessage for the dialog.
 */
package com.cc.grameenphone.activities;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import b.i.a.c_2;
import b.u.a.E;

import com.cc.grameenphone.Database.AppDatabase;
import com.cc.grameenphone.R;
import com.cc.grameenphone.models.flexioffer.FlexiOfferResponse;
import com.cc.grameenphone.models.flexioffer.OfferDetailItem;
import com.cc.grameenphone.models.flexioffer.OfferListItem;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import common.base.helpers.BackgroundTask;
import common.base.helpers.OfferPagerAdapter;
import common.base.helpers.PagerItem;
import common.base.helpers.RequestCodes;
import app.main.core.dao.FavoriteDao;
import app.main.core.entity.Favorite;
import app.main.core.screens.AddPeopleClickListener;
import app.main.core.screens.AmountClickListener;
import app.main.core.screens.AmountTextWatcher;
import app.main.core.screens.BaseActivity;
import app.main.core.screens.BalanceObserver;
import app.main.core.screens.CancelConfirmListener;
import app.main.core.screens.FavoriteSaveListener;
import app.main.core.screens.IconFavClickListener;
import app.main.core.screens.LatestOfferClickListener;
import app.main.core.screens.OfferItemClickListener;
import app.main.core.screens.OkConfirmListener;
import app.main.core.screens.QuickOptionClickListener;
import app.main.core.screens.RechargeCallback;
import app.main.core.screens.RechargeResponseListener;
import app.main.core.screens.RecentLoadListener;
import app.main.core.screens.ShowPromptListener;
import app.main.core.screens.SubmitClickListener;
import app.main.core.adapters.OfferAdapter;
import app.main.core.adapters.QuickOptionAdapter;
import app.main.core.fragments.OfferFragment;
import app.main.core.util.AppConstants;
import app.main.core.model.QuickOption;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Screen for Flexiload recharge. Binds the input fields, offers a contact picker and lists the offers
 * that match the entered amount.
 */
public class FlexiLoadActivity extends BaseActivity {
    //Swap slot used while sorting offers
    public OfferDetailItem tempSwap;

    //Data model refernece
    public static FlexiOfferResponse offerResponse;
    /**
     * A single map shared by every sendRecharge call. Each call overwrites its keys and appends
     * a copy of this map to formHistory, so every history entry keeps its own values.
     */
    public HashMap<String, String> formData;
    /**
     * Created empty in setupContent; this class only appends to it, one snapshot per sendRecharge
     * call, and passes the whole list on every call.
     */
    public ArrayList<HashMap<String, String>> formHistory;
    /**
     * sortedOffers holds every offer detail from all offer lists, ordered by amount after
     * filterOffers. topOffers holds at most three of them priced above the entered amount. Both
     * are cleared and refilled on every filterOffers call, so a list returned earlier changes
     * under whoever holds it.
     */
    public ArrayList<OfferDetailItem> sortedOffers, topOffers;
    /**
     * Filled with five shortcuts in setupContent and shown in a four-column grid, so the fifth
     * wraps onto a second row.
     */
    public ArrayList<QuickOption> quickOptions;
    /**
     * Stays null if offerResponse was null at setup and setupPager has not run. updateOfferViews
     * returns early in that case, but findOfferForAmount, filterOffers and requiresConfirmation
     * iterate it with no null check.
     */
    public List<OfferListItem> offerList;

    //UI Component References
    public Button submitButton;
    public ImageView addPeopleButton;
    public EditText msisdnInput, amountInput;
    public TextInputLayout msisdnLayout, amountLayout;
    public TextView offerTitle, offerPrice, offerDescription, latestOfferText;
    public LinearLayout offerSection, rechargeOfferSection;
    public TextView userBalanceView;
    public RecyclerView rechargeOfferList, availableOfferList;

    //Class member variable
    public int contactRequestCode = 10001;

    /**
     * Written as a side effect of requiresConfirmation and read by confirmRecharge. The dialog
     * therefore shows the message of whichever offer was matched last.
     */
    public String confirmationMessage;

    /**
     * setupPager adds one item per offer list on each call, and nothing in this class removes
     * items.
     */
    public ArrayList<PagerItem> pagerItems = new ArrayList<>();

    //Viewpager
    public int selectedTab = 0;

    /**
     * Returns the live list, so its contents change on the next filterOffers call.
     */
    public static ArrayList<OfferDetailItem> getTopOffers(FlexiLoadActivity activity) {
        return activity.topOffers;
    }

    /**
     * Returns null when no offer matches. Non-numeric text throws NumberFormatException to the
     * caller.
     */
    public static OfferDetailItem findOffer(FlexiLoadActivity activity, String amount) {
        return activity.findOfferForAmount(amount);
    }

    /**
     * Entry point for amount text changes coming from the text watcher.
     */
    public static void onAmountChanged(FlexiLoadActivity activity, CharSequence s) {
        activity.updateOfferViews(s);
    }

    @Override
    public void onBackPressed() {
        try
        {
            // p() is called only when k() reports exactly 1; any other value falls through to the
            // default back handling. Exceptions from either path are printed rather than rethrown.
            if (getSupportFragmentManager().k() == 1)
            {
                getSupportFragmentManager().p();
            }
            else
            {
                super.onBackPressed();
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Intent extras are read once, in setupContent; this override does nothing with a newly
     * delivered intent.
     */
    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        E.a(helper, AppConstants.IS_IN_FLEXILOAD, Boolean.valueOf(false));

    }

    @Override
    public void onResume() {
        super.onResume();

        // Any stored value other than the local_bn string selects English.
        String appLang = E.c(helper, AppConstants.SELECTED_LANGUAGE);
        if (appLang.equals(this.getString(R.string.local_bn))) {
            setAppLanguage("bn");
        } else {
            setAppLanguage("en");
        }
    }

    /**
     * Builds a Locale from the language tag, makes it the JVM default and applies it to the base
     * context's resources, then hands the tag to E.a under the SELECTED_LANGUAGE key.
     */
    @Override
    public void setAppLanguage(String lang) {
        // create a Locale with the language tag
        Locale locale = new Locale(lang);
        // set it as the default Locale
        Locale.setDefault(locale);
        // create a Configuration and update it with the Locale
        Configuration config = new Configuration();
        config.locale = locale;
        // update the configuration of the Activity context
        getBaseContext().getResources().updateConfiguration(
                config,
                getBaseContext().getResources().getDisplayMetrics());
        // Don't forget to save the Locale so you can load it next time the app starts
        E.a(helper, AppConstants.SELECTED_LANGUAGE, lang);

    }

    /**
     * Steps run in a fixed order: views are bound, then lists are created, then offerList is
     * chosen, then listeners are attached and the fields are prefilled. Lists and history are
     * recreated on every call.
     */
    @Override
    public void setupContent(Bundle savedInstanceState) {
        //Bind Activity Layout
        setContentView(R.layout.activity_flexi_load);

        //Bind Toolbar
        Toolbar toolbar = (Toolbar) findViewById(R.id.gp_action_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().b(getString(R.string.flexiload));
        getSupportActionBar().a(0.0F);
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);

        //Fav Button Reference
        ImageView favBtnRef = (ImageView) toolbar.findViewById(R.id.iconFav);

        //Bind Button
        addPeopleButton = (ImageView) findViewById(R.id.add_people_recharge);
        submitButton = (Button) findViewById(R.id.btnSubmit);

        //Bind all EditText fields
        msisdnInput = (EditText) findViewById(R.id.etMsisdn);
        msisdnLayout = (TextInputLayout) findViewById(R.id.tiMsisdn);
        amountInput = (EditText) findViewById(R.id.etAmount);
        amountLayout = (TextInputLayout) findViewById(R.id.tiAmount);

        //Reference of offer UI
        offerSection = (LinearLayout) findViewById(R.id.linOffer);
        offerTitle = (TextView) findViewById(R.id.txtOfferTitle);
        offerPrice = (TextView) findViewById(R.id.txtOfferPrice);
        offerDescription = (TextView) findViewById(R.id.txtOfferDescription);

        // User balance view
        userBalanceView = (TextView) findViewById(R.id.tv_user_balance);
        //New recharge offer section
        rechargeOfferSection = (LinearLayout) findViewById(R.id.recharge_offer_section);
        latestOfferText = (TextView) findViewById(R.id.latest_offer_txt);
        rechargeOfferList = (RecyclerView) findViewById(R.id.recharge_offer_list);
        availableOfferList = (RecyclerView) findViewById(R.id.available_offer_list);

        //Initiate All Temporary List
        sortedOffers = new ArrayList<>();
        // Offer lists are created before any listener can fire, so filterOffers never sees them
        // null.
        topOffers = new ArrayList<>();

        //Initiate formData and formHistory
        formData = new HashMap<>();
        // The recharge history starts empty each time the content is set up.
        formHistory = new ArrayList<>();

        //If offer aval
        if (offerResponse != null) {
            // Uses the same language test as onResume to pick between the Bengali and the default
            // offer lists.
            String appLang = E.c(helper, AppConstants.SELECTED_LANGUAGE);
            if (appLang.equals(this.getString(R.string.local_bn))) {
                offerList = offerResponse.getOfferListBn();
            } else {
                offerList = offerResponse.getOfferList();
            }
        }

        //Add Listener
        favBtnRef.setOnClickListener(new IconFavClickListener(this));
        latestOfferText.setOnClickListener(new LatestOfferClickListener(this));
        addPeopleButton.setOnClickListener(new AddPeopleClickListener(this));
        submitButton.setOnClickListener(new SubmitClickListener(this));
        AppConstants.bindInputLayout(msisdnInput, msisdnLayout);
        AppConstants.bindInputLayout(amountInput, amountLayout);
        // When the "isSelf" extra is absent, the field gets the user's own number. With isSelf
        // false and a "default" extra, the field ends up holding the default value, because that
        // extra is applied afterwards.
        boolean is_self=true;
        if(getIntent().hasExtra("isSelf"))
            is_self = getIntent().getExtras().getBoolean("isSelf");
        if(is_self)
            msisdnInput.setText(AppConstants.USER_MSISDN);
        else
            msisdnInput.setText("");

        if(getIntent().hasExtra("default")){
            String default_msisdn =getIntent().getExtras().getString("default");
            msisdnInput.setText(default_msisdn);
        }
        if(getIntent().hasExtra("amount")){
            String amount =getIntent().getExtras().getString("amount");
            // The amount is set before AmountTextWatcher is registered, so this preset value does
            // not pass through updateOfferViews.
            amountInput.setText(amount);
        }
        amountInput.setOnClickListener(new AmountClickListener(this));
        amountInput.addTextChangedListener(new AmountTextWatcher(this));

        // Stays hidden until updateOfferViews finds offers priced above the entered amount.
        rechargeOfferSection.setVisibility(View.GONE);

        new BackgroundTask(new RecentLoadListener(this));

        //Bind views
        quickOptions = new ArrayList<>();
        availableOfferList = (RecyclerView) findViewById(R.id.available_offer_list);
        rechargeOfferList = (RecyclerView) findViewById(R.id.recharge_offer_list);

        //Quick links list
        quickOptions.add(new QuickOption(R.drawable.ic_recharge_4g_lte, getString(R.string.fourg_internet)));
        quickOptions.add(new QuickOption(R.drawable.ic_recharge_internet, getString(R.string.internet)));
        quickOptions.add(new QuickOption(R.drawable.ic_recharge_ratecutter, getString(R.string.rate_cutter)));
        quickOptions.add(new QuickOption(R.drawable.ic_recharge_minute, getString(R.string.mintue)));
        quickOptions.add(new QuickOption(R.drawable.ic_recharge_bundle, getString(R.string.bundle)));

        // Four columns: with five quick options, four sit on the first row and one on the second.
        availableOfferList.setLayoutManager(new GridLayoutManager(this, 4));
        availableOfferList.setHasFixedSize(true);

        QuickOptionAdapter quickOptionAdapter = new QuickOptionAdapter(this, quickOptions);
        availableOfferList.setAdapter(quickOptionAdapter);
        quickOptionAdapter.setOnItemClickListener(new QuickOptionClickListener(this));
        getViewModel().balanceData.a(this, new BalanceObserver(this));
    }

    public static void showPrompt(FlexiLoadActivity activity) {
        E.a(activity, new ShowPromptListener(activity));
    }

    /**
     * With READ_CONTACTS granted, launches the phone-number picker under contactRequestCode.
     * Without it, permission is requested only when isFromMyNumber is true; with false, nothing
     * happens. onPermissionsResult calls this with false after a grant, so that retry cannot start
     * another permission request.
     */
    public void pickContact(final boolean isFromMyNumber) {
        //Check RunTime Permission

        if (hasPermission(Manifest.permission.READ_CONTACTS)) {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setType(ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            startActivityForResult(intent, contactRequestCode);
        } else if (isFromMyNumber) {
            String[] permissions = {""};
            permissions[0] = Manifest.permission.READ_CONTACTS;
            c_2.a(this, permissions, RequestCodes.READ_CONTACTS);

        }
    }


    /**
     * Because AmountTextWatcher is attached in setupContent, setting the text also refreshes the
     * offer views.
     */
    public void setAmount(String amount) {
        amountInput.setText(amount);
    }

    /**
     * Builds a Favorite from the current field text without sanitizing it and inserts it directly,
     * before the confirmation message with FavoriteSaveListener is shown.
     */
    public void saveFavorite(String busnessName) {

        Context context = this;
        FavoriteDao favoriteDao = AppDatabase.getInstance(context).favoriteDao();
        Favorite favorite = new Favorite();
        favorite.setAlias(busnessName);
        favorite.setCategory("");
        favorite.setMsisdn(msisdnInput.getText().toString());
        favorite.setCreatedFor(AppConstants.USER_MSISDN);
        // Concatenating with "" turns PREFIX into a String; a null PREFIX would become the text
        // "null".
        favorite.setName(AppConstants.PREFIX + "");
        favorite.setPrice(amountInput.getText().toString());
        favoriteDao.insert(favorite);
        AppConstants.showMessage(this, "Favorites added successfully", new FavoriteSaveListener(this));
    }

    /**
     * Passes the type, PREFIX and the raw amount text to startRecharge, with empty strings in the
     * other slots.
     */
    public void recharge(String type) {
        AppDatabase.getInstance(this).recentDao();
        startRecharge(type, "", AppConstants.PREFIX, "", "", "", amountInput.getText().toString());
    }

    /**
     * The first offer detail whose amount equals the parsed text decides the result. Its
     * confirmation message is stored even when no confirmation is required, and the result is true
     * only for a flag equal to "true" ignoring case. Matching uses exact double equality, so "50"
     * matches 50.0. With no match the method returns false and leaves the earlier message in
     * place.
     */
    public boolean requiresConfirmation(String str) {
        for (OfferListItem offer : offerList) {
            for (OfferDetailItem detailItem : offer.getOfferDetail()) {
                if (detailItem.getAmount() == Double.parseDouble(str)) {
                    String confStr = detailItem.getConfirmationRequired();
                    confirmationMessage = detailItem.getConfirmationMessage();
                    return confStr.equalsIgnoreCase("true");
                }
            }
        }
        return false;
    }

    /**
     * Re-checks the permission directly instead of reading grantResults.
     */
    @Override
    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == RequestCodes.READ_CONTACTS) {
            if (hasPermission(Manifest.permission.READ_CONTACTS)) {
                pickContact(false);
            }
        }

    }

    /**
     * For the 7120 result, only the "number" extra is used, after sanitizing. For the contact
     * picker, the NUMBER column of the picked row is read from the first row only, and the cursor
     * is closed in finally even if setText throws.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 7120 or the contact pick code with non-null data fills the number field.
        if (resultCode == RESULT_OK) {
            if (requestCode == 7120 && data != null) {
                String name = data.getStringExtra("name");
                String number = data.getStringExtra("number");
                msisdnInput.setText(helper.sanitize(number));

            } else if (requestCode == contactRequestCode && data != null && data.getData() != null) {
                Cursor cursor = getContentResolver().query(data.getData(),
                        new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, null, null, null);
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            msisdnInput.setText(helper.sanitize(cursor.getString(0)));
                        }
                    } finally {
                        cursor.close();
                    }
                }
            }
        }
    }

    /**
     * Whole amounts lose their decimal point in the input: 50.0 becomes "50", while 49.5 stays
     * "49.5". The price line still uses the raw double, such as "50.0" followed by the
     * bdt_validity string and the validity. Setting the amount text also triggers
     * updateOfferViews.
     */
    public void showOffer(OfferDetailItem item) {
        String val;
        if (item.getAmount() % 1 == 0) {
            val = (int) (Math.round(item.getAmount())) + "";
        } else {
            val = item.getAmount() + "";
        }
        amountInput.setText("" + val);
        offerSection.setVisibility(View.VISIBLE);
        offerTitle.setText(item.getOfferName());
        offerPrice.setText(item.getAmount() + " " + getString(R.string.bdt_validity) + " " + item.getValidity());
        offerDescription.setText(item.getOfferDesc());
    }

    /**
     * Linear scan in list order that returns the first exact match, or null. Text such as "" or
     * "12a" throws NumberFormatException.
     */
    public final OfferDetailItem findOfferForAmount(String amount) {
        for (OfferListItem offer : offerList) {
            for (OfferDetailItem detailItem : offer.getOfferDetail()) {
                if (detailItem.getAmount() == Double.parseDouble(amount)) {
                    return detailItem;
                }
            }
        }
        return null;
    }

    /**
     * Checks both fields before returning, so both error messages can appear at once. The
     * emptiness test on the number uses the raw text, while the format check uses the sanitized
     * text. An empty sanitized amount gives false. A non-negative amount returns the result of the
     * number check, and a negative amount shows amount_less_than_zero_error.
     */
    public static boolean isInputValid(FlexiLoadActivity activity) {
        boolean isValid;
        if (activity.msisdnInput.getText().toString().equals("")) {
            activity.msisdnLayout.setErrorEnabled(true);
            activity.msisdnLayout.setError(activity.getString(R.string.mssdn_can_not_be_empty));
            isValid = false;
        } else if (AppConstants.isValidMsisdn(activity.helper.sanitize(activity.msisdnInput.getText().toString()))) {
            isValid = true;
        } else {
            activity.msisdnLayout.setErrorEnabled(true);
            activity.msisdnLayout.setError(activity.getString(R.string.invalid_msisdn));
            isValid = false;
        }
        if (activity.helper.sanitize(activity.amountInput.getText().toString()).equalsIgnoreCase("")) {
            activity.amountLayout.setErrorEnabled(true);
            activity.amountLayout.setError(activity.getString(R.string.amount_empty_error));
        } else {
            if (activity.helper.toInt(activity.helper.sanitize(activity.amountInput.getText().toString())) >= 0) {
                return isValid;
            }
            activity.amountLayout.setErrorEnabled(true);
            activity.amountLayout.setError(activity.getString(R.string.amount_less_than_zero_error));
        }
        return false;
    }

    /**
     * Writes five keys into the shared formData, then appends a copy of it, so later calls do not
     * change stored entries. The whole history list, not only the newest entry, goes to E.a
     * together with a RechargeResponseListener bound to fullMsisdn. The stored number is the raw
     * field text, not fullMsisdn.
     */
    public static void sendRecharge(FlexiLoadActivity activity, String fullMsisdn) {

        String type = activity.getString(R.string.flexiload);
        String msisdn = activity.msisdnInput.getText().toString();
        String amount = activity.amountInput.getText().toString();
        String date = activity.helper.formatDate(System.currentTimeMillis(), "dd-MM-yyyy");
        String company = "Northwind Telecom";

        //Update Form history
        activity.formData.put(activity.getString(R.string.key_type), type);
        activity.formData.put(activity.getString(R.string.key_msisdn), msisdn);
        activity.formData.put(activity.getString(R.string.key_amount), amount);
        activity.formData.put(activity.getString(R.string.key_date), activity.helper.formatDate(System.currentTimeMillis(), "dd-MM-yyyy"));
        activity.formData.put(activity.getString(R.string.key_company), company);

        // A copy of the map is appended on every call.
        activity.formHistory.add(new HashMap<>(activity.formData));
        E.a(activity, activity.helper, new RechargeResponseListener(activity, fullMsisdn), activity.formHistory);

    }

    /**
     * Creates a BackgroundTask that carries the amount and number in a RechargeCallback; the task
     * reference is not kept.
     */
    public final void requestRecharge(String amount, String msisdn) {
        BackgroundTask chargingService = new BackgroundTask(new RechargeCallback(this, amount, msisdn));
    }

    public static void requestRechargeFor(FlexiLoadActivity activity, final String amount, final String msisdn) {
        activity.requestRecharge(amount, msisdn);
    }

    /**
     * Shows the message stored by the latest requiresConfirmation call, with OK and Cancel routed
     * to their listeners.
     */
    public static void confirmRecharge(FlexiLoadActivity activity) {
        activity.showConfirmDialog(activity.confirmationMessage, true, activity.getString(R.string.type_ok), activity.getString(R.string.cancel), true,
                new OkConfirmListener(activity), new CancelConfirmListener(activity));
    }

    /**
     * Example with offers at 30, 50, 60 and 80. Typing 45: there is no exact match, the top offers
     * are [50, 60, 80] and addAmount is 5, so the hint and the three-offer list appear and the
     * offer section is hidden. Typing 50: the 50 offer is an exact match, the top offers are [60,
     * 80], and the offer section shows while the hint is hidden. Typing 90: no offers rank above
     * it, so both sections hide. Text that is not a number, such as "", throws in
     * findOfferForAmount, and the catch leaves the views unchanged.
     */
    public final void updateOfferViews(CharSequence s) {
        if (offerList == null) {
            return;
        }
        try {
            OfferDetailItem item = findOfferForAmount(s.toString());
            ArrayList<OfferDetailItem> offerDetails = filterOffers(Double.valueOf(Double.parseDouble(String.valueOf(s))));
            if (offerDetails != null && offerDetails.size() > 0) {
                rechargeOfferSection.setVisibility(View.VISIBLE);
                // The gap is measured to the cheapest offer above the amount, which sits at index
                // 0 because filterOffers sorts in ascending order.
                double addAmount = offerDetails.get(0).getAmount() - Double.parseDouble(String.valueOf(s));
                if (addAmount > 0) {
                    // When the stored language matches local_bn, the message formats both the gap
                    // and the price with AppConstants.formatAmount. The other branch joins raw
                    // doubles, so a gap of 5 shows as "5.0".
                    String appLang = E.c(helper, AppConstants.SELECTED_LANGUAGE);
                    if (appLang.equals(this.getString(R.string.local_bn))) {
                        latestOfferText.setText("\u0986\u09b0 \u09ae\u09be\u09a4\u09cd\u09b0 " + AppConstants.formatAmount(addAmount + "") + " \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09b2\u09c7 \u09aa\u09be\u09ac\u09c7\u09a8 " +
                                AppConstants.formatAmount(offerDetails.get(0).getAmount() + "") + " \u099f\u09be\u0995\u09be\u09df " +
                                offerDetails.get(0).getOfferName() + " \u0964 \u09ae\u09c7\u09df\u09be\u09a6 : "+offerDetails.get(0).getValidity());
                    } else {
                        latestOfferText.setText("Add " + addAmount + " Tk more to get " + offerDetails.get(0).getOfferName() +
                                " for " + offerDetails.get(0).getValidity() + " at "+offerDetails.get(0).getAmount() + " TK");
                    }
                    rechargeOfferList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
                    availableOfferList.setHasFixedSize(true);

                    // A new adapter is built on every change that finds offers above the amount.
                    OfferAdapter offerAdapter = new OfferAdapter(this, offerDetails, helper);
                    rechargeOfferList.setAdapter(offerAdapter);
                    offerAdapter.setOnItemClickListener(new OfferItemClickListener(this));
                } else {
                    latestOfferText.setVisibility(View.GONE);
                }

                // An exact match takes priority over the hint: the offer section is shown and the
                // hint is hidden.
                if (item != null) {
                    offerSection.setVisibility(View.VISIBLE);
                    offerTitle.setText(item.getOfferName());
                    offerPrice.setText(item.getAmount() + " " + getString(R.string.bdt_validity) + " " + item.getValidity());
                    offerDescription.setText(item.getOfferDesc());
                    latestOfferText.setVisibility(View.GONE);
                } else {
                    latestOfferText.setVisibility(View.VISIBLE);
                    offerSection.setVisibility(View.GONE);
                }
            } else {
                latestOfferText.setVisibility(View.GONE);
                rechargeOfferSection.setVisibility(View.GONE);
                // With nothing priced above the amount, only an exact match keeps the offer
                // section visible.
                offerSection.setVisibility(item != null ? View.VISIBLE : View.GONE);
                if (item != null) {
                    offerTitle.setText(item.getOfferName());
                    offerPrice.setText(item.getAmount() + " " + getString(R.string.bdt_validity) + " " + item.getValidity());
                    offerDescription.setText(item.getOfferDesc());
                }
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Flattens every offer detail, sorts them by amount in ascending order with an adjacent-swap
     * pass, then keeps the first three priced strictly above the amount. Example: amounts [60, 30,
     * 50, 80, 40] with amount 45 sort to [30, 40, 50, 60, 80] and give [50, 60, 80]. With amount
     * 50 the result is [60, 80].
     */
    public final ArrayList<OfferDetailItem> filterOffers(Double amount) {
        sortedOffers.clear();
        topOffers.clear();
        for (OfferListItem offer : offerList) {
            for (OfferDetailItem detailItem : offer.getOfferDetail()) {
                sortedOffers.add(detailItem);
            }
        }
        //Sort Offer
        for (int i = 0; i < sortedOffers.size(); i++) {

            // Each outer pass moves the largest remaining amount to index size-i-1, so the inner
            // bound shrinks by one. Only strictly greater amounts are swapped, so equal amounts
            // keep their original order.
            for (int j = 0; j < sortedOffers.size() - i - 1; j++) {
                if (sortedOffers.get(j).getAmount() > sortedOffers.get(j + 1).getAmount()) {
                    //Swap
                    tempSwap = sortedOffers.get(j + 1);
                    OfferDetailItem old = sortedOffers.get(j);
                    sortedOffers.set(j + 1, old);
                    sortedOffers.set(j, tempSwap);

                }
            }
        }
        for (int i = 0; i < sortedOffers.size(); i++) {
            // Strict comparison: an offer priced exactly at the amount is left out here and is
            // found by findOfferForAmount instead. The loop keeps scanning after three offers are
            // added, but adds no more.
            if (sortedOffers.get(i).getAmount() > amount && topOffers.size() < 3) {
                topOffers.add(sortedOffers.get(i));
            }
        }
        return topOffers;
    }

    /**
     * Uses the offerResponse parameter, which hides the static field of the same name, so the
     * field is left as it was. offerList is replaced according to the language, then one tab is
     * built per offer list and the TabLayout is tied to the pager.
     */
    public static void setupPager(FlexiLoadActivity context, FlexiOfferResponse offerResponse) {
        ViewPager viewPager = (ViewPager) context.findViewById(R.id.flexi_pager);
        String appLang = E.c(context.helper, AppConstants.SELECTED_LANGUAGE);
        if (appLang.equals(context.getString(R.string.local_bn))) {
            context.offerList = offerResponse.getOfferListBn();
        } else {
            context.offerList = offerResponse.getOfferList();
        }

        // Each OfferListItem gets its own OfferFragment, titled by its offer type.
        for (OfferListItem t : context.offerList) {
            OfferFragment fragment = new OfferFragment();
            fragment.setOfferListItem(t);
            PagerItem pItem = new PagerItem(t.getOfferType(), fragment);
            context.pagerItems.add(pItem);
        }
        OfferPagerAdapter packageAdapter = new OfferPagerAdapter(context, context.getSupportFragmentManager(), context.pagerItems);
        viewPager.setAdapter(packageAdapter);
        TabLayout tabLayout = (TabLayout) context.findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(viewPager);
    }
}
