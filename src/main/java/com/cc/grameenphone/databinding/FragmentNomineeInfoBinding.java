/*
 * Abstract data-binding class for the nominee information screen, exposing its views and a
 * bindable NirvoyFetchItem request variable. The static inflate and bind helpers pass
 * DataBindingUtil's default component to the deprecated component-taking overloads. Those
 * overloads hand the fragment_nominee_info layout to ViewDataBinding, which creates the generated
 * subclass. Subclasses implement setRequest to store the value and schedule a rebind; getRequest
 * only returns the stored field.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchItem;

public abstract class FragmentNomineeInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final AppCompatCheckBox checkTermsCondition;

  @NonNull
  public final AppCompatEditText etMobileNumber;

  @NonNull
  public final AppCompatEditText etNid;

  @NonNull
  public final AppCompatEditText etNomineeName;

  @NonNull
  public final AppCompatTextView relationType;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final TextView tvBeneficiaryHint;

  @NonNull
  public final AppCompatTextView tvTermsCondition;

  /**
   * Backing field for the request variable; the subclass's setRequest writes it, executeBindings
   * reads it to fill the views, and the text listeners read it to write edits back.
   */
  @Bindable
  protected NirvoyFetchItem mRequest;

  public FragmentNomineeInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, AppCompatCheckBox checkTermsCondition, AppCompatEditText etMobileNumber,
      AppCompatEditText etNid, AppCompatEditText etNomineeName, AppCompatTextView relationType,
      ToolbarLayoutBinding toolbar, TextView tvBeneficiaryHint,
      AppCompatTextView tvTermsCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.checkTermsCondition = checkTermsCondition;
    this.etMobileNumber = etMobileNumber;
    this.etNid = etNid;
    this.etNomineeName = etNomineeName;
    this.relationType = relationType;
    this.toolbar = toolbar;
    this.tvBeneficiaryHint = tvBeneficiaryHint;
    this.tvTermsCondition = tvTermsCondition;
  }

  /**
   * Implemented by the generated subclass, which also marks the binding dirty so the views pick up
   * the new values on the next rebind.
   */
  public abstract void setRequest(@Nullable NirvoyFetchItem request);

  @Nullable
  public NirvoyFetchItem getRequest() {
    return mRequest;
  }

  @NonNull
  public static FragmentNomineeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the result's runtime type is the generated
    // implementation class.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNomineeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNomineeInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentNomineeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and creates the binding class mapped to that layout ID,
    // attaching to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentNomineeInfoBinding>inflateInternal(inflater, R.layout.fragment_nominee_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentNomineeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with no parent and no attaching.
    return ViewDataBinding.<FragmentNomineeInfoBinding>inflateInternal(inflater, R.layout.fragment_nominee_info, null, false, component);
  }

  @Deprecated
  public static FragmentNomineeInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view instead of inflating; the layout ID tells the data-binding runtime
    // which binding class to create for the view.
    return (FragmentNomineeInfoBinding)bind(component, view, R.layout.fragment_nominee_info);
  }
}
