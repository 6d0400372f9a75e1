/*
 * Abstract data-binding holder for the beneficiary_relationship_design layout. It exposes the
 * layout's card root, relationship list and done label as final fields. A concrete subclass passes
 * those views in through the constructor and runs the binding lifecycle. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and bind attaches to a view
 * that is already inflated. The overloads that take no component fill it in from
 * DataBindingUtil.getDefaultComponent().
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;

public abstract class BeneficiaryRelationshipDesignBinding extends ViewDataBinding {
  @NonNull
  public final CardView bottomSheet;

  @NonNull
  public final RecyclerView rvRelationship;

  @NonNull
  public final AppCompatTextView tvDone;

  public BeneficiaryRelationshipDesignBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView bottomSheet, RecyclerView rvRelationship,
      AppCompatTextView tvDone) {
    // The local field count tells the base class how many observable fields it tracks; the shown
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomSheet = bottomSheet;
    this.rvRelationship = rvRelationship;
    this.tvDone = tvDone;
  }

  @NonNull
  public static BeneficiaryRelationshipDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeneficiaryRelationshipDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both root and attachToRoot reach the layout inflation; with false the view gets root's
    // layout parameters but is not added to it.
    return ViewDataBinding.<BeneficiaryRelationshipDesignBinding>inflateInternal(inflater, R.layout.beneficiary_relationship_design, root, attachToRoot, component);
  }

  @NonNull
  public static BeneficiaryRelationshipDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BeneficiaryRelationshipDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach false yields a detached view that has no parent layout parameters.
    return ViewDataBinding.<BeneficiaryRelationshipDesignBinding>inflateInternal(inflater, R.layout.beneficiary_relationship_design, null, false, component);
  }

  public static BeneficiaryRelationshipDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BeneficiaryRelationshipDesignBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an existing view by this layout's id and narrows the result to this
    // type.
    return (BeneficiaryRelationshipDesignBinding)bind(component, view, R.layout.beneficiary_relationship_design);
  }
}
