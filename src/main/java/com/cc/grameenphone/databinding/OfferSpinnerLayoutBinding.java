/*
 * Binds offer_spinner_layout, whose whole content is one TextView, so the binding holds only that
 * root; inflate creates the view and bind casts it.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.grameenphone.R;

public final class OfferSpinnerLayoutBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  public OfferSpinnerLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static OfferSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OfferSpinnerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.offer_spinner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OfferSpinnerLayoutBinding bind(@NonNull View rootView) {
    // This explicit check stands in for the child lookups, since this layout has none. A non-null
    // view that isn't a TextView instead throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OfferSpinnerLayoutBinding((TextView) rootView);
  }
}
