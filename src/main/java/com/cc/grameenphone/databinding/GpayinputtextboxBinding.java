/*
 * Gives typed access to the gpayinputtextbox layout, where a TextInputLayout root wraps an
 * EditText with id etInput. inflate loads the resource, optionally adds it to the parent, and
 * calls bind. bind resolves etInput, reuses the root as txtLayout, and throws if etInput is
 * absent.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.google.android.material.textfield.TextInputLayout;

public final class GpayinputtextboxBinding implements ViewBinding {
  @NonNull
  public final TextInputLayout rootView;

  @NonNull
  public final EditText etInput;

  /**
   * Refers to the root itself, not a separate child view.
   */
  @NonNull
  public final TextInputLayout txtLayout;

  public GpayinputtextboxBinding(@NonNull TextInputLayout rootView, @NonNull EditText etInput,
      @NonNull TextInputLayout txtLayout) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.txtLayout = txtLayout;
  }

  @Override
  @NonNull
  public TextInputLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpayinputtextboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpayinputtextboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params. Attaching happens in the addView below, so bind
    // always receives the inflated root; inflating with attach set to true would return the parent
    // instead.
    View root = inflater.inflate(R.layout.gpayinputtextbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpayinputtextboxBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its resource name.
    int id;
    missingId: {
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      TextInputLayout txtLayout = (TextInputLayout) rootView;

      return new GpayinputtextboxBinding((TextInputLayout) rootView, etInput, txtLayout);
    }
    // Reached only through break, with id set to etInput, the single required lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
