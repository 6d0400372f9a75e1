/*
 * Groups offers into two lists, general entries of GeneralItem and utility entries of UtilityItem,
 * each holding a category with its OfferAdsItem list.
 */
package com.cc.grameenphone.models.offers;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class OfferData extends AudModel{

	/**
	 * Prints each list through its elements' toString, so one call shows the whole nested tree.
	 */
	@Override
	public String toString(){
		return
				"OfferData{" +
						"general = '" + general + '\'' +
						",utility = '" + utility + '\'' +
						"}";
	}

	public List<GeneralItem> general;

	public List<UtilityItem> utility;

	public void setGeneral(List<GeneralItem> general){
		this.general = general;
	}

	public List<GeneralItem> getGeneral(){
		return general;
	}

	public void setUtility(List<UtilityItem> utility){
		this.utility = utility;
	}

	public List<UtilityItem> getUtility(){
		return utility;
	}
}
