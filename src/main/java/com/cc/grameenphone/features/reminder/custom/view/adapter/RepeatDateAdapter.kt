/*
 * Shows a single-choice list of repeat options built from RepeatModel items, marking the row at
 * selectedItemPos with a check image. Rows come from item_repeat_date and show only the title and
 * that mark. A row tap goes to the AdapterMethod listener given to implementAdapterMethods.
 * Because nothing here changes selectedItemPos, the listener has to store the new index and
 * refresh the list for the mark to move.
 */
package com.cc.grameenphone.features.reminder.custom.view.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.features.reminder.model.RepeatModel

class RepeatDateAdapter(
    val notification_detail: List<RepeatModel>, selectedPos: Int
) :
    RecyclerView.Adapter<RepeatDateAdapter.RepeatDateViewModel>() {

    private var iListAdapterMethods: AdapterMethod? = null
    /**
     * Taken from selectedPos at construction. A value that matches no row shows no mark.
     */
    var selectedItemPos = 0
    var lastItemSelectedPos = 0

    init {
        selectedItemPos = selectedPos
        lastItemSelectedPos = selectedPos
    }

    override fun getItemCount(): Int {
        return notification_detail.size
    }

    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        iListAdapterMethods = iMethods
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RepeatDateViewModel {
        val v: View =
            LayoutInflater.from(parent.context).inflate(R.layout.item_repeat_date, parent, false)

        return RepeatDateViewModel(v)
    }

    override fun onBindViewHolder(holder: RepeatDateViewModel, @SuppressLint("RecyclerView") position: Int) {
        val model: RepeatModel = notification_detail[position]

        holder.tvRepeatTitle?.text = model.title

        // Both branches set visibility, so a recycled holder never keeps a mark from a row it
        // showed before.
        if (position == selectedItemPos) {
            holder.imgRight?.visibility = View.VISIBLE
        } else {
            holder.imgRight?.visibility = View.GONE
        }

        holder.itemView.setOnClickListener {
            // Without a registered listener, taps are ignored. The position sent is the one from
            // this row's last bind.
            iListAdapterMethods?.onItemClicked(model, position)
        }
    }

    class RepeatDateViewModel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvRepeatTitle: AppCompatTextView? = null
        var imgRight: AppCompatImageView? = null

        init {
            imgRight = itemView.findViewById(R.id.img_right)
            tvRepeatTitle = itemView.findViewById(R.id.tv_repeat_title)
        }
    }

    interface AdapterMethod {
        fun onItemClicked(item: RepeatModel, position: Int)
    }
}
