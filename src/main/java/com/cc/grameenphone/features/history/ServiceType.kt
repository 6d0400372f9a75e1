/*
 * Pairs each transaction service name, given as an English key, with a Bangla display label.
 * Lookups by key must match the exact spelling and spacing, for example "Cash in" rather than
 * "Cash In".
 */
package com.cc.grameenphone.features.history

enum class ServiceType(val key: String, val value: String) {
    UtilityBillPayment("Utility BillPayment","ইউটিলিটি বিল পরিশোধ"),
    BankInitiatedGPAYCashIn("Bank Initiated GPAY CashIn","ব্যাংক থেকে ক্যাশ ইন"),
    CashIn("Cash in","ক্যাশ ইন"),
    OtherPayment("Other Payment","অন্যান্য পেমেন্ট"),
    OtherRecharge("Other Recharge","অন্য নম্বরে রিচার্জ"),
    Recharge("Recharge","রিচার্জ"),
    TransactionCorrection("Transaction Correction","লেনদেন সংশোধন"),
    WiMaxPaymentSubscriber("WiMax Payment Subscriber","\u0993\u09af\u09bc\u09be\u0987\u09ae\u09cd\u09af\u09be\u0995\u09cd\u09b8 \u09aa\u09c7\u09ae\u09c7\u09a8\u09cd\u099f"),
    XCOMRecharge("XCOM Recharge","স্কিটো রিচার্জ(নিজের নম্বর)"),
    XCOMOtherRecharge("XCOM Other Recharge","স্কিটো রিচার্জ(অন্য নম্বর)")
}
