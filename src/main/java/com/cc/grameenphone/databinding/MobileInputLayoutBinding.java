/*
 * Declares typed references to the mobile_input_layout views: the number field and its input
 * layout, the amount field and its input layout, two image views, a self-number row and an import
 * button, on top of ViewDataBinding. Every static inflate and bind overload reduces to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.mobile_input_layout. Where
 * no binding component is passed, DataBindingUtil's default component is used. The data binding
 * library supplies the concrete subclass for that layout, and that subclass passes the views to
 * this constructor, which stores them once.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class MobileInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPeopleRecharge;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextInputEditText etMsisdn;

  @NonNull
  public final ImageView imageCross;

  @NonNull
  public final LinearLayout skittoSelfNumberLayout;

  @NonNull
  public final TextInputLayout tiAmount;

  @NonNull
  public final TextInputLayout tiMsisdn;

  @NonNull
  public final Button txtImportSelfNum;

  public MobileInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPeopleRecharge, EditText etAmount, TextInputEditText etMsisdn,
      ImageView imageCross, LinearLayout skittoSelfNumberLayout, TextInputLayout tiAmount,
      TextInputLayout tiMsisdn, Button txtImportSelfNum) {
    // _localFieldCount is the number of observable fields the binding tracks; the concrete
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeopleRecharge = addPeopleRecharge;
    this.etAmount = etAmount;
    this.etMsisdn = etMsisdn;
    this.imageCross = imageCross;
    this.skittoSelfNumberLayout = skittoSelfNumberLayout;
    this.tiAmount = tiAmount;
    this.tiMsisdn = tiMsisdn;
    this.txtImportSelfNum = txtImportSelfNum;
  }

  @NonNull
  public static MobileInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is inflated detached, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MobileInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MobileInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast is needed because inflateInternal returns a plain ViewDataBinding, and it holds
    // only if the layout id maps to a subclass of this type.
    return (MobileInputLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mobile_input_layout, null, false, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MobileInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true, root must be non-null for the inflated view to be added to it.
    return (MobileInputLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.mobile_input_layout, root, attachToRoot, bindingComponent);
  }

  public static MobileInputLayoutBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from mobile_input_layout instead of inflating a
    // new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MobileInputLayoutBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Argument order selects the inherited protected ViewDataBinding.bind(Object, View, int), not
    // this class's own overload, so there is no recursion.
    return (MobileInputLayoutBinding)bind(bindingComponent, view, R.layout.mobile_input_layout);
  }
}
