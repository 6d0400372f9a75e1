/*
 * Holds typed references to the views of the fragment_prepaid_tokens layout, whose root is a
 * FrameLayout. Inflation always goes through bind, which resolves seven required children by id.
 * They include two AudSpinner views and a TextInputLayout. The binding is constructed only when
 * all seven are present; otherwise a NullPointerException names the first id that was not found.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.aud.AudSpinner;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentPrepaidTokensBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to FrameLayout, so a layout with another root
   * type fails there.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAccNumber;

  @NonNull
  public final LinearLayout mainLayout;

  @NonNull
  public final AudSpinner spnCompany;

  @NonNull
  public final AudSpinner spnIndustry;

  @NonNull
  public final TextInputLayout tiAccNumber;

  @NonNull
  public final TextView txtRecords;

  public FragmentPrepaidTokensBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAccNumber, @NonNull LinearLayout mainLayout,
      @NonNull AudSpinner spnCompany, @NonNull AudSpinner spnIndustry,
      @NonNull TextInputLayout tiAccNumber, @NonNull TextView txtRecords) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAccNumber = etAccNumber;
    this.mainLayout = mainLayout;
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
  public static FragmentPrepaidTokensBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot() in a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPrepaidTokensBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root; a non-null parent only
    // supplies layout params at this step.
    View root = inflater.inflate(R.layout.fragment_prepaid_tokens, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, since it is dereferenced here.
      parent.addView(root);
    }
    // If bind throws, root has already been added to parent when attachToParent was true.
    return bind(root);
  }

  @NonNull
  public static FragmentPrepaidTokensBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The check order fixes which id is reported: with both spnCompany and txt_records absent,
      // the message names spnCompany because it is tested first.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAccNumber;
      EditText etAccNumber = ViewBindings.findChildViewById(rootView, id);
      if (etAccNumber == null) {
        break missingId;
      }

      id = R.id.mainLayout;
      LinearLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.spnCompany;
      // The lookup is typed by the local variable, so a view with this id of an unrelated class
      // fails with ClassCastException rather than the missing-view error.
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

      id = R.id.txt_records;
      TextView txtRecords = ViewBindings.findChildViewById(rootView, id);
      if (txtRecords == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view.
      return new FragmentPrepaidTokensBinding((FrameLayout) rootView, btnSubmit, etAccNumber,
          mainLayout, spnCompany, spnIndustry, tiAccNumber, txtRecords);
    }
    // Converts the failing numeric id into its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
