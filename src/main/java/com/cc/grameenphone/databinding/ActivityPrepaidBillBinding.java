/*
 * Binds the activity_prepaid_bill layout: a LinearLayout root with header and footer texts, a
 * balance text, an input container inside a scrolling section, a submit button and an included
 * prepaid topbar. The inflate overloads create the hierarchy and hand its root to bind, which
 * resolves each child by ID in a fixed order. The constructor runs only after all lookups succeed;
 * a missing view instead raises a NullPointerException naming its ID. The topbar include is
 * exposed through its own PrepaidTopbarBinding, not as a raw view.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ActivityPrepaidBillBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Refers to the same LinearLayout as rootView.
   */
  @NonNull
  public final LinearLayout frameContainer;

  @NonNull
  public final LinearLayout linInput;

  @NonNull
  public final ScrollView svPrepaidBillPaymentSection;

  /**
   * Nested binding for the included prepaid topbar, which is a different binding type from the
   * toolbar used by other screens.
   */
  @NonNull
  public final PrepaidTopbarBinding topbar;

  @NonNull
  public final TextView tvUserBalance;

  @NonNull
  public final TextView txtFooter;

  @NonNull
  public final TextView txtHeader;

  public ActivityPrepaidBillBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull LinearLayout frameContainer, @NonNull LinearLayout linInput,
      @NonNull ScrollView svPrepaidBillPaymentSection, @NonNull PrepaidTopbarBinding topbar,
      @NonNull TextView tvUserBalance, @NonNull TextView txtFooter, @NonNull TextView txtHeader) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.frameContainer = frameContainer;
    this.linInput = linInput;
    this.svPrepaidBillPaymentSection = svPrepaidBillPaymentSection;
    this.topbar = topbar;
    this.tvUserBalance = tvUserBalance;
    this.txtFooter = txtFooter;
    this.txtHeader = txtHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrepaidBillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrepaidBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the flag below controls whether parent gets the view.
    View root = inflater.inflate(R.layout.activity_prepaid_bill, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrepaidBillBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      // Set from the root by cast rather than by lookup, so it has no null check and cannot
      // trigger the missing-ID path.
      LinearLayout frameContainer = (LinearLayout) rootView;

      id = R.id.linInput;
      LinearLayout linInput = ViewBindings.findChildViewById(rootView, id);
      if (linInput == null) {
        break missingId;
      }

      id = R.id.sv_prepaid_bill_payment_section;
      ScrollView svPrepaidBillPaymentSection = ViewBindings.findChildViewById(rootView, id);
      if (svPrepaidBillPaymentSection == null) {
        break missingId;
      }

      // The topbar include is located as a generic View first, then bound to its own layout class.
      id = R.id.topbar;
      View topbar = ViewBindings.findChildViewById(rootView, id);
      if (topbar == null) {
        break missingId;
      }
      PrepaidTopbarBinding binding_topbar = PrepaidTopbarBinding.bind(topbar);

      id = R.id.tv_user_balance;
      TextView tvUserBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvUserBalance == null) {
        break missingId;
      }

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

      // The root LinearLayout is passed twice, as rootView and as frameContainer.
      return new ActivityPrepaidBillBinding((LinearLayout) rootView, btnSubmit, frameContainer,
          linInput, svPrepaidBillPaymentSection, binding_topbar, tvUserBalance, txtFooter,
          txtHeader);
    }
    // id holds the last ID tried; a missing tv_user_balance, for example, gives a message ending
    // in id/tv_user_balance after btnSubmit, linInput, the scroll section and topbar passed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
