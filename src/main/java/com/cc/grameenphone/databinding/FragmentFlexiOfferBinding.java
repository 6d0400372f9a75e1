/*
 * Wraps the fragment_flexi_offer layout, exposing its FrameLayout root, a RecyclerView and a
 * Spinner. The inflate overloads create the view tree and delegate to bind. bind finds each child
 * by id and throws with the resource name of the first one it cannot find.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class FragmentFlexiOfferBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView listMain;

  @NonNull
  public final Spinner sortSpinner;

  /**
   * Stores the views as given; bind is the route that checks they exist.
   */
  public FragmentFlexiOfferBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView listMain,
      @NonNull Spinner sortSpinner) {
    this.rootView = rootView;
    this.listMain = listMain;
    this.sortSpinner = sortSpinner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFlexiOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFlexiOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_flexi_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFlexiOfferBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.listMain;
      RecyclerView listMain = ViewBindings.findChildViewById(rootView, id);
      if (listMain == null) {
        break missingId;
      }

      // The layout id is sort_spinner while the field is sortSpinner; if the id is renamed, this
      // reference must change with it.
      id = R.id.sort_spinner;
      Spinner sortSpinner = ViewBindings.findChildViewById(rootView, id);
      if (sortSpinner == null) {
        break missingId;
      }

      // A root that is not a FrameLayout makes this cast throw ClassCastException.
      return new FragmentFlexiOfferBinding((FrameLayout) rootView, listMain, sortSpinner);
    }
    // The message carries the full resource name, so the missing view can be identified without
    // looking up numbers.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
