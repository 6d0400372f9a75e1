/*
 * Names the cash-in sources, each with a lowercase string key; the key for CARD is "all".
 */
package com.cc.grameenphone.features.wallet_cashin

enum class WalletCashInType(var TYPE: String) {
    NAGAD("nagad"),
    ROCKET("rocket"),
    UPAY("upay"),
    MOBILE_BANKING("mobile_banking"),
    CARD("all"),
    AGENT_LOCATOR("agent_locator"),
    BKASH("bkash")

}
