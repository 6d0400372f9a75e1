/*
 * Declares typed references to the balance card's views (three LinearLayout containers, a refresh
 * image and two text views) and the static entry points that produce a binding for
 * R.layout.balance_card. The shorter forms fill in DataBindingUtil's default component and
 * delegate to the deprecated forms, which hand the layout id to ViewDataBinding. The data binding
 * library then builds the concrete subclass that locates the views.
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

public abstract class BalanceCardBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout addMoneyLayout;

  @NonNull
  public final LinearLayout guestLayout;

  @NonNull
  public final AppCompatImageView imgRefresh;

  @NonNull
  public final LinearLayout normalUserLayout;

  @NonNull
  public final AppCompatTextView tvBalance;

  @NonNull
  public final AppCompatTextView tvBalanceMessage;

  /**
   * Assigns each view once, taking them from the subclass in this parameter order.
   */
  public BalanceCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout addMoneyLayout, LinearLayout guestLayout, AppCompatImageView imgRefresh,
      LinearLayout normalUserLayout, AppCompatTextView tvBalance,
      AppCompatTextView tvBalanceMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoneyLayout = addMoneyLayout;
    this.guestLayout = guestLayout;
    this.imgRefresh = imgRefresh;
    this.normalUserLayout = normalUserLayout;
    this.tvBalance = tvBalance;
    this.tvBalanceMessage = tvBalanceMessage;
  }

  @NonNull
  public static BalanceCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated forms are where inflation actually happens, with the component given
   * explicitly.
   */
  @NonNull
  @Deprecated
  public static BalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BalanceCardBinding>inflateInternal(inflater, R.layout.balance_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static BalanceCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BalanceCardBinding>inflateInternal(inflater, R.layout.balance_card, null, false, component);
  }

  /**
   * Intended for a view already inflated from balance_card; the result is cast to this type.
   */
  public static BalanceCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalanceCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (BalanceCardBinding)bind(component, view, R.layout.balance_card);
  }
}
