/*
 * Builds a bill-payment form for one company picked through the "category" and "company" intent
 * extras, checks what the user entered, and sends the request on according to the company's
 * payment type. onCreated looks up the company in the bill info list and inflates a text box or
 * dropdown into inputContainer for each of its parameters, tagging each view with its
 * GetBillParamListItem. It then fills the form from the "default" or "values" extras.
 * validateAndSubmit rescans those views, fills displayValues, paramValues and billDetails, and
 * then opens PendingBillsActivity, shows a confirmation, or calls the multi-step pay API.
 * buildBillJson and fillInputsFromJson turn the form into a JSON object keyed by parameter code
 * and back. The static methods let the listener classes reach the activity's state.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.cc.grameenphone.Database.AppDatabase;
import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.CommonApiCalls;
import com.cc.grameenphone.models.appdata.BillCompanyListItem;
import com.cc.grameenphone.models.appdata.BillInfoListItem;
import com.cc.grameenphone.models.appdata.GetBillParamListItem;
import com.cc.grameenphone.models.appdata.ParamValuesItem;
import com.cc.grameenphone.models.paybill.PayMultiModelBillModel;
import com.cc.grameenphone.models.paybill.PayMultiStepModel;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.textfield.TextInputLayout;

import core.app.main.activities.BaseActivity;
import core.app.main.activities.BillConfirmListener;
import core.app.main.activities.BillEventObserver;
import core.app.main.activities.BillRequestListener;
import core.app.main.activities.FavouriteAddedListener;
import core.app.main.activities.FavouriteClickListener;
import core.app.main.activities.MultiStepConfirmListener;
import core.app.main.activities.SubmitClickListener;
import core.app.main.activities.TutorialPromptTask;
import core.app.main.activities.TutorialStartListener;
import core.app.main.adapters.ParamValuesAdapter;
import core.app.main.dao.FavoriteDao;
import core.app.main.entity.Favorite;
import core.app.main.fragments.Prepaid_Bill_Pager_Offer_Fragment;
import core.app.main.fragments.Prepaid_Bill_Pager_Tutorial_Fragment;
import core.app.main.utils.AppConstants;
import core.lib.common.BillRequest;
import core.lib.common.PagerItem;
import core.lib.common.TabPagerAdapter;
import core.lib.common.tutorial.TutorialConfig;
import core.lib.common.tutorial.TutorialSequence;
import d.f.e.p;
import shared.ui.dialogs.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Most state is public or reachable through the static helpers below, because the listener and
 * observer classes built with this activity read and change it.
 */
public class PrepaidBillActivity extends BaseActivity  {

    /**
     * Read from the KEY_USER_BALANCE preference in onCreated and replaced through setUserBalance;
     * it is passed on unchanged to PayMultiStepActivity.
     */
    public String userBalance;
    /**
     * Set in validateAndSubmit when a parameter's label matches one of the amount labels. It is
     * not cleared between submissions, so it keeps its old value when no label matches.
     */
    public String requiredBalance;

    public ImageView favouriteIcon;

    public LinearLayout inputContainer;
    /**
     * Maps each display label to the value entered for it. It is rebuilt on every
     * validateAndSubmit, and equal labels overwrite each other.
     */
    public HashMap<String, String> displayValues;
    /**
     * Maps each parameter code to its entered value for the parameters validateAndSubmit walked
     * through. The multistep request map is read from it.
     */
    public HashMap<String, String> paramValues;
    public TextView headerView;
    public TextView footerView;
    public LinearLayout tabContainer;
    /**
     * Holds the maps shown by the confirmation and bill-details dialogs. After validation it holds
     * the displayValues map itself, not a copy.
     */
    public ArrayList<HashMap<String, String>> billDetails;
    public TextView balanceView;

    public BillCompanyListItem company;

    public List<BillInfoListItem> billInfoList;
    /**
     * Receives every text box created in createInputFields. The validation and JSON code use
     * textInputs instead.
     */
    public ArrayList<EditText> inputTexts;

    public String categoryCode = "";
    public String categoryName = "";
    public String companyCode = "";
    /**
     * Rebuilt from inputContainer by AppConstants.findEditTexts before each use; the field is
     * reassigned to whatever that call returns.
     */
    public ArrayList<EditText> textInputs = new ArrayList<>();
    /**
     * The selected company's parameter list. Its order decides which entered value pairs with
     * which parameter in validateAndSubmit.
     */
    public List<GetBillParamListItem> billParams;

