/*
 * Wraps the gpaydropdown layout, whose root is a single Spinner, so bind only casts the root and
 * stores it twice. Inflating through either overload ends in bind.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.grameenphone.R;

public final class GpaydropdownBinding implements ViewBinding {
  @NonNull
  public final Spinner rootView;

  /**
   * Same Spinner as rootView.
   */
  @NonNull
  public final Spinner spnDropdown;

  public GpaydropdownBinding(@NonNull Spinner rootView, @NonNull Spinner spnDropdown) {
    this.rootView = rootView;
    this.spnDropdown = spnDropdown;
  }

  @Override
  @NonNull
  public Spinner getRoot() {
    return rootView;
  }

  @NonNull
  public static GpaydropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpaydropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gpaydropdown, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpaydropdownBinding bind(@NonNull View rootView) {
    // Checked explicitly because the casts below accept null and no other call would fail; without
    // it, a binding with null fields would be returned.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    Spinner spnDropdown = (Spinner) rootView;

    return new GpaydropdownBinding((Spinner) rootView, spnDropdown);
  }
}
