/*
 * Wraps a view tree inflated from R.layout.item_prepaid_amount, holding typed references to its
 * LinearLayout root and to tvPrepaidAmount. inflate builds the tree and hands it to bind. bind
 * looks up the single child and either constructs the holder or throws NullPointerException naming
 * the missing id.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ItemPrepaidAmountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvPrepaidAmount;

  public ItemPrepaidAmountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvPrepaidAmount) {
    this.rootView = rootView;
    this.tvPrepaidAmount = tvPrepaidAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrepaidAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrepaidAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done below, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_prepaid_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrepaidAmountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tvPrepaidAmount;
      // The generic lookup leaves the AppCompatTextView check to this assignment, so a view of
      // another type under this id raises ClassCastException here.
      AppCompatTextView tvPrepaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPrepaidAmount == null) {
        break missingId;
      }

      // The root is cast only once the child is found, so a missing tvPrepaidAmount is reported
      // even when the root is not a LinearLayout.
      return new ItemPrepaidAmountBinding((LinearLayout) rootView, tvPrepaidAmount);
    }
    // Reached only through the break, with id still holding R.id.tvPrepaidAmount.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
