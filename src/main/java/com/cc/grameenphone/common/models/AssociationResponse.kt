/*
 * Wraps assoc_list, whose JSON array elements AudModel turns into AssocListItem objects.
 */
package com.cc.grameenphone.common.models

class AssociationResponse:AudModel() {

	var assoc_list:ArrayList<AssocListItem> = ArrayList()

	override fun toString(): String {
		return "AssociationResponse{" +
				"assoc_list = '$assoc_list'" +
				"}"
	}
}
