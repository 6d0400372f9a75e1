/*
 * Gives typed access to the views of the activity_offer_detail layout, an image and a web view
 * under a LinearLayout root. Either inflate method builds the layout and passes its root to bind,
 * which looks up each child by ID and builds the holder only when every one is found; otherwise it
 * throws a NullPointerException naming the missing ID.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ActivityOfferDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final WebView wbData;

  public ActivityOfferDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOffer,
      @NonNull WebView wbData) {
    this.rootView = rootView;
    this.imgOffer = imgOffer;
    this.wbData = wbData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; attaching is done separately below so
    // the same root object is both added and bound.
    View root = inflater.inflate(R.layout.activity_offer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.imgOffer;
      ImageView imgOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgOffer == null) {
        break missingId;
      }

      id = R.id.wbData;
      WebView wbData = ViewBindings.findChildViewById(rootView, id);
      if (wbData == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type fails
      // here with a ClassCastException.
      return new ActivityOfferDetailBinding((LinearLayout) rootView, imgOffer, wbData);
    }
    // Reached only through a break, so id still holds the failed lookup: a missing wbData gives
    // "Missing required view with ID: <package>:id/wbData".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
