/*
 * Binds the gpay_prepaid_display_row layout, a LinearLayout root with two TextViews,
 * tv_input_header and tv_input_value, into one holder. Both inflate overloads inflate the resource
 * and hand the root to bind, which looks up the children in order and fails on the first one
 * missing.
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

public final class GpayPrepaidDisplayRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tvInputHeader;

  @NonNull
  public final TextView tvInputValue;

  public GpayPrepaidDisplayRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInputHeader, @NonNull TextView tvInputValue) {
    this.rootView = rootView;
    this.tvInputHeader = tvInputHeader;
    this.tvInputValue = tvInputValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpayPrepaidDisplayRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpayPrepaidDisplayRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attaching, so the parent only supplies layout params. The
    // addView below does the attaching, and with a null parent and attachToParent true that call
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.gpay_prepaid_display_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpayPrepaidDisplayRowBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_input_header;
      TextView tvInputHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvInputHeader == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so if the header is found but the value view is not,
      // the error names tv_input_value rather than the header.
      id = R.id.tv_input_value;
      TextView tvInputValue = ViewBindings.findChildViewById(rootView, id);
      if (tvInputValue == null) {
        break missingId;
      }

      return new GpayPrepaidDisplayRowBinding((LinearLayout) rootView, tvInputHeader, tvInputValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
