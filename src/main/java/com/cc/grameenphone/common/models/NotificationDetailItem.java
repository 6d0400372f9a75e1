/*
 * Model of one notification entry. The fields mirror snake_case source keys and have plain getters
 * and setters. The id is an int, so it reads 0 when never set.
 */
package com.cc.grameenphone.common.models;

public class NotificationDetailItem extends AudModel
{

	private String header;
	private String read_status;
	/**
	 * A primitive int, so it defaults to 0 and an unset id cannot be told apart from a real 0.
	 */
	private int notification_id;
	private String category;
	private String message;
	private String start_date;
	/**
	 * Held as raw text with no parsing here.
	 */
	private String data;

	public void setHeader(String header) {
		this.header = header;
	}

	public String getHeader() {
		return header;
	}

	public void setRead_status(String status) {
		this.read_status = status;
	}

	public String getRead_status() {
		return read_status;
	}

	public void setNotification_id(int notification_id) {
		this.notification_id = notification_id;
	}

	public int getNotification_id() {
		return notification_id;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public String getCategory() {
		return category;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setStart_date(String start_date) {
		this.start_date = start_date;
	}

	public String getStart_date() {
		return start_date;
	}

	public void setData(String data) {
		this.data = data;
	}

	public String getData() {
		return data;
	}

	/**
	 * Prints every field except data.
	 */
	@Override
 	public String toString(){
		return 
			"NotificationDetailItem{" + 
			"header = '" + header + '\'' + 
			",read_status = '" + read_status + '\'' + 
			",notification_id = '" + notification_id + '\'' + 
			",category = '" + category + '\'' + 
			",message = '" + message + '\'' + 
			",start_date = '" + start_date + '\'' + 
			"}";
		}
}
