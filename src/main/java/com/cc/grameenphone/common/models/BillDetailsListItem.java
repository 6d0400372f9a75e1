/*
 * Model of one bill row, with plain accessors for its fields plus an enable flag the caller
 * toggles. getIdentifier joins company code, account number and bill month into one
 * comma-separated key. Empty parts are normalised through nullCheck, so the key always has exactly
 * three comma-separated slots, some of which may be empty.
 */
package com.cc.grameenphone.common.models;

import android.text.TextUtils;

public class BillDetailsListItem extends AudModel {

	private String accountNumber;
	private int amount;
	private String billDateStr;
	private String billMonth;
	private String billNo;
	/**
	 * Typed as Object, so any value the source supplies is kept as is and readers must check its
	 * runtime type.
	 */
	private Object billStatus;
	private String categoryCode;
	private String companyCode;
	private String msisdn;
	private String pendingBills;
	/**
	 * Starts false for every new item; only setEnable changes it.
	 */
	private boolean enable = false;

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	/**
	 * Maps both null and "" to "", so getIdentifier never embeds the text "null".
	 */
	private String nullCheck(String value) {
		if (TextUtils.isEmpty(value)) value = "";
		return value;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setAmount(int amount) {
		this.amount = amount;
	}

	public int getAmount() {
		return amount;
	}

	public void setBillDateStr(String billDateStr) {
		this.billDateStr = billDateStr;
	}

	public String getBillDateStr() {
		return billDateStr;
	}

	public void setBillMonth(String billMonth) {
		this.billMonth = billMonth;
	}

	public String getBillMonth() {
		return billMonth;
	}

	public void setBillNo(String billNo) {
		this.billNo = billNo;
	}

	public String getBillNo() {
		return billNo;
	}

	public void setBillStatus(Object billStatus) {
		this.billStatus = billStatus;
	}

	public Object getBillStatus() {
		return billStatus;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCompanyCode(String companyCode) {
		this.companyCode = companyCode;
	}

	public String getCompanyCode() {
		return companyCode;
	}

	/**
	 * For example, companyCode "C", accountNumber null and billMonth "M" give "C,,M"; with all
	 * three empty the result is ",,".
	 */
	public String getIdentifier() {
		return nullCheck(companyCode) + "," +
			nullCheck(accountNumber) + "," +
			nullCheck(billMonth);
	}

	public void setMsisdn(String msisdn) {
		this.msisdn = msisdn;
	}

	public String getMsisdn() {
		return msisdn;
	}

	public void setPendingBills(String pendingBills) {
		this.pendingBills = pendingBills;
	}

	public boolean isEnable() {
		return enable;
	}

	public void setEnable(boolean enable) {
		this.enable = enable;
	}

	public String getPendingBills() {
		return pendingBills;
	}

	/**
	 * Lists every field except enable, so the flag never shows in log output.
	 */
	@Override
	public String toString() {
		return
			"BillDetailsListItem{" +
				"companyCode = '" + companyCode + '\'' +
				",billMonth = '" + billMonth + '\'' +
				",amount = '" + amount + '\'' +
				",billDateStr = '" + billDateStr + '\'' +
				",billStatus = '" + billStatus + '\'' +
				",pendingBills = '" + pendingBills + '\'' +
				",categoryCode = '" + categoryCode + '\'' +
				",msisdn = '" + msisdn + '\'' +
				",accountNumber = '" + accountNumber + '\'' +
				",billNo = '" + billNo + '\'' +
				"}";
	}
}
