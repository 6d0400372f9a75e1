/*
 * Shows campaign offers as a scrolling list of images built from MenuItem rows, with an optional
 * last row flagged isLoadNowView that acts as a load-more footer. Each row's flags pick a view
 * type, the type picks a layout, and binding either loads the offer image or sets up the footer.
 * Clicks and paging go to the AdapterMethod callback set through implementAdapterMethods. When the
 * footer appears with its spinner showing, loadMore is called. Inserts and removals animate first
 * and then, after a short delay, remove load-more rows and do a full refresh.
 */
package com.cc.grameenphone.features.more.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.offers.OfferAdsItem

/**
 * mDataset must be non-null before any list call, because nearly every method dereferences it with
 * !!. totalItemCount is compared with the list size to decide how the footer looks.
 */
class CampaignAdapter(
    var mDataset: java.util.ArrayList<MenuItem>?,
    var totalItemCount: Int
) :
    RecyclerView.Adapter<CampaignAdapter.ViewHolder>() {
    companion object {
        var VIEWTYPE_SECTION = 0
        var VIEWTYPE_ITEM = 1
        var VIEWTYPE_SUBITEM = 2
        var VIEWTYPE_CUSTOMITEM = 3
        var VIEWTYPE_FOOTER = 4

    }

    var iListAdapterMethods: AdapterMethod? = null

    var ctx: Context? = null

    interface AdapterMethod {
        fun onItemClicked(map: MenuItem, position: Int)
        fun loadMore()
    }

    init {
        hasFoter()
    }

    // Drops load-more rows from the list and refreshes it
    @SuppressLint("NotifyDataSetChanged")
    fun GslNotifyDataSetChanged() {
        // Walks from the end so that removeAt does not shift items not yet visited; for [A, F, F],
        // index 2 is removed, then index 1.
        for (i in mDataset!!.size - 1 downTo 0) {
            val menuItem = mDataset!![i]
            if (menuItem.isLoadNowView) {
                mDataset!!.removeAt(i)
            }
        }
        notifyDataSetChanged()
        hasFoter()
    }

    // Return the size of your dataset (invoked by the layout manager)
    override fun getItemCount(): Int {
        return mDataset!!.size
    }

    /**
     * getItemViewType only yields SECTION, FOOTER or ITEM, and isSection is checked first, so a
     * row with both flags is treated as a section.
     */
    override fun getItemViewType(position: Int): Int {
        val menuItem = mDataset!![position]

        return if (menuItem.isSection) {
            VIEWTYPE_SECTION
        } else if (menuItem.isLoadNowView) {
            VIEWTYPE_FOOTER
        } else {
            VIEWTYPE_ITEM
        }
    }

    /**
     * Sections and items share one layout, and any other type falls back to it as well.
     */
    fun getLayout(type: Int): Int {
        if (type == VIEWTYPE_SECTION) {
            return R.layout.item_campaign

        } else if (type == VIEWTYPE_ITEM) {
            return R.layout.item_campaign

        } else if (type == VIEWTYPE_FOOTER) {
            return R.layout.listfooter
        }
        return R.layout.item_campaign
    }

    /**
     * position must be within 0..size. The delayed refresh 300 ms later removes every load-more
     * row, including one inserted here.
     */
    fun gslAddData(item: MenuItem, position: Int) {
        mDataset!!.add(position, item)
        notifyItemInserted(position)
        // Refresh the list shortly after the insert animation
        Handler(Looper.getMainLooper()).postDelayed({
            GslNotifyDataSetChanged()
        }, 300)
    }

    fun gslRemoveData(position: Int) {
        // Keeps totalItemCount in step with the list so the footer comparison in onBindViewHolder
        // still holds.
        totalItemCount -= 1
        mDataset!!.removeAt(position)
        notifyItemRemoved(position)
        // Refresh the list shortly after the remove animation
        Handler(Looper.getMainLooper()).postDelayed({
            GslNotifyDataSetChanged()
        }, 500)
    }

    // Footer
    fun hasFoter(): Int {
        // An empty list reads index -1 and throws, which is caught here, so an empty list reports
        // 0.
        var hasLoadMore = false
        try {
            //  last item true
            val menuItem = mDataset!![mDataset!!.size - 1]
            if (menuItem.isLoadNowView) {
                hasLoadMore = true
            }
        } catch (ignored: java.lang.Exception) {
        }
        return if (hasLoadMore) 1 else 0
    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var linRowRoot: LinearLayout? = null
        var imgOffer: ImageView? = null

        var prg: ProgressBar? = null
        var txtFooter: TextView? = null

        /**
         * Both lookups run for every layout. In an item layout the footer view is missing, and
         * casting that null to ProgressBar throws, so prg and txtFooter both stay null.
         */
        init {
            try {
                linRowRoot = v.findViewById(R.id.linRowRoot)
                imgOffer = v.findViewById(R.id.imgOffer)

            } catch (ignored: Exception) {
            }
            try {
                prg = v.findViewById<View>(R.id.listProgress) as ProgressBar
                txtFooter = v.findViewById<View>(R.id.listFooter) as TextView
            } catch (ignored: Exception) {
            }
        }

        fun clearAnimation() {
            itemView.clearAnimation()
        }
    }

    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        iListAdapterMethods = iMethods
    }

    // Create new views (invoked by the layout manager)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val v = LayoutInflater.from(parent.context)
            .inflate(getLayout(viewType), parent, false)
        // Saved here for Glide in onBindViewHolder, which only runs after at least one holder has
        // been created.
        ctx = parent.context
        // Return a new holder instance
        return ViewHolder(v)
    }

    // Remove a RecyclerView
    @SuppressLint("NotifyDataSetChanged")
    fun removeFooter() {
        if (hasFoter() == 1) {
            mDataset!!.removeAt(mDataset!!.size - 1)
            notifyDataSetChanged()
        }

    }

    fun updateDataSet(myDataset: java.util.ArrayList<MenuItem>?) {
        // The old list is emptied before the reference is replaced, and no change notification is
        // sent.
        mDataset?.clear()
        mDataset = myDataset
    }


    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val m: MenuItem = mDataset!![position]
        if (!m.isLoadNowView) {
            // Every non-footer row, sections included, must carry an OfferAdsItem, or this cast
            // throws.
            val obj = m.customData as OfferAdsItem
            // The position is captured at bind time, so it is reported as it was when the row was
            // last bound.
            holder.linRowRoot!!.setOnClickListener { view: View? ->
                if (iListAdapterMethods != null) iListAdapterMethods!!.onItemClicked(
                    m,
                    position
                )
            }
            try {
                // The image URL is a string-resource prefix followed by image_link, and load
                // errors are swallowed.
                Glide.with(ctx!!)
                    .load(ctx!!.getString(R.string.imgAddress) + obj.image_link)
                    .into(holder.imgOffer!!)
            } catch (e: Exception) {
            }
        } else {
            // Example: with totalItemCount 10 and 11 rows, the footer reads "10 Item Showed" and
            // the spinner is hidden, so no more loading is triggered.
            if (totalItemCount < mDataset!!.size) {
                holder.txtFooter!!.text =
                    Integer.toString(mDataset!!.size - 1) + " Item" + " Showed"
                holder.prg!!.visibility = View.GONE
                holder.txtFooter!!.visibility = View.VISIBLE
            } else {
                holder.prg!!.visibility = View.VISIBLE
                holder.txtFooter!!.visibility = View.GONE
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // loadMore fires each time the footer is attached while its spinner is visible, so
        // scrolling to the end drives paging.
        if (holder.itemViewType == VIEWTYPE_FOOTER
            && holder.prg!!.visibility == View.VISIBLE
        ) {
            if (iListAdapterMethods != null) iListAdapterMethods!!.loadMore()
        }
    }

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Stops any running animation so a recycled view does not carry it into its next row.
        holder.clearAnimation()
        super.onViewDetachedFromWindow(holder)
    }
}
