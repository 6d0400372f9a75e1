/*
 * Holds typed references to the views of the fragment_assoc layout, so callers don't look them up
 * by id. inflate creates the layout and hands its root to bind. bind finds each required child in
 * turn and either returns a binding holding all eight or throws, naming the first id it could not
 * find. The root must be a FrameLayout, since bind casts it without a check.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.aud.AudSpinner;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentAssocBinding implements ViewBinding {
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
  public final LinearLayout listPeriod;

  @NonNull
  public final RelativeLayout rlEditAccountNumber;

  @NonNull
  public final AudSpinner spnBillNo;

  @NonNull
  public final AudSpinner spnCompany;

  @NonNull
  public final AudSpinner spnIndustry;

  @NonNull
  public final TextInputLayout tiAccNumber;

  public FragmentAssocBinding(@NonNull FrameLayout rootView, @NonNull Button btnNext,
      @NonNull EditText etAccNumber, @NonNull LinearLayout listPeriod,
      @NonNull RelativeLayout rlEditAccountNumber, @NonNull AudSpinner spnBillNo,
      @NonNull AudSpinner spnCompany, @NonNull AudSpinner spnIndustry,
      @NonNull TextInputLayout tiAccNumber) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etAccNumber = etAccNumber;
    this.listPeriod = listPeriod;
    this.rlEditAccountNumber = rlEditAccountNumber;
    this.spnBillNo = spnBillNo;
    this.spnCompany = spnCompany;
    this.spnIndustry = spnIndustry;
    this.tiAccNumber = tiAccNumber;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssocBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params declared on the XML root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view by hand, so parent still supplies layout
    // params; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_assoc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssocBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block to the error below, with its id.
    int id;
    missingId: {
      // id is set before each lookup so the error path can report it; when several views are
      // absent, the order of checks decides which one is named.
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

      id = R.id.listPeriod;
      LinearLayout listPeriod = ViewBindings.findChildViewById(rootView, id);
      if (listPeriod == null) {
        break missingId;
      }

      id = R.id.rlEditAccountNumber;
      RelativeLayout rlEditAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlEditAccountNumber == null) {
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

      // Reached only when all eight lookups found a view.
      return new FragmentAssocBinding((FrameLayout) rootView, btnNext, etAccNumber, listPeriod,
          rlEditAccountNumber, spnBillNo, spnCompany, spnIndustry, tiAccNumber);
    }
    // getResourceName turns the numeric id back into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
