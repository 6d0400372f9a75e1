/*
 * Holds one category name and its list of OfferAdsItem entries, with plain getters and setters;
 * OfferData keeps a list of these under its general field.
 */
package com.cc.grameenphone.models.offers;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class GeneralItem extends AudModel{

	/**
	 * Prints the list through each OfferAdsItem's own toString; a null field prints as null.
	 */
	@Override
	public String toString(){
		return 
				"GeneralItem{" +
						"offerAds = '" + offerAds + '\'' +
						",category = '" + category + '\'' +
						"}";
	}

	public String category;

	public List<OfferAdsItem> offerAds;

	public void setCategory(String category){
		this.category = category;
	}

	public String getCategory(){
		return category;
	}

	public void setOfferAds(List<OfferAdsItem> offerAds){
		this.offerAds = offerAds;
	}

	public List<OfferAdsItem> getOfferAds(){
		return offerAds;
	}
}
