/*
 * Binds the home_cash_back_item layout, a LinearLayout root containing a CardView cashBackLayout
 * and an ImageView imageManage. inflate loads the resource and passes the root to bind. bind
 * resolves the card first and the image second, and builds the holder only when both exist.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class HomeCashBackItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CardView cashBackLayout;

  @NonNull
  public final ImageView imageManage;

  public HomeCashBackItemBinding(@NonNull LinearLayout rootView, @NonNull CardView cashBackLayout,
      @NonNull ImageView imageManage) {
    this.rootView = rootView;
    this.cashBackLayout = cashBackLayout;
    this.imageManage = imageManage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCashBackItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: there is no parent, so nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCashBackItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, because inflating with true would return the parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(R.layout.home_cash_back_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCashBackItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.cashBackLayout;
      CardView cashBackLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashBackLayout == null) {
        break missingId;
      }

      // Reassigning id before this lookup makes a missing imageManage report its own name; when
      // cashBackLayout is absent, the method never reaches here.
      id = R.id.imageManage;
      ImageView imageManage = ViewBindings.findChildViewById(rootView, id);
      if (imageManage == null) {
        break missingId;
      }

      return new HomeCashBackItemBinding((LinearLayout) rootView, cashBackLayout, imageManage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
