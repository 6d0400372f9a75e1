/*
 * Abstract binding type for the wallet cash input layout, holding final references to the submit
 * button, the RecyclerView suggestedList, the balance text view and three included bindings, all
 * set once by the constructor. Every inflate and bind overload funnels into the library's
 * inflateInternal or bind with the fragment_wallet_cash_input layout, and the concrete subclass
 * fills the fields.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;

public abstract class FragmentWalletCashInputBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AddMoneyInputLayoutBinding mobileLayout;

  @NonNull
  public final StepViewBinding stepView;

  @NonNull
  public final RecyclerView suggestedList;

  @NonNull
  public final WalletInputTopBarBinding topbar;

  @NonNull
  public final AppCompatTextView tvAvailableBalance;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentWalletCashInputBindingImpl passes 3, one for each include.
   */
  public FragmentWalletCashInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, AddMoneyInputLayoutBinding mobileLayout, StepViewBinding stepView,
      RecyclerView suggestedList, WalletInputTopBarBinding topbar,
      AppCompatTextView tvAvailableBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.mobileLayout = mobileLayout;
    this.stepView = stepView;
    this.suggestedList = suggestedList;
    this.topbar = topbar;
    this.tvAvailableBalance = tvAvailableBalance;
  }

  @NonNull
  public static FragmentWalletCashInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletCashInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches the root to parent only when attachToParent is
    // true, and returns the binding created for it.
    return ViewDataBinding.<FragmentWalletCashInputBinding>inflateInternal(inflater, R.layout.fragment_wallet_cash_input, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWalletCashInputBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller adds the root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletCashInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, root layout attributes that need a container are not resolved.
    return ViewDataBinding.<FragmentWalletCashInputBinding>inflateInternal(inflater, R.layout.fragment_wallet_cash_input, null, false, component);
  }

  public static FragmentWalletCashInputBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletCashInputBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from fragment_wallet_cash_input, since the
    // library picks the binding class from the view's layout.
    return (FragmentWalletCashInputBinding)bind(component, view, R.layout.fragment_wallet_cash_input);
  }
}
