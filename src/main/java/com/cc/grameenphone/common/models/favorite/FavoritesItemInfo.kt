/*
 * Carries the details of a saved favourite, where the same kind of value can sit in several
 * differently named fields, and resolves them into single display values: an amount, a phone
 * number, an account identifier and a reminder message. Each derived property takes the first
 * non-empty field in a fixed priority order and falls back to an empty string. getRepeatMessage
 * parses date_time with the private format helpers, chooses a Bangla or other layout from the
 * saved language preference, and appends the RepeatType text from ReminderHelper; any exception
 * along the way leaves the message empty.
 */
package com.cc.grameenphone.common.models.favorite

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.AudModel
import com.cc.grameenphone.features.reminder.custom.enums.RepeatType
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew

import java.io.Serializable
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class FavoritesItemInfo :AudModel(), Serializable {
    /**
     * The only field that is non-null, so it can serve as the final fallback of updateAmount.
     */
    var AMNT = ""
    var ACCT_NO: String? = null
    var amount: String? = null
    var phone_no: String? = null

    var PHONE_NO: String? = null
    var MTR_NO: String? = null
    var ACC_NO: String? = null
    var CSTMR_NO: String? = null
    var BILL_NO: String? = null
    var WALLET_NO: String? = null
    /**
     * Parsed with the pattern dd-MM-yyyy HH:mm:ss; other text cannot be reformatted.
     */
    var date_time: String? = null
    /**
     * Must be the name of a RepeatType constant, because getRepeatMessage passes it to valueOf.
     */
    var repeat: String? = null
    var end_date: String? = null

    val updateAmount: String
        get() = if (!TextUtils.isEmpty(amount)) amount!! else AMNT

    @SuppressLint("SimpleDateFormat")
    private fun getDayTimeFromDate(billDate: String, v: String): String {
        // Uses the device default locale; on a ParseException the input string is returned
        // unchanged.
        val inputFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
        val outputFormat: DateFormat = SimpleDateFormat(v)
        var date: Date? = null
        var str: String = billDate
        try {
            date = inputFormat.parse(billDate)!!
            str = outputFormat.format(date)
        } catch (ignored: ParseException) {
        }
        return str
    }

    @SuppressLint("SimpleDateFormat")
    private fun getHours(billDate: String, v: String): String {
        // Fixed to Locale.US so the hour comes out in ASCII digits, which getGreetingFromHours can
        // read with toInt.
        val inputFormat: DateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.US)
        val outputFormat: DateFormat = SimpleDateFormat(v, Locale.US)
        var date: Date? = null
        var str: String = billDate
        try {
            date = inputFormat.parse(billDate)!!
            str = outputFormat.format(date)
        } catch (ignored: ParseException) {
        }
        return str
    }

    fun getRepeatMessage(context: Context?): String {
        var msg = ""
        if (context == null || date_time == null || repeat == null
        ) return msg
        try {
            // An unknown name makes valueOf throw, and the catch below then leaves msg empty.
            val type = RepeatType.valueOf(repeat!!)
            if (type == RepeatType.NEVER) {
                msg = if (PrefHelperNew.getValue(
                        context,
                        GPayStatic.KeyLastSetLang
                    ) == context.getString(R.string.local_bn)
                ) {
                    // The 24-hour value picks the greeting, while the time itself is shown on a
                    // 12-hour clock without AM/PM, for example 14:30:00 gives the greeting for
                    // 12..14 followed by 02:30.
                    val h = getHours(date_time!!, "HH")
                    val day = getDayTimeFromDate(date_time!!, "dd-MM-yyyy")
                    val time = getDayTimeFromDate(date_time!!, "hh:mm")
                    val timeG = getGreetingFromHours(h)
                    "$day $timeG $time"
                } else {
                    // The local val shadows the property only after its declaration, so the
                    // initializer still reads the property.
                    val date_time = getDayTimeFromDate(date_time!!, "dd-MM-yyyy hh:mm aa")
                    "$date_time, ${context.getString(R.string.repeats)} ${
                        ReminderHelper.getRepeatValue(
                            context, type
                        )
                    }"
                }
            } else msg =
                if (PrefHelperNew.getValue(context, GPayStatic.KeyLastSetLang) == context.getString(
                        R.string.local_bn
                    )
                ) {
                    // If date_time does not parse, h is the whole raw string, toInt throws and the
                    // message stays empty.
                    val h = getHours(date_time!!, "HH")
                    val day = getDayTimeFromDate(date_time!!, "dd-MM-yyyy")
                    val time = getDayTimeFromDate(date_time!!, "hh:mm")
                    val timeG = getGreetingFromHours(h)
                    "$day $timeG $time, ${ReminderHelper.getRepeatValue(context, type)}"
                } else {
                    // Unlike the NEVER case, the repeats label is left out here.
                    val date_time = getDayTimeFromDate(date_time!!, "dd-MM-yyyy hh:mm aa")
                    "$date_time, ${ReminderHelper.getRepeatValue(context, RepeatType.valueOf(repeat!!))}"
                }
        } catch (ignored: Exception) {
        }
        return msg
    }

    private fun getGreetingFromHours(hours: String?): String {
        if (hours != null) {
            // A non-numeric value throws NumberFormatException here, which propagates to
            // getRepeatMessage's catch.
            val timeMilli = hours.toInt()
            if (timeMilli in 6..11) {
                return "সকাল"
            }
            if (timeMilli in 12..14) {
                return "দুপুর"
            }
            if (timeMilli in 15..17) {
                return "বিকাল"
            }
            if (timeMilli in 18..20) {
                return "সন্ধ্যা"
            }
            // The night range wraps past midnight, so together the ranges cover every hour from 0
            // to 23.
            if (timeMilli in 21..23 || timeMilli in 0..2) {
                return "রাত"
            }
            if (timeMilli in 3..5) {
                return "ভোর"
            }
        }
        // Reached for a null value or an hour outside 0..23.
        return ""
    }

    val updatePhoneNumber: String
        get() = if (!TextUtils.isEmpty(phone_no)) phone_no?:""
        else if (!TextUtils.isEmpty(PHONE_NO)) PHONE_NO?:"" else ""

    val accountInformation: String
        get() = if (!TextUtils.isEmpty(ACC_NO)) ACC_NO ?:""
        else if (!TextUtils.isEmpty(ACCT_NO)) ACCT_NO ?:""
        else if (!TextUtils.isEmpty(MTR_NO)) MTR_NO ?:""
        else if (!TextUtils.isEmpty(CSTMR_NO)) CSTMR_NO ?:""
        else if (!TextUtils.isEmpty(BILL_NO)) BILL_NO ?:""
        else if (!TextUtils.isEmpty(WALLET_NO)) WALLET_NO ?:""
        else if (!TextUtils.isEmpty(PHONE_NO)) PHONE_NO ?:""
        else ""
}
