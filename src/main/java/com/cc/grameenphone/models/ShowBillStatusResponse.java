/*
 * Carries the reply for one bill's status: amount, bill date and bill status beside a transaction
 * status, message and transaction id, all held as strings with accessors that store them
 * unchanged. toString prints all six fields in declaration order.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

public class ShowBillStatusResponse extends AudModel {

    /**
     * Kept as text rather than a number, so a caller must parse it before doing any arithmetic.
     */
    public String amount;

    public String txnStatus;

    /**
     * Stored as text; no date format is enforced here.
     */
    public String bill_date;

    public String message;

    public String bill_status;

    /**
     * Typed String here, whereas the catalogue and pending-bill responses type their txnId as
     * Object.
     */
    public String txnId;

    public void setAmount(String amount){
        this.amount = amount;
    }

    public String getAmount(){
        return amount;
    }

    public void setTxnStatus(String txnStatus){
        this.txnStatus = txnStatus;
    }

    public String getTxnStatus(){
        return txnStatus;
    }

    public void setBill_date(String bill_date){
        this.bill_date = bill_date;
    }

    public String getBill_date(){
        return bill_date;
    }

    public void setMessage(String message){
        this.message = message;
    }

    public String getMessage(){
        return message;
    }

    public void setBill_status(String bill_status){
        this.bill_status = bill_status;
    }

    public String getBill_status(){
        return bill_status;
    }

    public void setTxnId(String txnId){
        this.txnId = txnId;
    }

    public String getTxnId(){
        return txnId;
    }

    @Override
    public String toString(){
        return 
            "ShowBillStatusResponse{" +
            "amount = '" + amount + '\'' +
            ",txnStatus = '" + txnStatus + '\'' +
            ",bill_date = '" + bill_date + '\'' +
            ",message = '" + message + '\'' +
            ",bill_status = '" + bill_status + '\'' +
            ",txnId = '" + txnId + '\'' +
            "}";
        }
}
