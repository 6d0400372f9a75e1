/*
 * Dismisses the clicked dialog with animation, then notifies the supplied confirmation callback,
 * in that order.
 */
package com.cc.grameenphone.helpers

import cn.pedant.SweetAlert.SweetAlertDialog

class GPayStaticLambda3(
    private val onConfirmation: GPayStatic.OnConfirmation,
    private val lambdaId: Int
) : SweetAlertDialog.OnSweetClickListener {
    override fun onClick(dialog: SweetAlertDialog) {
        dialog.dismissWithAnimation()
        onConfirmation.onButtonClicked()
    }
}
