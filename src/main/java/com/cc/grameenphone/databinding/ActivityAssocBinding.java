/*
 * Gives typed access to the association screen layout: a LinearLayout root holding a ViewPager and
 * a TabLayout, which a caller can link for paged tabs. inflate inflates R.layout.activity_assoc,
 * adds it to the parent only when asked, and delegates to bind. bind finds both children by id and
 * throws a NullPointerException naming the first one it cannot find.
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

public final class ActivityAssocBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager assocPager;

  @NonNull
  public final TabLayout tabLayout;

  public ActivityAssocBinding(LinearLayout rootView, ViewPager assocPager, TabLayout tabLayout) {
    this.rootView = rootView;
    this.assocPager = assocPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssocBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: null parent and no attach, so only the layout's own attributes apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_assoc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssocBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The pager is checked before the tab layout, so if both are missing the error reports
    // assoc_pager.
    missingId: {
      id = R.id.assoc_pager;
      ViewPager assocPager = ViewBindings.findChildViewById(rootView, id);
      if (assocPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; any other root class throws
      // ClassCastException here.
      return new ActivityAssocBinding((LinearLayout) rootView, assocPager, tabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
