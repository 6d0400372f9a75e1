/*
 * One bill category: a name and code plus the companies under it. These are the items held in
 * AppData's two bill-info lists.
 */
package com.cc.grameenphone.models.appdata;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class BillInfoListItem extends AudModel {

    public String category_name;

    public String category_code;

    public List<BillCompanyListItem> bill_company_list;

    /**
     * company_size is a separate int that defaults to 0; it is never derived from
     * bill_company_list. A list of 4 companies can sit beside company_size 0 unless both are set.
     */
    public int company_size;

    public List<BillCompanyListItem> getBill_company_list() {
        return bill_company_list;
    }

    public String getCategory_code() {
        return category_code;
    }

    public String getCategory_name() {
        return category_name;
    }

    public int getCompany_size() {
        return company_size;
    }

    public void setBill_company_list(List<BillCompanyListItem> bill_company_list) {
        this.bill_company_list = bill_company_list;
    }

    public void setCategory_code(String category_code) {
        this.category_code = category_code;
    }

    public void setCategory_name(String category_name) {
        this.category_name = category_name;
    }

    public void setCompany_size(int company_size) {
        this.company_size = company_size;
    }

    @Override
    public String toString() {
        // bill_company_list prints through each BillCompanyListItem.toString, so the output also
        // includes every company's parameter list.
        return "BillInfoListItem{" +
                "category_name = '" + category_name + '\'' +
                ",category_code = '" + category_code + '\'' +
                ",bill_company_list = '" + bill_company_list + '\'' +
                ",company_size = '" + company_size + '\'' +
                "}";
    }
}
