/*
 * Binding for the webview layout that maps the tree into six slots. It gives the button, section
 * frame, progress bar, browser view and toolbar include to the superclass, and tracks pending work
 * in a two-bit mask. With one include, onFieldChange has a single case and executeBindings runs
 * only the toolbar binding. The constructor ends with invalidateAll, which schedules the first
 * pass.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root LinearLayout, 1 is the toolbar include, and 2 to 5 are the
        // views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar_layout"},
            new int[] {1},
            new int[] {R.layout.toolbar_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.wbChat, 2);
        sViewsWithIds.put(R.id.progressBar1, 3);
        sViewsWithIds.put(R.id.nirvoy_section, 4);
        sViewsWithIds.put(R.id.btn_nirvoy_reg, 5);
    }
    // 0x1: toolbar, 0x2: full rebind
    public long mDirtyFlags = -1L;

    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, for the toolbar.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.ProgressBar) bindings[3]
            , (com.cc.grameenphone.databinding.ToolbarLayoutBinding) bindings[1]
            , (com.cc.grameenphone.helpers.aud.AudBrowser) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Makes this binding the toolbar's container before invalidateAll, so the toolbar's rebind
        // request is routed through here.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind bit; a set toolbar bit 0x1 is replaced, not kept.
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
        // Pending if this mask is nonzero or the toolbar still has its own work.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any localFieldId other than 0 returns false and requests nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar(((com.cc.grameenphone.databinding.ToolbarLayoutBinding) object), fieldId); 
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeToolbar(com.cc.grameenphone.databinding.ToolbarLayoutBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the toolbar runs, so a change raised during its pass sets a new bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
