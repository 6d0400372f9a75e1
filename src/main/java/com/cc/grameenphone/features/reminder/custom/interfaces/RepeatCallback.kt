/*
 * Single-method listener that receives a RepeatModel item through repeatItem.
 */
package com.cc.grameenphone.features.reminder.custom.interfaces

import com.cc.grameenphone.features.reminder.model.RepeatModel

interface RepeatCallback {
    fun repeatItem(item: RepeatModel)
}
