/*
 * Holds a name and code pair for one entry of AppData.trainClasses. Both strings stay null until
 * set.
 */
package com.cc.grameenphone.models.appdata;

import com.valtetro.commonlib.AudModel;

public class TrainClassesItem extends AudModel {

    public String class_name;

    public String class_code;


    public String getClass_code() {
        return class_code;
    }

    public String getClass_name() {
        return class_name;
    }

    public void setClass_code(String class_code) {
        this.class_code = class_code;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    @Override
    public String toString() {
        // Output looks like TrainClassesItem{class_name = '...',class_code = '...'}.
        return "TrainClassesItem{" +
                "class_name = '" + class_name + '\'' +
                ",class_code = '" + class_code + '\'' +
                "}";
    }
}
