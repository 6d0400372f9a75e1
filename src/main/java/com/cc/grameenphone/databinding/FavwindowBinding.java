/*
 * Binds the favwindow layout: a RelativeLayout root with two buttons, a name field, a floating
 * action button, a details container and four text views. inflate creates the tree and calls bind.
 * bind finds the nine children by ID in a fixed order and stops at the first one it cannot find,
 * so a returned instance never holds a null view.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FavwindowBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnAnswer;

  @NonNull
  public final Button btnHup;

  @NonNull
  public final EditText etName;

  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LinearLayout linDetails;

  @NonNull
  public final TextView txtForgot;

  @NonNull
  public final TextView txtMsg;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtaccNumber;

  /**
   * Parameters follow the same order as the lookups in bind, which passes each found view straight
   * through.
   */
  public FavwindowBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAnswer,
      @NonNull Button btnHup, @NonNull EditText etName, @NonNull FloatingActionButton fab,
      @NonNull LinearLayout linDetails, @NonNull TextView txtForgot, @NonNull TextView txtMsg,
      @NonNull TextView txtTitle, @NonNull TextView txtaccNumber) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnHup = btnHup;
    this.etName = etName;
    this.fab = fab;
    this.linDetails = linDetails;
    this.txtForgot = txtForgot;
    this.txtMsg = txtMsg;
    this.txtTitle = txtTitle;
    this.txtaccNumber = txtaccNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters and
    // keeps the inflated root as the return value. addView attaches it afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.favwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavwindowBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, which is what the error message after the
    // block reports.
    int id;
    missingId: {
      id = R.id.btn_answer;
      Button btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_hup;
      Button btnHup = ViewBindings.findChildViewById(rootView, id);
      if (btnHup == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.fab;
      // findChildViewById takes its return type from the variable, so a view with this ID but a
      // different class throws ClassCastException at this assignment.
      FloatingActionButton fab = ViewBindings.findChildViewById(rootView, id);
      if (fab == null) {
        break missingId;
      }

      // Example: if btn_answer through fab are found but linDetails is not, id is R.id.linDetails
      // at the break and the message names that resource.
      id = R.id.linDetails;
      LinearLayout linDetails = ViewBindings.findChildViewById(rootView, id);
      if (linDetails == null) {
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

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtaccNumber;
      TextView txtaccNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtaccNumber == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported before a wrong root type would
      // be.
      return new FavwindowBinding((RelativeLayout) rootView, btnAnswer, btnHup, etName, fab,
          linDetails, txtForgot, txtMsg, txtTitle, txtaccNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
