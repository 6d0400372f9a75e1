/*
 * Binds a row that shows one token record, holding typed references to its LinearLayout root and
 * seven child views. Callers inflate through either inflate overload, which passes the new tree to
 * bind, or call bind on a tree they already have. bind searches for each child by id in a fixed
 * order, returns an instance when all seven are found, and otherwise throws an exception naming
 * the first id that was absent.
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
 * Generated binding class for layout 'last_token_item.xml'.
 */
public final class LastTokenItemBinding implements ViewBinding {
    /**
     * Top view of the row, returned by getRoot and set by casting the view given to bind.
     */
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout billMonthSec;

    @NonNull
    public final TextView btnCopyToken;

    /**
     * The id looked up for this field is ll_squence_section, and the field name follows that
     * spelling; renaming the layout id also changes this field name.
     */
    @NonNull
    public final LinearLayout llSquenceSection;

    @NonNull
    public final TextView txtBillAmt;

    @NonNull
    public final TextView txtBillDate;

    @NonNull
    public final TextView txtSequence;

    @NonNull
    public final TextView txtTokenNo;

    /**
     * Keeps each reference as passed, with no checks; only bind guarantees the non-null
     * annotations.
     */
    public LastTokenItemBinding(LinearLayout rootView, LinearLayout billMonthSec,
            TextView btnCopyToken, LinearLayout llSquenceSection, TextView txtBillAmt,
            TextView txtBillDate, TextView txtSequence, TextView txtTokenNo) {
        this.rootView = rootView;
        this.billMonthSec = billMonthSec;
        this.btnCopyToken = btnCopyToken;
        this.llSquenceSection = llSquenceSection;
        this.txtBillAmt = txtBillAmt;
        this.txtBillDate = txtBillDate;
        this.txtSequence = txtSequence;
        this.txtTokenNo = txtTokenNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LastTokenItemBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout attributes are not turned into LayoutParams until the
        // view is added to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LastTokenItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, is used only for layout params here; attaching is a separate step,
        // and attachToParent true with a null parent throws a NullPointerException at addView.
        View root = inflater.inflate(R.layout.last_token_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LastTokenItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        // Searches follow declaration order; if, say, txtBillDate and txtTokenNo are both absent,
        // the error names txtBillDate and the rest are never searched.
        missingId: {
            id = R.id.bill_month_sec;
            LinearLayout billMonthSec = ViewBindings.findChildViewById(rootView, id);
            if (billMonthSec == null) {
                break missingId;
            }

            // btnCopyToken is typed as TextView, so any TextView subclass with this id binds, and
            // a view of another class throws ClassCastException on assignment.
            id = R.id.btnCopyToken;
            TextView btnCopyToken = ViewBindings.findChildViewById(rootView, id);
            if (btnCopyToken == null) {
                break missingId;
            }

            id = R.id.ll_squence_section;
            LinearLayout llSquenceSection = ViewBindings.findChildViewById(rootView, id);
            if (llSquenceSection == null) {
                break missingId;
            }

            id = R.id.txtBillAmt;
            TextView txtBillAmt = ViewBindings.findChildViewById(rootView, id);
            if (txtBillAmt == null) {
                break missingId;
            }

            id = R.id.txtBillDate;
            TextView txtBillDate = ViewBindings.findChildViewById(rootView, id);
            if (txtBillDate == null) {
                break missingId;
            }

            id = R.id.txtSequence;
            TextView txtSequence = ViewBindings.findChildViewById(rootView, id);
            if (txtSequence == null) {
                break missingId;
            }

            id = R.id.txtTokenNo;
            TextView txtTokenNo = ViewBindings.findChildViewById(rootView, id);
            if (txtTokenNo == null) {
                break missingId;
            }

            // The root is cast only after every lookup passes, so a root that is not a
            // LinearLayout fails here with ClassCastException.
            return new LastTokenItemBinding((LinearLayout) rootView, billMonthSec, btnCopyToken,
                    llSquenceSection, txtBillAmt, txtBillDate, txtSequence, txtTokenNo);
        }
        // getResourceName gives the failed id in "package:id/name" form, reported as an unchecked
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
