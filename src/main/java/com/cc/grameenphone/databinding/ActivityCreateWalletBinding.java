/*
 * Holds typed references to the wallet registration screen's views: the MSISDN, PIN, confirm-PIN
 * and referral fields, a terms checkbox and its text, a register button, a pager with a tab
 * layout, two image views and two containers. Both inflate overloads create the view tree and then
 * call bind, so a layout becomes a binding only when every required view is found. bind checks the
 * views one by one and throws at the first one that is missing. The object is read-only after
 * construction, and its LinearLayout root is exposed twice, as rootView and as activityRoot.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cc.grameenphone.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityCreateWalletBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView: bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final LinearLayout activityRoot;

  @NonNull
  public final AppCompatImageView appIcon;

  @NonNull
  public final AppCompatImageView backToWelcome;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final CheckBox chkTerms;

  @NonNull
  public final ViewPager createWalletPager;

  @NonNull
  public final TabLayout createWalletTabLayout;

  @NonNull
  public final EditText etCPin;

  @NonNull
  public final EditText etMsisdn;

  @NonNull
  public final EditText etPin;

  @NonNull
  public final EditText etReferel;

  @NonNull
  public final FrameLayout tabFrame;

  @NonNull
  public final LinearLayout tutorialSection;

  @NonNull
  public final TextView txtTerms;

  /**
   * Assigns each view once; callers other than bind must pass views from the same inflated tree
   * themselves.
   */
  public ActivityCreateWalletBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityRoot, @NonNull AppCompatImageView appIcon,
      @NonNull AppCompatImageView backToWelcome, @NonNull Button btnRegister,
      @NonNull CheckBox chkTerms, @NonNull ViewPager createWalletPager,
      @NonNull TabLayout createWalletTabLayout, @NonNull EditText etCPin,
      @NonNull EditText etMsisdn, @NonNull EditText etPin, @NonNull EditText etReferel,
      @NonNull FrameLayout tabFrame, @NonNull LinearLayout tutorialSection,
      @NonNull TextView txtTerms) {
    this.rootView = rootView;
    this.activityRoot = activityRoot;
    this.appIcon = appIcon;
    this.backToWelcome = backToWelcome;
    this.btnRegister = btnRegister;
    this.chkTerms = chkTerms;
    this.createWalletPager = createWalletPager;
    this.createWalletTabLayout = createWalletTabLayout;
    this.etCPin = etCPin;
    this.etMsisdn = etMsisdn;
    this.etPin = etPin;
    this.etReferel = etReferel;
    this.tabFrame = tabFrame;
    this.tutorialSection = tutorialSection;
    this.txtTerms = txtTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the returned root must be added to a container
    // or set as content by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so that attaching is decided by the flag below; parent still supplies
    // layout params for the root, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_create_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWalletBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the ID of the first missing view.
    int id;
    missingId: {
      // The root is this field, so there is no lookup and no null check; the cast runs before any
      // child lookup, so a root that is not a LinearLayout fails at once with a
      // ClassCastException.
      LinearLayout activityRoot = (LinearLayout) rootView;

      // Each ID is assigned before its lookup so the labelled break leaves the failing ID in id;
      // if etPin were absent, the message would name etPin even when later views such as txtTerms
      // are missing too.
      id = R.id.appIcon;
      AppCompatImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.back_to_welcome;
      AppCompatImageView backToWelcome = ViewBindings.findChildViewById(rootView, id);
      if (backToWelcome == null) {
        break missingId;
      }

      id = R.id.btnRegister;
      Button btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.chkTerms;
      CheckBox chkTerms = ViewBindings.findChildViewById(rootView, id);
      if (chkTerms == null) {
        break missingId;
      }

      id = R.id.create_wallet_pager;
      ViewPager createWalletPager = ViewBindings.findChildViewById(rootView, id);
      if (createWalletPager == null) {
        break missingId;
      }

      // The tab layout and the pager are looked up independently; nothing here links the tabs to
      // the pager.
      id = R.id.create_wallet_tabLayout;
      TabLayout createWalletTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (createWalletTabLayout == null) {
        break missingId;
      }

      id = R.id.etCPin;
      EditText etCPin = ViewBindings.findChildViewById(rootView, id);
      if (etCPin == null) {
        break missingId;
      }

      id = R.id.etMsisdn;
      EditText etMsisdn = ViewBindings.findChildViewById(rootView, id);
      if (etMsisdn == null) {
        break missingId;
      }

      id = R.id.etPin;
      EditText etPin = ViewBindings.findChildViewById(rootView, id);
      if (etPin == null) {
        break missingId;
      }

      id = R.id.etReferel;
      EditText etReferel = ViewBindings.findChildViewById(rootView, id);
      if (etReferel == null) {
        break missingId;
      }

      id = R.id.tabFrame;
      FrameLayout tabFrame = ViewBindings.findChildViewById(rootView, id);
      if (tabFrame == null) {
        break missingId;
      }

      id = R.id.tutorial_section;
      LinearLayout tutorialSection = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSection == null) {
        break missingId;
      }

      id = R.id.txtTerms;
      TextView txtTerms = ViewBindings.findChildViewById(rootView, id);
      if (txtTerms == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as activityRoot.
      return new ActivityCreateWalletBinding((LinearLayout) rootView, activityRoot, appIcon,
          backToWelcome, btnRegister, chkTerms, createWalletPager, createWalletTabLayout, etCPin,
          etMsisdn, etPin, etReferel, tabFrame, tutorialSection, txtTerms);
    }
    // Only runs after a break; the resource name of the remaining id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
