/*
 * Binds other_top_bar, a RelativeLayout with two AppCompatTextView children, txtAppNAme and
 * txtLogin. Callers either inflate it or bind an existing root. bind resolves the children in that
 * order and throws a NullPointerException naming the first missing id, so a binding returned by
 * bind has both fields set.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class OtherTopBarBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView txtAppNAme;

  @NonNull
  public final AppCompatTextView txtLogin;

  public OtherTopBarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView txtAppNAme, @NonNull AppCompatTextView txtLogin) {
    this.rootView = rootView;
    this.txtAppNAme = txtAppNAme;
    this.txtLogin = txtLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the addView below is the only way the view gets
    // attached. The single-argument inflate comes through here with a null parent and no attach.
    View root = inflater.inflate(R.layout.other_top_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherTopBarBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.txtAppNAme;
      AppCompatTextView txtAppNAme = ViewBindings.findChildViewById(rootView, id);
      if (txtAppNAme == null) {
        break missingId;
      }

      id = R.id.txtLogin;
      AppCompatTextView txtLogin = ViewBindings.findChildViewById(rootView, id);
      if (txtLogin == null) {
        break missingId;
      }

      return new OtherTopBarBinding((RelativeLayout) rootView, txtAppNAme, txtLogin);
    }
    // Reached only through a break, so id holds the failed id: txtLogin if txtAppNAme was found
    // but txtLogin was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
