/*
 * Builds WalletInputTopBarBinding from the views found by one pass of mapBindings over the tree,
 * with sViewsWithIds deciding each view's slot. Slot numbers do not follow the constructor's
 * order: iconFav lives in slot 4 yet is the second view argument, so slot and argument must be
 * kept in step when the layout changes. invalidateAll, hasPendingBindings and executeBindings
 * share mDirtyFlags under the instance lock to track a pending rebind.
 */
package com.cc.grameenphone.databinding;

import android.view.View;

import com.cc.grameenphone.R;

public class WalletInputTopBarBindingImpl extends WalletInputTopBarBinding {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.txtAppNAme, 2);
        sViewsWithIds.put(R.id.txtLogin, 3);
        sViewsWithIds.put(R.id.iconFav, 4);
    }
    public long mDirtyFlags = -1L;

    public WalletInputTopBarBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 5 covers slot 0 for the root RelativeLayout plus the four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private WalletInputTopBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on root so that it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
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
        // Clearing the flags is all that binding does here, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
