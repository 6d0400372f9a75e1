/*
 * Describes one notification: header, read status, integer id, category, message and start date.
 * Each field is public, with a getter and setter that pass values through unchanged. toString
 * prints all six fields in declaration order.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

public class NotificationDetailItem extends AudModel {

    public String header;
    /**
     * read_status is a String, not a boolean; nothing here limits which values it may take.
     */
    public String read_status;
    /**
     * A primitive int, so an unset id reads as 0 and cannot be told from a real id of 0.
     */
    public int notification_id;
    public String category;
    public String message;
    /**
     * start_date is plain text, with no parsing or format check.
     */
    public String start_date;

    public String getHeader() {
        return header;
    }

    public String getRead_status() {
        return read_status;
    }

    public int getNotification_id() {
        return notification_id;
    }

    public String getCategory() {
        return category;
    }

    public String getMessage() {
        return message;
    }

    public String getStart_date() {
        return start_date;
    }



    public void setHeader(String header) {
        this.header = header;
    }

    public void setRead_status(String read_status) {
        this.read_status = read_status;
    }

    public void setNotification_id(int notification_id) {
        this.notification_id = notification_id;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStart_date(String start_date) {
        this.start_date = start_date;
    }

    @Override
    public String toString() {
        return "NotificationDetailItem{" +
                "header = '" + header + '\'' +
                ",read_status = '" + read_status + '\'' +
                ",notification_id = '" + notification_id + '\'' +
                ",category = '" + category + '\'' +
                ",message = '" + message + '\'' +
                ",start_date = '" + start_date + '\'' +
                "}";
    }
}
