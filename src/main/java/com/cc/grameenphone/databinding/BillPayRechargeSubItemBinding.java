/*
 * View-binding holder for a bill pay or recharge sub-item: a LinearLayout root with a category
 * image and a subtitle label. inflate creates the layout without attaching it, optionally adds it
 * to the parent, and passes the root to bind. bind finds the image first and then the subtitle,
 * and throws NullPointerException naming whichever id is absent.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class BillPayRechargeSubItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageCategory;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  public BillPayRechargeSubItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageCategory, @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPayRechargeSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPayRechargeSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced false so that inflate returns the item root, not the parent.
    View root = inflater.inflate(R.layout.bill_pay_recharge_sub_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillPayRechargeSubItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The image is checked first, so if both views are missing the error names image_category.
    missingId: {
      id = R.id.image_category;
      AppCompatImageView imageCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException.
      return new BillPayRechargeSubItemBinding((LinearLayout) rootView, imageCategory, tvSubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message uses the resource name of the failed id, not its number.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
