/*
 * Concrete binding for the root activity layout that maps its four views and tracks one dirty
 * flag. The public constructor calls mapBindings to collect the views into a four-slot array,
 * using the numbers in sViewsWithIds as slots and slot 0 for the root. Those views go to the
 * parent constructor. There are no variables or observed fields, so rebinding only clears the
 * flag.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;

public class ActivityRootLayoutBindingImpl extends ActivityRootLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The values are slots in the array from mapBindings; slot 0 is the root, so the three ids
        // take slots 1 to 3 and the array size passed below is 4.
        sViewsWithIds.put(R.id.activity_root_layout_container, 1);
        sViewsWithIds.put(R.id.activity_root_footer, 2);
        sViewsWithIds.put(R.id.activity_root_footer_text, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x1.
     */
    public long mDirtyFlags = -1L;

    public ActivityRootLayoutBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
        this(bindable, root, (Object[]) ViewDataBinding.mapBindings(bindable, root, 4,
            includes, sViewsWithIds));
    }
    private ActivityRootLayoutBindingImpl(DataBindingComponent bindable, View root,
        Object[] bindings) {
        // Zero local fields because nothing is observed; each cast must match the slot given in
        // sViewsWithIds, for example slot 2 is the footer LinearLayout.
        super(bindable, root,
            0
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (FrameLayout) bindings[1]
            , (RelativeLayout) bindings[0]
            );

        // Clears the root view's plain tag, then setRootTag stores this binding on the root so the
        // library can find it from the view.
        this.rootLayout.setTag(null);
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
        // Accepts any id and value and reports true, storing nothing.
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
            // Only resets the flag, since this binding evaluates no expressions.
            mDirtyFlags = 0;
        }
    }
}
