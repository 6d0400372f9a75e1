/*
 * Bridges the favourite-title dialog back to the activity. A submitted title closes the dialog and
 * starts the add-favourite request through addFavorites. Cancelling only closes the dialog, and
 * the forgot action does nothing.
 */
package com.cc.grameenphone.features.mobile_recharge.view;

import android.app.Dialog;

import com.cc.grameenphone.common.dialogue.GPayDialog;

/**
 * Implements basic callbacks of the favourite input dialog
 */
public final class FavoriteDialogCallback implements GPayDialog.OnResponseCallback {

    private final SkittoRechargeActivity activity;

    public FavoriteDialogCallback(SkittoRechargeActivity activity){
        this.activity = activity;
    }

    @Override
    public final void onSubmit( Dialog dialog, String title) {

        dialog.cancel();
        activity.addFavorites(title);
    }

    @Override
    public final void onForgot(Dialog dialog) { }

    @Override
    public final void onCancel(Dialog dialog) {

        dialog.cancel();
    }

}
