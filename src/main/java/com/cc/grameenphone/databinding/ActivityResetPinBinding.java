/*
 * Wraps the reset PIN screen, whose layout root is a ConstraintLayout that also serves as the
 * fragment container. bind makes no child lookups: it checks the view for null and casts it, so
 * both fields refer to the same object.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cc.grameenphone.R;

public final class ActivityResetPinBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout fragmentContainer;

  public ActivityResetPinBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and only added to the parent when asked, so the inflated view,
    // not the parent, reaches bind.
    View root = inflater.inflate(R.layout.activity_reset_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResetPinBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming the parameter, even though the
    // annotation marks it non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The container is the root itself; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout fragmentContainer = (ConstraintLayout) rootView;

    return new ActivityResetPinBinding((ConstraintLayout) rootView, fragmentContainer);
  }
}
