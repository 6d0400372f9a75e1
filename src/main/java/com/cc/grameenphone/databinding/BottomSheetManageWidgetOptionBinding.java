/*
 * Gives typed access to the views of the bottom_sheet_manage_widget_option layout, a card holding
 * move-up, move-down, hide and manage rows with their icons and labels plus a close image. The
 * inflate methods build the view tree and pass the root to bind. bind looks up nine child views in
 * a fixed order, stopping at the first one missing, and casts the root to CardView. Only when all
 * nine are found does it return a binding. Otherwise it throws with the missing view's resource
 * name.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cc.grameenphone.R;

public final class BottomSheetManageWidgetOptionBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to CardView; getRoot returns it.
     */
    @NonNull
    public final CardView rootView;

    /**
     * These nine child-view fields are each set from a lookup under the root, and each must be
     * present for bind to succeed.
     */
    @NonNull
    public final ImageView imageMoveDown;

    @NonNull
    public final ImageView imageMoveUp;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final LinearLayout linearHideWidget;

    @NonNull
    public final LinearLayout linearManageWidget;

    @NonNull
    public final LinearLayout linearMoveDown;

    @NonNull
    public final LinearLayout linearMoveUp;

    @NonNull
    public final TextView tvMoveDown;

    @NonNull
    public final TextView tvMoveUp;

    public BottomSheetManageWidgetOptionBinding(@NonNull CardView rootView,
            @NonNull ImageView imageMoveDown, @NonNull ImageView imageMoveUp,
            @NonNull AppCompatImageView ivClose, @NonNull LinearLayout linearHideWidget,
            @NonNull LinearLayout linearManageWidget, @NonNull LinearLayout linearMoveDown,
            @NonNull LinearLayout linearMoveUp, @NonNull TextView tvMoveDown,
            @NonNull TextView tvMoveUp) {
        this.rootView = rootView;
        this.imageMoveDown = imageMoveDown;
        this.imageMoveUp = imageMoveUp;
        this.ivClose = ivClose;
        this.linearHideWidget = linearHideWidget;
        this.linearManageWidget = linearManageWidget;
        this.linearMoveDown = linearMoveDown;
        this.linearMoveUp = linearMoveUp;
        this.tvMoveDown = tvMoveDown;
        this.tvMoveUp = tvMoveUp;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static BottomSheetManageWidgetOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The view is inflated against parent without attaching, so parent only supplies layout
     * params. With attachToParent true, it is added afterwards by addView, which needs a non-null
     * parent.
     */
    @NonNull
    public static BottomSheetManageWidgetOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_manage_widget_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup stores its id before searching, so the exception names the earliest missing
     * view. If imageMoveDown and imageMoveUp are found but iv_close is not, the other six are
     * skipped and the message names iv_close.
     */
    @NonNull
    public static BottomSheetManageWidgetOptionBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageMoveDown;
            // findChildViewById searches only beneath rootView; the root is not itself a
            // candidate.
            ImageView imageMoveDown = ViewBindings.findChildViewById(rootView, id);
            if (imageMoveDown == null) {
                break missingId;
            }

            id = R.id.imageMoveUp;
            ImageView imageMoveUp = ViewBindings.findChildViewById(rootView, id);
            if (imageMoveUp == null) {
                break missingId;
            }

            id = R.id.iv_close;
            // The type is inferred from the variable, so a view with this id that is not an
            // AppCompatImageView fails with ClassCastException rather than the missing-view
            // message.
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.linearHideWidget;
            LinearLayout linearHideWidget = ViewBindings.findChildViewById(rootView, id);
            if (linearHideWidget == null) {
                break missingId;
            }

            id = R.id.linearManageWidget;
            LinearLayout linearManageWidget = ViewBindings.findChildViewById(rootView, id);
            if (linearManageWidget == null) {
                break missingId;
            }

            id = R.id.linearMoveDown;
            LinearLayout linearMoveDown = ViewBindings.findChildViewById(rootView, id);
            if (linearMoveDown == null) {
                break missingId;
            }

            id = R.id.linearMoveUp;
            LinearLayout linearMoveUp = ViewBindings.findChildViewById(rootView, id);
            if (linearMoveUp == null) {
                break missingId;
            }

            id = R.id.tvMoveDown;
            TextView tvMoveDown = ViewBindings.findChildViewById(rootView, id);
            if (tvMoveDown == null) {
                break missingId;
            }

            id = R.id.tvMoveUp;
            TextView tvMoveUp = ViewBindings.findChildViewById(rootView, id);
            if (tvMoveUp == null) {
                break missingId;
            }

            // The root cast comes only after all nine lookups succeed. A root that is not a
            // CardView therefore throws ClassCastException here, never the missing-view message.
            return new BottomSheetManageWidgetOptionBinding((CardView) rootView, imageMoveDown,
                    imageMoveUp, ivClose, linearHideWidget, linearManageWidget, linearMoveDown,
                    linearMoveUp, tvMoveDown, tvMoveUp);
        }
        // Reached only through a break, with id still holding the first failing lookup;
        // getResourceName turns it into readable text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
