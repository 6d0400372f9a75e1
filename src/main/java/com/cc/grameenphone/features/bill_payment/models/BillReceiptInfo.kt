/*
 * Holds nullable receipt values, filled from PayMultiStepModel's bill_receipt_info JSON key.
 */
package com.cc.grameenphone.features.bill_payment.models

class BillReceiptInfo {

    var accountNo: String? = null

    var billNo: String? = null

    var amount: String? = null

}
