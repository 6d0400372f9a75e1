/*
 * Concrete binding for bottom_sheet_environment_change. It maps the root and two child views into
 * a three-slot array and fills the parent's fields from it. It then tracks a dirty flag that no
 * variable or observed field ever sets. invalidateAll marks it dirty and asks for a rebind, and
 * executeBindings only clears it again.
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

public class BottomSheetEnvironmentChangeBindingImpl extends BottomSheetEnvironmentChangeBinding  {

    /**
     * Maps a view id to its slot in the array that mapBindings fills; slot 0 is the root, so the
     * ids start at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_close, 1);
        sViewsWithIds.put(R.id.change_url_list, 2);
    }

    public BottomSheetEnvironmentChangeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two ids in sViewsWithIds. Adding a mapped view means
        // raising this count too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private BottomSheetEnvironmentChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order, not slot order. The list is slot 2 but
        // comes before the close image in slot 1, so renumbering sViewsWithIds means updating
        // these indices.
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (RecyclerView) bindings[2]
            , (AppCompatImageView) bindings[1]
            );
        // Clears the root's tag, then setRootTag stores this binding on the root view.
        this.bottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Raises the single dirty bit, so hasPendingBindings reports true until
                // executeBindings clears it.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Field initializers run after the super call, so the value is all ones only until the
     * constructor's invalidateAll sets 0x1L; executeBindings later sets 0.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
