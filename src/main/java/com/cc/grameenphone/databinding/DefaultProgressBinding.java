/*
 * Binds the default_progress layout: a logo image, a progress bar and a ShimmerTextView message,
 * all inside a LinearLayout root. The inflate overloads create the tree and pass its root to bind.
 * bind looks up the three children by id in a fixed order and throws NullPointerException naming
 * the first absent one, so only a full set reaches the constructor.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.romainpiel.shimmer.ShimmerTextView;

public final class DefaultProgressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ProgressBar progressBar1;

  /**
   * The view with id txtMsg must be a ShimmerTextView; a view of another class under that id
   * throws ClassCastException at the assignment in bind.
   */
  @NonNull
  public final ShimmerTextView txtMsg;

  public DefaultProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
      @NonNull ProgressBar progressBar1, @NonNull ShimmerTextView txtMsg) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.progressBar1 = progressBar1;
    this.txtMsg = txtMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps bind working on the layout's own root; parent only supplies layout params.
    View root = inflater.inflate(R.layout.default_progress, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultProgressBinding bind(@NonNull View rootView) {
    // Each lookup breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imgLogo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.progressBar1;
      ProgressBar progressBar1 = ViewBindings.findChildViewById(rootView, id);
      if (progressBar1 == null) {
        break missingId;
      }

      id = R.id.txtMsg;
      ShimmerTextView txtMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtMsg == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new DefaultProgressBinding((LinearLayout) rootView, imgLogo, progressBar1, txtMsg);
    }
    // If imgLogo is present but progressBar1 is not, id still equals R.id.progressBar1 here, so
    // that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
