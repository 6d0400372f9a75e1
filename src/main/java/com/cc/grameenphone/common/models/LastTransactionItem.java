/*
 * Model of one past transaction with plain String fields. Two methods shape values for display by
 * language. getLocalizeServiceType maps the raw service type through ServiceType keys and values
 * when the language equals bnCode. getSelectedLanguageAmount converts the amount with GPayStatic
 * only in that same case. Both methods need a non-null currentLang, and they keep no state between
 * calls.
 */
package com.cc.grameenphone.common.models;

import com.cc.grameenphone.features.history.ServiceType;
import com.cc.grameenphone.helpers.GPayStatic;

import java.io.Serializable;

public class LastTransactionItem extends AudModel implements Serializable
{

	private String date;
	private String txnId;
	private String otherMsisdn;
	private String accountNumber;
	private String serviceType;
	private String amount;
	private String serviceCharge;
	private String company;

	public void setDate(String date) {
		this.date = date;
	}

	public String getDate() {
		return date;
	}

	public void setTxnId(String txnId) {
		this.txnId = txnId;
	}

	public String getTxnId() {
		return txnId;
	}

	public void setOtherMsisdn(String otherMsisdn) {
		this.otherMsisdn = otherMsisdn;
	}

	public String getOtherMsisdn() {
		return otherMsisdn;
	}

	public void setAccountNumber(String accountNumber) {
		this.accountNumber = accountNumber;
	}

	public String getAccountNumber() {
		return accountNumber;
	}

	public void setServiceType(String serviceType) {
		this.serviceType = serviceType;
	}

	public String getServiceType() {
		return serviceType;
	}

	/**
	 * Throws if currentLang is null; a null serviceType gives "". The language match is case-insensitive. If the
	 * language is not bnCode, the raw type is returned, with " at " and otherMsisdn appended for
	 * OtherRecharge.
	 */
	public String getLocalizeServiceType(String currentLang, String bnCode) {
		String localizeServiceType = this.serviceType == null ? "" : this.serviceType;
		if(!currentLang.equalsIgnoreCase(bnCode)) {
			// Example: type "T" holding the OtherRecharge key with otherMsisdn "M" gives "T at M";
			// a null otherMsisdn gives "T at null".
			if(localizeServiceType.contains(ServiceType.OtherRecharge.getKey())) {
				localizeServiceType = this.serviceType + " at " + otherMsisdn;
			}
			return localizeServiceType;
		}
		// Branches test with contains in this fixed order and the first hit wins, so if one key
		// were a substring of another, the longer key would have to be tested first to be reached.
		if(localizeServiceType.contains(ServiceType.UtilityBillPayment.getKey())) {
			localizeServiceType = ServiceType.UtilityBillPayment.getValue();
		}
		else if(localizeServiceType.contains(ServiceType.BankInitiatedGPAYCashIn.getKey())) {
			localizeServiceType = ServiceType.BankInitiatedGPAYCashIn.getValue();
		}
		else if(localizeServiceType.contains(ServiceType.CashIn.getKey())) {
			localizeServiceType = ServiceType.CashIn.getValue();
		}
		else if(localizeServiceType.contains(ServiceType.OtherPayment.getKey())) {
			localizeServiceType = ServiceType.OtherPayment.getValue();
		}
		else if(localizeServiceType.contains(ServiceType.OtherRecharge.getKey())) {
			// Unlike the other branches, this keeps the counterparty number, wrapped in
			// parentheses after the mapped value.
			localizeServiceType = ServiceType.OtherRecharge.getValue() + "(" + otherMsisdn + ")";
		}
		else if(localizeServiceType.contains(ServiceType.Recharge.getKey())) {
			localizeServiceType = ServiceType.Recharge.getValue();
		}
		else if(localizeServiceType.contains(ServiceType.TransactionCorrection.getKey())) {
			localizeServiceType = ServiceType.TransactionCorrection.getValue();
		}
		else if(localizeServiceType.contains(ServiceType.WiMaxPaymentSubscriber.getKey())) {
			localizeServiceType = ServiceType.WiMaxPaymentSubscriber.getValue();
		}
		else if(localizeServiceType.contains(ServiceType.XCOMRecharge.getKey())) {
			localizeServiceType = ServiceType.XCOMRecharge.getValue();
		}
		else if(localizeServiceType.contains(ServiceType.XCOMOtherRecharge.getKey())) {
			localizeServiceType = ServiceType.XCOMOtherRecharge.getValue();
		}
		// With no key found, the raw type comes back unchanged, or "" when serviceType was null.
		return localizeServiceType;
	}

	public void setAmount(String amount) {
		this.amount = amount;
	}

	public String getAmount() {
		return amount;
	}

	/**
	 * Returns the stored amount, converted by GPayStatic.getValueInBangla only when currentLang
	 * equals bnCode ignoring case; a null currentLang throws before any conversion.
	 */
	public String getSelectedLanguageAmount(String currentLang, String bnCode) {
		String amt = this.amount;
		if(currentLang.equalsIgnoreCase(bnCode)) {
			amt = GPayStatic.getValueInBangla(amt);
		}
		return amt;
	}

	public void setServiceCharge(String serviceCharge) {
		this.serviceCharge = serviceCharge;
	}

	public String getServiceCharge() {
		return serviceCharge;
	}

	public void setCompany(String company) {
		this.company = company;
	}

	public String getCompany() {
		return company;
	}

	/**
	 * Labels are snake_case versions of the field names; unset fields print as null.
	 */
	@Override
 	public String toString(){
		return 
			"LastTransactionItem{" + 
			"date = '" + date + '\'' + 
			",txn_id = '" + txnId + '\'' + 
			",other_msisdn = '" + otherMsisdn + '\'' + 
			",account_number = '" + accountNumber + '\'' + 
			",service_type = '" + serviceType + '\'' + 
			",amount = '" + amount + '\'' + 
			",service_charge = '" + serviceCharge + '\'' + 
			",company = '" + company + '\'' + 
			"}";
		}
}
