/*
 * Holds one token entry as strings; updateSequence shows "-" when sequence is empty or the literal
 * text "null".
 */
package com.cc.grameenphone.features.bill_payment.models

import com.cc.grameenphone.common.models.AudModel

class TokenListItem : AudModel() {
    var sequence = ""
    var amount = ""
    var billDate = ""
    var token = ""
    val updateSequence: String
        get() = if (sequence.isEmpty() || sequence == "null") "-" else sequence
}
