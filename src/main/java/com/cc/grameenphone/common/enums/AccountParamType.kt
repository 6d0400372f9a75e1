/*
 * Lists the kinds of account parameter, each carrying its own name as its TYPE string.
 */
package com.cc.grameenphone.common.enums

enum class AccountParamType(val TYPE:String){

    ACC_NO("ACC_NO"),
    ACCT_NO("ACCT_NO"),
    MTR_NO("MTR_NO"),
    CSTMR_NO("CSTMR_NO"),
    BILL_NO("BILL_NO"),
    WALLET_NO("WALLET_NO"),
    PHONE_NO("PHONE_NO")
}
