/*
 * Pairs a display title with the RepeatType it selects.
 */
package com.cc.grameenphone.features.reminder.model

import com.cc.grameenphone.features.reminder.custom.enums.RepeatType

class RepeatModel(val title: String, val repeatType: RepeatType)
