/*
 * Single-method listener that is handed an EndRepeatModel item.
 */
package com.cc.grameenphone.features.reminder.custom.interfaces

import com.cc.grameenphone.features.reminder.model.EndRepeatModel

interface EndRepeatCallback {
    fun item(item: EndRepeatModel)
}
