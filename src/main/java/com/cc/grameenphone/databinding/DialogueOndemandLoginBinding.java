/*
 * Binds the dialogue_ondemand_login layout, rooted at a CardView, to two AppCompatEditText fields,
 * an AppCompatButton and a TextView. inflate turns the layout into views and calls bind. bind
 * finds each child by id in declaration order. It either returns a binding holding all four or
 * throws a NullPointerException with the resource name of the first child it could not find.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class DialogueOndemandLoginBinding implements ViewBinding {
  public final CardView rootView;

  @NonNull
  public final AppCompatEditText etMsisdn;

  @NonNull
  public final AppCompatEditText etPin;

  @NonNull
  public final AppCompatButton gkBtnLogin;

  @NonNull
  public final TextView txtForgot;

  /**
   * Takes the views as given without checks; bind is the path that verifies them.
   */
  public DialogueOndemandLoginBinding(@NonNull CardView rootView,
      @NonNull AppCompatEditText etMsisdn, @NonNull AppCompatEditText etPin,
      @NonNull AppCompatButton gkBtnLogin, @NonNull TextView txtForgot) {
    this.rootView = rootView;
    this.etMsisdn = etMsisdn;
    this.etPin = etPin;
    this.gkBtnLogin = gkBtnLogin;
    this.txtForgot = txtForgot;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueOndemandLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the CardView gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueOndemandLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; when attachToParent is true, the addView
    // below attaches the root and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialogue_ondemand_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueOndemandLoginBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // Each break exits with id still holding the lookup that returned null.
    missingId: {
      id = R.id.etMsisdn;
      AppCompatEditText etMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (etMsisdn == null) {
        break missingId;
      }

      id = R.id.etPin;
      AppCompatEditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.gkBtnLogin;
      AppCompatButton gkBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (gkBtnLogin == null) {
        break missingId;
      }

      id = R.id.txtForgot;
      TextView txtForgot = ViewBindings.findChildViewById(rootView, id);
      if (txtForgot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a CardView.
      return new DialogueOndemandLoginBinding((CardView) rootView, etMsisdn, etPin, gkBtnLogin,
          txtForgot);
    }
    // For example, if etPin is missing, id is R.id.etPin, the message names it, and gkBtnLogin and
    // txtForgot are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
