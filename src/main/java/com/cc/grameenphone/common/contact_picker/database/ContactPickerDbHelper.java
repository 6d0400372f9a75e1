package com.cc.grameenphone.common.contact_picker.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The contact picker's recent picks, in the database "contact-picker", table "contact_number".
 * A number is stored once; picking it again refreshes its name and time. Only the newest
 * MAX_CONTACTS picks are kept. Every call runs on the calling thread.
 */
public class ContactPickerDbHelper extends SQLiteOpenHelper {
    private static final String DATABASE_NAME = "contact-picker";
    private static final String TABLE = "contact_number";
    private static final int MAX_CONTACTS = 50;

    private static ContactPickerDbHelper instance;

    private ContactPickerDbHelper(Context context) {
        super(context, DATABASE_NAME, null, 1);
    }

    private static synchronized ContactPickerDbHelper getInstance(Context context) {
        if (instance == null) {
            instance = new ContactPickerDbHelper(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE + " (number TEXT NOT NULL PRIMARY KEY, name TEXT, date INTEGER NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The stored picks, newest first.
     */
    public static List<ContactNumberEntity> getAllTopContacts(Context context) {
        List<ContactNumberEntity> list = new ArrayList<>();
        SQLiteDatabase db = getInstance(context).getReadableDatabase();
        try (Cursor cursor = db.query(TABLE, new String[]{"name", "number", "date"},
                null, null, null, null, "date DESC")) {
            while (cursor.moveToNext()) {
                ContactNumberEntity entity = new ContactNumberEntity();
                entity.name = cursor.getString(0);
                entity.number = cursor.getString(1);
                entity.date = cursor.getLong(2);
                list.add(entity);
            }
        }
        return list;
    }

    /**
     * Stores a pick with the current time, then drops the picks beyond the newest MAX_CONTACTS.
     */
    public static void insertContact(Context context, String name, String number) {
        SQLiteDatabase db = getInstance(context).getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("name", name);
        values.put("number", number);
        values.put("date", System.currentTimeMillis());
        db.beginTransaction();
        try {
            db.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
            db.delete(TABLE, "number NOT IN (SELECT number FROM " + TABLE + " ORDER BY date DESC LIMIT ?)",
                    new String[]{String.valueOf(MAX_CONTACTS)});
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }
}
