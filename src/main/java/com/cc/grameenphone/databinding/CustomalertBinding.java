/*
 * Holds direct references to the views of the customalert layout so callers can reach its two
 * buttons, checkbox, image, details container and two text views without repeated lookups. Both
 * inflate overloads build the view tree and hand its root to bind. bind resolves every child by id
 * and stops at the first one missing. The constructor only stores what bind found, and getRoot
 * returns the outer LinearLayout.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class CustomalertBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAnswer;

  @NonNull
  public final Button btnHup;

  @NonNull
  public final CheckBox chkConfirmation;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final LinearLayout linDetails;

  @NonNull
  public final TextView txtAppName;

  @NonNull
  public final TextView txtMsg;

  public CustomalertBinding(@NonNull LinearLayout rootView, @NonNull Button btnAnswer,
      @NonNull Button btnHup, @NonNull CheckBox chkConfirmation, @NonNull ImageView imageView1,
      @NonNull LinearLayout linDetails, @NonNull TextView txtAppName, @NonNull TextView txtMsg) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnHup = btnHup;
    this.chkConfirmation = chkConfirmation;
    this.imageView1 = imageView1;
    this.linDetails = linDetails;
    this.txtAppName = txtAppName;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomalertBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container; the caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomalertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching. Attaching is done separately below so that bind always receives this layout's own
    // root; with true, the inflater would return parent instead.
    View root = inflater.inflate(R.layout.customalert, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomalertBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_answer;
      // findChildViewById looks among rootView's descendants, so each view may sit at any depth
      // inside the root.
      Button btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_hup;
      Button btnHup = ViewBindings.findChildViewById(rootView, id);
      if (btnHup == null) {
        break missingId;
      }

      id = R.id.chkConfirmation;
      CheckBox chkConfirmation = ViewBindings.findChildViewById(rootView, id);
      if (chkConfirmation == null) {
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

      id = R.id.txtAppName;
      TextView txtAppName = ViewBindings.findChildViewById(rootView, id);
      if (txtAppName == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      TextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the layout's root to be a
      // LinearLayout.
      return new CustomalertBinding((LinearLayout) rootView, btnAnswer, btnHup, chkConfirmation,
          imageView1, linDetails, txtAppName, txtMsg);
    }
    // id still holds the last value assigned before the break. For example, a layout without
    // btn_hup reports btn_hup's resource name even though btn_answer was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
