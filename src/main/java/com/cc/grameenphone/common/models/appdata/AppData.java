/*
 * Groups bill categories, a second list of the same item type held under the _bn name, a MenuList
 * of flags and a list of train classes into one mutable holder. Callers read each part through its
 * getter. Setters assign and getters return the same references, so a change made to a returned
 * list shows up here.
 */
package com.cc.grameenphone.common.models.appdata;

import com.cc.grameenphone.common.models.AudModel;

import java.util.List;

public class AppData extends AudModel {
    private List<BillInfoListItem> billInfoList;
    /**
     * Same element type as billInfoList, but the two lists are set independently and nothing keeps
     * them in step.
     */
    private List<BillInfoListItem> billInfoList_bn;
    /**
     * Null until setMenuList runs; the getter returns it as is.
     */
    private MenuList menuList;
    private List<TrainClassesItem> trainClasses;

    // START OF GETTERS
    public List<BillInfoListItem> getBillInfoList() {
        return billInfoList;
    }

    public List<BillInfoListItem> getBillInfoList_bn() {
        return billInfoList_bn;
    }

    public MenuList getMenuList() {
        return menuList;
    }

    public List<TrainClassesItem> getTrainClasses(){
        return trainClasses;
    }
    // END OF GETTERS

    // START OF SETTERS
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
    // END OF SETTERS

    @Override
    public String toString(){
        StringBuilder stringBuilder = new StringBuilder("AppData{");

        stringBuilder.append("menuList = '")
                .append(menuList)
                .append("'")
                .append(",billInfoList = '")
                .append(billInfoList)
                .append("'")
                .append(",trainClasses = '");

        return stringBuilder.append(trainClasses).append("'}").toString();
    }
}
