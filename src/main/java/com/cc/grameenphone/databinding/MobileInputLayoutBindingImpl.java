/*
 * Concrete binding for mobile_input_layout: it finds every view once by id through mapBindings,
 * passes them to the parent constructor, and keeps the dirty-flag cycle that ViewDataBinding
 * drives. No variables or observed fields are handled, so the flag only records that a binding
 * pass is pending, and executeBindings simply clears it.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class MobileInputLayoutBindingImpl extends MobileInputLayoutBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is the root, so the slots run 1
     * to 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_people_recharge, 1);
        sViewsWithIds.put(R.id.tiMsisdn, 2);
        sViewsWithIds.put(R.id.etMsisdn, 3);
        sViewsWithIds.put(R.id.image_cross, 4);
        sViewsWithIds.put(R.id.skitto_self_number_layout, 5);
        sViewsWithIds.put(R.id.txtImportSelfNum, 6);
        sViewsWithIds.put(R.id.tiAmount, 7);
        sViewsWithIds.put(R.id.etAmount, 8);
    }

    public MobileInputLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus the eight id slots above; the null argument means
        // there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private MobileInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order: etAmount is
        // slot 8 but the second view passed, and tiMsisdn is slot 2 but the seventh.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (EditText) bindings[8]
            , (TextInputEditText) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextInputLayout) bindings[7]
            , (TextInputLayout) bindings[2]
            , (Button) bindings[6]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // setRootTag records this binding on the root so it can be found again from the view.
        setRootTag(root);
        // Marks the binding dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the single flag bit in use, standing for the whole binding.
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
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x1L and
     * executeBindings clears it to 0.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
