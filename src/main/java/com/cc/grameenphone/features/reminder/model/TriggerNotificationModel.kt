/*
 * Holds two optional NotificationsItem references, trigger1 and trigger5, initially null.
 */
package com.cc.grameenphone.features.reminder.model

class TriggerNotificationModel {
    var trigger1: NotificationsItem? = null
    var trigger5: NotificationsItem? = null
}
