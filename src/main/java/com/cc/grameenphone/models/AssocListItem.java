/*
 * Holds three string codes for one association entry: a company code, a category code and an
 * account number. Each is a public field with a getter and setter that read and write only that
 * field. toString prints all three in declaration order.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

public class AssocListItem extends AudModel {

    public String companyCode;
    public String categoryCode;
    public String accountNumber;

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getAccountNumber() {
        return accountNumber;
    }


    public void setCompanyCode(String companyCode) {
        this.companyCode = companyCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    @Override
    public String toString() {
        // Unset fields print as the text null inside quotes, e.g. companyCode = 'null', so they
        // look the same as a stored literal "null".
        return "AssocListItem{" +
                "companyCode = '" + companyCode + '\'' +
                ",categoryCode = '" + categoryCode + '\'' +
                ",accountNumber = '" + accountNumber + '\'' +
                "}";
    }
}
