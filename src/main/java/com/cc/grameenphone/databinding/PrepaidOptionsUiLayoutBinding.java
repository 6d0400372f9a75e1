/*
 * Binds prepaid_options_ui_layout, a CardView holding a close icon, several LinearLayout entries
 * and transaction image and text views. inflate creates the tree and passes the root to bind. bind
 * first takes the root itself as bottomSheet, then looks up each child by id in declaration order.
 * It throws a NullPointerException naming the first id it cannot find. getRoot and bottomSheet
 * return the same CardView.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class PrepaidOptionsUiLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final ImageView fabImage;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llAddToFav;

  @NonNull
  public final LinearLayout llFavAcc;

  @NonNull
  public final LinearLayout llLastPrepaidToken;

  @NonNull
  public final LinearLayout llLocations;

  @NonNull
  public final LinearLayout llServiceCharge;

  @NonNull
  public final LinearLayout llSetReminder;

  @NonNull
  public final LinearLayout llViewTutorial;

  @NonNull
  public final TextView transactionId;

  @NonNull
  public final ImageView transactionImage;

  public PrepaidOptionsUiLayoutBinding(@NonNull CardView rootView, @NonNull CardView bottomSheet,
      @NonNull ImageView fabImage, @NonNull ImageView ivClose, @NonNull LinearLayout llAddToFav,
      @NonNull LinearLayout llFavAcc, @NonNull LinearLayout llLastPrepaidToken,
      @NonNull LinearLayout llLocations, @NonNull LinearLayout llServiceCharge,
      @NonNull LinearLayout llSetReminder, @NonNull LinearLayout llViewTutorial,
      @NonNull TextView transactionId, @NonNull ImageView transactionImage) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.fabImage = fabImage;
    this.ivClose = ivClose;
    this.llAddToFav = llAddToFav;
    this.llFavAcc = llFavAcc;
    this.llLastPrepaidToken = llLastPrepaidToken;
    this.llLocations = llLocations;
    this.llServiceCharge = llServiceCharge;
    this.llSetReminder = llSetReminder;
    this.llViewTutorial = llViewTutorial;
    this.transactionId = transactionId;
    this.transactionImage = transactionImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrepaidOptionsUiLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrepaidOptionsUiLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only lets the root's layout attributes become layout params. Passing
    // false and calling addView here makes attachment depend solely on attachToParent, and true
    // with a null parent throws there.
    View root = inflater.inflate(R.layout.prepaid_options_ui_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrepaidOptionsUiLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that isn't a CardView throws ClassCastException
      // before id is ever assigned. No break can occur here, which keeps id assigned on every path
      // to the error below.
      CardView bottomSheet = (CardView) rootView;

      id = R.id.fab_image;
      ImageView fabImage = ViewBindings.findChildViewById(rootView, id);
      if (fabImage == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_add_to_fav;
      LinearLayout llAddToFav = ViewBindings.findChildViewById(rootView, id);
      if (llAddToFav == null) {
        break missingId;
      }

      id = R.id.ll_fav_acc;
      LinearLayout llFavAcc = ViewBindings.findChildViewById(rootView, id);
      if (llFavAcc == null) {
        break missingId;
      }

      id = R.id.ll_last_prepaid_token;
      LinearLayout llLastPrepaidToken = ViewBindings.findChildViewById(rootView, id);
      if (llLastPrepaidToken == null) {
        break missingId;
      }

      id = R.id.ll_locations;
      LinearLayout llLocations = ViewBindings.findChildViewById(rootView, id);
      if (llLocations == null) {
        break missingId;
      }

      id = R.id.ll_service_charge;
      LinearLayout llServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (llServiceCharge == null) {
        break missingId;
      }

      id = R.id.ll_set_reminder;
      LinearLayout llSetReminder = ViewBindings.findChildViewById(rootView, id);
      if (llSetReminder == null) {
        break missingId;
      }

      id = R.id.ll_view_tutorial;
      LinearLayout llViewTutorial = ViewBindings.findChildViewById(rootView, id);
      if (llViewTutorial == null) {
        break missingId;
      }

      id = R.id.transaction_id;
      TextView transactionId = ViewBindings.findChildViewById(rootView, id);
      if (transactionId == null) {
        break missingId;
      }

      // Lookup is scoped to the descendants of this root, so only this layout's transaction_image
      // view is matched.
      id = R.id.transaction_image;
      ImageView transactionImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionImage == null) {
        break missingId;
      }

      // rootView and bottomSheet receive the same CardView, so changes made through either field
      // affect the whole card.
      return new PrepaidOptionsUiLayoutBinding((CardView) rootView, bottomSheet, fabImage, ivClose,
          llAddToFav, llFavAcc, llLastPrepaidToken, llLocations, llServiceCharge, llSetReminder,
          llViewTutorial, transactionId, transactionImage);
    }
    // id holds the last id assigned before the break. For example, if ll_locations is absent after
    // fab_image through ll_last_prepaid_token succeeded, the message names ll_locations and the
    // remaining ids are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
