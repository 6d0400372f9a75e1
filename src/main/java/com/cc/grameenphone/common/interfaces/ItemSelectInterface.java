/*
 * Callback receiving a clicked BillCompanyListItem together with a type string.
 */
package com.cc.grameenphone.common.interfaces;

import com.cc.grameenphone.common.models.appdata.BillCompanyListItem;

public interface ItemSelectInterface {
	void onItemClick(BillCompanyListItem object, String type);
}
