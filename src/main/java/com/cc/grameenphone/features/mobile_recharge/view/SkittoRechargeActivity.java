/*
 * Screen for recharging a Skitto mobile number. It wires the number and amount fields, the
 * favourite star, the contact picker and the self-number, clear and back controls to
 * SkittoRechargeClickListener instances told apart by an integer id, and attaches
 * SkittoTextWatcher to both fields. The public fields are the state those helper classes read and
 * write. Submit validation, the PIN dialog, the recharge request and favourite saving all pull the
 * current number and amount straight from the text fields. The favourite and recent helpers here
 * are called back from the dialog callbacks.
 */
package com.cc.grameenphone.features.mobile_recharge.view;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.Nullable;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.base.GPayBaseActivity;
import com.cc.grameenphone.common.enums.AccountParamType;
import com.cc.grameenphone.common.enums.PreferenceSubType;
import com.cc.grameenphone.common.enums.PreferenceType;
import com.cc.grameenphone.common.enums.RechargeCompany;
import com.cc.grameenphone.common.models.favorite.FavoritesRequestModel;
import com.cc.grameenphone.common.network.RequestBodyBuilderKt;
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp;
import com.cc.grameenphone.helpers.AppHelper;
import com.cc.grameenphone.helpers.GPayStatic;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class SkittoRechargeActivity extends GPayBaseActivity {

    public Button btnSubmit, txtSelfNumber;
    public TextInputLayout tiMsisdn,tiAmount;
    public EditText etMsisdn,etAmount;
    /**
     * Mirrors whether the number field has focus; together with mssidn it decides the clear
     * button's visibility in focusStatus.
     */
    public Boolean focus= false;
    /**
     * Kept in step with the number field's text by the text watcher, and set directly from the
     * "default" extra, so focusStatus can check emptiness without reading the view.
     */
    public String mssidn = "";
    public TextView tvUserBalance,txtAppNAme;
    public ImageView imgFav,imgAddPeople,image_cross;
    /**
     * One map reused across submits. Each validated submit overwrites its keys and appends it to
     * paramList, which is then handed to the PIN dialog.
     */
    public HashMap<String, String> listOfElements;
    public ArrayList<HashMap<String, String>> paramList;
   public TextView txtPrice,txtDetails,tvMinimumBalanceError;
    /**
     * Starts at the AppHelper constant and is replaced in onCreate when remote config supplies a
     * non-empty value. Both the text watcher and the submit check compare against it.
     */
    public int minimumAmount = AppHelper.MOBILE_RECHARGE_MINIMUM_AMOUNT;

    /**
     * Registered as a field initializer so it exists before the activity starts. The callback puts
     * the picked contact's number into the number field.
     */
    public final ActivityResultLauncher<Intent> resultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new SkittoRechargeResultCallback(this)
    );

    @SuppressLint("SetTextI18n")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_skitto_recharge);
        GPayStatic.firebaseLogEvent("mobile_recharge_skitto_open", this, "", "");
        ImageView back_image = findViewById(R.id.back_button);
        imgFav = findViewById(R.id.menu_image);
        imgFav.setImageResource(R.drawable.ic_star_for_favorites);
        // Listener ids are 0 for self number, 1 for favourite, 2 for the contact picker, 3 for
        // submit, 4 for back and 5 for clear; their meaning lives in SkittoRechargeClickListener's
        // switch.
        back_image.setOnClickListener(new SkittoRechargeClickListener(this, 4));
        LinearLayout layoutSkittoSelfNumber= findViewById(R.id.skitto_self_number_layout);
        layoutSkittoSelfNumber.setVisibility(View.VISIBLE);
        imgAddPeople = (ImageView)findViewById(R.id.add_people_recharge);
        image_cross= (ImageView)findViewById(R.id.image_cross);
        btnSubmit =findViewById(R.id.btnSubmit);
        txtAppNAme=findViewById(R.id.txtAppNAme);
        txtAppNAme.setText(getString(R.string.skitto));
        etMsisdn = findViewById(R.id.etMsisdn);
        tiMsisdn = findViewById(R.id.tiMsisdn);
        etAmount = findViewById(R.id.etAmount);
        tiAmount = findViewById(R.id.tiAmount);
        tvMinimumBalanceError= findViewById(R.id.tvMinimumBalanceError);
        txtPrice =findViewById(R.id.txtOfferPrice);
        txtDetails =findViewById(R.id.txtOfferDescription);
        tvUserBalance = findViewById(R.id.tv_user_balance);
        txtSelfNumber = findViewById(R.id.txtImportSelfNum);
        listOfElements= new LinkedHashMap<>();
        paramList= new ArrayList<>();

        txtSelfNumber.setOnClickListener(new SkittoRechargeClickListener(this, 0));
        imgFav.setOnClickListener(new SkittoRechargeClickListener(this, 1));
        imgAddPeople.setOnClickListener(new SkittoRechargeClickListener(this, 2));
        btnSubmit.setOnClickListener(new SkittoRechargeClickListener(this, 3));
        GPayStatic.cancelErrorOnTextChange(etMsisdn, tiMsisdn);
        GPayStatic.cancelErrorOnTextChange(etAmount, tiAmount);

        // A prefilled number is applied before the text watchers are attached, so mssidn is set
        // here by hand. The cursor is moved to the end of the text.
        if (getIntent().hasExtra("default")) {
            String defaultPhone = getIntent().getExtras().getString("default");
            etMsisdn.setText(defaultPhone);
            etMsisdn.setSelection(etMsisdn.getText().toString().length());
            mssidn = etMsisdn.getText().toString();
        }
        if (getIntent().hasExtra("amount")) {
            String amount = getIntent().getExtras().getString("amount");
            etAmount.setText(amount);
        }
        // Watchers are added after the prefills, so a prefilled amount does not run the
        // minimum-amount check when the screen opens.
        etAmount.addTextChangedListener(new SkittoTextWatcher(this,0));
        getGPayApp().userBalance.observe(this, balance -> tvUserBalance.setText(getString(R.string.balance_brdt, balance)));
        etMsisdn.addTextChangedListener(new SkittoTextWatcher(this,1));
        image_cross.setOnClickListener(new SkittoRechargeClickListener(this, 5));
        etMsisdn.setOnFocusChangeListener((v, hasFocus) -> {
            focus = hasFocus;
            focusStatus();
        });
        // Focus is read once here because the focus listener only fires on later changes.
        focus = etMsisdn.hasFocus();
        focusStatus();
        String minimumRechargeAmount = AppHelper.INSTANCE.getRemoteConfigModel().getMobileRechargeMinimumAmount();
        if (!TextUtils.isEmpty(minimumRechargeAmount)) {
            // Integer.parseInt throws NumberFormatException if the remote value is not a whole
            // number, and that would end onCreate at this point.
            minimumAmount = Integer.parseInt(minimumRechargeAmount);
            tvMinimumBalanceError.setText(getString(R.string.minimum_amount_error,minimumRechargeAmount));
        }
    }

    // The clear button is shown only while the number field has focus and is not empty
    public final void focusStatus(){
        if(focus==true && !mssidn.isEmpty() ){
            image_cross.setVisibility(View.VISIBLE);
        } else{
            image_cross.setVisibility(View.GONE);
        }
    }

    /**
     * Called from FavoriteDialogCallback with the user's title. It fills a common favourite
     * request with the Skitto recharge type, company and category plus the current number and
     * amount, then posts it to "favourite/add" with FavoriteApiCallback.
     */
    public void addFavorites(String title){
        FavoritesRequestModel favoritesRequestModel = GPayStatic.getCommonItem(this);

            favoritesRequestModel.setTran_type(GPayStatic.ADDFAVOURITE);
            favoritesRequestModel.setType(PreferenceType.FAVORITES.getTYPE());
            favoritesRequestModel.setSubtype(PreferenceSubType.RECHARGE.getTYPE());
            favoritesRequestModel.setCompanyCode(RechargeCompany.SKITTO.getTYPE());
            favoritesRequestModel.setCompanyName(RechargeCompany.SKITTO.getCompanyName(RechargeCompany.SKITTO));
            favoritesRequestModel.setCategoryCode(PreferenceSubType.RECHARGE.getTYPE().toUpperCase());
            favoritesRequestModel.setCategoryName("Mobile Recharge");
            favoritesRequestModel.setTitle(title);
            favoritesRequestModel.setSubtitle(AppHelper.INSTANCE.getSubTitle(this, AccountParamType.PHONE_NO.getTYPE(), etMsisdn.getText().toString()));
            favoritesRequestModel.getInfo().setPHONE_NO(etMsisdn.getText().toString());
            favoritesRequestModel.getInfo().setAMNT(etAmount.getText().toString());


        ApiRepositoryImp.INSTANCE.callAPIWithValidation(
                true,
                this,
                "favourite/add",
                RequestBodyBuilderKt.createSaveFavoriteRequestBody(favoritesRequestModel),
                new FavoriteApiCallback(this)
        );
    }

        /**
         * Called by PinDialogCallback before the recharge is sent. The number is passed as both
         * the first and second arguments, with the current amount last.
         */
        public void addRecents(String msisdn) {
            addToRecents(msisdn,msisdn, "", GPayStatic.SKITTO,"","","", etAmount.getText().toString());
        }

        /**
         * Invoked after the favourite API succeeds and the stored favourites are updated. The
         * success dialog's dismissal action is empty, so the screen stays open.
         */
        public void favoriteSuccessMessage() {
            GPayStatic.firebaseLogEvent("favorite_tap_from_options", this, "", "");
            GPayStatic.showSuccessMessage(this, getString(R.string.favourite_added_success), () -> { });
        }

}
