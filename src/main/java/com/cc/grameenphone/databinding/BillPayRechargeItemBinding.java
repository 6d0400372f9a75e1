/*
 * View-binding holder for a bill pay or recharge item: a LinearLayout root holding a title and a
 * nested RecyclerView. inflate creates the layout and hands it to bind. bind looks up the recycler
 * first and then the title, and exposes the root twice, as rootView and as billRechargeLayout. If
 * either lookup fails, it throws NullPointerException naming the missing id.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class BillPayRechargeItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView billPayRecyclerview;

  @NonNull
  public final LinearLayout billRechargeLayout;

  @NonNull
  public final AppCompatTextView billTitle;

  /**
   * The constructor's parameters are in a different order from the fields: the layout, then the
   * title, then the recycler.
   */
  public BillPayRechargeItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout billRechargeLayout, @NonNull AppCompatTextView billTitle,
      @NonNull RecyclerView billPayRecyclerview) {
    this.rootView = rootView;
    this.billPayRecyclerview = billPayRecyclerview;
    this.billRechargeLayout = billRechargeLayout;
    this.billTitle = billTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BillPayRechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BillPayRechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that bind receives the item's own root; the parent, if given, only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.bill_pay_recharge_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BillPayRechargeItemBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.bill_pay_recyclerview;
      RecyclerView billPayRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (billPayRecyclerview == null) {
        break missingId;
      }

      // Reuses the root itself rather than looking it up, so this step cannot fail; the cast needs
      // a LinearLayout root.
      LinearLayout billRechargeLayout = (LinearLayout) rootView;

      id = R.id.bill_title;
      AppCompatTextView billTitle = ViewBindings.findChildViewById(rootView, id);
      if (billTitle == null) {
        break missingId;
      }

      // The same root object fills both the rootView and billRechargeLayout arguments.
      return new BillPayRechargeItemBinding((LinearLayout) rootView, billRechargeLayout,
          billTitle, billPayRecyclerview);
    }
    // At this point id is either bill_pay_recyclerview or bill_title, whichever lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
