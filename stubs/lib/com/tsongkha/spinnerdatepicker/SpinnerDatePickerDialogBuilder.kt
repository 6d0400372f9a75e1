// Stand-in for the Spinner DatePicker library (com.tsongkha.spinnerdatepicker), which no
// registry serves. Written from the app's calls only.
package com.tsongkha.spinnerdatepicker

import android.content.Context
import java.util.Calendar

/**
 * Collects the settings of a spinner DatePickerDialog. context() must be given before build().
 * The default date is today; without minDate any date may be picked.
 */
class SpinnerDatePickerDialogBuilder {
    private var context: Context? = null
    private var callback: DatePickerDialog.OnDateSetListener? = null
    private var spinnerTheme = 0
    private var dialogTheme = 0
    private var showTitle = false
    private var showDaySpinner = true
    /**
     * The default date in this stub is today, while the library's builder starts at 1 January 1980
     * unless defaultDate() is called.
     */
    private val defaultDate = Calendar.getInstance()
    private var minDate: Calendar? = null

    fun context(context: Context): SpinnerDatePickerDialogBuilder {
        this.context = context
        return this
    }

    fun callback(callback: DatePickerDialog.OnDateSetListener): SpinnerDatePickerDialogBuilder {
        this.callback = callback
        return this
    }

    fun spinnerTheme(spinnerTheme: Int): SpinnerDatePickerDialogBuilder {
        this.spinnerTheme = spinnerTheme
        return this
    }

    fun dialogTheme(dialogTheme: Int): SpinnerDatePickerDialogBuilder {
        this.dialogTheme = dialogTheme
        return this
    }

    fun showTitle(showTitle: Boolean): SpinnerDatePickerDialogBuilder {
        this.showTitle = showTitle
        return this
    }

    fun showDaySpinner(showDaySpinner: Boolean): SpinnerDatePickerDialogBuilder {
        this.showDaySpinner = showDaySpinner
        return this
    }

    fun defaultDate(year: Int, monthOfYear: Int, dayOfMonth: Int): SpinnerDatePickerDialogBuilder {
        defaultDate.set(year, monthOfYear, dayOfMonth)
        return this
    }

    fun minDate(year: Int, monthOfYear: Int, dayOfMonth: Int): SpinnerDatePickerDialogBuilder {
        minDate = Calendar.getInstance().apply {
            clear()
            set(year, monthOfYear, dayOfMonth)
        }
        return this
    }

    fun build(): DatePickerDialog {
        val context = checkNotNull(context) { "context() was not called" }
        return DatePickerDialog(
            context, dialogTheme, spinnerTheme, callback, showTitle, showDaySpinner, defaultDate, minDate
        )
    }
}
