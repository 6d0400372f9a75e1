/*
 * Wraps the activity_gk_login layout, whose only bound view is its LinearLayout root; inflate
 * creates the tree and bind casts the root without any child lookups.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.grameenphone.R;

public final class ActivityGkLoginBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public ActivityGkLoginBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGkLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGkLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; it must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_gk_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGkLoginBinding bind(@NonNull View rootView) {
    // With no child ids to check, a null root is the only failure caught here, and the message
    // names the parameter rather than a resource.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityGkLoginBinding((LinearLayout) rootView);
  }
}
