/*
 * Shows a map of labelled values as rows in a RecyclerView, one row per map entry. The adapter
 * position is turned into a key by walking the map's keys in their iteration order, and that key's
 * value is then read. The adapter holds the caller's map itself, so clear() empties the caller's
 * map too.
 */
package com.cc.grameenphone.features.bill_payment.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.helpers.capitalized

class PrepaidDisplayAdapter(
    private val listOfElements: HashMap<String, String>,
    context: Context?,
) : RecyclerView.Adapter<PrepaidDisplayAdapter.MyViewModel>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    companion object {
        // Returns the key found at the given iteration position of the map, or null if out of range.
        fun getHashMapKeyFromIndex(map: HashMap<String, String>, index: Int): String? {
            var key: String? = null
            var i = 0
            // The loop does not stop at the match, so every bind walks the whole key set. HashMap
            // order is unspecified, but it stays the same while the map is unchanged, which keeps
            // positions stable between binds.
            for (k in map.keys) {
                if (index == i) {
                    key = k
                }
                i += 1
            }
            return key
        }
    }

    fun clear() {
        // The size is read before clear() because the removal notice needs the old count; with 3
        // entries it reports positions 0 to 2 as removed.
        val size = listOfElements.size
        listOfElements.clear()
        notifyItemRangeRemoved(0, size)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: MyViewModel, position: Int) {
        val header = getHashMapKeyFromIndex(listOfElements, position)
        val value = listOfElements[header]

        holder.tvInputHeader.text = header?.trim()?.capitalized()


        // Both a missing value and an empty value show only ":". A value of " 12 " shows as ":
        // 12".
        if(TextUtils.isEmpty(value)){
            holder.tvInputValue.text = ":"
        }else{
            holder.tvInputValue.text = ": ${value?.trim()}"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewModel {
        val view = mInflater.inflate(
            R.layout.gpay_prepaid_display_row,
            parent, false
        )
        return MyViewModel(view)
    }

    override fun getItemCount() = listOfElements.size

    inner class MyViewModel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvInputHeader: TextView = itemView.findViewById(R.id.tv_input_header)
        var tvInputValue: TextView = itemView.findViewById(R.id.tv_input_value)
    }

}
