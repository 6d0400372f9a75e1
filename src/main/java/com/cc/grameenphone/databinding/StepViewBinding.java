/*
 * Holds typed references to the views of the step_view layout, and offers static factories that
 * inflate that layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.step_view. Both bind overloads end in
 * ViewDataBinding.bind with the same layout id. The view fields are final and are set once by the
 * constructor, which StepViewBindingImpl calls with the views it has already found in the tree.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public abstract class StepViewBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView firstImage;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppCompatImageView secondImage;

  @NonNull
  public final AppCompatTextView secondTv;

  @NonNull
  public final RelativeLayout stepLayout;

  @NonNull
  public final AppCompatImageView thirdImage;

  @NonNull
  public final AppCompatTextView thirdTv;

  /**
   * StepViewBindingImpl passes 0 for _localFieldCount, so the base class tracks no observable
   * fields for this binding.
   */
  public StepViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView firstImage, ProgressBar progressBar, AppCompatImageView secondImage,
      AppCompatTextView secondTv, RelativeLayout stepLayout, AppCompatImageView thirdImage,
      AppCompatTextView thirdTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstImage = firstImage;
    this.progressBar = progressBar;
    this.secondImage = secondImage;
    this.secondTv = secondTv;
    this.stepLayout = stepLayout;
    this.thirdImage = thirdImage;
    this.thirdTv = thirdTv;
  }

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was set, and
   * inflates with no parent.
   */
  @NonNull
  public static StepViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root only supplies layout params to the inflated view; the view is attached to root only when
   * attachToRoot is true.
   */
  @NonNull
  public static StepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static StepViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StepViewBinding>inflateInternal(inflater, R.layout.step_view, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated root gets no layout params from one and is not attached anywhere.
   */
  @Deprecated
  @NonNull
  public static StepViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StepViewBinding>inflateInternal(inflater, R.layout.step_view, null, false, component);
  }

  public static StepViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks the binding up by the R.layout.step_view id and casts the result, so view should be the
   * root of a tree inflated from that layout.
   */
  @Deprecated
  public static StepViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (StepViewBinding)bind(component, view, R.layout.step_view);
  }
}
