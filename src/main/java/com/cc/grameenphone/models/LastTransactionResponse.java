/*
 * Wraps a transaction status, a message, an Object-typed transaction id and a list of
 * LastTransactionItem entries, each with a plain getter and setter.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class LastTransactionResponse extends AudModel {

    public String txnStatus;
    public List<LastTransactionItem> lastTransaction;
    public Object txnId;
    public String message;

    public String getTxnStatus() {
        return txnStatus;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    /**
     * Returns the field as is, so this is null when never set, unlike AssociationResponse, which
     * creates an empty list on demand.
     */
    public List<LastTransactionItem> getLastTransaction() {
        return lastTransaction;
    }

    public void setLastTransaction(List<LastTransactionItem> lastTransaction) {
        this.lastTransaction = lastTransaction;
    }

    public Object getTxnId() {
        return txnId;
    }

    public void setTxnId(Object txnId) {
        this.txnId = txnId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // The list prints inside the quotes as List.toString output, which calls each item's
        // toString, e.g. last_transaction = '[LastTransactionItem{...}]'.
        return "LastTransactionResponse{" +
                "txnStatus = '" + txnStatus + '\'' +
                ",message = '" + message + '\'' +
                ",txnId = '" + txnId + '\'' +
                ",last_transaction = '" + lastTransaction + '\'' +
                "}";
    }
}
