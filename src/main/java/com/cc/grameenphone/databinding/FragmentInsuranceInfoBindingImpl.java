/*
 * Concrete binding for fragment_insurance_info that maps a nine-slot array onto the parent fields
 * and keeps the included toolbar binding in step with this one. mDirtyFlags holds two bits, one
 * for the toolbar and one for the layout itself. Invalidation, the lifecycle owner and pending
 * checks are forwarded to the toolbar, and executeBindings clears the bits and then runs the
 * toolbar's bindings.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cc.grameenphone.BR;
import com.cc.grameenphone.R;

public class FragmentInsuranceInfoBindingImpl extends FragmentInsuranceInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root LinearLayout, which hosts toolbar_layout in slot 1; the id table places
    // the seven text views in slots 2 to 8.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"toolbar_layout"},
        new int[] {1},
        new int[] {R.layout.toolbar_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_name, 2);
    sViewsWithIds.put(R.id.tv_age, 3);
    sViewsWithIds.put(R.id.tv_mobile, 4);
    sViewsWithIds.put(R.id.nominee_name, 5);
    sViewsWithIds.put(R.id.relationShip, 6);
    sViewsWithIds.put(R.id.tv_nominee_nid, 7);
    sViewsWithIds.put(R.id.tv_nominee_mobile, 8);
  }

  public FragmentInsuranceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentInsuranceInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are handed over out of order to match the parent's parameters; for example, tvName
    // comes from slot 2 and nomineeName from slot 5. One local field tracks the toolbar binding.
    super(bindingComponent, root, 1
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (ToolbarLayoutBinding) bindings[1]
        , (AppCompatTextView) bindings[3]
        , (AppCompatTextView) bindings[4]
        , (AppCompatTextView) bindings[2]
        , (AppCompatTextView) bindings[8]
        , (AppCompatTextView) bindings[7]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    // Ties the toolbar binding to this one so its rebind requests come through here.
    setContainedBinding(this.toolbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the layout's own bit; the toolbar is invalidated separately on the next line.
        mDirtyFlags = 0x2L;
    }
    toolbar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (toolbar.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    toolbar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Only a whole-object change of the toolbar (local field 0) sets bit 0x1; changes to
        // single fields are ignored.
        if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x1L;
          }
          return true;
        }
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(toolbar);
  }
  /**
   * All bits start set, and the constructor's invalidateAll replaces them with 0x2.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): toolbar
      flag 1 (0x2L): null
    flag mapping end*/
}
