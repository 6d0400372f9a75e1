/*
 * Reads contacts from the Android contacts provider and hands results back through DataInterchange
 * callbacks, which run on the calling thread before each method returns. fetchContactList and
 * getTotalContactCount build the same optional name filter, so a list page and the total cover the
 * same matching contacts, though the list drops contacts without a phone number. Photos come by
 * two routes: getProfilePhoto reads a contact's stored thumbnail by contact ID, while
 * retrieveContactPhoto first resolves a phone number to a contact ID. The context field supplies
 * the ContentResolver for every query.
 */
package com.cc.grameenphone.common.contact_picker.model;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.ContactsContract;

import com.cc.grameenphone.common.contact_picker.database.ContactNumberEntity;
import com.cc.grameenphone.common.contact_picker.database.ContactPickerDbHelper;
import com.cc.grameenphone.common.contact_picker.view.SortByName;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ContactPickerModelImpl implements ContactPickerModel {
    public final Context context;

    public ContactPickerModelImpl(Context context) {
        this.context = context;
    }

    /**
     * Looks up a phone number through the PhoneLookup filter URI, then opens the matched contact's
     * photo stream; returns null when no contact matches, the contact has no photo, or reading
     * fails.
     */
    public static Bitmap retrieveContactPhoto(Context context, String number) {
        ContentResolver contentResolver = context.getContentResolver();
        String contactId = null;
        Bitmap photo = null;
        // Uri object to be used in content resolver and cursor
        Uri uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(number));
        Cursor cursor =
                contentResolver.query(
                        uri,
                        new String[]{ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup._ID},
                        null,
                        null,
                        null);
        if (cursor != null) {
            // If several contacts share the number, the loop keeps the ID from the last row.
            while (cursor.moveToNext()) {
                contactId =
                        cursor.getString(
                                cursor.getColumnIndexOrThrow(ContactsContract.PhoneLookup._ID));
            }
            cursor.close();
        }

            if (null != contactId) {

                try {

                    InputStream inputStream = ContactsContract.Contacts
                            .openContactPhotoInputStream(context.getContentResolver(),
                                    ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, Long
                                            .parseLong(contactId)));

                    if (inputStream != null) {
                        photo = BitmapFactory.decodeStream(inputStream);
                    }
                    // The stream is closed after decoding, so an IOException from close still
                    // returns the bitmap already decoded.
                    if (inputStream != null) {
                        inputStream.close();
                    }

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        return photo;
    }

    /**
     * Builds one page of up to 50 contacts whose names match the filter, each with photo and
     * deduplicated phone numbers; contacts whose phone query yields no numbers are left out, so a
     * page can hold fewer than 50 entries.
     */
    @Override
    public void fetchContactList(String searchText, int skip, final DataInterchange<List<ContactPojo>> dataInterchange) {
        List<ContactPojo> list = new ArrayList<>();
        String[] projection = new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER};

        // A null or empty search gives no selection, so every contact is queried; otherwise the
        // text is bound as a LIKE argument wrapped in %, e.g. "ali" becomes "%ali%" and matches
        // any name containing ali.
        String searchTerm = searchText != null && !searchText.isEmpty() ? ContactsContract.Contacts.DISPLAY_NAME + " like ?" : null;
        String[] searchArgs = searchTerm != null ? new String[]{"%" + searchText + "%"} : null;

        ContentResolver contentResolver = context.getContentResolver();
        // Paging rides on the sort-order string as LIMIT 50 OFFSET skip, so skip 0 returns rows
        // 1-50 and skip 50 returns rows 51-100 in display-name order; skip is concatenated, not
        // bound.
        Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI,
                projection, searchTerm, searchArgs,
                ContactsContract.Contacts.DISPLAY_NAME + " ASC LIMIT 50 OFFSET " + skip);


        if (cursor != null && cursor.getCount() > 0) {
            while (cursor.moveToNext()) {
                String id = cursor.getString(0);
                String name = cursor.getString(1);
                ContactPojo pojo = new ContactPojo();
                pojo.setName(name);


                // A contact without a thumbnail keeps a null photo, which the adapter later
                // replaces with a default icon.
                Bitmap bitmap = getProfilePhoto(context, Long.parseLong(id));
                if (bitmap != null) {
                    pojo.setPhotoImage(bitmap);
                }

                List<String> sortedCallLogNumbers = new ArrayList<>();

                // HAS_PHONE_NUMBER is read as text and parsed; only contacts flagged with a number
                // trigger the second, per-contact phone query.
                int hasPhoneNumber = Integer.parseInt(cursor.getString(2));
                if (hasPhoneNumber > 0) {

                    // The outer cursor already holds its own projection, so reusing this variable
                    // does not change it.
                    projection = new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER};

                    Cursor phoneCursor = contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?",
                            new String[]{id}, null);


                    if (null != phoneCursor) {
                        while (phoneCursor.moveToNext()) {
                            String formattedPrimaryNumber = phoneCursor.getString(0);
                            // Duplicates are removed by exact string match, so one number stored
                            // with different formatting stays as two entries.
                            if (!sortedCallLogNumbers.contains(formattedPrimaryNumber))
                                sortedCallLogNumbers.add(formattedPrimaryNumber);
                        }

                        phoneCursor.close();

                        if (!sortedCallLogNumbers.isEmpty()) {
                            pojo.setNumberList(sortedCallLogNumbers);
                            list.add(pojo);
                        }
                    }
                }
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        // The page is sorted with SortByName after filtering, then delivered synchronously.
        Collections.sort(list, new SortByName());
        dataInterchange.onSuccess(list);

    }

    @Override
    public void fetchSelectedContactList(final DataInterchange<List<SelectedContactPojo>> dataInterchange) {
        // Each stored entry gets a photo lookup by its number; the constructor choice only decides
        // whether a photo is attached, so every entry reaches the result.
        List<ContactNumberEntity> contactNumbers = ContactPickerDbHelper.getAllTopContacts(context);

        List<SelectedContactPojo> list = new ArrayList<>();

        for (ContactNumberEntity entity : contactNumbers) {
            Bitmap photo = retrieveContactPhoto(context, entity.getNumber());

            if (photo != null) {
                SelectedContactPojo pojo = new SelectedContactPojo(entity, photo);
                list.add(pojo);
            } else {
                SelectedContactPojo pojo = new SelectedContactPojo(entity);
                list.add(pojo);
            }
        }

        dataInterchange.onSuccess(list);

    }

    /**
     * Reads the thumbnail blob from the contact's photo subdirectory; returns null when the query
     * gives no cursor, no row exists or the blob is null, and the finally block closes the cursor
     * on every return path.
     */
    public Bitmap getProfilePhoto(Context context, long contactId) {
        Uri uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, contactId);
        Uri photoUri = Uri.withAppendedPath(uri, ContactsContract.Contacts.Photo.CONTENT_DIRECTORY);
        Cursor cursor = context.getContentResolver().query(photoUri,
                new String[]{ContactsContract.Contacts.Photo.PHOTO}, null, null, null);
        if (cursor == null) {
            return null;
        }
        try {
            if (cursor.moveToFirst()) {
                byte[] data = cursor.getBlob(0);
                if (data == null) {
                    return null;
                }
                return BitmapFactory.decodeStream(new ByteArrayInputStream(data));
            }
        } finally {
            cursor.close();
        }
        return null;
    }

    /**
     * Counts contacts matching the same filter as fetchContactList, without the phone-number check
     * or the 50-row limit; if the query returns null the callback is never called.
     */
    @Override
    public void getTotalContactCount(String searchText, final DataInterchange<Integer> dataInterchange) {
        ContentResolver contentResolver = context.getContentResolver();
        String searchTerm = searchText != null && !searchText.isEmpty() ? ContactsContract.Contacts.DISPLAY_NAME + " like ?" : null;
        String[] searchArgs = searchTerm != null ? new String[]{"%" + searchText + "%"} : null;

        Cursor cursor = contentResolver.query(ContactsContract.Contacts.CONTENT_URI,
                new String[]{ContactsContract.Contacts._ID},
                searchTerm, searchArgs, null);


        if (cursor != null) {
            dataInterchange.onSuccess(cursor.getCount());
            cursor.close();
        }
    }

}
