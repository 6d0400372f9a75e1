/*
 * Lists cashback campaigns, each row showing the campaign name, its detail text and its end date
 * after DateUtils formatting. A tap reports the campaign through ItemSelectInterface, which the
 * caller implements. This is the only way a click leaves the adapter. Unlike the sibling adapters,
 * it does not use the shared home Callback.
 */
package com.cc.grameenphone.features.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.features.home.models.CampaignModel
import com.cc.grameenphone.helpers.DateUtils

class CashbackListAdapter(
    var context: Context,
    var items: List<CampaignModel>, var callback: ItemSelectInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class CashbackListAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tv_title)
        val tvDetails: TextView = itemView.findViewById(R.id.tv_details)
        val tvDate: TextView = itemView.findViewById(R.id.tv_date)
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns this holder type.
        val viewHolder = holder as CashbackListAdapterHolder
        val item: CampaignModel = items[position]

        viewHolder.tvTitle.text = item.name
        viewHolder.tvDetails.text =  item.data.detail
        // endDate is not shown raw; whatever DateUtils.parseDateToddMMyyyy returns is put in the
        // row as is.
        viewHolder.tvDate.text = DateUtils.parseDateToddMMyyyy(item.endDate)
        viewHolder.itemView.setOnClickListener {
            // The listener captures the item from this bind, so the tap reports the campaign the
            // row showed when it was last bound.
            callback.onItemClick(item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.item_cashback, parent, false)
        return CashbackListAdapterHolder(itemView)
    }

    /**
     * The whole CampaignModel is handed over, so the receiver needs no position lookup.
     */
    interface ItemSelectInterface {
        fun onItemClick(item: CampaignModel)
    }
}
