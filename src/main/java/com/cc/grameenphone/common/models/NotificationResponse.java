/*
 * Wraps a notifications reply: status, message, transaction id and the list of
 * NotificationDetailItem. Values are only stored and returned.
 */
package com.cc.grameenphone.common.models;

import java.util.List;

public class NotificationResponse extends AudModel
{

	private String txnStatus;
	private String message;
	/**
	 * Typed as Object, so readers must check its runtime type.
	 */
	private Object txnId;
	/**
	 * No initial value, unlike LastTransactionResponse's list, so getNotification_detail returns
	 * null until a list is set.
	 */
	private List<NotificationDetailItem> notification_detail;

	public void setTxnStatus(String txnStatus) {
		this.txnStatus = txnStatus;
	}

	public String getTxnStatus() {
		return txnStatus;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setTxnId(Object txnId) {
		this.txnId = txnId;
	}

	public Object getTxnId() {
		return txnId;
	}

	public void setNotification_detail(List<NotificationDetailItem> notification_detail) {
		this.notification_detail = notification_detail;
	}

	public List<NotificationDetailItem> getNotification_detail() {
		return notification_detail;
	}

	@Override
 	public String toString(){
		return 
			"NotificationResponse{" + 
			"txnStatus = '" + txnStatus + '\'' + 
			",message = '" + message + '\'' + 
			",txnId = '" + txnId + '\'' + 
			",notification_detail = '" + notification_detail + '\'' + 
			"}";
		}
}
