/*
 * Shows a bottom sheet listing ReminderHelper's repeat intervals in a RepeatDateAdapter, with the
 * entry at selectedPos ticked. On a tap, it hands the picked RepeatModel to the RepeatCallback and
 * then dismisses. It shares repeat_dialogue_layout with EndRepeatDialog but keeps the layout's own
 * title. setListener must run before the view is created, because selectedPos is read once, when
 * the adapter is built.
 */
package com.cc.grameenphone.features.reminder.custom.view.dialogue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.features.reminder.custom.interfaces.RepeatCallback
import com.cc.grameenphone.features.reminder.custom.view.adapter.RepeatDateAdapter
import com.cc.grameenphone.features.reminder.model.RepeatModel
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet listing the repeat intervals, with the one at selectedPos ticked. Picking one
 * reports it to the listener and closes the sheet.
 */
class RepeatDialog : BottomSheetDialogFragment() {

    private var listener: RepeatCallback? = null
    /**
     * Stays -1 until setListener sets it, and is passed to the adapter as the position to tick.
     */
    private var selectedPos = -1

    fun setListener(listener: RepeatCallback, selectedPos: Int) {
        this.listener = listener
        this.selectedPos = selectedPos
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.repeat_dialogue_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener { dismiss() }
        val list = view.findViewById<RecyclerView>(R.id.repeat_list)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        val adapter = RepeatDateAdapter(ReminderHelper.getRepeatList(requireContext()), selectedPos)
        adapter.implementAdapterMethods(object : RepeatDateAdapter.AdapterMethod {
            override fun onItemClicked(item: RepeatModel, position: Int) {
                // The position argument is unused and the listener gets only the item. With no
                // listener set, the sheet just closes.
                listener?.repeatItem(item)
                dismiss()
            }
        })
        list.adapter = adapter
    }
}
