/*
 * Holds the fields of a bill-status reply, each defaulting to an empty string, and prints them all
 * in toString as one brace-wrapped line.
 */
package com.cc.grameenphone.common.models

class ShowBillStatusResponse : AudModel() {

    /**
     * Type is inferred as String from the empty default.
     */
    var amount = ""
    var txnStatus: String = ""
    var bill_date: String = ""
    var message: String = ""
    var bill_status: String = ""
    var txnId: String = ""

    override fun toString(): String {
        return "ShowBillStatusResponse{" +
                "amount = '$amount'," +
                "txnStatus = '$txnStatus',bill_date = '$bill_date',message = '$message'," +
                "bill_status = '$bill_status',txnId = '$txnId'" +
                "}"
    }
}
