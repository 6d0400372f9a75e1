/*
 * Carries one offer advertisement entry: company code and name, type, image link, HTML detail,
 * title and a priority, each read and written through a matching getter and setter; GeneralItem
 * and UtilityItem hold lists of these.
 */
package com.cc.grameenphone.models.offers;

import com.valtetro.commonlib.AudModel;

public class OfferAdsItem extends AudModel{

	/**
	 * Called when a containing list is printed; every value, including the numeric priority, is
	 * wrapped in single quotes, and null strings print as null.
	 */
	@Override
	public String toString(){
		return
				"OfferAdsItem{" +
						"companyCode = '" + companyCode + '\'' +
						",detail_html = '" + detail_html + '\'' +
						",image_link = '" + image_link + '\'' +
						",adsType = '" + adsType + '\'' +
						",companyName = '" + companyName + '\'' +
						",title = '" + title + '\'' +
						",priority = '" + priority + '\'' +
						"}";
	}

	public String companyCode;

	public String companyName;

	public String adsType;

	public String image_link;

	public String detail_html;

	public String title;

	/**
	 * Primitive int, so it reads 0 until set and can never be null.
	 */
	public int priority;

	public void setCompanyCode(String companyCode){
		this.companyCode = companyCode;
	}

	public String getCompanyCode(){
		return companyCode;
	}

	public void setCompanyName(String companyName){
		this.companyName = companyName;
	}

	public String getCompanyName(){
		return companyName;
	}

	public void setAdsType(String adsType){
		this.adsType = adsType;
	}

	public String getAdsType(){
		return adsType;
	}

	public void setImage_link(String image_link){
		this.image_link = image_link;
	}

	public String getImage_link(){
		return image_link;
	}

	public void setDetail_html(String detail_html){
		this.detail_html = detail_html;
	}

	public String getDetail_html(){
		return detail_html;
	}

	public void setTitle(String title){
		this.title = title;
	}

	public String getTitle(){
		return title;
	}

	public void setPriority(int priority){
		this.priority = priority;
	}

	public int getPriority(){
		return priority;
	}
}
