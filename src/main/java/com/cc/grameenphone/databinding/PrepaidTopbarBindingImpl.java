/*
 * Binds the prepaid top bar layout, which declares no variables: the public constructor maps the
 * root's children into an array, and the private one casts four views into the base class and
 * queues a first pass. The dirty flag read by hasPendingBindings only records whether that pass is
 * still due.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public class PrepaidTopbarBindingImpl extends PrepaidTopbarBinding {

    /**
     * Slot 0 of the mapped array is the root, so these four ids take slots 1 to 4, and mapBindings
     * is asked for 5 slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.txtAppNAme, 2);
        sViewsWithIds.put(R.id.txtLogin, 3);
        sViewsWithIds.put(R.id.menu_image, 4);
    }

    public PrepaidTopbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    // Receives the already mapped views so they can be passed to the base constructor
    private PrepaidTopbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, which is why slot 4 is passed
        // second.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
        // Nothing is bound, so the pass only resets the flag to 0. After that hasPendingBindings
        // returns false until invalidateAll sets the flag to 1 again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
