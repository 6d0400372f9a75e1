/*
 * Wraps the layout R.layout.fragment_statement as typed references to its LinearLayout root and
 * eleven child views: btnEmail, btnNext, etAccNumber, mainLayout, five AudSpinner dropdowns,
 * tiAccNumber and txtRecords. Both inflate overloads inflate the layout and hand its root to bind,
 * and a caller can also call bind directly on a view tree it already holds. bind finds each child
 * by id once and passes them all to the constructor. As a result every public field is final and
 * set, and later code reads the fields instead of searching the tree again.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.aud.AudSpinner;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentStatementBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind fills it by casting the view it is given to
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditText etAccNumber;

  @NonNull
  public final NestedScrollView mainLayout;

  @NonNull
  public final AudSpinner spnAccount;

  @NonNull
  public final AudSpinner spnCompany;

  @NonNull
  public final AudSpinner spnFrom;

  @NonNull
  public final AudSpinner spnIndustry;

  @NonNull
  public final AudSpinner spnTo;

  @NonNull
  public final TextInputLayout tiAccNumber;

  @NonNull
  public final TextView txtRecords;

  /**
   * Stores the views exactly as given and checks none of them; bind is the path that makes sure
   * each argument was actually found.
   */
  public FragmentStatementBinding(@NonNull LinearLayout rootView, @NonNull Button btnEmail,
      @NonNull Button btnNext, @NonNull EditText etAccNumber, @NonNull NestedScrollView mainLayout,
      @NonNull AudSpinner spnAccount, @NonNull AudSpinner spnCompany, @NonNull AudSpinner spnFrom,
      @NonNull AudSpinner spnIndustry, @NonNull AudSpinner spnTo,
      @NonNull TextInputLayout tiAccNumber, @NonNull TextView txtRecords) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnNext = btnNext;
    this.etAccNumber = etAccNumber;
    this.mainLayout = mainLayout;
    this.spnAccount = spnAccount;
    this.spnCompany = spnCompany;
    this.spnFrom = spnFrom;
    this.spnIndustry = spnIndustry;
    this.spnTo = spnTo;
    this.tiAccNumber = tiAccNumber;
    this.txtRecords = txtRecords;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout params from a parent and stays
    // detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true; the parent only supplies
    // layout params, and attaching is done by addView below, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception is thrown after the root
    // has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStatementBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the view that was
    // not found, and only a full pass through all eleven lookups reaches the return. Because the
    // order is fixed, the first missing view in that order is the one reported: if both btnEmail
    // and txtRecords are absent, the error names btnEmail.
    missingId: {
      id = R.id.btnEmail;
      // findChildViewById searches the children of rootView, not the root itself, and returns null
      // when no child has the id or when rootView is not a ViewGroup.
      Button btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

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

      id = R.id.mainLayout;
      NestedScrollView mainLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLayout == null) {
        break missingId;
      }

      id = R.id.spnAccount;
      AudSpinner spnAccount = ViewBindings.findChildViewById(rootView, id);
      if (spnAccount == null) {
        break missingId;
      }

      id = R.id.spnCompany;
      AudSpinner spnCompany = ViewBindings.findChildViewById(rootView, id);
      if (spnCompany == null) {
        break missingId;
      }

      id = R.id.spnFrom;
      AudSpinner spnFrom = ViewBindings.findChildViewById(rootView, id);
      if (spnFrom == null) {
        break missingId;
      }

      id = R.id.spnIndustry;
      AudSpinner spnIndustry = ViewBindings.findChildViewById(rootView, id);
      if (spnIndustry == null) {
        break missingId;
      }

      id = R.id.spnTo;
      AudSpinner spnTo = ViewBindings.findChildViewById(rootView, id);
      if (spnTo == null) {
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

      // This cast throws ClassCastException if the view passed to bind is not a LinearLayout, even
      // when every child was found.
      return new FragmentStatementBinding((LinearLayout) rootView, btnEmail, btnNext, etAccNumber,
          mainLayout, spnAccount, spnCompany, spnFrom, spnIndustry, spnTo, tiAccNumber, txtRecords);
    }
    // Reached only through a break; getResourceName turns the numeric id of the missing view into
    // its resource name, so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means a caller never receives a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
