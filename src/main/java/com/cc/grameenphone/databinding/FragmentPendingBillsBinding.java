/*
 * Abstract data-binding class for the fragment_pending_bills layout, exposing final fields for its
 * views plus the nested binding of an included no-record layout. Every inflate and bind overload
 * routes to ViewDataBinding's inflateInternal or bind with this layout id. Each passes either a
 * caller-supplied component or DataBindingUtil's default component. A concrete subclass such as
 * FragmentPendingBillsBindingImpl supplies the view references through the constructor, so view
 * lookup happens outside this class.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cc.grameenphone.R;

public abstract class FragmentPendingBillsBinding extends ViewDataBinding {

  @NonNull
  public final RelativeLayout bannerLayout;

  @NonNull
  public final AppCompatImageView clearBtn;

  @NonNull
  public final RecyclerView listMain;

  /**
   * A binding object for an included layout rather than a View; its views are reached through that
   * binding's own fields or getRoot.
   */
  @NonNull
  public final NorecordBinding noRecordLayout;

  @NonNull
  public final RecyclerView otherList;

  @NonNull
  public final SwipeRefreshLayout pullToRefresh;

  @NonNull
  public final LinearLayout selectedLayout;

  @NonNull
  public final RecyclerView selectedListView;

  @NonNull
  public final AppCompatTextView tvBanner;

  @NonNull
  public final AppCompatTextView tvOther;

  @NonNull
  public final AppCompatTextView tvSelectedDate;

  /**
   * _localFieldCount goes to ViewDataBinding and sizes its table of observed local fields; the
   * subclass passes 1 for the included binding.
   */
  public FragmentPendingBillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bannerLayout, AppCompatImageView clearBtn, RecyclerView listMain,
      NorecordBinding noRecordLayout, RecyclerView otherList, SwipeRefreshLayout pullToRefresh,
      LinearLayout selectedLayout, RecyclerView selectedListView, AppCompatTextView tvBanner,
      AppCompatTextView tvOther, AppCompatTextView tvSelectedDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerLayout = bannerLayout;
    this.clearBtn = clearBtn;
    this.listMain = listMain;
    this.noRecordLayout = noRecordLayout;
    this.otherList = otherList;
    this.pullToRefresh = pullToRefresh;
    this.selectedLayout = selectedLayout;
    this.selectedListView = selectedListView;
    this.tvBanner = tvBanner;
    this.tvOther = tvOther;
    this.tvSelectedDate = tvSelectedDate;
  }

  @NonNull
  public static FragmentPendingBillsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent held by DataBindingUtil, which is null when none has
    // been set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPendingBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same default component, with parent handling and attachment left to inflateInternal.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPendingBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_pending_bills into root according to attachToRoot
    // and returns the binding for the result.
    return ViewDataBinding.<FragmentPendingBillsBinding>inflateInternal(inflater, R.layout.fragment_pending_bills, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPendingBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, like the view-binding inflate(inflater)
    // overloads.
    return ViewDataBinding.<FragmentPendingBillsBinding>inflateInternal(inflater, R.layout.fragment_pending_bills, null, false, component);
  }

  public static FragmentPendingBillsBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPendingBillsBinding bind(@NonNull View view, @Nullable Object component) {
    // The general bind returns a ViewDataBinding for the given layout id; the cast narrows it to
    // this class.
    return (FragmentPendingBillsBinding)bind(component, view, R.layout.fragment_pending_bills);
  }
}
