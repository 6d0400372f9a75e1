/*
 * Holds typed references to the views of the fragment_check_bill_status layout, so callers reach
 * them as fields rather than by id. inflate creates the layout and passes its root to bind. bind
 * finds thirteen required children one at a time, in a fixed order, and builds the binding only
 * when every one is present. Otherwise it throws with the resource name of the first id not found.
 * The root is cast to FrameLayout without a check, so the layout's root must be one.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.aud.AudSpinner;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentCheckBillStatusBinding implements ViewBinding {
      /**
       * The inflated layout root, returned by getRoot.
       */
      @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etAccNumber;

  @NonNull
  public final ImageView imgAccount;

  @NonNull
  public final LinearLayout linAccount;

  @NonNull
  public final LinearLayout listPeriod;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final RelativeLayout rlEditAccountNumber;

  @NonNull
  public final AudSpinner spnAccount;

  @NonNull
  public final AudSpinner spnBillNo;

  @NonNull
  public final AudSpinner spnCompany;

  @NonNull
  public final AudSpinner spnIndustry;

  @NonNull
  public final TextInputLayout tiAccNumber;

  @NonNull
  public final TextView txtRecords;

  /**
   * Stores the views as given, in the same order bind passes them; bind is the normal way to call
   * this, after it has checked each view.
   */
  public FragmentCheckBillStatusBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etAccNumber, @NonNull ImageView imgAccount,
      @NonNull LinearLayout linAccount, @NonNull LinearLayout listPeriod,
      @NonNull LinearLayout mainLayout, @NonNull RelativeLayout rlEditAccountNumber,
      @NonNull AudSpinner spnAccount, @NonNull AudSpinner spnBillNo,
      @NonNull AudSpinner spnCompany, @NonNull AudSpinner spnIndustry,
      @NonNull TextInputLayout tiAccNumber, @NonNull TextView txtRecords) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAccNumber = etAccNumber;
    this.imgAccount = imgAccount;
    this.linAccount = linAccount;
    this.listPeriod = listPeriod;
    this.mainLayout = mainLayout;
    this.rlEditAccountNumber = rlEditAccountNumber;
    this.spnAccount = spnAccount;
    this.spnBillNo = spnBillNo;
    this.spnCompany = spnCompany;
    this.spnIndustry = spnIndustry;
    this.tiAccNumber = tiAccNumber;
    this.txtRecords = txtRecords;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckBillStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout params are not applied and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckBillStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand, so parent still supplies layout params;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_check_bill_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckBillStatusBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id.
    int id;
    missingId: {
      // id is assigned before every lookup so the error path below can name it; when several views
      // are absent, the first in this order is reported.
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.etAccNumber;
      EditText etAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccNumber == null) {
        break missingId;
      }

      id = R.id.imgAccount;
      ImageView imgAccount = ViewBindings.findChildViewById(rootView, id);
      if (imgAccount == null) {
        break missingId;
      }

      id = R.id.linAccount;
      LinearLayout linAccount = ViewBindings.findChildViewById(rootView, id);
      if (linAccount == null) {
        break missingId;
      }

      id = R.id.listPeriod;
      LinearLayout listPeriod = ViewBindings.findChildViewById(rootView, id);
      if (listPeriod == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.rlEditAccountNumber;
      RelativeLayout rlEditAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlEditAccountNumber == null) {
        break missingId;
      }

      id = R.id.spnAccount;
      AudSpinner spnAccount = ViewBindings.findChildViewById(rootView, id);
      if (spnAccount == null) {
        break missingId;
      }

      id = R.id.spnBillNo;
      AudSpinner spnBillNo = ViewBindings.findChildViewById(rootView, id);
      if (spnBillNo == null) {
        break missingId;
      }

      id = R.id.spnCompany;
      AudSpinner spnCompany = ViewBindings.findChildViewById(rootView, id);
      if (spnCompany == null) {
        break missingId;
      }

      id = R.id.spnIndustry;
      AudSpinner spnIndustry = ViewBindings.findChildViewById(rootView, id);
      if (spnIndustry == null) {
        break missingId;
      }

      id = R.id.tiAccNumber;
      TextInputLayout tiAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (tiAccNumber == null) {
        break missingId;
      }

      // The field txtRecords maps to the underscored id txt_records, so renaming the field does
      // not change the id it looks up.
      id = R.id.txt_records;
      TextView txtRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtRecords == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view.
      return new FragmentCheckBillStatusBinding((FrameLayout) rootView, btnNext, etAccNumber,
          imgAccount, linAccount, listPeriod, mainLayout, rlEditAccountNumber, spnAccount,
          spnBillNo, spnCompany, spnIndustry, tiAccNumber, txtRecords);
    }
    // getResourceName turns the numeric id back into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
