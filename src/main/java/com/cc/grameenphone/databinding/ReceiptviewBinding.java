/*
 * Wraps the inflated receipt layout and holds direct references to its child views. The inflate
 * overloads build the view tree from the layout resource without attaching it, optionally add it
 * to a parent, and then hand the root to bind. bind finds each required child by id and passes
 * them all to the constructor. If any required view cannot be found, bind stops at the first
 * missing one and throws with that view's resource name, so bind reaches the constructor only with
 * every view present.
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
import com.cc.grameenphone.helpers.views.ZigzagView;

public final class ReceiptviewBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; the same object is also stored in
   * receiptContainer.
   */
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout accountLayout;

  @NonNull
  public final LinearLayout billAmountLayout;

  @NonNull
  public final TextView billAmountLevel;

  @NonNull
  public final LinearLayout billNoLayout;

  @NonNull
  public final LinearLayout btnEmail;

  @NonNull
  public final LinearLayout btnSave;

  @NonNull
  public final LinearLayout btnShare;

  @NonNull
  public final LinearLayout companyLayout;

  @NonNull
  public final LinearLayout customerNoLayout;

  @NonNull
  public final LinearLayout dateLayout;

  @NonNull
  public final LinearLayout meterNoLayout;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it is the same
   * LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout receiptContainer;

  /**
   * Typed as ZigzagView and found under the receiptView id; if the view under that id is of
   * another class, the cast in bind fails.
   */
  @NonNull
  public final ZigzagView receiptView;

  @NonNull
  public final LinearLayout serviceChargeLayout;

  @NonNull
  public final TextView serviceChargeNeededTxt;

  @NonNull
  public final TextView serviceChargeTxt;

  @NonNull
  public final LinearLayout totalAmountLayout;

  @NonNull
  public final TextView totalAmountTxt;

  @NonNull
  public final TextView tvServiceChargeTitle;

  @NonNull
  public final LinearLayout txnIdLayout;

  @NonNull
  public final TextView txtAccountNo;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtBillNo;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtCustomerNo;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtMeterNo;

  @NonNull
  public final TextView txtTxtId;

  /**
   * Only stores the references; all lookups and null checks happen in bind, so a caller building
   * an instance directly must supply every view itself.
   */
  public ReceiptviewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountLayout,
      @NonNull LinearLayout billAmountLayout, @NonNull TextView billAmountLevel,
      @NonNull LinearLayout billNoLayout, @NonNull LinearLayout btnEmail,
      @NonNull LinearLayout btnSave, @NonNull LinearLayout btnShare,
      @NonNull LinearLayout companyLayout, @NonNull LinearLayout customerNoLayout,
      @NonNull LinearLayout dateLayout, @NonNull LinearLayout meterNoLayout,
      @NonNull LinearLayout receiptContainer, @NonNull ZigzagView receiptView,
      @NonNull LinearLayout serviceChargeLayout, @NonNull TextView serviceChargeNeededTxt,
      @NonNull TextView serviceChargeTxt, @NonNull LinearLayout totalAmountLayout,
      @NonNull TextView totalAmountTxt, @NonNull TextView tvServiceChargeTitle,
      @NonNull LinearLayout txnIdLayout, @NonNull TextView txtAccountNo, @NonNull TextView txtAmount,
      @NonNull TextView txtBillNo, @NonNull TextView txtCompanyName, @NonNull TextView txtCustomerNo,
      @NonNull TextView txtDate, @NonNull TextView txtMeterNo, @NonNull TextView txtTxtId) {
    this.rootView = rootView;
    this.accountLayout = accountLayout;
    this.billAmountLayout = billAmountLayout;
    this.billAmountLevel = billAmountLevel;
    this.billNoLayout = billNoLayout;
    this.btnEmail = btnEmail;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.companyLayout = companyLayout;
    this.customerNoLayout = customerNoLayout;
    this.dateLayout = dateLayout;
    this.meterNoLayout = meterNoLayout;
    this.receiptContainer = receiptContainer;
    this.receiptView = receiptView;
    this.serviceChargeLayout = serviceChargeLayout;
    this.serviceChargeNeededTxt = serviceChargeNeededTxt;
    this.serviceChargeTxt = serviceChargeTxt;
    this.totalAmountLayout = totalAmountLayout;
    this.totalAmountTxt = totalAmountTxt;
    this.tvServiceChargeTitle = tvServiceChargeTitle;
    this.txnIdLayout = txnIdLayout;
    this.txtAccountNo = txtAccountNo;
    this.txtAmount = txtAmount;
    this.txtBillNo = txtBillNo;
    this.txtCompanyName = txtCompanyName;
    this.txtCustomerNo = txtCustomerNo;
    this.txtDate = txtDate;
    this.txtMeterNo = txtMeterNo;
    this.txtTxtId = txtTxtId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that bind received, narrowed from View to the layout's root
    // type.
    return rootView;
  }

  @NonNull
  public static ReceiptviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiptviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the inflater returns the layout's own root
    // rather than the parent. parent is still passed so that its layout parameters are applied to
    // the root.
    View root = inflater.inflate(R.layout.receiptview, parent, false);
    // Attaching happens here by hand, before binding; parent is dereferenced, so it must be
    // non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only below the view it is given, so the result is the same whether or not the
    // root was just attached.
    return bind(root);
  }

  @NonNull
  public static ReceiptviewBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported
    int id;
    // The labelled block lets each failed lookup break out with id still holding the id being
    // searched, and the message after the block reports that id. Lookups run in a fixed order, so
    // when several views are missing only the first in this order is named.
    missingId: {
      // For example, if account_layout is absent the block is left right here and the exception
      // names that resource, without checking any later view.
      id = R.id.account_layout;
      LinearLayout accountLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountLayout == null) {
        break missingId;
      }

      id = R.id.bill_amount_layout;
      LinearLayout billAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (billAmountLayout == null) {
        break missingId;
      }

      id = R.id.bill_amount_level;
      TextView billAmountLevel = ViewBindings.findChildViewById(rootView, id);
      if (billAmountLevel == null) {
        break missingId;
      }

      id = R.id.bill_no_layout;
      LinearLayout billNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (billNoLayout == null) {
        break missingId;
      }

      id = R.id.btn_email;
      LinearLayout btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnSave;
      LinearLayout btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btn_share;
      LinearLayout btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.company_layout;
      LinearLayout companyLayout = ViewBindings.findChildViewById(rootView, id);
      if (companyLayout == null) {
        break missingId;
      }

      id = R.id.customer_no_layout;
      LinearLayout customerNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (customerNoLayout == null) {
        break missingId;
      }

      id = R.id.date_layout;
      LinearLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.meter_no_layout;
      LinearLayout meterNoLayout = ViewBindings.findChildViewById(rootView, id);
      if (meterNoLayout == null) {
        break missingId;
      }

      // The root itself is cast, not searched for, so a layout whose root is not a LinearLayout
      // fails here with a ClassCastException instead of the missing-view exception.
      LinearLayout receiptContainer = (LinearLayout) rootView;

      id = R.id.receiptView;
      ZigzagView receiptView = ViewBindings.findChildViewById(rootView, id);
      if (receiptView == null) {
        break missingId;
      }

      id = R.id.service_charge_layout;
      LinearLayout serviceChargeLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeLayout == null) {
        break missingId;
      }

      id = R.id.service_charge_needed_txt;
      TextView serviceChargeNeededTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeNeededTxt == null) {
        break missingId;
      }

      id = R.id.service_charge_txt;
      TextView serviceChargeTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargeTxt == null) {
        break missingId;
      }

      id = R.id.total_amount_layout;
      LinearLayout totalAmountLayout = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountLayout == null) {
        break missingId;
      }

      id = R.id.total_amount_txt;
      TextView totalAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (totalAmountTxt == null) {
        break missingId;
      }

      id = R.id.tv_service_charge_title;
      TextView tvServiceChargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceChargeTitle == null) {
        break missingId;
      }

      id = R.id.txn_id_layout;
      LinearLayout txnIdLayout = ViewBindings.findChildViewById(rootView, id);
      if (txnIdLayout == null) {
        break missingId;
      }

      id = R.id.txtAccountNo;
      TextView txtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNo == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtBillNo;
      TextView txtBillNo = ViewBindings.findChildViewById(rootView, id);
      if (txtBillNo == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtCustomerNo;
      TextView txtCustomerNo = ViewBindings.findChildViewById(rootView, id);
      if (txtCustomerNo == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtMeterNo;
      TextView txtMeterNo = ViewBindings.findChildViewById(rootView, id);
      if (txtMeterNo == null) {
        break missingId;
      }

      id = R.id.txtTxtId;
      TextView txtTxtId = ViewBindings.findChildViewById(rootView, id);
      if (txtTxtId == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is passed twice, once as rootView and
      // once as receiptContainer.
      return new ReceiptviewBinding((LinearLayout) rootView, accountLayout, billAmountLayout,
          billAmountLevel, billNoLayout, btnEmail, btnSave, btnShare, companyLayout,
          customerNoLayout, dateLayout, meterNoLayout, receiptContainer, receiptView,
          serviceChargeLayout, serviceChargeNeededTxt, serviceChargeTxt, totalAmountLayout,
          totalAmountTxt, tvServiceChargeTitle, txnIdLayout, txtAccountNo, txtAmount, txtBillNo,
          txtCompanyName, txtCustomerNo, txtDate, txtMeterNo, txtTxtId);
    }
    // Turns the numeric id into its full resource name (package, type and entry) so the message is
    // readable; this needs the view's Resources to contain that id.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException because a required view lookup returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
