/*
 * Declares the data-binding type for the favorites layout: two LinearLayouts, a RecyclerView, and
 * nested bindings for an included top bar and an empty-state layout. Callers do not construct it
 * themselves. The inflate and bind helpers route through ViewDataBinding, which creates the
 * concrete binding for R.layout.fragment_favorites. Overloads without a component argument use
 * DataBindingUtil's default component.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;

public abstract class FragmentFavoritesBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linContent;

  @NonNull
  public final RecyclerView listMain;

  @NonNull
  public final EmptyFavoriteBinding noRecordLayout;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final FavoriteTopbarBinding topbar;

  /**
   * _localFieldCount tells the base class how many observable slots to track; the subclass passes
   * 2, one per included binding.
   */
  public FragmentFavoritesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linContent, RecyclerView listMain, EmptyFavoriteBinding noRecordLayout,
      LinearLayout rootLayout, FavoriteTopbarBinding topbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linContent = linContent;
    this.listMain = listMain;
    this.noRecordLayout = noRecordLayout;
    this.rootLayout = rootLayout;
    this.topbar = topbar;
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates through DataBindingUtil, so the object returned is the binding
    // class for this layout, cast to this type.
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFavoritesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoritesBinding>inflateInternal(inflater, R.layout.fragment_favorites, null, false, component);
  }

  public static FragmentFavoritesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoritesBinding bind(@NonNull View view, @Nullable Object component) {
    // The three-argument bind is ViewDataBinding's static helper; it binds a view tree that
    // already exists instead of inflating a new one.
    return (FragmentFavoritesBinding)bind(component, view, R.layout.fragment_favorites);
  }
}
