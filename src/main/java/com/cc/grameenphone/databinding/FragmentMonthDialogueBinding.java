/*
 * Holds typed references to the fragment_month_dialogue layout: its RelativeLayout root and a
 * RecyclerView. The inflate overloads all reach ViewDataBinding.inflateInternal with that layout
 * id, and the bind overloads reach ViewDataBinding.bind. The concrete subclass then supplies both
 * views to the constructor.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;

public abstract class FragmentMonthDialogueBinding extends ViewDataBinding {
  /**
   * This is the layout's root view itself, not a child inside it, so it is also what getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout billPaymentResult;

  @NonNull
  public final RecyclerView monthList;

  public FragmentMonthDialogueBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout billPaymentResult, RecyclerView monthList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.billPaymentResult = billPaymentResult;
    this.monthList = monthList;
  }

  @NonNull
  public static FragmentMonthDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates through the component overload, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMonthDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMonthDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads that take a component pass the layout id to inflateInternal, which inflates
    // the layout and returns the matching binding.
    return ViewDataBinding.<FragmentMonthDialogueBinding>inflateInternal(inflater, R.layout.fragment_month_dialogue, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMonthDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMonthDialogueBinding>inflateInternal(inflater, R.layout.fragment_month_dialogue, null, false, component);
  }

  public static FragmentMonthDialogueBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMonthDialogueBinding bind(@NonNull View view, @Nullable Object component) {
    // The result can be cast to this type because the lookup is keyed on
    // R.layout.fragment_month_dialogue.
    return (FragmentMonthDialogueBinding)bind(component, view, R.layout.fragment_month_dialogue);
  }
}
