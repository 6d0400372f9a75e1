/*
 * Holds references to the views of one recharge offer item. inflate builds the layout without
 * attaching it and optionally adds it to a parent. bind then checks that each of the four text
 * views exists before calling the constructor, and otherwise throws with the first missing view's
 * resource name.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class RechargeOfferItemBinding implements ViewBinding {
  public final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root by a cast, not by an id lookup.
   */
  @NonNull
  public final LinearLayout linOffer;

  @NonNull
  public final TextView offerDurationTxt;

  @NonNull
  public final TextView offerTypeTxt;

  @NonNull
  public final TextView txtOfferPrice;

  @NonNull
  public final TextView txtOfferTitle;

  public RechargeOfferItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linOffer,
      @NonNull TextView offerDurationTxt, @NonNull TextView offerTypeTxt,
      @NonNull TextView txtOfferPrice, @NonNull TextView txtOfferTitle) {
    this.rootView = rootView;
    this.linOffer = linOffer;
    this.offerDurationTxt = offerDurationTxt;
    this.offerTypeTxt = offerTypeTxt;
    this.txtOfferPrice = txtOfferPrice;
    this.txtOfferTitle = txtOfferTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item's own root. parent, when given, only
    // supplies layout parameters here, and it must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeOfferItemBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported
    int id;
    missingId: {
      // If the root is of another type, this cast throws ClassCastException before any
      // missing-view check.
      LinearLayout linOffer = (LinearLayout) rootView;

      // Lookups stop at the first null, leaving id set to that view's id for the message below;
      // for example, a missing offerTypeTxt is reported even if txtOfferPrice is also absent.
      id = R.id.offerDurationTxt;
      TextView offerDurationTxt = ViewBindings.findChildViewById(rootView, id);
      if (offerDurationTxt == null) {
        break missingId;
      }

      id = R.id.offerTypeTxt;
      TextView offerTypeTxt = ViewBindings.findChildViewById(rootView, id);
      if (offerTypeTxt == null) {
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

      // The root fills both rootView and linOffer.
      return new RechargeOfferItemBinding((LinearLayout) rootView, linOffer, offerDurationTxt,
          offerTypeTxt, txtOfferPrice, txtOfferTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
