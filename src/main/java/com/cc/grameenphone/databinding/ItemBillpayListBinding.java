/*
 * Binds the item_billpay_list row layout. Its LinearLayout root also serves as linRowRoot and
 * holds a category image and a subtitle text. inflate creates the tree and passes it to bind. bind
 * finds image_category, takes the root as linRowRoot without any lookup, and then finds
 * tv_sub_title. Either missing child ends in a NullPointerException naming its id.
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

public final class ItemBillpayListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageCategory;

  /**
   * The same view as rootView; bind assigns it from the root rather than from an id lookup.
   */
  @NonNull
  public final LinearLayout linRowRoot;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  public ItemBillpayListBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageCategory, @NonNull LinearLayout linRowRoot,
      @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
    this.linRowRoot = linRowRoot;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBillpayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBillpayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; it is not attached to here.
    View root = inflater.inflate(R.layout.item_billpay_list, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBillpayListBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Checked first; if both children are missing, the error names image_category.
      id = R.id.image_category;
      AppCompatImageView imageCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageCategory == null) {
        break missingId;
      }

      // Unlike the children, this needs no lookup, but the cast runs only after image_category is
      // found, so a non-LinearLayout root throws ClassCastException at this point.
      LinearLayout linRowRoot = (LinearLayout) rootView;

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as linRowRoot.
      return new ItemBillpayListBinding((LinearLayout) rootView, imageCategory, linRowRoot,
          tvSubTitle);
    }
    // Only a failed child lookup leads here, never the root cast.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
