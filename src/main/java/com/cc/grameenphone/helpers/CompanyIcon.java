/*
 * Mutable holder that pairs a company name with an icon URI string. Both values are set by the
 * constructor and can be changed later through the setters or directly through the public fields.
 */
package com.cc.grameenphone.helpers;

public class CompanyIcon {
    public String companyName;
    public String companyIconURI;

    public CompanyIcon(String companyName, String companyIconURI) {
        this.companyName = companyName;
        this.companyIconURI = companyIconURI;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    public String getCompanyIconURI() {
        return this.companyIconURI;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setCompanyIconURI(String companyIconURI) {
        this.companyIconURI = companyIconURI;
    }
}
