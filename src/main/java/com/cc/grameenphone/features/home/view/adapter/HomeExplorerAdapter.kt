/*
 * Shows home explore entries as a title under an icon and passes the tapped entry to the shared
 * Callback. The icon comes from the entry's exploreType rather than from the model's data. Four
 * types have their own fixed drawables. Every other type falls back to a generic explore icon.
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
import com.cc.grameenphone.features.home.enums.HomeExploreType
import com.cc.grameenphone.features.home.models.HomeExplorerModel

class HomeExplorerAdapter(
    var context: Context, var items: List<HomeExplorerModel>, var callback: HomeCategoryAdapter.Callback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class HomeExplorerAdapterHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageCategory: AppCompatImageView = itemView.findViewById(R.id.image_category)
        val subTitle: TextView = itemView.findViewById(R.id.tv_sub_title)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds this holder type.
        val viewHolder = holder as HomeExplorerAdapterHolder
        val item: HomeExplorerModel = items[position]
        val title = item.title
        viewHolder.subTitle.text = title


        // For example, an entry typed Internet gets ic_recharge_internet, and AKASH_DTH gets
        // akash_logo. Any type not listed here, including one added to HomeExploreType later,
        // lands in the else branch and shows ic_explore, so a new type needs its own branch to get
        // a distinct icon. The icon is set on every bind, which keeps a recycled row from keeping
        // the previous entry's image.
        when(item.exploreType){
            HomeExploreType.EMP_CASNIN -> {
                viewHolder.imageCategory.setImageResource(R.drawable.ic_gp_employee_services_updated)
            }
            HomeExploreType.Internet -> {
                viewHolder.imageCategory.setImageResource(R.drawable.ic_recharge_internet)
            }
            HomeExploreType.AKASH_DTH -> {
                viewHolder.imageCategory.setImageResource(R.drawable.akash_logo)
            }
            HomeExploreType.NIRVOY_INSURANCE -> {
                viewHolder.imageCategory.setImageResource(R.drawable.ic_nirvoy_logo)
            }
            else -> {
                viewHolder.imageCategory.setImageResource(R.drawable.ic_explore)
            }
        }
        viewHolder.itemView.setOnClickListener {
            // The receiver tells explore entries apart by the item's exploreType.
            callback.onItemClick(item)
        }

    }

    /**
     * There is a single layout and holder, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.home_explorer_item, parent, false)
        return HomeExplorerAdapterHolder(itemView)
    }
}
