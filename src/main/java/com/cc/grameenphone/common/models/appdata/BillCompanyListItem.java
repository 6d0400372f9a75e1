/*
 * Describes one biller within a bill category: display texts, an image string, a code, payment
 * settings and the GetBillParamListItem inputs the biller asks for. BillInfoListItem holds a list
 * of these, so data runs from a category to its companies and then to their parameters. All state
 * sits in plain fields with pass-through accessors, and toString flattens the whole tree, nesting
 * each parameter's own toString.
 */
package com.cc.grameenphone.common.models.appdata;

import com.cc.grameenphone.common.models.AudModel;

import java.util.List;

public class BillCompanyListItem extends AudModel {
    private String company_image;
    private String company_desc;
    private String company_name;
    private String company_code;
    private String header_text;
    private String footer_text;
    /**
     * Stored as a String, not a boolean, so callers compare its text; no value is parsed here.
     */
    private String tokenRequired;
    /**
     * Set independently of getBillParamList, and nothing here checks that the count matches the
     * list size. A count of 3 with only two list entries is kept as given.
     */
    private int noOfParam;
    /**
     * Kept as free text; nothing here restricts it to a fixed set of values.
     */
    private String paymentType;
    /**
     * May be null when unset. The getter returns the same list instance, so edits made through it
     * change this object.
     */
    private List<GetBillParamListItem> getBillParamList;

    // START OF GETTERS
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
    // END OF GETTERS

    // START OF SETTERS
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
    // END OF SETTERS

    @Override
    public String toString(){
        StringBuilder stringBuilder = new StringBuilder("BillCompanyListItem{");

        // Field order follows the declarations, but tokenRequired is printed under the label
        // token_required. An unset noOfParam prints as '0', while null Strings print as 'null'.
        stringBuilder.append("company_image = '")
                .append(company_image)
                .append("'")
                .append(",company_desc = '")
                .append(company_desc)
                .append("'")
                .append(",company_name = '")
                .append(company_name)
                .append("'")
                .append(",company_code = '")
                .append(company_code)
                .append("'")
                .append(",header_text = '")
                .append(header_text)
                .append("'")
                .append(",footer_text = '")
                .append(footer_text)
                .append("'")
                .append(",token_required = '")
                .append(tokenRequired)
                .append("'")
                .append(",noOfParam = '")
                .append(noOfParam)
                .append("'")
                .append(",paymentType = '")
                .append(paymentType)
                .append("'")
                .append(",getBillParamList = '");

        return stringBuilder.append(getBillParamList).append("'}").toString();
    }
}
