/*
 * Describes one offer within a group: its amount, validity, ids, texts, and a confirmation flag
 * that is kept as a string.
 */
package com.cc.grameenphone.features.mobile_recharge.models

import com.cc.grameenphone.common.models.AudModel

class OfferDetailItem : AudModel() {
    var amount: Double = 0.0

    /**
     * This is kept as text, so read it through isConfirmationRequired rather than comparing it
     * directly.
     */
    var confirmationRequired: String = ""

    var confirmationMessage: String = ""

    var validity: String = ""

    var offerId: String = ""

    var offerName: String = ""

    var offerDesc: String = ""

    /**
     * The match ignores case, so "TRUE" gives true, while "yes" or an empty value gives false.
     */
    fun isConfirmationRequired() = confirmationRequired.equals("true",true)

    override fun toString(): String {
        return "TestModel{" +
                "confirmation_required = '" + confirmationRequired + "'" +
                ",amount = '" + amount + "'" +
                ",confirmation_message = '" + confirmationMessage + "'" +
                ",validity = '" + validity + "'" +
                ",offer_id = '" + offerId + "'" +
                ",offer_name = '" + offerName + "'" +
                ",offer_desc = '" + offerDesc + "'" +
                "}"
    }
}
