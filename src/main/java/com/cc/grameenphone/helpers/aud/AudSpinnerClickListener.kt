/*
 * Routes a click by classId. A value of 1 treats target as a WalletCashInBaseFragment, starting an
 * on-demand login when the user is logged out and a balance request otherwise. Any other value
 * treats it as a WalletCashInWebViewFragment and presses back. A target of the wrong type throws
 * ClassCastException.
 */
package com.cc.grameenphone.helpers.aud

import android.view.View
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInBaseFragment
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInWebViewFragment
import com.cc.grameenphone.helpers.GPayStatic

class AudSpinnerClickListener(private val target: Any, private val classId: Int) : View.OnClickListener {
  override fun onClick(v: View) {
    when (classId) {
      1 -> {
        target as WalletCashInBaseFragment
        if (!GPayStatic.isLoggedIn()) {
          target.callOnDemandLogin()
        } else {
          target.doBalanceRequestWithLog()
        }
      }

      else -> {
        target as WalletCashInWebViewFragment
        target.requireActivity().onBackPressed()
      }
    }
  }
}
