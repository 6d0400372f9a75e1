/*
 * Holds typed references to the views of the fragment_reset_pin layout, whose root is a
 * ScrollView. Both inflate overloads end in bind. bind finds five required children by id: an
 * image, a submit button and three PIN fields. It throws a NullPointerException naming the first
 * id that is absent.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class FragmentResetPinBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to ScrollView.
   */
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etConfirmPin;

  @NonNull
  public final EditText etNewPin;

  @NonNull
  public final EditText etOldPin;

  public FragmentResetPinBinding(@NonNull ScrollView rootView, @NonNull ImageView appIcon,
      @NonNull Button btnSubmit, @NonNull EditText etConfirmPin, @NonNull EditText etNewPin,
      @NonNull EditText etOldPin) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnSubmit = btnSubmit;
    this.etConfirmPin = etConfirmPin;
    this.etNewPin = etNewPin;
    this.etOldPin = etOldPin;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the result is the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_reset_pin, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Order decides the reported id: with et_new_pin and et_old_pin both missing, the message
      // names et_new_pin.
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_confirm_pin;
      EditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.et_new_pin;
      EditText etNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.et_old_pin;
      EditText etOldPin = ViewBindings.findChildViewById(rootView, id);
      if (etOldPin == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new FragmentResetPinBinding((ScrollView) rootView, appIcon, btnSubmit, etConfirmPin,
          etNewPin, etOldPin);
    }
    // Turns the failing numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
