/*
 * Declares the data-binding class for prepaid_topbar, an abstract ViewDataBinding that keeps final
 * references to two image views and two text views set through the constructor. Each inflate and
 * bind overload ends in ViewDataBinding's inflateInternal or bind with the layout id. When the
 * caller gives no component, DataBindingUtil's default component is used.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public abstract class PrepaidTopbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView menuImage;

  @NonNull
  public final AppCompatTextView txtAppNAme;

  @NonNull
  public final AppCompatTextView txtLogin;

  /**
   * The child views arrive already resolved, and the superclass receives the binding component,
   * root and _localFieldCount unchanged.
   */
  public PrepaidTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView menuImage,
      AppCompatTextView txtAppNAme, AppCompatTextView txtLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.menuImage = menuImage;
    this.txtAppNAme = txtAppNAme;
    this.txtLogin = txtLogin;
  }

  @NonNull
  public static PrepaidTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which passes a null parent and false, so the root is
    // neither attached nor given parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrepaidTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PrepaidTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrepaidTopbarBinding>inflateInternal(inflater, R.layout.prepaid_topbar, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PrepaidTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrepaidTopbarBinding>inflateInternal(inflater, R.layout.prepaid_topbar, null, false, component);
  }

  public static PrepaidTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrepaidTopbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id along with the view and component, and casts the returned
    // ViewDataBinding down to this type.
    return (PrepaidTopbarBinding)bind(component, view, R.layout.prepaid_topbar);
  }
}
