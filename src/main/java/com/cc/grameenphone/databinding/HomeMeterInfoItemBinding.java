/*
 * Inflates or wraps the home_meter_info_item layout and keeps typed references to its CardView
 * root and its balance_txt TextView. Both inflate overloads end in bind, which looks the child up
 * by id. If the child is found, bind builds the binding. If it is absent, bind throws a
 * NullPointerException naming the id, so a caller gets either a complete binding or none.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class HomeMeterInfoItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Set only through bind, after the balance_txt lookup has succeeded, so it is non-null once
   * constructed.
   */
  @NonNull
  public final TextView balanceTxt;

  public HomeMeterInfoItemBinding(@NonNull CardView rootView, @NonNull TextView balanceTxt) {
    this.rootView = rootView;
    this.balanceTxt = balanceTxt;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeMeterInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false leaves the inflated root detached, with no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeMeterInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params while the attach is done explicitly
    // below; with attachToParent true and a null parent, parent.addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.home_meter_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeMeterInfoItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      id = R.id.balance_txt;
      TextView balanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (balanceTxt == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a CardView; any other root type throws
      // ClassCastException.
      return new HomeMeterInfoItemBinding((CardView) rootView, balanceTxt);
    }
    // getResourceName turns the failing int id into its full name for the message, in the form
    // package:id/balance_txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
