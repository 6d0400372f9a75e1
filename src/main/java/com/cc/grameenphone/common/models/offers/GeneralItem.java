/*
 * Pairs a category label with its OfferAdsItem list. OfferData uses this type for both its general
 * and offer lists, so the two share one shape.
 */
package com.cc.grameenphone.common.models.offers;

import com.cc.grameenphone.common.models.AudModel;

import java.util.List;

public class GeneralItem extends AudModel {

    private String category;

    private List<OfferAdsItem> offerAds;

    public String getCategory() {
        return category;
    }

    public List<OfferAdsItem> getOfferAds() {
        return offerAds;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setOfferAds(List<OfferAdsItem> offerAds) {
        this.offerAds = offerAds;
    }

    @Override
    public String toString() {
        // Wraps both values in single quotes, so a null list prints as 'null'.
        return "GeneralItem{" +
                "offerAds = '" + offerAds + '\'' +
                ",category = '" + category + '\'' +
                "}";
    }
}
