/*
 * Wraps the layout R.layout.fragment_verification as a ScrollView root with four children: the
 * ImageViews appIcon and mobileImage, the EditText etMsisdn and the Button sendOtpBtn. Both
 * inflate overloads build the tree and hand it to bind. bind resolves the four children by id in a
 * fixed order, then either returns a binding with all of them set or throws an exception naming
 * the first id it did not find.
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

public final class FragmentVerificationBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final EditText etMsisdn;

  @NonNull
  public final ImageView mobileImage;

  @NonNull
  public final Button sendOtpBtn;

  public FragmentVerificationBinding(@NonNull ScrollView rootView, @NonNull ImageView appIcon,
      @NonNull EditText etMsisdn, @NonNull ImageView mobileImage, @NonNull Button sendOtpBtn) {
    // No checks happen here; only bind ensures that each view passed in exists.
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.etMsisdn = etMsisdn;
    this.mobileImage = mobileImage;
    this.sendOtpBtn = sendOtpBtn;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root stays detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and is added to parent only when attachToParent is true;
    // that branch requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVerificationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each break carries the current id to the error path, so the message names whichever of
    // appIcon, et_msisdn, mobile_image and send_otp_btn fails first, in that order.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.et_msisdn;
      EditText etMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (etMsisdn == null) {
        break missingId;
      }

      id = R.id.mobile_image;
      ImageView mobileImage = ViewBindings.findChildViewById(rootView, id);
      if (mobileImage == null) {
        break missingId;
      }

      // send_otp_btn is also looked up by the temporary-code binding, but each lookup searches
      // only the children of its own rootView, so the two do not interfere.
      id = R.id.send_otp_btn;
      Button sendOtpBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendOtpBtn == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw ClassCastException.
      return new FragmentVerificationBinding((ScrollView) rootView, appIcon, etMsisdn, mobileImage,
          sendOtpBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
