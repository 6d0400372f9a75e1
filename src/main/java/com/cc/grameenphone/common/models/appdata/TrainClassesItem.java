/*
 * Pairs a train class name with its code in a mutable holder whose toString prints both; AppData
 * holds a list of these.
 */
package com.cc.grameenphone.common.models.appdata;

import com.cc.grameenphone.common.models.AudModel;

public class TrainClassesItem extends AudModel {
    /**
     * Neither field is checked or derived from the other. Both stay null until set, and toString
     * then prints them as 'null'.
     */
    private String class_name;
    private String class_code;

    // START OF GETTERS
    public String getClass_code() {
        return class_code;
    }

    public String getClass_name() {
        return class_name;
    }
    // END OF GETTERS

    // START OF SETTERS
    public void setClass_code(String class_code) {
        this.class_code = class_code;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }
    // END OF SETTERS

    @Override
    public String toString(){
        StringBuilder stringBuilder = new StringBuilder("TrainClassesItem{");

        stringBuilder.append("class_name = '")
                .append(class_name)
                .append("'")
                .append(",class_code = '");

        return stringBuilder.append(class_code).append("'}").toString();
    }
}
