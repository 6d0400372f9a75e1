/*
 * Binds the et_temp_param layout, whose whole content is a single EditText that serves as both
 * root and input field.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.grameenphone.R;

public final class EtTempParamBinding implements ViewBinding {
  @NonNull
  public final EditText rootView;

  @NonNull
  public final EditText etInput;

  public EtTempParamBinding(@NonNull EditText rootView, @NonNull EditText etInput) {
    this.rootView = rootView;
    this.etInput = etInput;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static EtTempParamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EtTempParamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation does not attach the view. addView does, so a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.et_temp_param, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EtTempParamBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only validation. A null view fails here with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // etInput and rootView are the same EditText. A root of any other type throws
    // ClassCastException.
    EditText etInput = (EditText) rootView;
    return new EtTempParamBinding((EditText) rootView, etInput);
  }
}
