/*
 * Lists the two ways a repeating reminder can end: never, or on a date.
 */
package com.cc.grameenphone.features.reminder.custom.enums

enum class EndRepeatType {
    REPEAT_FOREVER,
    END_REPEAT_DATE
}
