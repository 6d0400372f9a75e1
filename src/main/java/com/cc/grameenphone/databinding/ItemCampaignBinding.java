/*
 * Wraps the item_campaign layout in an object whose final fields give typed access to its views.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up the one required
 * child, fails if it is absent, and stores the root twice, as rootView and as linRowRoot.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ItemCampaignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final LinearLayout linRowRoot;

  public ItemCampaignBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOffer,
      @NonNull LinearLayout linRowRoot) {
    this.rootView = rootView;
    this.imgOffer = imgOffer;
    this.linRowRoot = linRowRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is left to the flag. With
    // attachToParent true, a null parent makes addView throw.
    View root = inflater.inflate(R.layout.item_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still holding R.id.imgOffer, so the exception below names
    // that view.
    missingId: {
      id = R.id.imgOffer;
      ImageView imgOffer = ViewBindings.findChildViewById(rootView, id);
      if (imgOffer == null) {
        break missingId;
      }

      LinearLayout linRowRoot = (LinearLayout) rootView;

      return new ItemCampaignBinding((LinearLayout) rootView, imgOffer, linRowRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
