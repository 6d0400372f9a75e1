/*
 * Serializable pending-bill response filled by AudModel; bill_detail_list elements become
 * BillDetailListItem objects.
 */
package com.cc.grameenphone.common.models

import java.io.Serializable

class PendingBillDetailsResponse: AudModel(), Serializable {

    /**
     * Parsing never leaves this null: a missing message key sets an empty string.
     */
    var message: String? = null
    var bill_count: Int = 0

    var bill_detail_list: ArrayList<BillDetailListItem> = ArrayList()

    override fun toString(): String {
        return "PendingBillDetailsResponse{" +
                "bill_detail_list = '$bill_detail_list'," +
                "bill_count = '$bill_count'," +
                "message = '$message'" +
                "}"
    }
}
