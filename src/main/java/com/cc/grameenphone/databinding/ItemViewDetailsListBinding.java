/*
 * Wraps a two-column detail row, holding the LinearLayout root and the name and value text views.
 * inflate builds the tree and hands it to bind, which checks both children by id and fails with a
 * named error if either is absent.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

/**
 * Generated binding class for layout 'item_view_details_list.xml'.
 */
public final class ItemViewDetailsListBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout linRowRoot;

    @NonNull
    public final TextView txtName;

    @NonNull
    public final TextView txtValue;

    public ItemViewDetailsListBinding(LinearLayout rootView, LinearLayout linRowRoot,
            TextView txtName, TextView txtValue) {
        this.rootView = rootView;
        // linRowRoot comes from the same cast of the root as rootView, so the two fields are one
        // object.
        this.linRowRoot = linRowRoot;
        this.txtName = txtName;
        this.txtValue = txtValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemViewDetailsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout attributes get no LayoutParams until the row is added
        // to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemViewDetailsListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below; attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_view_details_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemViewDetailsListBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // Cast before any lookup, so a root of another type throws ClassCastException even
            // when both children exist.
            LinearLayout linRowRoot = (LinearLayout) rootView;

            id = R.id.txtName;
            TextView txtName = ViewBindings.findChildViewById(rootView, id);
            if (txtName == null) {
                break missingId;
            }

            // If txtName is missing the search stops before reaching txtValue, so only the first
            // absent view is named.
            id = R.id.txtValue;
            TextView txtValue = ViewBindings.findChildViewById(rootView, id);
            if (txtValue == null) {
                break missingId;
            }

            return new ItemViewDetailsListBinding((LinearLayout) rootView, linRowRoot, txtName,
                    txtValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
