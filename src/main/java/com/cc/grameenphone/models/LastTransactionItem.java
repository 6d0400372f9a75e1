/*
 * Describes one past transaction: date, transaction id, otherMsisdn, account number, service type,
 * amount, service charge and company. Amount and service charge are Strings, so any sum or
 * comparison needs parsing by the caller. Each field has a getter and setter that only read or
 * write it, and toString prints each field in declaration order under snake_case labels.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

public class LastTransactionItem extends AudModel {

    /**
     * date is plain text; its format is neither checked nor parsed here.
     */
    public String date;
    public String txnId;
    /**
     * Object rather than String, unlike accountNumber, so callers must check the runtime type
     * before using it as text; null prints as 'null'.
     */
    public Object otherMsisdn;
    public String accountNumber;
    public String serviceType;
    public String amount;
    public String serviceCharge;
    public String company;

    public String getDate() {
        return date;
    }

    public String getTxnId() {
        return txnId;
    }

    public Object getOtherMsisdn() {
        return otherMsisdn;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getServiceType() {
        return serviceType;
    }

    public String getAmount() {
        return amount;
    }

    public String getServiceCharge() {
        return serviceCharge;
    }

    public String getCompany() {
        return company;
    }




    public void setDate(String date) {
        this.date = date;
    }

    public void setTxnId(String txnId) {
        this.txnId = txnId;
    }

    public void setOtherMsisdn(Object otherMsisdn) {
        this.otherMsisdn = otherMsisdn;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setServiceType(String serviceType) {
        this.serviceType = serviceType;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setServiceCharge(String serviceCharge) {
        this.serviceCharge = serviceCharge;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    @Override
    public String toString() {
        // With only amount set to "50", the output contains amount = '50' and every other field as
        // 'null'.
        return "LastTransactionItem{" +
                "date = '" + date + '\'' +
                ",txn_id = '" + txnId + '\'' +
                ",other_msisdn = '" + otherMsisdn + '\'' +
                ",account_number = '" + accountNumber + '\'' +
                ",service_type = '" + serviceType + '\'' +
                ",amount = '" + amount + '\'' +
                ",service_charge = '" + serviceCharge + '\'' +
                ",company = '" + company + '\'' +
                "}";
    }
}
