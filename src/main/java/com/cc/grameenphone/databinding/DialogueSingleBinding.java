/*
 * Binds the dialogue_single layout, rooted at a CardView, to a button, an icon image and two text
 * views. inflate creates the view tree and passes it to bind. bind searches for each child in a
 * fixed order and returns a binding only if all four exist; otherwise it reports the first missing
 * one by resource name in a NullPointerException.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class DialogueSingleBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatImageView imageIcon;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores the four views and the root without validation; bind supplies only non-null lookups.
   */
  public DialogueSingleBinding(@NonNull CardView rootView, @NonNull Button btnSubmit,
      @NonNull AppCompatImageView imageIcon, @NonNull TextView txtBody,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.imageIcon = imageIcon;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only provides layout params. When attachToParent is true,
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogue_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueSingleBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break leaves this block with id naming the view that was not found.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.image_icon;
      AppCompatImageView imageIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageIcon == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a CardView.
      return new DialogueSingleBinding((CardView) rootView, btnSubmit, imageIcon, txtBody,
          txtTitle);
    }
    // For example, with image_icon absent, the first lookup succeeds, the second breaks, and the
    // message ends with the resource name of image_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
