/*
 * Wraps the gpay_simple_list_item layout, whose root view is itself a TextView, so the binding has
 * no child lookups. inflate produces the root, and bind casts it into both fields.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.grameenphone.R;

public final class GpaySimpleListItemBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text1;

  public GpaySimpleListItemBinding(@NonNull TextView rootView, @NonNull TextView text1) {
    this.rootView = rootView;
    this.text1 = text1;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static GpaySimpleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpaySimpleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gpay_simple_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpaySimpleListItemBinding bind(@NonNull View rootView) {
    // The check is explicit because nothing below dereferences rootView; a cast of null would
    // succeed and yield a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text1 and rootView are the same TextView; a root of another type throws ClassCastException.
    TextView text1 = (TextView) rootView;

    return new GpaySimpleListItemBinding((TextView) rootView, text1);
  }
}
