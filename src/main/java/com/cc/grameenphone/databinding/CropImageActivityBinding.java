/*
 * View-binding holder for crop_image_activity, a layout whose root view is itself the
 * CropImageView, so rootView and cropImageView hold the same object. inflate creates the view
 * unattached, adds it to the parent when asked, and then bind wraps it after a null check, with no
 * child lookup.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.cropper.CropImageView;

public final class CropImageActivityBinding implements ViewBinding {
  @NonNull
  public final CropImageView rootView;

  @NonNull
  public final CropImageView cropImageView;

  public CropImageActivityBinding(@NonNull CropImageView rootView,
      @NonNull CropImageView cropImageView) {
    this.rootView = rootView;
    this.cropImageView = cropImageView;
  }

  @Override
  @NonNull
  public CropImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CropImageActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.crop_image_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CropImageActivityBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails this cast with ClassCastException.
    CropImageView cropImageView = (CropImageView) rootView;

    return new CropImageActivityBinding((CropImageView) rootView, cropImageView);
  }
}
