/*
 * Represents one bill category with its companies, a stored company count and a selection flag,
 * and can replace the stored name with a localized label. getUpdatedCategoryName is the only
 * method with logic. It compares category_code against a GPayStatic constant and takes a string
 * resource from the Android Context it is given.
 */
package com.cc.grameenphone.common.models.appdata;

import android.content.Context;

import com.cc.grameenphone.R;
import com.cc.grameenphone.common.models.AudModel;
import com.cc.grameenphone.helpers.GPayStatic;

import java.util.List;

public class BillInfoListItem extends AudModel {
    private String category_name;
    private String category_code;
    private List<BillCompanyListItem> bill_company_list;
    /**
     * Stored separately from bill_company_list; nothing updates it when the list changes.
     */
    private int company_size;
    /**
     * Starts false, changes only through setSelectedItem and is left out of toString.
     */
    private boolean selectedItem = false;

    // START OF GETTERS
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

    public boolean isSelectedItem(){
        return selectedItem;
    }

    /**
     * With a non-null context and a category_code equal to GPayStatic.CATEGORYELECTRICITY ignoring
     * case, returns the electricity_postpaid resource text. Any other code, or a null context,
     * returns category_name unchanged. Expects category_code to be non-null whenever a context is
     * passed.
     */
    public String getUpdatedCategoryName(Context context){
        if(context != null) {
            if (category_code.equalsIgnoreCase(GPayStatic.CATEGORYELECTRICITY)) {
                return context.getString(R.string.electricity_postpaid);
            }
            return category_name;
        }
        return category_name;
    }
    // END OF GETTERS

    // START OF SETTERS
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

    public void setSelectedItem(boolean selectedItem) {
        this.selectedItem = selectedItem;
    }
    // END OF SETTERS

    @Override
    public String toString(){
        StringBuilder stringBuilder = new StringBuilder("BillInfoListItem{");

        stringBuilder.append("category_name = '")
                .append(category_name)
                .append("'")
                .append(",category_code = '")
                .append(category_code)
                .append("'")
                .append(",bill_company_list = '")
                .append(bill_company_list)
                .append("'")
                .append(",company_size = '");

        return stringBuilder.append(company_size).append("'}").toString();
    }
}
