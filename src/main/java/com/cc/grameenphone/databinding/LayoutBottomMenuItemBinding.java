/*
 * Binds a bottom menu item whose root is a FrameLayout, holding references to an icon, a badge
 * text view and a title text view. Both inflate overloads build the tree and give it to bind; bind
 * checks the three children by id, in order, and throws an exception naming the first one that is
 * absent.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

/**
 * Generated binding class for layout 'layout_bottom_menu_item.xml'.
 */
public final class LayoutBottomMenuItemBinding implements ViewBinding {
    /**
     * getRoot returns this FrameLayout; bind fills it by cast, so the layout's root must be a
     * FrameLayout.
     */
    public final FrameLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvBadge;

    @NonNull
    public final TextView tvTitle;

    public LayoutBottomMenuItemBinding(FrameLayout rootView, ImageView ivIcon, TextView tvBadge,
            TextView tvTitle) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.tvBadge = tvBadge;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout attributes are not applied as LayoutParams until the
        // view is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutBottomMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below; attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.layout_bottom_menu_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutBottomMenuItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.ivIcon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            // Reached only when ivIcon was found; a missing ivIcon is reported before tvBadge or
            // tvTitle are checked.
            id = R.id.tvBadge;
            TextView tvBadge = ViewBindings.findChildViewById(rootView, id);
            if (tvBadge == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs after all lookups, so a non-FrameLayout root with all three children
            // throws ClassCastException here.
            return new LayoutBottomMenuItemBinding((FrameLayout) rootView, ivIcon, tvBadge,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
