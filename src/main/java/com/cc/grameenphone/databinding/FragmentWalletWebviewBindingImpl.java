/*
 * Binding for the wallet webview layout that maps the tree into six slots. It hands the progress
 * bar, the AudBrowser view and the two included bindings to the superclass, and records pending
 * work in a mask guarded by this object. The constructor ends with invalidateAll; executeBindings
 * then clears the mask and runs the top bar and step view bindings, setting no view properties of
 * its own. Change callbacks from the includes only mark a bit and request a rebind.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public class FragmentWalletWebviewBindingImpl extends FragmentWalletWebviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 and 1 host includes, 2 and 3 are the included bindings, 4 is wbChat and 5
        // is progressBar1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"wallet_input_top_bar"},
            new int[] {2},
            new int[] {R.layout.wallet_input_top_bar});
        sIncludes.setIncludes(1, 
            new String[] {"step_view"},
            new int[] {3},
            new int[] {R.layout.step_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wbChat, 4);
        sViewsWithIds.put(R.id.progressBar1, 5);
    }
    // 0x1: stepView, 0x2: topbar, 0x4: full rebind
    public long mDirtyFlags = -1L;

    public FragmentWalletWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWalletWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 observed local fields, stepView as 0 and topbar as 1. The superclass argument order is
        // progress bar, step view, top bar, browser, which differs from slot order.
        super(bindingComponent, root, 2
            , (android.widget.ProgressBar) bindings[5]
            , (com.cc.grameenphone.databinding.StepViewBinding) bindings[3]
            , (com.cc.grameenphone.databinding.WalletInputTopBarBinding) bindings[2]
            , (com.cc.grameenphone.helpers.aud.AudBrowser) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        ((android.widget.LinearLayout) bindings[1]).setTag(null);
        // Linking both includes lets their own invalidation reach this binding's rebind
        // scheduling.
        setContainedBinding(this.stepView);
        setContainedBinding(this.topbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any partial bits; for example, a mask of 0x2 from a topbar change
                // becomes 0x4.
                mDirtyFlags = 0x4L;
        }
        topbar.invalidateAll();
        stepView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial -1 has all bits set, so it counts as pending just like any set flag.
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
        super.setLifecycleOwner(lifecycleOwner);
        topbar.setLifecycleOwner(lifecycleOwner);
        stepView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeStepView(fieldId); 
            case 1 :
                // The cast object is passed along, but only fieldId decides the result.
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
            // Resetting first keeps bits that arrive while the includes execute.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topbar);
        executeBindingsOn(stepView);
    }
}
