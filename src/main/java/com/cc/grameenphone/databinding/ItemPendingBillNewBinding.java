/*
 * Wraps a view tree inflated from R.layout.item_pending_bill_new, holding typed references to its
 * LinearLayout root and seven required children. inflate builds the tree and passes it to bind.
 * bind resolves the children in a fixed order and either constructs the holder or throws
 * NullPointerException for the first absent id. Here btnPay is held as a TextView and payLayout as
 * a LinearLayout. rootView and linRowRoot always refer to the same root object.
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

public final class ItemPendingBillNewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout billMonthSec;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final LinearLayout linRowRoot;

  @NonNull
  public final LinearLayout payLayout;

  @NonNull
  public final TextView txtBillMonth;

  @NonNull
  public final TextView txtBillNo;

  @NonNull
  public final TextView txtDueOn;

  @NonNull
  public final TextView txtTotal;

  public ItemPendingBillNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billMonthSec, @NonNull TextView btnPay,
      @NonNull LinearLayout linRowRoot, @NonNull LinearLayout payLayout,
      @NonNull TextView txtBillMonth, @NonNull TextView txtBillNo, @NonNull TextView txtDueOn,
      @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.billMonthSec = billMonthSec;
    this.btnPay = btnPay;
    this.linRowRoot = linRowRoot;
    this.payLayout = payLayout;
    this.txtBillMonth = txtBillMonth;
    this.txtBillNo = txtBillNo;
    this.txtDueOn = txtDueOn;
    this.txtTotal = txtTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPendingBillNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not converted into layout params, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingBillNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is done by hand rather than by the inflater, so attachToParent true with a null
    // parent ends in NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_pending_bill_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingBillNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the first missing id. For
      // example, if pay_layout and txtTotal are both absent, the message names pay_layout.
      id = R.id.bill_month_sec;
      LinearLayout billMonthSec = ViewBindings.findChildViewById(rootView, id);
      if (billMonthSec == null) {
        break missingId;
      }

      id = R.id.btnPay;
      // Because findChildViewById returns a generic type, the TextView type is enforced only by
      // the cast on this assignment. A view of another type under this id raises
      // ClassCastException here.
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The root is cast after two lookups, so a missing bill_month_sec or btnPay is reported
      // before a wrong root type could fail.
      LinearLayout linRowRoot = (LinearLayout) rootView;

      id = R.id.pay_layout;
      LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.txtBillMonth;
      TextView txtBillMonth = ViewBindings.findChildViewById(rootView, id);
      if (txtBillMonth == null) {
        break missingId;
      }

      id = R.id.txtBillNo;
      TextView txtBillNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBillNo == null) {
        break missingId;
      }

      id = R.id.txtDueOn;
      TextView txtDueOn = ViewBindings.findChildViewById(rootView, id);
      if (txtDueOn == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
      if (txtTotal == null) {
        break missingId;
      }

      // rootView is cast from the same object as linRowRoot, so both fields hold one LinearLayout.
      return new ItemPendingBillNewBinding((LinearLayout) rootView, billMonthSec, btnPay, linRowRoot,
          payLayout, txtBillMonth, txtBillNo, txtDueOn, txtTotal);
    }
    // This runs only after a break, when id names a child that was not found. The exception
    // message is the fixed prefix plus its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
