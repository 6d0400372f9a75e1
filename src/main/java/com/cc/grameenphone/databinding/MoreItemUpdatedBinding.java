/*
 * Wraps a menu row inflated from more_item_updated, a LinearLayout with an icon ImageView and a
 * name TextView, in one object with final view references. inflate creates the row detached,
 * optionally attaches it, and passes the root to bind, which requires both children by id. The
 * root is exposed twice, as rootView and linRowRoot, so callers can address the row container
 * under either name.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class MoreItemUpdatedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout linRowRoot;

  @NonNull
  public final TextView txtMenuName;

  public MoreItemUpdatedBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenu,
      @NonNull LinearLayout linRowRoot, @NonNull TextView txtMenuName) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.linRowRoot = linRowRoot;
    this.txtMenuName = txtMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoreItemUpdatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoreItemUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the row itself; attaching is done explicitly
    // below.
    View root = inflater.inflate(R.layout.more_item_updated, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoreItemUpdatedBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // A failed lookup leaves id set to the missing view's id and jumps to the exception below;
    // success returns from inside the block.
    missingId: {
      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      // Not looked up by id: linRowRoot is the root view itself, so it and rootView are the same
      // object, and the cast fails if the root is not a LinearLayout.
      LinearLayout linRowRoot = (LinearLayout) rootView;

      id = R.id.txtMenuName;
      TextView txtMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuName == null) {
        break missingId;
      }

      return new MoreItemUpdatedBinding((LinearLayout) rootView, imgMenu, linRowRoot, txtMenuName);
    }
    // getResourceName resolves the numeric id to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
