/*
 * Shows bill parameters as name and value rows, with an optional footer row that either shows how
 * many items are listed or shows a progress bar and asks for more. Each MenuItem's flags choose
 * the view type, the view type chooses the layout, and one ViewHolder class serves every layout.
 * The listener set through implementAdapterMethods is called from onViewAttachedToWindow. Its
 * loadMore call only happens when the footer's progress bar is visible, so paging goes on until
 * the list grows past totalItemCount.
 */
package com.cc.grameenphone.features.bill_payment.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.features.bill_payment.models.BillParamsItem

class ViewDetailsAdapter(myDataset: ArrayList<MenuItem>?, total: Int) :
    RecyclerView.Adapter<ViewDetailsAdapter.ViewHolder>() {
    var mDataset: ArrayList<MenuItem>?
    var totalItemCount = 0

    /**
     * Every layout goes through this holder, so views that a layout lacks stay null and are used
     * with safe calls.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtMenuName: TextView? = null
        var txtMenuValue: TextView? = null
        var prg: ProgressBar? = null
        var txtFooter: TextView? = null

        init {
            try {
                txtMenuName = v.findViewById(R.id.txtName)
                txtMenuValue = v.findViewById(R.id.txtValue)
            } catch (ignored: Exception) {
            }
            try {
                prg = v.findViewById(R.id.listProgress)
                txtFooter = v.findViewById(R.id.listFooter)
            } catch (ignored: Exception) {
            }
        }
    }

    interface AdapterMethod {
        fun onItemClicked(map: MenuItem?, position: Int)
        fun loadMore()
    }

    var iListAdapterMethods: AdapterMethod? = null
    var ctx: Context? = null

    init {
        mDataset = myDataset
        totalItemCount = total
        hasFooter()
    }

    override fun getItemCount(): Int {
        return mDataset!!.size
    }

    /**
     * The section flag is checked first, so an item that is flagged both as a section and as a
     * load-now view is treated as a section.
     */
    override fun getItemViewType(position: Int): Int {
        val menu = mDataset!![position]
        return if (menu.isSection) {
            VIEWTYPE_SECTION
        } else if (menu.isLoadNowView) {
            VIEWTYPE_FOOTER
        } else {
            VIEWTYPE_ITEM
        }
    }

    /**
     * Only the footer type has its own layout. Sections, items and unknown types all use the
     * detail row layout.
     */
    fun getLayout(type: Int): Int {
        return if (type == VIEWTYPE_SECTION) {
            R.layout.item_view_details_list
        } else if (type == VIEWTYPE_ITEM) {
            R.layout.item_view_details_list
        } else if (type == VIEWTYPE_FOOTER) {
            R.layout.listfooter
        } else {
            R.layout.item_view_details_list
        }
    }

    /**
     * Returns 1 when the last entry is a load-now view, and 0 otherwise. For an empty list the
     * index -1 throws, and a null list throws too; both are caught and give 0.
     */
    fun hasFooter(): Int {
        var hasFooter = 0
        try {
            val size = mDataset!!.size
            hasFooter = if (mDataset!![size - 1].isLoadNowView) 1 else 0
        } catch (e: Exception) {
        }
        return hasFooter
    }

    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        iListAdapterMethods = iMethods
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(getLayout(viewType), parent, false)
        ctx = parent.context
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeFooter() {
        if (hasFooter() == 1) {
            mDataset?.removeAt(mDataset!!.size - 1)
            notifyDataSetChanged()
        }
    }

    /**
     * The old list is emptied in place before the reference is swapped, and the adapter is not
     * notified here.
     */
    fun updateDataSet(myDataset: ArrayList<MenuItem>?) {
        mDataset?.clear()

        mDataset = myDataset
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Any entry that is not a load-now view, sections included, must carry a BillParamsItem as
        // customData, or the cast throws.
        val menuItem = mDataset!![position]
        if (!menuItem.isLoadNowView) {
            val billParamsItem = menuItem.customData as BillParamsItem
            holder.txtMenuName?.text = billParamsItem.name
            holder.txtMenuValue?.text = billParamsItem.value
        } else {
            // The footer counts itself, so with totalItemCount 5 and six entries, 5 < 6 and it
            // shows "5 Item Showed". With totalItemCount 10, the progress bar shows instead.
            if (totalItemCount < mDataset!!.size) {
                holder.txtFooter?.text = (mDataset!!.size - 1).toString() + " Item Showed"
                holder.prg?.visibility = View.GONE
                holder.txtFooter?.visibility = View.VISIBLE
            } else {
                holder.prg?.visibility = View.VISIBLE
                holder.txtFooter?.visibility = View.GONE
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A footer that still shows its progress bar asks for the next page each time it is
        // attached.
        if (holder.itemViewType == VIEWTYPE_FOOTER) {
            if (holder.prg?.visibility == View.VISIBLE) iListAdapterMethods?.loadMore()
        }
    }

    /**
     * These ids are mutable, and getItemViewType only returns SECTION, ITEM or FOOTER.
     */
    companion object {
        var VIEWTYPE_SECTION = 0
        var VIEWTYPE_ITEM = 1
        var VIEWTYPE_SUBITEM = 2
        var VIEWTYPE_CUSTOMITEM = 3
        var VIEWTYPE_FOOTER = 4
    }
}
