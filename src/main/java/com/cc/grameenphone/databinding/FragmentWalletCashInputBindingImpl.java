/*
 * Binding for the wallet cash input layout that slices the inflated tree into nine slots. It
 * passes the button, the RecyclerView, the balance text view and three included bindings up to the
 * superclass, and keeps a dirty mask guarded by this object. Construction clears binding tags,
 * links the includes to this container and ends in invalidateAll, so the first executeBindings
 * runs the top bar, step view and mobile layout bindings in that order. Later changes inside any
 * include arrive through onFieldChange, set one bit and request another pass.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public class FragmentWalletCashInputBindingImpl extends FragmentWalletCashInputBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: 0 to 2 are LinearLayouts hosting includes, 3 to 5 hold the included
        // bindings, and 6 to 8 are the views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"wallet_input_top_bar"},
            new int[] {3},
            new int[] {R.layout.wallet_input_top_bar});
        sIncludes.setIncludes(1, 
            new String[] {"step_view"},
            new int[] {4},
            new int[] {R.layout.step_view});
        // The third host, slot 2, includes add_money_input_layout, whose binding goes to slot 5
        // and becomes mobileLayout.
        sIncludes.setIncludes(2, 
            new String[] {"add_money_input_layout"},
            new int[] {5},
            new int[] {R.layout.add_money_input_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.suggestedList, 6);
        sViewsWithIds.put(R.id.tv_available_balance, 7);
        sViewsWithIds.put(R.id.btnSubmit, 8);
    }
    // 0x1: stepView, 0x2: topbar, 0x4: mobileLayout, 0x8: full rebind
    public long mDirtyFlags = -1L;

    public FragmentWalletCashInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentWalletCashInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: 0 is stepView, 1 is topbar and 2 is mobileLayout. The arguments follow
        // the superclass constructor order, not slot order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[8]
            , (com.cc.grameenphone.databinding.AddMoneyInputLayoutBinding) bindings[5]
            , (com.cc.grameenphone.databinding.StepViewBinding) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.cc.grameenphone.databinding.WalletInputTopBarBinding) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        ((android.widget.LinearLayout) bindings[2]).setTag(null);
        // All three includes are linked, so a rebind request from any of them is handled through
        // this binding.
        setContainedBinding(this.mobileLayout);
        setContainedBinding(this.stepView);
        setContainedBinding(this.topbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit is 0x8 here because the three includes take bits 0x1 to 0x4.
                mDirtyFlags = 0x8L;
        }
        topbar.invalidateAll();
        stepView.invalidateAll();
        mobileLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked first under the lock; the includes are asked only when it is
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        if (stepView.hasPendingBindings()) {
            return true;
        }
        if (mobileLayout.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is handed to all three includes so they observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topbar.setLifecycleOwner(lifecycleOwner);
        stepView.setLifecycleOwner(lifecycleOwner);
        mobileLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Example: a change inside mobileLayout arrives as localFieldId 2 with fieldId 0, ORs 0x4
        // into the mask and returns true, which requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStepView(fieldId); 
            case 1 :
                return onChangeTopbar(fieldId); 
            case 2 :
                return onChangeMobileLayout(((com.cc.grameenphone.databinding.AddMoneyInputLayoutBinding) object), fieldId); 
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    public final boolean onChangeStepView(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopbar(int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMobileLayout(com.cc.grameenphone.databinding.AddMoneyInputLayoutBinding MobileLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before running the includes, so bits set during the pass are kept for the
            // next one.
            mDirtyFlags = 0;
        }
        // The includes run in the order top bar, step view, mobile layout, each executing only its
        // own pending work.
        executeBindingsOn(topbar);
        executeBindingsOn(stepView);
        executeBindingsOn(mobileLayout);
    }
}
