/*
 * Declares the binding for the norecord layout, whose one view is txtNoRecords, on top of
 * ViewDataBinding. Every inflate and bind overload funnels into ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.norecord, using DataBindingUtil's default component when none
 * is given. The data binding library supplies the concrete subclass that finds the view and passes
 * it to this constructor.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public abstract class NorecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView txtNoRecords;

  public NorecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView txtNoRecords) {
    // _localFieldCount counts the observable fields the binding tracks; the concrete subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.txtNoRecords = txtNoRecords;
  }

  @NonNull
  public static NorecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place getRoot in a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NorecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NorecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds only because the library maps R.layout.norecord to a subclass of this type.
    return (NorecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.norecord, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static NorecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    return (NorecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.norecord, root, attachToRoot, bindingComponent);
  }

  public static NorecordBinding bind(@NonNull View view) {
    // Used for a view already inflated from norecord rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NorecordBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // This is the inherited protected ViewDataBinding.bind(Object, View, int), chosen by argument
    // order, not a recursive call to this overload.
    return (NorecordBinding)bind(bindingComponent, view, R.layout.norecord);
  }
}
