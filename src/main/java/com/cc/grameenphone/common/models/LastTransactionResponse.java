/*
 * Wraps a last-transactions reply: status, message, transaction id and a list of
 * LastTransactionItem. The list starts empty and is replaced wholesale by its setter. The getter
 * returns that same list object, not a copy.
 */
package com.cc.grameenphone.common.models;

import java.util.ArrayList;
import java.util.List;

public class LastTransactionResponse extends AudModel {

	private String txnStatus;
	private String message;
	/**
	 * Typed as Object, so readers must check its runtime type.
	 */
	private Object txnId;
	/**
	 * Starts as an empty list, so a new instance returns [] rather than null; setLastTransaction
	 * stores whatever it gets, null included.
	 */
	private List<LastTransactionItem> lastTransaction = new ArrayList<>();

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

	public void setLastTransaction(List<LastTransactionItem> lastTransaction) {
		this.lastTransaction = lastTransaction;
	}

	public List<LastTransactionItem> getLastTransaction() {
		return lastTransaction;
	}

	/**
	 * The list prints through its own toString, each item showing its full LastTransactionItem
	 * text.
	 */
	@Override
 	public String toString(){
		return 
			"LastTransactionResponse{" +
			"txnStatus = '" + txnStatus + '\'' + 
			",message = '" + message + '\'' + 
			",txnId = '" + txnId + '\'' + 
			",last_transaction = '" + lastTransaction + '\'' + 
			"}";
		}
}
