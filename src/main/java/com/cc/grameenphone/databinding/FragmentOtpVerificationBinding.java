/*
 * Holds typed references to the views of the fragment_otp_verification layout, whose root is a
 * ScrollView. Both inflate overloads end in bind, and a caller can also pass an already inflated
 * view to bind directly. bind looks up eight required child views by id and builds the binding
 * only when every one is found. Otherwise it throws, naming the first id it could not find.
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

public final class FragmentOtpVerificationBinding implements ViewBinding {
  /**
   * The layout's outermost view, returned by getRoot; bind casts the passed view to ScrollView, so
   * a root of any other type fails with ClassCastException there.
   */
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

  @NonNull
  public final PinView otpPinView;

  @NonNull
  public final CircleProgressView otpTimer;

  @NonNull
  public final TextView resendOtpTxt;

  @NonNull
  public final TextView timerText;

  public FragmentOtpVerificationBinding(@NonNull ScrollView rootView, @NonNull ImageView appIcon,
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
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must add getRoot() to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root rather than the parent; a
    // non-null parent still lets the inflater build layout params for it, and attachment is done
    // by hand below.
    View root = inflater.inflate(R.layout.fragment_otp_verification, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true requires a non-null parent, since it is dereferenced
      // here.
      parent.addView(root);
    }
    // Binding runs after attachment, so when a required view is missing the exception is thrown
    // with root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOtpVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several views are absent the reported id is the
      // earliest one here; for example, with both btnLogin and timer_text missing, the message
      // names btnLogin.
      id = R.id.appIcon;
      // findChildViewById searches the descendants of rootView and yields null when no view
      // carries the id, which is the only condition that leaves the block early.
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

      // Reached only when all eight lookups succeeded.
      return new FragmentOtpVerificationBinding((ScrollView) rootView, appIcon, btnLogin, btnResend,
          etNumber, otpPinView, otpTimer, resendOtpTxt, timerText);
    }
    // getResourceName turns the numeric id back into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a layout that lacks an expected view is
    // reported here rather than later on first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
