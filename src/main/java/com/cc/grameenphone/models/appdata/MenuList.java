/*
 * Holds three flags, prepaid, sof and train, for AppData.menuList. Each flag defaults to false
 * until it is set. Following the boolean convention, the getters use the "is" prefix: isPrepaid,
 * isSof and isTrain.
 */
package com.cc.grameenphone.models.appdata;

import com.valtetro.commonlib.AudModel;

public class MenuList extends AudModel {

    public boolean prepaid;

    public boolean sof;

    public boolean train;

    public boolean isPrepaid() {
        return prepaid;
    }

    public boolean isSof() {
        return sof;
    }

    public boolean isTrain() {
        return train;
    }

    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
    }

    public void setSof(boolean sof) {
        this.sof = sof;
    }

    public void setTrain(boolean train) {
        this.train = train;
    }

    @Override
    public String toString() {
        // Booleans print quoted, e.g. prepaid = 'true'.
        return "MenuList{" +
                "prepaid = '" + prepaid + '\'' +
                ",sof = '" + sof + '\'' +
                ",train = '" + train + '\'' +
                "}";
    }
}
