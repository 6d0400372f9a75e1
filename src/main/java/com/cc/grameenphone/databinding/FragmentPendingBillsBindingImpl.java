/*
 * Concrete data binding for fragment_pending_bills. A static table maps the included norecord
 * layout and each view id to a slot in an array that mapBindings fills from the inflated tree, and
 * the private constructor hands those slots to the parent class. State is one dirty-flag word
 * guarded by synchronized(this). invalidateAll sets the full-rebind bit, a change in the included
 * binding ORs in its own bit, and executeBindings clears the word and runs the included binding.
 * No expressions are evaluated, so execution only resets flags and propagates to noRecordLayout.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentPendingBillsBindingImpl extends FragmentPendingBillsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: index 0 is the root LinearLayout, 1 the included norecord binding, and 2
        // to 11 the views with ids registered below.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at index 0 and its binding is stored at index 1, which
        // the constructor passes as noRecordLayout.
        sIncludes.setIncludes(0, 
            new String[] {"norecord"},
            new int[] {1},
            new int[] {com.cc.grameenphone.R.layout.norecord});
        // Maps each id to the array index it is written to; the constructor reads the same
        // indices, so the two must change together, e.g. pullToRefresh goes to 2 and bindings[2]
        // is passed as the SwipeRefreshLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.cc.grameenphone.R.id.pullToRefresh, 2);
        sViewsWithIds.put(com.cc.grameenphone.R.id.bannerLayout, 3);
        sViewsWithIds.put(com.cc.grameenphone.R.id.clear_btn, 4);
        sViewsWithIds.put(com.cc.grameenphone.R.id.tv_banner, 5);
        sViewsWithIds.put(com.cc.grameenphone.R.id.selectedLayout, 6);
        sViewsWithIds.put(com.cc.grameenphone.R.id.tv_selected_date, 7);
        sViewsWithIds.put(com.cc.grameenphone.R.id.selectedListView, 8);
        sViewsWithIds.put(com.cc.grameenphone.R.id.tv_other, 9);
        sViewsWithIds.put(com.cc.grameenphone.R.id.otherList, 10);
        sViewsWithIds.put(com.cc.grameenphone.R.id.listMain, 11);
    }
    // bit 0x1: included noRecordLayout changed, bit 0x2: full rebind requested
    public long mDirtyFlags = -1L;

    public FragmentPendingBillsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills a 12-element array using the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count; the single observed field, id 0, is noRecordLayout.
     */
    private FragmentPendingBillsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.cc.grameenphone.databinding.NorecordBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Links the included binding to this one as its container.
        setContainedBinding(this.noRecordLayout);
        // Tags the root view with this binding, which is how DataBindingUtil finds an existing
        // binding for a view.
        setRootTag(root);
        // Starts in the full-rebind state so a first execution is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: a full rebind replaces any narrower pending
                // bit.
                mDirtyFlags = 0x2L;
        }
        // Cascades so the included layout is marked for rebinding too.
        noRecordLayout.invalidateAll();
        // Only schedules the pending work; nothing is applied to views during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, and the included binding is checked as well, so a
            // child awaiting its own rebind keeps this true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (noRecordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId while storing nothing.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding observes the same lifecycle.
        noRecordLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is noRecordLayout; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeNoRecordLayout((com.cc.grameenphone.databinding.NorecordBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeNoRecordLayout(com.cc.grameenphone.databinding.NorecordBinding NoRecordLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // OR keeps a pending full rebind intact: flags of 0x2 become 0x3.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the runtime the change needs a rebind.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change reported meanwhile sets a fresh
            // bit instead of being erased.
            mDirtyFlags = 0;
        }
        // Runs the included binding's pending bindings as part of this pass.
        executeBindingsOn(noRecordLayout);
    }
}
