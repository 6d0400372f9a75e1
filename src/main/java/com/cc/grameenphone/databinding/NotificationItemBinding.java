/*
 * Wraps the notification_item layout, a CardView row, in an object that holds direct references to
 * its image and text views. Either inflate overload inflates the layout and hands the root to
 * bind. bind looks up each child by id, stops at the first missing one and otherwise builds the
 * instance. getRoot then returns the CardView so the caller can place it.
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

public final class NotificationItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView copyNoImage;

  /**
   * Same object as rootView, because bind fills both from the root view itself, so changes made
   * through either field affect the whole card.
   */
  @NonNull
  public final CardView linRowRoot;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final ImageView transactionImage;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtHeader;

  public NotificationItemBinding(@NonNull CardView rootView, @NonNull ImageView copyNoImage,
      @NonNull CardView linRowRoot, @NonNull TextView textView8, @NonNull ImageView transactionImage,
      @NonNull TextView txtDate, @NonNull TextView txtDetails, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.copyNoImage = copyNoImage;
    this.linRowRoot = linRowRoot;
    this.textView8 = textView8;
    this.transactionImage = transactionImage;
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
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater turn the root's layout attributes into layout params, while
    // false keeps the view unattached. Attaching is left to the flag below, and true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.notification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.copy_no_image;
      ImageView copyNoImage = ViewBindings.findChildViewById(rootView, id);
      if (copyNoImage == null) {
        break missingId;
      }

      // The root is taken by cast, not looked up by id. A root that isn't a CardView throws
      // ClassCastException here, after copy_no_image has already been found.
      CardView linRowRoot = (CardView) rootView;

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.transaction_image;
      ImageView transactionImage = ViewBindings.findChildViewById(rootView, id);
      if (transactionImage == null) {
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

      return new NotificationItemBinding((CardView) rootView, copyNoImage, linRowRoot, textView8,
          transactionImage, txtDate, txtDetails, txtHeader);
    }
    // id still holds the id of the lookup that failed. For example, if txtDate is absent the
    // message ends with that id's resource name, and txtDetails and txtHeader are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
