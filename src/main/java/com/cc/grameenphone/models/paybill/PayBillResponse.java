/*
 * Holds the result of a bill payment: an overall status and message, a transaction id and a list
 * of ResponseItem entries, each of which carries its own status, amount and ids.
 */
package com.cc.grameenphone.models.paybill;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class PayBillResponse extends AudModel {

    @Override
    public String toString() {
        // The response list is printed element by element via ResponseItem.toString.
        return
                "PayBillResponse{" +
                        "txnStatus = '" + txnStatus + '\'' +
                        ",response = '" + response + '\'' +
                        ",message = '" + message + '\'' +
                        ",txnId = '" + txnId + '\'' +
                        "}";
    }

    public String message;

    public String txnStatus;

    public List<ResponseItem> response;

    /**
     * Typed Object, so the id may hold any kind of value, such as a number or a string; callers
     * must check the type before casting.
     */
    public Object txnId;

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    public void setResponse(List<ResponseItem> response) {
        this.response = response;
    }

    public List<ResponseItem> getResponse() {
        return response;
    }

    public void setTxnId(Object txnId) {
        this.txnId = txnId;
    }

    public Object getTxnId() {
        return txnId;
    }
}
