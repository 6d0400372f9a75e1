/*
 * Concrete binding for the service search screen that maps its views and wires in the included
 * search top bar. It forwards lifecycle, invalidation and rebinding to that top bar. mapBindings
 * fills a four-slot array: 0 is the LinearLayout root, 1 is the top bar binding from sIncludes,
 * and 2 and 3 are the ids in sViewsWithIds. The top bar is registered as a contained binding and
 * observed as local field 0, so its changes set a dirty bit here and the next executeBindings runs
 * its pending work.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;

public class ActivitySearchServiceBindingImpl extends ActivitySearchServiceBinding  {

    @NonNull
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @NonNull
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root that holds the include; the entry named search_topbar is placed in
        // slot 1, built from R.layout.search_topbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"search_topbar"},
            new int[] {1},
            new int[] {R.layout.search_topbar});

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_item_count, 2);
        sViewsWithIds.put(R.id.service_recycler_view, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then sets it to 0x2.
     */
    public long mDirtyFlags = -1L;

    public ActivitySearchServiceBindingImpl(@Nullable DataBindingComponent bindable, @NonNull View root) {
        this(bindable, root, (Object[]) ViewDataBinding.mapBindings(bindable, root, 4,
            sIncludes, sViewsWithIds));
    }
    private ActivitySearchServiceBindingImpl(DataBindingComponent bindable, View root,
        Object[] bindings) {
        // One local field, the observed top bar; each cast follows the slot chosen in the static
        // block.
        super(bindable, root,
            1
            , (SearchTopbarBinding) bindings[1]
            , (RecyclerView) bindings[3]
            , (AppCompatTextView) bindings[2]
            );

        ((LinearLayout) bindings[0]).setTag(null);
        // Registers the top bar so its changes reach onFieldChange as local field 0.
        setContainedBinding(this.searchTopbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, kept apart from bit 0x1 that top bar changes
                // set; the top bar is invalidated too, so both rebind.
                mDirtyFlags = 0x2L;
        }
        searchTopbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so a caller sees the state
        // of the whole screen.
        if (searchTopbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on makes the top bar observe with the same lifecycle as this binding.
        searchTopbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the top bar, is observed; any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchTopbar((SearchTopbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchTopbar(SearchTopbarBinding SearchTopbar, int fieldId) {
        // 0 is BR._all: any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Clears both bits, then runs the included binding's pending work; this binding has no
        // expressions of its own.
        executeBindingsOn(searchTopbar);
    }
}
