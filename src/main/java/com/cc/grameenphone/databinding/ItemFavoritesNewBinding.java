/*
 * Gives typed access to the views of the item_favorites_new layout, whose RelativeLayout root must
 * contain nine children found by id: four LinearLayouts, two ImageViews, a CardView and two
 * TextViews. The inflate overloads create the tree and pass it to bind. bind searches for each
 * child in a fixed order and builds the holder only when all nine are found. No field aliases the
 * root, so rootView is the only reference to the RelativeLayout.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ItemFavoritesNewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deleteTask;

  @NonNull
  public final LinearLayout editTask;

  @NonNull
  public final ImageView imageForward;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout rawView;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final CardView rowFG;

  @NonNull
  public final TextView txtAccountNo;

  @NonNull
  public final TextView txtMenuName;

  /**
   * Takes every view already resolved. The constructor checks nothing, so callers outside bind
   * must pass non-null views matching the layout.
   */
  public ItemFavoritesNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout deleteTask, @NonNull LinearLayout editTask,
      @NonNull ImageView imageForward, @NonNull ImageView imgMenu, @NonNull LinearLayout rawView,
      @NonNull LinearLayout rowBG, @NonNull CardView rowFG, @NonNull TextView txtAccountNo,
      @NonNull TextView txtMenuName) {
    this.rootView = rootView;
    this.deleteTask = deleteTask;
    this.editTask = editTask;
    this.imageForward = imageForward;
    this.imgMenu = imgMenu;
    this.rawView = rawView;
    this.rowBG = rowBG;
    this.rowFG = rowFG;
    this.txtAccountNo = txtAccountNo;
    this.txtMenuName = txtMenuName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFavoritesNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFavoritesNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lends layout params to the inflated root without attaching it. Attachment happens
    // only through the flag, and a null parent with the flag set throws.
    View root = inflater.inflate(R.layout.item_favorites_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFavoritesNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order from delete_task to txtMenuName. The first null ends the
      // search, leaving that view's id in id.
      id = R.id.delete_task;
      LinearLayout deleteTask = ViewBindings.findChildViewById(rootView, id);
      if (deleteTask == null) {
        break missingId;
      }

      id = R.id.edit_task;
      LinearLayout editTask = ViewBindings.findChildViewById(rootView, id);
      if (editTask == null) {
        break missingId;
      }

      id = R.id.image_forward;
      ImageView imageForward = ViewBindings.findChildViewById(rootView, id);
      if (imageForward == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      // rawView, rowBG and rowFG are separate children found by id, so the layout must give each
      // its own id; none of them is the root.
      id = R.id.rawView;
      LinearLayout rawView = ViewBindings.findChildViewById(rootView, id);
      if (rawView == null) {
        break missingId;
      }

      id = R.id.rowBG;
      LinearLayout rowBG = ViewBindings.findChildViewById(rootView, id);
      if (rowBG == null) {
        break missingId;
      }

      id = R.id.rowFG;
      CardView rowFG = ViewBindings.findChildViewById(rootView, id);
      if (rowFG == null) {
        break missingId;
      }

      id = R.id.txtAccountNo;
      TextView txtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNo == null) {
        break missingId;
      }

      id = R.id.txtMenuName;
      TextView txtMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuName == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so a missing child is reported
      // before a wrong root type would surface.
      return new ItemFavoritesNewBinding((RelativeLayout) rootView, deleteTask, editTask,
          imageForward, imgMenu, rawView, rowBG, rowFG, txtAccountNo, txtMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
