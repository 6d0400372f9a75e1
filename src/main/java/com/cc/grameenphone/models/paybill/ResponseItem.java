/*
 * Holds one entry of a bill payment result, as listed in PayBillResponse: company and category
 * codes, account and bill numbers, due date, amount, status, message and two ids, each with a
 * getter and setter.
 */
package com.cc.grameenphone.models.paybill;

import com.valtetro.commonlib.AudModel;

public class ResponseItem extends AudModel {

	/**
	 * The due date is printed under the label bill_due_date, not the field name billDueDate, so
	 * log searches must use that label.
	 */
	@Override
	public String toString() {
		return
				"ResponseItem{" +
						"companyCode = '" + companyCode + '\'' +
						",amount = '" + amount + '\'' +
						",bill_due_date = '" + billDueDate + '\'' +
						",txnStatus = '" + txnStatus + '\'' +
						",categoryCode = '" + categoryCode + '\'' +
						",message = '" + message + '\'' +
						",accountNumber = '" + accountNumber + '\'' +
						",billNo = '" + billNo + '\'' +
						",txnId = '" + txnId + '\'' +
						",trId = '" + trId + '\'' +
						"}";
	}

	public String companyCode;

	public String billDueDate;

	public String txnStatus;

	/**
	 * Primitive int: it holds whole units only and reads 0 until set.
	 */
	public int amount;

	public String categoryCode;

	public String message;

	public String accountNumber;

	public String billNo;

	/**
	 * txnId and trId are typed Object, so each may hold a number, a string or another value;
	 * callers must check the type before casting.
	 */
	public Object txnId;

	public Object trId;

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	public void setBillDueDate(String billDueDate) {
		this.billDueDate = billDueDate;
	}

	public String getBillDueDate() {
		return billDueDate;
	}

	public void setTxnStatus(String txnStatus) {
		this.txnStatus = txnStatus;
	}

	public String getTxnStatus() {
		return txnStatus;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getMessage() {
		return message;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setTxnId(Object txnId) {
		this.txnId = txnId;
	}

	public Object getTxnId() {
		return txnId;
	}

	public void setTrId(Object trId) {
		this.trId = trId;
	}

	public Object getTrId() {
		return trId;
	}
}
