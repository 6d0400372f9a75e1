/*
 * Carries one bill's fields: company and category codes, account number, bill number, month, date
 * text, status, pending-bills text, an integer amount, an Object-typed msisdn and a list of
 * BillParamsItem. Each field is public, with a getter and setter that touch only that field and do
 * no checks or conversions. toString prints every field except billParams, so parameter entries
 * never show in text built from it.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class BillDetailListItem extends AudModel {

    public String companyCode;
    public String billMonth;
    public String billStatus;
    public String categoryCode;
    public String billNo;
    public String pendingBills;
    /**
     * A primitive int, so an item whose amount was never set reads as 0, not null, and a missing
     * amount cannot be told from a zero one.
     */
    public int amount;
    public String billDateStr;
    /**
     * Declared as Object rather than String, so callers must check the runtime type before
     * treating it as text.
     */
    public Object msisdn;
    public String accountNumber;
    /**
     * The getter returns this field itself, with no copy, and returns null if it was never set.
     */
    public List<BillParamsItem> billParams;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public String getBillStatus() {
        return billStatus;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getBillNo() {
        return billNo;
    }

    public String getPendingBills() {
        return pendingBills;
    }

    public int getAmount() {
        return amount;
    }

    public String getBillDateStr() {
        return billDateStr;
    }

    public Object getMsisdn() {
        return msisdn;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public List<BillParamsItem> getBillParams() {
        return billParams;
    }


    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public void setBillStatus(String billStatus) {
        this.billStatus = billStatus;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public void setPendingBills(String pendingBills) {
        this.pendingBills = pendingBills;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBillDateStr(String billDateStr) {
        this.billDateStr = billDateStr;
    }

    public void setMsisdn(Object msisdn) {
        this.msisdn = msisdn;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBillParams(List<BillParamsItem> billParams) {
        this.billParams = billParams;
    }

    @Override
    public String toString() {
        // With all fields unset, amount prints as '0' while the string fields print as 'null',
        // e.g. amount = '0',billDateStr = 'null'.
        return "BillDetailListItem{" +
                "companyCode = '" + companyCode + '\'' +
                ",billMonth = '" + billMonth + '\'' +
                ",amount = '" + amount + '\'' +
                ",billDateStr = '" + billDateStr + '\'' +
                ",billStatus = '" + billStatus + '\'' +
                ",pendingBills = '" + pendingBills + '\'' +
                ",categoryCode = '" + categoryCode + '\'' +
                ",msisdn = '" + msisdn + '\'' +
                ",accountNumber = '" + accountNumber + '\'' +
                ",billNo = '" + billNo + '\'' +
                "}";
    }
}
