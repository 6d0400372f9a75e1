/*
 * View-binding holder for custom_badge_layout, a FrameLayout root with one required badge
 * TextView. inflate inflates without attaching, adds the root to the parent when asked, and then
 * calls bind. bind finds the badge by id and throws NullPointerException naming the id if it is
 * absent.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class CustomBadgeLayoutBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView notificationsBadge;

  public CustomBadgeLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull TextView notificationsBadge) {
    this.rootView = rootView;
    this.notificationsBadge = notificationsBadge;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBadgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent without attaching lets the inflater take layout params from it; a null parent
    // with attachToParent true makes addView throw.
    View root = inflater.inflate(R.layout.custom_badge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBadgeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Only one child is required, so a miss can only name notifications_badge; getResourceName
      // turns the numeric id into that name for the message.
      id = R.id.notifications_badge;
      TextView notificationsBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationsBadge == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root throws
      // ClassCastException.
      return new CustomBadgeLayoutBinding((FrameLayout) rootView, notificationsBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
