/*
 * Binds the activity_mobile_recharge layout, exposing its LinearLayout root and a single
 * NestedScrollView. inflate creates the tree and bind resolves that one child by id, throwing a
 * NullPointerException with the id's resource name if it is absent.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ActivityMobileRechargeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Named after the id R.id.ScrollView01 used in bind; its type is NestedScrollView, not the
   * framework ScrollView.
   */
  @NonNull
  public final NestedScrollView ScrollView01;

  public ActivityMobileRechargeBinding(@NonNull LinearLayout rootView,
      @NonNull NestedScrollView ScrollView01) {
    this.rootView = rootView;
    this.ScrollView01 = ScrollView01;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends only layout parameters here; attaching is done by hand and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mobile_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileRechargeBinding bind(@NonNull View rootView) {
    // Set before the lookup so the throw below can name the id if the scroll view is not found.
    int id;
    missingId: {
      id = R.id.ScrollView01;
      NestedScrollView ScrollView01 = ViewBindings.findChildViewById(rootView, id);
      if (ScrollView01 == null) {
        break missingId;
      }

      return new ActivityMobileRechargeBinding((LinearLayout) rootView, ScrollView01);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
