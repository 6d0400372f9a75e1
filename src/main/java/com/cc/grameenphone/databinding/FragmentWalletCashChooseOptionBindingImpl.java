/*
 * Binding for the wallet cash choose-option layout that splits the inflated tree into seven slots.
 * It hands the grid and list image views, the RecyclerView and the top bar and step view includes
 * to the superclass, and tracks pending work in a bit mask guarded by this object. The constructor
 * ends in invalidateAll, so the first scheduled executeBindings clears the mask and runs both
 * included bindings. A change inside an include only sets a bit and returns true, which asks for
 * another pass.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public class FragmentWalletCashChooseOptionBindingImpl extends FragmentWalletCashChooseOptionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 and 1 are the LinearLayouts that host includes, 2 and 3 are the included
        // bindings, and 4 to 6 are the views found by id. This count must equal the 7 given to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Host slot 0 includes wallet_input_top_bar, with its binding placed in slot 2; host slot
        // 1 includes step_view into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"wallet_input_top_bar"},
            new int[] {2},
            new int[] {R.layout.wallet_input_top_bar});
        sIncludes.setIncludes(1, 
            new String[] {"step_view"},
            new int[] {3},
            new int[] {R.layout.step_view});
        // Views that have an id but no binding expression, mapped from resource id to slot index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.gridImage, 4);
        sViewsWithIds.put(R.id.listImage, 5);
        sViewsWithIds.put(R.id.walletList, 6);
    }
    // 0x1: stepView, 0x2: topbar, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public FragmentWalletCashChooseOptionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentWalletCashChooseOptionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields are observed, stepView as id 0 and topbar as id 1, which are the ids
        // dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (com.cc.grameenphone.databinding.StepViewBinding) bindings[3]
            , (com.cc.grameenphone.databinding.WalletInputTopBarBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Makes this the containing binding of each include, so their rebind requests are
        // scheduled through this binding.
        setContainedBinding(this.stepView);
        setContainedBinding(this.topbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because a full rebind covers the per-include bits;
                // for example 0x3 becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        topbar.invalidateAll();
        stepView.invalidateAll();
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
        if (stepView.hasPendingBindings()) {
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
        // Passes the same owner down so both includes observe with this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        topbar.setLifecycleOwner(lifecycleOwner);
        stepView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown localFieldId falls through to false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeStepView(fieldId); 
            case 1 :
                return onChangeTopbar(((com.cc.grameenphone.databinding.WalletInputTopBarBinding) object), fieldId); 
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
    private boolean onChangeTopbar(com.cc.grameenphone.databinding.WalletInputTopBarBinding Topbar, int fieldId) {
        if (fieldId == 0) {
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
            // Cleared before the includes run, so a change raised during the pass sets a fresh bit
            // instead of being wiped. For example, 0x6 after invalidateAll and a topbar change
            // becomes 0 here.
            mDirtyFlags = 0;
        }
        // The top bar runs before the step view; each call executes only what is pending in that
        // include.
        executeBindingsOn(topbar);
        executeBindingsOn(stepView);
    }
}
