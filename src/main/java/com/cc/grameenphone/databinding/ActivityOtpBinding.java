/*
 * Holds typed views for the activity_otp layout, a ScrollView root with an icon, a number field, a
 * PIN entry view, a circular timer view, a login button and resend and timer texts. The inflate
 * overloads create the layout and delegate to bind, the single place where child views are
 * resolved by ID. bind fills eight locals in a fixed order and calls the constructor only after
 * all are non-null, so every public field of a built instance refers to a live view in that
 * hierarchy. getRoot hands back the ScrollView for placing on screen.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.circle_progress.CircleProgressView;
import com.chaos.view.PinView;

public final class ActivityOtpBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final TextView btnResend;

  @NonNull
  public final EditText etNumber;

  /**
   * Third-party PinView from com.chaos.view; its digit handling lives in that library.
   */
  @NonNull
  public final PinView otpPinView;

  /**
   * Circular progress view from the app's own common.circle_progress package.
   */
  @NonNull
  public final CircleProgressView otpTimer;

  @NonNull
  public final TextView resendOtpTxt;

  @NonNull
  public final TextView timerText;

  public ActivityOtpBinding(@NonNull ScrollView rootView, @NonNull ImageView appIcon,
      @NonNull Button btnLogin, @NonNull TextView btnResend, @NonNull EditText etNumber,
      @NonNull PinView otpPinView, @NonNull CircleProgressView otpTimer,
      @NonNull TextView resendOtpTxt, @NonNull TextView timerText) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.btnLogin = btnLogin;
    this.btnResend = btnResend;
    this.etNumber = etNumber;
    this.otpPinView = otpPinView;
    this.otpTimer = otpTimer;
    this.resendOtpTxt = resendOtpTxt;
    this.timerText = timerText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the root; the attachToParent flag decides that,
    // and parent must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOtpBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each id is stored before its lookup so that a break leaves the exact ID of the view that
      // could not be found.
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnResend;
      TextView btnResend = ViewBindings.findChildViewById(rootView, id);
      if (btnResend == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.otpPinView;
      PinView otpPinView = ViewBindings.findChildViewById(rootView, id);
      if (otpPinView == null) {
        break missingId;
      }

      id = R.id.otpTimer;
      CircleProgressView otpTimer = ViewBindings.findChildViewById(rootView, id);
      if (otpTimer == null) {
        break missingId;
      }

      id = R.id.resend_otp_txt;
      TextView resendOtpTxt = ViewBindings.findChildViewById(rootView, id);
      if (resendOtpTxt == null) {
        break missingId;
      }

      id = R.id.timer_text;
      TextView timerText = ViewBindings.findChildViewById(rootView, id);
      if (timerText == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point; the cast requires the layout's root to be a
      // ScrollView.
      return new ActivityOtpBinding((ScrollView) rootView, appIcon, btnLogin, btnResend, etNumber,
          otpPinView, otpTimer, resendOtpTxt, timerText);
    }
    // For example, if otpPinView is absent the first four lookups pass, the fifth breaks, and the
    // message ends in id/otpPinView; later views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
