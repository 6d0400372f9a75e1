/*
 * Implements the search top bar binding, which has no variables or expressions. The constructor
 * maps the root's children, hands the two views to the base class and queues one binding pass. The
 * dirty flag only records whether that pass has run.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public class SearchTopbarBindingImpl extends SearchTopbarBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 of the mapped array is the root, so the back button and search view take slots 1
        // and 2, and the array size is 3.
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.searchView, 2);
    }

    public SearchTopbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    // Receives the already mapped views so they can be passed to the base constructor
    private SearchTopbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (SearchView) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view after the root's tag has been cleared.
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
            // Since nothing is bound, the pass only resets the flag to 0. After that
            // hasPendingBindings reports false until invalidateAll sets the flag to 1 again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
