/*
 * Wraps the layout R.layout.fragment_temporary_code as typed references to its ScrollView root and
 * three children: appIcon, linInput and sendOtpBtn. Either inflate overload inflates the layout
 * and passes the root to bind. bind looks up the three children by id and then either builds the
 * binding or throws an exception naming the first child it could not find.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class FragmentTemporaryCodeBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final LinearLayout linInput;

  @NonNull
  public final Button sendOtpBtn;

  public FragmentTemporaryCodeBinding(@NonNull ScrollView rootView, @NonNull ImageView appIcon,
      @NonNull LinearLayout linInput, @NonNull Button sendOtpBtn) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.linInput = linInput;
    this.sendOtpBtn = sendOtpBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTemporaryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is left detached and gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTemporaryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached and is added afterwards only when attachToParent is
    // true; in that case parent must be non-null, while a null parent with false just gives a
    // detached root.
    View root = inflater.inflate(R.layout.fragment_temporary_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTemporaryCodeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // The lookups run appIcon, linInput, send_otp_btn in that order, and each break leaves id on
    // the view that failed, so the exception names the first missing one of the three.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.linInput;
      LinearLayout linInput = ViewBindings.findChildViewById(rootView, id);
      if (linInput == null) {
        break missingId;
      }

      id = R.id.send_otp_btn;
      Button sendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpBtn == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the view handed to bind is not a ScrollView.
      return new FragmentTemporaryCodeBinding((ScrollView) rootView, appIcon, linInput, sendOtpBtn);
    }
    // Reached only by a break; the message uses the resource name of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
