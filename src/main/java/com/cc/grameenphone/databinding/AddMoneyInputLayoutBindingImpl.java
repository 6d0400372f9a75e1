/*
 * Builds the add-money input binding by mapping its inflated view tree into nine slots, two of
 * which hold nested divider bindings from included layouts. The layout binds no variables or
 * observables, so its own state is a single dirty-flag word: invalidateAll sets it and
 * executeBindings clears it. Each of these calls is forwarded to both nested divider bindings, as
 * are hasPendingBindings and setLifecycleOwner, so the included dividers rebind and report state
 * together with the outer binding.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.cc.grameenphone.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AddMoneyInputLayoutBindingImpl extends AddMoneyInputLayoutBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // 9 view slots: root at 0, the two includes at 1 and 2, and the id'd views at 3 to 8. This
        // must match the count given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Both includes hang off slot 0 and use R.layout.devider, landing in slots 1 and 2; their
        // tag names are identical, so only the slot numbers tell them apart.
        sIncludes.setIncludes(0, 
            new String[] {"devider", "devider"},
            new int[] {1, 2},
            new int[] {R.layout.devider, R.layout.devider});
        // Maps each view id to the slot its view is stored in; the private constructor reads these
        // slot numbers back, so a change here needs the matching cast changed there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_people_recharge, 3);
        sViewsWithIds.put(R.id.tiMsisdn, 4);
        sViewsWithIds.put(R.id.etMsisdn, 5);
        sViewsWithIds.put(R.id.tiAmount, 6);
        sViewsWithIds.put(R.id.etAmount, 7);
        sViewsWithIds.put(R.id.image_cross, 8);
    }
    // included divider layouts
    public final DeviderBinding mboundView0;
    public final DeviderBinding mboundView02;

    public AddMoneyInputLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AddMoneyInputLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not slot order: 3 addPeopleRecharge, 7
        // etAmount, 5 etMsisdn, 8 imageCross, 6 tiAmount, 4 tiMsisdn; 0 means no observed fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (EditText) bindings[7]
            , (TextInputEditText) bindings[5]
            , (ImageView) bindings[8]
            , (TextInputLayout) bindings[6]
            , (TextInputLayout) bindings[4]
            );
        this.mboundView0 = (DeviderBinding) bindings[1];
        // setContainedBinding links each nested divider binding to this one as its container.
        setContainedBinding(this.mboundView0);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView02 = (DeviderBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        // Stores this binding on the root view so a later lookup of the root's binding finds it.
        setRootTag(root);
        // mDirtyFlags already holds its initial value here, because field initialisers run before
        // the rest of the constructor body.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, so setting it alone is a full invalidation.
                mDirtyFlags = 0x1L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first; pending work in either nested divider also makes the answer
        // true.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so both included dividers observe the same lifecycle owner as the outer
        // binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags and running the nested bindings is the whole rebind, since this
            // layout has no expressions of its own.
            mDirtyFlags = 0;
        }
        executeBindingsOn(mboundView0);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
