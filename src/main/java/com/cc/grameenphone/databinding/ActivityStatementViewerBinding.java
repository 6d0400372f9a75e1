/*
 * View binding for activity_statement_viewer: email, save and share buttons, a PDF image view, a
 * title text and an included toolbar under a LinearLayout root. inflate produces the root without
 * attaching it and passes it to bind. bind finds the six children in declaration order and stops
 * at the first one missing. The toolbar child is wrapped by ToolbarLayoutBinding.bind before the
 * last lookup.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

/**
 * Holds a typed reference to each view of activity_statement_viewer. Every field is non-null once
 * bind() returns.
 */
public final class ActivityStatementViewerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnEmail;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final ImageView imagePdf;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvTopTitle;

  public ActivityStatementViewerBinding(@NonNull LinearLayout rootView, @NonNull Button btnEmail,
      @NonNull Button btnSave, @NonNull Button btnShare, @NonNull ImageView imagePdf,
      @NonNull ToolbarLayoutBinding toolbar, @NonNull TextView tvTopTitle) {
    this.rootView = rootView;
    this.btnEmail = btnEmail;
    this.btnSave = btnSave;
    this.btnShare = btnShare;
    this.imagePdf = imagePdf;
    this.toolbar = toolbar;
    this.tvTopTitle = tvTopTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStatementViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStatementViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the layout's own root view, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.activity_statement_viewer, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStatementViewerBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnEmail;
      Button btnEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnEmail == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      // The share button's id is btn_share while its field is btnShare; the other two button ids
      // match their field names.
      id = R.id.btn_share;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.imagePdf;
      ImageView imagePdf = ViewBindings.findChildViewById(rootView, id);
      if (imagePdf == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The include is wrapped in its own binding object, which is stored in the toolbar field.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_top_title;
      TextView tvTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTitle == null) {
        break missingId;
      }

      return new ActivityStatementViewerBinding((LinearLayout) rootView, btnEmail, btnSave,
          btnShare, imagePdf, binding_toolbar, tvTopTitle);
    }
    // id holds the last value assigned before the break, which is the first child not found; for
    // example, a layout without btn_share reports that name even if tv_top_title is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
