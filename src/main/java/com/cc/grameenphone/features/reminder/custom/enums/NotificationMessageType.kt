/*
 * Enumerates three kinds of notification message: app, device and special.
 */
package com.cc.grameenphone.features.reminder.custom.enums

enum class  NotificationMessageType {
    APP_NOTIFICATION,
    DEVICE_NOTIFICATION,
    SPECIAL_NOTIFICATION
}
