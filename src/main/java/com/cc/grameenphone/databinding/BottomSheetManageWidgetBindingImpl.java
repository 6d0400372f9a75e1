/*
 * Concrete binding for bottom_sheet_manage_widget. It fills the root card, close image and widget
 * list from a three-slot mapped array. It keeps one dirty flag, which invalidateAll sets and
 * executeBindings clears, with no variables or observed fields in between.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;

public class BottomSheetManageWidgetBindingImpl extends BottomSheetManageWidgetBinding  {

    /**
     * Holds each view id's slot in the mapBindings array. Slot 0 is the root, so the two ids take
     * slots 1 and 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.manageWidgetList, 2);
    }

    public BottomSheetManageWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 3 covers the root plus the two mapped ids and must grow with sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BottomSheetManageWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order matches the parent constructor's order: 0 is the card, 1 the close image
        // and 2 the list.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (AppCompatImageView) bindings[1]
            , (RecyclerView) bindings[2]
            );
        // Removes the root's existing tag, so setRootTag can store this binding on the root.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one dirty bit before requestRebind, so hasPendingBindings answers true
                // until the rebind runs.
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
        // Ignores variableId and variable and returns true.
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

    /**
     * Overwritten in the constructor by invalidateAll, since field initializers run before the
     * rest of the constructor body.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
