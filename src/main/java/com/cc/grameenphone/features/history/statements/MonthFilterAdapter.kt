/*
 * Binds each string in a list to an item_month row and forwards taps to an AdapterMethod listener.
 * The listener can be set through the iListAdapterMethods property or through
 * implementAdapterMethods. It must be non-null before any row is tapped, because the click handler
 * force-unwraps it.
 */
package com.cc.grameenphone.features.history.statements

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R

class MonthFilterAdapter(
    private val listOfElements: ArrayList<String>,
    context: Context
) : RecyclerView.Adapter<MonthFilterAdapter.MyViewModel>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Stays null until a caller assigns it; a tap while it is null throws NullPointerException.
     */
    var iListAdapterMethods: AdapterMethod? = null



    override fun getItemCount(): Int {
        return listOfElements.size
    }

    fun implementAdapterMethods(iMethods: AdapterMethod) {
        iListAdapterMethods = iMethods
    }

    override fun onBindViewHolder(holder: MyViewModel, position: Int) {
        val modal = listOfElements[position]
        holder.tvTitle.text = modal
        holder.linRowRoot.setOnClickListener {
            // position is the one captured when the row was bound, not read again at click time.
            iListAdapterMethods!!.onItemClick(modal, position)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewModel {
        val view = mInflater.inflate(R.layout.item_month, parent, false)
        return MyViewModel(view)
    }


    /**
     * Looks up the title view and row root once per inflated row, so rebinding only sets text and
     * the click listener.
     */
    class MyViewModel(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvTitle: TextView = itemView.findViewById(R.id.tvTitle)
        val linRowRoot: LinearLayout = itemView.findViewById(R.id.linRowRoot)
    }

    interface AdapterMethod {
        fun onItemClick(item: String, position: Int)
    }
}
