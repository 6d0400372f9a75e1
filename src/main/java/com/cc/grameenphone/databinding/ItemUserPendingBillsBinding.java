/*
 * Binds a pending-bill row layout by holding typed references to its LinearLayout root and
 * fourteen child views. A caller either inflates the layout through one of the inflate overloads
 * or passes an existing tree to bind. bind looks up each child by id in a fixed order and stops at
 * the first one that is absent, throwing an exception that names it. The constructor only stores
 * what it is given, so bind is the path that makes the non-null annotations hold.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

/**
 * Generated binding class for layout 'item_user_pending_bills.xml'.
 */
public final class ItemUserPendingBillsBinding implements ViewBinding {
    /**
     * Top view of the row, returned by getRoot; bind fills it by casting the view it was given.
     */
    public final LinearLayout rootView;

    @NonNull
    public final AppCompatImageView bellImage;

    @NonNull
    public final LinearLayout bellLayout;

    @NonNull
    public final LinearLayout billLayout;

    @NonNull
    public final LinearLayout billMonthSec;

    /**
     * btnPay is declared as TextView, so any view with this id whose class extends TextView binds;
     * a view of an unrelated class throws ClassCastException when bind assigns it.
     */
    @NonNull
    public final TextView btnPay;

    @NonNull
    public final ImageView companyImage;

    @NonNull
    public final FrameLayout emptySpace;

    @NonNull
    public final LinearLayout payLayout;

    @NonNull
    public final TextView txtAccount;

    @NonNull
    public final TextView txtBillMonth;

    @NonNull
    public final TextView txtBillNo;

    @NonNull
    public final TextView txtCompany;

    @NonNull
    public final TextView txtDueOn;

    @NonNull
    public final TextView txtTotal;

    /**
     * Stores each reference as given, with no null or type checks; a caller using this directly
     * instead of bind must supply all fifteen views.
     */
    public ItemUserPendingBillsBinding(LinearLayout rootView, AppCompatImageView bellImage,
            LinearLayout bellLayout, LinearLayout billLayout, LinearLayout billMonthSec,
            TextView btnPay, ImageView companyImage, FrameLayout emptySpace,
            LinearLayout payLayout, TextView txtAccount, TextView txtBillMonth, TextView txtBillNo,
            TextView txtCompany, TextView txtDueOn, TextView txtTotal) {
        this.rootView = rootView;
        this.bellImage = bellImage;
        this.bellLayout = bellLayout;
        this.billLayout = billLayout;
        this.billMonthSec = billMonthSec;
        this.btnPay = btnPay;
        this.companyImage = companyImage;
        this.emptySpace = emptySpace;
        this.payLayout = payLayout;
        this.txtAccount = txtAccount;
        this.txtBillMonth = txtBillMonth;
        this.txtBillNo = txtBillNo;
        this.txtCompany = txtCompany;
        this.txtDueOn = txtDueOn;
        this.txtTotal = txtTotal;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemUserPendingBillsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflater has nothing to build layout params from, so the root's
        // layout attributes are not turned into LayoutParams until the view is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUserPendingBillsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false and then calling addView separately means the returned root is always the
        // row itself, not the parent; attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.item_user_pending_bills, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemUserPendingBillsBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id kept for the error message.
        int id;
        // Lookups run in the order written, so when several children are absent only the first is
        // reported; for example, if both txtDueOn and txtTotal are missing, the message names
        // txtDueOn.
        missingId: {
            // Each id is stored before its search so that, on a break, it still holds the id that
            // failed.
            id = R.id.bell_image;
            AppCompatImageView bellImage = ViewBindings.findChildViewById(rootView, id);
            if (bellImage == null) {
                break missingId;
            }

            id = R.id.bell_layout;
            LinearLayout bellLayout = ViewBindings.findChildViewById(rootView, id);
            if (bellLayout == null) {
                break missingId;
            }

            id = R.id.billLayout;
            LinearLayout billLayout = ViewBindings.findChildViewById(rootView, id);
            if (billLayout == null) {
                break missingId;
            }

            id = R.id.bill_month_sec;
            LinearLayout billMonthSec = ViewBindings.findChildViewById(rootView, id);
            if (billMonthSec == null) {
                break missingId;
            }

            id = R.id.btnPay;
            TextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.company_image;
            ImageView companyImage = ViewBindings.findChildViewById(rootView, id);
            if (companyImage == null) {
                break missingId;
            }

            id = R.id.empty_space;
            FrameLayout emptySpace = ViewBindings.findChildViewById(rootView, id);
            if (emptySpace == null) {
                break missingId;
            }

            id = R.id.pay_layout;
            LinearLayout payLayout = ViewBindings.findChildViewById(rootView, id);
            if (payLayout == null) {
                break missingId;
            }

            id = R.id.txtAccount;
            TextView txtAccount = ViewBindings.findChildViewById(rootView, id);
            if (txtAccount == null) {
                break missingId;
            }

            id = R.id.txtBillMonth;
            TextView txtBillMonth = ViewBindings.findChildViewById(rootView, id);
            if (txtBillMonth == null) {
                break missingId;
            }

            id = R.id.txtBillNo;
            TextView txtBillNo = ViewBindings.findChildViewById(rootView, id);
            if (txtBillNo == null) {
                break missingId;
            }

            id = R.id.txtCompany;
            TextView txtCompany = ViewBindings.findChildViewById(rootView, id);
            if (txtCompany == null) {
                break missingId;
            }

            id = R.id.txtDueOn;
            TextView txtDueOn = ViewBindings.findChildViewById(rootView, id);
            if (txtDueOn == null) {
                break missingId;
            }

            id = R.id.txtTotal;
            TextView txtTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtTotal == null) {
                break missingId;
            }

            // The root is cast only after all fourteen lookups succeed, so a root that is not a
            // LinearLayout but has every child throws ClassCastException here instead of the
            // missing-view error.
            return new ItemUserPendingBillsBinding((LinearLayout) rootView, bellImage, bellLayout,
                    billLayout, billMonthSec, btnPay, companyImage, emptySpace, payLayout,
                    txtAccount, txtBillMonth, txtBillNo, txtCompany, txtDueOn, txtTotal);
        }
        // getResourceName gives the "package:id/name" form of the failed id; the failure is
        // reported as an unchecked NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
