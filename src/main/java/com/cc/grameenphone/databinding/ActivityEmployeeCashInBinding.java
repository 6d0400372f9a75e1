/*
 * Collects typed references to the views of the employee cash-in screen: an amount field inside a
 * text input layout, a cash-in button, a donut progress view, three labels and an included
 * toolbar. The inflate overloads build the root view and hand it to bind. bind checks each
 * required child by ID in a fixed order. It then either builds the immutable binding or throws,
 * naming the first ID that is absent.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import app.futured.donut.DonutProgressView;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityEmployeeCashInBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnCashIn;

  @NonNull
  public final DonutProgressView donutView;

  @NonNull
  public final AppCompatEditText etCashIn;

  @NonNull
  public final TextInputLayout tiCashIn;

  /**
   * Nested binding for the included toolbar, so the toolbar's own views are reached through this
   * object rather than as fields of this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvAvailableAmount;

  @NonNull
  public final TextView tvBottomView;

  @NonNull
  public final TextView tvMaxLimit;

  /**
   * Plain field assignment with no checks; the non-null guarantee comes from bind.
   */
  public ActivityEmployeeCashInBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCashIn,
      @NonNull DonutProgressView donutView, @NonNull AppCompatEditText etCashIn,
      @NonNull TextInputLayout tiCashIn, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView tvAvailableAmount, @NonNull TextView tvBottomView,
      @NonNull TextView tvMaxLimit) {
    this.rootView = rootView;
    this.btnCashIn = btnCashIn;
    this.donutView = donutView;
    this.etCashIn = etCashIn;
    this.tiCashIn = tiCashIn;
    this.toolbar = toolbar;
    this.tvAvailableAmount = tvAvailableAmount;
    this.tvBottomView = tvBottomView;
    this.tvMaxLimit = tvMaxLimit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmployeeCashInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params are applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmployeeCashInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only supplies layout params here, and
    // attachToParent true with a null parent would fail on the addView below.
    View root = inflater.inflate(R.layout.activity_employee_cash_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmployeeCashInBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    // id is set before every lookup so that, after a break, it still names the view that was not
    // found; with btnCashIn and tvMaxLimit both missing, only btnCashIn is reported.
    missingId: {
      id = R.id.btnCashIn;
      Button btnCashIn = ViewBindings.findChildViewById(rootView, id);
      if (btnCashIn == null) {
        break missingId;
      }

      id = R.id.donut_view;
      DonutProgressView donutView = ViewBindings.findChildViewById(rootView, id);
      if (donutView == null) {
        break missingId;
      }

      id = R.id.etCashIn;
      AppCompatEditText etCashIn = ViewBindings.findChildViewById(rootView, id);
      if (etCashIn == null) {
        break missingId;
      }

      id = R.id.tiCashIn;
      TextInputLayout tiCashIn = ViewBindings.findChildViewById(rootView, id);
      if (tiCashIn == null) {
        break missingId;
      }

      // R.id.toolbar is the ID of the include's root, so if it is missing the code breaks out here
      // and ToolbarLayoutBinding.bind is never reached.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.tv_available_amount;
      TextView tvAvailableAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableAmount == null) {
        break missingId;
      }

      id = R.id.tvBottomView;
      TextView tvBottomView = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomView == null) {
        break missingId;
      }

      id = R.id.tv_max_limit;
      TextView tvMaxLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxLimit == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup succeeds, so a wrong root type
      // surfaces as a ClassCastException.
      return new ActivityEmployeeCashInBinding((RelativeLayout) rootView, btnCashIn, donutView,
          etCashIn, tiCashIn, binding_toolbar, tvAvailableAmount, tvBottomView, tvMaxLimit);
    }
    // getResourceName converts the stored integer ID into its resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
