/*
 * Converts between date strings, Date objects and Calendar values for reminders, bills and balance
 * screens, and builds relative "ago" labels. Callers describe a date as a value type plus a value.
 * getDate turns "relative", "reference" or "exact" specs into a Date, with relativeValueItem
 * applying each comma-separated field change to one shared Calendar. getDateFormat and
 * getServerFormat pick a SimpleDateFormat pattern, falling back to "dd/MM/yyyy HH:mm:ss".
 * Repeating reminders go from getRepeatMilliSecond into the recursive getRepeatDateFromCalender,
 * which keeps advancing the same Calendar. Formatters are created per call, and no state is kept
 * between calls apart from the constant patterns.
 */
package com.cc.grameenphone.helpers

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import com.cc.grameenphone.R
import com.cc.grameenphone.features.home.models.BalanceDateModel
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {
    /**
     * hh is the 12-hour clock and aa the AM/PM marker, so the showing formats pair them, while
     * REMINDER_HOURS_FORMAT uses HH, the 24-hour field.
     */
    const val REMINDER_TIME_SHOWING_FORMAT = "hh:mm aa"
    const val REMINDER_DATE_TIME_SHOW_FORMAT = "dd-MM-yyyy hh:mm aa"
    const val REMINDER_DATE_FORMAT = "dd-MM-yyyy"
    const val REMINDER_TIME_MINUTES_FORMAT = "hh:mm"
    const val REMINDER_HOURS_FORMAT = "HH"
    const val REMINDER_DATE_SHOWING_FORMAT = "MMMM dd, yyyy"
    /**
     * Storage format with 24-hour time and seconds: getDateStringFromDateObject writes it, and
     * getStringToDate parses it after appending a fixed time to a date-only string.
     */
    const val REMINDER_DATE_TIME_FORMAT = "dd-MM-yyyy HH:mm:ss"

    /**
     * Runs the string through GPayStatic.getValueInBangla only when local equals the app's
     * local_bn resource; with a null context or any other locale the input comes back unchanged.
     */
    fun getLanguageValue(context: Context?, local: String?, string: String?): String? {
        return if (context != null) {
            if (local == context.getString(R.string.local_bn)) {
                GPayStatic.getValueInBangla(string!!)
            } else {
                string
            }
        } else {
            string
        }
    }

    /**
     * Matches MM, MMM and MMMM but not a lone M; hasYear likewise needs at least yy.
     */
    fun hasMonth(pattern: String): Boolean {
        return pattern.contains("MM")
    }

    /**
     * Any one of HH, hh, mm or ss counts, so a pattern holding only minutes, such as "mm", is
     * treated as having time.
     */
    fun hasTime(pattern: String): Boolean {
        return if (pattern.isEmpty()) {
            false
        } else
            pattern.contains("HH") || pattern.contains("hh") || pattern.contains("mm") || pattern.contains("ss")
    }

    fun hasYear(pattern: String): Boolean {
        return pattern.contains("yy")
    }

    /** Applies a single "field=value" item; a leading sign adds, otherwise the field is set. */
    private fun relativeValueItem(item: String, cal: Calendar, changed: Boolean): Boolean {
        // changed carries over from earlier items, so getDate keeps a true result once any item
        // names a known field; an item without "=" or with an unknown field returns the flag as it
        // came in.
        var changed = changed
        if (item.contains("=")) {
            val operation = item.split("=").toTypedArray()
            // Returns false outright, so in getDate a malformed item such as "d=1=2" resets the
            // running result even after valid items.
            if (operation.size != 2) {
                return false
            }
            var field = -1
            // Any letter other than y, M, d, H, m or s leaves field at -1, and the item is
            // skipped.
            when (operation[0]) {
                "y" -> field = Calendar.YEAR
                "M" -> field = Calendar.MONTH
                "d" -> field = Calendar.DAY_OF_MONTH
                "H" -> field = Calendar.HOUR_OF_DAY
                "m" -> field = Calendar.MINUTE
                "s" -> field = Calendar.SECOND
            }

            if (field != -1) {
                // toInt accepts a leading sign, so "+2" gives 2 and "-3" gives -3; a non-numeric
                // value throws NumberFormatException.
                val value = operation[1].toInt()
                if (field == Calendar.MONTH) {
                    if (operation[1].startsWith("+")) {
                        cal.add(field, value)
                    } else if (operation[1].startsWith("-")) {
                        cal.add(field, value)
                    } else {
                        // Calendar months are zero-based, so an absolute "M=3" sets MONTH to 2;
                        // signed values are offsets and need no shift.
                        cal.set(field, value - 1)
                    }
                } else {
                    if (operation[1].startsWith("+") || operation[1].startsWith("-")) {
                        cal.add(field, value)
                    } else {
                        // Absolute set, for example "H=9" sets the hour to 9 while the other
                        // fields keep the current time.
                        cal.set(field, value)
                    }
                }

                changed = true
            }
        }
        return changed
    }

    @SuppressLint("SimpleDateFormat")
    fun getConvertedDueDate(billDateStr: String): String? {
        // Rewrites dd-MM-yyyy as dd-MMM-yyyy with English month abbreviations, so day 05 of month
        // 03 becomes "05-Mar-" followed by the same year; input that fails to parse is returned
        // unchanged.
        val dateFormatNew = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
        val dateFormatCurrent = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        val date = try {
            dateFormatCurrent.parse(billDateStr)
        } catch (e: ParseException) {
            null
        }
        return if (date != null) {
            dateFormatNew.format(date)
        } else return billDateStr
    }

    /**
     * Relative and reference values start from a Calendar set to the current time. Relative items
     * run left to right on that one Calendar, so "M=+1,d=1" first moves a month ahead and then
     * sets day 1. An unknown value type returns null.
     */
    fun getDate(valueType: String, value: String): Date? {
        if (TextUtils.isEmpty(valueType) || TextUtils.isEmpty(value)) {
            return null
        }
        var changed = false
        val cal = Calendar.getInstance()
        when (valueType) {
            "relative" -> {
                if (value.contains(",")) {
                    val operation = value.split(",")
                    for (item in operation) {
                        changed = relativeValueItem(item, cal, changed)
                    }
                } else {
                    changed = relativeValueItem(value, cal, changed)
                }

                // Null when no item named a known field, such as "x=5".
                return if (changed) {
                    cal.time
                } else {
                    null
                }
            }
            "reference" -> {
                // "now" and "today" both return the current instant with its time of day kept;
                // yesterday and tomorrow shift by one day and keep the time.
                when (value) {
                    "now" -> return cal.time
                    "today" -> return cal.time
                    "yesterday" -> {
                        cal.add(Calendar.DAY_OF_YEAR, -1)
                        return cal.time
                    }
                    "tomorrow" -> {
                        cal.add(Calendar.DAY_OF_YEAR, 1)
                        return cal.time
                    }
                    else -> return null
                }
            }
            "exact" -> return Date(value.toLong())
            else -> return null
        }
    }

    /**
     * Falls back to the default pattern for empty input, unknown value types, unknown literals and
     * patterns that fail the check. A pattern passes when it has both month and year, or any time
     * field: "MM/yy" and "HH:mm" pass, "dd" alone does not.
     */
    fun getDateFormat(valueType: String, value: String): String {
        if (TextUtils.isEmpty(valueType) || TextUtils.isEmpty(value)) {
            return "dd/MM/yyyy HH:mm:ss"
        }
        if (valueType == "literal") {
            when (value) {
                "date" -> return "dd/MM/yyyy"
                "time" -> return "HH:mm:ss"
                "monthyear" -> return "MM/yyyy"
            }
        } else if (valueType == "pattern") {
            if ((value.contains("dd") && hasMonth(value) && hasYear(value) && hasTime(
                    value
                ))
                || (value.contains("dd") && hasMonth(value) && hasYear(value))
                || (hasMonth(value) && hasYear(value) || hasTime(value))
            ) {
                return value
            }
        }
        return "dd/MM/yyyy HH:mm:ss"
    }

    @SuppressLint("SimpleDateFormat")
    fun getDateFromStringDate(input: String, inputFormat: String): Date? {
        val format = SimpleDateFormat(inputFormat)
        return format.parse(input)
    }

    @SuppressLint("SimpleDateFormat")
    fun getDateStringFromDateObject(date: Date): String {
        return SimpleDateFormat(REMINDER_DATE_TIME_FORMAT, Locale.ENGLISH).format(date)
    }

    @SuppressLint("SimpleDateFormat")
    fun getEndDateStringFromDateObject(date: Date): String {
        return SimpleDateFormat(REMINDER_DATE_FORMAT, Locale.ENGLISH).format(date)
    }

    /**
     * Adds one period per call to the caller's Calendar, mutating it in place, and recurses until
     * the time is no longer before mainExactDate. Example, DAILY: fire time at 09:00 three days
     * ago and now at 10:00 gives steps of two days ago, yesterday and today at 09:00, all before
     * now, and then tomorrow at 09:00, which is returned.
     */
    fun getRepeatDateFromCalender(
        mainExactDate: Date,
        calender: Calendar,
        repeatTimeType: String,
        reminderEndDate: String
    ): Date? {
        when (repeatTimeType) {
            "DAILY" -> calender.add(Calendar.DAY_OF_YEAR, 1)
            "EVERY_3_MONTH" -> calender.add(Calendar.MONTH, 3)
            "BI_WEEKLY" -> calender.add(Calendar.DAY_OF_YEAR, 14)
            "WEEKLY" -> calender.add(Calendar.DAY_OF_YEAR, 7)
            "MONTHLY" -> calender.add(Calendar.MONTH, 1)
            "YEARLY" -> calender.add(Calendar.YEAR, 1)
        }
        if (reminderEndDate == "REPEAT_FOREVER") {
            return if (calender.time.before(mainExactDate)) {
                getRepeatDateFromCalender(
                    mainExactDate,
                    calender,
                    repeatTimeType,
                    reminderEndDate
                )
            } else {
                calender.time
            }
        } else {
            // The end date parses to midnight at the start of that day, so an occurrence on the
            // end day itself is not before it and yields null. The date is parsed again on every
            // recursive step.
            val endDateRepeat = getDateFromStringDate(
                reminderEndDate, REMINDER_DATE_FORMAT
            )
            if (calender.time.before(endDateRepeat)) {
                return if (calender.time.before(mainExactDate)) {
                    getRepeatDateFromCalender(
                        mainExactDate,
                        calender,
                        repeatTimeType,
                        reminderEndDate
                    )
                } else {
                    calender.time
                }
            }
            return null
        }
    }

    /**Returns the fire time while it is still ahead,
     * otherwise the next repeat occurrence,
     * or null when it never repeats or the repeat has ended*/
    fun getRepeatMilliSecond(
        fireTime: Date,
        repeat: String,
        endDate: String
    ): Date? {
        // mainExactDate is the current moment; Date.before is strict, so a fireTime equal to now
        // counts as passed and goes on to the repeat path.
        val calender = Calendar.getInstance()
        calender.time = fireTime
        val mainExactDate = Date()
        if (mainExactDate.before(fireTime)) {
            return fireTime
        }
        return if (repeat == "NEVER") {
            null
        } else {
            getRepeatDateFromCalender(
                mainExactDate,
                calender,
                repeat,
                endDate
            )
        }
    }

    fun getServerFormat(valueType: String, value: String): String {
        if (TextUtils.isEmpty(valueType) || TextUtils.isEmpty(value)) {
            return "dd/MM/yyyy HH:mm:ss"
        }
        if (valueType == "literal") {
            when (value) {
                "date" -> return "dd/MM/yyyy"
                "time" -> return "HH:mm:ss"
                "monthyear" -> return "MMyy"
            }
        } else if (valueType == "pattern") {
            if ((value.contains("dd") && hasMonth(value) && hasYear(value) && hasTime(
                    value
                ))
                || (value.contains("dd") && hasMonth(value) && hasYear(value))
                || (hasMonth(value) && hasYear(value) || hasTime(value))
            ) {
                return value
            }
        }
        return "dd/MM/yyyy HH:mm:ss"
    }

    @SuppressLint("SimpleDateFormat")
    @Throws(ParseException::class)
    fun getStringDateToStringDate(
        inputDate: String,
        inputFormat: String,
        outputFormat: String
    ): String? {
        // Both formats use English, so month and AM/PM names do not depend on the device language;
        // a ParseException from a mismatched input reaches the caller, as declared.
        val inputDateFormat = SimpleDateFormat(inputFormat, Locale.ENGLISH)
        val outputDateFormat = SimpleDateFormat(outputFormat, Locale.ENGLISH)
        val date = inputDateFormat.parse(inputDate)
        if (date != null) {
            return outputDateFormat.format(date)
        }
        return null
    }

    @SuppressLint("SimpleDateFormat")
    fun getStringToDate(strDate: String): Date {
        if (TextUtils.isEmpty(strDate)) {
            return Date()
        }
        var date: Date?
        try {
            val sdf = SimpleDateFormat(REMINDER_DATE_TIME_FORMAT)
            date = sdf.parse("$strDate 23:59:59")
        } catch (e: Exception) {
            date = Date()
        }
        return date!!
    }

    /**
     * Turns the time since previousTime into the largest unit still under its limit, each unit
     * truncated by integer division. Example: 7,260,000 ms gives 7260 s, 121 min and 2 h, so the
     * hours_ago text with "2". At 7 days or more, or with a null context, the model is returned as
     * constructed.
     */
    fun getTimeDifferentFromPreviousSavedTime(
        context: Context?,
        previousTime: Long,
        language: String,
        isFromHomeScreenBalanceTap: Boolean
    ): BalanceDateModel {
        val balanceDateModel = BalanceDateModel()
        if (context != null) {
            val diff1 = System.currentTimeMillis() - previousTime
            val seconds1 = diff1 / 1000
            val minutes1 = seconds1 / 60
            val hours1 = minutes1 / 60
            val days1 = hours1 / 24
            if (seconds1 < 60) {
                // Under 5 s, isDefaultColor is set false; a home-screen balance tap shows the
                // absolute saved time, any other caller gets the just-now text.
                if (seconds1 < 5) {
                    balanceDateModel.isDefaultColor = false
                    if (isFromHomeScreenBalanceTap) {
                        // Default-locale pattern; format takes the Long millis directly.
                        val dateFormat = SimpleDateFormat("dd MMM,yyyy hh:mm aa")
                        val date = dateFormat.format(previousTime)
                        balanceDateModel.updateMsg =
                            context.getString(R.string.balance_update_date, date)
                    } else {
                        balanceDateModel.updateMsg = context.getString(R.string.update_just_now)
                    }
                } else {
                    // From 5 to 59 s a message is set only on multiples of 5: 15 s gives 3.0 and
                    // sets the text, while 17 s gives 3.4 and leaves updateMsg as it was.
                    val value = seconds1 / 5.toDouble()
                    if (Math.ceil(value) == Math.floor(value)) {
                        balanceDateModel.updateMsg =
                            context.getString(
                                R.string.seconds_ago,
                                getLanguageValue(
                                    context,
                                    language,
                                    seconds1.toString()
                                )
                            )
                    }
                }
            } else if (minutes1 < 60) {
                // Exactly one unit gets its own singular string; other counts go through
                // getLanguageValue before being put into the resource.
                if (minutes1.toInt() == 1) {
                    balanceDateModel.updateMsg = context.getString(R.string.one_minutes_age)
                } else {
                    balanceDateModel
                        .updateMsg =
                        context.getString(
                            R.string.minutes_ago,
                            getLanguageValue(
                                context,
                                language,
                                minutes1.toString()
                            )
                        )
                }
            } else if (hours1 < 24) {
                if (hours1.toInt() == 1) {
                    balanceDateModel.updateMsg = context.getString(R.string.last_hour)
                } else {
                    balanceDateModel
                        .updateMsg =
                        context.getString(
                            R.string.hours_ago,
                            getLanguageValue(
                                context,
                                language,
                                hours1.toString()
                            )
                        )
                }
            } else if (days1 < 7) {
                // days1 equals 1 for anything from 24 up to just under 48 hours elapsed.
                if (days1.toInt() == 1) {
                    balanceDateModel.updateMsg = context.getString(R.string.yesterday)
                } else {
                    balanceDateModel
                        .updateMsg =
                        context.getString(
                            R.string.days_ago,
                            getLanguageValue(
                                context,
                                language,
                                days1.toString()
                            )
                        )
                }
            }
        }
        return balanceDateModel
    }

    @SuppressLint("SimpleDateFormat")
    fun isCurrentMonth(strDate: String): Boolean {
        if (TextUtils.isEmpty(strDate)) {
            return false
        }
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = sdf.parse(strDate)
        val currentTransactionMonth = android.text.format.DateFormat.format(
            "MM",
            date
        ) as String

        // Calendar.MONTH is zero-based, so 1 is added and a single digit is padded to match the
        // "MM" text, for example 4 becomes "05".
        var currentMonth = (Calendar.getInstance().get(Calendar.MONTH) + 1).toString()
        if (currentMonth.length == 1) {
            currentMonth = "0$currentMonth"
        }

        return currentTransactionMonth == currentMonth
    }

    @SuppressLint("SimpleDateFormat")
    fun parseDateToddMMyyyy(time: String): String {
        var inputPattern = "yyyy-MM-dd"
        var outputPattern = "MMMM dd,yyyy"
        val inputFormat = SimpleDateFormat(inputPattern, Locale.US)
        val outputFormat = SimpleDateFormat(outputPattern, Locale.US)

        try {
            val date = inputFormat.parse(time)
            if (date != null) {
                return outputFormat.format(date)
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * time is epoch milliseconds, formatted in the device time zone with English month and marker
     * text.
     */
    fun printDateValue(time: Long): String? {
        return printDateValue(time, REMINDER_DATE_TIME_FORMAT)
    }

    @SuppressLint("SimpleDateFormat")
    fun printDateValueForReminder(time: Long, format: String?): String? {
        val simpleDateFormat = SimpleDateFormat(format, Locale.getDefault())
        return simpleDateFormat.format(Date(time))
    }

    @SuppressLint("SimpleDateFormat")
    fun printDateValue(time: Long, format: String?): String? {
        val simpleDateFormat = SimpleDateFormat(format, Locale.ENGLISH)
        return simpleDateFormat.format(Date(time))
    }
}
