/*
 * Binds the available_offer_layout screen, holding its root LinearLayout, a TabLayout and a
 * ViewPager found by id. Inflation goes through bind, which checks the tab layout first and the
 * pager second. It throws with the resource name of the first view that is absent.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cc.grameenphone.R;
import com.google.android.material.tabs.TabLayout;

public final class AvailableOfferLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout flexiOfferTabLayout;

  @NonNull
  public final ViewPager flexiloadPager;

  /**
   * Takes the pager before the tab layout, the reverse of the field order.
   */
  public AvailableOfferLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager flexiloadPager, @NonNull TabLayout flexiOfferTabLayout) {
    this.rootView = rootView;
    this.flexiOfferTabLayout = flexiOfferTabLayout;
    this.flexiloadPager = flexiloadPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AvailableOfferLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AvailableOfferLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.available_offer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AvailableOfferLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first miss, so if both views are absent only flexi_offer_tab_layout is
    // reported.
    missingId: {
      id = R.id.flexi_offer_tab_layout;
      TabLayout flexiOfferTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (flexiOfferTabLayout == null) {
        break missingId;
      }

      id = R.id.flexiload_pager;
      ViewPager flexiloadPager = ViewBindings.findChildViewById(rootView, id);
      if (flexiloadPager == null) {
        break missingId;
      }

      return new AvailableOfferLayoutBinding((LinearLayout) rootView, flexiloadPager,
          flexiOfferTabLayout);
    }
    // The failure surfaces as a NullPointerException carrying the id's resource name rather than
    // its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
