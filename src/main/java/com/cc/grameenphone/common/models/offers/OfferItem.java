/*
 * Models a category and its ads with nested beans instead of OfferAdsItem. OfferItem holds a list
 * of OfferAdsBean, and each OfferAdsBean carries a DataBean with link details. Both nested classes
 * are static, so they can be built without an enclosing OfferItem. All three are plain mutable
 * beans filled by setters.
 */
package com.cc.grameenphone.common.models.offers;

import com.cc.grameenphone.common.models.AudModel;

import java.util.List;

public class OfferItem extends AudModel {

    private String category;

    /**
     * The elements are OfferAdsBean, not OfferAdsItem, so the two ad types are not
     * interchangeable.
     */
    private List<OfferAdsBean> offerAds;

    public String getCategory() {
        return category;
    }

    public List<OfferAdsBean> getOfferAds() {
        return offerAds;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setOfferAds(List<OfferAdsBean> offerAds) {
        this.offerAds = offerAds;
    }

    public static class OfferAdsBean extends AudModel {

        private String adsType;
        /**
         * Declared as Object rather than String, so any value type is accepted here. Callers must
         * check or cast it before using it as text.
         */
        private Object companyCode;
        private Object companyName;
        /**
         * Holds the link details for the ad and stays null until setData is called.
         */
        private DataBean data;
        private String detail_html;
        private String image_link;
        /**
         * A boxed Integer, so a missing priority stays null, and unboxing it into an int would
         * throw a NullPointerException.
         */
        private Integer priority;
        private String title;

        public String getAdsType() {
            return adsType;
        }

        public Object getCompanyCode() {
            return companyCode;
        }

        public Object getCompanyName() {
            return companyName;
        }

        public DataBean getData() {
            return data;
        }

        public String getDetail_html() {
            return detail_html;
        }

        public String getImage_link() {
            return image_link;
        }

        public Integer getPriority() {
            return priority;
        }

        public String getTitle() {
            return title;
        }

        public void setAdsType(String adsType) {
            this.adsType = adsType;
        }

        public void setCompanyCode(Object companyCode) {
            this.companyCode = companyCode;
        }

        public void setCompanyName(Object companyName) {
            this.companyName = companyName;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public void setDetail_html(String detail_html) {
            this.detail_html = detail_html;
        }

        public void setImage_link(String image_link) {
            this.image_link = image_link;
        }

        public void setPriority(Integer priority) {
            this.priority = priority;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        /**
         * Has three string fields, each null until its setter runs and each stored unchecked.
         */
        public static class DataBean extends AudModel {

            private String dynamicLink;
            private String openIn;
            private String type;

            public String getDynamicLink() {
                return dynamicLink;
            }

            public String getOpenIn() {
                return openIn;
            }

            public String getType() {
                return type;
            }

            public void setDynamicLink(String dynamicLink) {
                this.dynamicLink = dynamicLink;
            }

            public void setOpenIn(String openIn) {
                this.openIn = openIn;
            }

            public void setType(String type) {
                this.type = type;
            }
        }
    }
}
