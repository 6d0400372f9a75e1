/*
 * Holds references to the gpay_text_box_layout views: a TextInputLayout root and a TextView with
 * id tv_input beneath it. The inflate overloads load the resource and delegate to bind, which
 * finds tv_input, casts the root and returns the holder, or throws naming the missing id.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.google.android.material.textfield.TextInputLayout;

public final class GpayTextBoxLayoutBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final TextView tvInput;

  /**
   * Alias of rootView: bind assigns the same cast root to both fields.
   */
  @NonNull
  public final TextInputLayout txtLayout;

  public GpayTextBoxLayoutBinding(@NonNull TextInputLayout rootView, @NonNull TextView tvInput,
      @NonNull TextInputLayout txtLayout) {
    this.rootView = rootView;
    this.tvInput = tvInput;
    this.txtLayout = txtLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpayTextBoxLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpayTextBoxLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gpay_text_box_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpayTextBoxLayoutBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.tv_input;
      TextView tvInput = ViewBindings.findChildViewById(rootView, id);
      // findChildViewById gives null when no view with this id exists under the root, and the
      // break skips construction and goes to the error path.
      if (tvInput == null) {
        break missingId;
      }

      TextInputLayout txtLayout = (TextInputLayout) rootView;

      return new GpayTextBoxLayoutBinding((TextInputLayout) rootView, tvInput, txtLayout);
    }
    // getResourceName gives the full package:type/entry name, so the message ends with the
    // package, then id/tv_input.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
