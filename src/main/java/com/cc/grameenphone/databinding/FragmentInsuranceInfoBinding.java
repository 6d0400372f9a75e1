/*
 * Holds typed references to the fragment_insurance_info layout: seven text views and the binding
 * of an included toolbar layout. The inflate overloads all reach ViewDataBinding.inflateInternal
 * with that layout id, and the bind overloads reach ViewDataBinding.bind. After that, the subclass
 * chosen by the data binding library passes the located views into the constructor.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public abstract class FragmentInsuranceInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nomineeName;

  @NonNull
  public final AppCompatTextView relationShip;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  @NonNull
  public final AppCompatTextView tvAge;

  @NonNull
  public final AppCompatTextView tvMobile;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvNomineeMobile;

  @NonNull
  public final AppCompatTextView tvNomineeNid;

  /**
   * Arguments arrive in alphabetical field order, not layout order. The subclass maps its slot
   * numbers onto them, so a new view needs both a parameter here and a matching argument there.
   */
  public FragmentInsuranceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nomineeName, AppCompatTextView relationShip, ToolbarLayoutBinding toolbar,
      AppCompatTextView tvAge, AppCompatTextView tvMobile, AppCompatTextView tvName,
      AppCompatTextView tvNomineeMobile, AppCompatTextView tvNomineeNid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nomineeName = nomineeName;
    this.relationShip = relationShip;
    this.toolbar = toolbar;
    this.tvAge = tvAge;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNomineeMobile = tvNomineeMobile;
    this.tvNomineeNid = tvNomineeNid;
  }

  @NonNull
  public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; root supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInsuranceInfoBinding>inflateInternal(inflater, R.layout.fragment_insurance_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentInsuranceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters until it is added to
    // one.
    return ViewDataBinding.<FragmentInsuranceInfoBinding>inflateInternal(inflater, R.layout.fragment_insurance_info, null, false, component);
  }

  public static FragmentInsuranceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInsuranceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for R.layout.fragment_insurance_info through the base class and casts
    // it to this type.
    return (FragmentInsuranceInfoBinding)bind(component, view, R.layout.fragment_insurance_info);
  }
}
