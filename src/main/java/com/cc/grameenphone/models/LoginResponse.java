/*
 * Holds a login result as Strings: transaction status and id, balance, user grade, auth token and
 * message, each with a plain getter and setter.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

public class LoginResponse extends AudModel {

    public String txnStatus;
    /**
     * balance is text; callers must parse it before any arithmetic and must handle null.
     */
    public String balance;
    public String userGrade;
    public String txnId;
    /**
     * The snake_case name carries into the accessors getAuth_token and setAuth_token, so renaming
     * the field means renaming those too.
     */
    public String auth_token;
    public String message;

    public String getTxnStatus() {
        return txnStatus;
    }

    public String getBalance() {
        return balance;
    }

    public String getUserGrade() {
        return userGrade;
    }

    public String getTxnId() {
        return txnId;
    }

    public String getAuth_token() {
        return auth_token;
    }

    public String getMessage() {
        return message;
    }


    public void setTxnStatus(String txnStatus) {
        this.txnStatus = txnStatus;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setUserGrade(String userGrade) {
        this.userGrade = userGrade;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setAuth_token(String auth_token) {
        this.auth_token = auth_token;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        // The auth_token value is written into the printed text along with every other field.
        return "LoginResponse{" +
                "txnStatus = '" + txnStatus + '\'' +
                ",balance = '" + balance + '\'' +
                ",userGrade = '" + userGrade + '\'' +
                ",message = '" + message + '\'' +
                ",auth_token = '" + auth_token + '\'' +
                ",txnId = '" + txnId + '\'' +
                "}";
    }
}
