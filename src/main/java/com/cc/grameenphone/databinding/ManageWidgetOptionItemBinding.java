/*
 * Holds the views of manage_widget_option_item, a RelativeLayout with a SwitchCompat and a title
 * TextView, as final fields. The one-argument inflate delegates to the three-argument one, which
 * inflates detached, optionally attaches, and hands the root to bind. bind checks that both
 * children exist before any holder is built, so a returned object never has a null view.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ManageWidgetOptionItemBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat swCompat;

  @NonNull
  public final TextView tvTitle;

  public ManageWidgetOptionItemBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat swCompat, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.swCompat = swCompat;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ManageWidgetOptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ManageWidgetOptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the inflated root
    // that bind expects, not the parent.
    View root = inflater.inflate(R.layout.manage_widget_option_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ManageWidgetOptionItemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Lookups run switch first, then title; if both are missing, only the switch's id appears in
    // the exception message.
    missingId: {
      id = R.id.swCompat;
      SwitchCompat swCompat = ViewBindings.findChildViewById(rootView, id);
      if (swCompat == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ManageWidgetOptionItemBinding((RelativeLayout) rootView, swCompat, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
