/*
 * Shared base for the cash-in fragments. It keeps the number and amount, and it formats and shows
 * the balance in a given text view. It also opens the on-demand login prompt and sends a balance
 * request whose reply goes to DoBalanceRequestWithLogCallback.
 */
package com.cc.grameenphone.features.wallet_cashin.view

import android.annotation.SuppressLint

import androidx.appcompat.widget.AppCompatTextView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.on_demand_login.LoginHelper
import com.cc.grameenphone.common.on_demand_login.LoginSuccessCallback
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.cc.grameenphone.helpers.aud.AudSpinnerClickListener

abstract class WalletCashInBaseFragment : BaseFragment() {
    var mobileNumber: String = ""
    var amount: String = ""

    /**
     * Does nothing when myCommunicator is null. After a login succeeds, the flag is set and an
     * info alert is shown through the same communicator.
     */
    fun callOnDemandLogin() {
        myCommunicator?.let {
            LoginHelper.showLoginPrompt(
                requireActivity(),
                it,
                object : LoginSuccessCallback {
                    override fun loginSuccess() {
                        LoginHelper.loginSuccess = true
                        it.showAlertMessage(
                            getString(R.string.login_message),
                            MessageShowingType.INFO
                        )
                    }

                })
        }
    }

    fun getBalanceCallback(amount: AppCompatTextView) {
        // No observer is added when HomeActivity.instance or its app is null. Updates stop with
        // this fragment's view lifecycle and change the text only while logged in.
        HomeActivity.instance?.gPayApp?.userBalance?.observe(viewLifecycleOwner, {
            if (GPayStatic.isLoggedIn()) {
                setBalance(it, amount)
            }
        })
    }
    /**
     * Converts the digits to Bangla when the saved language equals local_bn, then puts the taka
     * sign and a space in front. For example, "500" becomes the sign, a space and "500", with
     * Bangla digits when Bangla is set.
     */
    fun getLanguageWiseBalance(amount:String):String
    {
        var balance=amount
        if (PrefHelperNew.getValue(requireContext(), GPayStatic.KeyLastSetLang) == getString(
                R.string.local_bn
            )
        )  balance = GPayStatic.getValueInBangla(amount.toString())

        return "${getString(R.string.taka_sign)} $balance"
    }

    @SuppressLint("SetTextI18n")
    open fun setBalance(balance: String, amount: AppCompatTextView) {
        amount.text = getLanguageWiseBalance(balance)
    }
    /**
     * When logged out the text is left as it is. A tap opens the login prompt when logged out and
     * asks for the balance when logged in.
     */
    fun topBalanceCheck(amount: AppCompatTextView) {
        if (GPayStatic.isLoggedIn()) {
            setBalance(PrefHelperNew.getValue(requireContext(), GPayStatic.keyUserBalance), amount)

        }
        amount.setOnClickListener(AudSpinnerClickListener(this, 1))
    }

    /**
     * Asks for the balance; the reply's message is shown by DoBalanceRequestWithLogCallback.
     */
    fun doBalanceRequestWithLog() {
        gPayApp.sendBalanceRequestWithLog(DoBalanceRequestWithLogCallback(this))
    }
}
