/*
 * Declares the typed view fields for the emergency_banner_layout data-binding layout, plus the
 * static entry points that create a binding for it. Each inflate overload fills in missing
 * arguments, taking the default component from DataBindingUtil when none is given. Each ends in
 * ViewDataBinding.inflateInternal, which inflates the layout and returns its binding. The bind
 * overloads do the same for a view that already exists, going through ViewDataBinding's static
 * bind with the same layout id.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public abstract class EmergencyBannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeEmergency;

  @NonNull
  public final LinearLayout emergencyBannerLayout;

  @NonNull
  public final AppCompatTextView emergencyTxt;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks; the three views
   * are stored as passed.
   */
  public EmergencyBannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView closeEmergency, LinearLayout emergencyBannerLayout,
      AppCompatTextView emergencyTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeEmergency = closeEmergency;
    this.emergencyBannerLayout = emergencyBannerLayout;
    this.emergencyTxt = emergencyTxt;
  }

  @NonNull
  public static EmergencyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which uses no parent and does no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmergencyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the same path using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmergencyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.emergency_banner_layout and binds it. The root and
    // attachToRoot arguments are passed through unchanged.
    return ViewDataBinding.<EmergencyBannerLayoutBinding>inflateInternal(inflater, R.layout.emergency_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmergencyBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmergencyBannerLayoutBinding>inflateInternal(inflater, R.layout.emergency_banner_layout, null, false, component);
  }

  public static EmergencyBannerLayoutBinding bind(@NonNull View view) {
    // Supplies the default component for an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmergencyBannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from emergency_banner_layout, because the lookup is keyed
    // by that layout id.
    return (EmergencyBannerLayoutBinding)bind(component, view, R.layout.emergency_banner_layout);
  }
}
