/*
 * Wraps the app_divider layout, whose root LinearLayout is the only view referenced, so binding
 * just casts the root.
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

public final class AppDividerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public AppDividerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout params, but the inflater never attaches; with attachToParent
    // true, a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.app_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppDividerBinding bind(@NonNull View rootView) {
    // Gives a named NullPointerException for a null view; a root that is not a LinearLayout fails
    // with ClassCastException below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AppDividerBinding((LinearLayout) rootView);
  }
}
