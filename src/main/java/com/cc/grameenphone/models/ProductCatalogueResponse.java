/*
 * Wraps a catalogue reply: a status string, a message, an identifier of unfixed type and a list of
 * ProductCatalogDataItem entries, with getters and setters that store values unchanged.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class ProductCatalogueResponse extends AudModel {

    public String message;

    /**
     * Typed as Object, so any value, including null, is accepted, and toString prints it through
     * that value's own toString.
     */
    public Object txnId;

    public java.util.List<ProductCatalogDataItem> data;

    public String txnStatus;

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    public void setTxnId(Object txnId){
        this.txnId = txnId;
    }

    public Object getTxnId(){
        return txnId;
    }

    public void setData(List<ProductCatalogDataItem> data){
        this.data = data;
    }

    public List<ProductCatalogDataItem> getData(){
        return data;
    }

    public void setTxnStatus(String txnStatus){
        this.txnStatus = txnStatus;
    }

    public String getTxnStatus(){
        return txnStatus;
    }

    @Override
    public String toString(){
        // The list is printed under the label productCatalogData, not data, so the log label and
        // the field name differ.
        return 
            "ProductCatalogueResponse{" +
            "txnStatus = '" + txnStatus + '\'' +
            ",productCatalogData = '" + data + '\'' +
            ",message = '" + message + '\'' +
            ",txnId = '" + txnId + '\'' +
            "}";
        }
}
