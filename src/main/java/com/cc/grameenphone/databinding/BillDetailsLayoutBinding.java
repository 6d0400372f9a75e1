/*
 * View-binding holder for the bill details card: a close button, a pay label, and text views for
 * account, amount, bill month, bill number, company and due date. inflate builds the layout and
 * hands the new root to bind. bind resolves each child by id in a fixed order and throws
 * NullPointerException naming the first id it cannot find, so a returned binding has every field
 * non-null. The root must be a CardView, because bind casts it.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class BillDetailsLayoutBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final TextView paybtn;

  @NonNull
  public final TextView txtAccount;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBillMonth;

  @NonNull
  public final TextView txtBillNo;

  @NonNull
  public final TextView txtCompany;

  @NonNull
  public final TextView txtDueOn;

  public BillDetailsLayoutBinding(@NonNull CardView rootView, @NonNull Button btnClose,
      @NonNull TextView paybtn, @NonNull TextView txtAccount, @NonNull TextView txtAmount,
      @NonNull TextView txtBillMonth, @NonNull TextView txtBillNo, @NonNull TextView txtCompany,
      @NonNull TextView txtDueOn) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.paybtn = paybtn;
    this.txtAccount = txtAccount;
    this.txtAmount = txtAmount;
    this.txtBillMonth = txtBillMonth;
    this.txtBillNo = txtBillNo;
    this.txtCompany = txtCompany;
    this.txtDueOn = txtDueOn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillDetailsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the returned view is the new
    // card rather than the parent; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.bill_details_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null despite its @Nullable mark, or this
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillDetailsLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // Each id is stored in id before its lookup, so after a break id names the view that failed.
    // For example, if txtAmount is absent, btnClose, paybtn and txtAccount succeed and the message
    // reports txtAmount.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.paybtn;
      TextView paybtn = ViewBindings.findChildViewById(rootView, id);
      if (paybtn == null) {
        break missingId;
      }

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

      id = R.id.txtCompany;
      TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
      if (txtCompany == null) {
        break missingId;
      }

      id = R.id.txtDueOn;
      TextView txtDueOn = ViewBindings.findChildViewById(rootView, id);
      if (txtDueOn == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the cast throws ClassCastException if the
      // root is not a CardView.
      return new BillDetailsLayoutBinding((CardView) rootView, btnClose, paybtn, txtAccount,
          txtAmount, txtBillMonth, txtBillNo, txtCompany, txtDueOn);
    }
    // getResourceName turns the numeric id into its package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
