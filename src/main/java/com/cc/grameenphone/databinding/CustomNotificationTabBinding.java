/*
 * View-binding holder for custom_notification_tab, a LinearLayout root holding a badge count text,
 * a tab image and a tab label text. inflate inflates without attaching, adds the root to the
 * parent when asked, and passes it to bind. bind looks up the three children in a fixed order and
 * fails fast on the first missing one.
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

public final class CustomNotificationTabBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView badgeCount;

  @NonNull
  public final ImageView notificationTabImage;

  @NonNull
  public final TextView notificationTabLevel;

  public CustomNotificationTabBinding(@NonNull LinearLayout rootView,
      @NonNull TextView badgeCount, @NonNull ImageView notificationTabImage,
      @NonNull TextView notificationTabLevel) {
    this.rootView = rootView;
    this.badgeCount = badgeCount;
    this.notificationTabImage = notificationTabImage;
    this.notificationTabLevel = notificationTabLevel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomNotificationTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomNotificationTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps parent's layout
    // params. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.custom_notification_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomNotificationTabBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the error names the first absent child. For example, if
    // badge_count is found but notification_tab_image is not, the message names
    // notification_tab_image and notification_tab_level is never looked up.
    int id;
    missingId: {
      id = R.id.badge_count;
      TextView badgeCount = ViewBindings.findChildViewById(rootView, id);
      if (badgeCount == null) {
        break missingId;
      }

      id = R.id.notification_tab_image;
      ImageView notificationTabImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationTabImage == null) {
        break missingId;
      }

      id = R.id.notification_tab_level;
      TextView notificationTabLevel = ViewBindings.findChildViewById(rootView, id);
      if (notificationTabLevel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; a different root type throws ClassCastException
      // instead of the missing-id error.
      return new CustomNotificationTabBinding((LinearLayout) rootView, badgeCount,
          notificationTabImage, notificationTabLevel);
    }
    // Reached only through break missingId, so id holds the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
