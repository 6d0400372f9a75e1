/*
 * Shows StagingModel entries as tappable titles and reports the tapped entry through
 * ItemSelectInterface. onCreateViewHolder inflates each row and gives its holder a reference to
 * the adapter. onBindViewHolder then reads items and callback through that reference. Because
 * items is read by position on every bind, changes to the list only appear once RecyclerView is
 * told to rebind.
 */
package com.cc.grameenphone.features.auth.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.features.auth.model.StagingModel

class ChangeEnvironmentAdapter(
    var context: Context,
    var items: List<StagingModel>,
    var callback: ItemSelectInterface
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface ItemSelectInterface {
        fun onUrlSelect(item: StagingModel)
    }


    class ChangeEnvironmentAdapterHolder(
        val adapter: ChangeEnvironmentAdapter,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds only because onCreateViewHolder returns this holder type for every
        // viewType.
        val vHolder : ChangeEnvironmentAdapterHolder = holder as ChangeEnvironmentAdapterHolder
        val adapter = vHolder.adapter
        val data = adapter.items[position]
        vHolder.tvTitle.text = data.name

        // Each bind sets a new listener that captures this position's entry, so a recycled row
        // never reports its previous entry.
        vHolder.tvTitle.setOnClickListener {
            adapter.context.apply {
                adapter.callback.onUrlSelect(data)
            }
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        // Passing false leaves attaching the row to RecyclerView, while parent still supplies the
        // layout params.
        val view = inflater.inflate(R.layout.environment_change_item, parent, false)
        return ChangeEnvironmentAdapterHolder(this, view)
    }

}
