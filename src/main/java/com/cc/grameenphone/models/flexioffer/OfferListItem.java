/*
 * Groups OfferDetailItem entries under one offerType string. FlexiOfferResponse holds lists of
 * these groups.
 */
package com.cc.grameenphone.models.flexioffer;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class OfferListItem extends AudModel {

    public List<OfferDetailItem> offerDetail;

    /**
     * offerType is free text. This class neither checks it nor ties it to the details, so the
     * grouping is whatever the filler of the list chose.
     */
    public String offerType;


    public List<OfferDetailItem> getOfferDetail() {
        return offerDetail;
    }

    public String getOfferType() {
        return offerType;
    }

    public void setOfferDetail(List<OfferDetailItem> offerDetail) {
        this.offerDetail = offerDetail;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    @Override
    public String toString() {
        // Printing calls each OfferDetailItem.toString, so one group prints every offer it holds.
        return "OfferListItem{" +
                "offer_detail = '" + offerDetail + '\'' +
                ",offer_type = '" + offerType + '\'' +
                "}";
    }
}
