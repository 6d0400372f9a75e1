/*
 * Represents one product catalogue entry: a display title, an HTML body, a page name, a status, a
 * version and a numeric update time, each a public field with a getter and setter that pass values
 * through unchanged. toString prints the fields in a different order from their declaration,
 * starting with the title.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

public class ProductCatalogDataItem extends AudModel{

    public String status;

    /**
     * Held as a raw string; nothing here escapes or checks the markup.
     */
    public String detailHtml;

    public String displayTitle;

    public String pageName;

    /**
     * A primitive long, so it reads 0 when never set; this class fixes no time unit.
     */
    public long updateDate;

    public String version;

    public void setStatus(String status){
        this.status = status;
    }

    public String getStatus(){
        return status;
    }

    public void setDetailHtml(String detailHtml){
        this.detailHtml = detailHtml;
    }

    public String getDetailHtml(){
        return detailHtml;
    }

    public void setDisplayTitle(String displayTitle){
        this.displayTitle = displayTitle;
    }

    public String getDisplayTitle(){
        return displayTitle;
    }

    public void setPageName(String pageName){
        this.pageName = pageName;
    }

    public String getPageName(){
        return pageName;
    }

    public void setUpdateDate(long updateDate){
        this.updateDate = updateDate;
    }

    public long getUpdateDate(){
        return updateDate;
    }

    public void setVersion(String version){
        this.version = version;
    }

    public String getVersion(){
        return version;
    }

    @Override
    public String toString(){
        return 
            "ProductCatalogDataItem{" +
            "displayTitle = '" + displayTitle + '\'' +
            ",updateDate = '" + updateDate + '\'' +
            ",detailHtml = '" + detailHtml + '\'' +
            ",pageName = '" + pageName + '\'' +
            ",version = '" + version + '\'' +
            ",status = '" + status + '\'' +
            "}";
        }
}
