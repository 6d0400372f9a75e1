/*
 * Holds a meter number, a count, a message, a list of TokenListItem entries, a transaction status
 * and an Object-typed transaction id, all public with plain getters and setters.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class PrepaidTokenResponse extends AudModel {

    public String txnStatus;
    public String meterNo;
    /**
     * An independent int; nothing ties it to tokenList's size, and it reads 0 when unset, so a
     * two-item list with count never set prints count = '0'.
     */
    public int count;
    public String message;
    public List<TokenListItem> tokenList;
    public Object txnId;


    public String getTxnStatus() {
        return txnStatus;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public int getCount() {
        return count;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Returns the field itself, so it is null until set.
     */
    public List<TokenListItem> getTokenList() {
        return tokenList;
    }

    public Object getTxnId() {
        return txnId;
    }



    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setTokenList(List<TokenListItem> tokenList) {
        this.tokenList = tokenList;
    }

    public void setTxnId(Object txnId) {
        this.txnId = txnId;
    }

    @Override
    public String toString() {
        return "PrepaidTokenResponse{" +
                "txnStatus = '" + txnStatus + '\'' +
                ",meterNo = '" + meterNo + '\'' +
                ",count = '" + count + '\'' +
                ",message = '" + message + '\'' +
                ",tokenList = '" + tokenList + '\'' +
                ",txnId = '" + txnId + '\'' +
                "}";
    }
}
