/*
 * Hosts the cash-in flow. It reads the number and amount from the intent and passes them under the
 * same keys to the first fragment. GPayStatic.isFromFavorite decides whether that fragment is the
 * favorite screen or the input screen. Back steps out of stacked fragments first and closes the
 * activity only when none are left.
 */
package com.cc.grameenphone.features.wallet_cashin.view

import android.annotation.SuppressLint
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.helpers.GPayStatic

class WalletCashInActivity : GPayBaseActivity() {
    var mobileNumber: String = ""
    var amount: String = ""
    /**
     * Pops one fragment when any are stacked, so the first screen is the only one whose back press
     * finishes the activity.
     */
    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else finish()
    }

    /**
     * Nothing is written to the bundle and super is not called, so the framework stores no
     * fragment or view state for this activity.
     */
    @SuppressLint("MissingSuperCall")
    override fun onSaveInstanceState(bundle: Bundle) {
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(R.layout.activity_wallet_cash_in_new)
        // When the extras or the key are missing, both fields fall back to empty strings, so the
        // fragments always get non-null values.
        this.mobileNumber = intent.extras?.getString("CASHIN_NUMBER_KEY", "") ?: ""
        this.amount = intent.extras?.getString("CASHIN_AMOUNT_KEY", "") ?: ""
        val walletCashInInputFragment: Fragment =
            if (GPayStatic.isFromFavorite) WalletCashInFavoriteFragment() else WalletCashInInputFragment()
        val fragmentArgs = Bundle()
        fragmentArgs.putString("CASHIN_NUMBER_KEY", this.mobileNumber)
        fragmentArgs.putString("CASHIN_AMOUNT_KEY", this.amount)
        walletCashInInputFragment.arguments = fragmentArgs
        setContentFragment(walletCashInInputFragment, false)
    }
}
