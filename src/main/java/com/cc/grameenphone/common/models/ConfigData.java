/*
 * Holds configuration values as text, one plain getter and setter per setting. Every setting is a
 * String, including those that read as lengths, times or amounts. Any number must therefore be
 * parsed by the caller, which has to handle null or non-numeric text itself. The class has no
 * defaults, so a setting never set reads as null.
 */
package com.cc.grameenphone.common.models;

public class ConfigData extends AudModel {

	/**
	 * No unit is recorded here for this or the other time values; the caller that parses them
	 * decides the unit.
	 */
	private String heartbeatTime;
	private String trainAdvanceDay;
	private String trainStationsVersion;
	private String defaultFlexiAmount;
	private String barredTime;
	/**
	 * A length stored as text, like pinMinLength; converting it to int is left to the caller, so a
	 * null or non-numeric value surfaces there.
	 */
	private String pinMaxLength;
	private String otpTimeout;
	private String pinMinLength;
	private String notificationTime;
	private String sessionTimeout;

	public void setHeartbeatTime(String heartbeatTime) {
		this.heartbeatTime = heartbeatTime;
	}

	public String getHeartbeatTime() {
		return heartbeatTime;
	}

	public void setTrainAdvanceDay(String trainAdvanceDay) {
		this.trainAdvanceDay = trainAdvanceDay;
	}

	public String getTrainAdvanceDay() {
		return trainAdvanceDay;
	}

	public void setTrainStationsVersion(String trainStationsVersion) {
		this.trainStationsVersion = trainStationsVersion;
	}

	public String getTrainStationsVersion() {
		return trainStationsVersion;
	}

	/**
	 * Stored as text like every other setting, so any arithmetic on it needs parsing first.
	 */
	public void setDefaultFlexiAmount(String defaultFlexiAmount) {
		this.defaultFlexiAmount = defaultFlexiAmount;
	}

	public String getDefaultFlexiAmount() {
		return defaultFlexiAmount;
	}

	public void setBarredTime(String barredTime) {
		this.barredTime = barredTime;
	}

	public String getBarredTime() {
		return barredTime;
	}

	public void setPinMaxLength(String pinMaxLength) {
		this.pinMaxLength = pinMaxLength;
	}

	public String getPinMaxLength() {
		return pinMaxLength;
	}

	public void setOtpTimeout(String otpTimeout) {
		this.otpTimeout = otpTimeout;
	}

	public String getOtpTimeout() {
		return otpTimeout;
	}

	public void setPinMinLength(String pinMinLength) {
		this.pinMinLength = pinMinLength;
	}

	public String getPinMinLength() {
		return pinMinLength;
	}

	public void setNotificationTime(String notificationTime) {
		this.notificationTime = notificationTime;
	}

	public String getNotificationTime() {
		return notificationTime;
	}

	public void setSessionTimeout(String sessionTimeout) {
		this.sessionTimeout = sessionTimeout;
	}

	public String getSessionTimeout() {
		return sessionTimeout;
	}

	/**
	 * Labels are snake_case, not the field names, and are printed in a different order from the
	 * field declarations; unset values print as null.
	 */
	@Override
	public String toString() {
		return
			"ConfigData{" +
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
