/*
 * Wraps a view tree inflated from R.layout.item_month in a holder with typed references to its
 * root and to tvTitle. Both inflate methods end in bind. bind checks that the one required child
 * exists and then calls the constructor, or throws NullPointerException naming the missing id.
 * rootView and linRowRoot always point to the same LinearLayout.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ItemMonthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout linRowRoot;

  @NonNull
  public final TextView tvTitle;

  public ItemMonthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRowRoot,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.linRowRoot = linRowRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false, so a given parent only supplies layout params. Adding happens
    // below, which means attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.item_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMonthBinding bind(@NonNull View rootView) {
    // The root is cast before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException rather than the missing-view error.
    LinearLayout linRowRoot = (LinearLayout) rootView;

    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemMonthBinding((LinearLayout) rootView, linRowRoot, tvTitle);
    }
    // If tvTitle is absent, id still holds R.id.tvTitle, and getResourceName turns it into a full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
