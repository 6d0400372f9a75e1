package com.cc.grameenphone.common.contact_picker.model;

import android.graphics.Bitmap;

import com.cc.grameenphone.common.contact_picker.database.ContactNumberEntity;

/**
 * One entry of the recent contacts row: the stored pick's name and, when the contact has one,
 * its photo.
 */
public class SelectedContactPojo {
    public final String name;
    public final Bitmap selectedImage;

    public SelectedContactPojo(ContactNumberEntity entity) {
        this(entity, null);
    }

    public SelectedContactPojo(ContactNumberEntity entity, Bitmap photo) {
        this.name = entity.getName();
        this.selectedImage = photo;
    }

    public String getName() {
        return name;
    }

    public Bitmap getSelectedImage() {
        return selectedImage;
    }
}
