/*
 * Holds the backButton, iconFav and two text views of wallet_input_top_bar, plus static factories
 * to inflate or attach a binding for that layout. The overloads without a component pick up
 * DataBindingUtil's default component and forward to the deprecated overloads. Those overloads
 * pass R.layout.wallet_input_top_bar to inflateInternal or to ViewDataBinding.bind. Each view
 * field is final and is filled once by the constructor.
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

public abstract class WalletInputTopBarBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView iconFav;

  @NonNull
  public final AppCompatTextView txtAppNAme;

  @NonNull
  public final AppCompatTextView txtLogin;

  /**
   * The argument order is backButton, iconFav, txtAppNAme, txtLogin. Callers must match it,
   * because the view types alone do not tell the two images or the two text views apart.
   */
  public WalletInputTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView iconFav, AppCompatTextView txtAppNAme,
      AppCompatTextView txtLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.iconFav = iconFav;
    this.txtAppNAme = txtAppNAme;
    this.txtLogin = txtLogin;
  }

  @NonNull
  public static WalletInputTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WalletInputTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is attached to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WalletInputTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WalletInputTopBarBinding>inflateInternal(inflater, R.layout.wallet_input_top_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static WalletInputTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<WalletInputTopBarBinding>inflateInternal(inflater, R.layout.wallet_input_top_bar, null, false, component);
  }

  public static WalletInputTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WalletInputTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view should be the root of this layout.
    return (WalletInputTopBarBinding)bind(component, view, R.layout.wallet_input_top_bar);
  }
}
