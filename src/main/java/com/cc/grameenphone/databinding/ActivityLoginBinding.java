/*
 * Gives typed access to the views of the activity_login layout: a tab layout and pager, login and
 * wallet controls, and an included footer exposed as its own GpayfooterBinding. inflate creates
 * the tree and passes the root to bind, which resolves each required child by id in declaration
 * order and builds the binding from them. The root itself doubles as loginWindow, so that field
 * and rootView hold the same ConstraintLayout. The first id that cannot be found aborts bind with
 * a NullPointerException naming it.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cc.grameenphone.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView backToWelcome;

  @NonNull
  public final TextView btnCreateWallet;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etNumber;

  /**
   * Not a View but the binding of the included footer layout, built in bind from the view found
   * under R.id.footer; its own views are reached through it.
   */
  @NonNull
  public final GpayfooterBinding footer;

  @NonNull
  public final ViewPager loginPager;

  @NonNull
  public final TabLayout loginTabLayout;

  /**
   * Same object as rootView; bind assigns it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final ConstraintLayout loginWindow;

  @NonNull
  public final FrameLayout tabFrame;

  @NonNull
  public final TextView titleTxt;

  @NonNull
  public final LinearLayout tutorialSection;

  @NonNull
  public final TextView tvChangeEnvironment;

  @NonNull
  public final TextView txtSkip;

  public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView appIcon,
      @NonNull ImageView backToWelcome, @NonNull TextView btnCreateWallet, @NonNull Button btnLogin,
      @NonNull EditText etNumber, @NonNull GpayfooterBinding footer, @NonNull ViewPager loginPager,
      @NonNull TabLayout loginTabLayout, @NonNull ConstraintLayout loginWindow,
      @NonNull FrameLayout tabFrame, @NonNull TextView titleTxt,
      @NonNull LinearLayout tutorialSection, @NonNull TextView tvChangeEnvironment,
      @NonNull TextView txtSkip) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.backToWelcome = backToWelcome;
    this.btnCreateWallet = btnCreateWallet;
    this.btnLogin = btnLogin;
    this.etNumber = etNumber;
    this.footer = footer;
    this.loginPager = loginPager;
    this.loginTabLayout = loginTabLayout;
    this.loginWindow = loginWindow;
    this.tabFrame = tabFrame;
    this.titleTxt = titleTxt;
    this.tutorialSection = tutorialSection;
    this.tvChangeEnvironment = tvChangeEnvironment;
    this.txtSkip = txtSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call, so parent only supplies layout parameters;
    // attachment happens by hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Each break skips the return and lands on the throw. So a layout lacking both btnLogin and
    // txtSkip reports only btnLogin, the one looked up first.
    missingId: {
      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.back_to_welcome;
      ImageView backToWelcome = ViewBindings.findChildViewById(rootView, id);
      if (backToWelcome == null) {
        break missingId;
      }

      id = R.id.btnCreateWallet;
      TextView btnCreateWallet = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateWallet == null) {
        break missingId;
      }

      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.etNumber;
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.footer;
      // Fetched as a plain View because it is the root of an included layout; the null check comes
      // before wrapping, so a missing include is reported under the footer id.
      View footer = ViewBindings.findChildViewById(rootView, id);
      if (footer == null) {
        break missingId;
      }
      // The footer binding is created as soon as the footer view is found, before the remaining
      // lookups run, so it exists even if a later view is missing and bind throws.
      GpayfooterBinding binding_footer = GpayfooterBinding.bind(footer);

      id = R.id.login_pager;
      ViewPager loginPager = ViewBindings.findChildViewById(rootView, id);
      if (loginPager == null) {
        break missingId;
      }

      id = R.id.login_tabLayout;
      TabLayout loginTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginTabLayout == null) {
        break missingId;
      }

      // No lookup and no change to id here: the root itself serves as the login window, so this
      // step can never trigger the missing-view throw.
      ConstraintLayout loginWindow = (ConstraintLayout) rootView;

      id = R.id.tabFrame;
      FrameLayout tabFrame = ViewBindings.findChildViewById(rootView, id);
      if (tabFrame == null) {
        break missingId;
      }

      id = R.id.title_txt;
      TextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      id = R.id.tutorial_section;
      LinearLayout tutorialSection = ViewBindings.findChildViewById(rootView, id);
      if (tutorialSection == null) {
        break missingId;
      }

      id = R.id.tv_change_environment;
      TextView tvChangeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeEnvironment == null) {
        break missingId;
      }

      id = R.id.txtSkip;
      TextView txtSkip = ViewBindings.findChildViewById(rootView, id);
      if (txtSkip == null) {
        break missingId;
      }

      return new ActivityLoginBinding((ConstraintLayout) rootView, appIcon, backToWelcome,
          btnCreateWallet, btnLogin, etNumber, binding_footer, loginPager, loginTabLayout,
          loginWindow, tabFrame, titleTxt, tutorialSection, tvChangeEnvironment, txtSkip);
    }
    // id still holds the last value assigned before the break, which is the id of the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
