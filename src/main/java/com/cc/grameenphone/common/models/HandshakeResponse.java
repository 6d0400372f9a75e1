/*
 * Holds a handshake reply: update type, status, message and transaction id, plus the current
 * version in two forms and a nested ConfigData. The class only stores and returns these values,
 * and toString prints them all, the nested config included.
 */
package com.cc.grameenphone.common.models;

import androidx.annotation.NonNull;

public class HandshakeResponse extends AudModel {
	private String updateType;
	private String txnStatus;
	private ConfigData configData;
	/**
	 * A double field reads 0.0 when never set, so a zero here cannot be told apart from an absent
	 * value; cur_str_version keeps the textual form alongside.
	 */
	private double curVersion;
	private String cur_str_version;
	/**
	 * Typed as Object, so readers must check its runtime type before use.
	 */
	private Object txnId;
	private String message;

	public ConfigData getConfigData() {
		return configData;
	}

	public double getCurVersion() {
		return curVersion;
	}

	public String getCur_str_version() {
		return cur_str_version;
	}

	public Object getTxnId() {
		return txnId;
	}

	public String getUpdateType() {
		return updateType;
	}

	public String getMessage() {
		return message;
	}

	public String getTxnStatus() {
		return txnStatus;
	}

	public void setConfigData(ConfigData configData) {
		this.configData = configData;
	}

	public void setCurVersion(double curVersion) {
		this.curVersion = curVersion;
	}

	public void setCur_str_version(String cur_str_version) {
		this.cur_str_version = cur_str_version;
	}

	public void setTxnId(Object txnId) {
		this.txnId = txnId;
	}

	public void setUpdateType(String updateType) {
		this.updateType = updateType;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setTxnStatus(String txnStatus) {
		this.txnStatus = txnStatus;
	}

	/**
	 * configData is printed through its own toString, or as null when unset.
	 */
	@NonNull
	@Override
	public String toString() {
		return "HandshakeResponse{" +
			"updateType='" + updateType + '\'' +
			", txnStatus='" + txnStatus + '\'' +
			", configData=" + configData +
			", curVersion=" + curVersion +
			", cur_str_version='" + cur_str_version + '\'' +
			", message='" + message + '\'' +
			", txnId=" + txnId +
			'}';
	}
}
