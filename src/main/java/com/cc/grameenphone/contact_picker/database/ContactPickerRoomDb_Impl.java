/*
 * Concrete database subclass that builds the open configuration from the supplied settings, names
 * the object returned by c() "contact_number", and creates its ContactDaoImpl lazily on first use.
 */
package com.cc.grameenphone.contact_picker.database;

import android.content.Context;

import b.B.a.a.e_2;
import b.z.g_2;

import shared.app.core.contactpicker.data.ContactDao;
import shared.app.core.contactpicker.data.ContactDaoImpl;
import shared.app.core.contactpicker.data.ContactPickerDbDelegate;

public final class ContactPickerRoomDb_Impl extends ContactPickerRoomDb {
    public volatile ContactDao _contactDao;

    @Override
    public b.B.a.c_2 a(b.z.a_2 configuration) {
        g_2 _openCallback = new g_2(configuration, new ContactPickerDbDelegate(this, 1), "5c898b97195ce2e7400f343aee6268ec", "7a4ee3d4983a6e33e49a4e12cfc99841");
        Context context = configuration.b;
        String name = configuration.c;
        // A context is required to build the open configuration, so a null one fails at once with
        // IllegalArgumentException.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        b.B.a.c_2.b_2 openConfig = new b.B.a.c_2.b_2(context, name, _openCallback);
        return ((e_2) configuration.a).a(openConfig);
    }

    @Override
    public b.z.e_2 c() {
        return new b.z.e_2(this, "contact_number" );
    }

    @Override
    public ContactDao getContactDao() {
        ContactDao _cRef;
        if (_contactDao != null) {
            return _contactDao;
        } else {
            // The lock and second null check keep two first callers from each creating a DAO, and
            // _cRef returns the value read inside the lock.
            synchronized(this) {
                if(_contactDao == null) {
                    _contactDao = new ContactDaoImpl(this);
                }
                _cRef = _contactDao;
            }
        }
        return _cRef;
    }
}
