/*
 * Collects a reminder's form input: title, category, company, account, date and time strings,
 * repeat and end-repeat settings, and end date; companyImage and both enum fields start null.
 */
package com.cc.grameenphone.features.reminder.model

import com.cc.grameenphone.features.reminder.custom.enums.EndRepeatType
import com.cc.grameenphone.features.reminder.custom.enums.RepeatType

class ReminderModel {
    var title: String = ""
    var category: String = ""
    var company: String = ""
    var accountNumber: String = ""
    var companyImage: String? = null
    var date: String = ""
    var time: String = ""
    var repeatType: RepeatType? = null
    var endRepeatType: EndRepeatType? = null
    var endDate: String = ""
}
