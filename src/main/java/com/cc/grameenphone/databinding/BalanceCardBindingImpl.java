/*
 * Creates the balance card binding by mapping the inflated tree into seven slots and passing six
 * of them to the parent as typed views. The layout has no variables, observables or includes, so
 * the only state is the dirty-flag word. invalidateAll sets it and executeBindings clears it
 * without updating any view.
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

public class BalanceCardBindingImpl extends BalanceCardBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Numbering starts at 1 because slot 0 is the root: guestLayout is 1, up to
        // tv_balance_message at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guestLayout, 1);
        sViewsWithIds.put(R.id.normalUserLayout, 2);
        sViewsWithIds.put(R.id.tvBalance, 3);
        sViewsWithIds.put(R.id.imgRefresh, 4);
        sViewsWithIds.put(R.id.addMoneyLayout, 5);
        sViewsWithIds.put(R.id.tv_balance_message, 6);
    }

    public BalanceCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is one root slot plus the six views with ids; null means no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private BalanceCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent's parameter order: 5 addMoneyLayout, 1 guestLayout, 4
        // imgRefresh, 2 normalUserLayout, 3 tvBalance, 6 tvBalanceMessage.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[1]
            , (AppCompatImageView) bindings[4]
            , (LinearLayout) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (AppCompatTextView) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Records this binding on the root view, and invalidateAll then schedules the first
        // rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses.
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
        // With nothing to evaluate, clearing the flags is the whole rebind, and hasPendingBindings
        // then returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
