/*
 * Holds the app-level configuration: two bill-category lists of the same item type, a MenuList of
 * flags and a list of train classes. Each value is reachable both as a public field and through a
 * getter/setter pair that only reads or replaces it. The data nests AppData → BillInfoListItem →
 * BillCompanyListItem → GetBillParamListItem → ParamValuesItem.
 */
package com.cc.grameenphone.models.appdata;

import com.valtetro.commonlib.AudModel;

import java.util.List;

public class AppData extends AudModel {

    public List<BillInfoListItem> billInfoList;

    public List<BillInfoListItem> billInfoList_bn;

    public MenuList menuList;

    public List<TrainClassesItem> trainClasses;

    public List<BillInfoListItem> getBillInfoList() {
        return billInfoList;
    }

    public List<BillInfoListItem> getBillInfoList_bn() {
        return billInfoList_bn;
    }

    public MenuList getMenuList() {
        return menuList;
    }

    public List<TrainClassesItem> getTrainClasses() {
        return trainClasses;
    }

    public void setBillInfoList(List<BillInfoListItem> billInfoList) {
        this.billInfoList = billInfoList;
    }

    public void setBillInfoList_bn(List<BillInfoListItem> billInfoList_bn) {
        this.billInfoList_bn = billInfoList_bn;
    }

    public void setMenuList(MenuList menuList) {
        this.menuList = menuList;
    }

    public void setTrainClasses(List<TrainClassesItem> trainClasses) {
        this.trainClasses = trainClasses;
    }

    @Override
    public String toString() {
        // Concatenation calls toString on MenuList and on each list element, so printing one
        // AppData renders the whole nested tree. A null field prints as null.
        return "AppData{" +
                "menuList = '" + menuList + '\'' +
                ",billInfoList = '" + billInfoList + '\'' +
                ",trainClasses = '" + trainClasses + '\'' +
                "}";
    }
}
