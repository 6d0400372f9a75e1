/*
 * Wraps a transaction status, a message, an Object-typed transaction id and a list of
 * NotificationDetailItem entries, each with a plain getter and setter.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class NotificationResponse extends AudModel {

    /**
     * Object-typed, so the id's type is whatever was set; toString prints it through that type's
     * own toString.
     */
    public Object txnId;
    public String txnStatus;
    public List<NotificationDetailItem> notification_detail;
    public String message;

    public Object getTxnId() {
        return txnId;
    }

    public String getTxnStatus() {
        return txnStatus;
    }

    /**
     * Returns the field directly, so it is null until set; callers must check before iterating.
     */
    public List<NotificationDetailItem> getNotification_detail() {
        return notification_detail;
    }

    public String getMessage() {
        return message;
    }


    public void setTxnId(Object txnId) {
        this.txnId = txnId;
    }

    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public void setNotification_detail(List<NotificationDetailItem> notification_detail) {
        this.notification_detail = notification_detail;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // The list prints inside quotes as List.toString output, e.g. notification_detail = '[]'
        // for an empty list or 'null' if it was never set.
        return "NotificationResponse{" +
                "txnStatus = '" + txnStatus + '\'' +
                ",message = '" + message + '\'' +
                ",txnId = '" + txnId + '\'' +
                ",notification_detail = '" + notification_detail + '\'' +
                "}";
    }
}
