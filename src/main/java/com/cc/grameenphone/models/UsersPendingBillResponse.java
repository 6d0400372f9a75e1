/*
 * Carries a pending-bill reply: a count, a list of BillDetailsListItem entries, a transaction
 * status, a message and an identifier of unfixed type, each with accessors that store values
 * unchanged.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class UsersPendingBillResponse extends AudModel{

    /**
     * Set independently of the list, so nothing here keeps billCount equal to
     * billDetailsList.size(); a null list with a count of 3 is accepted as is.
     */
    public int billCount;

    public String txnStatus;

    public java.util.List<BillDetailsListItem> billDetailsList;

    public String message;

    /**
     * Typed Object like the catalogue response's id, so its runtime type depends on whatever value
     * is set.
     */
    public Object txnId;

    public void setBillCount(int billCount){
        this.billCount = billCount;
    }

    public int getBillCount(){
        return billCount;
    }

    public void setTxnStatus(String txnStatus){
        this.txnStatus = txnStatus;
    }

    public String getTxnStatus(){
        return txnStatus;
    }

    public void setBillDetailsList(List<BillDetailsListItem> billDetailsList){
        this.billDetailsList = billDetailsList;
    }

    public List<BillDetailsListItem> getBillDetailsList(){
        return billDetailsList;
    }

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

    @Override
    public String toString(){
        // txnStatus is printed first, ahead of billCount, which differs from the declaration
        // order.
        return 
            "UsersPendingBillResponse{" +
            "txnStatus = '" + txnStatus + '\'' +
            ",billCount = '" + billCount + '\'' +
            ",billDetailsList = '" + billDetailsList + '\'' +
            ",message = '" + message + '\'' +
            ",txnId = '" + txnId + '\'' +
            "}";
        }
}
