/*
 * Binds the error_dialogue layout: a LinearLayout root holding a nested LinearLayout and a
 * TextView, both found by ID. bind checks the two children in order and fails on the first one
 * missing. topParent is the root itself, not a separate child.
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

public final class ErrorDialogueBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout activityRootTop;

  @NonNull
  public final TextView activityRootTopText;

  @NonNull
  public final LinearLayout topParent;

  public ErrorDialogueBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRootTop, @NonNull TextView activityRootTopText,
      @NonNull LinearLayout topParent) {
    this.rootView = rootView;
    this.activityRootTop = activityRootTop;
    this.activityRootTopText = activityRootTopText;
    this.topParent = topParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErrorDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErrorDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation gets parent only for layout parameters. addView below does the attaching, so a
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.error_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErrorDialogueBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it names the view that failed. For
    // example, if activity_root_top is found but activity_root_top_text is not, the message names
    // activity_root_top_text.
    missingId: {
      id = R.id.activity_root_top;
      LinearLayout activityRootTop = ViewBindings.findChildViewById(rootView, id);
      if (activityRootTop == null) {
        break missingId;
      }

      id = R.id.activity_root_top_text;
      TextView activityRootTopText = ViewBindings.findChildViewById(rootView, id);
      if (activityRootTopText == null) {
        break missingId;
      }

      // topParent needs no lookup because it is the same object as rootView, cast to LinearLayout.
      LinearLayout topParent = (LinearLayout) rootView;

      return new ErrorDialogueBinding((LinearLayout) rootView, activityRootTop, activityRootTopText,
          topParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
