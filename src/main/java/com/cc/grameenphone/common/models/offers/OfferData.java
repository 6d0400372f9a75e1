/*
 * Top-level container for the offer groups. The general and offer fields hold GeneralItem lists,
 * utility holds UtilityItem lists and emergencyBanner holds EmergencyItem lists, and each of those
 * nests OfferAdsItem entries. The getters return the stored list references, so changes made
 * through them show in this object.
 */
package com.cc.grameenphone.common.models.offers;

import androidx.annotation.NonNull;

import com.cc.grameenphone.common.models.AudModel;

import java.util.List;

public class OfferData extends AudModel {

    private List<GeneralItem> general;
    /**
     * Uses the same element type as general, so code that reads either list handles identical
     * GeneralItem shapes.
     */
    private List<GeneralItem> offer;
    private List<UtilityItem> utility;
    private List<EmergencyItem> emergencyBanner;

    public List<EmergencyItem> getEmergencyBanner() {
        return emergencyBanner;
    }

    public List<GeneralItem> getGeneral() {
        return general;
    }

    public List<GeneralItem> getOffer() {
        return offer;
    }

    public List<UtilityItem> getUtility() {
        return utility;
    }

    public void setEmergencyBanner(List<EmergencyItem> emergencyBanner) {
        this.emergencyBanner = emergencyBanner;
    }

    public void setGeneral(List<GeneralItem> general) {
        this.general = general;
    }

    public void setOffer(List<GeneralItem> offer) {
        this.offer = offer;
    }

    public void setUtility(List<UtilityItem> utility) {
        this.utility = utility;
    }

    @NonNull
    @Override
    public String toString() {
        return "OfferData{" +
                "general=" + general +
                ", utility=" + utility +
                ", emergencyBanner=" + emergencyBanner +
                '}';
    }
}
