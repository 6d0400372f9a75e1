/*
 * Binds the home_pending_bills_item layout. Its LinearLayout root holds the pendingLayout card, an
 * imageManage image, a payList RecyclerView, a title text and a footer text. inflate creates the
 * views and hands them to bind, which checks all five children in order and throws on the first
 * one missing. The imageManage, payList and tv_pay_again_title ids are also used by
 * HomePayAgainItemBinding, but each lookup searches only below its own rootView, so the two
 * layouts do not clash.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class HomePendingBillsItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageManage;

  /**
   * Same id as the pay-again list, found here only within this layout's root; the caller still has
   * to attach a layout manager and an adapter.
   */
  @NonNull
  public final RecyclerView payList;

  @NonNull
  public final CardView pendingLayout;

  @NonNull
  public final AppCompatTextView tvPayAgainTitle;

  /**
   * Present only in this layout, not in the pay-again one; it is looked up last in bind.
   */
  @NonNull
  public final AppCompatTextView tvPendingBillsFooter;

  public HomePendingBillsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageManage, @NonNull RecyclerView payList,
      @NonNull CardView pendingLayout, @NonNull AppCompatTextView tvPayAgainTitle,
      @NonNull AppCompatTextView tvPendingBillsFooter) {
    this.rootView = rootView;
    this.imageManage = imageManage;
    this.payList = payList;
    this.pendingLayout = pendingLayout;
    this.tvPayAgainTitle = tvPayAgainTitle;
    this.tvPendingBillsFooter = tvPendingBillsFooter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePendingBillsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePendingBillsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent, if any, can set layout params first.
    View root = inflater.inflate(R.layout.home_pending_bills_item, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePendingBillsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id still in "id".
    int id;
    missingId: {
      // The five ids are checked in the same order as the constructor parameters, except
      // pendingLayout, which comes third rather than first.
      id = R.id.imageManage;
      ImageView imageManage = ViewBindings.findChildViewById(rootView, id);
      if (imageManage == null) {
        break missingId;
      }

      id = R.id.payList;
      RecyclerView payList = ViewBindings.findChildViewById(rootView, id);
      if (payList == null) {
        break missingId;
      }

      id = R.id.pendingLayout;
      CardView pendingLayout = ViewBindings.findChildViewById(rootView, id);
      if (pendingLayout == null) {
        break missingId;
      }

      id = R.id.tv_pay_again_title;
      AppCompatTextView tvPayAgainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAgainTitle == null) {
        break missingId;
      }

      // If only the footer is missing, the four earlier lookups succeed but nothing is returned,
      // and the exception names tv_pending_bills_footer.
      id = R.id.tv_pending_bills_footer;
      AppCompatTextView tvPendingBillsFooter = ViewBindings.findChildViewById(rootView, id);
      if (tvPendingBillsFooter == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which must match the layout's root element, or a
      // ClassCastException replaces the binding.
      return new HomePendingBillsItemBinding((LinearLayout) rootView, imageManage, payList,
          pendingLayout, tvPayAgainTitle, tvPendingBillsFooter);
    }
    // id still holds whichever lookup failed, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
