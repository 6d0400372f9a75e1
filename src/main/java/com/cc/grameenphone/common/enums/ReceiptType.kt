/*
 * Lists the four receipt kinds, with no data attached to any value.
 */
package com.cc.grameenphone.common.enums

enum class ReceiptType{
    BILL_PAY,
    TRANSFER,
    MULTI_STEP_PAYMENT,
    CHECK_BILL_STATUS
}
