/*
 * Lists MenuItem rows that carry an OfferDetailItem in customData, followed by a load-more footer
 * row marked by isLoadNowView. The footer shows a spinner while totalItemCount is not below the
 * list size, and attaching a footer whose spinner is visible calls the listener's loadMore, so
 * scrolling drives paging. Single inserts and removals animate first, then after a delay every
 * footer row is removed and the whole list is redrawn. The listener has to be set before a row is
 * clicked, because clicks dereference it with !!.
 */
package com.cc.grameenphone.features.mobile_recharge.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.features.mobile_recharge.models.OfferDetailItem
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew

import java.util.ArrayList

/**
 * The passed list is kept by reference, so the adapter's add and remove calls change the caller's
 * list too.
 */
class FlexiOfferAdapter (myDataset: ArrayList<MenuItem>?, total: Int, context: Context?) : RecyclerView.Adapter<FlexiOfferAdapter.ViewHolder>() {
    var mDataset: ArrayList<MenuItem>? = null
    var iListAdapterMethods: AdapterMethod? = null
    var context: Context? = null
    var ctx: Context? = null
    val TAG = "FlexiOfferAdapter"
    /**
     * The expected total number of offers, compared with the list size to choose the footer's
     * state.
     */
    var totalItemCount: Int = 0

    init {
        this.mDataset = myDataset
        this.context = context
        this.totalItemCount = total
        hasFoter()
    }

    /**
     * This clears the old list before switching to the new one, so passing the same list instance
     * leaves it empty. No notify call is made here.
     */
    fun updateDataSet(myDataset: ArrayList<MenuItem>?) {
        mDataset?.clear()
        this.mDataset = myDataset
    }

    /**
     * position must be between 0 and size inclusive. Handler() binds to the calling thread's
     * Looper, so this has to run on a Looper thread such as the main thread.
     */
    fun GslAddData(item: MenuItem, position: Int) {
        mDataset!!.add(position, item)
        notifyItemInserted(position)
        Handler().postDelayed({ GslNotifyDataSetChanged() }, 300)
    }

    fun GslNotifyDataSetChanged() {
        // The loop goes backwards so each removeAt leaves the indices still to be visited
        // unchanged. With footers at 3 and 4, removing index 4 and then 3 works, but a forward
        // pass would skip one.
        for (s in mDataset!!.indices.reversed()) {
            if (mDataset!![s].isLoadNowView) {
                mDataset!!.removeAt(s)
            }
        }
        notifyDataSetChanged()
        hasFoter()
    }

    fun GslRemoveData(position: Int) {
        // The total is lowered together with the list, so the footer comparison stays consistent.
        totalItemCount--
        mDataset!!.removeAt(position)
        notifyItemRemoved(position)
        Handler().postDelayed({ GslNotifyDataSetChanged() }, 500)
    }
    override fun getItemCount() = mDataset!!.size
    
    override fun getItemViewType(position: Int): Int {
        val item = mDataset!![position]
        return when {
            // Section is checked first, so an item with both flags is treated as a section.
            item.isSection -> VIEWTYPE_SECTION
            item.isLoadNowView -> VIEWTYPE_FOOTER
            else -> VIEWTYPE_ITEM
        }
    }


    /**
     * Sections and items share one layout, and any type not listed here falls back to it.
     */
    fun getLayout(type: Int): Int {
        if (type == VIEWTYPE_SECTION) {
            return R.layout.item_flexi_offer
        } else if (type == VIEWTYPE_ITEM) {
            return R.layout.item_flexi_offer
        } else if (type == VIEWTYPE_FOOTER) {
            return R.layout.listfooter
        }
        return R.layout.item_flexi_offer
    }

