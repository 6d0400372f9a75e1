/*
 * Declares the typed view fields of the bottom_sheet_environment_change data binding: a card, a
 * list and a close image. Its static methods do no inflation or binding of their own. They pass
 * the layout id and a binding component to ViewDataBinding, which builds the concrete instance,
 * and cast the result to this type. The overloads without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;

public abstract class BottomSheetEnvironmentChangeBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final RecyclerView changeUrlList;

  @NonNull
  public final AppCompatImageView ivClose;

  /**
   * _localFieldCount is handed straight to ViewDataBinding; the subclass in
   * BottomSheetEnvironmentChangeBindingImpl passes 0.
   */
  public BottomSheetEnvironmentChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bottomSheet, RecyclerView changeUrlList,
      AppCompatImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.changeUrlList = changeUrlList;
    this.ivClose = ivClose;
  }

  /**
   * Forwards to the four-argument overload, using the default component set through
   * DataBindingUtil.
   */
  @NonNull
  public static BottomSheetEnvironmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetEnvironmentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetEnvironmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attaching, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<BottomSheetEnvironmentChangeBinding>inflateInternal(inflater, R.layout.bottom_sheet_environment_change, null, false, component);
  }

  public static BottomSheetEnvironmentChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetEnvironmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates the layout by id and builds the matching binding; the cast assumes
    // that layout's binding is this type.
    return ViewDataBinding.<BottomSheetEnvironmentChangeBinding>inflateInternal(inflater, R.layout.bottom_sheet_environment_change, root, attachToRoot, component);
  }

  @Deprecated
  public static BottomSheetEnvironmentChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Uses the binding-lookup form of bind for this layout id. The cast holds only if the view was
    // inflated from bottom_sheet_environment_change.
    return (BottomSheetEnvironmentChangeBinding)bind(component, view, R.layout.bottom_sheet_environment_change);
  }
}
