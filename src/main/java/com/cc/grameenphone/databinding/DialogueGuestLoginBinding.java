/*
 * Binds the dialogue_guest_login layout: a CardView with title and body texts and login and
 * maybe-later buttons. inflate creates the tree and hands its root to bind. bind looks up the four
 * children in order and throws NullPointerException naming the first absent id. On success, the
 * constructor stores them and getRoot returns the card.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class DialogueGuestLoginBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnMaybeLater;

  @NonNull
  public final TextView txtBody;

  @NonNull
  public final TextView txtTitle;

  public DialogueGuestLoginBinding(@NonNull CardView rootView, @NonNull Button btnLogin,
      @NonNull Button btnMaybeLater, @NonNull TextView txtBody, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnMaybeLater = btnMaybeLater;
    this.txtBody = txtBody;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueGuestLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the card is returned detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueGuestLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is this card, not parent; attaching
    // happens below.
    View root = inflater.inflate(R.layout.dialogue_guest_login, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueGuestLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    // The button ids here are btnLogin and btnMaybeLater, in camel case rather than with
    // underscores; the constants must match the layout's ids exactly.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnMaybeLater;
      Button btnMaybeLater = ViewBindings.findChildViewById(rootView, id);
      if (btnMaybeLater == null) {
        break missingId;
      }

      id = R.id.txtBody;
      TextView txtBody = ViewBindings.findChildViewById(rootView, id);
      if (txtBody == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast requires the root element to be a CardView.
      return new DialogueGuestLoginBinding((CardView) rootView, btnLogin, btnMaybeLater, txtBody,
          txtTitle);
    }
    // If only txtBody is missing, id is R.id.txtBody here, and its full resource name is appended
    // to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
