/*
 * Shows pending bills as rows with a day, a month and a count badge, and sends a row's click on to
 * a HomeRowClickListener built with 18. The badge appears only when an entry groups more than one
 * bill. When the selected language equals the local_bn string resource, the count is shown in
 * Bangla digits through GPayStatic. The nested holder shares its name with the holder in
 * HomePayAgainAdapter but is a separate class tied to this adapter.
 */
package com.cc.grameenphone.features.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.features.home.models.HomePendingBillsItem
import com.cc.grameenphone.helpers.HomeRowClickListener
import com.cc.grameenphone.helpers.GPayStatic

class HomePendingBillsAdapter(var context: Context, var selectedLanguage: String, var items: List<HomePendingBillsItem>, var callback: HomeCategoryAdapter.Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Resolves to this adapter's own nested holder, the only type onCreateViewHolder creates
        // here.
        holder as HomePayAgainAdapterHolder
        val items = holder.adapter.items[position]

        val day = items.day
        holder.tvDay.text = day

        val month = items.month
        holder.tvMonth.text = month

        val itemCount = items.itemCount
        val notificationBadge = holder.notificationBadge

        // A count of 0 or 1 hides the badge, and a count of 3 shows "3", or its Bangla form.
        if (itemCount > 1) {
            var text = items.itemCount.toString()

            // The language is matched against the string resource's text on every bind, so only an
            // exact match switches the digits.
            if(selectedLanguage == holder.adapter.context.getString(R.string.local_bn))
            {
                text = GPayStatic.getValueInBangla(text)
            }

            notificationBadge.text = text

            notificationBadge.visibility = View.VISIBLE
        } else {
            // Set explicitly so a recycled row that showed a badge before does not keep it.
            notificationBadge.visibility = View.GONE
        }

        holder.itemView.setOnClickListener(
            HomeRowClickListener(18, holder.adapter, items)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomePayAgainAdapterHolder(this, LayoutInflater.from(context).inflate(R.layout.home_pending_sub_item, parent, false))
    }

    class HomePayAgainAdapterHolder(val adapter: HomePendingBillsAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvDay: TextView = itemView.findViewById(R.id.tv_day)
        val tvMonth: TextView = itemView.findViewById(R.id.tv_month)
        val notificationBadge: TextView = itemView.findViewById(R.id.notification_badge)
    }
}
