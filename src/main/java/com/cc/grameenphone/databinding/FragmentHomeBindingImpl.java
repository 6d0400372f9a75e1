/*
 * Concrete binding for fragment_home that locates the views and the three included layouts, then
 * keeps their rebinding in step. Static tables tell mapBindings where each view lands in a
 * seven-slot array, and the constructor hands those slots to the parent fields. A bitmask in
 * mDirtyFlags records what needs rebinding. Invalidation, the lifecycle owner and pending checks
 * are forwarded to the top bar, emergency banner and balance card, and executeBindings clears the
 * mask before running each of them.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.BR;
import com.cc.grameenphone.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // Slots 0 and 1 are the two LinearLayouts that host includes: the root holds home_top_bar in
    // slot 2, and slot 1 holds the emergency banner and balance card in slots 3 and 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"home_top_bar"},
        new int[] {2},
        new int[] {R.layout.home_top_bar});
    sIncludes.setIncludes(1, 
        new String[] {"emergency_banner_layout", "balance_card"},
        new int[] {3, 4},
        new int[] {R.layout.emergency_banner_layout,
            R.layout.balance_card});
    // Views found by id go to slots 5 and 6, which the constructor reads back as topScrollview and
    // categoryRecyclerview.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.top_scrollview, 5);
    sViewsWithIds.put(R.id.categoryRecyclerview, 6);
  }

  public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three observable local fields, one per included binding, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (BalanceCardBinding) bindings[4]
        , (RecyclerView) bindings[6]
        , (EmergencyBannerLayoutBinding) bindings[3]
        , (NestedScrollView) bindings[5]
        , (HomeTopBarBinding) bindings[2]
        );
    ((LinearLayout) bindings[0]).setTag(null);
    ((LinearLayout) bindings[1]).setTag(null);
    // Linking each included binding to this one lets their rebind requests be driven from here.
    setContainedBinding(this.balanceCard);
    setContainedBinding(this.emergencyLayout);
    setContainedBinding(this.topbar);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 3 (0x8) is the layout's own flag; plain assignment drops any child bits, and
        // invalidating each child below covers them.
        mDirtyFlags = 0x8L;
    }
    topbar.invalidateAll();
    emergencyLayout.invalidateAll();
    balanceCard.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (topbar.hasPendingBindings()) {
        return true;
    }
    if (emergencyLayout.hasPendingBindings()) {
        return true;
    }
    if (balanceCard.hasPendingBindings()) {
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
    topbar.setLifecycleOwner(lifecycleOwner);
    emergencyLayout.setLifecycleOwner(lifecycleOwner);
    balanceCard.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBalanceCard(fieldId);
      case 1 :
        return onChangeTopbar(fieldId);
      case 2 :
        // Slot 2 is the emergency banner. As in the other two cases, only a whole-object change
        // (BR._all) marks it dirty, here by setting bit 0x4.
        if (fieldId == BR._all) {
          synchronized(this) {
              mDirtyFlags |= 0x4L;
          }
          return true;
        }
        return false;
    }
    return false;
  }
  public final boolean onChangeBalanceCard(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTopbar(int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared before the included bindings run, so a change raised while they execute
      // sets a fresh bit and is not lost.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(topbar);
    ViewDataBinding.executeBindingsOn(emergencyLayout);
    ViewDataBinding.executeBindingsOn(balanceCard);
  }
  /**
   * Starts with every bit set, and the constructor's invalidateAll replaces that with 0x8. For
   * example, once executeBindings leaves 0, a balance card change sets 0x1 and hasPendingBindings
   * reports true.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): balanceCard
      flag 1 (0x2L): topbar
      flag 2 (0x4L): emergencyLayout
      flag 3 (0x8L): null
    flag mapping end*/
}
