/*
 * Holds one category label and its list of OfferAdsItem entries as a mutable bean. OfferData keeps
 * a list of these as its emergency banner group.
 */
package com.cc.grameenphone.common.models.offers;

import com.cc.grameenphone.common.models.AudModel;

import java.util.List;

public class EmergencyItem extends AudModel {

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
        // Prints offerAds before category, and a list that was never set prints as null.
        return "EmergencyItem{" +
                "offerAds=" + offerAds +
                ", category='" + category + '\'' +
                '}';
    }
}
