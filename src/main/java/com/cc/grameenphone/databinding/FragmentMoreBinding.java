/*
 * Holds typed references to the fragment_more layout through plain view binding, with no observers
 * or rebinding. inflate creates the view hierarchy and passes it to bind. bind finds each required
 * child by id and binds the included more-section layout through MoreSectionLayoutBinding.bind. It
 * builds the instance only when every child is present; otherwise it throws with the name of the
 * first missing id.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.aud.AudCircularImageView;

public final class FragmentMoreBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to RelativeLayout, so a root of another
   * type fails with ClassCastException.
   */
  public final RelativeLayout rootView;

  @NonNull
  public final RadioButton btnBangla;

  @NonNull
  public final RadioButton btnEnglish;

  @NonNull
  public final AudCircularImageView imgProfile;

  /**
   * Binding of an included layout, built from that layout's root view, which is found by id.
   */
  @NonNull
  public final MoreSectionLayoutBinding moreSection;

  @NonNull
  public final RadioGroup rgLangSelector;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtUserName;

  @NonNull
  public final TextView versionCodeTxt;

  public FragmentMoreBinding(@NonNull RelativeLayout rootView, @NonNull RadioButton btnBangla,
      @NonNull RadioButton btnEnglish, @NonNull AudCircularImageView imgProfile,
      @NonNull MoreSectionLayoutBinding moreSection, @NonNull RadioGroup rgLangSelector,
      @NonNull TextView txtPhone, @NonNull TextView txtUserName, @NonNull TextView versionCodeTxt) {
    this.rootView = rootView;
    this.btnBangla = btnBangla;
    this.btnEnglish = btnEnglish;
    this.imgProfile = imgProfile;
    this.moreSection = moreSection;
    this.rgLangSelector = rgLangSelector;
    this.txtPhone = txtPhone;
    this.txtUserName = txtUserName;
    this.versionCodeTxt = versionCodeTxt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout parameters. Attaching is done
    // by hand below, and attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoreBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so after a break, id still names the view that
    // was not found. Checks run in this order, and only the first missing view is reported.
    missingId: {
      id = R.id.btn_bangla;
      RadioButton btnBangla = ViewBindings.findChildViewById(rootView, id);
      if (btnBangla == null) {
        break missingId;
      }

      id = R.id.btn_english;
      RadioButton btnEnglish = ViewBindings.findChildViewById(rootView, id);
      if (btnEnglish == null) {
        break missingId;
      }

      id = R.id.imgProfile;
      AudCircularImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.more_section;
      View moreSection = ViewBindings.findChildViewById(rootView, id);
      if (moreSection == null) {
        break missingId;
      }
      // The found view is handed to the included layout's own bind rather than stored directly.
      MoreSectionLayoutBinding binding_moreSection = MoreSectionLayoutBinding.bind(moreSection);

      id = R.id.rg_lang_selector;
      RadioGroup rgLangSelector = ViewBindings.findChildViewById(rootView, id);
      if (rgLangSelector == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      id = R.id.version_code_txt;
      TextView versionCodeTxt = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeTxt == null) {
        break missingId;
      }

      return new FragmentMoreBinding((RelativeLayout) rootView, btnBangla, btnEnglish, imgProfile,
          binding_moreSection, rgLangSelector, txtPhone, txtUserName, versionCodeTxt);
    }
    // Reached only through a break. getResourceName turns the stored id into its resource name for
    // the message; for example, a missing txtPhone gives a name ending in id/txtPhone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
