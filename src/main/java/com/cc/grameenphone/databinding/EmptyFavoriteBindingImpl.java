/*
 * Concrete binding for the empty favorite layout. The layout has no variables, so only a dirty
 * flag is managed. The constructor maps the tree into slots, hands the button and root to the base
 * class, tags the root and marks everything dirty. executeBindings clears the flag, and
 * hasPendingBindings reports it; both do so under the instance lock.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public class EmptyFavoriteBindingImpl extends EmptyFavoriteBinding {

    private static final  ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * btnAddEmpty maps to slot 1; the constructor reads slot 0 as the root LinearLayout.
     */
    public static final  SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnAddEmpty, 1);
    }
    /**
     * All bits start set, so a pending rebind exists from the start.
     */
    public long mDirtyFlags = -1L;

    public EmptyFavoriteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root plus btnAddEmpty.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private EmptyFavoriteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the tag that mapping read, then associates the root view with this binding.
        this.emptyFavorite.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
        // Ignores the value and accepts every variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole effect; afterwards hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
