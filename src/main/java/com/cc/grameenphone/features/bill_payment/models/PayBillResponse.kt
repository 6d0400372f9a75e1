/*
 * Holds a bill payment result's status, message and ResponseItem list; txnId is typed Any? and
 * starts null.
 */
package com.cc.grameenphone.features.bill_payment.models

import com.cc.grameenphone.common.models.AudModel

class PayBillResponse : AudModel() {

    var txnId: Any? = null
    var txnStatus: String = ""
    var response = ArrayList<ResponseItem>()
    var message: String = ""
}
