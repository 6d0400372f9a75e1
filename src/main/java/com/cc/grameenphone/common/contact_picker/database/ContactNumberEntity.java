package com.cc.grameenphone.common.contact_picker.database;

/**
 * One stored pick of the contact picker: name, number and the time it was picked (epoch ms).
 */
public class ContactNumberEntity {
    public String name;
    public String number;
    public long date;

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }
}
