/*
 * Declares the data binding for the service search screen: an included search top bar binding, a
 * RecyclerView and an item count text view. All inflate and bind methods work on
 * R.layout.activity_search_service through ViewDataBinding. Because this class is abstract, the
 * returned object is a concrete subclass. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;

public abstract class ActivitySearchServiceBinding extends ViewDataBinding {
  @NonNull
  public final SearchTopbarBinding searchTopbar;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  @NonNull
  public final AppCompatTextView tvItemCount;

  public ActivitySearchServiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SearchTopbarBinding searchTopbar, RecyclerView serviceRecyclerView,
      AppCompatTextView tvItemCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchTopbar = searchTopbar;
    this.serviceRecyclerView = serviceRecyclerView;
    this.tvItemCount = tvItemCount;
  }

  @NonNull
  public static ActivitySearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and creates its binding; root and attachToRoot behave
    // as in LayoutInflater.
    return ViewDataBinding.<ActivitySearchServiceBinding>inflateInternal(inflater, R.layout.activity_search_service, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root is left detached.
    return ViewDataBinding.<ActivitySearchServiceBinding>inflateInternal(inflater, R.layout.activity_search_service, null, false, component);
  }

  public static ActivitySearchServiceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchServiceBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding to build for an already inflated view, and the cast
    // narrows the result.
    return (ActivitySearchServiceBinding) bind(component, view, R.layout.activity_search_service);
  }
}
