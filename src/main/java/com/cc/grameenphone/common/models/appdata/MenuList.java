/*
 * Holds three boolean flags, prepaid, sof and train, each with a getter and a setter, and prints
 * all three in toString.
 */
package com.cc.grameenphone.common.models.appdata;

import com.cc.grameenphone.common.models.AudModel;

public class MenuList extends AudModel {
    /**
     * Primitive booleans, so each flag reads false until its setter runs and can never be null.
     */
    private boolean prepaid;
    private boolean sof;
    private boolean train;

    // START OF GETTERS
    public boolean isPrepaid() {
        return prepaid;
    }

    public boolean isSof() {
        return sof;
    }

    public boolean isTrain() {
        return train;
    }
    // END OF GETTERS

    // START OF SETTERS
    public void setPrepaid(boolean prepaid) {
        this.prepaid = prepaid;
    }

    public void setSof(boolean sof) {
        this.sof = sof;
    }

    public void setTrain(boolean train) {
        this.train = train;
    }
    // END OF SETTERS

    @Override
    public String toString(){
        StringBuilder stringBuilder = new StringBuilder("MenuList{");

        // Booleans print as true or false inside quotes, for example prepaid = 'false' for an
        // unset flag.
        stringBuilder.append("prepaid = '")
                .append(prepaid)
                .append("'")
                .append(",sof = '")
                .append(sof)
                .append("'")
                .append(",train = '");

        return stringBuilder.append(train).append("'}").toString();
    }
}
