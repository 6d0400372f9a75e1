/*
 * Holds amounts as a list of strings, starting empty rather than null.
 */
package com.cc.grameenphone.features.bill_payment.models

class PrepaidAmountModel {
    var amountList = ArrayList<String>()
}
