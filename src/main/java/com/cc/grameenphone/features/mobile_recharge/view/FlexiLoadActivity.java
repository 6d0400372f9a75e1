/*
 * Runs the mobile recharge screen: the user enters a number and an amount, sees an exactly
 * matching offer or nearby higher offers, and confirms with a PIN before the recharge request is
 * posted. onCreate binds the views, applies the remote minimum amount and loads offers through
 * setOfferData, which uses the static fOffer cache or the "offer/getall" call. It then wires the
 * listeners. Each amount change flows through showOfferFromAmount, prepareOffer, checkForOffer and
 * constructRechargeOfferList. Submit validates the form, may ask for a confirmation through
 * checkinternetPackConfirmation, then showPinDialogBox checks the balance and posts to the own or
 * other recharge path. FlexiLoadActivityCallbacks and FocusChangeListener act on the public
 * fields, and the preference flag KeyRechargeOfferListInflated, shared with them, decides whether
 * a chosen offer card survives the next amount change.
 */
package com.cc.grameenphone.features.mobile_recharge.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.adapter.RechargeOfferAdapter;
import com.cc.grameenphone.common.base.BaseModel;
import com.cc.grameenphone.common.base.GPayBaseActivity;
import com.cc.grameenphone.common.contact_picker.view.ContactPickerActivity;
import com.cc.grameenphone.common.dialogue.GPayDialog;
import com.cc.grameenphone.common.enums.AccountParamType;
import com.cc.grameenphone.common.enums.MessageShowingType;
import com.cc.grameenphone.common.enums.PreferenceSubType;
import com.cc.grameenphone.common.enums.PreferenceType;
import com.cc.grameenphone.common.enums.RechargeCompany;
import com.cc.grameenphone.common.models.favorite.FavoritesRequestModel;
import com.cc.grameenphone.common.network.BaseApiImp;
import com.cc.grameenphone.common.network.RequestBodyBuilderKt;
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp;
import com.cc.grameenphone.common.on_demand_login.LoginHelper;
import com.cc.grameenphone.features.mobile_recharge.models.AvailableOfferItem;
import com.cc.grameenphone.features.mobile_recharge.models.FlexiOfferResponse;
import com.cc.grameenphone.features.mobile_recharge.models.OfferDetailItem;
import com.cc.grameenphone.features.mobile_recharge.models.OfferListItem;
import com.cc.grameenphone.features.mobile_recharge.view.adapter.AvailableOfferAdapter;
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInActivity;
import com.cc.grameenphone.helpers.AppHelper;
import com.cc.grameenphone.helpers.CommonParam;
import com.cc.grameenphone.helpers.DateUtils;
import com.cc.grameenphone.helpers.GPayStatic;
import com.cc.grameenphone.helpers.PrefHelperNew;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONObject;

public class FlexiLoadActivity extends GPayBaseActivity {
  public TextView txtAppNAme;
  public Button btnSubmit;
  public ImageView image_cross;
  /**
   * Mirrors whether etMsisdn has focus; FocusChangeListener writes it and focusStatus reads it to
   * decide on the clear icon.
   */
  public Boolean focus = false;
  public TextInputEditText etMsisdn;
  public TextInputLayout tiMsisdn, tiAmount;
  public ImageView imgAddPeople, imgFav;
  public EditText etAmount;
  public LinearLayout linOffer, availableOfferLayout;
  public TextView txtOffer, txtPrice, txtDetails, tvUserBalance,
      tvMinimumBalanceError;
  /**
   * Either "Self" or "Other", chosen from the isSelf extra in onCreate; it only tags the analytics
   * event sent after a successful recharge.
   */
  public String userType = "Self";
  /**
   * rechargeOfferList holds at most three OfferDetailItem entries from constructRechargeOfferList.
   * offers holds the OfferListItem categories for the current language, set by
   * setAvailableOfferCategory, and stays null until then; checkForOffer and
   * checkinternetPackConfirmation treat null as "no offers".
   */
  public ArrayList rechargeOfferList, offers;
  public LinearLayout rechargeOfferSection;
  public RecyclerView rechargeOfferRecycleView, availableOfferRecycleView;
  public TextView latestOfferTxt;
  /**
   * Scratch list of every offer detail sorted by amount; constructRechargeOfferList clears and
   * rebuilds it on each call.
   */
  public ArrayList sortedOfferList;
  /**
   * Latest text of the number field, kept so focusStatus can tell empty from non-empty.
   */
  public String msisdn = "";
  /**
   * Written as a side effect of checkinternetPackConfirmation and shown in the confirmation dialog
   * on submit.
   */
  public String confirmationMsg;
  /**
   * Static, so fetched offers outlive this activity instance; while it is non-null, setOfferData
   * skips the network call.
   */
  public static FlexiOfferResponse fOffer;

  /**
   * LinkedHashMap keeps the rows in the order showPinDialogBox puts them; the same map is
   * overwritten on every submit.
   */
  public HashMap<String, String> listOfElements;
  public ArrayList<HashMap<String, String>> paramList;
  /**
   * Offer amounts below minimumAmount, truncated to int (9.5 becomes 9); isAmountValid accepts
   * exactly these values despite the minimum.
   */
  public final ArrayList lowerAmountList = new ArrayList<Integer>();
  /**
   * Starts from the app default and is replaced in onCreate when remote config supplies a
   * non-empty value.
   */
  public int minimumAmount = AppHelper.MOBILE_RECHARGE_MINIMUM_AMOUNT;

