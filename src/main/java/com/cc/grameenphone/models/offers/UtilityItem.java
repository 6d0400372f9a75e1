/*
 * Same shape as GeneralItem: a category name and its OfferAdsItem list, with getters and setters;
 * OfferData keeps these under its utility field.
 */
package com.cc.grameenphone.models.offers;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class UtilityItem extends AudModel{

	@Override
	public String toString(){
		return
				"UtilityItem{" +
						"offerAds = '" + offerAds + '\'' +
						",category = '" + category + '\'' +
						"}";
	}

	public String category;

	/**
	 * Printed through each element's toString; a null list prints as null.
	 */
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
