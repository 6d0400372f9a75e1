/*
 * Binds the activity_offer_and_notification layout, exposing its LinearLayout root, a ViewPager
 * and a TabLayout. inflate creates the tree and defers to bind, which looks up the pager and then
 * the tab layout by id before building the binding. The first one missing ends bind with a
 * NullPointerException naming its id.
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

public final class ActivityOfferAndNotificationBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ViewPager notificationPager;

  @NonNull
  public final TabLayout tabLayout;

  public ActivityOfferAndNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager notificationPager, @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.notificationPager = notificationPager;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOfferAndNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOfferAndNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching happens by hand, which needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_offer_and_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOfferAndNotificationBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // If both children are absent, the pager is looked up first, so its id is the one reported.
    missingId: {
      id = R.id.notification_pager;
      ViewPager notificationPager = ViewBindings.findChildViewById(rootView, id);
      if (notificationPager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      return new ActivityOfferAndNotificationBinding((LinearLayout) rootView, notificationPager,
          tabLayout);
    }
    // getResourceName turns the failing int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
