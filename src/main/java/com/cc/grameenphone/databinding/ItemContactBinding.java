/*
 * Binds the item_contact layout, a ConstraintLayout holding a circular contact image and a name
 * text view, to typed fields. The inflate overloads create the tree and delegate to bind. bind
 * requires both children and casts the root only after both lookups succeed.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemContactBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView contactImage;

  @NonNull
  public final TextView nameTextView;

  public ItemContactBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView contactImage, @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.contactImage = contactImage;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater keeps parent for layout params only. The flag decides
    // attachment, and true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run image first, then name; whichever is missing first leaves its id in id for the
      // error message.
      id = R.id.contactImage;
      CircleImageView contactImage = ViewBindings.findChildViewById(rootView, id);
      if (contactImage == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      return new ItemContactBinding((ConstraintLayout) rootView, contactImage, nameTextView);
    }
    // getResourceName turns the int id into the full resource name, so the message shows the
    // layout's own id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
