/*
 * Describes one advertised offer: company code and name, title, ad type, image link, HTML detail
 * body, a numeric priority and a DataModel payload. Instances are collected in the offerAds lists
 * of GeneralItem, UtilityItem and EmergencyItem. Every field is filled through plain setters that
 * store the value with no checks.
 */
package com.cc.grameenphone.common.models.offers;

import com.cc.grameenphone.common.models.AudModel;
import com.cc.grameenphone.common.models.DataModel;

public class OfferAdsItem extends AudModel {

    private String companyCode;
    /**
     * The underscored field names are kept as they stand, and the accessors mirror them, for
     * example getDetail_html and setImage_link.
     */
    private String detail_html;
    private String image_link;
    private String adsType;
    private String companyName;
    private String title;
    /**
     * A primitive int, so an item whose priority is never set reads as 0 rather than null.
     */
    private int priority;
    private DataModel data;

    public String getAdsType() {
        return adsType;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public DataModel getData() {
        return data;
    }

    public String getDetail_html() {
        return detail_html;
    }

    public String getImage_link() {
        return image_link;
    }

    public int getPriority() {
        return priority;
    }

    public String getTitle() {
        return title;
    }

    public void setAdsType(String adsType) {
        this.adsType = adsType;
    }

    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setData(DataModel data) {
        this.data = data;
    }

    public void setDetail_html(String detail_html) {
        this.detail_html = detail_html;
    }

    public void setImage_link(String image_link) {
        this.image_link = image_link;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String toString() {
        // Lists all eight fields. Strings are single-quoted, while priority and data are printed
        // bare, with data shown through its own toString.
        return "OfferAdsItem{" +
                "companyCode='" + companyCode + '\'' +
                ", detail_html='" + detail_html + '\'' +
                ", image_link='" + image_link + '\'' +
                ", adsType='" + adsType + '\'' +
                ", companyName='" + companyName + '\'' +
                ", title='" + title + '\'' +
                ", priority=" + priority +
                ", data=" + data +
                '}';
    }
}
