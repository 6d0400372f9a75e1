/*
 * Holds one catalogue page entry as mutable fields, with a getter and a setter for each field, and
 * renders all six fields in toString for logging. It extends AudModel and adds no validation, so
 * every setter stores exactly what it receives, including null.
 */
package com.cc.grameenphone.common.models;

public class ProductCatalogDataItem extends AudModel{
    /**
     * Stored as text only; nothing here parses or escapes it.
     */
    private String detailHtml;
    private String displayTitle;
    private String pageName;
    private String status;
    /**
     * Kept as a raw long that nothing here converts or checks, and it stays 0 until setUpdateDate
     * runs.
     */
    private long updateDate;
    private String version;

    // START OF GETTERS
    public String getDetailHtml() {
        return detailHtml;
    }

    public String getDisplayTitle() {
        return displayTitle;
    }

    public String getPageName() {
        return pageName;
    }

    public String getStatus() {
        return status;
    }

    public long getUpdateDate() {
        return updateDate;
    }

    public String getVersion() {
        return version;
    }
    // END OF GETTERS

    // START OF SETTERS
    public void setDetailHtml(String detailHtml) {
        this.detailHtml = detailHtml;
    }

    public void setDisplayTitle(String displayTitle) {
        this.displayTitle = displayTitle;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdateDate(long updateDate) {
        this.updateDate = updateDate;
    }

    public void setVersion(String version) {
        this.version = version;
    }
    // END OF SETTERS

    @Override
    public String toString(){
        // Fields are appended in a fixed order that differs from the declaration order. A null
        // String field prints as the text null, so an unset status gives status = 'null'} at the
        // end.
        StringBuilder stringBuilder = new StringBuilder("ProductCatalogDataItem{");

        stringBuilder.append("displayTitle = '")
                .append(displayTitle)
                .append("'")
                .append(",updateDate = '")
                .append(updateDate)
                .append("'")
                .append(",detailHtml = '")
                .append(detailHtml)
                .append("'")
                .append(",pageName = '")
                .append(pageName)
                .append("'")
                .append(",version = '")
                .append(version)
                .append("'")
                .append(",status = '");

        return stringBuilder.append(status).append("'}").toString();
    }
}
