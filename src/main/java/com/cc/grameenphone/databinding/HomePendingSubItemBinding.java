/*
 * Binds the home_pending_sub_item layout: a RelativeLayout root holding a notification badge and
 * day and month texts. inflate creates the tree and passes it to bind. bind finds the three
 * children in order and builds the binding only when all of them are present. Otherwise it throws
 * a NullPointerException naming the first id it could not find.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class HomePendingSubItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Shares the notification_badge id with HomeTopBarBinding; the lookup is confined to this item's
   * root, so each inflated row gets its own badge.
   */
  @NonNull
  public final TextView notificationBadge;

  /**
   * tvDay and tvMonth are separate text views, so day and month are set independently by the
   * caller.
   */
  @NonNull
  public final AppCompatTextView tvDay;

  @NonNull
  public final AppCompatTextView tvMonth;

  public HomePendingSubItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView notificationBadge, @NonNull AppCompatTextView tvDay,
      @NonNull AppCompatTextView tvMonth) {
    this.rootView = rootView;
    this.notificationBadge = notificationBadge;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePendingSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePendingSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; parent only contributes layout params.
    View root = inflater.inflate(R.layout.home_pending_sub_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePendingSubItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // Lookup order is badge, day, then month; when both day and month are missing, the error
      // names tv_day.
      id = R.id.notification_badge;
      TextView notificationBadge = ViewBindings.findChildViewById(rootView, id);
      if (notificationBadge == null) {
        break missingId;
      }

      id = R.id.tv_day;
      AppCompatTextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_month;
      AppCompatTextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout for this cast to succeed.
      return new HomePendingSubItemBinding((RelativeLayout) rootView, notificationBadge, tvDay,
          tvMonth);
    }
    // Reached only through a break, so the resource name always belongs to an id that was actually
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
