/*
 * Concrete HomeTopBarBinding that maps child ids to slots in an array and passes those views to
 * the parent constructor. setVariable accepts any id without storing it, and onFieldChange reports
 * no change. The dirty flag therefore drives all the rebind bookkeeping. The constructor sets it
 * through invalidateAll, requestRebind schedules a pass, and executeBindings clears it, after
 * which hasPendingBindings returns false.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public class HomeTopBarBindingImpl extends HomeTopBarBinding  {

    /**
     * Maps each child id to its slot in the array that mapBindings fills; slot 0 is left for the
     * root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtAppNAme, 1);
        sViewsWithIds.put(R.id.txtLogin, 2);
        sViewsWithIds.put(R.id.searchLayout, 3);
        sViewsWithIds.put(R.id.search_service_view, 4);
        sViewsWithIds.put(R.id.imgOffer, 5);
        sViewsWithIds.put(R.id.notification_badge, 6);
    }

    public HomeTopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: slot 0 for the root plus the six ids numbered 1 to 6 in the static
        // block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private HomeTopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read back by the numbers above; for example, R.id.imgOffer was put at 5, so
        // bindings[5] becomes imgOffer.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[3]
            , (AppCompatImageView) bindings[4]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[2]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root so the library can find this binding again from the same view.
        setRootTag(root);
        // Marks the binding dirty and requests a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only dirty bit; any nonzero value makes hasPendingBindings return
                // true.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variable id is reported as set, and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever schedules a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass; no view property is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
