/*
 * Gives typed access to the cash-in partner layout: a FrameLayout root holding four CardViews and
 * two LinearLayouts. The inflate overloads inflate R.layout.activity_cash_in_partner, add the
 * result to the parent only when asked, and call bind. bind can also wrap an already inflated
 * view. It resolves the six children by id in declaration order and builds the binding only when
 * all six are found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ActivityCashInPartnerBinding implements ViewBinding {
  /**
   * Unlike most layouts here, the root is a FrameLayout; bind casts to that type, so a
   * LinearLayout root would throw ClassCastException.
   */
  public final FrameLayout rootView;

  @NonNull
  public final CardView crdAbBank;

  @NonNull
  public final CardView crdIbbl;

  @NonNull
  public final CardView crdRocket;

  @NonNull
  public final CardView crdific;

  /**
   * The two LinearLayouts are found by their own ids; the binding does not record which cards sit
   * inside which group.
   */
  @NonNull
  public final LinearLayout linMobileBanking;

  @NonNull
  public final LinearLayout linOnlineBanking;

  public ActivityCashInPartnerBinding(FrameLayout rootView, CardView crdAbBank, CardView crdIbbl,
      CardView crdRocket, CardView crdific, LinearLayout linMobileBanking,
      LinearLayout linOnlineBanking) {
    this.rootView = rootView;
    this.crdAbBank = crdAbBank;
    this.crdIbbl = crdIbbl;
    this.crdRocket = crdRocket;
    this.crdific = crdific;
    this.linMobileBanking = linMobileBanking;
    this.linOnlineBanking = linOnlineBanking;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCashInPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned view has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCashInPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_cash_in_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCashInPartnerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Six lookups in a fixed order; the first failure ends the block with id holding that child's
    // id, e.g. a missing crdRocket is reported even if linOnlineBanking is also missing.
    missingId: {
      id = R.id.crdAbBank;
      CardView crdAbBank = ViewBindings.findChildViewById(rootView, id);
      if (crdAbBank == null) {
        break missingId;
      }

      id = R.id.crdIbbl;
      CardView crdIbbl = ViewBindings.findChildViewById(rootView, id);
      if (crdIbbl == null) {
        break missingId;
      }

      id = R.id.crdRocket;
      CardView crdRocket = ViewBindings.findChildViewById(rootView, id);
      if (crdRocket == null) {
        break missingId;
      }

      id = R.id.crdific;
      CardView crdific = ViewBindings.findChildViewById(rootView, id);
      if (crdific == null) {
        break missingId;
      }

      id = R.id.linMobileBanking;
      LinearLayout linMobileBanking = ViewBindings.findChildViewById(rootView, id);
      if (linMobileBanking == null) {
        break missingId;
      }

      id = R.id.linOnlineBanking;
      LinearLayout linOnlineBanking = ViewBindings.findChildViewById(rootView, id);
      if (linOnlineBanking == null) {
        break missingId;
      }

      return new ActivityCashInPartnerBinding((FrameLayout) rootView, crdAbBank, crdIbbl,
          crdRocket, crdific, linMobileBanking, linOnlineBanking);
    }
    // getResourceName expands the numeric id into its full resource name so the message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
