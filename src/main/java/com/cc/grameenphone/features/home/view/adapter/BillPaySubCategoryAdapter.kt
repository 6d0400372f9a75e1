/*
 * Lists bill-pay sub-categories, each row showing a title and a logo taken straight from the item,
 * and passes the tapped sub-category to the Callback supplied by the caller. Rows read items at
 * their bound position, so a swapped or changed list only shows once the adapter is notified.
 */
package com.cc.grameenphone.features.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.features.home.models.HomeSubCategory

class BillPaySubCategoryAdapter(
    var context: Context,
    var items: List<HomeSubCategory>,
    var callback: HomeCategoryAdapter.Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class BillPayAndRechargeAdapter(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageCategory: AppCompatImageView = itemView.findViewById(R.id.image_category)
        val subTitle: TextView = itemView.findViewById(R.id.tv_sub_title)
    }
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever builds this holder type; adding a
        // second view type would need a check here.
        val viewHolder = holder as BillPayAndRechargeAdapter
        val item: HomeSubCategory = items[position]
        val title = item.title
        viewHolder.subTitle.text = title
        // logo is used as a drawable resource id, so it must name a bundled resource, not an image
        // address.
        viewHolder.imageCategory.setImageResource(item.logo)
        viewHolder.itemView.setOnClickListener {
            // The whole sub-category goes out; the shared Callback tells it apart from other home
            // menu clicks by its type.
            callback.onItemClick(item)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.bill_pay_recharge_sub_item, parent, false)
        return BillPayAndRechargeAdapter(itemView)
    }
}
