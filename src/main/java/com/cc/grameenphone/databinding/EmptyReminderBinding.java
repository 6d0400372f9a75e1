/*
 * Wraps the empty_reminder layout, whose root is a LinearLayout, and exposes its add button and
 * root as typed fields. Both inflate overloads end in bind. bind looks up the button by ID and
 * throws if it is absent, so an instance never holds a null view.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class EmptyReminderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnAddEmpty;

  /**
   * Points to the same LinearLayout object as rootView, because bind passes the root for both.
   */
  @NonNull
  public final LinearLayout emptyFavorite;

  public EmptyReminderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddEmpty, @NonNull LinearLayout emptyFavorite) {
    this.rootView = rootView;
    this.btnAddEmpty = btnAddEmpty;
    this.emptyFavorite = emptyFavorite;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attachToRoot false, so the parent's layout parameters apply while the
    // inflated root, not the parent, is what comes back. Attaching is left to addView below, which
    // needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.empty_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyReminderBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a failed lookup break out to the throw below, with id still holding
    // the ID that was not found.
    missingId: {
      id = R.id.btnAddEmpty;
      AppCompatButton btnAddEmpty = ViewBindings.findChildViewById(rootView, id);
      if (btnAddEmpty == null) {
        break missingId;
      }

      LinearLayout emptyFavorite = (LinearLayout) rootView;

      return new EmptyReminderBinding((LinearLayout) rootView, btnAddEmpty, emptyFavorite);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
