/*
 * Groups company code, amount, meter, transaction, account, bill and customer numbers as strings,
 * each defaulting to empty so none starts null.
 */
package com.cc.grameenphone.features.bill_payment.models

import com.cc.grameenphone.common.models.AudModel

class PayMultiModelBillModel : AudModel() {
    var companyCode: String = ""
    var amount: String = ""
    var meterNumber: String = ""
    var txnId: String = ""
    var accountNumber: String = ""
    var billNo: String = ""
    var customerNo: String = ""

}
