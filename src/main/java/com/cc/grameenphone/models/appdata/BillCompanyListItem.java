/*
 * Describes one company inside a bill category: display texts, a code, string-valued flags, a
 * parameter count and the list of parameters its bill request needs. Fields are public and the
 * accessors only read or replace them with no checks, so direct field access and getters can be
 * mixed freely.
 */
package com.cc.grameenphone.models.appdata;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class BillCompanyListItem extends AudModel {

    public String company_image;

    public String company_desc;

    public String company_name;

    public String company_code;

    public String header_text;

    public String footer_text;

    /**
     * tokenRequired is kept as a String, not a boolean, so callers decide which values count as
     * true. It stays null until set.
     */
    public String tokenRequired;

    /**
     * noOfParam is stored on its own, and nothing in this class keeps it equal to
     * getBillParamList.size(). A list of 3 parameters can sit beside noOfParam 0, so a reader
     * needing the real count should check the list.
     */
    public int noOfParam;

    public String paymentType;

    /**
     * Because the field name already starts with "get", its accessors are named
     * getGetBillParamList and setGetBillParamList. Renaming the field changes those method names
     * too.
     */
    public List<GetBillParamListItem> getBillParamList;

    public String getCompany_code() {
        return company_code;
    }

    public String getCompany_desc() {
        return company_desc;
    }

    public String getCompany_image() {
        return company_image;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getFooter_text() {
        return footer_text;
    }

    public List<GetBillParamListItem> getGetBillParamList() {
        return getBillParamList;
    }

    public String getHeader_text() {
        return header_text;
    }

    public int getNoOfParam() {
        return noOfParam;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getTokenRequired() {
        return tokenRequired;
    }

    public void setCompany_code(String company_code) {
        this.company_code = company_code;
    }

    public void setCompany_desc(String company_desc) {
        this.company_desc = company_desc;
    }

    public void setCompany_image(String company_image) {
        this.company_image = company_image;
    }

    public void setCompany_name(String company_name) {
        this.company_name = company_name;
    }

    public void setFooter_text(String footer_text) {
        this.footer_text = footer_text;
    }

    public void setGetBillParamList(List<GetBillParamListItem> getBillParamList) {
        this.getBillParamList = getBillParamList;
    }

    public void setHeader_text(String header_text) {
        this.header_text = header_text;
    }

    public void setNoOfParam(int noOfParam) {
        this.noOfParam = noOfParam;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setTokenRequired(String tokenRequired) {
        this.tokenRequired = tokenRequired;
    }

    @Override
    public String toString() {
        // The label token_required differs from the field name tokenRequired. noOfParam is quoted
        // like the string fields, e.g. noOfParam = '3'.
        return "BillCompanyListItem{" +
                "company_image = '" + company_image + '\'' +
                ",company_desc = '" + company_desc + '\'' +
                ",company_name = '" + company_name + '\'' +
                ",company_code = '" + company_code + '\'' +
                ",header_text = '" + header_text + '\'' +
                ",footer_text = '" + footer_text + '\'' +
                ",token_required = '" + tokenRequired + '\'' +
                ",noOfParam = '" + noOfParam + '\'' +
                ",paymentType = '" + paymentType + '\'' +
                ",getBillParamList = '" + getBillParamList + '\'' +
                "}";
    }
}
