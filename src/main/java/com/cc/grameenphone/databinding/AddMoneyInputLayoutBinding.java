/*
 * Holds typed references to the six views of the add-money input layout (two text fields, each
 * wrapped in a TextInputLayout, and two image views) and provides static ways to get an instance.
 * Every inflate overload and bind passes R.layout.add_money_input_layout to ViewDataBinding, using
 * DataBindingUtil's default component when none is given. The data binding library picks the
 * concrete subclass from that layout id, and the subclass fills these fields.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class AddMoneyInputLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addPeopleRecharge;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final TextInputEditText etMsisdn;

  @NonNull
  public final ImageView imageCross;

  @NonNull
  public final TextInputLayout tiAmount;

  @NonNull
  public final TextInputLayout tiMsisdn;

  /**
   * Each field is assigned once here from views the subclass found in the inflated tree, in this
   * parameter order; _localFieldCount is the number of observed fields the subclass tracks.
   */
  public AddMoneyInputLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addPeopleRecharge, EditText etAmount, TextInputEditText etMsisdn,
      ImageView imageCross, TextInputLayout tiAmount, TextInputLayout tiMsisdn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addPeopleRecharge = addPeopleRecharge;
    this.etAmount = etAmount;
    this.etMsisdn = etMsisdn;
    this.imageCross = imageCross;
    this.tiAmount = tiAmount;
    this.tiMsisdn = tiMsisdn;
  }

  /**
   * Inflates with no container, so the root has no layout params from a parent until it is added
   * somewhere.
   */
  @NonNull
  public static AddMoneyInputLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout params for the inflated view, and attachToRoot decides whether the view
   * is also added to root.
   */
  @NonNull
  public static AddMoneyInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated forms are where inflation actually happens, with the component passed in
   * explicitly.
   */
  @NonNull
  @Deprecated
  public static AddMoneyInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AddMoneyInputLayoutBinding>inflateInternal(inflater, R.layout.add_money_input_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AddMoneyInputLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AddMoneyInputLayoutBinding>inflateInternal(inflater, R.layout.add_money_input_layout, null, false, component);
  }

  /**
   * Wraps a view already inflated from add_money_input_layout instead of inflating a new one.
   */
  public static AddMoneyInputLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AddMoneyInputLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (AddMoneyInputLayoutBinding)bind(component, view, R.layout.add_money_input_layout);
  }
}
