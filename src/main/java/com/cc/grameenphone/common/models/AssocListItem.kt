/*
 * One association entry; AudModel fills it from the JSON keys company_code, category_code and
 * account_number.
 */
package com.cc.grameenphone.common.models

class AssocListItem:AudModel() {

	var companyCode:String = ""
	var categoryCode:String = ""
	var accountNumber:String = ""

	override fun toString(): String {
		return "AssocListItem{" +
				"companyCode = '$companyCode'," +
				"categoryCode = '$categoryCode'," +
				"accountNumber = '$accountNumber'" +
				"}"
	}
}
