/*
 * Holds typed references to the views of the item_cashback layout, a CardView row with three text
 * views. Inflating goes through bind, which casts the root, then looks up the date, details and
 * title views in that order and stops at the first one missing. rootView and linRowRoot are the
 * same CardView.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ItemCashbackBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView linRowRoot;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvDetails;

  @NonNull
  public final AppCompatTextView tvTitle;

  public ItemCashbackBinding(@NonNull CardView rootView, @NonNull CardView linRowRoot,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDetails,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.linRowRoot = linRowRoot;
    this.tvDate = tvDate;
    this.tvDetails = tvDetails;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCashbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCashbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent for layout params but never attaches here. addView runs only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_cashback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCashbackBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a CardView fails with
      // ClassCastException rather than a missing-view error.
      CardView linRowRoot = (CardView) rootView;

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_details;
      AppCompatTextView tvDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvDetails == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCashbackBinding((CardView) rootView, linRowRoot, tvDate, tvDetails, tvTitle);
    }
    // id holds the last id tried. If tv_details is absent, the message names tv_details, and
    // tv_title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
