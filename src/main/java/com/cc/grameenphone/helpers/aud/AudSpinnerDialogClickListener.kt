/*
 * On any dialog button, casts target to ViewDetailsFragment and calls onPayClicked on its
 * iOnPayCLicked callback when set; the button index is ignored.
 */
package com.cc.grameenphone.helpers.aud

import android.content.DialogInterface
import com.cc.grameenphone.features.bill_payment.view.ViewDetailsFragment

class AudSpinnerDialogClickListener(private val target: Any) : DialogInterface.OnClickListener {
  override fun onClick(di: DialogInterface?, which: Int) {
    target as ViewDetailsFragment
    target.iOnPayCLicked?.onPayClicked()
  }
}
