/*
 * Holds the cash-in amount strings in a list that starts empty.
 */
package com.cc.grameenphone.features.wallet_cashin.models

import java.util.ArrayList

class WalletCashInAmountModel{
    var amountList :ArrayList<String> = ArrayList<String>()
}
