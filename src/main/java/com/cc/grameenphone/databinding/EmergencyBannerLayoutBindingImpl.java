/*
 * Concrete binding for the emergency banner layout. The layout has no variables, so binding work
 * reduces to dirty-flag bookkeeping. The constructor maps the inflated tree into an array of
 * slots, passes the slots to the base class as typed views, tags the root and then calls
 * invalidateAll. invalidateAll marks the binding dirty and requests a rebind, executeBindings
 * clears the flag, and hasPendingBindings reports whether that clearing has happened yet.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public class EmergencyBannerLayoutBindingImpl extends EmergencyBannerLayoutBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array: emergency_txt goes to slot 1 and
     * close_emergency to slot 2. The constructor reads slot 0 as the root LinearLayout.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.emergency_txt, 1);
        sViewsWithIds.put(R.id.close_emergency, 2);
    }
    /**
     * Starts with every bit set, so the binding is pending from creation; invalidateAll then
     * narrows the value to bit 0.
     */
    public long mDirtyFlags = -1L;

    public EmergencyBannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the slot count: the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmergencyBannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (LinearLayout) bindings[0]
            , (AppCompatTextView) bindings[1]
            );
        // Clears the tag that mapping read from the root; setRootTag then links the root view to
        // this binding.
        this.emergencyBannerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the instance lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and reports every variable id as accepted.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no variables there is nothing to apply. Clearing the flags is the only effect,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
