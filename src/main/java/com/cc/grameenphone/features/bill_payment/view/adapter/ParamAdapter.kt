/*
 * Supplies ParamValuesItem entries to an ArrayAdapter, drawing both the closed view and each
 * dropdown row as a black TextView showing the item's description. Count, items and lookups all
 * read the given list directly, and the row position doubles as the item id.
 */
package com.cc.grameenphone.features.bill_payment.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.cc.grameenphone.features.bill_payment.models.ParamValuesItem

class ParamAdapter(
    context: Context, textViewResourceId: Int, val values: ArrayList<ParamValuesItem>
) : ArrayAdapter<ParamValuesItem>(context, textViewResourceId, values)
{
    override fun getCount(): Int {
        return values.size
    }

    override fun getItem(position: Int): ParamValuesItem {
        return values[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val label =  super.getDropDownView(position, convertView, parent) as TextView
        label.setTextColor(Color.BLACK)
        label.text = values.get(position).description
        return label
    }
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val label =  super.getView(position, convertView, parent) as TextView
        label.setTextColor(Color.BLACK)
        label.text = values.get(position).description
        return label
    }
    /**
     * The index is not range-checked, so a value outside 0 until size throws
     * IndexOutOfBoundsException from the list.
     */
    fun getSelectedOption(selected: Int): ParamValuesItem {
        return values[selected]
    }
}
