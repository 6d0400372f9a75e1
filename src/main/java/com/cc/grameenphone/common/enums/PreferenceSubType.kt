/*
 * Pairs each preference subcategory with the lowercase string code held in TYPE.
 */
package com.cc.grameenphone.common.enums

enum class PreferenceSubType(var TYPE: String) {

    BILL_PAYMENT("billpayment"),
    RECHARGE("recharge"),
    CASH_IN("cashin"),
}
