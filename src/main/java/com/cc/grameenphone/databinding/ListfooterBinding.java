/*
 * Binds a list footer made of a text view and a progress bar inside a LinearLayout root. inflate
 * builds the tree and passes it to bind, which finds both children by id and builds an instance,
 * or throws an exception naming the first one absent. The layout root is stored twice, under
 * rootView_ and rootView.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

/**
 * Generated binding class for layout 'listfooter.xml'.
 */
public final class ListfooterBinding implements ViewBinding {
    /**
     * Holds the layout root and is what getRoot returns; the trailing underscore keeps it apart
     * from the rootView field below.
     */
    public final LinearLayout rootView_;

    @NonNull
    public final TextView listFooter;

    @NonNull
    public final ProgressBar listProgress;

    /**
     * bind passes the same cast root for this field and for rootView_, so both fields refer to one
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * The first and last parameters are stored in different fields; callers using this directly
     * must keep the order, since getRoot reads only rootView_.
     */
    public ListfooterBinding(LinearLayout rootView_, TextView listFooter,
            ProgressBar listProgress, LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.listFooter = listFooter;
        this.listProgress = listProgress;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ListfooterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ListfooterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachToParent true with a null parent throws
        // a NullPointerException at addView.
        View root = inflater.inflate(R.layout.listfooter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ListfooterBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        missingId: {
            id = R.id.listFooter;
            TextView listFooter = ViewBindings.findChildViewById(rootView, id);
            if (listFooter == null) {
                break missingId;
            }

            id = R.id.listProgress;
            ProgressBar listProgress = ViewBindings.findChildViewById(rootView, id);
            if (listProgress == null) {
                break missingId;
            }

            // Cast after both lookups, so a root that is not a LinearLayout fails with
            // ClassCastException only once both children are found.
            LinearLayout rootView_ = (LinearLayout) rootView;

            return new ListfooterBinding((LinearLayout) rootView, listFooter, listProgress, rootView_);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
