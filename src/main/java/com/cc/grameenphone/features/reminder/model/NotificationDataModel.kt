/*
 * Holds a list of NotificationsItem entries plus maxCount and remaining counters.
 */
package com.cc.grameenphone.features.reminder.model

class NotificationDataModel {
    var maxCount: Int = 0
    var remaining: Int = 0
    var notifications: ArrayList<NotificationsItem> = arrayListOf()
}
