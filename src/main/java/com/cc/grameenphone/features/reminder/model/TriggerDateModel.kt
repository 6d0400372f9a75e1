/*
 * Holds two optional dates, date1 and date5, both initially null.
 */
package com.cc.grameenphone.features.reminder.model

import java.util.Date

class TriggerDateModel {
    var date1: Date? = null
    var date5: Date? = null
}
