/*
 * Holds one form field: its holder id, title, value, key and whether it is mandatory. The two
 * constructors differ only in taking the mandatory flag as a boolean or as text.
 */
package com.cc.grameenphone.helpers.aud;

public class AudFormOptions {
    public int holderId;
    public String title;
    public String value;
    public String key;
    public boolean mandatory = false;


    public AudFormOptions(int holderId, String title, String value, String key, boolean isMandatory) {
        this.holderId = holderId;
        this.title = title;
        this.value = value;
        this.key = key;
        mandatory = isMandatory;
    }

    public AudFormOptions(int holderId, String title, String value, String key, String mandatory) {
        this.holderId = holderId;
        this.title = title;
        this.value = value;
        this.key = key;
        // "TRUE" or "True" give true, while any other text such as "yes" gives false; a null
        // string throws a NullPointerException.
        this.mandatory = mandatory.equalsIgnoreCase("true");
    }
}
