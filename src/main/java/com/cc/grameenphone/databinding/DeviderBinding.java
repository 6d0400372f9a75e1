/*
 * Declares the typed entry points for the devider layout in the data binding library. Every
 * overload resolves to ViewDataBinding.inflateInternal or bind with R.layout.devider. The
 * overloads without a component fill it in from DataBindingUtil.getDefaultComponent(). The class
 * is abstract and declares no views or variables of its own.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public abstract class DeviderBinding extends ViewDataBinding {
  /**
   * Passes the component, the root and the count of observed local fields straight to
   * ViewDataBinding.
   */
  public DeviderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Deprecated
  @NonNull
  public static DeviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviderBinding>inflateInternal(inflater, R.layout.devider, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DeviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviderBinding>inflateInternal(inflater, R.layout.devider, null, false, component);
  }

  @Deprecated
  public static DeviderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.devider.
    return (DeviderBinding)bind(component, view, R.layout.devider);
  }

  @NonNull
  public static DeviderBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads forward to the deprecated ones with the default component, so
    // both paths share one implementation.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DeviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DeviderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
