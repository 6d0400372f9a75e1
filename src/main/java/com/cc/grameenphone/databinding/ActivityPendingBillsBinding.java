/*
 * Binds the activity_pending_bills layout, a LinearLayout root with an included empty-state view,
 * a company image, an account-number text, a list and an included toolbar. inflate builds the
 * hierarchy and delegates to bind, which resolves the views by ID in order and constructs the
 * holder only when every required one exists. The two included layouts become nested bindings
 * rather than raw views. A missing view stops the lookup and raises a NullPointerException
 * carrying its resource name.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ActivityPendingBillsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NorecordBinding emptyView;

  /**
   * Same object as rootView; bind fills it by casting the root rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout frameContainer;

  @NonNull
  public final ImageView imgCompany;

  @NonNull
  public final RecyclerView listMain;

  @NonNull
  public final ToolbarLayoutBinding topbar;

  @NonNull
  public final TextView tvAccountNumber;

  public ActivityPendingBillsBinding(@NonNull LinearLayout rootView,
      @NonNull NorecordBinding emptyView, @NonNull LinearLayout frameContainer,
      @NonNull ImageView imgCompany, @NonNull RecyclerView listMain,
      @NonNull ToolbarLayoutBinding topbar, @NonNull TextView tvAccountNumber) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.frameContainer = frameContainer;
    this.imgCompany = imgCompany;
    this.listMain = listMain;
    this.topbar = topbar;
    this.tvAccountNumber = tvAccountNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPendingBillsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPendingBillsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pending_bills, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPendingBillsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.empty_view;
      // The empty-state include is found as a View and wrapped in a NorecordBinding on the next
      // step.
      View emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }
      NorecordBinding binding_emptyView = NorecordBinding.bind(emptyView);

      // No lookup and no null check: frameContainer is the root itself, so this cast cannot break
      // to the error path but throws ClassCastException if the root is not a LinearLayout.
      LinearLayout frameContainer = (LinearLayout) rootView;

      id = R.id.imgCompany;
      ImageView imgCompany = ViewBindings.findChildViewById(rootView, id);
      if (imgCompany == null) {
        break missingId;
      }

      id = R.id.listMain;
      RecyclerView listMain = ViewBindings.findChildViewById(rootView, id);
      if (listMain == null) {
        break missingId;
      }

      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_topbar = ToolbarLayoutBinding.bind(topbar);

      id = R.id.tv_account_number;
      TextView tvAccountNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNumber == null) {
        break missingId;
      }

      // rootView and frameContainer receive the same LinearLayout instance.
      return new ActivityPendingBillsBinding((LinearLayout) rootView, binding_emptyView,
          frameContainer, imgCompany, listMain, binding_topbar, tvAccountNumber);
    }
    // Only lookups set id, so the message always names one of the five searched IDs, never
    // frameContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
