/*
 * Orders contacts by name ignoring case, by lowercasing both names in the default locale and
 * comparing the strings; a null name throws NullPointerException.
 */
package com.cc.grameenphone.common.contact_picker.view;

import com.cc.grameenphone.common.contact_picker.model.ContactPojo;

import java.util.Comparator;

public class SortByName implements Comparator<ContactPojo>
{
    @Override
    public int compare(ContactPojo contactPojo1, ContactPojo contactPojo2) {
        String name1 = contactPojo1.getName().toLowerCase();
        String name2 = contactPojo2.getName().toLowerCase();
        return name1.compareTo(name2);
    }
}
