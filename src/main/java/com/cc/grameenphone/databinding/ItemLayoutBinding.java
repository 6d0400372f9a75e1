/*
 * Binds the item_layout layout, a LinearLayout row with a badge text view, an image and a name
 * text view, to typed fields. bind finds the badge, then the image, casts the root as linRowRoot,
 * then finds the name. Only then does it build the holder.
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

public final class ItemLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cartBadge;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout linRowRoot;

  @NonNull
  public final TextView txtMenuName;

  /**
   * This constructor takes imgMenu first and the root second, unlike the field order, so
   * positional calls must follow this signature. bind passes its arguments in exactly this order.
   */
  public ItemLayoutBinding(@NonNull ImageView imgMenu, @NonNull LinearLayout rootView,
      @NonNull LinearLayout linRowRoot, @NonNull TextView cartBadge, @NonNull TextView txtMenuName) {
    this.rootView = rootView;
    this.cartBadge = cartBadge;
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
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The root is attached only when attachToParent is true,
    // which then needs parent non-null.
    View root = inflater.inflate(R.layout.item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cart_badge;
      TextView cartBadge = ViewBindings.findChildViewById(rootView, id);
      if (cartBadge == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      // A root that is not a LinearLayout but has cart_badge and imgMenu fails here with
      // ClassCastException before txtMenuName is looked up.
      LinearLayout linRowRoot = (LinearLayout) rootView;

      id = R.id.txtMenuName;
      TextView txtMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuName == null) {
        break missingId;
      }

      // rootView and linRowRoot receive the same cast root, so they are one object.
      return new ItemLayoutBinding(imgMenu, (LinearLayout) rootView, linRowRoot, cartBadge,
          txtMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
