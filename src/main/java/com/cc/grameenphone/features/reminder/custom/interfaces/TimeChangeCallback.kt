/*
 * Listener notified of a time change as separate hour and minute values.
 */
package com.cc.grameenphone.features.reminder.custom.interfaces

interface TimeChangeCallback {
    fun changeTime(hours: Int, minutes: Int)
}
