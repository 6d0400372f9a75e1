/*
 * Holds the values of one bill payment: company code, amount, transaction id, account, customer
 * and bill numbers and a meter number, all kept as strings behind getters and setters.
 */
package com.cc.grameenphone.models.paybill;

import com.valtetro.commonlib.AudModel;

public class PayMultiModelBillModel extends AudModel {

	/**
	 * Each value is wrapped in single quotes; null fields print as null.
	 */
	@Override
	public String toString(){
		return
				"PayMultiModelBillModel{" +
						"companyCode = '" + companyCode + '\'' +
						",amount = '" + amount + '\'' +
						",txnId = '" + txnId + '\'' +
						",accountNumber = '" + accountNumber + '\'' +
						",billNo = '" + billNo + '\'' +
						",meterNumber = '" + meterNumber + '\'' +
						"}";
	}

	public String companyCode;

	/**
	 * Kept as a String, unlike the int amount in ResponseItem, so callers must parse it before any
	 * arithmetic; a value such as 150.50 passes through unchanged.
	 */
	public String amount;

	public String txnId;

	public String accountNumber;

	public String customerNo;

	public String billNo;

	public String meterNumber;

	public void setCompanyCode(String companyCode){
		this.companyCode = companyCode;
	}

	public String getCompanyCode(){
		return companyCode;
	}

	public void setAmount(String amount){
		this.amount = amount;
	}

	public String getAmount(){
		return amount;
	}

	public void setTxnId(String txnId){
		this.txnId = txnId;
	}

	public String getTxnId(){
		return txnId;
	}

	public void setAccountNumber(String accountNumber){
		this.accountNumber = accountNumber;
	}

	public String getAccountNumber(){
		return accountNumber;
	}

	public void setBillNo(String billNo){
		this.billNo = billNo;
	}

	public String getBillNo(){
		return billNo;
	}

	public String getMeterNumber() {
		return meterNumber;
	}

	public void setMeterNumber(String meterNumber) {
		this.meterNumber = meterNumber;
	}

	public String getCustomerNo() {
		return customerNo;
	}

	public void setCustomerNo(String customerNo) {
		this.customerNo = customerNo;
	}
}
