/*
 * Declares typed fields for the empty_favorite data-binding layout, an add button and the root
 * LinearLayout, plus static factories. The inflate overloads supply a default parent, attach flag
 * and DataBindingUtil's default component as needed, and converge on
 * ViewDataBinding.inflateInternal. The bind overloads wrap an already inflated view through
 * ViewDataBinding's static bind with the same layout id. Because the class is abstract, the
 * returned object is a subclass instance.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public abstract class EmptyFavoriteBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnAddEmpty;

  @NonNull
  public final LinearLayout emptyFavorite;

  /**
   * _localFieldCount sets how many observable fields the base class tracks; the button and root
   * are stored as passed.
   */
  public EmptyFavoriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btnAddEmpty, LinearLayout emptyFavorite) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEmpty = btnAddEmpty;
    this.emptyFavorite = emptyFavorite;
  }

  @NonNull
  public static EmptyFavoriteBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, no attaching and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmptyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmptyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal does the inflation and binding for R.layout.empty_favorite; root and
    // attachToRoot pass through.
    return ViewDataBinding.<EmptyFavoriteBinding>inflateInternal(inflater, R.layout.empty_favorite, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static EmptyFavoriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EmptyFavoriteBinding>inflateInternal(inflater, R.layout.empty_favorite, null, false, component);
  }

  public static EmptyFavoriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmptyFavoriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from empty_favorite, because the lookup is keyed by that layout
    // id.
    return (EmptyFavoriteBinding)bind(component, view, R.layout.empty_favorite);
  }
}
