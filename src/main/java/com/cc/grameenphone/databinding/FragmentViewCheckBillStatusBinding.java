/*
 * Wraps the layout R.layout.fragment_view_check_bill_status as a LinearLayout with four TextViews:
 * txtAmount, txtPayDate, txtStatus and txttxnId. Both inflate overloads inflate the layout and
 * pass its root to bind. bind takes the root itself as linRowRoot and looks up the four text views
 * among its children by id. If any lookup fails, bind throws using the resource name of the first
 * missing id.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class FragmentViewCheckBillStatusBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The same object as rootView; it is taken from the root itself rather than found among the
   * root's children.
   */
  @NonNull
  public final LinearLayout linRowRoot;

  /**
   * Amount.
   */
  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtPayDate;

  @NonNull
  public final TextView txtStatus;

  /**
   * Transaction ID.
   */
  @NonNull
  public final TextView txttxnId;

  /**
   * Stores both rootView and linRowRoot as given; when the binding is built by bind, the two refer
   * to one view.
   */
  public FragmentViewCheckBillStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linRowRoot, @NonNull TextView txtAmount, @NonNull TextView txtPayDate,
      @NonNull TextView txtStatus, @NonNull TextView txttxnId) {
    this.rootView = rootView;
    this.linRowRoot = linRowRoot;
    this.txtAmount = txtAmount;
    this.txtPayDate = txtPayDate;
    this.txtStatus = txtStatus;
    this.txttxnId = txttxnId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentViewCheckBillStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentViewCheckBillStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; a true attachToParent then adds the root to parent, which must
    // be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_view_check_bill_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentViewCheckBillStatusBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // The root is cast directly rather than looked up, because findChildViewById searches only
      // children. This entry can therefore never cause the missing-view error, but a root that is
      // not a LinearLayout throws ClassCastException here.
      LinearLayout linRowRoot = (LinearLayout) rootView;

      // The lookups go txtAmount, txtPayDate, txtStatus, txttxnId, and the first one that returns
      // null leaves its id set for the error below.
      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtPayDate;
      TextView txtPayDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPayDate == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txttxnId;
      TextView txttxnId = ViewBindings.findChildViewById(rootView, id);
      if (txttxnId == null) {
        break missingId;
      }

      return new FragmentViewCheckBillStatusBinding((LinearLayout) rootView, linRowRoot, txtAmount,
          txtPayDate, txtStatus, txttxnId);
    }
    // Reached only by a break; the message carries the resource name of the first text view not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
