/*
 * Gives typed access to the views of the bottom_sheet_design layout, a card with close and image
 * views, several clickable rows and the text views for a transaction. inflate builds the tree and
 * hands its root to bind. bind first takes the root itself as the bottomSheet card. It then looks
 * up eleven child views in a fixed order and stops at the first one missing. A binding exists only
 * when all eleven are present; otherwise bind throws with the missing view's resource name.
 */
package com.cc.grameenphone.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class BottomSheetDesignBinding implements ViewBinding {
    /**
     * The same CardView object as bottomSheet; both are set from the one root view that bind
     * received.
     */
    @NonNull
    public final CardView rootView;

    /**
     * Set from the root view itself rather than from a child lookup, so it can never be the cause
     * of a missing-view error.
     */
    @NonNull
    public final CardView bottomSheet;

    @NonNull
    public final ImageView fabImage;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llCopyAccNo;

    @NonNull
    public final LinearLayout llFavAcc;

    @NonNull
    public final LinearLayout llLastPrepaidToken;

    @NonNull
    public final LinearLayout llPayAgain;

    @NonNull
    public final LinearLayout llViewBillReceipt;

    @NonNull
    public final TextView payAgainTxt;

    @NonNull
    public final TextView transactionId;

    @NonNull
    public final ImageView transactionImage;

    @NonNull
    public final TextView viewBillReceipt;

    public BottomSheetDesignBinding(@NonNull CardView rootView,
            @NonNull CardView bottomSheet, @NonNull ImageView fabImage, @NonNull ImageView ivClose,
            @NonNull LinearLayout llCopyAccNo, @NonNull LinearLayout llFavAcc,
            @NonNull LinearLayout llLastPrepaidToken, @NonNull LinearLayout llPayAgain,
            @NonNull LinearLayout llViewBillReceipt, @NonNull TextView payAgainTxt,
            @NonNull TextView transactionId, @NonNull ImageView transactionImage,
            @NonNull TextView viewBillReceipt) {
        this.rootView = rootView;
        this.bottomSheet = bottomSheet;
        this.fabImage = fabImage;
        this.ivClose = ivClose;
        this.llCopyAccNo = llCopyAccNo;
        this.llFavAcc = llFavAcc;
        this.llLastPrepaidToken = llLastPrepaidToken;
        this.llPayAgain = llPayAgain;
        this.llViewBillReceipt = llViewBillReceipt;
        this.payAgainTxt = payAgainTxt;
        this.transactionId = transactionId;
        this.transactionImage = transactionImage;
        this.viewBillReceipt = viewBillReceipt;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetDesignBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflation never attaches, so parent only supplies layout params. With attachToParent true,
     * the view is added afterwards with addView, which needs a non-null parent.
     */
    @NonNull
    public static BottomSheetDesignBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_design, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order, each storing id first, so the exception always names the
     * earliest missing view. If fab_image is present but iv_close is not, the remaining nine are
     * never searched and the message names iv_close.
     */
    @NonNull
    public static BottomSheetDesignBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The cast runs before any lookup, so a root that is not a CardView fails at once with
            // ClassCastException. It never reaches the missing-view path, and the later cast in
            // the constructor call cannot fail.
            CardView bottomSheet = (CardView) rootView;

            id = R.id.fab_image;
            // findChildViewById searches only beneath rootView, so an id carried by the root
            // itself would not be matched here.
            ImageView fabImage = ViewBindings.findChildViewById(rootView, id);
            if (fabImage == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.ll_copy_acc_no;
            LinearLayout llCopyAccNo = ViewBindings.findChildViewById(rootView, id);
            if (llCopyAccNo == null) {
                break missingId;
            }

            id = R.id.ll_fav_acc;
            LinearLayout llFavAcc = ViewBindings.findChildViewById(rootView, id);
            if (llFavAcc == null) {
                break missingId;
            }

            id = R.id.ll_last_prepaid_token;
            LinearLayout llLastPrepaidToken = ViewBindings.findChildViewById(rootView, id);
            if (llLastPrepaidToken == null) {
                break missingId;
            }

            id = R.id.ll_pay_again;
            LinearLayout llPayAgain = ViewBindings.findChildViewById(rootView, id);
            if (llPayAgain == null) {
                break missingId;
            }

            id = R.id.ll_view_bill_receipt;
            LinearLayout llViewBillReceipt = ViewBindings.findChildViewById(rootView, id);
            if (llViewBillReceipt == null) {
                break missingId;
            }

            id = R.id.pay_again_txt;
            TextView payAgainTxt = ViewBindings.findChildViewById(rootView, id);
            if (payAgainTxt == null) {
                break missingId;
            }

            id = R.id.transaction_id;
            TextView transactionId = ViewBindings.findChildViewById(rootView, id);
            if (transactionId == null) {
                break missingId;
            }

            id = R.id.transaction_image;
            ImageView transactionImage = ViewBindings.findChildViewById(rootView, id);
            if (transactionImage == null) {
                break missingId;
            }

            id = R.id.view_bill_receipt;
            TextView viewBillReceipt = ViewBindings.findChildViewById(rootView, id);
            if (viewBillReceipt == null) {
                break missingId;
            }

            // The same root object fills both the rootView and bottomSheet parameters.
            return new BottomSheetDesignBinding((CardView) rootView, bottomSheet, fabImage, ivClose,
                    llCopyAccNo, llFavAcc, llLastPrepaidToken, llPayAgain, llViewBillReceipt,
                    payAgainTxt, transactionId, transactionImage, viewBillReceipt);
        }
        // Reached only through a break. id still holds the first failing lookup, and
        // getResourceName turns it into the readable name appended to the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
