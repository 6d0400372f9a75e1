/*
 * Shows a list of MenuItem amounts as tappable rows, plus an optional footer row that asks the
 * listener for more items. getItemViewType picks the row type from each item's flags, getLayout
 * maps that type to a layout, and onCreateViewHolder inflates it and saves the parent context that
 * onBindViewHolder needs. Taps and load requests go through the AdapterMethod listener. mDataset
 * is changed in place by the footer and update methods.
 */
package com.cc.grameenphone.common.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.MenuItem

class PrepaidAmountAdapter(
    var mDataset: ArrayList<MenuItem>?
) : RecyclerView.Adapter<PrepaidAmountAdapter.ViewHolder>() {
    /**
     * Only SECTION, ITEM and FOOTER are ever returned by getItemViewType; these are vars, so
     * reassigning them changes how types map to layouts.
     */
    companion object {
        var VIEWTYPE_SECTION = 0
        var VIEWTYPE_ITEM = 1
        var VIEWTYPE_SUBITEM = 2
        var VIEWTYPE_CUSTOMITEM = 3
        var VIEWTYPE_FOOTER = 4
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * These stay null when the inflated layout lacks the view, so every use goes through a
         * safe call.
         */
        var tvPrepaidAmount: AppCompatTextView? = null
        var prg: ProgressBar? = null
        var txtFooter: TextView? = null

        init {
            try {
                tvPrepaidAmount = v.findViewById(R.id.tvPrepaidAmount)
            } catch (e: Exception) {
            }

            // Item layouts have no footer views; the failed cast is swallowed here
            try {
                prg = v.findViewById<View>(R.id.listProgress) as ProgressBar
                txtFooter = v.findViewById<View>(R.id.listFooter) as TextView
            } catch (e: Exception) {
            }

        }
    }

    var ctx: Context? = null
    /**
     * Set only in init, so it keeps the size the list had when the adapter was built;
     * onBindViewHolder compares it with the current size.
     */
    var totalItemCount: Int = 0

    @JvmField
    var iListAdapterMethods: AdapterMethod? = null

    interface AdapterMethod {
        fun loadMore()
        fun onItemClick(map: MenuItem, position: Int)
    }

    init {
        // A null list throws here; the hasFoter result is discarded.
        totalItemCount = mDataset!!.size
        hasFoter()
    }

    override fun getItemCount(): Int {
        return mDataset!!.size
    }

    override fun getItemViewType(position: Int): Int {
        // The section flag is checked first, so an item flagged as both section and footer is
        // shown as a section.
        return if (mDataset!![position].isSection) {
            VIEWTYPE_SECTION
        } else if (mDataset!![position].isLoadNowView) {
            VIEWTYPE_FOOTER
        } else {
            VIEWTYPE_ITEM
        }
    }


    /**
     * Only the footer gets its own layout; sections, items and any other type share one.
     */
    fun getLayout(type: Int): Int {
        return if (type == VIEWTYPE_SECTION) {
            R.layout.item_prepaid_amount
        } else if (type == VIEWTYPE_ITEM) {
            R.layout.item_prepaid_amount
        } else if (type == VIEWTYPE_FOOTER) {
            R.layout.listfooter
        } else {
            R.layout.item_prepaid_amount
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun gslNotifyDataSetChanged() {
        // i advances only when nothing is removed, because removeAt shifts the next element into
        // slot i. With [A, F, F], i=1 removes F, the second F moves to slot 1 and is removed too.
        var i = 0
        while (i < mDataset!!.size) {
            if (mDataset!![i].isLoadNowView) {
                mDataset!!.removeAt(i)
            } else {
                i++
            }
        }
        notifyDataSetChanged()
        hasFoter()
    }

    // Returns 1 when the last item is the load-more footer, otherwise 0
    fun hasFoter(): Int {
        // On an empty list the index is -1; the exception is caught and 0 is returned.
        return try {
            if (mDataset!![mDataset!!.size - 1].isLoadNowView) 1 else 0
        } catch (e: Exception) {
            0
        }
    }

    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        iListAdapterMethods = iMethods
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(getLayout(viewType), parent, false)
        ctx = parent.context
        return ViewHolder(v)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeFooter() {
        if (hasFoter() == 1) {
            mDataset!!.removeAt(mDataset!!.size - 1)
            notifyDataSetChanged()
        }
    }


    /**
     * The old list is cleared before it is replaced, so passing the same instance leaves it empty.
     * Neither totalItemCount nor the RecyclerView is updated here.
     */
    fun updateDataSet(myDataset: ArrayList<MenuItem>?) {
        if (mDataset != null) {
            mDataset!!.clear()
        }
        mDataset = myDataset
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val distanceItem = mDataset!![position]

        if (!distanceItem.isLoadNowView) {
            // A customData that is not a String throws ClassCastException.
            val data = distanceItem.customData as String
            holder.tvPrepaidAmount?.text = ctx!!.getString(R.string.taka_sign) +
                    (data)
            holder.tvPrepaidAmount?.setOnClickListener {
                // The position is captured when the row is bound, not when it is tapped.
                iListAdapterMethods?.onItemClick(distanceItem, position)
            }

        } else {
            @Suppress("SENSELESS_COMPARISON")
            if (totalItemCount < mDataset!!.size) {
                holder.txtFooter?.text = "${mDataset!!.size - 1} Item Showed"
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
        // Scrolling the footer into view fires loadMore, but only while its spinner is visible.
        if (holder.itemViewType == VIEWTYPE_FOOTER) {
            @Suppress("SENSELESS_COMPARISON")
            if (holder.prg != null && holder.prg!!.visibility == View.VISIBLE) {
                iListAdapterMethods?.loadMore()
            }
        }
    }


}
