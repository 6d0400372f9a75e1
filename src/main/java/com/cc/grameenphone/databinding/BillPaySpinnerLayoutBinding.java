/*
 * View-binding holder for a layout whose root is a single TextView with no child views, so bind
 * only checks for null and casts.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.grameenphone.R;

public final class BillPaySpinnerLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public BillPaySpinnerLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPaySpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPaySpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached, then adds the view itself when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bill_pay_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillPaySpinnerLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, an explicit null check is the only validation of the
    // argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a TextView.
    return new BillPaySpinnerLayoutBinding((TextView) rootView);
  }
}
