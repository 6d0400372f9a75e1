/*
 * Wraps a list of ProductCatalogDataItem together with a message and two transaction fields.
 * Getters and setters pass values straight through, and toString nests each item's own toString
 * through the list.
 */
package com.cc.grameenphone.common.models;

import java.util.List;

public class ProductCatalogueResponse extends AudModel {
    private List<ProductCatalogDataItem> data;
    private String message;
    /**
     * Typed as Object, so any value type is accepted, and toString prints it through that value's
     * own toString.
     */
    private Object txnId;
    private String txnStatus;

    // START OF GETTERS
    public List<ProductCatalogDataItem> getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public Object getTxnId() {
        return txnId;
    }

    public String getTxnStatus() {
        return txnStatus;
    }
    // END OF GETTERS

    // START OF SETTERS
    public void setData(List<ProductCatalogDataItem> productCatalogData) {
        this.data = productCatalogData;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTxnId(Object txnId) {
        this.txnId = txnId;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }
    // END OF SETTERS

    @Override
    public String toString(){
        StringBuilder stringBuilder = new StringBuilder("ProductCatalogueResponse{");

        // The list is printed under the label productCatalogData rather than data, so log searches
        // must use that label. A null list prints as null.
        stringBuilder.append("txnStatus = '")
                .append(txnStatus)
                .append("'")
                .append(",productCatalogData = '")
                .append(data)
                .append("'")
                .append(",message = '")
                .append(message)
                .append("'")
                .append(",txnId = '");

        return stringBuilder.append(txnId).append("'}").toString();
    }
}
