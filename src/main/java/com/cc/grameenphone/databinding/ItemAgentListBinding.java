/*
 * Binds the item_agent_list row layout. Its LinearLayout root also serves as linRowRoot, and it
 * holds two texts, txtDistance and txtMenuName. inflate creates the tree and passes it to bind.
 * bind casts the root and then looks up the two texts by id, throwing on the first one absent, so
 * rootView and linRowRoot always end up as the same object.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ItemAgentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Holds the same view as rootView, since bind assigns both from the root.
   */
  @NonNull
  public final LinearLayout linRowRoot;

  @NonNull
  public final TextView txtDistance;

  @NonNull
  public final TextView txtMenuName;

  public ItemAgentListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linRowRoot,
      @NonNull TextView txtDistance, @NonNull TextView txtMenuName) {
    this.rootView = rootView;
    this.linRowRoot = linRowRoot;
    this.txtDistance = txtDistance;
    this.txtMenuName = txtMenuName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; the attach, if requested, follows below.
    View root = inflater.inflate(R.layout.item_agent_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentListBinding bind(@NonNull View rootView) {
    // The root layout itself serves as linRowRoot.
    LinearLayout linRowRoot = (LinearLayout) rootView;
    // id keeps the id being looked up, so a failed lookup can report it after the break.
    int id;
    missingId: {
      // Because linRowRoot is cast before this block, a root that is not a LinearLayout fails with
      // ClassCastException before any child lookup runs.
      id = R.id.txtDistance;
      TextView txtDistance = ViewBindings.findChildViewById(rootView, id);
      if (txtDistance == null) {
        break missingId;
      }

      // Checked after txtDistance; if both texts are missing, the message names txtDistance.
      id = R.id.txtMenuName;
      TextView txtMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuName == null) {
        break missingId;
      }

      // rootView and linRowRoot receive the same object.
      return new ItemAgentListBinding((LinearLayout) rootView, linRowRoot, txtDistance,
          txtMenuName);
    }
    // Reached only through a break, so id is the failing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
