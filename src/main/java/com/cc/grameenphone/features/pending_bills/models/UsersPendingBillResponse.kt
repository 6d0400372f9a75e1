/*
 * Holds a pending-bills response: a status, the list of bill details, a count, a message and an
 * untyped txnId. toString prints every field, and each list item is printed through its own
 * toString.
 */
package com.cc.grameenphone.features.pending_bills.models

import com.cc.grameenphone.common.models.AudModel
import com.cc.grameenphone.common.models.BillDetailsListItem

class UsersPendingBillResponse : AudModel() {

	var txnStatus:String = ""

	var billDetailsList:ArrayList<BillDetailsListItem> = ArrayList()

	var billCount:Int = 0


	var txnId: Any? = null

	var message:String = ""

	override fun toString(): String{

		return "UsersPendingBillResponse{txnStatus = '" + txnStatus + "',billCount = '" + billCount + "',billDetailsList = '" + billDetailsList + "',message = '" + message + "',txnId = '" + txnId + "'}"

	}

}
