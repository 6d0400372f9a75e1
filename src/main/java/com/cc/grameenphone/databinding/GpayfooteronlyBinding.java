/*
 * Wraps the gpayfooteronly layout and exposes only its LinearLayout root, since bind looks up no
 * children. The inflate overloads load the resource and return bind's cast of the root.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.grameenphone.R;

public final class GpayfooteronlyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public GpayfooteronlyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpayfooteronlyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpayfooteronlyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gpayfooteronly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpayfooteronlyBinding bind(@NonNull View rootView) {
    // This is the only guard against a null root, as the cast below would pass null through into
    // the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new GpayfooteronlyBinding((LinearLayout) rootView);
  }
}
