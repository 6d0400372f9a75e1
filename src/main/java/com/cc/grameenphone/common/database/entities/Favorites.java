/*
 * Room entity for the favorites table, one saved entry per row. Each public field is a column and
 * has a plain getter and setter, and nothing in the class checks or converts values. Its columns
 * match RecentItems field for field, so one object's values can be copied into the other by hand.
 */
package com.cc.grameenphone.common.database.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * Every public field becomes a column of this table, so adding, renaming or retyping a field
 * changes the schema Room expects for favorites.
 */
@Entity(tableName = "favorites")
public class Favorites {
	/**
	 * Primary key without autoGenerate: the caller must set a non-null id before inserting, and a
	 * second row with the same id clashes with the stored one.
	 */
	@NonNull
	@PrimaryKey
	public Long id;
	public String name;
	public String category;
	public String company;
	public String accountNumber;
	public String msisdn;
	public String imageLink;
	public String type;
	/**
	 * valueJson and objectJson are kept as plain text; nothing here parses them, so their shape
	 * must be agreed by the code that writes and reads them.
	 */
	public String valueJson;
	public String objectJson;

	@NonNull
	public Long getId() {
		return id;
	}

	public void setId(@NonNull Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCompany() {
		return company;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getImageLink() {
		return imageLink;
	}

	public void setImageLink(String imageLink) {
		this.imageLink = imageLink;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getValueJson() {
		return valueJson;
	}

	public void setValueJson(String valueJson) {
		this.valueJson = valueJson;
	}

	public String getObjectJson() {
		return objectJson;
	}

	public void setObjectJson(String objectJson) {
		this.objectJson = objectJson;
	}
}
