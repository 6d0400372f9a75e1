/*
 * Holds references to the views of the repeat dialog card. The inflate overloads build the layout
 * from its resource, attach it to a parent only when asked, and pass the root to bind. bind
 * requires the close icon, the option text and the list to be present, and otherwise throws naming
 * the first one missing.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class RepeatDialogueLayoutBinding implements ViewBinding {
  public final CardView rootView;

  /**
   * Refers to the same CardView as rootView; bind assigns it by casting the root.
   */
  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView option;

  @NonNull
  public final RecyclerView repeatList;

  public RepeatDialogueLayoutBinding(@NonNull CardView rootView, @NonNull CardView bottomSheet,
      @NonNull AppCompatImageView ivClose, @NonNull TextView option,
      @NonNull RecyclerView repeatList) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.ivClose = ivClose;
    this.option = option;
    this.repeatList = repeatList;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RepeatDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepeatDialogueLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the layout to the parent, so the CardView itself is returned.
    // If attachToParent is true, parent must be non-null because it is used right after.
    View root = inflater.inflate(R.layout.repeat_dialogue_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepeatDialogueLayoutBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the id of the first missing one is reported
    int id;
    missingId: {
      // If the root is not a CardView, this cast fails with ClassCastException rather than the
      // missing-view error.
      CardView bottomSheet = (CardView) rootView;

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.option;
      TextView option = ViewBindings.findChildViewById(rootView, id);
      if (option == null) {
        break missingId;
      }

      id = R.id.repeat_list;
      RecyclerView repeatList = ViewBindings.findChildViewById(rootView, id);
      if (repeatList == null) {
        break missingId;
      }

      return new RepeatDialogueLayoutBinding((CardView) rootView, bottomSheet, ivClose, option,
          repeatList);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
