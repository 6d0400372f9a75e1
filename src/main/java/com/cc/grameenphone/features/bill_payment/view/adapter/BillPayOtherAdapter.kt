package com.cc.grameenphone.features.bill_payment.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.interfaces.ItemSelectInterface
import com.cc.grameenphone.common.models.appdata.BillInfoListItem
import com.cc.grameenphone.databinding.BillpayOtherItemBinding

/**
 * One row per bill category: its title and its companies, as a list when isList is true (the
 * stored BILL_PAY_LIST_KEY) or else as a grid. The first row is the chosen category; the "other
 * billers" header follows it.
 */
class BillPayOtherAdapter(
    var context: Context,
    var items: List<BillInfoListItem>,
    var isList: Boolean,
    var callback: ItemSelectInterface
) : RecyclerView.Adapter<BillPayOtherAdapter.BillPayOtherHolder>() {

    class BillPayOtherHolder(val binding: BillpayOtherItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillPayOtherHolder {
        return BillPayOtherHolder(
            BillpayOtherItemBinding.inflate(LayoutInflater.from(context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BillPayOtherHolder, position: Int) {
        val item = items[position]
        val categoryCode = item.category_code ?: ""
        val companies = item.bill_company_list ?: listOf()
        holder.binding.tvTitle.text = item.category_name
        // The header sits only under the chosen category, and only when other categories follow.
        holder.binding.otherTitleLayout.root.visibility =
            if (position == 0 && items.size > 1) View.VISIBLE else View.GONE
        holder.binding.itemDivider.visibility = if (position > 0) View.VISIBLE else View.GONE

        if (isList) {
            holder.binding.otherList.layoutManager = LinearLayoutManager(context)
            holder.binding.otherList.adapter =
                BillPayListAdapter(context, companies, categoryCode, callback)
        } else {
            val spanCount = if (context.resources.getBoolean(R.bool.isTablet)) 6 else 4
            holder.binding.otherList.layoutManager = GridLayoutManager(context, spanCount)
            holder.binding.otherList.adapter =
                BillPayGridAdapter(context, companies, categoryCode, callback)
        }
    }
}
