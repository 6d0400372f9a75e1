/*
 * Shows WalletCategoryModel items as list rows inflated from item_billpay_list, each with a
 * category name and image. The model of a tapped row goes to the callback passed to the
 * constructor. onBindViewHolder casts every holder to BillPayListAdapterHolder, which holds only
 * because onCreateViewHolder creates no other type.
 */
package com.cc.grameenphone.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.WalletCategoryModel

class WalletListAdapter(
    var context: Context,
    var items: List<WalletCategoryModel>,
    var callback: ItemSelectInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemSelectInterface {
        fun onItemClick(companyInfo: WalletCategoryModel)
    }

    inner class BillPayListAdapterHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val imageCategory: AppCompatImageView = itemView.findViewById(R.id.image_category)
        val subTitle: TextView = itemView.findViewById(R.id.tv_sub_title)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as BillPayListAdapterHolder).apply {
            val model = items[position]
            holder.subTitle.text = model.categoryName
            // categoryImage is treated as a drawable resource id and set without any null or zero
            // check.
            holder.imageCategory.setImageResource(model.categoryImage)
            // Binding again replaces the previous listener, so a recycled row reports only the
            // model it currently shows.
            holder.itemView.setOnClickListener {
                callback.onItemClick(model)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(
            R.layout.item_billpay_list,
            parent, false
        )
        return BillPayListAdapterHolder(view)
    }

}
