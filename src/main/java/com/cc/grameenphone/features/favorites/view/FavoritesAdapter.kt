package com.cc.grameenphone.features.favorites.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cc.grameenphone.R
import com.cc.grameenphone.common.enums.PreferenceSubType
import com.cc.grameenphone.common.enums.RechargeCompany
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.favorite.FavoritesItem

class FavoritesAdapter(myDataset: ArrayList<MenuItem>?, total: Int) :
    RecyclerView.Adapter<FavoritesAdapter.ViewHolder?>() {
    var mDataset: ArrayList<MenuItem>?
    var iListAdapterMethods: AdapterMethod? = null
    var totalItemCount = 0
    var ctx: Context? = null

    init {
        mDataset = myDataset
        totalItemCount = total
        hasFooter()
    }

    override fun getItemCount(): Int {
        return mDataset!!.size
    }

    override fun getItemViewType(position: Int): Int {
        val item: MenuItem? = mDataset!![position]
        // A null row throws here, so the list must hold no nulls.
        if (item!!.isSection) {
            return VIEWTYPE_SECTION
        } else if (item.isLoadNowView) {
            return VIEWTYPE_FOOTER
        }
        return VIEWTYPE_ITEM
    }

    /**
     * Sections and items share one layout and differ only in view type.
     */
    fun getLayout(type: Int): Int {
        if (type == VIEWTYPE_SECTION) {
            return R.layout.item_favorites_new
        } else if (type == VIEWTYPE_ITEM) {
            return R.layout.item_favorites_new
        } else if (type == VIEWTYPE_FOOTER) {
            return R.layout.listfooter
        }
        return R.layout.item_favorites_new
    }

    @SuppressLint("NotifyDataSetChanged")
    fun gslNotifyDataSetChanged() {
        for (i in mDataset!!.indices.reversed()) {
            if (mDataset!![i]!!.isLoadNowView) {
                mDataset?.removeAt(i)
            }
        }
        notifyDataSetChanged()
        hasFooter()
    }

    fun gslRemoveData(position: Int) {
        // Kept in step with the row count so the footer comparison in onBindViewHolder stays
        // correct after a removal.
        totalItemCount -= 1
        mDataset?.removeAt(position)
        notifyItemRemoved(position)

        // Refresh the remaining rows once the removal animation has run
        Handler(Looper.getMainLooper()).postDelayed(Runnable {
            notifyDataSetChanged()
        }, 500)
    }

    // Returns 1 if the last item is already a footer, otherwise 0
    private fun hasFooter(): Int {
        try {
            // An empty or null list throws here, and the catch turns that into 0.
            return if (mDataset!![mDataset!!.size - 1]!!.isLoadNowView) 1 else 0
        } catch (e: Exception) {
        }
        return 0
    }

    // Implement button click methods
    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        iListAdapterMethods = iMethods // Save the interface method for button clicks
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View =
            LayoutInflater.from(parent.context).inflate(getLayout(viewType), parent, false)
        ctx = parent.context
        return ViewHolder(view)
    }

    // Remove the footer
    @SuppressLint("NotifyDataSetChanged")
    fun removeFooter() {
        if (hasFooter() == 1) {
            // Only the last row is dropped, and only when it is a footer.
            mDataset!!.removeAt(mDataset!!.size - 1)
            notifyDataSetChanged()
        }
    }

    // Replace all the items of the adapter
    fun updateDataSet(myDataset: ArrayList<MenuItem>?) {
        // The old list object is cleared before the reference changes. Nothing is notified here,
        // so the screen changes only at the next notify call.
        if (mDataset != null) mDataset!!.clear()
        mDataset = myDataset // Reassign the dataset
    }

    // Replace the contents of a view
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item: MenuItem? = mDataset!![position]
        if (!item!!.isLoadNowView) {
            // Every row that is not the footer, sections included, must carry a FavoritesItem, or
            // this cast throws.
            val customItem = item.customData as FavoritesItem
            if (holder.txtMenuName != null) holder.txtMenuName!!.text = customItem.title
            if (holder.txtAccountNo != null) holder.txtAccountNo!!.text = customItem.subtitle
            if (ctx != null) {
                // Company code is checked before subtype, so a GP or SKITTO row never gets the
                // cash-in icon. Every branch sets the image, so a recycled holder does not keep a
                // previous row's icon.
                if (customItem.companyCode.equals(RechargeCompany.GP.TYPE, true)) {
                    if (holder.imgMenu != null) holder.imgMenu!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            ctx!!,
                            R.drawable.recharge
                        )
                    )
                } else if (customItem.companyCode.equals(RechargeCompany.SKITTO.TYPE, true)) {
                    if (holder.imgMenu != null) holder.imgMenu!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            ctx!!,
                            R.drawable.skitto_recharge
                        )
                    )
                } else if (customItem.subtype.equals(PreferenceSubType.CASH_IN.TYPE, true)) {
                    if (holder.imgMenu != null) holder.imgMenu!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            ctx!!,
                            R.drawable.ic_add_money
                        )
                    )
                } else {
                    Glide.with(ctx!!).load(customItem.imageUrl).into(holder.imgMenu!!)
                }

            }
        } else {
            // With a footer in the list, size minus one counts every other row. For example,
            // totalItemCount 10 and 11 rows shows "10 Item Showed" and hides the spinner.
            // Otherwise the spinner shows, which is the state that triggers loadMore.
            if (totalItemCount < mDataset!!.size) {
                if (holder.txtFooter != null) holder.txtFooter!!
                    .setText((mDataset!!.size - 1).toString() + " Item Showed")
                if (holder.prg != null) holder.prg!!.visibility = View.GONE
                if (holder.txtFooter != null) holder.txtFooter!!.visibility = View.VISIBLE
            } else {
                if (holder.prg != null) holder.prg!!.visibility = View.VISIBLE
                if (holder.txtFooter != null) holder.txtFooter!!.visibility = View.GONE
            }
        }
    }

    // Called when a view is attached to the window
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder.itemViewType == VIEWTYPE_FOOTER) {
            // Loading more is triggered by the footer coming on screen, and only when binding left
            // its progress bar visible. So once every item is shown, scrolling to the footer
            // requests nothing.
            if (holder.prg != null && holder.prg!!.visibility == View.VISIBLE) iListAdapterMethods?.loadMore()
        }
    }

    // Custom ViewHolder
    class ViewHolder
    // Must accept the same view created in our onCreateViewHolder
        (v: View) : RecyclerView.ViewHolder(v) {
        var txtMenuName: TextView? = null
        var imgMenu: ImageView? = null
        var txtAccountNo: TextView? = null

        // Define variables for footer
        var prg: ProgressBar? = null
        var txtFooter: TextView? = null

        // Constructor to initiate the view and create the object of UI elements of the list row
        init {
            // A non-null cast throws when its id is absent from the inflated layout. The catch
            // then leaves that field and every later field null, so assignment order decides which
            // views a holder gets.
            try {
                // Initiate cache items
                txtMenuName = v.findViewById<View>(R.id.txtMenuName) as TextView?
                imgMenu = v.findViewById<View>(R.id.imgMenu) as ImageView?
                txtAccountNo = v.findViewById<View>(R.id.txtAccountNo) as TextView?

                // Initialize footer variables to determine if progress bar should display
                prg = v.findViewById<View>(R.id.listProgress) as ProgressBar
                txtFooter = v.findViewById<View>(R.id.listFooter) as TextView
            } catch (e: Exception) {
            }
        }
    }

    // This interface implements methods for button clicks in our custom adapter
    interface AdapterMethod {
        // Method for card clicks and taking the values associated with the clicks for position;
        // you can set more than one parameter value such as onItemClicked(M myObject, int position, String type) to add the type of click event or anything from the view
        fun onItemClicked(map: MenuItem?, position: Int)

        // Method for implementing the "Load More" functionality
        fun loadMore()
    }

    /**
     * getItemViewType returns these values, so they must stay distinct.
     */
    companion object {
        // View types used for the list
        var VIEWTYPE_SECTION = 0
        var VIEWTYPE_ITEM = 1
        var VIEWTYPE_SUBITEM = 2
        var VIEWTYPE_CUSTOMITEM = 3
        var VIEWTYPE_FOOTER = 4
    }
}
