/*
 * Holds one group of offers: offerType names the group and becomes its tab title, and offerDetail
 * holds the offers in it.
 */
package com.cc.grameenphone.features.mobile_recharge.models

import com.cc.grameenphone.common.models.AudModel

class OfferListItem : AudModel(){
    var offerDetail: ArrayList<OfferDetailItem> = ArrayList()

    var offerType = ""

    override fun toString(): String {
        return "OfferListItem{" +
                "offer_detail = '" + offerDetail + "'" +
                ",offer_type = '" + offerType + "'" +
                "}"
    }
}
