/*
 * Binds the gpayfooter layout: a LinearLayout root holding four TextViews and a SwitchCompat,
 * found by helpline_num, hotline_label_txt, powerd_by_label, switchLanguage and txtSupport. Either
 * inflate overload inflates the resource and passes the root to bind. bind resolves each child in
 * that fixed order and returns the holder only when all five are found. The first id that resolves
 * to null is reported in a NullPointerException.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class GpayfooterBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView helplineNum;

  @NonNull
  public final TextView hotlineLabelTxt;

  @NonNull
  public final TextView powerdByLabel;

  @NonNull
  public final SwitchCompat switchLanguage;

  @NonNull
  public final TextView txtSupport;

  public GpayfooterBinding(@NonNull LinearLayout rootView, @NonNull TextView helplineNum,
      @NonNull TextView hotlineLabelTxt, @NonNull TextView powerdByLabel,
      @NonNull SwitchCompat switchLanguage, @NonNull TextView txtSupport) {
    this.rootView = rootView;
    this.helplineNum = helplineNum;
    this.hotlineLabelTxt = hotlineLabelTxt;
    this.powerdByLabel = powerdByLabel;
    this.switchLanguage = switchLanguage;
    this.txtSupport = txtSupport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GpayfooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GpayfooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The resource is inflated unattached and then added by addView, so when attachToParent is
    // false the parent is used only for layout params.
    View root = inflater.inflate(R.layout.gpayfooter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GpayfooterBinding bind(@NonNull View rootView) {
    // A missing child breaks out to report its resource name.
    int id;
    // Lookups run top to bottom and stop at the first missing view. For example, if helpline_num
    // and hotline_label_txt resolve but powerd_by_label does not, id still holds powerd_by_label,
    // and switchLanguage and txtSupport are never searched.
    missingId: {
      id = R.id.helpline_num;
      TextView helplineNum = ViewBindings.findChildViewById(rootView, id);
      if (helplineNum == null) {
        break missingId;
      }

      id = R.id.hotline_label_txt;
      TextView hotlineLabelTxt = ViewBindings.findChildViewById(rootView, id);
      if (hotlineLabelTxt == null) {
        break missingId;
      }

      id = R.id.powerd_by_label;
      TextView powerdByLabel = ViewBindings.findChildViewById(rootView, id);
      if (powerdByLabel == null) {
        break missingId;
      }

      id = R.id.switchLanguage;
      SwitchCompat switchLanguage = ViewBindings.findChildViewById(rootView, id);
      if (switchLanguage == null) {
        break missingId;
      }

      id = R.id.txtSupport;
      TextView txtSupport = ViewBindings.findChildViewById(rootView, id);
      if (txtSupport == null) {
        break missingId;
      }

      return new GpayfooterBinding((LinearLayout) rootView, helplineNum, hotlineLabelTxt,
          powerdByLabel, switchLanguage, txtSupport);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
