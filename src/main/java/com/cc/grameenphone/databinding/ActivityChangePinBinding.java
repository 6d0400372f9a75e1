/*
 * Gives typed access to the change-PIN screen. Its LinearLayout root holds the old, new and
 * confirm PIN edit texts, three TextInputLayouts, a button, an extra text view, and an included
 * toolbar bound as a ToolbarLayoutBinding. The inflate overloads inflate
 * R.layout.activity_change_pin, optionally add it to a parent, and hand the root to bind. bind
 * resolves the nine children in a fixed order and wraps the toolbar include in its own binding.
 * The first missing child aborts with a NullPointerException giving its resource name.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityChangePinBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final Button btnChangePin;

  @NonNull
  public final TextView consecutivetext;

  /**
   * The three edit texts and three TextInputLayouts are each found by their own id; the binding
   * stores no pairing of an edit text with its TextInputLayout.
   */
  @NonNull
  public final AppCompatEditText etConfirmPin;

  @NonNull
  public final AppCompatEditText etNewPin;

  @NonNull
  public final AppCompatEditText etOldPin;

  @NonNull
  public final TextInputLayout tiCPin;

  @NonNull
  public final TextInputLayout tiOPin;

  @NonNull
  public final TextInputLayout tiPin;

  /**
   * A nested binding for the included toolbar; its root is the view found under R.id.topbar.
   */
  @NonNull
  public final ToolbarLayoutBinding topbar;

  public ActivityChangePinBinding(LinearLayout rootView, Button btnChangePin,
      TextView consecutivetext, AppCompatEditText etConfirmPin, AppCompatEditText etNewPin,
      AppCompatEditText etOldPin, TextInputLayout tiCPin, TextInputLayout tiOPin,
      TextInputLayout tiPin, ToolbarLayoutBinding topbar) {
    this.rootView = rootView;
    this.btnChangePin = btnChangePin;
    this.consecutivetext = consecutivetext;
    this.etConfirmPin = etConfirmPin;
    this.etNewPin = etNewPin;
    this.etOldPin = etOldPin;
    this.tiCPin = tiCPin;
    this.tiOPin = tiOPin;
    this.tiPin = tiPin;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attaching is done only by addView below, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_change_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePinBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Nine lookups run in the order the fields are declared. The first null breaks out with id
    // still holding that child's id. E.g. if etNewPin and tiPin are both missing, the message
    // names etNewPin, since the later lookups are never reached.
    missingId: {
      id = R.id.btnChangePin;
      Button btnChangePin = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePin == null) {
        break missingId;
      }

      id = R.id.consecutivetext;
      TextView consecutivetext = ViewBindings.findChildViewById(rootView, id);
      if (consecutivetext == null) {
        break missingId;
      }

      id = R.id.etConfirmPin;
      AppCompatEditText etConfirmPin = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPin == null) {
        break missingId;
      }

      id = R.id.etNewPin;
      AppCompatEditText etNewPin = ViewBindings.findChildViewById(rootView, id);
      if (etNewPin == null) {
        break missingId;
      }

      id = R.id.etOldPin;
      AppCompatEditText etOldPin = ViewBindings.findChildViewById(rootView, id);
      if (etOldPin == null) {
        break missingId;
      }

      id = R.id.tiCPin;
      TextInputLayout tiCPin = ViewBindings.findChildViewById(rootView, id);
      if (tiCPin == null) {
        break missingId;
      }

      id = R.id.tiOPin;
      TextInputLayout tiOPin = ViewBindings.findChildViewById(rootView, id);
      if (tiOPin == null) {
        break missingId;
      }

      id = R.id.tiPin;
      TextInputLayout tiPin = ViewBindings.findChildViewById(rootView, id);
      if (tiPin == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Looked up as a plain View, since only its ToolbarLayoutBinding is kept.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // This call is outside the labeled checks, so an exception from ToolbarLayoutBinding.bind
      // propagates unchanged rather than producing the missing-id message.
      ToolbarLayoutBinding binding_topbar = ToolbarLayoutBinding.bind(topbar);

      // The root must be a LinearLayout or the cast throws ClassCastException.
      return new ActivityChangePinBinding((LinearLayout) rootView, btnChangePin, consecutivetext,
          etConfirmPin, etNewPin, etOldPin, tiCPin, tiOPin, tiPin, binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
