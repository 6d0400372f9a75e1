/*
 * Wraps a view tree inflated from R.layout.item_pending_bill, holding typed references to its
 * LinearLayout root and seven required children. Control runs inflate then bind then the
 * constructor. bind resolves billMonthSec, btnPay, linViewDetails and the four text views in order
 * and stops at the first missing one with a NullPointerException that names it. linRowRoot is the
 * root itself, not a child lookup, so rootView and linRowRoot are one LinearLayout. All fields are
 * final and set only in the constructor.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ItemPendingBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout billMonthSec;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final LinearLayout linRowRoot;

  @NonNull
  public final LinearLayout linViewDetails;

  @NonNull
  public final TextView txtBillMonth;

  @NonNull
  public final TextView txtBillNo;

  @NonNull
  public final TextView txtDueOn;

  @NonNull
  public final TextView txtTotal;

  public ItemPendingBillBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billMonthSec, @NonNull Button btnPay, @NonNull LinearLayout linRowRoot,
      @NonNull LinearLayout linViewDetails, @NonNull TextView txtBillMonth,
      @NonNull TextView txtBillNo, @NonNull TextView txtDueOn, @NonNull TextView txtTotal) {
    this.rootView = rootView;
    this.billMonthSec = billMonthSec;
    this.btnPay = btnPay;
    this.linRowRoot = linRowRoot;
    this.linViewDetails = linViewDetails;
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
  public static ItemPendingBillBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root gets no layout params from a container and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPendingBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent shape the layout params while leaving the
    // add to the line below. That add needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_pending_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPendingBillBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // Each lookup stores its id before searching, so the id left after a break is the one that
      // failed. For example, with only txtDueOn absent, the message carries the resource name of
      // R.id.txtDueOn.
      id = R.id.bill_month_sec;
      LinearLayout billMonthSec = ViewBindings.findChildViewById(rootView, id);
      if (billMonthSec == null) {
        break missingId;
      }

      id = R.id.btnPay;
      // findChildViewById is generic, so a view under this id that is not a Button fails with
      // ClassCastException on this assignment, not through the missing-view path.
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      // The cast sits after two lookups, so a missing bill_month_sec or btnPay is reported before
      // a non-LinearLayout root would fail here.
      LinearLayout linRowRoot = (LinearLayout) rootView;

      id = R.id.linViewDetails;
      LinearLayout linViewDetails = ViewBindings.findChildViewById(rootView, id);
      if (linViewDetails == null) {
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

      // The root is cast again, giving rootView the same object already stored in linRowRoot.
      return new ItemPendingBillBinding((LinearLayout) rootView, billMonthSec, btnPay, linRowRoot,
          linViewDetails, txtBillMonth, txtBillNo, txtDueOn, txtTotal);
    }
    // getResourceName gives a package:type/entry string, which is appended to the fixed prefix
    // before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
