/*
 * Describes one notification with an identifier, a fire date and flags, and checks whether the
 * fire date is more than a week old.
 */
package com.cc.grameenphone.features.reminder.model

import java.util.Date

class NotificationsItem(
        var id: Int,
        var identifier: String,
        var title: String,
        var body: String,
        var fireDate: Date,
        var isScheduled: Boolean,
        var isDisabled: Boolean,
        var category: String,
        var msisdn: String,
        var deepLink: String = ""
) {
    /**
     * Compares now minus fireDate against 604,800,000 ms (seven days): a fire date eight days ago
     * gives true, and a future date gives a negative difference and false.
     */
    fun pastDate(): Boolean {
        val difference = Date().time - this.fireDate.time // this returns the difference in milisecond
        return difference > (7 * 24 * 60 * 60 * 1000)
    }

    override fun toString(): String {
        return "NotificationsItem(id=$id, identifier='$identifier', title='$title', body='$body', fireDate=$fireDate, isScheduled=$isScheduled, isDisabled=$isDisabled, category='$category', msisdn='$msisdn', deepLink='$deepLink')"
    }
}
