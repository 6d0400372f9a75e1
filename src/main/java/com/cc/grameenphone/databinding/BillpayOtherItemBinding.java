/*
 * Binds the views of the billpay_other_item layout to typed fields so callers reach them without
 * their own findViewById calls. The two inflate methods create the view tree and pass its root to
 * bind. bind finds the divider, the list, the included title layout and the title text, then
 * builds the binding from them. If any of these four is absent, no binding is returned. The title
 * layout gets its own nested binding, so its children are reached through otherTitleLayout.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class BillpayOtherItemBinding implements ViewBinding {
    /**
     * The root view that was given to bind, cast to LinearLayout; getRoot returns this same
     * object.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View itemDivider;

    @NonNull
    public final RecyclerView otherList;

    /**
     * Wraps the included title layout in its own binding, so its children hang off this object
     * rather than off this class.
     */
    @NonNull
    public final OtherDeviderBillpayCompanyBinding otherTitleLayout;

    @NonNull
    public final AppCompatTextView tvTitle;

    public BillpayOtherItemBinding(@NonNull LinearLayout rootView,
            @NonNull View itemDivider, @NonNull RecyclerView otherList,
            @NonNull OtherDeviderBillpayCompanyBinding otherTitleLayout,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.itemDivider = itemDivider;
        this.otherList = otherList;
        this.otherTitleLayout = otherTitleLayout;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillpayOtherItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated with parent but never attached during inflation, so the parent only
     * supplies layout params. Attaching is done afterwards with addView. When attachToParent is
     * true, parent must be non-null, or addView is called on null.
     */
    @NonNull
    public static BillpayOtherItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.billpay_other_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each step stores the id before its lookup, so a null result breaks out with id still naming
     * the view that failed. For example, if the divider and list are found but otherTitleLayout is
     * not, the message ends with otherTitleLayout's resource name.
     */
    @NonNull
    public static BillpayOtherItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.item_divider;
            View itemDivider = ViewBindings.findChildViewById(rootView, id);
            if (itemDivider == null) {
                break missingId;
            }

            id = R.id.otherList;
            RecyclerView otherList = ViewBindings.findChildViewById(rootView, id);
            if (otherList == null) {
                break missingId;
            }

            id = R.id.otherTitleLayout;
            View otherTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherTitleLayout == null) {
                break missingId;
            }
            // The nested bind runs before tv_title is checked, so a view missing inside the
            // included layout fails here with the nested binding's own exception, even if tv_title
            // is also missing.
            OtherDeviderBillpayCompanyBinding binding_otherTitleLayout = OtherDeviderBillpayCompanyBinding.bind(otherTitleLayout);

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // This cast runs only after all four lookups succeed, so a root that is not a
            // LinearLayout fails with ClassCastException instead of the missing-view message.
            return new BillpayOtherItemBinding((LinearLayout) rootView, itemDivider, otherList,
                    binding_otherTitleLayout, tvTitle);
        }
        // Reached only through a break, when id holds the first view that was not found;
        // getResourceName turns that int into its readable package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
