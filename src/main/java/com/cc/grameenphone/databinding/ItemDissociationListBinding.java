/*
 * Exposes the views of the item_dissociation_list layout as typed final fields: a LinearLayout row
 * with a dissociate button, a company container and two text views. bind checks four required
 * children in the order button, company container, account number, company value. The root itself
 * serves as linRowRoot, so rootView and linRowRoot are one object. The inflate overloads only
 * produce the tree and pass it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class ItemDissociationListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnDissociate;

  @NonNull
  public final LinearLayout linCompany;

  @NonNull
  public final LinearLayout linRowRoot;

  @NonNull
  public final TextView txtAccountNo;

  @NonNull
  public final TextView txtCompanyValue;

  public ItemDissociationListBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDissociate, @NonNull LinearLayout linCompany,
      @NonNull LinearLayout linRowRoot, @NonNull TextView txtAccountNo,
      @NonNull TextView txtCompanyValue) {
    this.rootView = rootView;
    this.btnDissociate = btnDissociate;
    this.linCompany = linCompany;
    this.linRowRoot = linRowRoot;
    this.txtAccountNo = txtAccountNo;
    this.txtCompanyValue = txtCompanyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDissociationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDissociationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent only for layout params. It joins parent solely through
    // the addView below, which needs parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_dissociation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDissociationListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnDissociate;
      Button btnDissociate = ViewBindings.findChildViewById(rootView, id);
      if (btnDissociate == null) {
        break missingId;
      }

      id = R.id.linCompany;
      LinearLayout linCompany = ViewBindings.findChildViewById(rootView, id);
      if (linCompany == null) {
        break missingId;
      }

      // Casting here, between lookups, matters for a root that is not a LinearLayout but has
      // btnDissociate and linCompany. Such a root fails with ClassCastException before the text
      // views are checked.
      LinearLayout linRowRoot = (LinearLayout) rootView;

      id = R.id.txtAccountNo;
      TextView txtAccountNo = ViewBindings.findChildViewById(rootView, id);
      if (txtAccountNo == null) {
        break missingId;
      }

      id = R.id.txtCompanyValue;
      TextView txtCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCompanyValue == null) {
        break missingId;
      }

      return new ItemDissociationListBinding((LinearLayout) rootView, btnDissociate, linCompany,
          linRowRoot, txtAccountNo, txtCompanyValue);
    }
    // Example: with txtAccountNo absent, id was last set to R.id.txtAccountNo, so that name is
    // reported and txtCompanyValue is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
