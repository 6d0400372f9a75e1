/*
 * Holds typed references to the views of the fragment_home layout and creates them either by
 * inflating that layout or by binding a view that is already inflated. Every inflate overload ends
 * in ViewDataBinding.inflateInternal with R.layout.fragment_home, and every bind overload ends in
 * ViewDataBinding.bind. The concrete subclass chosen by the data binding library then fills the
 * five final fields through the constructor. Three of those fields are bindings of included
 * layouts rather than views.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final BalanceCardBinding balanceCard;

  @NonNull
  public final RecyclerView categoryRecyclerview;

  @NonNull
  public final EmergencyBannerLayoutBinding emergencyLayout;

  @NonNull
  public final NestedScrollView topScrollview;

  @NonNull
  public final HomeTopBarBinding topbar;

  /**
   * Receives views the subclass has already located; _localFieldCount is the number of observable
   * slots the base class tracks for change notifications.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BalanceCardBinding balanceCard, RecyclerView categoryRecyclerview,
      EmergencyBannerLayoutBinding emergencyLayout, NestedScrollView topScrollview,
      HomeTopBarBinding topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceCard = balanceCard;
    this.categoryRecyclerview = categoryRecyclerview;
    this.emergencyLayout = emergencyLayout;
    this.topScrollview = topScrollview;
    this.topbar = topbar;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls through to the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind looks up the binding registered for R.layout.fragment_home, and the result is
    // cast to this type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
