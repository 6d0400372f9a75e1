/*
 * Gives typed access to the activity_profile_update layout, a ConstraintLayout root with a
 * circular profile picture, an edit-picture button, a save button, seven text inputs and an
 * included toolbar. Both inflate overloads build the layout and call bind, which resolves eleven
 * views by ID in a fixed order and wraps the toolbar include in a ToolbarLayoutBinding. A holder
 * is created only when every view is found, so all fields of an instance are non-null. The first
 * absent ID stops the lookup and produces a NullPointerException carrying its resource name.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityProfileUpdateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Circular image view from the de.hdodenhof circleimageview library; the field keeps the
   * capitalised name of its layout ID.
   */
  @NonNull
  public final CircleImageView UserPicture;

  @NonNull
  public final ImageView btnEditUserPicture;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etDob;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etFirstName;

  @NonNull
  public final EditText etLastName;

  @NonNull
  public final EditText etMsisdn;

  @NonNull
  public final EditText etNid;

  /**
   * Nested binding for the included toolbar; the views inside it are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  public ActivityProfileUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView UserPicture, @NonNull ImageView btnEditUserPicture,
      @NonNull Button btnSave, @NonNull EditText etCode, @NonNull EditText etDob,
      @NonNull EditText etEmail, @NonNull EditText etFirstName, @NonNull EditText etLastName,
      @NonNull EditText etMsisdn, @NonNull EditText etNid, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.UserPicture = UserPicture;
    this.btnEditUserPicture = btnEditUserPicture;
    this.btnSave = btnSave;
    this.etCode = etCode;
    this.etDob = etDob;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMsisdn = etMsisdn;
    this.etNid = etNid;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, supplies layout parameters; the root is added to it only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_profile_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileUpdateBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run top to bottom, so with several views missing the error names only the first
      // one in this order.
      id = R.id.UserPicture;
      CircleImageView UserPicture = ViewBindings.findChildViewById(rootView, id);
      if (UserPicture == null) {
        break missingId;
      }

      id = R.id.btnEditUserPicture;
      ImageView btnEditUserPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnEditUserPicture == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etDob;
      EditText etDob = ViewBindings.findChildViewById(rootView, id);
      if (etDob == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etFirstName;
      EditText etFirstName = ViewBindings.findChildViewById(rootView, id);
      if (etFirstName == null) {
        break missingId;
      }

      id = R.id.etLastName;
      EditText etLastName = ViewBindings.findChildViewById(rootView, id);
      if (etLastName == null) {
        break missingId;
      }

      id = R.id.etMsisdn;
      EditText etMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (etMsisdn == null) {
        break missingId;
      }

      id = R.id.etNid;
      EditText etNid = ViewBindings.findChildViewById(rootView, id);
      if (etNid == null) {
        break missingId;
      }

      // The toolbar is checked last and found as a View because it is an included layout with its
      // own binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar binding is built before the outer holder, so the constructor below only ever
      // receives a complete nested binding.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityProfileUpdateBinding((ConstraintLayout) rootView, UserPicture,
          btnEditUserPicture, btnSave, etCode, etDob, etEmail, etFirstName, etLastName, etMsisdn,
          etNid, binding_toolbar);
    }
    // Turns the stored numeric ID into a resource name; a missing etEmail, for instance, yields a
    // message ending in id/etEmail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
