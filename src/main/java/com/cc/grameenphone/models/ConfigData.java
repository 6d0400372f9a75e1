/*
 * Holds ten configuration values, all stored as Strings: heartbeat time, PIN length bounds, barred
 * time, train advance day and stations version, default flexi amount, and the OTP, session and
 * notification timeouts. Nothing here parses or validates them, so any numeric use needs callers
 * to convert each value and handle null or non-numeric text. Each field has a getter and setter
 * that only read or write it. toString labels fields in snake_case, such as pin_min_length, unlike
 * the camelCase field names.
 */
package com.cc.grameenphone.models;

import com.valtetro.commonlib.AudModel;

public class ConfigData extends AudModel {

    public String heartbeatTime;
    /**
     * pinMinLength and pinMaxLength are separate strings; nothing here checks that the minimum is
     * not above the maximum.
     */
    public String pinMinLength;
    public String barredTime;
    public String trainAdvanceDay;
    public String trainStationsVersion;
    public String defaultFlexiAmount;
    public String pinMaxLength;
    /**
     * Units for the timeout and time values are not recorded in this class; values are stored
     * exactly as set.
     */
    public String otpTimeout;
    public String sessionTimeout;
    public String notificationTime;

    public String getHeartbeatTime() {
        return heartbeatTime;
    }

    public String getPinMinLength() {
        return pinMinLength;
    }

    public String getBarredTime() {
        return barredTime;
    }

    public String getTrainAdvanceDay() {
        return trainAdvanceDay;
    }

    public String getTrainStationsVersion() {
        return trainStationsVersion;
    }

    public String getDefaultFlexiAmount() {
        return defaultFlexiAmount;
    }

    public String getPinMaxLength() {
        return pinMaxLength;
    }

    public String getOtpTimeout() {
        return otpTimeout;
    }

    public String getSessionTimeout() {
        return sessionTimeout;
    }

    public String getNotificationTime() {
        return notificationTime;
    }



    public void setHeartbeatTime(String heartbeatTime) {
        this.heartbeatTime = heartbeatTime;
    }

    public void setPinMinLength(String pinMinLength) {
        this.pinMinLength = pinMinLength;
    }

    public void setBarredTime(String barredTime) {
        this.barredTime = barredTime;
    }

    public void setTrainAdvanceDay(String trainAdvanceDay) {
        this.trainAdvanceDay = trainAdvanceDay;
    }

    public void setTrainStationsVersion(String trainStationsVersion) {
        this.trainStationsVersion = trainStationsVersion;
    }

    public void setDefaultFlexiAmount(String defaultFlexiAmount) {
        this.defaultFlexiAmount = defaultFlexiAmount;
    }

    public void setPinMaxLength(String pinMaxLength) {
        this.pinMaxLength = pinMaxLength;
    }

    public void setOtpTimeout(String otpTimeout) {
        this.otpTimeout = otpTimeout;
    }

    public void setSessionTimeout(String sessionTimeout) {
        this.sessionTimeout = sessionTimeout;
    }

    public void setNotificationTime(String notificationTime) {
        this.notificationTime = notificationTime;
    }

    @Override
    public String toString() {
        // Prints every field even when null, e.g. otp_timeout = 'null', so an unset value and the
        // literal text null look alike.
        return "ConfigData{" +
                "heartbeat_time = '" + heartbeatTime + '\'' +
                ",pin_min_length = '" + pinMinLength + '\'' +
                ",barred_time = '" + barredTime + '\'' +
                ",train_advance_day = '" + trainAdvanceDay + '\'' +
                ",train_stations_version = '" + trainStationsVersion + '\'' +
                ",default_flexi_amount = '" + defaultFlexiAmount + '\'' +
                ",pin_max_length = '" + pinMaxLength + '\'' +
                ",otp_timeout = '" + otpTimeout + '\'' +
                ",session_timeout = '" + sessionTimeout + '\'' +
                ",notification_time = '" + notificationTime + '\'' +
                "}";
    }
}
