/*
 * Holds typed references to the home_explorer_item layout: a LinearLayout root with an
 * AppCompatImageView image_category and an AppCompatTextView tv_sub_title. Both inflate overloads
 * inflate the resource and call bind. bind searches for the two children in that order and throws
 * a NullPointerException naming the first one it cannot find.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class HomeExplorerItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageCategory;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  public HomeExplorerItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageCategory, @NonNull AppCompatTextView tvSubTitle) {
    this.rootView = rootView;
    this.imageCategory = imageCategory;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeExplorerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeExplorerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_explorer_item, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeExplorerItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.image_category;
      // findChildViewById is generic, so the assignment sets the result's type; a view of another
      // type under this id fails with ClassCastException.
      AppCompatImageView imageCategory = ViewBindings.findChildViewById(rootView, id);
      if (imageCategory == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      return new HomeExplorerItemBinding((LinearLayout) rootView, imageCategory, tvSubTitle);
    }
    // Runs only after a break. id then holds whichever id was being searched, for example
    // tv_sub_title when only the image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
