/*
 * Maps the flexi load screen's layout to typed fields: a nested scroll view, two offer lists with
 * their sections, a submit button, balance and minimum-balance labels, and offer title, price and
 * description labels. The inflate overloads create the layout and delegate to bind. bind looks up
 * each view by ID, stops at the first one that is missing and throws with its resource name.
 * Otherwise it returns an immutable binding whose getRoot is the FrameLayout root. The root is
 * also stored as container, so both fields point to the same object.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ActivityFlexiLoadBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final NestedScrollView ScrollView01;

  @NonNull
  public final LinearLayout availableOfferLayout;

  @NonNull
  public final RecyclerView availableOfferList;

  @NonNull
  public final Button btnSubmit;

  /**
   * Not a child of rootView but rootView itself; see bind.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final TextView latestOfferTxt;

  @NonNull
  public final LinearLayout linOffer;

  @NonNull
  public final RecyclerView rechargeOfferList;

  @NonNull
  public final LinearLayout rechargeOfferSection;

  @NonNull
  public final TextView tvMinimumBalanceError;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView txtOfferDescription;

  @NonNull
  public final TextView txtOfferPrice;

  @NonNull
  public final TextView txtOfferTitle;

  /**
   * Assigns every field once with no checks; bind supplies views it has already found.
   */
  public ActivityFlexiLoadBinding(@NonNull FrameLayout rootView,
      @NonNull NestedScrollView ScrollView01, @NonNull LinearLayout availableOfferLayout,
      @NonNull RecyclerView availableOfferList, @NonNull Button btnSubmit,
      @NonNull FrameLayout container, @NonNull TextView latestOfferTxt,
      @NonNull LinearLayout linOffer, @NonNull RecyclerView rechargeOfferList,
      @NonNull LinearLayout rechargeOfferSection, @NonNull TextView tvMinimumBalanceError,
      @NonNull TextView tvUserBalance, @NonNull TextView txtOfferDescription,
      @NonNull TextView txtOfferPrice, @NonNull TextView txtOfferTitle) {
    this.rootView = rootView;
    this.ScrollView01 = ScrollView01;
    this.availableOfferLayout = availableOfferLayout;
    this.availableOfferList = availableOfferList;
    this.btnSubmit = btnSubmit;
    this.container = container;
    this.latestOfferTxt = latestOfferTxt;
    this.linOffer = linOffer;
    this.rechargeOfferList = rechargeOfferList;
    this.rechargeOfferSection = rechargeOfferSection;
    this.tvMinimumBalanceError = tvMinimumBalanceError;
    this.tvUserBalance = tvUserBalance;
    this.txtOfferDescription = txtOfferDescription;
    this.txtOfferPrice = txtOfferPrice;
    this.txtOfferTitle = txtOfferTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlexiLoadBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlexiLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching; parent only provides layout params, and it must be
    // non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_flexi_load, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlexiLoadBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // id is written before each lookup so the break carries the failing ID out; if
    // availableOfferList and txtOfferTitle were both absent, the error would name
    // availableOfferList.
    missingId: {
      id = R.id.ScrollView01;
      NestedScrollView ScrollView01 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView01 == null) {
        break missingId;
      }

      id = R.id.availableOfferLayout;
      LinearLayout availableOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (availableOfferLayout == null) {
        break missingId;
      }

      id = R.id.available_offer_list;
      RecyclerView availableOfferList = ViewBindings.findChildViewById(rootView, id);
      if (availableOfferList == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // No lookup for container, because the root itself is used; a root that is not a FrameLayout
      // is only caught here, as a ClassCastException, after the first four children were already
      // found.
      FrameLayout container = (FrameLayout) rootView;

      id = R.id.latest_offer_txt;
      TextView latestOfferTxt = ViewBindings.findChildViewById(rootView, id);
      if (latestOfferTxt == null) {
        break missingId;
      }

      id = R.id.linOffer;
      LinearLayout linOffer = ViewBindings.findChildViewById(rootView, id);
      if (linOffer == null) {
        break missingId;
      }

      id = R.id.recharge_offer_list;
      RecyclerView rechargeOfferList = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOfferList == null) {
        break missingId;
      }

      id = R.id.recharge_offer_section;
      LinearLayout rechargeOfferSection = ViewBindings.findChildViewById(rootView, id);
      if (rechargeOfferSection == null) {
        break missingId;
      }

      id = R.id.tvMinimumBalanceError;
      TextView tvMinimumBalanceError = ViewBindings.findChildViewById(rootView, id);
      if (tvMinimumBalanceError == null) {
        break missingId;
      }

      id = R.id.tv_user_balance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

      id = R.id.txtOfferDescription;
      TextView txtOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferDescription == null) {
        break missingId;
      }

      id = R.id.txtOfferPrice;
      TextView txtOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPrice == null) {
        break missingId;
      }

      id = R.id.txtOfferTitle;
      TextView txtOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferTitle == null) {
        break missingId;
      }

      // The root is cast again and passed along with container, giving two fields for one view.
      return new ActivityFlexiLoadBinding((FrameLayout) rootView, ScrollView01, availableOfferLayout,
          availableOfferList, btnSubmit, container, latestOfferTxt, linOffer, rechargeOfferList,
          rechargeOfferSection, tvMinimumBalanceError, tvUserBalance, txtOfferDescription,
          txtOfferPrice, txtOfferTitle);
    }
    // Only runs after a break, where id holds the first missing view's ID; the message carries its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
