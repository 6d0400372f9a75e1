/*
 * Row model for list screens, filled in one of three ways. A HashMap payload can be given with
 * section, company, preference and checked flags. A contacts Cursor row can be given, from which
 * the contact id, name and URI are taken. A contact number and type can be given. Fields not set
 * by the chosen constructor keep their defaults, and toString deliberately shows nothing.
 */
package com.cc.grameenphone.common.models;

import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;

import androidx.annotation.NonNull;

import java.util.HashMap;

public class MenuItem {
	public int status = 1;
	public Object customData = null;
	public boolean isSection = false;
	public boolean isCompany = false;
	public boolean isPreference = false;
	public boolean isChecked = false;
	/**
	 * Only the no-arg constructor leaves this true; every other constructor sets it to false.
	 */
	public boolean isLoadNowView = true;
	public HashMap<String, Object> data;

	/**
	 * Each shorter data constructor equals the longest one with the missing flags passed as false.
	 */
	public MenuItem(HashMap<String, Object> data, boolean isSection) {
		this.isLoadNowView = false;
		this.data = data;
		this.isSection = isSection;
		this.isCompany = false;
		this.isPreference = false;
		this.isChecked = false;
	}

	public MenuItem(HashMap<String, Object> data, boolean isSection, boolean isCompany) {
		this.isLoadNowView = false;
		this.data = data;
		this.isSection = isSection;
		this.isCompany = isCompany;
		this.isPreference = false;
		this.isChecked = false;
	}

	public MenuItem(HashMap<String, Object> data, boolean isSection, boolean isCompany, boolean isPreference) {
		this.isLoadNowView = false;
		this.data = data;
		this.isSection = isSection;
		this.isCompany = isCompany;
		this.isPreference = isPreference;
		this.isChecked = false;
	}

	public MenuItem(HashMap<String, Object> data, boolean isSection, boolean isCompany, boolean isPreference, boolean isChecked) {
		this.isLoadNowView = false;
		this.data = data;
		this.isSection = isSection;
		this.isCompany = isCompany;
		this.isPreference = isPreference;
		this.isChecked = isChecked;
	}

	public MenuItem() {}

	/**
	 * The cursor must already sit on a row that has DISPLAY_NAME and _ID columns; a missing column
	 * yields index -1 and the reads below then fail.
	 */
	public MenuItem(Cursor contacts) {
		this.isLoadNowView = false;

		String name = null;
		String contactId = null;

		int nameColumnIndex = contacts.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME);
		int contactIdcolumnIndex = contacts.getColumnIndex(ContactsContract.Contacts._ID);

		name = contacts.getString(nameColumnIndex);
		contactId = contacts.getString(contactIdcolumnIndex);
		long id = contacts.getLong(contactIdcolumnIndex);

		this.contactName = name;
		this.contactId = contactId;
		this.uri = ContentUris.withAppendedId(ContactsContract.Contacts.CONTENT_URI, id);
	}

	public String contactType;
	public Uri uri;
	public String contactId;
	public String contactName;
	public String contactNumber;

	public MenuItem(String contactNumber, String contactType) {
		this.isLoadNowView = false;
		this.contactNumber = contactNumber;
		this.contactType = contactType;
	}

	/**
	 * Always empty, so any view that shows an item through toString displays no text.
	 */
	@NonNull
	@Override
	public String toString() {
		return "";
	}
}
