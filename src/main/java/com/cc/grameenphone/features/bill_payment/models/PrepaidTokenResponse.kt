/*
 * Holds a prepaid token result's status, meter number, count, message and TokenListItem list, with
 * txnId typed Any? and null by default.
 */
package com.cc.grameenphone.features.bill_payment.models

import com.cc.grameenphone.common.models.AudModel

class PrepaidTokenResponse : AudModel() {

    var txnId: Any? = null
    var txnStatus: String = ""
    var meterNo: String = ""
    var count: Int = 0
    var message: String = ""
    var tokenList = ArrayList<TokenListItem>()
}
