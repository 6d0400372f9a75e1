/*
 * Plain holder of amount settings and quick-select amount lists, all as strings; it does not
 * extend AudModel.
 */
package com.cc.grameenphone.common.models

class CustomRemoteConfigModel {

    var mobileRechargeMinimumAmount: String = ""

    var gpEmployeeMaxCashInAmount: String = ""

    var pendingBillMaxReminder: String = ""

    var billPaymentQuickSelectionAmounts: ArrayList<String> = ArrayList()

    var cashInQuickSelectionAmounts: ArrayList<String> = ArrayList()

    var reminderMaxCount: String = ""

}
