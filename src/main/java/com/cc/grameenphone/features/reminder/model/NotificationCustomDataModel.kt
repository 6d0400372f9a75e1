/*
 * Holds a list of custom notification items with maxCount and remaining counters.
 */
package com.cc.grameenphone.features.reminder.model

class NotificationCustomDataModel {
    var maxCount: Int = 0
    var remaining: Int = 0
    var notifications: ArrayList<NotificationCustomItem> = arrayListOf()
}
