/*
 * Describes one reminder notification that carries biller details (company, accountNumber, msisdn)
 * alongside its fire date, scheduling flags and the raw date_time, repeat and end_date strings.
 */
package com.cc.grameenphone.features.reminder.model

import java.util.Date

/**
 * deepLink is optional and defaults to an empty string; every other field must be passed.
 */
class NotificationCustomItem(
    var id: Int,
    var title: String,
    var body: String,
    var fireDate: Date,
    var isScheduled: Boolean,
    var isDisabled: Boolean,
    var category: String,
    var company: String,
    var accountNumber: String,
    var msisdn: String,
    var deepLink: String = "",
    var date_time: String,
    var repeat: String,
    var end_date: String
) {
    override fun toString(): String {
        return "NotificationCustomItem(id=$id, title='$title', body='$body', fireDate=$fireDate, isScheduled=$isScheduled, isDisabled=$isDisabled, category='$category', company='$company', msisdn='$msisdn', deepLink='$deepLink', date_time='$date_time', repeat='$repeat', end_date='$end_date')"
    }
}
