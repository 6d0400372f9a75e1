/*
 * Mutable holder for one contact row: display name, optional thumbnail and the deduplicated phone
 * numbers gathered by ContactPickerModelImpl; photoImage stays null when no photo was found.
 */
package com.cc.grameenphone.common.contact_picker.model;

import android.graphics.Bitmap;

import java.util.List;

public class ContactPojo {
    public String name;
    public Bitmap photoImage;
    public List<String> numberList;

    public String getName() {
        return name;
    }

    public List<String> getNumberList() {
        return numberList;
    }

    public Bitmap getPhotoImage() {
        return photoImage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumberList(List<String> numberList) {
        this.numberList = numberList;
    }

    public void setPhotoImage(Bitmap photoImage) {
        this.photoImage = photoImage;
    }
}
