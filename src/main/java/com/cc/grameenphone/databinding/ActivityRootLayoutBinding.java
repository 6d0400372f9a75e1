/*
 * Declares the data binding for the root activity layout: a RelativeLayout root, a FrameLayout
 * container, and a footer LinearLayout with its TextView. Its static inflate and bind methods all
 * load or bind R.layout.activity_root_layout through ViewDataBinding. Because this class is
 * abstract, the object they return is an instance of a concrete subclass. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones that take one.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public abstract class ActivityRootLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activityRootFooter;

  @NonNull
  public final TextView activityRootFooterText;

  @NonNull
  public final FrameLayout activityRootLayoutContainer;

  @NonNull
  public final RelativeLayout rootLayout;

  public ActivityRootLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout activityRootFooter, TextView activityRootFooterText,
      FrameLayout activityRootLayoutContainer, RelativeLayout rootLayout) {
    // The local field count goes to ViewDataBinding, which sizes its table of observed fields from
    // it; the view fields arrive already resolved from the subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRootFooter = activityRootFooter;
    this.activityRootFooterText = activityRootFooterText;
    this.activityRootLayoutContainer = activityRootLayoutContainer;
    this.rootLayout = rootLayout;
  }

  @NonNull
  public static ActivityRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and builds the matching binding from it; root and
    // attachToRoot keep their usual LayoutInflater meaning.
    return ViewDataBinding.<ActivityRootLayoutBinding>inflateInternal(inflater, R.layout.activity_root_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRootLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRootLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path with no parent, so the root stays detached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityRootLayoutBinding>inflateInternal(inflater, R.layout.activity_root_layout, null, false, component);
  }

  public static ActivityRootLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRootLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the cast narrows the
    // ViewDataBinding it returns.
    return (ActivityRootLayoutBinding) bind(component, view, R.layout.activity_root_layout);
  }
}
