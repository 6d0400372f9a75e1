/*
 * Shows recent payments as rows with an image and a subtitle, and sends a row's click on to a
 * HomeRowClickListener built with 17, the adapter and that row's item. Bill-pay entries load their
 * image from the item's link through Glide and show company and account number. All other entries
 * show a fixed drawable and the item's name. The holder keeps a reference to the adapter, and
 * binding reads the item list and context through it.
 */
package com.cc.grameenphone.features.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cc.grameenphone.R
import com.cc.grameenphone.common.database.entities.RecentItems
import com.cc.grameenphone.helpers.HomeRowClickListener
import com.cc.grameenphone.helpers.GPayStatic

class HomePayAgainAdapter(var context: Context, var items: List<RecentItems>, var callback: HomeCategoryAdapter.Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come only from onCreateViewHolder below, so this cast holds, and any other
        // holder type would throw ClassCastException.
        holder as HomePayAgainAdapterHolder
        val items = holder.adapter.items[position]
        val isBillPay = items.type == GPayStatic.TYPEBILLPAY
        val tvSubTitle = holder.subTitle
        val imageView = holder.imageCategory

        if (isBillPay) {
            Glide.with(holder.adapter.context).load(items.imageLink).into(imageView)
            // For example, company "Acme" with account "123" shows "Acme-123".
            tvSubTitle.text = items.company + "-" + items.accountNumber
        } else {
            // Both branches set the image and the subtitle, so a recycled row never keeps the
            // previous item's content.
            imageView.setImageResource(R.drawable.flexi_self)
            tvSubTitle.text = items.name
        }
        // The listener is replaced on every bind, so a recycled row reports its current item, not
        // the one it showed before.
        holder.itemView.setOnClickListener(
            HomeRowClickListener(17, holder.adapter, items)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return HomePayAgainAdapterHolder(
            this, LayoutInflater.from(this.context).inflate(R.layout.home_explorer_item, parent, false)
        )
    }

    class HomePayAgainAdapterHolder(val adapter: HomePayAgainAdapter, itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageCategory: AppCompatImageView = itemView.findViewById(R.id.image_category)
        val subTitle: TextView = itemView.findViewById(R.id.tv_sub_title)
    }
}
