/*
 * Wraps the suggested_amount_layout view, whose root is itself a RecyclerView, so rootView and
 * rvPrepaidAmount refer to the same object. inflate creates the tree and hands it to bind, which
 * rejects null and casts the root.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cc.grameenphone.R;

public final class SuggestedAmountLayoutBinding implements ViewBinding {

  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvPrepaidAmount;

  public SuggestedAmountLayoutBinding(RecyclerView rootView, RecyclerView rvPrepaidAmount) {
    this.rootView = rootView;
    this.rvPrepaidAmount = rvPrepaidAmount;
  }

  @Override
  public @NonNull RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuggestedAmountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SuggestedAmountLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still uses parent for layout params; when attachToParent is
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.suggested_amount_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SuggestedAmountLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a RecyclerView; a root of any other type fails this cast with
    // ClassCastException.
    RecyclerView rvPrepaidAmount = (RecyclerView) rootView;

    return new SuggestedAmountLayoutBinding((RecyclerView) rootView, rvPrepaidAmount);
  }
}
