/*
 * Declares the data-binding class for fragment_applicant_information. It exposes a next button,
 * three edit fields, a nested toolbar binding and one bindable request variable of type
 * NirvoyFetchItem. Inflate overloads without a component forward to ones that pass
 * DataBindingUtil.getDefaultComponent() into inflateInternal, and bind forwards to
 * ViewDataBinding's static bind with this layout ID. Setting the request goes through the abstract
 * setRequest, so the concrete subclass decides how the value reaches the views.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchItem;

public abstract class FragmentApplicantInformationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final AppCompatEditText etAge;

  @NonNull
  public final AppCompatEditText etMobileNumber;

  /**
   * toolbar is a binding object of its own, not a View, so its views are reached through its
   * fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatEditText txtFullName;

  @Bindable
  protected NirvoyFetchItem mRequest;

  public FragmentApplicantInformationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNext, AppCompatEditText etAge,
      AppCompatEditText etMobileNumber, ToolbarLayoutBinding toolbar,
      AppCompatEditText txtFullName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.etAge = etAge;
    this.etMobileNumber = etMobileNumber;
    this.toolbar = toolbar;
    this.txtFullName = txtFullName;
  }

  public abstract void setRequest(@Nullable NirvoyFetchItem request);

  @Nullable
  public NirvoyFetchItem getRequest() {
    // Returns the field directly, so the result is null if no request has been assigned.
    return mRequest;
  }

  @NonNull
  public static FragmentApplicantInformationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplicantInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentApplicantInformationBinding>inflateInternal(inflater, R.layout.fragment_applicant_information, null, false, component);
  }

  @NonNull
  public static FragmentApplicantInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentApplicantInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentApplicantInformationBinding>inflateInternal(inflater, R.layout.fragment_applicant_information, root, attachToRoot, component);
  }

  public static FragmentApplicantInformationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentApplicantInformationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_applicant_information, the layout ID
    // passed alongside it.
    return (FragmentApplicantInformationBinding)bind(component, view, R.layout.fragment_applicant_information);
  }
}
