/*
 * Holds typed references to the views of the activity_forgot_pin layout so callers avoid repeated
 * id lookups. Either inflate overload creates the view tree and passes its root to bind. bind
 * looks up the six required children by id and hands them, with the root, to the constructor. The
 * root must be a LinearLayout. A missing child makes bind throw a NullPointerException naming that
 * id, and a root of another type fails at the cast.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ActivityForgotPinBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value getRoot returns; every other field is a view found
   * below it by bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Button btnChangePin;

  @NonNull
  public final EditText etCPin;

  @NonNull
  public final EditText etOldPin;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final ScrollView forgetPinLayout;

  public ActivityForgotPinBinding(@NonNull LinearLayout rootView, @NonNull ImageView appIcon,
      @NonNull Button btnChangePin, @NonNull EditText etCPin, @NonNull EditText etOldPin,
      @NonNull EditText etPin, @NonNull ScrollView forgetPinLayout) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnChangePin = btnChangePin;
    this.etCPin = etCPin;
    this.etOldPin = etOldPin;
    this.etPin = etPin;
    this.forgetPinLayout = forgetPinLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the inflater only uses parent to build layout
    // parameters; attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_forgot_pin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPinBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The labeled block ends in a return when every view is found; any break jumps past it to the
    // throw, so the first absent view in lookup order, from appIcon through forget_pin_layout, is
    // the one reported.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.btnChangePin;
      Button btnChangePin = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePin == null) {
        break missingId;
      }

      id = R.id.etCPin;
      EditText etCPin = ViewBindings.findChildViewById(rootView, id);
      if (etCPin == null) {
        break missingId;
      }

      id = R.id.etOldPin;
      EditText etOldPin = ViewBindings.findChildViewById(rootView, id);
      if (etOldPin == null) {
        break missingId;
      }

      id = R.id.etPin;
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.forget_pin_layout;
      ScrollView forgetPinLayout = ViewBindings.findChildViewById(rootView, id);
      if (forgetPinLayout == null) {
        break missingId;
      }

      return new ActivityForgotPinBinding((LinearLayout) rootView, appIcon, btnChangePin, etCPin,
          etOldPin, etPin, forgetPinLayout);
    }
    // getResourceName gives the full package:type/entry name of the failing id, which becomes the
    // message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
