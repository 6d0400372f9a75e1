/*
 * Carries the same ten bill fields as BillDetailListItem, without the parameter list, and two
 * types are swapped: billStatus is Object here and msisdn is String, the reverse of that class.
 * Each field is public with a plain getter and setter. toString prints all ten fields in the same
 * order and format as BillDetailListItem. A String msisdn from here fits that class's Object
 * field, but going the other way needs a type check or cast.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

public class BillDetailsListItem extends AudModel {
    public String companyCode;
    public String billMonth;
    /**
     * A primitive int, so an unset amount reads as 0.
     */
    public int amount;
    public String billDateStr;
    /**
     * Object-typed, so its printed form in toString comes from whatever runtime type it holds;
     * null prints as 'null'.
     */
    public Object billStatus;
    /**
     * pendingBills is text, not a number, even though amount beside it is an int; any parsing is
     * left to callers.
     */
    public String pendingBills;
    public String categoryCode;
    public String msisdn;
    public String accountNumber;
    public String billNo;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getBillMonth() {
        return billMonth;
    }

    public int getAmount() {
        return amount;
    }

    public String getBillDateStr() {
        return billDateStr;
    }

    public Object getBillStatus() {
        return billStatus;
    }

    public String getPendingBills() {
        return pendingBills;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getMsisdn() {
        return msisdn;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBillNo() {
        return billNo;
    }



    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setBillMonth(String billMonth) {
        this.billMonth = billMonth;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public void setBillDateStr(String billDateStr) {
        this.billDateStr = billDateStr;
    }

    public void setBillStatus(Object billStatus) {
        this.billStatus = billStatus;
    }

    public void setPendingBills(String pendingBills) {
        this.pendingBills = pendingBills;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setMsisdn(String msisdn) {
        this.msisdn = msisdn;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    @Override
    public String toString() {
        return "BillDetailsListItem{" +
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
