/*
 * Wraps one inflated list-row view tree and keeps typed references to its root and two text views,
 * so callers do not repeat id lookups. Both inflate overloads build the tree and pass it to bind,
 * which checks each child and returns an instance; bind can also be used alone on a tree inflated
 * elsewhere.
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
 * Generated binding class for layout 'item_service_list.xml'.
 */
public final class ItemServiceListBinding implements ViewBinding {
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout linRowRoot;

    @NonNull
    public final TextView tvServiceName;

    @NonNull
    public final TextView tvServiceTitle;

    public ItemServiceListBinding(LinearLayout rootView, LinearLayout linRowRoot,
            TextView tvServiceName, TextView tvServiceTitle) {
        this.rootView = rootView;
        // bind fills linRowRoot from the same cast of the root view as rootView, so both fields
        // refer to one object.
        this.linRowRoot = linRowRoot;
        this.tvServiceName = tvServiceName;
        this.tvServiceTitle = tvServiceTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemServiceListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for it, and attaching
        // happens on the next line; when attachToParent is true the parent must be non-null, or
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.item_service_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemServiceListBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            // The root is bound by a cast, not by an id search, so a root that is not a
            // LinearLayout throws ClassCastException here before any child is looked up.
            LinearLayout linRowRoot = (LinearLayout) rootView;

            id = R.id.tv_service_name;
            TextView tvServiceName = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceName == null) {
                break missingId;
            }

            id = R.id.tv_service_title;
            TextView tvServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceTitle == null) {
                break missingId;
            }

            return new ItemServiceListBinding((LinearLayout) rootView, linRowRoot, tvServiceName,
                    tvServiceTitle);
        }
        // getResourceName turns the failed id into "package:id/name" form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
