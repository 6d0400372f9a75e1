/*
 * Binds the dialogue_nirvoy_confirm layout to typed fields. inflate builds the view tree from the
 * layout resource and hands it to bind, which looks up each required child by id and passes all of
 * them to the constructor. The root must be a LinearLayout, and it fills both rootView and
 * pinWindow, so those two fields hold the same object. If a child is missing, bind throws a
 * NullPointerException that names the first absent id in lookup order, and no binding is created.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class DialogueNirvoyConfirmBinding implements ViewBinding {
  /**
   * The same object as pinWindow; getRoot returns it.
   */
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnAnswer;

  @NonNull
  public final Button btnHup;

  @NonNull
  public final LinearLayout pinWindow;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textViewButton;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvBeneficiaryRelationship;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvNomineeMobile;

  @NonNull
  public final AppCompatTextView tvNomineeName;

  @NonNull
  public final AppCompatTextView tvNomineeNid;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Stores the views as given and checks nothing, so only the bind path ensures each argument is a
   * view found in the layout.
   */
  public DialogueNirvoyConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnAnswer, @NonNull Button btnHup, @NonNull LinearLayout pinWindow,
      @NonNull ProgressBar progressBar, @NonNull TextView textViewButton,
      @NonNull AppCompatTextView tvAge, @NonNull AppCompatTextView tvBeneficiaryRelationship,
      @NonNull AppCompatTextView tvMobile, @NonNull AppCompatTextView tvNomineeMobile,
      @NonNull AppCompatTextView tvNomineeName, @NonNull AppCompatTextView tvNomineeNid,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnHup = btnHup;
    this.pinWindow = pinWindow;
    this.progressBar = progressBar;
    this.textViewButton = textViewButton;
    this.tvAge = tvAge;
    this.tvBeneficiaryRelationship = tvBeneficiaryRelationship;
    this.tvMobile = tvMobile;
    this.tvNomineeMobile = tvNomineeMobile;
    this.tvNomineeName = tvNomineeName;
    this.tvNomineeNid = tvNomineeNid;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogueNirvoyConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogueNirvoyConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attachToRoot as false still lets parent supply the root's layout params, and the
    // explicit addView below does the attaching. parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.dialogue_nirvoy_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogueNirvoyConfirmBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the view that was not
    // found, so the constructor call is skipped.
    missingId: {
      id = R.id.btn_answer;
      FrameLayout btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btn_hup;
      Button btnHup = ViewBindings.findChildViewById(rootView, id);
      if (btnHup == null) {
        break missingId;
      }

      // No lookup here, because pinWindow is the root view itself. The cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      LinearLayout pinWindow = (LinearLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.text_view_button;
      TextView textViewButton = ViewBindings.findChildViewById(rootView, id);
      if (textViewButton == null) {
        break missingId;
      }

      id = R.id.tvAge;
      AppCompatTextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tvBeneficiaryRelationship;
      AppCompatTextView tvBeneficiaryRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvBeneficiaryRelationship == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      AppCompatTextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNomineeMobile;
      AppCompatTextView tvNomineeMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeMobile == null) {
        break missingId;
      }

      id = R.id.tvNomineeName;
      AppCompatTextView tvNomineeName = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeName == null) {
        break missingId;
      }

      id = R.id.tvNomineeNid;
      AppCompatTextView tvNomineeNid = ViewBindings.findChildViewById(rootView, id);
      if (tvNomineeNid == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      return new DialogueNirvoyConfirmBinding((LinearLayout) rootView, btnAnswer, btnHup,
          pinWindow, progressBar, textViewButton, tvAge, tvBeneficiaryRelationship, tvMobile,
          tvNomineeMobile, tvNomineeName, tvNomineeNid, tvUserName);
    }
    // Reached only by a break. For example, if tvAge is absent while btn_answer through
    // text_view_button exist, id is R.id.tvAge and the message ends with that view's full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
