/*
 * Abstract data-binding holder for the bottom_sheet_wallet_cash_in layout. It keeps final
 * references to the card at the root, the close image and the ll_fav_acc layout. Each static
 * factory either inflates the layout or attaches to an existing view. All of them end in
 * ViewDataBinding's bind(component, view, layoutId) or inflateInternal, using DataBindingUtil's
 * default component when the caller passes none, and cast the result to this type.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public abstract class BottomSheetWalletCashInBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final LinearLayout llFavAcc;

  /**
   * The three views are assigned once, by a subclass that has already located them in the view
   * tree; _localFieldCount goes straight to ViewDataBinding unchanged.
   */
  public BottomSheetWalletCashInBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bottomSheet, AppCompatImageView ivClose, LinearLayout llFavAcc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.ivClose = ivClose;
    this.llFavAcc = llFavAcc;
  }

  public static BottomSheetWalletCashInBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWalletCashInBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view was inflated from bottom_sheet_wallet_cash_in, since that
    // layout id is the one passed to the base bind.
    return (BottomSheetWalletCashInBinding)bind(component, view, R.layout.bottom_sheet_wallet_cash_in);
  }

  @NonNull
  public static BottomSheetWalletCashInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetWalletCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root is used only for
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetWalletCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BottomSheetWalletCashInBinding)inflateInternal(inflater, R.layout.bottom_sheet_wallet_cash_in, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetWalletCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so no container layout params apply and the caller
    // must add the returned root itself.
    return (BottomSheetWalletCashInBinding)inflateInternal(inflater, R.layout.bottom_sheet_wallet_cash_in, null, false, component);
  }
}
