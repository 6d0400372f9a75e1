/*
 * Adapter that lists bill companies as rows showing the name, the description and a Glide-loaded
 * logo. Rows are inflated in onCreateViewHolder and filled in onBindViewHolder. A tap passes the
 * company and the fixed categoryCode to callback, so the receiver knows which category the choice
 * came from.
 */
package com.cc.grameenphone.features.bill_payment.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cc.grameenphone.R
import com.cc.grameenphone.common.interfaces.ItemSelectInterface
import com.cc.grameenphone.common.models.appdata.BillCompanyListItem

class BillPayListAdapter(var context: Context, var items: List<BillCompanyListItem>,
                         var categoryCode: String, var callback: ItemSelectInterface
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Finds both views once per inflated row, and binding then reuses them.
     */
    inner class BillPayListAdapterHolder(itemView: View)
        : RecyclerView.ViewHolder(itemView) {
            val imageCategory: AppCompatImageView = itemView.findViewById(R.id.image_category)
            val subTitle: TextView = itemView.findViewById(R.id.tv_sub_title)
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates BillPayListAdapterHolder.
        holder as BillPayListAdapterHolder
        val item = items[position]
        // The format puts the description in brackets with no space, so name "Alpha" with
        // description "Beta" shows as "Alpha(Beta)".
        holder.subTitle.text = String.format(
            "%s(%s)",
            item.company_name,
            item.company_desc
        )
        Glide.with(context).load(item.company_image).into(holder.imageCategory)
        // The listener is set again on every bind, so a recycled row sends its current item with
        // the tap.
        holder.itemView.setOnClickListener {
            callback.onItemClick(item, categoryCode)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BillPayListAdapterHolder(LayoutInflater.from(context).inflate(R.layout.item_billpay_list, parent, false))
    }

}
