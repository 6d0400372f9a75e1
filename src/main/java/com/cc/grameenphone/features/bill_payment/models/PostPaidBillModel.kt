/*
 * Holds a postpaid bill's numbers, period, totalKwh, amount, lpc, vat, dates and payment status,
 * all as strings defaulting to empty, numeric values included.
 */
package com.cc.grameenphone.features.bill_payment.models

class PostPaidBillModel {

    var accountNo: String = ""
    var billNo: String = ""
    var billMonth: String = ""
    var billYear: String = ""
    var totalKwh: String = ""
    var amount: String = ""
    var lpc: String = ""
    var vat: String = ""
    var issueDate: String = ""
    var dueDate: String = ""
    var paymentStatus: String = ""

}
