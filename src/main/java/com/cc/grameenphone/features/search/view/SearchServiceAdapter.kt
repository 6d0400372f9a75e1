/*
 * RecyclerView adapter that lists MenuItem rows carrying a SearchModel, plus a load-more footer
 * row. The constructor keeps the given items in arraylist as a master copy and starts the shown
 * list mDataset empty, so nothing appears until filter or updateDataSet fills it. filter rebuilds
 * mDataset from the master copy and reports the count through AdapterMethod. Bound rows show
 * Bengali or default text depending on language, and a footer that is in loading mode calls
 * loadMore when it is attached. GslAddData and GslRemoveData change mDataset and then post a
 * delayed full refresh that rebuilds the footer.
 */
package com.cc.grameenphone.features.search.view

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
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.features.search.models.SearchModel
import java.util.Locale

class SearchServiceAdapter(
    myDataset: ArrayList<MenuItem>?,
    private val language: String
) : RecyclerView.Adapter<SearchServiceAdapter.ViewHolder>() {
    /**
     * List actually displayed; every override dereferences it with !!, so it must never be set to
     * null.
     */
    var mDataset: ArrayList<MenuItem>? = null
    /**
     * Compared with mDataset.size in onBindViewHolder to pick the footer mode; in this class only
     * GslRemoveData changes it.
     */
    var totalItemCount = 0
    /**
     * Captured in onCreateViewHolder and read in onBindViewHolder for the language check, which
     * relies on a holder having been created first.
     */
    var ctx: Context? = null
    var iListAdapterMethods: AdapterMethod? = null
    /**
     * Master copy filled once in init; filter reads it, and add or remove calls on mDataset leave
     * it untouched.
     */
    var arraylist = ArrayList<MenuItem>()

    /* GslAddData
    ---------------------------------------------------------------*/
    fun GslAddData(item: MenuItem, position: Int) {
        // position must lie in 0..size, or add throws IndexOutOfBoundsException.
        mDataset!!.add(position, item)
        notifyItemInserted(position)
        // Smooth Animation
        Handler(Looper.getMainLooper())
            .postDelayed({ GslNotifyDataSetChanged() }, 300)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun GslNotifyDataSetChanged() {
        //List Progress and Footer please Remove
        for (i in mDataset!!.size - 1 downTo 0) {
            // Walking backwards keeps unvisited indices stable: for rows [A, L, L], i=2 then i=1
            // remove both loading rows.
            if (mDataset!![i].isLoadNowView) mDataset!!.removeAt(i)
        }
        notifyDataSetChanged()
        // After the loop no loading row is left, and an empty list makes hasFooter catch and
        // return 0, so this branch always appends a new MenuItem.
        if (hasFooter() == 0) {
            val item = MenuItem()
            mDataset!!.add(item)
        }
    }

    fun GslRemoveData(position: Int) {
        // Kept in step with removals so the footer check in onBindViewHolder stays aligned.
        totalItemCount = totalItemCount - 1
        mDataset!!.removeAt(position)
        notifyItemRemoved(position)
        Handler(Looper.getMainLooper())
            .postDelayed(
                { GslNotifyDataSetChanged() },
                500
            ) // Smooth Animation
    }

    /* Searching Method
       --------------------------------------------------------------*/
    @SuppressLint("NotifyDataSetChanged")
    fun filter(charText: String) {
        // lowerText is only used for the emptiness test; searchMatch receives charText as typed.
        val lowerText = charText.lowercase(Locale.getDefault())
        mDataset?.clear()
        if (lowerText.length > 0) {
            for (i in arraylist.indices) {
                val item: MenuItem = arraylist[i]
                // Throws ClassCastException for any master item whose customData is not a
                // SearchModel.
                val searchModel: SearchModel =
                    item.customData as SearchModel
                if (searchModel.searchMatch(charText)) {
                    mDataset?.add(item)
                }
            }
        } else {
            // An empty query restores every master item.
            mDataset?.addAll(arraylist)
        }
        // The listener gets the new count before the view is refreshed.
        iListAdapterMethods?.onItemCount(mDataset!!.size)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return mDataset!!.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = mDataset!![position]
        // Section is tested first, so an item flagged both as section and as loading row renders
        // as a section.
        return if (item.isSection) {
            VIEWTYPE_SECTION
        } else if (item.isLoadNowView) {
            VIEWTYPE_FOOTER
        } else {
            VIEWTYPE_ITEM
        }
    }

    // Layout for each views
    fun getLayout(type: Int): Int {
        // Sections and items share one layout; any unlisted type falls back to item_layout.
        return if (type == VIEWTYPE_SECTION) {
            R.layout.item_service_list
        } else if (type == VIEWTYPE_ITEM) {
            R.layout.item_service_list
        } else if (type == VIEWTYPE_FOOTER) {
            R.layout.listfooter
        } else {
            R.layout.item_layout
        }
    }

    // Check It has footer or not
    fun hasFooter(): Int {
        // An empty list indexes -1 and a null list throws; both are caught and give 0.
        return try {
            if (mDataset!![mDataset!!.size - 1].isLoadNowView) 1 else 0
        } catch (e: Exception) {
            0
        }
    }

    /*--------------------------------------------------------
    Implement AdapterMethod
    ---------------------------------------------------*/
    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        this.iListAdapterMethods = iMethods
    }

    /**
     * Callbacks set through implementAdapterMethods; every call site checks for a missing
     * listener.
     */
    interface AdapterMethod {
        fun onItemClicked(map: MenuItem, position: Int)
        fun loadMore()
        fun onItemCount(itemCount: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(getLayout(viewType), parent, false)
        val vh = ViewHolder(view)
        ctx = parent.context
        return vh
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeFooter() {
        if (hasFooter() == 1) {
            // Removes only the last row, which hasFooter has just confirmed is a loading row.
            mDataset!!.removeAt(mDataset!!.size - 1)
            notifyDataSetChanged()
        }
    }

    /*-----------------------------------------------------------------------
    Start Holder
    ---------------------------------------------------------------------------*/
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        // Footer Views
        var prg: ProgressBar? = null
        var txtFooter: TextView? = null

        //Holder Views
        var tvServiceTitle: TextView? = null
        var tvServiceName: TextView? = null
        var linRowRoot: LinearLayout? = null

        /**
         * The holder serves both layouts; ids absent from the inflated layout leave their fields
         * null, and onBindViewHolder touches only the fields for its row type.
         */
        init {
            try {
                tvServiceTitle = v.findViewById(R.id.tv_service_title)
                tvServiceName = v.findViewById(R.id.tv_service_name)
                linRowRoot = v.findViewById(R.id.linRowRoot)
            } catch (e: Exception) {
            }
            try {
                prg = v.findViewById(R.id.listProgress)
                txtFooter = v.findViewById(R.id.listFooter)
            } catch (e: Exception) {
            }
        }
    }

    fun updateDataSet(myDataset: ArrayList<MenuItem>?) {
        // Empties the previous list object in place before switching to the new reference.
        if (mDataset != null) mDataset!!.clear()
        mDataset = myDataset
    }

    /*
   --------------------------------------------------------------------------------------------------
   onBindViewHolder Populated with data
   ------------------------------------------------------------------------------------------------------
   */
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = mDataset!![position]
        if (!item.isLoadNowView) {
            val model = item.customData as SearchModel
            // Case-insensitive match against the local_bn string selects the Bengali title and
            // subtitle.
            if (language.equals(ctx!!.getString(R.string.local_bn), ignoreCase = true)) {
                holder.tvServiceTitle!!.text = model.titleBn
                holder.tvServiceName!!.text = model.subTitleBn
            } else {
                holder.tvServiceTitle!!.text = model.title
                holder.tvServiceName!!.text = model.subTitle
            }
            // The click reports the position captured at bind time.
            holder.linRowRoot!!.setOnClickListener(View.OnClickListener {
                if (iListAdapterMethods != null)
                    iListAdapterMethods!!.onItemClicked(item, position)
            })
        } else {
            // Example: totalItemCount 10 with 11 rows gives "10 Item Showed" and hides the
            // progress bar; once totalItemCount reaches the row count, the progress bar shows
            // instead.
            if (totalItemCount < mDataset!!.size) {
                holder.txtFooter!!.text = (mDataset!!.size - 1).toString() + " Item Showed"
                holder.prg!!.visibility = View.GONE
                holder.txtFooter!!.visibility = View.VISIBLE
            } else {
                holder.prg!!.visibility = View.VISIBLE
                holder.txtFooter!!.visibility = View.GONE
            }
        }
    }

    // End onBindViewHolder -----------------------------------------------------------------

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == VIEWTYPE_FOOTER) {
            // A visible progress bar marks loading mode, so scrolling that footer into view asks
            // the listener for more data.
            if (holder.prg!!.visibility == View.VISIBLE) iListAdapterMethods?.loadMore()
        }
    }

    companion object {
        /**
         * getItemViewType only returns the section, item and footer values.
         */
        var VIEWTYPE_SECTION = 0
        var VIEWTYPE_ITEM = 1
        var VIEWTYPE_SUBITEM = 2
        var VIEWTYPE_CUSTOMITEM = 3
        var VIEWTYPE_FOOTER = 4
    }

    init {
        mDataset = ArrayList()
        // myDataset must be non-null here, or the !! throws.
        arraylist.addAll(myDataset!!)
    }
}
