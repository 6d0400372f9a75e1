/*
 * Binds the tab_devider layout, which exposes no child views, so the binding keeps only the root.
 * inflate builds the view, adds it to parent when asked, and passes it to bind, which rejects null
 * and wraps it.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.grameenphone.R;

public final class TabDeviderBinding implements ViewBinding {

  public final View rootView;

  public TabDeviderBinding(View rootView) {
    this.rootView = rootView;
  }

  @Override
  public @NonNull View getRoot() {
    return rootView;
  }

  @NonNull
  public static TabDeviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabDeviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null here, but it is dereferenced when attachToParent is true, so a null
    // parent combined with true throws.
    View root = inflater.inflate(R.layout.tab_devider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabDeviderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new TabDeviderBinding(rootView);
  }
}
