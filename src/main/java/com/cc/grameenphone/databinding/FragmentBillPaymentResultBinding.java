/*
 * Holds typed references to the views of the fragment_bill_payment_result layout. inflate creates
 * the layout and passes its root to bind. bind finds each required child by id, in a fixed order,
 * and builds the binding only if all are present; otherwise it throws naming the first missing id.
 * The root is a RelativeLayout and is exposed twice, as rootView and as billPaymentResult.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class FragmentBillPaymentResultBinding implements ViewBinding {
      /**
       * The inflated layout root, returned by getRoot.
       */
      @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView appIcon;

  @NonNull
  public final ImageView backToWelcome;

  /**
   * The same object as rootView, because bind takes it from the root instead of looking it up.
   */
  @NonNull
  public final RelativeLayout billPaymentResult;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final Button btnViewReceipt;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final LinearLayout linInput;

  @NonNull
  public final LinearLayout llFlexiOffer;

  @NonNull
  public final RecyclerView rechargeOfferList;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvMeterNo;

  @NonNull
  public final TextView tvPaymentResult;

  @NonNull
  public final TextView tvTxnId;

  /**
   * Stores the views as given; bind is the normal way to call this, after it has checked each one.
   */
  public FragmentBillPaymentResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView appIcon, @NonNull ImageView backToWelcome,
      @NonNull RelativeLayout billPaymentResult, @NonNull Button btnOk,
      @NonNull Button btnViewReceipt, @NonNull ImageView ivInfo, @NonNull LinearLayout linInput,
      @NonNull LinearLayout llFlexiOffer, @NonNull RecyclerView rechargeOfferList,
      @NonNull TextView tvAmount, @NonNull TextView tvMeterNo, @NonNull TextView tvPaymentResult,
      @NonNull TextView tvTxnId) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.backToWelcome = backToWelcome;
    this.billPaymentResult = billPaymentResult;
    this.btnOk = btnOk;
    this.btnViewReceipt = btnViewReceipt;
    this.ivInfo = ivInfo;
    this.linInput = linInput;
    this.llFlexiOffer = llFlexiOffer;
    this.rechargeOfferList = rechargeOfferList;
    this.tvAmount = tvAmount;
    this.tvMeterNo = tvMeterNo;
    this.tvPaymentResult = tvPaymentResult;
    this.tvTxnId = tvTxnId;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout params are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand, so parent still supplies layout params; attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_bill_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillPaymentResultBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id.
    int id;
    missingId: {
      // id is updated before every lookup so the error below reports the view that was missing;
      // the first absent one in this order wins.
      id = R.id.appIcon;
      TextView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.back_to_welcome;
      ImageView backToWelcome = ViewBindings.findChildViewById(rootView, id);
      if (backToWelcome == null) {
        break missingId;
      }

      // Not looked up: the root itself carries this id, and a lookup among its children would not
      // find it.
      RelativeLayout billPaymentResult = (RelativeLayout) rootView;

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.btn_view_receipt;
      Button btnViewReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReceipt == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.linInput;
      LinearLayout linInput = ViewBindings.findChildViewById(rootView, id);
      if (linInput == null) {
        break missingId;
      }

      id = R.id.ll_flexi_offer;
      LinearLayout llFlexiOffer = ViewBindings.findChildViewById(rootView, id);
      if (llFlexiOffer == null) {
        break missingId;
      }

      id = R.id.recharge_offer_list;
      RecyclerView rechargeOfferList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOfferList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_meter_no;
      TextView tvMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMeterNo == null) {
        break missingId;
      }

      id = R.id.tv_payment_result;
      TextView tvPaymentResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentResult == null) {
        break missingId;
      }

      id = R.id.tv_txn_id;
      TextView tvTxnId = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnId == null) {
        break missingId;
      }

      // Reached only when all twelve child lookups succeeded.
      return new FragmentBillPaymentResultBinding((RelativeLayout) rootView, appIcon, backToWelcome,
          billPaymentResult, btnOk, btnViewReceipt, ivInfo, linInput, llFlexiOffer,
          rechargeOfferList, tvAmount, tvMeterNo, tvPaymentResult, tvTxnId);
    }
    // getResourceName maps the numeric id back to its resource name, so the exception message
    // names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
