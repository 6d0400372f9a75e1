/*
 * Abstract data-binding holder for the category_top_bar layout, exposing as final fields the seven
 * child views the top bar needs. Its static bind and inflate overloads resolve a binding
 * component, using DataBindingUtil's default when none is passed. They then defer to
 * ViewDataBinding's bind or inflateInternal with R.layout.category_top_bar and cast the result.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public abstract class CategoryTopBarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final AppCompatImageView imgOffer;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final AppCompatImageView searchServiceView;

  @NonNull
  public final AppCompatTextView txtAppNAme;

  @NonNull
  public final AppCompatTextView txtLogin;

  /**
   * Each view argument is stored unchanged, and the parameter order must match the order in which
   * the subclass passes entries from its bindings array.
   */
  public CategoryTopBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backButton, AppCompatImageView imgOffer, TextView notificationBadge,
      LinearLayout searchLayout, AppCompatImageView searchServiceView,
      AppCompatTextView txtAppNAme, AppCompatTextView txtLogin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.imgOffer = imgOffer;
    this.notificationBadge = notificationBadge;
    this.searchLayout = searchLayout;
    this.searchServiceView = searchServiceView;
    this.txtAppNAme = txtAppNAme;
    this.txtLogin = txtLogin;
  }

  public static CategoryTopBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryTopBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from category_top_bar, the layout id handed to the
    // base bind.
    return (CategoryTopBarBinding)bind(component, view, R.layout.category_top_bar);
  }

  @NonNull
  public static CategoryTopBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CategoryTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CategoryTopBarBinding)inflateInternal(inflater, R.layout.category_top_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CategoryTopBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attaching, so the caller must place the returned root in a
    // container.
    return (CategoryTopBarBinding)inflateInternal(inflater, R.layout.category_top_bar, null, false, component);
  }
}
