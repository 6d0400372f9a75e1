/*
 * Declares typed fields for the layout R.layout.fragment_wallet_cash_choose_option on top of
 * ViewDataBinding: gridImage, listImage, walletList, and the nested bindings stepView and topbar.
 * The class is abstract, so callers obtain instances only through its static inflate and bind
 * methods, which hand the layout id to ViewDataBinding's helpers. Each public overload without a
 * component argument supplies DataBindingUtil.getDefaultComponent() and calls the matching
 * deprecated overload that takes one.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;

public abstract class FragmentWalletCashChooseOptionBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView gridImage;

  @NonNull
  public final AppCompatImageView listImage;

  /**
   * A binding object for the included layout; its views are reached through this object, not
   * through direct fields of this class.
   */
  @NonNull
  public final StepViewBinding stepView;

  @NonNull
  public final WalletInputTopBarBinding topbar;

  @NonNull
  public final RecyclerView walletList;

  /**
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding's constructor, and the
   * remaining arguments are stored as given.
   */
  public FragmentWalletCashChooseOptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView gridImage, AppCompatImageView listImage,
      StepViewBinding stepView, WalletInputTopBarBinding topbar, RecyclerView walletList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gridImage = gridImage;
    this.listImage = listImage;
    this.stepView = stepView;
    this.topbar = topbar;
    this.walletList = walletList;
  }

  @NonNull
  public static FragmentWalletCashChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies the default component held by DataBindingUtil, so callers need not pass one.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentWalletCashChooseOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentWalletCashChooseOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentWalletCashChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout by its id and returns the binding for it, attaching to
    // parent only when attachToParent is true.
    return ViewDataBinding.<FragmentWalletCashChooseOptionBinding>inflateInternal(inflater, R.layout.fragment_wallet_cash_choose_option, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentWalletCashChooseOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works like the four-argument overload with parent null and attachToParent false, so the root
    // stays detached.
    return ViewDataBinding.<FragmentWalletCashChooseOptionBinding>inflateInternal(inflater, R.layout.fragment_wallet_cash_choose_option, null, false, component);
  }

  @Deprecated
  public static FragmentWalletCashChooseOptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree that already exists for this layout id and casts the result to this type.
    return (FragmentWalletCashChooseOptionBinding)bind(component, view, R.layout.fragment_wallet_cash_choose_option);
  }
}
