/*
 * View-binding holder for the card_type_view layout, whose root is a ConstraintLayout. inflate
 * always inflates without attaching, adds the root to the parent itself when asked, and then
 * passes the view to bind. bind looks up each required child by id in a fixed order and builds the
 * holder. rootView and rootLayout refer to the same object.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class CardTypeViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView cardImageView;

  @NonNull
  public final TextView cardNameTextView;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout rootLayout;

  public CardTypeViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cardImageView,
      @NonNull TextView cardNameTextView, @NonNull ImageView checkbox, @NonNull Guideline guideline,
      @NonNull ConstraintLayout rootLayout) {
    this.rootView = rootView;
    this.cardImageView = cardImageView;
    this.cardNameTextView = cardNameTextView;
    this.checkbox = checkbox;
    this.guideline = guideline;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching lets the inflater take layout params from parent. If
    // attachToParent is true and parent is null, the addView below throws NullPointerException.
    View root = inflater.inflate(R.layout.card_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTypeViewBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so the exception names the first child that is absent. For
    // example, if cardNameTextView is not found, the message names that id and checkbox and
    // guideline are never looked up.
    int id;
    missingId: {
      id = R.id.cardImageView;
      ImageView cardImageView = ViewBindings.findChildViewById(rootView, id);
      if (cardImageView == null) {
        break missingId;
      }

      id = R.id.cardNameTextView;
      TextView cardNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (cardNameTextView == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The root itself serves as rootLayout; a root that is not a ConstraintLayout fails here
      // with ClassCastException.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      return new CardTypeViewBinding((ConstraintLayout) rootView, cardImageView, cardNameTextView,
          checkbox, guideline, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id back into its resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
