/*
 * Mutable holder for one bill-payment response entry: an Int amount, an untyped trId, and string
 * fields that default to empty.
 */
package com.cc.grameenphone.features.bill_payment.models

import com.cc.grameenphone.common.models.AudModel

class ResponseItem : AudModel() {
    var amount = 0
    var trId: Any? = null
    var companyCode = ""
    var billDueDate = ""
    var txnStatus = ""
    var categoryCode = ""
    var message = ""
    var accountNumber = ""
    var billNo = ""
    var txnId = ""
}