  /**
   * Registered as a field initializer because registerForActivityResult must run before the
   * activity is started; contact picker results arrive in
   * FlexiLoadActivityCallbacks.onActivityResult, which fills etMsisdn.
   */
  public final ActivityResultLauncher resultLauncher = registerForActivityResult(
      new ActivityResultContracts.StartActivityForResult(), new FlexiLoadActivityCallbacks(this));


  @SuppressLint("SetTextI18n")
  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_flexi_load);

    image_cross = findViewById(R.id.image_cross);
    availableOfferLayout = findViewById(R.id.availableOfferLayout);
    imgAddPeople = findViewById(R.id.add_people_recharge);
    btnSubmit = findViewById(R.id.btnSubmit);
    txtAppNAme = findViewById(R.id.txtAppNAme);
    txtAppNAme.setText(getString(R.string.mobile_recharge));
    etMsisdn = findViewById(R.id.etMsisdn);
    tvMinimumBalanceError = findViewById(R.id.tvMinimumBalanceError);
    tiMsisdn = findViewById(R.id.tiMsisdn);
    etAmount = findViewById(R.id.etAmount);
    tiAmount = findViewById(R.id.tiAmount);
    linOffer = findViewById(R.id.linOffer);
    txtOffer = findViewById(R.id.txtOfferTitle);
    txtPrice = findViewById(R.id.txtOfferPrice);
    txtDetails = findViewById(R.id.txtOfferDescription);
    tvUserBalance = findViewById(R.id.tv_user_balance);
    rechargeOfferSection = findViewById(R.id.recharge_offer_section);
    latestOfferTxt = findViewById(R.id.latest_offer_txt);
    rechargeOfferRecycleView = findViewById(R.id.recharge_offer_list);
    availableOfferRecycleView = findViewById(R.id.available_offer_list);
    sortedOfferList = new ArrayList<>();
    rechargeOfferList = new ArrayList<>();
    listOfElements = new LinkedHashMap<>();
    paramList = new ArrayList<>();
    ImageView imgBack = findViewById(R.id.back_button);
    imgFav = findViewById(R.id.menu_image);
    imgFav.setImageResource(R.drawable.ic_star_for_favorites);

    imgBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });

    GPayStatic.firebaseLogEvent("mobile_recharge_gp_open", FlexiLoadActivity.this, "", "");

    // A non-empty remote value, e.g. "20", sets minimumAmount to 20 and puts the same text into
    // the minimum error message.
    String amount = AppHelper.INSTANCE.getRemoteConfigModel().getMobileRechargeMinimumAmount();
    if (!TextUtils.isEmpty(amount)) {
      minimumAmount = Integer.parseInt(amount);
      tvMinimumBalanceError.setText(getString(R.string.minimum_amount_error, amount));
    }

    // When fOffer is already cached, this call fills lowerAmountList right away, comparing against
    // minimumAmount as it stands here, after the remote minimum above is applied. Moving these
    // lines changes which offers count as below the minimum.
    setOfferData();

    imgFav.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Favorites need a logged-in user; otherwise the login prompt is shown, and its
        // loginSuccess callback reloads offers through setOfferData.
        if (GPayStatic.isLoggedIn()) {
          if (etMsisdn.getText().toString().equalsIgnoreCase("")) {
            showAlertMessage(getString(R.string.empty_fav_msisdn), MessageShowingType.VALIDATION);
          } else {
            GPayDialog.showFavDialog(FlexiLoadActivity.this, etMsisdn.getText().toString(),
                etMsisdn.getText().toString()
                , new GPayDialog.OnResponseCallback() {
                  @Override
                  public void onSubmit(Dialog dialog, String value) {
                    // The alias typed in the dialog becomes the favorite title in addFavorites.
                    dialog.cancel();
                    addFavorites(value);
                  }

                  @Override
                  public void onForgot(Dialog dialog) {

                  }

                  @Override
                  public void onCancel(Dialog dialog) {
                    dialog.cancel();
                  }
                });
          }
        } else {
          LoginHelper.INSTANCE.showLoginPrompt(FlexiLoadActivity.this, FlexiLoadActivity.this, new FlexiLoadActivityCallbacks(FlexiLoadActivity.this));
        }

      }
    });

    /**
     * last offer list item click
     */
    latestOfferTxt.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // rechargeOfferList is empty until prepareOffer finds higher offers; entry 0 is the
        // cheapest offer above the typed amount.
        if (rechargeOfferList.size() > 0) {
            GPayStatic.firebaseLogEvent("recharge_add_balance_to_get_offers_tap", FlexiLoadActivity.this, "", "");
          setLinOffer((OfferDetailItem) rechargeOfferList.get(0));
          latestOfferTxt.setVisibility(View.GONE);
          //boolean value to keep track of the click action of the last offer category list item so that phone number validation doesn't clear which shows or hides 'linOffer' layout.
          PrefHelperNew.INSTANCE.putBoolean(FlexiLoadActivity.this, GPayStatic.KeyRechargeOfferListInflated, true);
        }
      }
    });

    imgAddPeople.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent i = new Intent(FlexiLoadActivity.this, ContactPickerActivity.class);
        resultLauncher.launch(i);
      }
    });


    btnSubmit.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Checks run in this order and only the first failure is shown: empty number, bad number
        // format, empty amount, negative amount, amount below the minimum. The login check comes
        // last, so validation messages appear even when logged out.
        if (etMsisdn.getText().toString().equalsIgnoreCase("")) {
          showAlertMessage(getString(R.string.mssdn_can_not_be_empty), MessageShowingType.VALIDATION);
        } else if (!GPayStatic.isValidMsisdn(etMsisdn.getText().toString()) || !GPayStatic.getPhnNoRegexMatch(etMsisdn.getText().toString())) {
          showAlertMessage(getString(R.string.phone_no_error_msg), MessageShowingType.VALIDATION);
        } else if (AppHelper.INSTANCE.getOnlyNumber(etAmount.getText().toString()).equalsIgnoreCase("")) {
          showAlertMessage(getString(R.string.amount_empty_error), MessageShowingType.VALIDATION);
        } else if (AppHelper.INSTANCE.getInt(AppHelper.INSTANCE.getOnlyNumber(etAmount.getText().toString())) < 0) {
          showAlertMessage(getString(R.string.amount_less_than_zero_error), MessageShowingType.VALIDATION);
        } else if (!isAmountValid(etAmount.getText().toString())) {
          showAlertMessage(getString(R.string.minimum_amount_error, minimumAmount + ""), MessageShowingType.VALIDATION);
        } else if (GPayStatic.isLoggedIn()) {
          // When the typed amount equals an offer that requires confirmation, that offer's message
          // is shown first. OK stores the confirmation flag and sends consent "YES", Cancel leaves
          // the form unchanged, and any other amount goes straight on with "N/A".
          if (checkinternetPackConfirmation(etAmount.getText().toString())) {
            showAppMessage(confirmationMsg, true, getString(R.string.type_ok), getString(R.string.cancel), true, new View.OnClickListener() {
              @Override
              public void onClick(View v) {

                PrefHelperNew.INSTANCE.putValue(FlexiLoadActivity.this, GPayStatic.TimeKey4GConfirmed, "true");
                showPinDialogBox("YES");
              }
            }, new View.OnClickListener() {
              @Override
              public void onClick(View v) {
              }
            });

          } else {
            showPinDialogBox("N/A");
          }
        } else {
          LoginHelper.INSTANCE.showLoginPrompt(FlexiLoadActivity.this, FlexiLoadActivity.this, new FlexiLoadActivityCallbacks(FlexiLoadActivity.this));
        }
      }
    });

    GPayStatic.cancelErrorOnTextChange(etMsisdn, tiMsisdn);
    GPayStatic.cancelErrorOnTextChange(etAmount, tiAmount);

    // Without the isSelf extra the screen treats the recharge as for the user's own number and
    // prefills GPayStatic.msisdn.
    boolean isSelfNumber = true;
    if (getIntent().hasExtra("isSelf")) {
      isSelfNumber = getIntent().getExtras().getBoolean("isSelf");
    }

    if (isSelfNumber) {
      userType = "Self";
      GPayStatic.firebaseLogEvent("mobile_recharge_gp_tap", FlexiLoadActivity.this, "type", "Self");
      etMsisdn.setText(GPayStatic.msisdn);
    } else {
      userType = "Other";
      GPayStatic.firebaseLogEvent("mobile_recharge_gp_tap", FlexiLoadActivity.this, "type", "Other");
      etMsisdn.setText("");
    }
    // A "default" extra overrides the number set just above, with the cursor moved to its end.
    if (getIntent().hasExtra("default")) {
      String phone = getIntent().getExtras().getString("default");
      etMsisdn.setText(phone);
      etMsisdn.setSelection(etMsisdn.getText().length());
    }

    // The amount watcher is attached further down, so this setText triggers nothing, and the
    // offers are refreshed by calling showOfferFromAmount directly.
    if (getIntent().hasExtra("amount")) {
      String amount2 = getIntent().getExtras().getString("amount");
      etAmount.setText(amount2);
      showOfferFromAmount(amount2);
    }


    etAmount.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Tapping the amount field resets the static IS_4G_confirm_needed flag.
        GPayStatic.IS_4G_confirm_needed = false;
      }
    });

    /** validates the amount and refreshes the offers while the amount is typed */
    etAmount.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Only colours the field and toggles the minimum error; when the text becomes empty the
        // previous colour and error state are kept.
        String number = s.toString();
        if (!TextUtils.isEmpty(number)) {
          if (isAmountValid(number)) {
            tvMinimumBalanceError.setVisibility(View.GONE);
            etAmount.setTextColor(ContextCompat.getColor(FlexiLoadActivity.this, R.color.black));
          } else {
            tvMinimumBalanceError.setVisibility(View.VISIBLE);
            etAmount.setTextColor(ContextCompat.getColor(FlexiLoadActivity.this, R.color.error));
          }
        }
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Runs on every keystroke, so typing "5" then "50" evaluates offers for 5 and then for 50.
        showOfferFromAmount(s.toString());


      }
    });
    // Snapshot of the number after the extras are applied; the number watcher attached below keeps
    // it current from then on.
    msisdn = etMsisdn.getText().toString();

    /**
     * by default the linear layout is set to gone
     */
    rechargeOfferSection.setVisibility(View.GONE);

    /**
     * observers
     */
    Objects.requireNonNull(getGPayApp()).userBalance.observe(this, s -> {
    });

    // An offer passed as JSON is decoded with Gson. Its setText below fires the amount watcher,
    // which may hide the card, but the card is filled and shown afterwards, so it stays visible.
    OfferDetailItem item = null;
    if (getIntent().hasExtra("Flexi_offer_item")) {
      String offer = getIntent().getExtras().getString("Flexi_offer_item");
      item = new Gson().fromJson(offer, OfferDetailItem.class);
    }
    if (item != null) {
      // The amount is concatenated as it is, so a whole 50 is written as "50.0".
      etAmount.setText(item.getAmount() + "");
      linOffer.setVisibility(View.VISIBLE);
      txtOffer.setText(item.getOfferName());
      txtPrice.setText(item.getAmount() + " " + getString(R.string.bdt_validity) + " " + item.getValidity());
      txtDetails.setText(item.getOfferDesc());
    }

    etMsisdn.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each edit of the number updates msisdn and re-evaluates the clear icon.
        msisdn = s.toString();
        focusStatus();
      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    image_cross.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Clearing the text hides the icon through the number watcher; requesting focus keeps the
        // cursor in the field for the new number.
        etMsisdn.setText("");
        etMsisdn.requestFocus();
      }
    });

    // classId 0 selects the FlexiLoadActivity branch of FocusChangeListener.
    etMsisdn.setOnFocusChangeListener(new FocusChangeListener(this, 0));

    // initial load
    focus = etMsisdn.hasFocus();
    // The focus listener only fires on later changes, so the icon state is set once here from the
    // current focus.
    focusStatus();

  }

  /**
   * Does nothing when logged out, leaving offers null so no suggestions appear until loginSuccess
   * calls this again. On a fresh fetch the typed amount is re-evaluated, because offers was still
   * null when it was typed, and the response is also stored as JSON under keyFlexiOfferData. The
   * loader and message callbacks are empty, so this load shows neither.
   */
  public final void setOfferData() {
    if (GPayStatic.isLoggedIn()) {
      if (fOffer != null) {
        setAvailableOfferCategory(fOffer);
      } else {
        ApiRepositoryImp.INSTANCE.callAPIWithValidation(false, this, "offer/getall", RequestBodyBuilderKt.createOfferDetailsRequestBody(this), new BaseApiImp.OnApiResponseReceived() {
          @Override
          public void onResultReceived(String response) {
            fOffer = new FlexiOfferResponse();
            fOffer.setFieldsFromData(response, true);
            setAvailableOfferCategory(fOffer);
            showOfferFromAmount(etAmount.getText().toString());
            PrefHelperNew.INSTANCE.putValue(FlexiLoadActivity.this, GPayStatic.keyFlexiOfferData, new Gson().toJson(fOffer));
          }

          @Override
          public void isLoaderShowing(boolean isLoaderShowing) {

          }

          @Override
          public void showMessage(String msg, MessageShowingType type) {

          }
        });
      }
    }
  }


  /**
   * Chooses the Bengali or the default offer list by the stored language and shows the categories
   * as a four-column grid. Category types are matched against localized strings ignoring case, and
   * unmatched types keep the generic recharge icon. It then rebuilds lowerAmountList and opens any
   * category named by a pending dynamic link.
   */
  public final void setAvailableOfferCategory(FlexiOfferResponse fOffer) {
    ArrayList<AvailableOfferItem> myData = new ArrayList<>();
    if (fOffer != null) {
      if (PrefHelperNew.INSTANCE.getValue(this, GPayStatic.KeyLastSetLang).equals(getString(R.string.local_bn))) {
        offers = fOffer.getOfferListBn();
      } else {
        offers = fOffer.getOfferList();
      }
      for (OfferListItem item : (ArrayList<OfferListItem>) offers) {
        int icon = R.drawable.ic_mobile_recharge_offer;
        String offerName = item.getOfferType();
        if (offerName.equalsIgnoreCase(getString(R.string.fourg_internet))) {
          icon = R.drawable.ic_recharge_4g_lte;
        } else if (offerName.equalsIgnoreCase(getString(R.string.internet))) {
          icon = R.drawable.ic_recharge_internet;
        } else if (offerName.equalsIgnoreCase(getString(R.string.rate_cutter))) {
          icon = R.drawable.ic_recharge_ratecutter;
        } else if (offerName.equalsIgnoreCase(getString(R.string.mintue))) {
          icon = R.drawable.ic_recharge_minute;
        } else if (offerName.equalsIgnoreCase(getString(R.string.bundle))) {
          icon = R.drawable.ic_recharge_bundle;
        }
        myData.add(new AvailableOfferItem(icon, item.getOfferType()));
      }
      availableOfferRecycleView.setLayoutManager(new GridLayoutManager(FlexiLoadActivity.this, 4));
      availableOfferRecycleView.setHasFixedSize(true);
      AvailableOfferAdapter adapter = new AvailableOfferAdapter(FlexiLoadActivity.this, myData);
      availableOfferRecycleView.setAdapter(adapter);
      adapter.implementAdapterMethods(new FlexiLoadActivityCallbacks(this));

      /**collect offer amounts that are below the minimum amount*/
      lowerAmountList.clear();
      for (OfferListItem item : (ArrayList<OfferListItem>) offers) {
        ArrayList<OfferDetailItem> offerDetail = item.getOfferDetail();
        for (OfferDetailItem item1 : offerDetail) {
          if ((int) item1.getAmount() < minimumAmount)
            lowerAmountList.add((int) item1.getAmount());
        }
      }

      // The link search scans the default-language list; the index found is used to pick the item
      // from myData.
      List<OfferListItem> offerListItems = FlexiLoadActivity.fOffer.getOfferList();

      // open the offer category named by a pending dynamic link segment
      int position = -1;
      String dynamicLinkCallAction = PrefHelperNew.INSTANCE.getValue(this, GPayStatic.KeyDynamicLinkSegment);

      if (!TextUtils.isEmpty(dynamicLinkCallAction)) {
        for (int i = 0; i < offerListItems.size(); i++) {
          String offerType = offerListItems.get(i).getOfferType();
          // Case-insensitive substring match and the first hit wins, so a segment "internet"
          // matches the first type that contains it.
          if (offerType.toLowerCase().contains(dynamicLinkCallAction.toLowerCase())) {
            position = i;
            break;
          }
        }
      }

      if (position > -1) {
        offerItemClick(myData.get(position), position);
      }
      // The segment is cleared whether or not it matched, so a link opens a category dialog at
      // most once.
      PrefHelperNew.INSTANCE.putValue(this, GPayStatic.KeyDynamicLinkSegment, "");
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    // Resets the shared flag so the next screen instance starts with offer suggestions enabled.
    PrefHelperNew.INSTANCE.putBoolean(FlexiLoadActivity.this, GPayStatic.KeyRechargeOfferListInflated, false);
  }

  @Override
  public void onResume() {
    super.onResume();
    PrefHelperNew prefHelper = PrefHelperNew.INSTANCE;
    String lang = prefHelper.getValue(this, GPayStatic.KeyLastSetLang);
    // Reapplies the stored language on every resume; setLocale writes the same value back.
    setLocale(lang);
  }

  @Override
  public void setLocale(String lang) {
    // Sets the process default locale and the base context's resource configuration; text already
    // set on views is left as it is.
    Locale locale = new Locale(lang);
    Locale.setDefault(locale);
    Configuration configuration = new Configuration();
    configuration.locale = locale;
    getBaseContext().getResources().updateConfiguration(configuration, getBaseContext().getResources().getDisplayMetrics());
    PrefHelperNew.INSTANCE.putValue(this, GPayStatic.KeyLastSetLang, lang);
  }

  /**
   * The first offer whose amount equals the parsed input decides: it sets confirmationMsg and
   * returns true only when its flag equals "true" ignoring case. Returns false when no offer
   * matches or offers is null. On submit, isAmountValid has already parsed the same text
   * successfully.
   */
  public boolean checkinternetPackConfirmation(String amount) {
    if (offers != null) {
      for (OfferListItem item : (ArrayList<OfferListItem>) offers) {
        ArrayList<OfferDetailItem> offerDetail = item.getOfferDetail();
        for (OfferDetailItem item1 : offerDetail) {
          if (item1.getAmount() == Double.parseDouble(amount)) {
            String isConfirmationRequired = item1.getConfirmationRequired();
            confirmationMsg = item1.getConfirmationMessage();
            boolean confirmationRequired = isConfirmationRequired.equalsIgnoreCase("true");
            return confirmationRequired;
          }
        }
      }
    }

    return false;
  }

  @SuppressLint("SetTextI18n")
  public void setLinOffer(OfferDetailItem offer) {
    // 50.0 is written as "50" and 49.5 as "49.5".
    boolean isAmountEven = ((offer.getAmount() % 1) == 0);
    String itemAmount = "";
    if (isAmountEven) {
      itemAmount = (int) Math.round(offer.getAmount()) + "";
    } else {
      itemAmount = offer.getAmount() + "";
    }
    // This setText fires the amount watcher, so showOfferFromAmount runs for the new amount before
    // the caller sets KeyRechargeOfferListInflated.
    etAmount.setText(itemAmount + "");
    linOffer.setVisibility(View.VISIBLE);
    txtOffer.setText(offer.getOfferName());
    txtPrice.setText(offer.getAmount() + " " + getString(R.string.bdt_validity) + " " + offer.getValidity());
    txtDetails.setText(offer.getOfferDesc());
  }

  public void changeAmount(String amount) {
    etAmount.setText(amount);
  }

  public void addRecents(String value) {
    // Passes the number as both title and value, together with the current amount, to addToRecents
    // under TYPEFLEXI.
    addToRecents(value, value, "", GPayStatic.TYPEFLEXI, "", "", "", etAmount.getText().toString());
  }

  public void favoriteSuccessMessage() {
    GPayStatic.firebaseLogEvent("favorite_tap_from_options", FlexiLoadActivity.this, "", "");
    GPayStatic.showSuccessMessage(FlexiLoadActivity.this, getString(R.string.favourite_added_success), () -> {
    });
  }

  public final void offerItemClick(AvailableOfferItem item, int pagerIndex) {
    GPayStatic.firebaseLogEvent("recharge_available_offer_open", FlexiLoadActivity.this, "", "");
    // No fragment transaction is started while the activity is finishing. The dialog is added to
    // the back stack so onBackPressed can pop it.
    if (!isFinishing()) {
      FragmentTransaction ft;
      //Create and show the dialog.
      AvailableOfferDialogFragment newFragment = new AvailableOfferDialogFragment();
      // Supply the pager index and name as arguments.
      Bundle args = new Bundle();
      args.putInt("pager_index", pagerIndex);
      args.putString("pager_name", item.getOfferName());
      newFragment.setArguments(args);
      ft = getSupportFragmentManager().beginTransaction();
      ft.addToBackStack(null);
      newFragment.show(ft, "dialog");
    }
  }

  /**
   * No-op when logged out. prepareOffer runs only for non-empty text while
   * KeyRechargeOfferListInflated is false. Otherwise the sections are hidden, and the card and
   * section are shown again when that flag is set, or the card alone when
   * KeyRechargeOfferListClickAction is set; then the inflated flag is cleared. Example: after an
   * offer chip sets the flag, the next amount change keeps the card once and clears the flag, and
   * the change after that is evaluated normally.
   */
  public void showOfferFromAmount(String amount) {

    if (!GPayStatic.isLoggedIn()) {
      return;
    }

    try {
      if (amount.length() > 0 && !PrefHelperNew.INSTANCE.getBoolean(this, GPayStatic.KeyRechargeOfferListInflated) && !TextUtils.isEmpty(etAmount.getText())) {
        prepareOffer(amount);
        tiAmount.setError(null);
      } else {
        rechargeOfferSection.setVisibility(View.GONE);
        latestOfferTxt.setVisibility(View.GONE);
        linOffer.setVisibility(View.GONE);
        PrefHelperNew prefHelper = PrefHelperNew.INSTANCE;
        if (prefHelper.getBoolean(FlexiLoadActivity.this, GPayStatic.KeyRechargeOfferListInflated)) {
          linOffer.setVisibility(View.VISIBLE);
          rechargeOfferSection.setVisibility(View.VISIBLE);
        }
        // when offer list item get clicked linOffer will remain visible.
        if (prefHelper.getBoolean(FlexiLoadActivity.this, GPayStatic.KeyRechargeOfferListClickAction)) {
          linOffer.setVisibility(View.VISIBLE);
        }
        //setting boolean value to false so to the linOffer section can be cleared out if number validation fails.
        prefHelper.putBoolean(FlexiLoadActivity.this, GPayStatic.KeyRechargeOfferListInflated, false);
      }

    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  public final void prepareOffer(CharSequence s) {
    try {
        // Both parses below throw NumberFormatException on text such as "." and are caught at the
        // end, leaving the views as they were.
        OfferDetailItem item = checkForOffer(s.toString());
      ArrayList offerList = constructRechargeOfferList(Double.parseDouble(String.valueOf(s)));
      if (offerList != null && offerList.size() > 0) {
        rechargeOfferSection.setVisibility(View.VISIBLE);
        // Example with offers 30, 49, 50, 99 and 120 and a typed 40: the list is [49, 50, 99] and
        // needToRecharge is 9.0, so the English text reads "Add 9.0 Tk more to get ... at 49.0
        // TK".
        double needToRecharge = ((OfferDetailItem) offerList.get(0)).getAmount() - Double.parseDouble(String.valueOf(s));
        if (needToRecharge > 0) {
          // The Bengali branch puts needToRecharge and the offer amount, converted with
          // getValueInBangla, and the offer name and validity into fixed Bengali text.
          if (PrefHelperNew.INSTANCE.getValue(this, GPayStatic.KeyLastSetLang).equals(getString(R.string.local_bn))) {
            latestOfferTxt.setText("\u0986\u09b0 \u09ae\u09be\u09a4\u09cd\u09b0 " + GPayStatic.getValueInBangla(needToRecharge + "") + " \u099f\u09be\u0995\u09be \u09af\u09cb\u0997 \u0995\u09b0\u09b2\u09c7 \u09aa\u09be\u09ac\u09c7\u09a8 " + GPayStatic.getValueInBangla(((OfferDetailItem) offerList.get(0)).getAmount() + "") + " \u099f\u09be\u0995\u09be\u09df " + ((OfferDetailItem) offerList.get(0)).getOfferName() + " \u0964 \u09ae\u09c7\u09df\u09be\u09a6 : " + ((OfferDetailItem) offerList.get(0)).getValidity());
          } else {
            latestOfferTxt.setText("Add " + needToRecharge + " Tk more to get " + ((OfferDetailItem) offerList.get(0)).getOfferName() + " for " + ((OfferDetailItem) offerList.get(0)).getValidity() + " at " + ((OfferDetailItem) offerList.get(0)).getAmount() + " TK");
          }
          rechargeOfferRecycleView.setLayoutManager(new LinearLayoutManager(FlexiLoadActivity.this, LinearLayoutManager.HORIZONTAL, false));
          availableOfferRecycleView.setHasFixedSize(true);
          RechargeOfferAdapter adapter = new RechargeOfferAdapter(FlexiLoadActivity.this, offerList);
          rechargeOfferRecycleView.setAdapter(adapter);
          adapter.implementAdapterMethods(new FlexiLoadActivityCallbacks(this));
        } else {
          latestOfferTxt.setVisibility(View.GONE);
        }

        // An exact match shows its card and hides the "add more" hint; otherwise the hint is shown
        // and the card hidden, overriding the hint visibility set above.
        if (item != null) {
          linOffer.setVisibility(View.VISIBLE);
          txtOffer.setText(item.getOfferName());
          txtPrice.setText(item.getAmount() + " " + getString(R.string.bdt_validity) + " " + item.getValidity());
          txtDetails.setText(item.getOfferDesc());
          latestOfferTxt.setVisibility(View.GONE);
        } else {
          latestOfferTxt.setVisibility(View.VISIBLE);
          linOffer.setVisibility(View.GONE);
        }
      } else {
        // No higher offer exists, so only an exact match, if any, is shown.
        latestOfferTxt.setVisibility(View.GONE);
        rechargeOfferSection.setVisibility(View.GONE);
        linOffer.setVisibility(item != null ? View.VISIBLE : View.GONE);
        if (item != null) {
          txtOffer.setText(item.getOfferName());
          txtPrice.setText(item.getAmount() + " " + getString(R.string.bdt_validity) + " " + item.getValidity());
          txtDetails.setText(item.getOfferDesc());
        }
      }
    } catch (NumberFormatException e) {
      e.printStackTrace();
    }
  }


  /**
   * Flattens every category's offers, bubble-sorts them ascending by amount (equal amounts keep
   * their order because only strictly larger values swap), then keeps the first three strictly
   * above amount. It needs offers to be non-null. It returns the rechargeOfferList field itself,
   * which the next call clears and refills.
   */
  public final ArrayList constructRechargeOfferList(Double amount) {
    sortedOfferList.clear();
    rechargeOfferList.clear();
    for (OfferListItem item : (ArrayList<OfferListItem>) offers) {
      ArrayList<OfferDetailItem> offerDetail = item.getOfferDetail();
      for (OfferDetailItem item1 : offerDetail) {
        sortedOfferList.add(item1);
      }
    }
    for (int i = 0; i < sortedOfferList.size(); i++) {
      for (int j = 0; j < sortedOfferList.size() - i - 1; j++) {
        double leftSide = ((OfferDetailItem) sortedOfferList.get(j)).getAmount();
        double rightSide = ((OfferDetailItem) sortedOfferList.get(j + 1)).getAmount();
        OfferDetailItem temp1 = (OfferDetailItem) sortedOfferList.get(j);
        OfferDetailItem temp2 = (OfferDetailItem) sortedOfferList.get(j + 1);

        if (leftSide > rightSide) {
          sortedOfferList.set(j + 1, temp1);
          sortedOfferList.set(j, temp2);
        }
      }
    }

    for (int k = 0; k < sortedOfferList.size(); k++) {
      if (((OfferDetailItem) sortedOfferList.get(k)).getAmount() > amount) {
        if(rechargeOfferList.size() < 3){
          rechargeOfferList.add((OfferDetailItem) sortedOfferList.get(k));
        }
      }
    }

    return rechargeOfferList;
  }

  /**
   * Returns the first offer, in category order, whose amount equals the parsed text, so "50"
   * matches 50.0 but "50.5" does not match 50. Returns null when offers is null or nothing
   * matches.
   */
  public final OfferDetailItem checkForOffer(String amount) {
    if (offers != null) {
      for (OfferListItem item : (ArrayList<OfferListItem>) offers) {
        ArrayList<OfferDetailItem> offerDetail = item.getOfferDetail();
        for (OfferDetailItem item1 : offerDetail) {
          if (item1.getAmount() == Double.parseDouble(amount)) {
            return item1;
          }
        }
      }
    }
    return null;

  }

  /**
   * consent ("YES" or "N/A") is passed through to the request body. The rows put here are shown by
   * the PIN dialog, and the balance check uses the stored balance string against the typed amount.
   */
  public final void showPinDialogBox(String consent) {
    listOfElements.put(getString(R.string.key_type), getString(R.string.flexiload));
    listOfElements.put(getString(R.string.key_msisdn), etMsisdn.getText().toString());
    listOfElements.put(getString(R.string.key_amount), etAmount.getText().toString());
    listOfElements.put(getString(R.string.key_date),
        DateUtils.INSTANCE.printDateValue(System.currentTimeMillis(), "dd-MM-yyyy"));
    listOfElements.put(getString(R.string.key_company), "Grameenphone");
    paramList.clear();
    paramList.add(listOfElements);

    boolean hasEnoughBalance = AppHelper.INSTANCE.validateAvailableBalance(PrefHelperNew.INSTANCE.getValue(FlexiLoadActivity.this, GPayStatic.keyUserBalance), etAmount.getText().toString());

    if (hasEnoughBalance) {
      GPayDialog.showPinDialog(this, new GPayDialog.OnResponseCallback() {
        @Override
        public void onSubmit(Dialog dialog, String value) {
          dialog.cancel();
          addRecents(etMsisdn.getText().toString());
          String msisdnValueTemp = Objects.requireNonNull(etMsisdn.getText()).toString();
          // A number that reduces to the logged-in user's msisdn uses the own-number path and
          // transaction type; any other number uses the other path, with the recipient sent as
          // MSISDN2 and MSISDN always the logged-in user.
          final boolean isValueNeedModify = (AppHelper.INSTANCE.getOnlyNumber(msisdnValueTemp).equalsIgnoreCase(GPayStatic.msisdn));

          String urlPath = "recharge/flexiloadother";
          if (isValueNeedModify) {
            urlPath = "recharge/flexiloadown";
          }
          String msisdn2 = AppHelper.INSTANCE.getOnlyNumber(Objects.requireNonNull(etMsisdn.getText()).toString());
          final boolean finalIsValueNeedModify = msisdn2.equalsIgnoreCase(GPayStatic.msisdn);
          JSONObject object = RequestBodyBuilderKt.getDefaultJsonPostWithSessionValidation(FlexiLoadActivity.this);
          try {
            object.put(CommonParam.TRANSTYPE, finalIsValueNeedModify ? GPayStatic.TRANSACTIONFORSELF : GPayStatic.TRANSACTIONFOROTHER);// transaction type differs for the user's own number
            object.put(CommonParam.MSISDN, GPayStatic.getTrimedPhoneNo(GPayStatic.msisdn));
            String amount = etAmount.getText().toString();
            object.put(CommonParam.AmountCASHIN, amount);
            object.put(CommonParam.PIN, value);
            object.put(CommonParam.CONSENT, consent);

            // The offer id is sent only when the amount exactly matches an offer; otherwise an
            // empty string is sent.
            OfferDetailItem foffer = checkForOffer(amount);
            String offerId = "";
            if (foffer != null) {
              offerId = foffer.getOfferId();
            }
            object.put(CommonParam.OFFERID, offerId);

            if (finalIsValueNeedModify == false) {
              object.put(CommonParam.MSISDN2, msisdn2);
            }
          } catch (Exception exp) {
          }
          ApiRepositoryImp.INSTANCE.callAPI(true, FlexiLoadActivity.this, urlPath, RequestBodyBuilderKt.createBasicRequestBody(object), new BaseApiImp.OnApiResponseReceived() {
            @Override
            public void onResultReceived(String response) {
              BaseModel model = AppHelper.INSTANCE.getBaseResponse(response);
              // On success it logs analytics by userType, refreshes the balance, and finishes the
              // screen when the success message is confirmed; on failure it shows the server
              // message.
              if (model.isSuccess()) {

                if (userType.equals("Self")) {
                  GPayStatic.firebaseLogEvent("mobile_recharged_gp", FlexiLoadActivity.this, "type", "Self");
                } else {
                  GPayStatic.firebaseLogEvent("mobile_recharged_gp", FlexiLoadActivity.this, "type", "Other");
                }

                Objects.requireNonNull(getGPayApp()).sendBalanceRequest(false);
                GPayStatic.showSuccessMessage(FlexiLoadActivity.this, model.getMessage(), new GPayStatic.OnConfirmation() {
                  @Override
                  public void onButtonClicked() {
                    finish();
                  }
                });
              } else {
                showAlertMessage(model.getMessage(), MessageShowingType.ERROR);
              }
            }

            @Override
            public void isLoaderShowing(boolean isLoaderShowing) {
              loaderShowing(isLoaderShowing);
            }

            @Override
            public void showMessage(String msg, MessageShowingType type) {
              showAlertMessage(msg, type);
            }
          });
        }

        @Override
        public void onForgot(Dialog dialog) {
        }
        @Override
        public void onCancel(Dialog dialog) {
          dialog.cancel();
        }
      }, paramList);
    } else {
      // With insufficient balance, "add money" opens cash-in with empty number and amount extras,
      // and only when logged in.
      GPayDialog.showInsufficientBalanceDialog(this, new GPayDialog.OnInsufficientBalanceCallback() {
        @Override
        public void onAddMoney(Dialog dialog) {
          dialog.cancel();
          if (GPayStatic.isLoggedIn()) {
            routeActivity(new Intent(FlexiLoadActivity.this, WalletCashInActivity.class)
                .putExtra("CASHIN_NUMBER_KEY", "")
                .putExtra("CASHIN_AMOUNT_KEY", ""), false);
          }
        }

        @Override
        public void onLater(Dialog dialog) {
          dialog.cancel();
        }

      });
    }

  }

  /**
   * The clear icon is visible only when the field both has focus and is non-empty.
   */
  public final void focusStatus() {
    if (focus) {
      if (msisdn.isEmpty()) {
        image_cross.setVisibility(View.GONE);
      } else {
        image_cross.setVisibility(View.VISIBLE);
      }
    } else {
      image_cross.setVisibility(View.GONE);
    }
  }

  @Override
  public void onBackPressed() {

    try {
      // Exactly one back stack entry means the offer dialog added by offerItemClick is open, so
      // back closes it instead of the screen.
      if (getSupportFragmentManager().getBackStackEntryCount() == 1) {
        getSupportFragmentManager().popBackStack();
      } else {
        super.onBackPressed();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
  }

  /**
   * Text that does not parse is invalid, and values at or above minimumAmount are valid. Below
   * that, only exact matches in lowerAmountList pass. With a minimum of 20 and [10]: "10" passes,
   * while "10.5", "15" and "abc" fail.
   */
  public final boolean isAmountValid(String amount) {
    double value;
    try {
      value = Double.parseDouble(amount);
    } catch (Exception e) {
      return false;
    }

    if (value >= minimumAmount) return true;

    // amounts of offers below the minimum are allowed as well
    for (Integer minVal : (ArrayList<Integer>) lowerAmountList) {
      // minVal is unboxed and widened, so 10 equals the parsed 10.0.
      if (minVal == value) {
        return true;
      }
    }

    return false;
  }

  /**
   * Builds a favorite under the recharge category and GP company, titled with the alias and
   * carrying the current number and amount. On success the cached favorites are updated before the
   * success message is shown.
   */
  public void addFavorites(String alias) {
    FavoritesRequestModel model = GPayStatic.getCommonItem(this);
    model.setTran_type(GPayStatic.ADDFAVOURITE);
    model.setType(PreferenceType.FAVORITES.getTYPE());
    model.setSubtype(PreferenceSubType.RECHARGE.getTYPE());
    RechargeCompany gp = RechargeCompany.GP;
    model.setCompanyCode(gp.getTYPE());
    model.setCompanyName(gp.getCompanyName(gp));
    model.setCategoryCode(PreferenceSubType.RECHARGE.getTYPE().toUpperCase());
    model.setCategoryName("Mobile Recharge");
    model.setTitle(alias);
    model.setSubtitle(AppHelper.INSTANCE.getSubTitle(this, AccountParamType.PHONE_NO.getTYPE(), etMsisdn.getText().toString()));
    model.getInfo().setPHONE_NO(etMsisdn.getText().toString());
    model.getInfo().setAMNT(etAmount.getText().toString());

    ApiRepositoryImp.INSTANCE.callAPIWithValidation(true, this, "favourite/add", RequestBodyBuilderKt.createSaveFavoriteRequestBody(model), new BaseApiImp.OnApiResponseReceived() {
      @Override
      public void onResultReceived(String response) {
        GPayStatic.updateFavorites(response);  // To update favorite instance.
        favoriteSuccessMessage();
      }

      @Override
      public void isLoaderShowing(boolean isLoaderShowing) {
        loaderShowing(isLoaderShowing);
      }

      @Override
      public void showMessage(String msg, MessageShowingType type) {
        showAlertMessage(msg, type);
      }

    });
  }

}