    public ArrayList<Spinner> spinners = new ArrayList<>();
    public ArrayList<PagerItem> pagerItems = new ArrayList<>();

    @Override
    public void onCreated(Bundle savedInstanceState) {
        setContentView(R.layout.activity_prepaid_bill);

        userBalance = UiUtils.getPreference(helper, AppConstants.KEY_USER_BALANCE);
        Toolbar toolbar =  (Toolbar) findViewById(R.id.gp_action_bar);
        balanceView = (TextView) findViewById(R.id.tv_user_balance);
        setSupportActionBar(toolbar);

        getSupportActionBar().b("");
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);

        displayValues = new HashMap<>();
        paramValues =   new HashMap<>();
        billDetails = new ArrayList<>();
        // enteredValues is declared further down the class but must exist before validateAndSubmit
        // clears it.
        enteredValues = new ArrayList<>();
        billInfoList = AppConstants.getBillInfoList(helper, this);
        inputTexts = new ArrayList<>();

        // Runs TutorialPromptTask after 800 so the prompt appears once the screen has settled.
        helper.runDelayed(this, new TutorialPromptTask(this), 800L);

        // Everything that needs the selected company is set up only when a "company" extra is
        // present.
        if (getIntent().hasExtra("company")) {

            favouriteIcon = (ImageView) toolbar.findViewById(R.id.iconFav);
            categoryCode = getIntent().getExtras().getString("category");
            companyCode = getIntent().getExtras().getString("company");
            // findSelectedCompany returns null when nothing matches. The exception from calling
            // getGetBillParamList on it is caught and printed here, so billParams stays null in
            // that case.
            try {
                company = findSelectedCompany();
                billParams = company.getGetBillParamList();
            } catch (Exception e) {
                e.printStackTrace();
            }

            ViewPager viewPager = (ViewPager) findViewById(R.id.prepaid_bill_pager);
            FragmentManager supportFragmentManager = getSupportFragmentManager();

            Prepaid_Bill_Pager_Offer_Fragment offerFragment = new Prepaid_Bill_Pager_Offer_Fragment();
            // categoryName is set as a side effect of findSelectedCompany, so the fragment only
            // sees the real name because that lookup ran first.
            offerFragment.categoryName = categoryName;
            offerFragment.company = company;

            Prepaid_Bill_Pager_Tutorial_Fragment tutorialFragment = new Prepaid_Bill_Pager_Tutorial_Fragment();
            tutorialFragment.company = company;


            pagerItems.add(new PagerItem(getString(R.string.offer), offerFragment));
            pagerItems.add(new PagerItem(getString(R.string.tutorial), tutorialFragment));

            viewPager.setAdapter(new TabPagerAdapter(this, supportFragmentManager, pagerItems));

            TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
            viewPager.setCurrentItem(2);
            tabLayout.setupWithViewPager(viewPager);

            getSupportActionBar().b(company.getCompany_name());
            inputContainer = (LinearLayout) findViewById(R.id.linInput);
            headerView = (TextView) findViewById(R.id.txtHeader);
            footerView = (TextView) findViewById(R.id.txtFooter);
            tabContainer = (LinearLayout) findViewById(R.id.llTabContainer);

            // Multistep companies hide the tab container.
            if (company.getPaymentType().equalsIgnoreCase("multistep")) {
                tabContainer.setVisibility(View.GONE);
            }

            Button btnSubmit = (Button) findViewById(R.id.btnSubmit);
            btnSubmit.setOnClickListener(new SubmitClickListener(this));

            favouriteIcon.setOnClickListener(new FavouriteClickListener(this));

            // Needs inputContainer, which is looked up above, and company, which
            // findSelectedCompany supplies.
            createInputFields();

            // A "default" extra fills only the first EditText that AppConstants.findEditTexts
            // returns for the container; nothing happens if the form has no text box.
            if (getIntent().hasExtra("default")) {
                String defaultValue = getIntent().getExtras().getString("default");
                ArrayList<EditText> arrayList =  AppConstants.findEditTexts(inputContainer, textInputs);
                if (arrayList.size() > 0) {
                    arrayList.get(0).setText(defaultValue);
                }
            }

            // The "values" extra is a JSON string keyed by parameter code, in the form
            // buildBillJson produces. An empty string is skipped, and malformed JSON is printed
            // and ignored, leaving the fields empty.
            if (getIntent().hasExtra("values")) {
                String values = getIntent().getExtras().getString("values");
                if (!values.equalsIgnoreCase("")) {
                    try {
                        JSONObject object = new JSONObject(values);
                        fillInputsFromJson(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // The company data can carry the literal text "null". It is replaced with an empty string
        // so the header and footer do not show that word.
        if (company.getHeader_text().equalsIgnoreCase("null")){
            company.setHeader_text("");
        }

        if (company.getFooter_text().equalsIgnoreCase("null")){
            company.setFooter_text("");
        }

        headerView.setText(company.getHeader_text().toString());
        footerView.setText(company.getFooter_text().toString());


        // BillEventObserver is registered with this activity as lifecycle owner, so events reach
        // it only while the activity is active.
        getEventViewModel().events.observe(this, new BillEventObserver(this));
    }

    /**
     * Sets up a single-step tutorial named "BillPayment" that points at the favourite icon, with a
     * delay of 500. Exceptions from adding the item or starting the sequence are swallowed, so a
     * failed tutorial never stops the screen.
     */
    public final void showTutorial() {
        TutorialConfig configuration = new TutorialConfig();
        configuration.delay = 500;
        TutorialSequence sample = new TutorialSequence(this, "BillPayment");
            sample.config = configuration;
            try {
                sample.addItem(favouriteIcon,
                        getString(R.string.tutorial_add_fav),
                        getString(R.string.next), false);
            } catch (Exception e) {
            }

        try {
            sample.start();
        } catch (Exception e) {
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // The stored language preference is compared with the R.string.local_bn text; any other
        // value, including an unset one, falls back to "en".
        if (UiUtils.getPreference(helper, AppConstants.KEY_LANGUAGE).equals(getString(R.string.local_bn))) {
            changeLanguage("bn");
        } else {
            changeLanguage("en");
        }

    }

    /**
     * Walks the company's parameters in order and adds one view per "textbox" or "dropdown"
     * parameter; parameters of any other type get no view. Each view's tag is set to its
     * GetBillParamListItem, and all later code casts the tag back to find the parameter code, so
     * every input view must carry that tag.
     */
    public final void createInputFields() {

        for (GetBillParamListItem paramListItem : company.getGetBillParamList()) {

            if (paramListItem.getParamType().equalsIgnoreCase("textbox")) {
                //text boxes
                LayoutInflater inflat = LayoutInflater.from(this);
                View txtView = inflat.inflate(R.layout.gpayinputtextbox, null, false);
                TextInputLayout etL = (TextInputLayout) txtView.findViewById(R.id.txtLayout);
                EditText et = (EditText) txtView.findViewById(R.id.etInput);
                etL.setHint(paramListItem.getParamName());

                // The parameter object stored as the tag is what validation, buildBillJson and
                // fillInputsFromJson read the code, regex and required flag from.
                et.setTag(paramListItem);
                inputContainer.addView(txtView);
                inputTexts.add(et);

                // Only the BBLBE company's CSTMR_NO field is prefilled from the parameter's
                // default value, and only when that value is neither the text "null" nor empty.
                if (companyCode.equals("BBLBE") && paramListItem.getParamCode().equals("CSTMR_NO")){
                    if (!paramListItem.getDefaultValue().equals("null") && !paramListItem.getDefaultValue().equals(null)
                            && !paramListItem.getDefaultValue().isEmpty()){

                        et.setText(paramListItem.getDefaultValue());
                    }
                }

            } else if (paramListItem.getParamType().equalsIgnoreCase("dropdown")) {
                //drop down list

                ParamValuesItem[] list = new ParamValuesItem[paramListItem.getParamValues().size() + 1];

                // Slot 0 is a placeholder with empty code and value that shows the parameter name.
                // A selection whose code is empty is treated as "nothing chosen". For example, 3
                // real values make an array of 4, with the real values at indexes 1 to 3.
                ParamValuesItem blankValue = new ParamValuesItem();
                blankValue.setValue("");
                blankValue.setDescription(paramListItem.getParamName());
                blankValue.setCode("");
                list[0] = blankValue;

                for (int pCounter = 0; pCounter < paramListItem.getParamValues().size(); pCounter++) {
                    list[pCounter + 1] =  paramListItem.getParamValues().get(pCounter);
                }

                LayoutInflater innerInflater = LayoutInflater.from(this);
                View ddInflater = innerInflater.inflate(R.layout.gpaydropdown, null, false);
                Spinner dropDown = (Spinner) ddInflater.findViewById(R.id.spnDropdown);

                ParamValuesAdapter adapter = new ParamValuesAdapter(this,
                        android.R.layout.simple_spinner_dropdown_item, list);
                dropDown.setAdapter(adapter);
                // Spinners are not added to the spinners list here; findSpinners finds them again
                // from the container when they are needed.
                dropDown.setTag(paramListItem);
                inputContainer.addView(ddInflater);

                Log.d("debug", "");
            }

        }
    }

    /**
     * Joins the text values, then the spinner values, with commas, using whatever textInputs and
     * spinners the last rescan produced. A comma is added only once something has been written. So
     * text values "", "123" give "123", while "12", "", "5" give "12,,5". A spinner left on the
     * placeholder adds its empty value.
     */
    public String buildInputValueString(){

        String inputs = "";

        for (EditText editText :  textInputs) {
            if (!inputs.equalsIgnoreCase("")){
                inputs += ",";
            }
            inputs += editText.getText().toString();
        }

        for (Spinner spinner :   spinners) {

            ParamValuesItem val = (ParamValuesItem) spinner.getSelectedItem();

            if (!inputs.equalsIgnoreCase("")){
                inputs += ",";
            }

            inputs += val.getValue();
        }

        return inputs;
    }

    /**
     * Saves a bill favourite that holds the account, the description, the company and the current
     * form as JSON. The company string is whatever new p().a(company) returns, or empty if that
     * call throws. The success message closes through FavouriteAddedListener.
     */
    public void addToFavourites(String accountNo, String description) {

        String companyJson = "";
        try {
            companyJson = new p().a(company);
        } catch (Exception ignored) {
        }

        FavoriteDao favoriteDao = AppDatabase.getInstance(this).favoriteDao();
        Favorite favorite = new Favorite();

        favorite.accountNumber = accountNo;
        favorite.description = description;
        favorite.type = AppConstants.FAVOURITE_TYPE_BILL;
        favorite.companyJson = companyJson;
        favorite.currency = AppConstants.CURRENCY + "";
        favorite.companyCode = companyCode;
        favorite.companyImage = company.getCompany_image();
        favorite.categoryCode = categoryCode;
        // buildBillJson rescans the container, so the favourite stores the values on screen right
        // now.
        favorite.billJson = buildBillJson().toString();

        favoriteDao.insert(favorite);

        AppConstants.showMessage(this, getString(R.string.favourite_added_success), new FavouriteAddedListener(this));
    }


    /**
     * Returns the company whose code equals companyCode inside the first category whose code
     * equals categoryCode, and records that category's name in categoryName. It returns null when
     * the list is null or empty, when nothing matches, or when any exception is thrown during the
     * search.
     */
    public final BillCompanyListItem findSelectedCompany() {
        try {
            if (billInfoList != null && billInfoList.size() > 0) {
                for (BillInfoListItem billInfoListItem : billInfoList) {

                    if (billInfoListItem.getCategory_code().equals(categoryCode)) {


                        for (BillCompanyListItem company : billInfoListItem.getBill_company_list
                                ()) {

                            if (company.getCompany_code().equals(companyCode)) {
                                categoryName = billInfoListItem.getCategory_name();
                                return company;
                            }
                        }

                        // only the first matching category is searched
                        break;

                    }

                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Builds a JSON object keyed by parameter code from the current form. Text boxes add their
     * text. A spinner adds the string from new p().a of its selected item, but only when the
     * selection's code is not empty, so a placeholder leaves the key out. If two views share a
     * code, the later one wins.
     */
    public final JSONObject buildBillJson() {
        textInputs.clear();
        spinners.clear();
        textInputs = AppConstants.findEditTexts(inputContainer, textInputs);
        spinners =   AppConstants.findSpinners(inputContainer, spinners);
        JSONObject object = new JSONObject();

        for (EditText editText :  textInputs) {
            GetBillParamListItem paramListItem = (GetBillParamListItem) editText.getTag();
            try {
                object.put(paramListItem.getParamCode(), editText.getText().toString());
            } catch (JSONException e) {

            }
        }

        for (Spinner spinner :  spinners) {
            GetBillParamListItem paramListItem = (GetBillParamListItem) spinner.getTag();

            try {
                ParamValuesItem val = (ParamValuesItem) spinner.getSelectedItem();
                Log.d("debug", val.toString());
                String jsonset = new p().a(val);

                if (!val.getCode().equalsIgnoreCase("")) {
                    object.put(paramListItem.getParamCode(), jsonset);
                }
            } catch (JSONException ignored) {
            }
        }

        return object;
    }

    /**
     * After validateAndSubmit it holds one entry per billParams element, in the same order, so
     * index i always belongs to parameter i.
     */
    public List<String> enteredValues;

    /**
     * Finds the first text box, then the first spinner, whose tag has the parameter's code. A text
     * box returns its text; a spinner returns "" for the placeholder and the item's toString
     * otherwise. It returns "" when no view carries the code, for example for a parameter type
     * that got no view, which keeps the list aligned with billParams.
     */
    private static String enteredValueFor(PrepaidBillActivity activity, GetBillParamListItem param) {
        for (EditText editText : activity.textInputs) {
            if (((GetBillParamListItem) editText.getTag()).getParamCode().equals(param.getParamCode())) {
                return editText.getText().toString();
            }
        }
        for (Spinner spinner : activity.spinners) {
            if (((GetBillParamListItem) spinner.getTag()).getParamCode().equals(param.getParamCode())) {
                ParamValuesItem val = (ParamValuesItem) spinner.getSelectedItem();
                return val.getCode().equalsIgnoreCase("") ? "" : val.toString();
            }
        }
        return "";
    }

    /**
     * Scratch text for the label being built; validateAndSubmit resets it after each parameter.
     */
    public String label = "";
    /**
     * Clears all state from any earlier submission, rescans the form and checks every field. It
     * then builds the labelled values in billParams order and, only if everything passed,
     * continues according to the company's payment type. Every problem it finds is shown before it
     * returns, rather than stopping at the first one.
     */
    public static void validateAndSubmit(PrepaidBillActivity activity) {

        activity.textInputs.clear();
        activity.spinners.clear();

        activity.enteredValues.clear();
        activity.displayValues.clear();
        activity.paramValues.clear();
        activity.billDetails.clear();
        activity.label = "";

        // The views are found again rather than taken from createInputFields, so the lists match
        // what is in the container right now.
        activity.textInputs = AppConstants.findEditTexts(activity.inputContainer, activity.textInputs);
        activity.spinners =   AppConstants.findSpinners(activity.inputContainer, activity.spinners);

        Boolean isValid = true;
        for (EditText editText : activity.textInputs) {

            GetBillParamListItem paramListItem = (GetBillParamListItem) editText.getTag();
            activity.enteredValues.add(editText.getText().toString());

            // Each text box must match its parameter's validation regex, except that an optional
            // parameter ("Required" other than "Y") left empty passes.
            Boolean validationResult = AppConstants.matchesRegex(editText.getText().toString(), paramListItem.getValidationRegex());

            if (!paramListItem.getRequired().equalsIgnoreCase("Y") && editText.getText().toString().equals("")) {
                validationResult = true;
            }

            if (!validationResult) {
                Log.d("debug", "error ");
                editText.setError(paramListItem.getErrorMessage() + "");
                isValid = false;
            }
        }

        for (Spinner spinner :  activity.spinners) {
            GetBillParamListItem paramListItem = (GetBillParamListItem) spinner.getTag();
            Boolean validationResult = true;

            // Only required dropdowns are checked, and a selection whose code is empty fails with
            // a toast showing the parameter's error message.
            if (paramListItem.getRequired().equalsIgnoreCase("Y")) {
                ParamValuesItem val = (ParamValuesItem) spinner.getSelectedItem();
                activity.enteredValues.add(val.toString());
                if (val.getCode().equalsIgnoreCase("")) {
                    //error
                    validationResult = false;
                }
            }

            if (!validationResult) {
                Log.d("debug", "error ");
                Toast.makeText(activity, paramListItem.getErrorMessage(), Toast.LENGTH_LONG).show();
                isValid = false;
            }
        }
        // The values collected during the checks above are dropped, and the list is rebuilt in
        // billParams order so that it lines up with the labels below.
        activity.enteredValues.clear();
        for (GetBillParamListItem param : activity.billParams) {
            activity.enteredValues.add(enteredValueFor(activity, param));
        }
        String[] parts;
        // for BBLBE the last parameter is left out
        int index = activity.companyCode.equals("BBLBE")? activity.billParams.size() - 1 : activity.billParams.size();
        try {

            // Each label is the parameter name with every word "Enter" dropped and a space after
            // each remaining word, so "Enter Amount:" becomes "Amount: ". The i-th parameter is
            // paired with enteredValues.get(i), which was rebuilt above in billParams order.
            for (int i = 0; i < index; ++i) {

                parts = activity.billParams.get(i).getParamName().split(" ");
                for (String part: parts) {

                    if ( !part.equals("Enter") ) {
                        activity.label = activity.label + part + " ";
                    }

                }

                // The value is stored under the cleaned label for display and under the parameter
                // code for the API, using the same index i.
                activity.displayValues.put(activity.label, activity.enteredValues.get(i));
                activity.paramValues.put(activity.billParams.get(i).getParamCode(),activity.enteredValues.get(i));


                // The label must match exactly, including the trailing space the loop adds. So
                // "Enter Amount:" becomes "Amount: " and matches, while "Enter Amount :" becomes
                // "Amount : " and does not. When several labels match, the last one sets
                // requiredBalance.
                if (activity.label.equals("Amount: ")) {
                    activity.requiredBalance = activity.enteredValues.get(i);
                }else if (activity.label.equals("\u099f\u09be\u0995\u09be\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 : ")){
                    activity.requiredBalance = activity.enteredValues.get(i);
                }else if (activity.label.equals("\u099f\u09be\u0995\u09be\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3: ")){
                    activity.requiredBalance = activity.enteredValues.get(i);
                }else if (activity.label.equals("\u09ac\u09bf\u09b2\u09c7\u09b0 \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 : ")){
                    activity.requiredBalance = activity.enteredValues.get(i);
                }

                // BBLBE also takes the due amount
                if (activity.companyCode.equals("BBLBE")) {
                    if (activity.label.equals("Due Amount: ")) {
                        activity.requiredBalance = activity.enteredValues.get(i);
                    } else if (activity.label.equals("\u09ac\u0995\u09c7\u09df\u09be \u09aa\u09b0\u09bf\u09ae\u09be\u09a3 : ")) {
                        activity.requiredBalance = activity.enteredValues.get(i);
                    }
                }

                activity.label = "";
            }
            // The displayValues map itself is added, so later changes to displayValues also show
            // up in billDetails.
            activity.billDetails.add(activity.displayValues);


        } catch (Exception e) {

            // Any failure while pairing labels with values marks the form invalid, so nothing is
            // submitted.
            e.printStackTrace();
            isValid = false;
        }



        if (isValid) {

            // Payment types other than twostep, onestep and multistep do nothing after a
            // successful validation.
            String type = activity.company.getPaymentType();
            if (type.equalsIgnoreCase("twostep")) {

                Intent intent = new Intent(activity, PendingBillsActivity.class);
                intent.putExtra("category", activity.categoryCode);
                intent.putExtra("company", activity.companyCode);

                // The comma-joined values of the freshly rescanned views are passed as the
                // "account" extra.
                String inputs = activity.buildInputValueString();
                intent.putExtra("account", inputs);
                activity.startNewActivity(intent);

            } else if (type.equalsIgnoreCase("onestep")) {
                //onestep

                UiUtils.showBillConfirmation(activity, activity.helper, new BillConfirmListener(activity), activity.billDetails);

            } else if (type.equalsIgnoreCase("multistep")) {
                //multi step
                activity.showProgress();

                if (activity.company.getGetBillParamList() != null && activity.company.getGetBillParamList().size() > 0) {
                    // Every parameter code of the company gets an entry. A code validateAndSubmit
                    // did not reach, such as the last BBLBE parameter, maps to null because
                    // paramValues has no entry for it.
                    Map<String, String> map = new HashMap<>();
                    map.clear();
                    for (GetBillParamListItem getBillParamListItem: activity.company.getGetBillParamList()) {

                        map.put(getBillParamListItem.getParamCode(), activity.paramValues.get(getBillParamListItem.getParamCode()));

                    }

                    String total_amount = "";
                    String meter_number = "";
                    String cutomer_number ="";
                    String acc_no ="";

                    // Pulls out the amount, meter, customer and account values by their known
                    // codes; ACC_NO and ACCT_NO both count as the account. A code that is missing
                    // leaves its value as "".
                    for (GetBillParamListItem paramListItem: activity.company.getGetBillParamList()) {

                        if(paramListItem.getParamCode().equalsIgnoreCase("AMNT")){

                            total_amount = activity.paramValues.get(paramListItem.getParamCode());

                        }else if(paramListItem.getParamCode().equalsIgnoreCase("MTR_NO")){

                            meter_number = activity.paramValues.get(paramListItem.getParamCode());

                        }else if(paramListItem.getParamCode().equalsIgnoreCase("CSTMR_NO")){

                            cutomer_number = activity.paramValues.get(paramListItem.getParamCode());

                        }else if(paramListItem.getParamCode().equalsIgnoreCase("ACC_NO") || paramListItem.getParamCode().equalsIgnoreCase("ACCT_NO") ){

                            acc_no = activity.paramValues.get(paramListItem.getParamCode());


                        }

                    }

                    // These copies are needed because the lambda below can only capture
                    // effectively final locals, and the originals are reassigned in the loop
                    // above.
                    final String amount = total_amount;
                    final String meterNumber = meter_number;
                    final String cutomerNumber = cutomer_number;
                    final String accNo = acc_no;

                    CommonApiCalls.payMultiStepBill(activity.helper, activity.company.getCompany_code(), 1, map, response -> {

                            // Hidden first, so every outcome, including a failure to parse,
                            // removes the progress indicator.
                            activity.hideProgress();


                            try {
                                PayMultiStepModel model =   PayMultiStepModel.fromJson(response.data);

                                if (model.txnStatus != null && !model.txnStatus.isEmpty()) {

                                    // A status of "200" means success. The response is then either
                                    // the last step, which gets a confirmation dialog, or an
                                    // earlier step, which goes on to PayMultiStepActivity.
                                    if (model.txnStatus.equalsIgnoreCase("200")) {

                                        if (model.is_final) {
                                            //show the dialog
                                            if(model.display_data != null && !model.display_data.isEmpty()){
                                                activity.billDetails.clear();
                                                HashMap<String, String> temp_map = new HashMap<>();
                                                for (PayMultiStepModel.DisplayData data : model.display_data) {
                                                    temp_map.put(data.label,data.value);
                                                }

                                                activity.billDetails.add(temp_map);
                                            }
                                            UiUtils.showBillDetails(activity, activity.helper,
                                                    new MultiStepConfirmListener(activity, model, amount, meterNumber, cutomerNumber, accNo),
                                                    activity.billDetails, true);

                                        } else {
                                            // The model is handed over both through a static field
                                            // and as the "PayMultiModelBillModel" extra holding
                                            // the string from new p().a(model).
                                            PayMultiStepActivity.stepModel = model;
                                            Intent myIntent = new Intent(activity, PayMultiStepActivity.class);
                                            myIntent.putExtra("PayMultiModelBillModel",new p().a(model));
                                            myIntent.putExtra("bill_company", activity.company.getCompany_code());
                                            myIntent.putExtra("total_amount", amount);
                                            myIntent.putExtra("meter_number", meterNumber);
                                            myIntent.putExtra("required_balance", activity.requiredBalance);
                                            myIntent.putExtra("acc_no", accNo);
                                            myIntent.putExtra("cutomer_number", cutomerNumber);
                                            myIntent.putExtra("user_balance", activity.userBalance);

                                            activity.startActivity(myIntent);
                                        }


                                    } else {
                                        // Failures show response.error's message when it is
                                        // present and not empty, and a short toast otherwise.
                                        if (response.error.getMessage() != null && !response.error.getMessage().isEmpty()) {
                                            activity.showError(response.error.getMessage());

                                        } else {
                                            Toast.makeText(activity, "txn status is not 200", Toast.LENGTH_SHORT).show();
                                        }

                                    }
                                }else{
                                    if (response.error.getMessage() != null && !response.error.getMessage().isEmpty()) {
                                        activity.showError(response.error.getMessage());

                                    } else {
                                        Toast.makeText(activity, "txn status is null or empty", Toast.LENGTH_SHORT).show();
                                    }
                                }

                            } catch (Exception e) {
                                // Any exception in handling the response is only logged, so the
                                // user sees no message.
                                Log.i("TAG", "onResultReceivedForMultistep: " + e);
                            }
                    });
                }
            }

        }

    }

    /**
     * Fills the current form from a JSON object in the form buildBillJson writes. A text box whose
     * code is missing from the object keeps its text. A spinner's stored string is turned back
     * into a ParamValuesItem through new p().a, and the first adapter item with the same code is
     * selected. If no item has that code, the selection stays as it was; errors are passed to
     * helper.log.
     */
    public final void fillInputsFromJson(JSONObject object) {
        textInputs.clear();
        spinners.clear();
        textInputs = AppConstants.findEditTexts(inputContainer, textInputs);
        spinners =   AppConstants.findSpinners(inputContainer, spinners);

        for (EditText editText :  textInputs) {
            GetBillParamListItem paramListItem = (GetBillParamListItem) editText.getTag();
            try {
                editText.setText(
                        object.get(paramListItem.getParamCode()).toString());

            } catch (JSONException ignored) {
            }
        }

        for (Spinner spinner :  spinners) {
            GetBillParamListItem paramListItem = (GetBillParamListItem) spinner.getTag();

            try {
                String obj = object.get(paramListItem.getParamCode()).toString();
                ParamValuesItem item = new p().a(obj, ParamValuesItem.class);
                ParamValuesAdapter adapter = (ParamValuesAdapter)  spinner.getAdapter();

                for(int i=0; i<adapter.items.length; i++) {
                    if(adapter.items[i].getCode().equalsIgnoreCase(item.getCode())) {
                        spinner.setSelection(i);
                        break;
                    }
                }

            } catch (JSONException e) {
                helper.log("" + e.getMessage());
            } catch (Exception ex) {
                helper.log("" + ex.getMessage());
            }
        }
    }

    //payment
    public void payBill(String account) {

        String companyJson = "";
        try {
            companyJson = new p().a(company);
        } catch (Exception ignored) {
        }

        JSONObject jsonObject = buildBillJson();
        //payment api
        checkBalance(account, company.getCompany_image(), AppConstants.CURRENCY, companyJson, companyCode, categoryCode, jsonObject.toString());

    }

    // Entry points used by the activity's listeners
    public static void startTutorial(PrepaidBillActivity activity) {
        activity.showTutorial();
    }

    public static String getUserBalance(PrepaidBillActivity activity) {
        return activity.userBalance;
    }

    public static String getRequiredBalance(PrepaidBillActivity activity) {
        return activity.requiredBalance;
    }

    public static void showTutorialPrompt(PrepaidBillActivity activity) {
        UiUtils.showTutorialDialog(activity, new TutorialStartListener(activity));
    }

    public static JSONObject getBillJson(PrepaidBillActivity activity) {
        return activity.buildBillJson();
    }

    public static void addInputFields(PrepaidBillActivity activity) {
        activity.createInputFields();
    }

    /**
     * Returns the value it was given, so callers can use it directly.
     */
    public static String setUserBalance(PrepaidBillActivity activity, String userBalance) {
        activity.userBalance = userBalance;
        return userBalance;
    }

    public static void showReceipt(PrepaidBillActivity activity, String txnId, String companyCode, String amount, String meterNumber, String cutomerNumber, String accNo) {
        activity.openReceipt(txnId, companyCode, amount, meterNumber, cutomerNumber, accNo);
    }

    public static void requestBill(PrepaidBillActivity activity, String value) {
        // Raises helper.requestTimeout to 50000 before the BillRequest is created.
        activity.helper.requestTimeout = 50000;
        new BillRequest(new BillRequestListener(activity, value));
    }


    //open Receipt activity
    public final void openReceipt(String txnId, String companyCode, String amount, String meterNumber, String cutomerNumber, String accNo ) {

        PayMultiModelBillModel multiStepModel = new PayMultiModelBillModel();
        multiStepModel.setTxnId(txnId);
        multiStepModel.setCompanyCode(companyCode);
        multiStepModel.setAmount(amount);
        multiStepModel.setMeterNumber(meterNumber);
        multiStepModel.setAccountNumber(accNo);
        multiStepModel.setCustomerNo(cutomerNumber);

        ReceiptActivity.multiBillModel = multiStepModel;
        openActivity(ReceiptActivity.class, true);

    }


    /**
     * An empty override, so intents passed to handleIntent are ignored.
     */
    @Override
    public void handleIntent(Intent intent) {

    }



}
