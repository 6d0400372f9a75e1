/*
 * Holds typed references for the activity_mobile_recharge_category layout: two image views, a
 * RecyclerView for the recharge list, and an included top bar wrapped as a CategoryTopBarBinding.
 * inflate builds the tree and hands the root to bind, which looks up the children in a fixed order
 * and builds the binding. A missing child stops bind with a NullPointerException naming its id,
 * and a root that is not a LinearLayout fails at the cast.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ActivityMobileRechargeCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView gridImage;

  @NonNull
  public final AppCompatImageView listImage;

  @NonNull
  public final RecyclerView mobileRechargeList;

  /**
   * Binding of the included top bar rather than a View; bind creates it from the view under
   * R.id.topbar.
   */
  @NonNull
  public final CategoryTopBarBinding topbar;

  public ActivityMobileRechargeCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView gridImage, @NonNull AppCompatImageView listImage,
      @NonNull RecyclerView mobileRechargeList, @NonNull CategoryTopBarBinding topbar) {
    this.rootView = rootView;
    this.gridImage = gridImage;
    this.listImage = listImage;
    this.mobileRechargeList = mobileRechargeList;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMobileRechargeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileRechargeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so parent supplies layout parameters only; the manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_mobile_recharge_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileRechargeCategoryBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.gridImage;
      AppCompatImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.listImage;
      AppCompatImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.mobileRechargeList;
      RecyclerView mobileRechargeList = ViewBindings.findChildViewById(rootView, id);
      if (mobileRechargeList == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Found as a plain View, checked for null and only then wrapped, so an absent include is
      // reported under the topbar id.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      CategoryTopBarBinding binding_topbar = CategoryTopBarBinding.bind(topbar);

      // Reached only after every lookup, including the top bar, has succeeded.
      return new ActivityMobileRechargeCategoryBinding((LinearLayout) rootView, gridImage,
          listImage, mobileRechargeList, binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
