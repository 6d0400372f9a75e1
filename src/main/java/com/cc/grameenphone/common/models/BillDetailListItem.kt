/*
 * Serializable pending-bill entry filled by AudModel from snake_case keys such as bill_date_str.
 */
package com.cc.grameenphone.common.models

import com.cc.grameenphone.features.bill_payment.models.BillParamsItem
import java.io.Serializable

class BillDetailListItem: AudModel(), Serializable {


	/**
	 * Set only from a JSON integer; any other value leaves 0.
	 */
	var amount:Int = 0

	var companyCode:String = ""

	var billMonth:String = ""

	var billDateStr:String = ""

	var billStatus:String = ""

	var pendingBills:String = ""

	var categoryCode:String = ""

	var msisdn:String = ""

	var accountNumber:String = ""

	var billNo:String = ""


	var billParams:ArrayList<BillParamsItem> = ArrayList()
}
