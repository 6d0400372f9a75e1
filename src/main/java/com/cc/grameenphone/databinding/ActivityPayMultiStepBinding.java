/*
 * Binds the activity_pay_multi_step layout: a LinearLayout root holding header and footer texts, a
 * card with a list of input fields, confirm and cancel buttons and an included toolbar. inflate
 * creates the hierarchy and forwards it to bind, which resolves each child by ID in a fixed order
 * and returns a holder only when all are present. The included toolbar is resolved as a plain View
 * and then wrapped in its own ToolbarLayoutBinding, so its children are reached through topbar
 * rather than through fields of this class. Any missing view ends in a NullPointerException naming
 * its resource ID.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ActivityPayMultiStepBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final LinearLayout linInputLayout;

  @NonNull
  public final RecyclerView rvInputField;

  @NonNull
  public final CardView rvInputLayout;

  /**
   * Nested binding for the included toolbar layout; use its fields for views inside the toolbar.
   */
  @NonNull
  public final ToolbarLayoutBinding topbar;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtHeader;

  public ActivityPayMultiStepBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnConfirm, @NonNull LinearLayout linInputLayout,
      @NonNull RecyclerView rvInputField, @NonNull CardView rvInputLayout,
      @NonNull ToolbarLayoutBinding topbar, @NonNull TextView txtFooter,
      @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.linInputLayout = linInputLayout;
    this.rvInputField = rvInputField;
    this.rvInputLayout = rvInputLayout;
    this.topbar = topbar;
    this.txtFooter = txtFooter;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayMultiStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayMultiStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached; adding it to parent is left to the flag below.
    View root = inflater.inflate(R.layout.activity_pay_multi_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayMultiStepBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.lin_input_layout;
      LinearLayout linInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (linInputLayout == null) {
        break missingId;
      }

      id = R.id.rvInputField;
      RecyclerView rvInputField = ViewBindings.findChildViewById(rootView, id);
      if (rvInputField == null) {
        break missingId;
      }

      id = R.id.rvInputLayout;
      CardView rvInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvInputLayout == null) {
        break missingId;
      }

      // The include is found by its own ID and typed as View, because its concrete root type
      // belongs to the toolbar layout.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // Binding the toolbar happens before txtFooter and txtHeader are checked, so a failure
      // inside the toolbar binding surfaces before those later lookups.
      ToolbarLayoutBinding binding_topbar = ToolbarLayoutBinding.bind(topbar);

      id = R.id.txtFooter;
      TextView txtFooter = ViewBindings.findChildViewById(rootView, id);
      if (txtFooter == null) {
        break missingId;
      }

      id = R.id.txtHeader;
      TextView txtHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtHeader == null) {
        break missingId;
      }

      // binding_topbar replaces the raw toolbar View, so callers only see the nested binding.
      return new ActivityPayMultiStepBinding((LinearLayout) rootView, btnCancel, btnConfirm,
          linInputLayout, rvInputField, rvInputLayout, binding_topbar, txtFooter, txtHeader);
    }
    // Converts the numeric ID left by the failed step into its resource name; a missing
    // lin_input_layout, for instance, ends in id/lin_input_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
