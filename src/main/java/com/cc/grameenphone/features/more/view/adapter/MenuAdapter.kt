/*
 * A RecyclerView adapter shows a list of MenuItem rows, each carrying an AppListItem with an icon,
 * a name and a badge flag, and it may end in a footer row flagged isLoadNowView. getItemViewType
 * picks the layout, and onBindViewHolder fills either an item row or the footer. Clicks and
 * load-more requests go out through the AdapterMethod listener set by implementAdapterMethods. The
 * Gsl methods change the shared mDataset list, then post a delayed full refresh that strips footer
 * entries. ctx is set only in onCreateViewHolder, so binding depends on a holder having been
 * created first.
 */
package com.cc.grameenphone.features.more.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.features.more.models.AppListItem

import java.util.ArrayList

class MenuAdapter(myDataset: ArrayList<MenuItem>?, total: Int) : RecyclerView.Adapter<MenuAdapter.ViewHolder>() {
    var mDataset: ArrayList<MenuItem>? = null
    var totalItemCount = 0
    var iListAdapterMethods: AdapterMethod? = null
    var ctx: Context? = null

    interface AdapterMethod {
        fun onItemClicked(map: MenuItem, position: Int)
        fun loadMore()
    }

    init {
        mDataset = myDataset
        totalItemCount = total
        hasFoter()
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        // Item Name and Logo
        var linRowRoot: LinearLayout? = null
        var cartBadge: TextView? = null
        var txtMenuName: TextView? = null
        var imgMenu: ImageView? = null

        // Footer section
        var prg: ProgressBar? = null
        var txtFooter: TextView? = null

        /**
         * In an item layout the footer views are missing, so the non-null ProgressBar cast throws
         * and prg and txtFooter stay null. In the footer layout the LinearLayout cast throws, so
         * all item fields stay null. Each try block keeps one group's failure from skipping the
         * other group.
         */
        init { // FindAllViewByID/ViewHolder
            try {
                linRowRoot = v.findViewById<View>(R.id.linRowRoot) as LinearLayout
                cartBadge = v.findViewById<View>(R.id.cart_badge) as TextView?
                txtMenuName = v.findViewById<View>(R.id.txtMenuName) as TextView?
                imgMenu = v.findViewById<View>(R.id.imgMenu) as ImageView?

            } catch (e: Exception) {
            }
            try {
                prg = v.findViewById<View>(R.id.listProgress) as ProgressBar
                txtFooter = v.findViewById<View>(R.id.listFooter) as TextView


            } catch (e: Exception) {
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The section check comes before the footer check, but sections and items inflate the same
        // layout in getLayout.
        return if (mDataset!![position].isSection) VIEWTYPE_SECTION else if (mDataset!![position].isLoadNowView) VIEWTYPE_FOOTER else VIEWTYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val v = LayoutInflater.from(parent.context).inflate(getLayout(viewType), parent, false)
        ctx = parent.context
        return ViewHolder(v)
    }

    fun getLayout(type: Int): Int {
        val layout = if (type == VIEWTYPE_SECTION) R.layout.more_item_updated else if (type == VIEWTYPE_ITEM) R.layout.more_item_updated else if (type == VIEWTYPE_FOOTER) R.layout.listfooter else
            R.layout.more_item_updated
        return layout
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val o = mDataset!![position]
        if (!o.isLoadNowView) {
            // Every non-footer entry must carry an AppListItem in customData, or this cast throws.
            val appModal = o.customData as AppListItem
            holder.imgMenu!!.setImageDrawable(ContextCompat.getDrawable(ctx!!, appModal.imgId))
            holder.txtMenuName!!.text = appModal.name
            if (appModal.isBadgeActive){
                holder.cartBadge!!.visibility = View.VISIBLE
            } else {
                holder.cartBadge!!.visibility = View.GONE
            }
            // The listener reports the item and the position it had when it was bound.
            holder.linRowRoot!!.setOnClickListener { v: View? ->
                if (iListAdapterMethods != null) iListAdapterMethods!!.onItemClicked(o, position)
            }
        } else {
            // All items loaded: show the count instead of the progress bar
            if (totalItemCount < mDataset!!.size) {
                // Subtracting one leaves out the footer row. For example, 11 entries with a footer
                // and totalItemCount 10 shows "10 Item Showed".
                holder.txtFooter!!.text = (mDataset!!.size-1).toString() + " Item Showed"
                holder.prg!!.visibility = View.GONE
                holder.txtFooter!!.visibility = View.VISIBLE
            } else {
                // The spinner stays visible here, and onViewAttachedToWindow treats a visible
                // spinner as the signal to request more items.
                holder.prg!!.visibility = View.VISIBLE
                holder.txtFooter!!.visibility = View.GONE
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataset!!.size
    }

    /**
     * The previous list is cleared in place, so any other holder of that same list instance sees
     * it emptied.
     */
    fun updateDataSet(myDataset: ArrayList<MenuItem>?) {
        if (mDataset != null) mDataset!!.clear()
        mDataset = myDataset
    }

    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        iListAdapterMethods = iMethods
    }

    /**
     * Returns 1 when the last entry is a footer, and 0 otherwise. An empty or null list throws
     * inside the try and also gives 0.
     */
    fun hasFoter(): Int {
        var has = 0
        try {
            has = if (mDataset!![mDataset!!.size - 1].isLoadNowView) 1 else 0
        } catch (e: Exception) {
        }
        return has
    }

    fun removeFooter() {
        if (hasFoter() == 1) {
            mDataset!!.removeAt(mDataset!!.size - 1) // remove last footer
            notifyDataSetChanged()
        }
    }

    // ------------------------------ ANIMATION RELATED
    fun GslAddData(item: MenuItem, position: Int) {
        mDataset!!.add(position, item)
        notifyItemInserted(position)
        // Handler() binds to the calling thread's looper, so this must run on a looper thread such
        // as the main thread. After 300 ms the refresh rebinds every row, so click positions match
        // the shifted list.
        val handler = Handler()
        handler.postDelayed({
            // rebind the views
            GslNotifyDataSetChanged()
        }, 300)
    }

    fun GslRemoveData(position: Int) {
        // totalItemCount drops along with the list size, so the footer's comparison against the
        // item count still holds.
        totalItemCount--
        mDataset!!.removeAt(position)
        notifyItemRemoved(position)
        val m_Handler = Handler()
        m_Handler.postDelayed({ GslNotifyDataSetChanged() }, 500)
    }

    fun GslNotifyDataSetChanged() {
        // Drop footer entries before refreshing
        val size = mDataset!!.size
        // The loop walks backwards so that each removal shifts only indices it has already
        // visited.
        for (i in size - 1 downTo 0) {
            if (mDataset!![i].isLoadNowView) {
                mDataset!!.removeAt(i)
            }
        }
        notifyDataSetChanged()
        hasFoter()
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // loadMore fires only when a footer scrolls into view with its spinner showing, that is,
        // while not all items are loaded.
        if (holder.itemViewType == VIEWTYPE_FOOTER && holder.prg!!.visibility == View.VISIBLE) if (iListAdapterMethods != null) iListAdapterMethods!!.loadMore()
    }

    companion object {
        var VIEWTYPE_SECTION = 0
        var VIEWTYPE_ITEM = 1
        var VIEWTYPE_SUBITEM = 2
        var VIEWTYPE_CUSTOMITEM = 3
        var VIEWTYPE_FOOTER = 4
    }
}
