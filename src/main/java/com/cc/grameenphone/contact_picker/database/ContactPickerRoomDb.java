/*
 * Builds one shared database object named "contact-picker" on first request and returns that same
 * instance to every later caller, who reach contacts through getContactDao.
 */
package com.cc.grameenphone.contact_picker.database;

import android.content.Context;

import b.z.f_2;

import shared.app.core.contactpicker.data.ContactDao;

public abstract class ContactPickerRoomDb extends f_2 {
    public static volatile ContactPickerRoomDb instance;

    public static ContactPickerRoomDb getInstance(Context context) {
        // Double-checked locking: the outer test skips the class lock once the instance exists,
        // and the inner test stops two racing first callers from both building one.
        if (instance == null) {
            synchronized (ContactPickerRoomDb.class) {
                if (instance == null) {
                    f_2.a_2 builder = b.u.a.E.a(context, ContactPickerRoomDb.class, "contact-picker");
                    builder.g = true;
                    instance = (ContactPickerRoomDb) builder.a();
                }
            }
        }
        return instance;
    }

    public abstract ContactDao getContactDao();
}
