/*
 * Feeds a RecyclerView from a list of MenuItem rows, each either an association row backed by an
 * AssocListItem or a trailing load-more footer flagged by isLoadNowView. Callers register an
 * AdapterMethod to receive row taps, dissociate taps and load-more requests. The footer asks for
 * more data when it is attached with its progress bar visible. Single inserts and removals animate
 * first, then a delayed refresh strips footer rows and redraws the list. mDataset is mutated in
 * place, and every list method dereferences it with !!, so it must be non-null before use.
 */
package com.cc.grameenphone.features.associate_dissociate.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.AssocListItem
import com.cc.grameenphone.common.models.MenuItem

import java.util.ArrayList

class DissociationListAdapter(myDataset: ArrayList<MenuItem>?, total: Int) :
    RecyclerView.Adapter<DissociationListAdapter.ViewHolder>() {

    companion object {
        var VIEWTYPE_SECTION = 0
        var VIEWTYPE_ITEM = 1
        var VIEWTYPE_SUBITEM = 2
        var VIEWTYPE_CUSTOMITEM = 3
        var VIEWTYPE_FOOTER = 4
    }

    var mDataset: ArrayList<MenuItem>?
    var totalItemCount = 0
    var ctx: Context? = null
    var iListAdapterMethods: AdapterMethod? = null

    init {
        mDataset = myDataset
        totalItemCount = total
        hasFooter()
    }

    interface AdapterMethod {
        fun onDissociate(item: AssocListItem?, position: Int)
        fun onItemClicked(map: MenuItem?, position: Int)
        fun loadMore()
    }

    override fun getItemCount(): Int {
        return mDataset!!.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = mDataset!![position]
        return if (item.isSection) {
            VIEWTYPE_SECTION
        } else {
            if (item.isLoadNowView) VIEWTYPE_FOOTER else VIEWTYPE_ITEM
        }
    }

    /**
     * Section, item and any unrecognised type all inflate item_dissociation_list; only the footer
     * type gets listfooter.
     */
    fun getLayout(type: Int): Int {
        return if (type == VIEWTYPE_SECTION) {
            R.layout.item_dissociation_list
        } else if (type == VIEWTYPE_ITEM) {
            R.layout.item_dissociation_list
        } else if (type == VIEWTYPE_FOOTER) {
            R.layout.listfooter
        } else {
            R.layout.item_dissociation_list
        }
    }

    /**
     * position must lie between 0 and the current size or add throws; 300 ms later, on the main
     * thread, every footer row is removed and the whole list is redrawn.
     */
    fun gslAddData(item: MenuItem, position: Int) {
        mDataset!!.add(position, item)
        notifyItemInserted(position)
        Handler(Looper.getMainLooper()).postDelayed(
            { gslNotifyDataSetChanged() }, 300
        )
    }

    @SuppressLint("NotifyDataSetChanged")
    fun gslNotifyDataSetChanged() {
        // Walking from the end keeps removeAt from shifting indices still to be checked, e.g. with
        // footers at 3 and 4, removing 4 first leaves 3 in place.
        for (i in mDataset!!.indices.reversed()) {
            if (mDataset!![i].isLoadNowView) {
                mDataset!!.removeAt(i)
            }
        }
        notifyDataSetChanged()
        hasFooter()
    }

    /**
     * totalItemCount drops with each removal because onBindViewHolder compares it with the list
     * size to choose the footer's state.
     */
    fun gslRemoveData(position: Int) {
        totalItemCount--
        mDataset!!.removeAt(position)
        notifyItemRemoved(position)
        Handler(Looper.getMainLooper()).postDelayed(
            { gslNotifyDataSetChanged() }, 500
        )
    }

    // Returns 1 when the last item is the load-more footer, otherwise 0
    fun hasFooter(): Int {
        var status = 0
        // On an empty list the index is -1 and the lookup throws; the catch leaves status at 0, as
        // it does for a null list.
        try {
            val item = mDataset!![mDataset!!.size - 1]
            status = if (item.isLoadNowView) 1 else 0
        } catch (e: Exception) {
        }
        return status
    }

    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        iListAdapterMethods = iMethods
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val view = LayoutInflater.from(parent.context).inflate(getLayout(viewType), parent, false)
        // Holds the context of the most recent parent that created a holder.
        ctx = parent.context
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeFooter() {
        if (hasFooter() == 1) {
            mDataset!!.removeAt(mDataset!!.size - 1)
            notifyDataSetChanged()
        }
    }

    /**
     * The old list is cleared before the reference is replaced, so passing the same instance
     * empties it; nothing is notified here.
     */
    fun updateDataSet(myDataset: ArrayList<MenuItem>?) {
        if (mDataset != null) {
            mDataset!!.clear()
        }
        mDataset = myDataset
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mDataset!![position]

        if (!item.isLoadNowView) {
            // Any non-footer row whose customData is not an AssocListItem makes this cast throw.
            val assocListItem = item.customData as AssocListItem;
            holder.txtCompany?.text = assocListItem.companyCode
            holder.txtAmount?.text = assocListItem.accountNumber

            holder.linRowRoot?.setOnClickListener {
                // position is captured at bind time, so it can be stale after later inserts or
                // removals.
                iListAdapterMethods?.onItemClicked(item, position)
            }

            holder.btnDissociate?.setOnClickListener {
                iListAdapterMethods?.onDissociate(assocListItem, position)
            }

        } else {
            // With totalItemCount 10 and 11 rows (10 plus footer), 10 < 11 shows "10 Item Showed"
            // and hides the spinner; with 6 rows the spinner shows instead.
            if (totalItemCount < mDataset!!.size) {
                holder.txtFooter?.text = """${(mDataset!!.size - 1)} Item Showed"""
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
        // loadMore fires only when the bind left the spinner visible, i.e. when fewer rows than
        // totalItemCount are loaded.
        if (holder.itemViewType == VIEWTYPE_FOOTER) {
            if (holder.prg != null && holder.prg!!.visibility == View.VISIBLE) {
                if (iListAdapterMethods != null) {
                    iListAdapterMethods?.loadMore()
                }
            }
        }
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtMenuName: TextView? = null
        var linRowRoot: LinearLayout? = null
        var txtCompany: TextView? = null
        var txtAmount: TextView? = null
        var btnDissociate: Button? = null
        var prg: ProgressBar? = null
        var txtFooter: TextView? = null

        init {
            // When an id is absent, findViewById gives null and the non-null cast throws; the
            // catch skips the rest of that block and leaves those fields null, so a footer holder
            // has no row views and a row holder has no footer views.
            try {
                linRowRoot = v.findViewById<View>(R.id.linRowRoot) as LinearLayout
                txtCompany = v.findViewById<View>(R.id.txtCompanyValue) as TextView
                txtAmount = v.findViewById<View>(R.id.txtAccountNo) as TextView
                btnDissociate = v.findViewById<View>(R.id.btnDissociate) as Button?
            } catch (e: Exception) {
            }
            try {
                prg = v.findViewById<View>(R.id.listProgress) as ProgressBar
                txtFooter = v.findViewById<View>(R.id.listFooter) as TextView
            } catch (e: Exception) {
            }
        }
    }
}
