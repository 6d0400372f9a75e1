/*
 * Holds a prepaid bill result's status and message; txnId is typed Any? and starts null.
 */
package com.cc.grameenphone.features.bill_payment.models

import com.cc.grameenphone.common.models.AudModel

class PrepaidBillModel : AudModel(){
    var txnId: Any? = null
    var txnStatus: String = ""
    var message: String = ""

}
