/*
 * Concrete binding for the norecord layout, whose root view is the TextView txtNoRecords. The
 * constructor maps a one-slot bindings array, stores the view, tags the root with this binding,
 * and schedules a first pass through invalidateAll. With no variables or observed fields, that
 * pass only clears the dirty flag.
 */
package com.cc.grameenphone.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class NorecordBindingImpl extends NorecordBinding  {

    public NorecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 1 holds only the root; both null arguments mean there are no included layouts
        // and no views with ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, null, null));
    }
    private NorecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root itself, so txtNoRecords and the root view are the same TextView.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // The view's plain tag is emptied; setRootTag then records this binding on the root.
        this.txtNoRecords.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag bit in use and stands for the whole binding.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag completes the pass; hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; invalidateAll in the constructor narrows it to 0x1L.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
