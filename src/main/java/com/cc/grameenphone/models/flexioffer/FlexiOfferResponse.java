/*
 * Wraps two lists of OfferListItem, offerList and offerListBn. Each list groups OfferDetailItem
 * entries by offer type. Fields are public, with accessors that only read or replace them.
 */
package com.cc.grameenphone.models.flexioffer;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class FlexiOfferResponse extends AudModel {

    public List<OfferListItem> offerList;

    public List<OfferListItem> offerListBn;

    public List<OfferListItem> getOfferList() {
        return offerList;
    }

    public List<OfferListItem> getOfferListBn() {
        return offerListBn;
    }

    public void setOfferList(List<OfferListItem> offerList) {
        this.offerList = offerList;
    }


    public void setOfferListBn(List<OfferListItem> offerListBn) {
        this.offerListBn = offerListBn;
    }

    @Override
    public String toString() {
        // Prints offerList under the label offer_list, rendering each group together with its
        // offer details.
        return "FlexiOfferResponse{" +
                "offer_list = '" + offerList + '\'' +
                "}";
    }
}
