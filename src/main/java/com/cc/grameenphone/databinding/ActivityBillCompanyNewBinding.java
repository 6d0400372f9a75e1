/*
 * Gives typed access to the bill company screen: a LinearLayout root with grid and list image
 * views, a RecyclerView, and an included top bar exposed as its own CategoryTopBarBinding. The
 * inflate overloads inflate R.layout.activity_bill_company_new and hand the root to bind. bind
 * resolves the children in order and, for the top bar, finds the included view by id and binds it
 * through CategoryTopBarBinding.bind. A missing child raises a NullPointerException with its
 * resource name.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ActivityBillCompanyNewBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView gridImage;

  @NonNull
  public final AppCompatImageView listImage;

  @NonNull
  public final RecyclerView otherList;

  /**
   * A nested binding rather than a view; its root is the child found under R.id.topbar.
   */
  @NonNull
  public final CategoryTopBarBinding topbar;

  public ActivityBillCompanyNewBinding(LinearLayout rootView, AppCompatImageView gridImage,
      AppCompatImageView listImage, RecyclerView otherList, CategoryTopBarBinding topbar) {
    this.rootView = rootView;
    this.gridImage = gridImage;
    this.listImage = listImage;
    this.otherList = otherList;
    this.topbar = topbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillCompanyNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillCompanyNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bill_company_new, parent, false);
    // Attaching after inflation means parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillCompanyNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookup order sets which id is reported; e.g. if listImage and otherList are both absent,
    // only listImage is named.
    missingId: {
      id = R.id.gridImage;
      AppCompatImageView gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.listImage;
      AppCompatImageView listImage = ViewBindings.findChildViewById(rootView, id);
      if (listImage == null) {
        break missingId;
      }

      id = R.id.otherList;
      RecyclerView otherList = ViewBindings.findChildViewById(rootView, id);
      if (otherList == null) {
        break missingId;
      }

      id = R.id.topbar;
      // Fetched as a plain View because it is only handed on to CategoryTopBarBinding.bind, not
      // stored directly.
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      // This call sits outside the missing-id checks, so any exception it throws passes straight
      // out of this method instead of reaching the message below.
      CategoryTopBarBinding binding_topbar = CategoryTopBarBinding.bind(topbar);

      // The root is cast to LinearLayout; a different root class throws ClassCastException.
      return new ActivityBillCompanyNewBinding((LinearLayout) rootView, gridImage, listImage,
          otherList, binding_topbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
