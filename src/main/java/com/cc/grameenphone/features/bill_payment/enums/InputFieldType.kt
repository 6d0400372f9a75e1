/*
 * Lists input field tags; Fields.isAmountTextField compares paramType against the TEXT_BOX and
 * NUMBER tags.
 */
package com.cc.grameenphone.features.bill_payment.enums

enum class InputFieldType(var TYPE:String) {
    TEXT_BOX("textbox"),
    NUMBER("number"),
    DATE_TIME("datetime"),
    DROP_DOWN("dropdown"),
}
