/*
 * Concrete binding for the favorites layout. The constructor maps the view tree once into an array
 * of five slots, using the static tables to place the two included layouts and the RecyclerView,
 * then passes them to the parent type. The layout binds no variables of its own, so the work here
 * is bookkeeping. It keeps one dirty-flag bit per included binding plus one for a full refresh. It
 * also passes invalidation, pending checks, the lifecycle owner and executeBindings down to the
 * top bar and empty-state bindings.
 */
package com.cc.grameenphone.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;

public class FragmentFavoritesBindingImpl extends FragmentFavoritesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 root, 1 linContent, 2 topbar include, 3 empty-state include, 4 listMain.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The favorite_topbar include sits inside the view in slot 0 and its binding goes to slot
        // 2; the include below sits inside slot 1 and lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"favorite_topbar"},
            new int[] {2},
            new int[] {R.layout.favorite_topbar});
        sIncludes.setIncludes(1, 
            new String[] {"empty_favorite"},
            new int[] {3},
            new int[] {R.layout.empty_favorite});
        sViewsWithIds = new SparseIntArray();
        // listMain has an id but is not an include, so it is found by id and stored in slot 4.
        sViewsWithIds.put(R.id.listMain, 4);
    }

    public FragmentFavoritesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentFavoritesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, matching the two local field ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[4]
            , (EmptyFavoriteBinding) bindings[3]
            , (LinearLayout) bindings[0]
            , (FavoriteTopbarBinding) bindings[2]);
        // Clears the mapping tags from the plain views this binding holds.
        this.linContent.setTag(null);
        setContainedBinding(this.noRecordLayout);
        this.rootLayout.setTag(null);
        setContainedBinding(this.topbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind bit; the 0x1 and 0x2 bits for the includes are set only
                // through onFieldChange.
                mDirtyFlags = 0x4L;
        }
        topbar.invalidateAll();
        noRecordLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (topbar.hasPendingBindings()) {
            return true;
        }
        if (noRecordLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // No variable is stored, yet every id is reported as accepted.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topbar.setLifecycleOwner(lifecycleOwner);
        noRecordLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopbar(fieldId);
            case 1 :
                // fieldId 0 is the catch-all id, meaning the whole included binding changed; it
                // marks bit 0x2 for noRecordLayout.
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }
    public final boolean onChangeTopbar(int fieldId) {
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
            // Flags are cleared before the includes run, so a change raised during that pass marks
            // the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topbar);
        executeBindingsOn(noRecordLayout);
    }
    // 0x1L: topbar, 0x2L: noRecordLayout
    public long mDirtyFlags = 0xffffffffffffffffL;
}
