/*
 * Lists seven reminder repeat intervals, ranging from never repeating through yearly.
 */
package com.cc.grameenphone.features.reminder.custom.enums

enum class RepeatType {
    NEVER,
    DAILY,
    WEEKLY,
    BI_WEEKLY,
    MONTHLY,
    EVERY_3_MONTH,
    YEARLY
}
