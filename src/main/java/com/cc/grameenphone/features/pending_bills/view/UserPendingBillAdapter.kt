/*
 * Feeds a RecyclerView with MenuItem rows, each either a bill row whose customData is a
 * BillDetailsListItem or a trailing "load now" footer row. The host registers an AdapterMethod
 * callback; binding wires row, pay and bell taps to it, and attaching a footer whose progress bar
 * is visible calls loadMore. The list is shared mutable state: gslAddData and gslRemoveData change
 * it with item animations, then 300 or 500 ms later gslNotifyDataSetChanged strips every footer
 * row and redraws all rows. totalItemCount is compared with the list size to decide whether the
 * footer shows a count or a spinner.
 */
package com.cc.grameenphone.features.pending_bills.view

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.BillDetailsListItem
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.helpers.DateUtils
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew

import java.text.DateFormatSymbols
import java.util.Locale

/**
 * myDataset is assigned by reference, so the caller's list and mDataset are the same object and
 * changes made here are visible to the caller.
 */
class UserPendingBillAdapter(
    myDataset: ArrayList<MenuItem>?,
    total: Int,
    gph: Context?
) :
    RecyclerView.Adapter<UserPendingBillAdapter.ViewHolder>() {
    var mDataset: ArrayList<MenuItem>? = null
    var ctx: Context? = null
    var gph: Context? = null
    var iListAdapterMethods: AdapterMethod? = null
    var totalItemCount = 0

    init {
        mDataset = myDataset
        totalItemCount = total
        this.gph = gph
        hasFooter()
    }

    override fun getItemViewType(position: Int): Int {
        val item = mDataset!![position]
        // Section is tested first, so an item flagged both isSection and isLoadNowView is treated
        // as a section.
        return if (item.isSection) VIEWTYPE_SECTION else if (item.isLoadNowView) VIEWTYPE_FOOTER else VIEWTYPE_ITEM
    }

    override fun getItemCount(): Int {
        return mDataset!!.size
    }

    /**
     * Sections and bills share one layout; only footers inflate listfooter, and any other type
     * falls back to the bill layout.
     */
    fun getLayout(type: Int): Int {
        return when (type) {
            VIEWTYPE_SECTION -> R.layout.item_user_pending_bills
            VIEWTYPE_ITEM -> R.layout.item_user_pending_bills
            VIEWTYPE_FOOTER -> R.layout.listfooter
            else -> R.layout.item_user_pending_bills
        }
    }

    /**
     * position must lie in 0..size or add throws; the delayed full refresh then removes footer
     * rows and rebinds everything.
     */
    fun gslAddData(item: MenuItem, position: Int) {
        mDataset!!.add(position, item)
        this.notifyItemInserted(position)
        Handler(Looper.getMainLooper()).postDelayed({
            gslNotifyDataSetChanged()
        }, 300)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun gslNotifyDataSetChanged() {
        // Walks backwards so removeAt never shifts an index still to be visited; with footers at 3
        // and 4, removing 4 first leaves 3 in place.
        for (i in mDataset!!.size - 1 downTo 0) {
            if (mDataset!![i].isLoadNowView) mDataset!!.removeAt(i)
        }
        this.notifyDataSetChanged()
        hasFooter()
    }

    /**
     * totalItemCount drops with the list so the footer comparison in onBindViewHolder stays in
     * step; the 500 ms refresh rebinds every row, which also renews the positions captured by
     * click listeners.
     */
    fun gslRemoveData(position: Int) {
        totalItemCount--
        mDataset!!.removeAt(position)
        this.notifyItemRemoved(position)
        Handler(Looper.getMainLooper()).postDelayed({
            gslNotifyDataSetChanged()
        }, 500)
    }

    /**
     * Returns 1 when the last row is a footer, else 0; an empty or null list throws inside the try
     * and yields 0.
     */
    fun hasFooter(): Int {
        var hasFooter = 0
        try {
            val item = mDataset!![mDataset!!.size - 1]
            hasFooter = if (item.isLoadNowView) 1 else 0
        } catch (e: Exception) {
        }
        return hasFooter
    }

    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        iListAdapterMethods = iMethods
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v =
            LayoutInflater.from(parent.context).inflate(getLayout(viewType), parent, false)
        // ctx is stored on each creation and is what onBindViewHolder uses for strings and Glide,
        // so binding relies on a holder having been created first.
        ctx = parent.context
        return ViewHolder(v)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeFooter() {
        // Removes only the last row, and only when it is a footer.
        if (hasFooter() == 1) {
            val item = mDataset?.removeAt(mDataset!!.size - 1)
            notifyDataSetChanged()
        }
    }

    /**
     * If the same list object is passed it is cleared before being reassigned, leaving it empty;
     * no notify call is made here.
     */
    fun updateDataSet(myDataset: ArrayList<MenuItem>?) {
        mDataset?.clear()
        mDataset = myDataset
    }

    /**
     * Every holder looks up both bill and footer views; ids absent from the inflated layout leave
     * fields null, which is why binding mostly uses safe calls.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var txtBillNo: TextView? = null
        var txtDueOn: TextView? = null
        var txtTotal: TextView? = null
        var txtAccount: TextView? = null
        var txtCompany: TextView? = null
        var txtBillMonth: TextView? = null
        var btnPay: TextView? = null
        var billMonthSec: LinearLayout? = null
        var companyImage: ImageView? = null
        var emptySpace: FrameLayout? = null
        var bellImage: ImageView? = null
        var bellLayout: LinearLayout? = null
        var payLayout: LinearLayout? = null
        var billLayout: LinearLayout? = null
        var prg: ProgressBar? = null
        var txtFooter: TextView? = null

        init {
            try {
                txtBillNo = v.findViewById(R.id.txtBillNo)
                txtDueOn = v.findViewById(R.id.txtDueOn)
                txtTotal = v.findViewById(R.id.txtTotal)
                txtAccount = v.findViewById(R.id.txtAccount)
                txtCompany = v.findViewById(R.id.txtCompany)
                txtBillMonth = v.findViewById(R.id.txtBillMonth)
                btnPay = v.findViewById(R.id.btnPay)
                billMonthSec = v.findViewById(R.id.bill_month_sec)
                companyImage = v.findViewById(R.id.company_image)
                emptySpace = v.findViewById(R.id.empty_space)
                bellImage = v.findViewById(R.id.bell_image)
                bellLayout = v.findViewById(R.id.bell_layout)
                payLayout = v.findViewById(R.id.pay_layout)
                billLayout = v.findViewById(R.id.billLayout)
            } catch (ignored: Exception) {
            }
            try {
                prg = v.findViewById(R.id.listProgress)
                txtFooter = v.findViewById(R.id.listFooter)
            } catch (ignored: Exception) {
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = mDataset!![position]
        if (item.isLoadNowView) {
            // The size includes the footer itself: totalItemCount 5 with five bills plus footer
            // gives size 6, so the footer reads "5 Item Showed"; otherwise the spinner stays
            // visible, which onViewAttachedToWindow uses to request more.
            if (totalItemCount < mDataset!!.size) {
                holder.txtFooter?.text = (mDataset!!.size - 1).toString() + " Item Showed"
                holder.prg?.visibility = View.GONE
                holder.txtFooter?.visibility = View.VISIBLE
            } else {
                holder.prg?.visibility = View.VISIBLE
                holder.txtFooter?.visibility = View.GONE
            }
        } else {
            val billDetailsListItem = item.customData as BillDetailsListItem

            if (billDetailsListItem.billMonth != null && billDetailsListItem.billMonth!!.isNotEmpty()) {
                holder.billMonthSec?.visibility = View.VISIBLE
                // a six-character bill month is read as yyyyMM
                if (billDetailsListItem.billMonth!!.length == 6 && billDetailsListItem.billMonth!!.substring(4, 6).toIntOrNull() in 1..12) {
                    // Given "202403", year is "2024" and month "03", which getMonth turns into
                    // "March", so the row shows "March 2024"; values failing the check, such as
                    // "202413", are shown as stored.
                    val year = billDetailsListItem.billMonth!!.substring(0, 4)
                    val month = billDetailsListItem.billMonth!!.substring(4, 6)
                    holder.txtBillMonth?.text = getMonth(month) + " " + year
                } else {
                    holder.txtBillMonth?.text = billDetailsListItem.billMonth.toString()
                }
            } else {
                holder.billMonthSec?.visibility = View.GONE
            }
            holder.txtAccount?.text = billDetailsListItem.accountNumber
            holder.txtCompany?.text = billDetailsListItem.companyCode

            // Bangla digits are used only when the saved language equals the local_bn string; the
            // taka sign prefixes the amount either way.
            if(PrefHelperNew.getValue(gph, GPayStatic.KeyLastSetLang) == ctx!!.getString(R.string.local_bn)) {
                holder.txtTotal!!.text = "৳ " + GPayStatic.getValueInBangla("${billDetailsListItem.amount}")
            } else {
                holder.txtTotal!!.text = "৳ " + "${billDetailsListItem.amount}"
            }

            holder.txtDueOn!!.text = DateUtils.getConvertedDueDate(billDetailsListItem.billDateStr)
            val companyImage = GPayStatic.getCompanyImage(billDetailsListItem.companyCode)
            // Clearing when no image is found stops a recycled holder from keeping the previous
            // bill's logo.
            if (companyImage != null) {
                Glide.with(ctx!!).load(companyImage).into(holder.companyImage!!)
            } else {
                holder.companyImage?.let { Glide.with(ctx!!).clear(it) }
            }
            // Each listener captures the position at bind time, so after an insert or removal it
            // reports the old index until the row is rebound.
            holder.payLayout?.setOnClickListener {
                iListAdapterMethods?.onItemClicked(item, position)
            }
            holder.billLayout?.setOnClickListener {
                iListAdapterMethods?.onItemClicked(item, position)
            }
            holder.companyImage?.setOnClickListener {
                iListAdapterMethods?.onItemClicked(item, position)
            }
            holder.btnPay?.setOnClickListener {
                iListAdapterMethods?.onPayClicked(item, position)
            }
            holder.bellLayout?.setOnClickListener {
                iListAdapterMethods?.onBellClicked(item, position)
            }
            // Both branches set an icon so a recycled holder never keeps another bill's bell
            // state.
            if (billDetailsListItem.isEnable) {
                holder.bellImage?.setImageResource(R.drawable.ic_alert_on)
            } else {
                holder.bellImage?.setImageResource(R.drawable.ic_alert_gray)
            }
        }
    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // A footer coming on screen with its spinner visible asks the host for the next page;
        // prg!! throws if the footer layout has no listProgress view.
        if (holder.itemViewType == VIEWTYPE_FOOTER) {
            if (holder.prg!!.visibility == View.VISIBLE) {
                iListAdapterMethods?.loadMore()
            }
        }
    }

    /**
     * Implemented by the host and registered through implementAdapterMethods; every call is
     * skipped while none is registered.
     */
    interface AdapterMethod {
        fun loadMore()
        fun onItemClicked(map: MenuItem, position: Int)
        fun onPayClicked(map: MenuItem, position: Int)
        fun onBellClicked(map: MenuItem, position: Int)
    }

    companion object {
        /**
         * getItemViewType returns only SECTION, ITEM or FOOTER.
         */
        var VIEWTYPE_SECTION = 0
        var VIEWTYPE_ITEM = 1
        var VIEWTYPE_SUBITEM = 2
        var VIEWTYPE_CUSTOMITEM = 3
        var VIEWTYPE_FOOTER = 4

        /**
         * Maps "01".."12" to US English month names at index month minus one, so "12" gives
         * "December"; "00" would index -1 and throw, and non-numeric text throws
         * NumberFormatException.
         */
        fun getMonth(month: String): String {
            val monthInt = month.toInt()
            val monthName = DateFormatSymbols(Locale.US).months
            return monthName[monthInt - 1]
        }
    }
}
