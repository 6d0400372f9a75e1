/*
 * Holds a category and its OfferAdsItem list for the utility group in OfferData. It has the same
 * structure as GeneralItem and EmergencyItem but is a distinct type.
 */
package com.cc.grameenphone.common.models.offers;

import com.cc.grameenphone.common.models.AudModel;

import java.util.List;

public class UtilityItem extends AudModel {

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
        // Puts both values in single quotes and leaves no space before category.
        return "UtilityItem{" +
                "offerAds = '" + offerAds + '\'' +
                ",category = '" + category + '\'' +
                "}";
    }
}
