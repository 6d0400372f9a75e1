/*
 * Holds the parsed flexi offer payload as two lists of offer groups; the offer dialog picks one of
 * them by the saved language.
 */
package com.cc.grameenphone.features.mobile_recharge.models

import com.cc.grameenphone.common.models.AudModel

class FlexiOfferResponse : AudModel() {
    var offerList: ArrayList<OfferListItem> = ArrayList()

    var offerListBn: ArrayList<OfferListItem> = ArrayList()

    override fun toString(): String {
        return "FlexiOfferResponse{" +
                "offer_list = '" + offerList + "'" +
                "}"
    }
}
