/*
 * Wraps a view tree inflated from R.layout.item_notification, holding typed references to the
 * CardView root and five required children. inflate builds the tree and hands it to bind. bind
 * looks up each child in a fixed order and then calls the constructor, or throws
 * NullPointerException for the first child it cannot find. rootView and linRowRoot end up as the
 * same CardView, and every field is final.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView deleteNotificationBtn;

  @NonNull
  public final CardView linRowRoot;

  @NonNull
  public final ImageView notificationImage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtHeader;

  public ItemNotificationBinding(@NonNull CardView rootView,
      @NonNull ImageView deleteNotificationBtn, @NonNull CardView linRowRoot,
      @NonNull ImageView notificationImage, @NonNull TextView txtDate, @NonNull TextView txtDetails,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.deleteNotificationBtn = deleteNotificationBtn;
    this.linRowRoot = linRowRoot;
    this.notificationImage = notificationImage;
    this.txtDate = txtDate;
    this.txtDetails = txtDetails;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's own
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done by hand below, so attachToParent true needs a non-null
    // parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is overwritten before each lookup, so after a break it names the first child that was
      // not found. For example, if both txtDate and txtHeader are missing, the message reports
      // txtDate.
      id = R.id.delete_notification_btn;
      ImageView deleteNotificationBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteNotificationBtn == null) {
        break missingId;
      }

      // This cast comes after the first lookup, so a missing delete_notification_btn is reported
      // as NullPointerException before a non-CardView root could raise ClassCastException.
      CardView linRowRoot = (CardView) rootView;

      id = R.id.notification_image;
      ImageView notificationImage = ViewBindings.findChildViewById(rootView, id);
      if (notificationImage == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and linRowRoot are the same object.
      return new ItemNotificationBinding((CardView) rootView, deleteNotificationBtn, linRowRoot,
          notificationImage, txtDate, txtDetails, txtHeader);
    }
    // getResources and getResourceName work on any View, so this path does not depend on the
    // root's type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
