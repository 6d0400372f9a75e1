/*
 * Holds one bill parameter as name, value and key with an order, defaulting to empty strings and
 * zero.
 */
package com.cc.grameenphone.features.bill_payment.models

import com.cc.grameenphone.common.models.AudModel
import java.io.Serializable

class BillParamsItem : AudModel(), Serializable {
    var order: Int = 0
    var name: String = ""
    var value: String = ""
    var key: String = ""
}
