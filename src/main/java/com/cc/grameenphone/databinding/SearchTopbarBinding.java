/*
 * Declares the data-binding base for the search top bar and exposes its back button and search
 * field. Every inflate and bind overload ends in the library's inflateInternal or bind with the
 * search_topbar layout id, passing either the given component or the default one from
 * DataBindingUtil. The views themselves are supplied by a subclass constructor such as
 * SearchTopbarBindingImpl.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public abstract class SearchTopbarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final SearchView searchView;

  /**
   * The two views are stored exactly as passed, so a subclass must hand them in this order: back
   * button first, search view second.
   */
  public SearchTopbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, SearchView searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchView = searchView;
  }

  @NonNull
  public static SearchTopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Only fills in the default component; attaching to root follows attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchTopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SearchTopbarBinding>inflateInternal(inflater, R.layout.search_topbar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static SearchTopbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, using the given component.
    return ViewDataBinding.<SearchTopbarBinding>inflateInternal(inflater, R.layout.search_topbar, null, false, component);
  }

  public static SearchTopbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchTopbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from search_topbar, since that layout id is what the
    // library binds against.
    return (SearchTopbarBinding)bind(component, view, R.layout.search_topbar);
  }
}
