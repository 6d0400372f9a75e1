/*
 * Wraps the home_manage_widget_item layout, whose root LinearLayout is itself manageWidgetLayout,
 * so bind does no child lookups and only casts the root. Both inflate overloads end in bind.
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

public final class HomeManageWidgetItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout manageWidgetLayout;

  public HomeManageWidgetItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout manageWidgetLayout) {
    this.rootView = rootView;
    this.manageWidgetLayout = manageWidgetLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeManageWidgetItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeManageWidgetItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.home_manage_widget_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeManageWidgetItemBinding bind(@NonNull View rootView) {
    // Guards against null explicitly, because the casts below would accept it and return a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException here.
    LinearLayout manageWidgetLayout = (LinearLayout) rootView;

    return new HomeManageWidgetItemBinding((LinearLayout) rootView, manageWidgetLayout);
  }
}
