/*
 * Binds the beneficiary_item row, whose root LinearLayout doubles as llViewBillReceipt and holds
 * one RadioButton found by id. inflate creates the row, attaches it to parent only on request and
 * passes it to bind. bind throws with the id's resource name if the radio button is absent.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class BeneficiaryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout llViewBillReceipt;

  @NonNull
  public final RadioButton rbSelected;

  /**
   * Callers pass the row root twice, as rootView and as llViewBillReceipt.
   */
  public BeneficiaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llViewBillReceipt, @NonNull RadioButton rbSelected) {
    this.rootView = rootView;
    this.llViewBillReceipt = llViewBillReceipt;
    this.rbSelected = rbSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeneficiaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.beneficiary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeneficiaryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-id exception.
      LinearLayout llViewBillReceipt = (LinearLayout) rootView;

      id = R.id.rb_selected;
      RadioButton rbSelected = ViewBindings.findChildViewById(rootView, id);
      if (rbSelected == null) {
        break missingId;
      }

      // rootView and llViewBillReceipt receive the same object.
      return new BeneficiaryItemBinding((LinearLayout) rootView, llViewBillReceipt, rbSelected);
    }
    // Reached only when rb_selected is missing, since that is the single lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
