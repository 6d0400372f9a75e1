/*
 * Lists saved reminders, each a MenuItem wrapping a FavoritesItem, with an on/off switch per row
 * and an optional load-more footer as the last row. getItemViewType picks the row kind from the
 * MenuItem flags, and getLayout maps that kind to a layout. onBindViewHolder fills each reminder
 * row with its title, company and account, repeat message, logo and switch state, and disables
 * reminders whose schedule is past. Binding reuses the Context saved in onCreateViewHolder. Switch
 * changes reach the AdapterMethod listener only when they follow a touch, which is tracked by the
 * shared isTouched flag.
 */
package com.cc.grameenphone.features.reminder.custom.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.favorite.FavoritesItem
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.helpers.DateUtils

class ReminderAdapter(
    myDataset: ArrayList<MenuItem>?, totalItemCount: Int
) : RecyclerView.Adapter<ReminderAdapter.ViewHolder>() {
    var mDataset: ArrayList<MenuItem>? = null
    var iListAdapterMethods: AdapterMethod? = null
    var ctx: Context? = null
    var totalItemCount = 0

    init {
        mDataset = myDataset
        this.totalItemCount = totalItemCount
        hasFooter()
    }

    override fun getItemCount(): Int {
        // Throws if the dataset is null. The footer row, when present, is counted as an item.
        return mDataset!!.size
    }

    override fun getItemViewType(position: Int): Int {
        val item = mDataset!![position]
        // The section flag is checked before the load-now flag, and only SECTION, FOOTER or ITEM
        // is returned.
        return when {
            item.isSection -> {
                VIEWTYPE_SECTION
            }
            item.isLoadNowView -> {
                VIEWTYPE_FOOTER
            }
            else -> {
                VIEWTYPE_ITEM
            }
        }
    }

    fun getLayout(type: Int): Int {
        // Sections and plain items share item_reminder. Only the footer gets listfooter, and any
        // other type falls back to item_reminder.
        return if (type == VIEWTYPE_SECTION) {
            R.layout.item_reminder
        } else if (type == VIEWTYPE_ITEM) {
            R.layout.item_reminder
        } else if (type == VIEWTYPE_FOOTER) {
            R.layout.listfooter
        } else {
            R.layout.item_reminder
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun gslNotifyDataSetChanged() {
        // Walking from the end means a removal doesn't shift the indices still to be checked.
        // Every load-now row is dropped, not only the last one.
        for (i in mDataset!!.indices.reversed()) {
            if (mDataset!![i].isLoadNowView) {
                mDataset?.removeAt(i)
            }
        }
        notifyDataSetChanged()
        hasFooter()
    }

    /**
     * Returns 1 when the last row is the load-now footer and 0 otherwise. An empty list (index -1)
     * or a null dataset throws inside the try and also gives 0.
     */
    fun hasFooter(): Int {
        return try {
            var has = 0
            val item = mDataset!![mDataset!!.size - 1]
            if (item.isLoadNowView) {
                has = 1
            }
            has
        } catch (e: Exception) {
            0
        }
    }

    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        iListAdapterMethods = iMethods
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v: View =
            LayoutInflater.from(parent.context).inflate(getLayout(viewType), parent, false)
        ctx = parent.context
        return ViewHolder(v)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeFooter() {
        // Only a footer in last place is removed.
        if (hasFooter() == 1) {
            mDataset!!.removeAt(mDataset!!.size - 1)
            notifyDataSetChanged()
        }
    }

    fun updateDataSet(myDataset: ArrayList<MenuItem>?) {
        // Empties the previous list object in place before swapping the reference. No notify call
        // follows, so the caller must refresh the view.
        mDataset?.clear()
        mDataset = myDataset
    }

    class ViewHolder : RecyclerView.ViewHolder {
        var txtTitle: TextView? = null
        var imgMenu: ImageView? = null
        var txtCompanyName: TextView? = null
        var txtMessage: TextView? = null
        var switch: SwitchCompat? = null

        constructor(v: View) : super(v) {
            txtTitle = v.findViewById(R.id.txtTitle)
            imgMenu = v.findViewById(R.id.imgMenu)
            txtCompanyName = v.findViewById(R.id.txtCompanyName)
            txtMessage = v.findViewById(R.id.txtMessage)
            switch = v.findViewById(R.id.switch_compat)
        }
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        val menuItem: MenuItem = mDataset!![position]

        if (!menuItem.isLoadNowView) {


            // Every non-footer row, sections included, must carry a FavoritesItem in customData,
            // or this cast throws.
            val item: FavoritesItem = menuItem.customData as FavoritesItem
            holder.txtTitle?.text = item.title
            holder.txtCompanyName?.text = "${item.companyName}:${item.info.ACC_NO}"
            // Returning false lets the switch still handle the touch and toggle. The flag marks
            // only that the next checked change came from the user.
            holder.switch?.setOnTouchListener { _, _ ->
                isTouched = true
                return@setOnTouchListener false
            }

            // date_time, repeat and end_date must be non-null here. If the parse gives null, the
            // row keeps the enabled state and colour left from its previous bind.
            val now = DateUtils.getDateFromStringDate(
                item.info.date_time!!, "dd-MM-yyyy HH:mm:ss"
            )

            now?.let {
                if (ReminderHelper.isPastDate(
                        now, item.info.repeat!!, item.info.end_date!!
                    )
                ) {
                    // A reminder whose schedule is past can't be toggled, and its message turns
                    // red.
                    holder.switch?.isEnabled = false
                    if (ctx != null) {
                        holder.txtMessage?.setTextColor(ContextCompat.getColor(ctx!!, R.color.red))
                    }
                } else {
                    holder.switch?.isEnabled = true
                    if (ctx != null) {
                        holder.txtMessage?.setTextColor(
                            ContextCompat.getColor(
                                ctx!!, R.color.primaryTextColor
                            )
                        )
                    }
                }
            }


            holder.txtMessage?.text = item.info.getRepeatMessage(ctx)

            if (!TextUtils.isEmpty(item.imageUrl)) {
                Glide.with(ctx!!).load(item.imageUrl).into(holder.imgMenu!!)
            } else {
                // Clearing cancels any pending load on this recycled view, so a logo from an
                // earlier row can't land here.
                Glide.with(ctx!!).clear(holder.imgMenu!!)
                holder.imgMenu?.setImageDrawable(null)
            }


            // This runs before the new listener is attached, so the listener from the row's
            // previous bind may see the change. isTouched keeps it from being reported.
            holder.switch?.isChecked = item.isEnable

            // Only switch changes started by a touch are reported, not programmatic ones
            holder.switch?.setOnCheckedChangeListener { _, isChecked ->
                if (isTouched) {
                    // The flag is reset first, so a later programmatic change on any row is not
                    // taken for a touch.
                    isTouched = false
                    iListAdapterMethods?.onItemChecked(menuItem, isChecked, position)
                }
            }


        }


    }

    /**
     * One flag for the whole adapter, not one per row. Any switch touch sets it, and the next
     * reported change clears it.
     */
    var isTouched = false

    interface AdapterMethod {
        fun onItemChecked(item: MenuItem, isChecked: Boolean, position: Int)
        fun loadMore()
    }

    companion object {
        var VIEWTYPE_SECTION = 0
        var VIEWTYPE_ITEM = 1
        var VIEWTYPE_SUBITEM = 2
        var VIEWTYPE_CUSTOMITEM = 3
        var VIEWTYPE_FOOTER = 4
    }


}
