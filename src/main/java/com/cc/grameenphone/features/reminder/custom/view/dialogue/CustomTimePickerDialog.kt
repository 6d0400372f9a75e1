/*
 * Shows a bottom sheet with a time spinner. When Done is tapped, it reads the spinner's hour and
 * minute, passes them to the callback set through setListener and dismisses itself.
 */
package com.cc.grameenphone.features.reminder.custom.view.dialogue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.TimePicker
import com.cc.grameenphone.R
import com.cc.grameenphone.features.reminder.custom.interfaces.TimeChangeCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet with a spinner time picker. Done reports the picked hour (0-23) and minute to the
 * listener and closes the sheet.
 */
class CustomTimePickerDialog : BottomSheetDialogFragment() {

    /**
     * Kept only in memory, not in the arguments. A sheet that the system recreates has no
     * listener, and Done then only closes it.
     */
    private var listener: TimeChangeCallback? = null

    fun setListener(listener: TimeChangeCallback) {
        this.listener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.time_picker_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val timePicker = view.findViewById<TimePicker>(R.id.simpleTimePicker)!!
        view.findViewById<TextView>(R.id.tv_done)!!.setOnClickListener {
            // The values are read at tap time, so the report is whatever the spinner shows at that
            // moment.
            listener?.changeTime(timePicker.hour, timePicker.minute)
            dismiss()
        }
    }
}
