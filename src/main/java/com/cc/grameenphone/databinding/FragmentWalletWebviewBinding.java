/*
 * Abstract binding type for the wallet webview layout, holding a progress bar, an AudBrowser view
 * named wbChat and the top bar and step view included bindings, each assigned once in the
 * constructor. The static inflate and bind overloads all resolve to the fragment_wallet_webview
 * layout through the data binding library, and return the subclass the library creates for it.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.aud.AudBrowser;

public abstract class FragmentWalletWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final StepViewBinding stepView;

  @NonNull
  public final WalletInputTopBarBinding topbar;

  @NonNull
  public final AudBrowser wbChat;

  /**
   * The view references come from the subclass, which passes 2 as _localFieldCount for its two
   * includes.
   */
  public FragmentWalletWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar1, StepViewBinding stepView, WalletInputTopBarBinding topbar,
      AudBrowser wbChat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar1 = progressBar1;
    this.stepView = stepView;
    this.topbar = topbar;
    this.wbChat = wbChat;
  }

  @NonNull
  public static FragmentWalletWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component; the deprecated overloads that take a component still
    // serve as the common path.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentWalletWebviewBinding>inflateInternal(inflater, R.layout.fragment_wallet_webview, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentWalletWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWalletWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attach, so the caller adds the returned root itself.
    return ViewDataBinding.<FragmentWalletWebviewBinding>inflateInternal(inflater, R.layout.fragment_wallet_webview, null, false, component);
  }

  public static FragmentWalletWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWalletWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_wallet_webview.
    return (FragmentWalletWebviewBinding)bind(component, view, R.layout.fragment_wallet_webview);
  }
}
