/*
 * Shows a paged list of agent locations in a RecyclerView. Each MenuItem carries an
 * AgentLocationsItem in customData, and a trailing MenuItem flagged isLoadNowView is the footer.
 * The footer shows a spinner that calls AdapterMethod.loadMore when attached, or a count of shown
 * rows once the list outgrows totalItemCount. Row taps go to AdapterMethod.onItemClicked, so
 * implementAdapterMethods must run before rows are tapped. The gslAddData and gslRemoveData
 * methods animate one change and later strip all footer rows and redraw the list.
 */
package com.cc.grameenphone.features.agent_locator.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.features.agent_locator.models.AgentLocationsItem

class AgentListAdapter(myDataset: ArrayList<MenuItem>?, total: Int, showDistance: Boolean) :
    RecyclerView.Adapter<AgentListAdapter.ViewHolder>() {

    var mDataset: ArrayList<MenuItem>? = null
    var iListAdapterMethods: AdapterMethod? = null
    var ctx: Context? = null
    /**
     * Expected total row count; compared with the list size to decide whether the footer still
     * shows the spinner.
     */
    var totalItemCount = 0
    var showDistance = false

    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        iListAdapterMethods = iMethods
    }

    override fun getItemViewType(position: Int): Int {
        // The section flag is checked before the footer flag; section and plain rows are both
        // bound as agent rows.
        val pair = mDataset!![position]
        if (pair.isSection)
            return VIEWTYPE_SECTION

        return if (pair.isLoadNowView) VIEWTYPE_FOOTER else VIEWTYPE_ITEM
    }

    /**
     * Section and plain rows share the agent row layout, and any unknown type falls back to it.
     */
    fun getLayout(type: Int): Int {
        if (type == VIEWTYPE_SECTION) return R.layout.item_agent_list
        if (type == VIEWTYPE_ITEM) return R.layout.item_agent_list
        if (type == VIEWTYPE_FOOTER) return R.layout.listfooter
        return R.layout.item_agent_list

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(getLayout(viewType), parent, false)
        val vh = ViewHolder(v)
        // Context kept for getString when binding the distance label.
        ctx = parent.context
        return vh
    }

    fun updateDataSet(myDataset: ArrayList<MenuItem>?) {
        // The previous list object is emptied before the reference is swapped, so any other holder
        // of it sees it empty; nothing is notified here.
        mDataset?.clear()
        mDataset = myDataset
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var linRowRoot: LinearLayout? = null
        var txtMenuName: TextView? = null
        var txtDistance: TextView? = null
        var prg: ProgressBar? = null
        var txtFooter: TextView? = null

        /**
         * Each layout holds only one of these view groups; a missing view makes its cast throw,
         * the catch leaves that group null, and binding checks for null.
         */
        init {
            try {
                linRowRoot = v.findViewById<View>(R.id.linRowRoot) as LinearLayout
                txtMenuName = v.findViewById<View>(R.id.txtMenuName) as TextView
                txtDistance = v.findViewById(R.id.txtDistance)
            } catch (e: Exception) {
            }
            try {
                prg = v.findViewById<View>(R.id.listProgress) as ProgressBar
                txtFooter = v.findViewById<View>(R.id.listFooter) as TextView
            } catch (e: Exception) {
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeFooter() {
        // Only a last row flagged isLoadNowView is dropped.
        if (hasFooter() == 1) {
            mDataset!!.removeAt(mDataset!!.size - 1)
            notifyDataSetChanged()
        }
    }

    fun gslAddData(item: MenuItem, insertPosition: Int) {
        // Add a new item to the list
        mDataset!!.add(insertPosition, item)
        notifyItemInserted(insertPosition)
        // After 300 ms every footer row is removed and the whole list redrawn.
        val h = Handler(Looper.getMainLooper())
        h.postDelayed({ gslNotifyDataSetChanged() }, 300)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun gslNotifyDataSetChanged() {
        // Walking from the end keeps the indices of rows still to be checked unchanged by each
        // removal.
        for (i in mDataset!!.size - 1 downTo 0)
            if (mDataset!![i].isLoadNowView) mDataset!!.removeAt(i)
        notifyDataSetChanged()
        hasFooter()
    }

    fun gslRemoveData(deletePosition: Int) {
        // The expected total shrinks with the removed row, keeping the footer comparison in step
        // with the list.
        totalItemCount--
        mDataset!!.removeAt(deletePosition)
        notifyItemRemoved(deletePosition)
        val h = Handler(Looper.getMainLooper())
        h.postDelayed({ gslNotifyDataSetChanged() }, 500)
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = mDataset!![position]
        if (!item.isLoadNowView) {

            // Every non-footer row, section rows included, must carry an AgentLocationsItem here,
            // or this cast throws.
            val customItem = item.customData as AgentLocationsItem

            if (holder.txtMenuName != null) {
                holder.txtMenuName!!.text = customItem.address
            }

            if (showDistance) {
                // A distance of 2.5 appends 2.5 Kilometers after the label string.
                holder.txtDistance!!.text =
                    ctx!!.getString(R.string.LabelDistance) + customItem.distance + " Kilometers"
            } else {
                if (holder.txtDistance?.isVisible == true) {
                    holder.txtDistance?.visibility = View.GONE
                }
            }


            if (holder.linRowRoot != null) {
                // The position is captured at bind time and passed to onItemClicked with the item.
                holder.linRowRoot!!.setOnClickListener {
                    iListAdapterMethods!!.onItemClicked(item, position)
                }
            }

        } else {
            // With totalItemCount 10 and 11 rows including the footer, the footer reads 10 Item
            // Showed and hides the spinner; with totalItemCount 25 and 11 rows, the spinner stays
            // visible.
            if (totalItemCount < mDataset!!.size) {

                if (holder.txtFooter != null) {
                    holder.txtFooter!!.text = (mDataset!!.size - 1).toString() + " Item Showed"
                }
                if (holder.prg != null) {
                    holder.prg!!.visibility = View.GONE
                }
                if (holder.txtFooter != null) {
                    holder.txtFooter!!.visibility = View.VISIBLE
                }
            } else {
                if (holder.prg != null) {
                    holder.prg!!.visibility = View.VISIBLE
                }
                if (holder.txtFooter != null) {
                    holder.txtFooter!!.visibility = View.GONE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataset!!.size
    }


    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)

        if (holder.itemViewType == VIEWTYPE_FOOTER) {
            // A footer still showing its spinner asks for the next page each time it comes on
            // screen; prg is non-null only in the footer layout.
            if (holder.prg!!.getVisibility() == View.VISIBLE) {
                if (iListAdapterMethods != null) {
                    iListAdapterMethods!!.loadMore()
                }
            }
        }
    }

    /**
     * Returns 1 when the last row is a footer, otherwise 0; an empty or null list throws inside
     * the try and also yields 0.
     */
    fun hasFooter(): Int {
        return try {
            val lastItem = mDataset!![mDataset!!.size - 1]
            return if (lastItem.isLoadNowView) 1 else 0
        } catch (e: Exception) {
            0
        }
    }

    interface AdapterMethod {
        fun onItemClicked(selectedItem: MenuItem?, position: Int)
        fun loadMore()
    }

    companion object {
        var VIEWTYPE_SECTION = 0
        var VIEWTYPE_ITEM = 1
        var VIEWTYPE_SUBITEM = 2
        var VIEWTYPE_CUSTOMITEM = 3
        var VIEWTYPE_FOOTER = 4
    }

    /**
     * Runs after the property initializers, so the constructor values replace their defaults.
     */
    init {
        this.showDistance = showDistance
        mDataset = myDataset
        totalItemCount = total
        hasFooter()
    }
}
