package com.cc.grameenphone.features.reminder.model

import com.cc.grameenphone.features.reminder.custom.enums.EndRepeatType

/**
 * Pairs a title with an EndRepeatType. Both are read-only after construction.
 */
class EndRepeatModel(val title: String, val type: EndRepeatType?)
