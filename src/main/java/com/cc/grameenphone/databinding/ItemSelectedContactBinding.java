/*
 * Wraps a view tree inflated from R.layout.item_selected_contact, holding typed references to its
 * ConstraintLayout root and two text views, nameTextView and numberTextView. inflate builds the
 * tree and passes it to bind. bind checks both children in order and then constructs the holder,
 * or throws NullPointerException naming the first one not found.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ItemSelectedContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView numberTextView;

  public ItemSelectedContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView nameTextView, @NonNull TextView numberTextView) {
    this.rootView = rootView;
    this.nameTextView = nameTextView;
    this.numberTextView = numberTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectedContactBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes produce no layout params and the view is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectedContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. attachToParent true needs a non-null parent for the manual
    // addView below.
    View root = inflater.inflate(R.layout.item_selected_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectedContactBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is updated before each lookup, so after a break it names the first missing view. For
      // example, if only numberTextView is absent, the message names numberTextView.
      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = ViewBindings.findChildViewById(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      // The ConstraintLayout cast happens only once both children are found, so a missing child is
      // reported ahead of any wrong root type.
      return new ItemSelectedContactBinding((ConstraintLayout) rootView, nameTextView,
          numberTextView);
    }
    // getResourceName expands the failing id into a package:type/entry string for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
