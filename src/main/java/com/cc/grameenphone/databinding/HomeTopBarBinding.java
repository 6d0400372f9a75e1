/*
 * Abstract data-binding class for home_top_bar, holding its six child views as final fields.
 * Unlike the ViewBinding classes, it builds instances through ViewDataBinding.inflateInternal and
 * ViewDataBinding.bind, which create the concrete HomeTopBarBindingImpl. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one. In the end, every inflate and bind path reaches one of the two library calls,
 * each with R.layout.home_top_bar.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public abstract class HomeTopBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgOffer;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final AppCompatImageView searchServiceView;

  @NonNull
  public final AppCompatTextView txtAppNAme;

  @NonNull
  public final AppCompatTextView txtLogin;

  /**
   * _localFieldCount is how many observable fields the binding tracks; HomeTopBarBindingImpl
   * passes 0.
   */
  public HomeTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgOffer, TextView notificationBadge, LinearLayout searchLayout,
      AppCompatImageView searchServiceView, AppCompatTextView txtAppNAme,
      AppCompatTextView txtLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgOffer = imgOffer;
    this.notificationBadge = notificationBadge;
    this.searchLayout = searchLayout;
    this.searchServiceView = searchServiceView;
    this.txtAppNAme = txtAppNAme;
    this.txtLogin = txtLogin;
  }

  @NonNull
  public static HomeTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the component overload below, which inflates with a null parent and no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the two-argument form, but the parent and attach choice are passed through
    // unchanged.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal performs both the inflation and, when attachToParent is true, the attach, so
    // no explicit addView is needed here.
    return ViewDataBinding.<HomeTopBarBinding>inflateInternal(inflater, R.layout.home_top_bar, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static HomeTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixed null parent and false attach, so the result is always detached.
    return ViewDataBinding.<HomeTopBarBinding>inflateInternal(inflater, R.layout.home_top_bar, null, false, component);
  }

  public static HomeTopBarBinding bind(@NonNull View view) {
    // Delegates with the default component, the same one the inflate overloads use.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast, so
    // it must be a HomeTopBarBinding.
    return (HomeTopBarBinding)bind(component, view, R.layout.home_top_bar);
  }
}
