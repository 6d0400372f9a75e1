/*
 * Receipt details held as nullable strings and not filled by AudModel reflection; receiptType
 * starts as BILL_PAY unless reassigned.
 */
package com.cc.grameenphone.common.models

import com.cc.grameenphone.common.enums.ReceiptType

class ReceiptModel {
    var amount:String? = null
    var customerNo:String? = null
    var serviceCharge:String? = null
    var date:String? = null
    var billNo:String? = null
    var billDate:String? = null
    var meterNumber:String? = null
    var company:String? = null
    var accountNumber:String? = null
    var txnId: String? = null
    var companyCode: String? = null
    var receiptType: ReceiptType = ReceiptType.BILL_PAY
}
