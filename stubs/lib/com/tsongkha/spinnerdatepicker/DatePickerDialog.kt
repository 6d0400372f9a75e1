// Stand-in for the Spinner DatePicker library (com.tsongkha.spinnerdatepicker), which no
// registry serves. Written from the app's calls only, on the framework's DatePicker in spinner
// mode.
package com.tsongkha.spinnerdatepicker

import android.content.Context
import android.content.DialogInterface
import android.content.res.Resources
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.DatePicker
import androidx.appcompat.app.AlertDialog
import java.text.DateFormat
import java.util.Calendar

/**
 * Dialog with year, month and day spinners. OK hands the chosen date to the callback (month
 * counted from 0, as in Calendar); Cancel and Back close it without calling back. With a title,
 * the title shows the chosen date and follows the spinners.
 */
class DatePickerDialog internal constructor(
    context: Context,
    dialogTheme: Int,
    spinnerTheme: Int,
    private val callback: OnDateSetListener?,
    private val showTitle: Boolean,
    showDaySpinner: Boolean,
    defaultDate: Calendar,
    minDate: Calendar?
) : AlertDialog(context, dialogTheme) {

    fun interface OnDateSetListener {
        fun onDateSet(view: DatePicker, year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    // android.R.style.Widget_DatePicker is the framework's spinner-mode style without the calendar.
    private val datePicker = DatePicker(
        if (spinnerTheme != 0) ContextThemeWrapper(getContext(), spinnerTheme) else getContext(),
        null,
        0,
        android.R.style.Widget_DatePicker
    )

    init {
        if (minDate != null) {
            datePicker.minDate = minDate.timeInMillis
        }
        datePicker.init(
            defaultDate[Calendar.YEAR],
            defaultDate[Calendar.MONTH],
            defaultDate[Calendar.DAY_OF_MONTH]
        ) { _, year, monthOfYear, dayOfMonth -> updateTitle(year, monthOfYear, dayOfMonth) }
        if (!showDaySpinner) {
            val dayId = Resources.getSystem().getIdentifier("day", "id", "android")
            if (dayId != 0) {
                datePicker.findViewById<View>(dayId)?.visibility = View.GONE
            }
        }
        setView(datePicker)
        setButton(BUTTON_POSITIVE, getContext().getString(android.R.string.ok)) { _, _ ->
            // Commits a value still being typed into a spinner
            datePicker.clearFocus()
            callback?.onDateSet(datePicker, datePicker.year, datePicker.month, datePicker.dayOfMonth)
        }
        setButton(BUTTON_NEGATIVE, getContext().getString(android.R.string.cancel), null as DialogInterface.OnClickListener?)
        updateTitle(datePicker.year, datePicker.month, datePicker.dayOfMonth)
    }

    private fun updateTitle(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        if (!showTitle) return
        val calendar = Calendar.getInstance()
        calendar.set(year, monthOfYear, dayOfMonth)
        setTitle(DateFormat.getDateInstance(DateFormat.LONG).format(calendar.time))
    }
}
