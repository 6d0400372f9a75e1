/*
 * Binds the item_flexi_offer layout, a CardView row with amount, details and name text views, to
 * typed fields. bind casts the root first, then finds the three text views in order and throws
 * naming the first one absent. rootView and linRowRoot end up as the same CardView.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ItemFlexiOfferBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView linRowRoot;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtDetails;

  @NonNull
  public final TextView txtMenuName;

  public ItemFlexiOfferBinding(@NonNull CardView rootView, @NonNull CardView linRowRoot,
      @NonNull TextView txtAmount, @NonNull TextView txtDetails, @NonNull TextView txtMenuName) {
    this.rootView = rootView;
    this.linRowRoot = linRowRoot;
    this.txtAmount = txtAmount;
    this.txtDetails = txtDetails;
    this.txtMenuName = txtMenuName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlexiOfferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlexiOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching keeps parent's layout params on the root. The
    // flag alone decides attachment, and a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flexi_offer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlexiOfferBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookups, so a non-CardView root fails with ClassCastException
      // even if all text views exist.
      CardView linRowRoot = (CardView) rootView;

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtDetails;
      TextView txtDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtDetails == null) {
        break missingId;
      }

      id = R.id.txtMenuName;
      TextView txtMenuName = ViewBindings.findChildViewById(rootView, id);
      if (txtMenuName == null) {
        break missingId;
      }

      return new ItemFlexiOfferBinding((CardView) rootView, linRowRoot, txtAmount, txtDetails,
          txtMenuName);
    }
    // Example: if txtDetails is missing, id equals R.id.txtDetails here and txtMenuName was never
    // searched, so only txtDetails is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
