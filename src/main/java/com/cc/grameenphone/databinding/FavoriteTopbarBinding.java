/*
 * Declares the data-binding class for the favorite_topbar layout, which holds its txtAdd text view
 * and leaves creation to ViewDataBinding. Each inflate overload without a component argument
 * forwards to the matching one with DataBindingUtil.getDefaultComponent(). That overload calls
 * inflateInternal with the layout ID. bind forwards the same way to the static ViewDataBinding
 * bind.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public abstract class FavoriteTopbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView txtAdd;

  /**
   * Takes the already resolved txtAdd view. The remaining arguments go unchanged to
   * ViewDataBinding.
   */
  public FavoriteTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView txtAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.txtAdd = txtAdd;
  }

  @NonNull
  public static FavoriteTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated without being attached to anything.
    return ViewDataBinding.<FavoriteTopbarBinding>inflateInternal(inflater, R.layout.favorite_topbar, null, false, component);
  }

  @NonNull
  public static FavoriteTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoriteTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoriteTopbarBinding>inflateInternal(inflater, R.layout.favorite_topbar, root, attachToRoot, component);
  }

  public static FavoriteTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoriteTopbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from favorite_topbar. The layout ID tells
    // ViewDataBinding which binding class to build for it.
    return (FavoriteTopbarBinding)bind(component, view, R.layout.favorite_topbar);
  }
}