    // Returns 1 when the last item is the load-more footer, otherwise 0
    fun hasFoter(): Int {
        var hasFoter = 0
        // An empty list (index -1) or a null list throws here, the exception is swallowed, and the
        // method returns 0.
        try {
            val item = mDataset!![mDataset!!.size - 1]
            if (item.isLoadNowView)
                hasFoter = 1
        } catch (e: Exception) {

        }

        return hasFoter
    }

    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        this.iListAdapterMethods = iMethods
    }

    companion object {
        var VIEWTYPE_SECTION = 0
        var VIEWTYPE_ITEM = 1
        var VIEWTYPE_SUBITEM = 2
        var VIEWTYPE_CUSTOMITEM = 3
        var VIEWTYPE_FOOTER = 4
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(getLayout(viewType), parent, false)
        ctx = parent.context
        return ViewHolder(v)
    }
    fun removeFooter() {
        // Only the last element is removed, and only when it is a footer.
        if (hasFoter() == 1) {
            mDataset!!.removeAt(mDataset!!.size - 1)
            notifyDataSetChanged()
        }
    }
    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var linRowRoot: CardView? = null
        var txtMenuName: TextView? = null
        var txtDetails: TextView? = null
        var txtAmount: TextView? = null
        var prg: ProgressBar? = null
        var txtFooter: TextView? = null

        /**
         * One holder serves both layouts. findViewById gives null for ids that are not present,
         * and casting null in the second block throws and is caught, so row holders keep prg and
         * txtFooter null.
         */
        init {
            try {
                linRowRoot = v.findViewById(R.id.linRowRoot)
                txtMenuName = v.findViewById(R.id.txtMenuName)
                txtDetails = v.findViewById(R.id.txtDetails)
                txtAmount = v.findViewById(R.id.txtAmount)
            } catch (ignored: Exception) {
            }

            try {
                prg = v.findViewById<View>(R.id.listProgress) as ProgressBar
                txtFooter = v.findViewById<View>(R.id.listFooter) as TextView
            } catch (ignored: Exception) {
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = mDataset!![position]
        if (!item.isLoadNowView) {
            // Every non-footer row, sections included, must carry an OfferDetailItem, or this cast
            // throws.
            val offerDetailItem = item.customData as OfferDetailItem

            val available_offer = offerDetailItem.offerName
            val AVAILABLE_OFFER_DESCRIPTION = offerDetailItem.offerDesc
            val AVAILABLE_AMOUNT = offerDetailItem.amount

            // Whole amounts drop the decimal part: 50.0 shows as "50" and 49.5 as "49.5".
            val amt = if (AVAILABLE_AMOUNT % 1 == 0.0) {
                val amtString = "" + Math.round(AVAILABLE_AMOUNT).toInt()
                "" + amtString
            } else {
                "" + AVAILABLE_AMOUNT
            }

            holder.txtMenuName!!.text = available_offer
            holder.txtDetails!!.text = AVAILABLE_OFFER_DESCRIPTION
            // When the saved language equals local_bn, the whole taka string goes through
            // getValueInBangla.
            if (PrefHelperNew.getValue(context, GPayStatic.KeyLastSetLang) == context!!.getString(R.string.local_bn)) {
                holder.txtAmount!!.text = GPayStatic.getValueInBangla("" + "৳" + amt)
            } else holder.txtAmount!!.text = "৳" + amt

            holder.linRowRoot!!.setOnClickListener {
                Log.i(
                    TAG,
                    "changesinofferapi:.............. " + offerDetailItem.confirmationMessage
                )
                // The shared flag is set before the callback runs, so the listener can read it.
                GPayStatic.IS_4G_confirm_needed = offerDetailItem.isConfirmationRequired()
                iListAdapterMethods!!.onItemClicked(item, position)
            }

        } else {
            // With total 10 and size 11 (10 offers plus the footer), the footer reads "10 Item
            // Showed". With total 25 and size 11, the spinner shows instead.
            if (totalItemCount < mDataset!!.size) {
                holder.txtFooter!!.text = "${(mDataset!!.size-1)} Item Showed"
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
        // Binding runs before attachment, so the visibility reflects the current state. Attaching
        // the footer again while the spinner is visible calls loadMore again.
        if (holder.itemViewType == VIEWTYPE_FOOTER) {
            if (holder.prg!!.visibility == View.VISIBLE) {
                iListAdapterMethods?.loadMore()
            }
        }
    }

    interface AdapterMethod {
        open fun onItemClicked(map: MenuItem?, position: Int)
        open fun loadMore()
    }
}
