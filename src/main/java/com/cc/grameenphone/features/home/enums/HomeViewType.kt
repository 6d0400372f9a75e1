/*
 * Gives nine home section kinds distinct int values, one through nine, in declaration order.
 */
package com.cc.grameenphone.features.home.enums

enum class HomeViewType(var value: Int) {
    BILL_PAY_AND_RECHARGE(1),
    EXPLORE(2),
    BANNER(3),
    CASH_BACK(4),
    PAY_AGAIN(5),
    PENDING_BILLS(6),
    QUICK_SERVICE(7),
    RECENTS(8),
    MANAGE_WIDGET(9)
}
