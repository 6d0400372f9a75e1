/*
 * Wraps the fragment_history layout: a ViewPager, a TabLayout and an included top bar under a
 * LinearLayout root. inflate builds the tree and calls bind, which looks up the pager, the tabs
 * and the toolbar view by id, in that order. It then binds the toolbar view through
 * OtherTopBarBinding so the bar's children are reachable as a nested binding. A missing id among
 * these three ends in a NullPointerException that names it.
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

public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager historyPager;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Held as a nested binding rather than a plain view, so the top bar's own children are reached
   * through this field.
   */
  @NonNull
  public final OtherTopBarBinding toolbar;

  public FragmentHistoryBinding(@NonNull LinearLayout rootView, @NonNull ViewPager historyPager,
      @NonNull TabLayout tabLayout, @NonNull OtherTopBarBinding toolbar) {
    this.rootView = rootView;
    this.historyPager = historyPager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The layout id is history_pager, mapped to the field historyPager.
      id = R.id.history_pager;
      ViewPager historyPager = ViewBindings.findChildViewById(rootView, id);
      if (historyPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The bar's own children are resolved by OtherTopBarBinding.bind; this method checks only
      // that the toolbar view itself exists.
      OtherTopBarBinding binding_toolbar = OtherTopBarBinding.bind(toolbar);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHistoryBinding((LinearLayout) rootView, historyPager, tabLayout,
          binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
