/*
 * Builds a StepViewBinding from the views found by one pass of mapBindings over the inflated tree,
 * which puts each view into a seven-slot array as sViewsWithIds directs. The constructor then
 * passes those slots to StepViewBinding in that class's parameter order. mDirtyFlags tracks
 * whether a rebind is pending: invalidateAll sets it and schedules a rebind, executeBindings
 * clears it and hasPendingBindings reads it, each under the instance lock. There are no variables
 * or observed fields, so executeBindings has nothing to push to the views.
 */
package com.cc.grameenphone.databinding;

import android.view.View;

import com.cc.grameenphone.R;

public class StepViewBindingImpl extends StepViewBinding {

    /**
     * Maps view ids to array slots for mapBindings, with slot 0 kept for the root; for example
     * R.id.secondTv goes to slot 4, which the constructor passes on as secondTv.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(R.id.firstImage, 2);
        sViewsWithIds.put(R.id.secondImage, 3);
        sViewsWithIds.put(R.id.secondTv, 4);
        sViewsWithIds.put(R.id.thirdImage, 5);
        sViewsWithIds.put(R.id.thirdTv, 6);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * runs.
     */
    public long mDirtyFlags = -1L;

    public StepViewBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 7 covers slot 0 for the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private StepViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // stepLayout came from slot 0, the root, and its plain tag is cleared once mapping has
        // read it.
        this.stepLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
}
