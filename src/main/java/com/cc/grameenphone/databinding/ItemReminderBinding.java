/*
 * Wraps a view tree inflated from R.layout.item_reminder, holding typed references to its
 * RelativeLayout root and ten required children. Among them are the rowBG and rowFG containers,
 * delete_task and edit_task, a SwitchCompat, an image and three text views. inflate builds the
 * tree and passes it to bind. bind resolves every child in a fixed order and then calls the
 * constructor, or throws NullPointerException for the first missing id. Unlike the other holders,
 * no field aliases the root. All fields are final and set only in the constructor.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ItemReminderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final LinearLayout deleteTask;

  @NonNull
  public final LinearLayout editTask;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final LinearLayout rawView;

  @NonNull
  public final LinearLayout rowBG;

  @NonNull
  public final CardView rowFG;

  @NonNull
  public final SwitchCompat switchCompat;

  @NonNull
  public final TextView txtCompanyName;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtTitle;

  public ItemReminderBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout deleteTask,
      @NonNull LinearLayout editTask, @NonNull ImageView imgMenu, @NonNull LinearLayout rawView,
      @NonNull LinearLayout rowBG, @NonNull CardView rowFG, @NonNull SwitchCompat switchCompat,
      @NonNull TextView txtCompanyName, @NonNull TextView txtMessage, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.deleteTask = deleteTask;
    this.editTask = editTask;
    this.imgMenu = imgMenu;
    this.rawView = rawView;
    this.rowBG = rowBG;
    this.rowFG = rowFG;
    this.switchCompat = switchCompat;
    this.txtCompanyName = txtCompanyName;
    this.txtMessage = txtMessage;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container supplies layout params, so the root's layout_ attributes are
    // not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The manual add below needs a non-null parent whenever
    // attachToParent is true, or it throws NullPointerException.
    View root = inflater.inflate(R.layout.item_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReminderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // id is set before each of the ten lookups, so a break leaves it on the first child not
      // found. For example, if rawView and txtTitle are both absent, the message names rawView
      // because it is checked earlier.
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

      id = R.id.imgMenu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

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
      // The generic return type means the CardView check happens at this assignment. A view of
      // another type under rowFG raises ClassCastException, not the missing-view error, and the
      // same holds for each typed lookup here.
      CardView rowFG = ViewBindings.findChildViewById(rootView, id);
      if (rowFG == null) {
        break missingId;
      }

      id = R.id.switch_compat;
      // The id is switch_compat but the field is switchCompat. Renaming either side in the layout
      // breaks this lookup at runtime.
      SwitchCompat switchCompat = ViewBindings.findChildViewById(rootView, id);
      if (switchCompat == null) {
        break missingId;
      }

      id = R.id.txtCompanyName;
      TextView txtCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyName == null) {
        break missingId;
      }

      id = R.id.txtMessage;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root is cast only after all ten children are found, so any missing child is reported
      // before a non-RelativeLayout root could fail here.
      return new ItemReminderBinding((RelativeLayout) rootView, deleteTask, editTask, imgMenu,
          rawView, rowBG, rowFG, switchCompat, txtCompanyName, txtMessage, txtTitle);
    }
    // getResourceName turns the failing id into its package:type/entry name, which is appended to
    // the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
