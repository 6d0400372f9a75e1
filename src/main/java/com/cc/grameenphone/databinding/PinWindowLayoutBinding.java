/*
 * Binds pin_window_layout, a LinearLayout that holds a password field, buttons, a progress bar, a
 * RecyclerView and several text views. inflate creates the view tree and hands its root to bind,
 * which looks up each child by id in a fixed order. bind stops at the first missing child with a
 * NullPointerException naming it. The finished instance exposes each view as a final field and
 * returns the root from getRoot; pinWindow and rootView refer to the same view.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class PinWindowLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnAnswer;

  @NonNull
  public final Button btnHup;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linDetails;

  @NonNull
  public final LinearLayout linInputLayout;

  /**
   * Unlike pinWindow, this is a child found under the linRowRoot id, not the root itself.
   */
  @NonNull
  public final LinearLayout linRowRoot;

  /**
   * The root view under a second name; bind fills it from the same object as rootView.
   */
  @NonNull
  public final LinearLayout pinWindow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvParam;

  @NonNull
  public final TextView textViewButton;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtForgot;

  @NonNull
  public final TextView txtMsg;

  public PinWindowLayoutBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout btnAnswer,
      @NonNull Button btnHup, @NonNull EditText etPassword, @NonNull ImageView imageView1,
      @NonNull LinearLayout linDetails, @NonNull LinearLayout linInputLayout,
      @NonNull LinearLayout linRowRoot, @NonNull LinearLayout pinWindow,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvParam,
      @NonNull TextView textViewButton, @NonNull TextView txtAppName, @NonNull TextView txtForgot,
      @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnHup = btnHup;
    this.etPassword = etPassword;
    this.imageView1 = imageView1;
    this.linDetails = linDetails;
    this.linInputLayout = linInputLayout;
    this.linRowRoot = linRowRoot;
    this.pinWindow = pinWindow;
    this.progressBar = progressBar;
    this.rvParam = rvParam;
    this.textViewButton = textViewButton;
    this.txtAppName = txtAppName;
    this.txtForgot = txtForgot;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PinWindowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PinWindowLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment happens below when attachToParent is
    // true, and calling with true and a null parent throws on addView.
    View root = inflater.inflate(R.layout.pin_window_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PinWindowLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_answer;
      FrameLayout btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_hup;
      Button btnHup = ViewBindings.findChildViewById(rootView, id);
      if (btnHup == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.linDetails;
      LinearLayout linDetails = ViewBindings.findChildViewById(rootView, id);
      if (linDetails == null) {
        break missingId;
      }

      id = R.id.lin_input_layout;
      LinearLayout linInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (linInputLayout == null) {
        break missingId;
      }

      id = R.id.linRowRoot;
      LinearLayout linRowRoot = ViewBindings.findChildViewById(rootView, id);
      if (linRowRoot == null) {
        break missingId;
      }

      // The root is cast rather than looked up, between the linRowRoot and progress_bar lookups. A
      // root that isn't a LinearLayout throws ClassCastException here, after seven children were
      // already found.
      LinearLayout pinWindow = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvParam;
      // findChildViewById takes its return type from the assignment. A view of another class under
      // this id therefore fails with ClassCastException, not with the missing-view error.
      RecyclerView rvParam = ViewBindings.findChildViewById(rootView, id);
      if (rvParam == null) {
        break missingId;
      }

      id = R.id.text_view_button;
      TextView textViewButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewButton == null) {
        break missingId;
      }

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtForgot;
      TextView txtForgot = ViewBindings.findChildViewById(rootView, id);
      if (txtForgot == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // rootView is cast a second time here. It is the same object passed as pinWindow, so both
      // fields point at one view.
      return new PinWindowLayoutBinding((LinearLayout) rootView, btnAnswer, btnHup, etPassword,
          imageView1, linDetails, linInputLayout, linRowRoot, pinWindow, progressBar, rvParam,
          textViewButton, txtAppName, txtForgot, txtMsg);
    }
    // Only reached via break, and id is set before each break, so it names the first absent view.
    // For example, with txtForgot and txtMsg both missing, only txtForgot is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
