/*
 * Holds a date as full, day and month strings, with an item count.
 */
package com.cc.grameenphone.features.home.models

class HomePendingBillsItem(
    var fullDate: String,
    var day: String,
    var month: String,
    var itemCount: Int
)
