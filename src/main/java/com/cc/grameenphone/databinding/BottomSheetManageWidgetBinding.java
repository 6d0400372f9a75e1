/*
 * Declares typed fields for the bottom_sheet_manage_widget data binding: a card, a close image and
 * the list of widgets. Its static methods only pick a binding component and pass the layout id to
 * ViewDataBinding. ViewDataBinding does the inflating or binding and returns the concrete
 * instance, which is then cast to this type. Overloads without a component argument use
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

public abstract class BottomSheetManageWidgetBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView manageWidgetList;

  /**
   * The subclass in BottomSheetManageWidgetBindingImpl passes 0 for _localFieldCount, and fills
   * the three views from its mapped array.
   */
  public BottomSheetManageWidgetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bottomSheet, AppCompatImageView ivClose,
      RecyclerView manageWidgetList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.ivClose = ivClose;
    this.manageWidgetList = manageWidgetList;
  }

  /**
   * Forwards with the default component, so callers need not supply one.
   */
  @NonNull
  public static BottomSheetManageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BottomSheetManageWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetManageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached: a null parent and no attaching.
    return ViewDataBinding.<BottomSheetManageWidgetBinding>inflateInternal(inflater, R.layout.bottom_sheet_manage_widget, null, false, component);
  }

  public static BottomSheetManageWidgetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetManageWidgetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding inflates bottom_sheet_manage_widget and returns its binding; the cast relies
    // on that layout producing this type.
    return ViewDataBinding.<BottomSheetManageWidgetBinding>inflateInternal(inflater, R.layout.bottom_sheet_manage_widget, root, attachToRoot, component);
  }

  @Deprecated
  public static BottomSheetManageWidgetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view that is already inflated. The cast fails if the view
    // came from another layout.
    return (BottomSheetManageWidgetBinding)bind(component, view, R.layout.bottom_sheet_manage_widget);
  }
}
