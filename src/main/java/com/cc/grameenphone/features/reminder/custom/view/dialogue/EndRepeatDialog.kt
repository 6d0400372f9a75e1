/*
 * Shows a bottom sheet listing ReminderHelper's end-repeat options in an EndRepeatDateAdapter. It
 * reuses the repeat sheet's layout and swaps in its own title. A tapped option goes to the
 * EndRepeatCallback, then the sheet dismisses. setListener has to run before the view is created,
 * because onViewCreated reads selectedPos only once, when it builds the adapter.
 */
package com.cc.grameenphone.features.reminder.custom.view.dialogue

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.features.reminder.custom.interfaces.EndRepeatCallback
import com.cc.grameenphone.features.reminder.custom.view.adapter.EndRepeatDateAdapter
import com.cc.grameenphone.features.reminder.model.EndRepeatModel
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet offering "repeat forever" or "end repeat date", with the one at selectedPos ticked.
 * Picking one reports it to the listener and closes the sheet.
 */
class EndRepeatDialog : BottomSheetDialogFragment() {

    private var listener: EndRepeatCallback? = null
    /**
     * Stays -1 until setListener gives the position to tick. A later change does not reach an
     * adapter that is already built.
     */
    private var selectedPos = -1

    fun setListener(listener: EndRepeatCallback, selectedPos: Int) {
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
        // RepeatDialog shares repeat_dialogue_layout, so the title is replaced here with the
        // end-repeat text.
        view.findViewById<TextView>(R.id.option)!!.text = getString(R.string.end_repeat)
        view.findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener { dismiss() }
        val list = view.findViewById<RecyclerView>(R.id.repeat_list)!!
        list.layoutManager = LinearLayoutManager(requireContext())
        val adapter =
            EndRepeatDateAdapter(ReminderHelper.getEndRepeatList(requireContext()), selectedPos)
        adapter.implementAdapterMethods(object : EndRepeatDateAdapter.AdapterMethod {
            override fun onItemClicked(item: EndRepeatModel, position: Int) {
                // The adapter's position argument is ignored; only the item is reported. With no
                // listener set, the sheet just closes.
                listener?.item(item)
                dismiss()
            }
        })
        list.adapter = adapter
    }
}
