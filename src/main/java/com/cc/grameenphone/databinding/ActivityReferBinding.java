/*
 * Holds typed references to the refer screen's views: a FrameLayout root, three offer text views,
 * a number field with its TextInputLayout, two buttons, an image, a link text and a nested toolbar
 * binding. Both inflate overloads load R.layout.activity_refer and pass the root to bind. Callers
 * can also call bind directly on a view inflated elsewhere. bind resolves each child by id in a
 * fixed order, and one absent view makes it throw, so a returned instance has every field set.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityReferBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView addPeopleRecharge;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnSubmitShare;

  @NonNull
  public final EditText etMsisdn;

  @NonNull
  public final RelativeLayout homeRechargePhoneNumber;

  @NonNull
  public final LinearLayout linOffer;

  @NonNull
  public final TextInputLayout tiMsisdn;

  /**
   * This field is a binding of its own, built by ToolbarLayoutBinding.bind over the toolbar view,
   * so the toolbar's children are reached through it rather than through this class.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView txtOfferDescription;

  @NonNull
  public final TextView txtOfferPrice;

  @NonNull
  public final TextView txtOfferTitle;

  @NonNull
  public final TextView txtReferLink;

  public ActivityReferBinding(@NonNull FrameLayout rootView, @NonNull ImageView addPeopleRecharge,
      @NonNull Button btnSubmit, @NonNull Button btnSubmitShare, @NonNull EditText etMsisdn,
      @NonNull RelativeLayout homeRechargePhoneNumber, @NonNull LinearLayout linOffer,
      @NonNull TextInputLayout tiMsisdn, @NonNull ToolbarLayoutBinding toolbar,
      @NonNull TextView txtOfferDescription, @NonNull TextView txtOfferPrice,
      @NonNull TextView txtOfferTitle, @NonNull TextView txtReferLink) {
    this.rootView = rootView;
    this.addPeopleRecharge = addPeopleRecharge;
    this.btnSubmit = btnSubmit;
    this.btnSubmitShare = btnSubmitShare;
    this.etMsisdn = etMsisdn;
    this.homeRechargePhoneNumber = homeRechargePhoneNumber;
    this.linOffer = linOffer;
    this.tiMsisdn = tiMsisdn;
    this.toolbar = toolbar;
    this.txtOfferDescription = txtOfferDescription;
    this.txtOfferPrice = txtOfferPrice;
    this.txtOfferTitle = txtOfferTitle;
    this.txtReferLink = txtReferLink;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind cast from the view it was given.
    return rootView;
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attaching is left
    // false because LayoutInflater would then return the parent instead of the inflated view. The
    // addView below attaches the root when asked, and with attachToParent true the parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_refer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id for the error message.
    int id;
    // The labelled block ends in the return, so every break skips it and falls through to the
    // exception with id still holding the failed lookup's id. For example, if btnSubmitShare is
    // absent, the first two lookups succeed, the break runs with id equal to R.id.btnSubmitShare,
    // and the message names that resource.
    missingId: {
      id = R.id.add_people_recharge;
      ImageView addPeopleRecharge = ViewBindings.findChildViewById(rootView, id);
      if (addPeopleRecharge == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btnSubmitShare;
      Button btnSubmitShare = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitShare == null) {
        break missingId;
      }

      id = R.id.etMsisdn;
      EditText etMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (etMsisdn == null) {
        break missingId;
      }

      id = R.id.home_recharge_phone_number;
      RelativeLayout homeRechargePhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (homeRechargePhoneNumber == null) {
        break missingId;
      }

      id = R.id.linOffer;
      LinearLayout linOffer = ViewBindings.findChildViewById(rootView, id);
      if (linOffer == null) {
        break missingId;
      }

      id = R.id.tiMsisdn;
      TextInputLayout tiMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (tiMsisdn == null) {
        break missingId;
      }

      // The toolbar is fetched as a plain View and null-checked before ToolbarLayoutBinding.bind
      // runs on it, so a missing toolbar is reported by this class's own message.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      id = R.id.txtOfferDescription;
      TextView txtOfferDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferDescription == null) {
        break missingId;
      }

      id = R.id.txtOfferPrice;
      TextView txtOfferPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferPrice == null) {
        break missingId;
      }

      id = R.id.txtOfferTitle;
      TextView txtOfferTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtOfferTitle == null) {
        break missingId;
      }

      id = R.id.txtReferLink;
      TextView txtReferLink = ViewBindings.findChildViewById(rootView, id);
      if (txtReferLink == null) {
        break missingId;
      }

      // The cast needs the given root to be a FrameLayout; any other view type throws
      // ClassCastException after all lookups have passed.
      return new ActivityReferBinding((FrameLayout) rootView, addPeopleRecharge, btnSubmit,
          btnSubmitShare, etMsisdn, homeRechargePhoneNumber, linOffer, tiMsisdn, binding_toolbar,
          txtOfferDescription, txtOfferPrice, txtOfferTitle, txtReferLink);
    }
    // Reached only through a break; turns the numeric id into its resource name so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
