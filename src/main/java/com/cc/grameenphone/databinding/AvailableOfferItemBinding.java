/*
 * Binds the available_offer_item row: the root LinearLayout plus a badge text, an image and a name
 * text found by id. bind looks up each child in turn and either builds the binding or throws,
 * naming the first id it could not find. Both inflate overloads finish through bind.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class AvailableOfferItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final LinearLayout linRowRoot;

  @NonNull
  public final ImageView offerImage;

  @NonNull
  public final TextView offerName;

  /**
   * The parameter order differs from the field order (the image comes first, the badge fourth), so
   * direct callers must follow this signature.
   */
  public AvailableOfferItemBinding(@NonNull ImageView offerImage, @NonNull LinearLayout rootView,
      @NonNull LinearLayout linRowRoot, @NonNull TextView cartBadge,
      @NonNull TextView offerName) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
    this.linRowRoot = linRowRoot;
    this.offerImage = offerImage;
    this.offerName = offerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableOfferItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableOfferItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.available_offer_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableOfferItemBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup fails and the labelled block is left, id
    // still holds the missing view's id for the message.
    missingId: {
      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      // The row root is the view itself, so linRowRoot and rootView end up as the same object.
      LinearLayout linRowRoot = (LinearLayout) rootView;

      id = R.id.offerImage;
      ImageView offerImage = ViewBindings.findChildViewById(rootView, id);
      if (offerImage == null) {
        break missingId;
      }

      id = R.id.offerName;
      TextView offerName = ViewBindings.findChildViewById(rootView, id);
      if (offerName == null) {
        break missingId;
      }

      return new AvailableOfferItemBinding(offerImage, (LinearLayout) rootView, linRowRoot,
          cartBadge, offerName);
    }
    // getResourceName turns the numeric id into its resource name; for example, a missing
    // offerImage reports the name of R.id.offerImage instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
