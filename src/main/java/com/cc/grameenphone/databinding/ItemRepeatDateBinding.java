/*
 * Wraps a view tree inflated from R.layout.item_repeat_date, holding typed references to its
 * RelativeLayout root, the img_right image and the tv_repeat_title text view. inflate builds the
 * tree and passes it to bind. bind checks both children in order and then constructs the holder,
 * or throws NullPointerException for the first one missing.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ItemRepeatDateBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView imgRight;

  @NonNull
  public final AppCompatTextView tvRepeatTitle;

  public ItemRepeatDateBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView imgRight, @NonNull AppCompatTextView tvRepeatTitle) {
    this.rootView = rootView;
    this.imgRight = imgRight;
    this.tvRepeatTitle = tvRepeatTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepeatDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container, and the view is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepeatDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false and done below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_repeat_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepeatDateBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it on the first missing child. For
      // example, if both children are absent, the message names img_right.
      id = R.id.img_right;
      AppCompatImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.tv_repeat_title;
      AppCompatTextView tvRepeatTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatTitle == null) {
        break missingId;
      }

      // The root is cast last, so a missing child is reported before a non-RelativeLayout root
      // could raise ClassCastException.
      return new ItemRepeatDateBinding((RelativeLayout) rootView, imgRight, tvRepeatTitle);
    }
    // Reached only via the break. id then holds R.id.img_right or R.id.tv_repeat_title, and its
    // full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
