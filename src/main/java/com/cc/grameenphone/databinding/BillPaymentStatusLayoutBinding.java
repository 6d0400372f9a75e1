/*
 * View-binding holder for the bill payment status screen: a status image and label, three row
 * containers for amount, paid-on and transaction id, their text views, and two buttons for the
 * receipt and OK. inflate creates the layout unattached, adds it to the parent on request, and
 * passes it to bind. bind resolves eleven children by id in a fixed order, stopping at the first
 * absent one and throwing NullPointerException with its resource name. A returned binding
 * therefore has every field set, and its root is a LinearLayout.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class BillPaymentStatusLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout amountLayout;

  @NonNull
  public final ImageView billStatusImage;

  @NonNull
  public final Button btnBillReceipt;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final LinearLayout paidOnLayout;

  @NonNull
  public final TextView paidOnLevel;

  @NonNull
  public final LinearLayout transactionIdLayout;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBillStatus;

  @NonNull
  public final TextView txtPaidOn;

  @NonNull
  public final TextView txtTransId;

  /**
   * The arguments follow the same order in which bind resolves the views, so a new child must be
   * added consistently to the fields, this list and bind.
   */
  public BillPaymentStatusLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout amountLayout, @NonNull ImageView billStatusImage,
      @NonNull Button btnBillReceipt, @NonNull Button btnOk, @NonNull LinearLayout paidOnLayout,
      @NonNull TextView paidOnLevel, @NonNull LinearLayout transactionIdLayout,
      @NonNull TextView txtAmount, @NonNull TextView txtBillStatus, @NonNull TextView txtPaidOn,
      @NonNull TextView txtTransId) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.billStatusImage = billStatusImage;
    this.btnBillReceipt = btnBillReceipt;
    this.btnOk = btnOk;
    this.paidOnLayout = paidOnLayout;
    this.paidOnLevel = paidOnLevel;
    this.transactionIdLayout = transactionIdLayout;
    this.txtAmount = txtAmount;
    this.txtBillStatus = txtBillStatus;
    this.txtPaidOn = txtPaidOn;
    this.txtTransId = txtTransId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPaymentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPaymentStatusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the status layout itself rather than the parent.
    View root = inflater.inflate(R.layout.bill_payment_status_layout, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, despite the @Nullable mark.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillPaymentStatusLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The lookups run in argument order, and id always holds the current one. For example, if
    // paid_on_layout is missing, the first four lookups pass, and the message names paid_on_layout
    // even if later views are missing too.
    missingId: {
      id = R.id.amount_layout;
      LinearLayout amountLayout = ViewBindings.findChildViewById(rootView, id);
      if (amountLayout == null) {
        break missingId;
      }

      id = R.id.bill_status_image;
      ImageView billStatusImage = ViewBindings.findChildViewById(rootView, id);
      if (billStatusImage == null) {
        break missingId;
      }

      id = R.id.btn_bill_receipt;
      Button btnBillReceipt = ViewBindings.findChildViewById(rootView, id);
      if (btnBillReceipt == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      Button btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.paid_on_layout;
      LinearLayout paidOnLayout = ViewBindings.findChildViewById(rootView, id);
      if (paidOnLayout == null) {
        break missingId;
      }

      id = R.id.paid_on_level;
      // This lookup uses paid_on_level, which is separate from paid_on_layout.
      TextView paidOnLevel = ViewBindings.findChildViewById(rootView, id);
      if (paidOnLevel == null) {
        break missingId;
      }

      id = R.id.transaction_id_layout;
      LinearLayout transactionIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (transactionIdLayout == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txt_bill_status;
      TextView txtBillStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtBillStatus == null) {
        break missingId;
      }

      id = R.id.txtPaidOn;
      TextView txtPaidOn = ViewBindings.findChildViewById(rootView, id);
      if (txtPaidOn == null) {
        break missingId;
      }

      id = R.id.txtTransId;
      TextView txtTransId = ViewBindings.findChildViewById(rootView, id);
      if (txtTransId == null) {
        break missingId;
      }

      // Reached only when all eleven lookups return non-null; the root is cast to LinearLayout.
      return new BillPaymentStatusLayoutBinding((LinearLayout) rootView, amountLayout,
          billStatusImage, btnBillReceipt, btnOk, paidOnLayout, paidOnLevel, transactionIdLayout,
          txtAmount, txtBillStatus, txtPaidOn, txtTransId);
    }
    // Converts the failing id into its resource name so the error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
