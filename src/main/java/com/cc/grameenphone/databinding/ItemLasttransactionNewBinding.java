/*
 * Holds typed references to the views of the item_lasttransaction_new layout, a CardView row.
 * Besides rootView there are twelve fields: a FrameLayout, an image, two LinearLayouts, seven
 * TextViews, and linRowRoot, which is the root itself. The inflate overloads produce the tree and
 * pass it to bind, which resolves eleven children by id in a fixed order and throws at the first
 * one missing. Only after every lookup succeeds is the holder constructed.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ItemLasttransactionNewBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final FrameLayout emptySpace;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout linAccount;

  @NonNull
  public final LinearLayout linCompany;

  @NonNull
  public final CardView linRowRoot;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtId;

  @NonNull
  public final TextView txtServiceCharge;

  @NonNull
  public final TextView txtUtility;

  /**
   * Parameter order follows the field order. Every argument must already be resolved, since the
   * constructor stores them unchecked.
   */
  public ItemLasttransactionNewBinding(@NonNull CardView rootView,
      @NonNull FrameLayout emptySpace, @NonNull ImageView imgMenu,
      @NonNull LinearLayout linAccount, @NonNull LinearLayout linCompany,
      @NonNull CardView linRowRoot, @NonNull TextView txtAccount, @NonNull TextView txtAmount,
      @NonNull TextView txtCompany, @NonNull TextView txtDate, @NonNull TextView txtId,
      @NonNull TextView txtServiceCharge, @NonNull TextView txtUtility) {
    this.rootView = rootView;
    this.emptySpace = emptySpace;
    this.imgMenu = imgMenu;
    this.linAccount = linAccount;
    this.linCompany = linCompany;
    this.linRowRoot = linRowRoot;
    this.txtAccount = txtAccount;
    this.txtAmount = txtAmount;
    this.txtCompany = txtCompany;
    this.txtDate = txtDate;
    this.txtId = txtId;
    this.txtServiceCharge = txtServiceCharge;
    this.txtUtility = txtUtility;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLasttransactionNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLasttransactionNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives the root its layout params, while false defers attaching to the flag below.
    // With attachToParent true, a null parent throws.
    View root = inflater.inflate(R.layout.item_lasttransaction_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLasttransactionNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break leaves the failing id for the message. For
      // example, a missing linAccount reports linAccount, and the search stops there.
      id = R.id.empty_space;
      FrameLayout emptySpace = ViewBindings.findChildViewById(rootView, id);
      if (emptySpace == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.linAccount;
      LinearLayout linAccount = ViewBindings.findChildViewById(rootView, id);
      if (linAccount == null) {
        break missingId;
      }

      id = R.id.linCompany;
      LinearLayout linCompany = ViewBindings.findChildViewById(rootView, id);
      if (linCompany == null) {
        break missingId;
      }

      // The cast sits between the linCompany and txtAccount lookups. A non-CardView root that has
      // the first four children therefore fails with ClassCastException before the text views are
      // searched.
      CardView linRowRoot = (CardView) rootView;

      id = R.id.txtAccount;
      TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
      if (txtAccount == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtCompany;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtId;
      TextView txtId = ViewBindings.findChildViewById(rootView, id);
      if (txtId == null) {
        break missingId;
      }

      // txtServiceCharge and txtUtility are required like the rest; a layout without them cannot
      // be bound by this class.
      id = R.id.txtServiceCharge;
      TextView txtServiceCharge = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceCharge == null) {
        break missingId;
      }

      id = R.id.txtUtility;
      TextView txtUtility = ViewBindings.findChildViewById(rootView, id);
      if (txtUtility == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as linRowRoot, so both fields point at the same
      // CardView.
      return new ItemLasttransactionNewBinding((CardView) rootView, emptySpace, imgMenu, linAccount,
          linCompany, linRowRoot, txtAccount, txtAmount, txtCompany, txtDate, txtId,
          txtServiceCharge, txtUtility);
    }
    // getResourceName converts the stored int into the resource's full name for the message. id is
    // always set here, because every break follows an assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
