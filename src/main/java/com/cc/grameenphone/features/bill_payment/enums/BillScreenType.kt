/*
 * Names the screen kinds a bill step can show, each with a string tag.
 */
package com.cc.grameenphone.features.bill_payment.enums

enum class BillScreenType(var TYPE: String) {
    CONFIRM("confirm"),
    INPUT("input"), BILL_LIST("billList")


}
