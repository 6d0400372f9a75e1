/*
 * A RecyclerView adapter that shows pending bills as rows, with an optional load-more footer as
 * the last entry. Each MenuItem's flags pick its view type, and onCreateViewHolder inflates the
 * matching layout and stores the parent context in ctx, which binding later reads for strings and
 * preferences. onBindViewHolder fills a bill row from the item's BillDetailListItem, or sets the
 * footer to show either a spinner or a shown-count text. Row and Pay clicks go to the
 * AdapterMethod listener set through implementAdapterMethods. When a footer with a visible spinner
 * is attached to the window, loadMore is requested.
 */
package com.cc.grameenphone.features.bill_payment.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.BillDetailListItem
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew

import java.text.DateFormatSymbols

class PendingBillAdapter : RecyclerView.Adapter<PendingBillAdapter.ViewHolder> {

    var iListAdapterMethods: AdapterMethod? = null

    /**
     * The caller's list is stored by reference, so removals in GslNotifyDataSetChanged and
     * removeFooter change the caller's list as well.
     */
    var mDataset: ArrayList<MenuItem>? = null
    /**
     * Footer binding compares this with the list size. With total 10 and 11 entries (10 bills plus
     * the footer), the footer reads "10Item Showed" and the spinner is hidden.
     */
    var totalItemCount = 0
    var ctx: Context? = null

    /**
     * userBalance and requiredBalance are written on a Pay click just before onPayClicked, so the
     * listener can read them during that call.
     */
    var userBalance: String? = null
    var requiredBalance: Int = 0

    interface AdapterMethod {
        fun loadMore()
        fun onItemClicked(map: MenuItem?, position: Int)
        fun onPayClicked(map: MenuItem?, position: Int)
    }

    /**
     * Uses the list size as the total, so the list must not be null. A footer already in the list
     * is counted in that total.
     */
    constructor(myDataset: ArrayList<MenuItem>?) {
        this.mDataset = myDataset
        this.totalItemCount = myDataset!!.size
        hasFoter()
    }

    constructor(myDataset: ArrayList<MenuItem>?, total: Int) {
        this.mDataset = myDataset
        this.totalItemCount = total
        hasFoter()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun GslNotifyDataSetChanged() {
        // The loop walks backwards so that removeAt does not shift indices it has not yet visited.
        for (i in mDataset!!.size - 1 downTo 0) {
            if (mDataset!![i].isLoadNowView) {
                mDataset!!.removeAt(i)
            }
        }
        notifyDataSetChanged()
        hasFoter()
    }

    override fun getItemCount(): Int = mDataset!!.size

    /**
     * Returns the view type of the item at the given position.
     */
    override fun getItemViewType(position: Int): Int {
        // The section flag is checked first, so an item flagged as both a section and a footer is
        // treated as a section.
        val item = mDataset!![position]
        when {
            item.isSection -> return VIEWTYPE_SECTION
            item.isLoadNowView -> return VIEWTYPE_FOOTER
            else -> return VIEWTYPE_ITEM
        }
    }

    fun getLayout(type: Int): Int {
        return when (type) {
            // Sections and bills share one layout, and any other type code also falls back to it.
            VIEWTYPE_SECTION -> R.layout.item_pending_bill_new
            VIEWTYPE_ITEM -> R.layout.item_pending_bill_new
            VIEWTYPE_FOOTER -> R.layout.listfooter
            else -> R.layout.item_pending_bill_new
        }
    }

    /**
     * Returns 1 when the last item is the load-more footer, otherwise 0.
     */
    fun hasFoter(): Int {
        // An empty list indexes -1 and a null list fails on !!; both exceptions are caught, and
        // the result is 0.
        return try {
            if (mDataset!![mDataset!!.size - 1].isLoadNowView) 1 else 0
        } catch (e: Exception) {
            0
        }
    }

    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        this.iListAdapterMethods = iMethods
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(
                getLayout(viewType),
                parent,
                false
        )
        // ctx is set here, and onBindViewHolder depends on it for strings and the language
        // preference.
        this.ctx = parent.context
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun removeFooter() {

        // Only a trailing footer is removed; a list without one is left untouched and no notify
        // call is made.
        if (hasFoter() == 1) {
            mDataset!!.removeAt(mDataset!!.size - 1)
            notifyDataSetChanged()
        }

    }

    fun updateDataSet(myDataset: ArrayList<MenuItem>?) {
        // The old list is cleared before it is replaced, so passing in the same list instance
        // empties it. No notify call follows, and totalItemCount keeps its old value.
        mDataset?.clear()
        this.mDataset = myDataset
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = mDataset!![position]

        if (!item.isLoadNowView) {

            // Every non-footer item, sections included, must carry a BillDetailListItem. The cast
            // runs outside the try below, so a mismatch is not caught there.
            val data = item.customData as BillDetailListItem

            try {

                holder.txtBillNo?.text = data.billNo


                // A literal "null" string is treated like a missing month, and the row shows "-".
                if (data.billMonth.isNullOrEmpty().not() && data.billMonth.equals("null", ignoreCase = true).not()) {

                    val billMn = data.billMonth

                    // A six-character value is treated as yyyyMM
                    if (billMn?.trim { it <= ' ' }?.length == 6) {

                        // Example: "202403" splits into year "2024" and month "03". Month 3 maps
                        // to months[2] of the default locale, e.g. "March 2024". A month outside
                        // 1..12 shows the raw value instead.
                        val billYr = billMn?.substring(0, 4)
                        val billMont = billMn?.substring(4, 6)

                        holder.txtBillMonth?.let {
                            val monthNo = billMont?.toIntOrNull()
                            if (monthNo != null && monthNo in 1..12) {
                                val tempValue = DateFormatSymbols().getMonths()[monthNo - 1]
                                holder.txtBillMonth?.text = "$tempValue $billYr"
                            } else {
                                holder.txtBillMonth?.text = billMn
                            }

                        }
                    } else {
                        holder.txtBillMonth?.text = billMn
                    }

                } else {
                    holder.txtBillMonth?.text = "-"
                }


                holder.txtDueOn?.text = data.billDateStr


                // If the stored language matches local_bn, the amount is converted with
                // getValueInBangla; otherwise it is shown as is, after the taka sign.
                if (PrefHelperNew.getValue(ctx, GPayStatic.KeyLastSetLang) == ctx!!.getString(R.string.local_bn)) {
                    holder.txtTotal?.text = ctx?.getString(R.string.taka_sign) + GPayStatic.getValueInBangla(data.amount.toString())
                } else {
                    holder.txtTotal?.text = ctx?.getString(R.string.taka_sign) + "${data.amount}"
                }

                // Bills with no billParams go straight to payment; other bills open the item flow.
                holder.linRowRoot?.setOnClickListener { view ->
                    if (data.billParams.isEmpty()) {
                        iListAdapterMethods?.onPayClicked(item, position)
                    } else {
                        iListAdapterMethods?.onItemClicked(item, position)
                    }

                }

                // The position is captured at bind time, so it can be stale if the list changes
                // without a rebind.
                holder.btnPay?.setOnClickListener { view ->


                    userBalance = PrefHelperNew.getValue(ctx, GPayStatic.keyUserBalance)
                    requiredBalance = data.amount

                    iListAdapterMethods?.onPayClicked(item, position)


                }
            } catch (exception: Exception) {
                // Any exception while binding is swallowed, which can leave a row partly filled.
                exception.message
            }

        } else {
            if (totalItemCount < mDataset!!.size) {
                // size - 1 leaves the footer itself out of the count.
                holder.txtFooter?.text = "${mDataset!!.size - 1}Item Showed"
                holder.prg?.visibility = View.GONE
                holder.txtFooter!!.visibility = View.VISIBLE
            } else {
                holder.prg?.visibility = View.VISIBLE
                holder.txtFooter?.visibility = View.GONE
            }
        }

    }

    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // loadMore fires each time the footer is attached with its spinner visible. Once the list
        // outgrows totalItemCount, the spinner is hidden and no more loads are requested.
        if (holder.itemViewType == VIEWTYPE_FOOTER) {
            if (holder.prg != null) {
                if (holder.prg!!.visibility == View.VISIBLE) {
                    iListAdapterMethods?.loadMore()
                }
            }
        }
    }

    /**
     * Holds the views of a bill row or of the list footer.
     */
    class ViewHolder : RecyclerView.ViewHolder {
        var txtBillNo: TextView? = null
        var txtDueOn: TextView? = null
        var txtTotal: TextView? = null

        var txtBillMonth: TextView? = null

        var linRowRoot: LinearLayout? = null
        var btnPay: TextView? = null

        var billMonthSec: LinearLayout? = null
        var prg: ProgressBar? = null
        var txtFooter: TextView? = null

        constructor(v: View) : super(v) {


            // Both layouts use this holder, and findViewById returns null for ids that a layout
            // lacks, so views from the other layout stay null.
            try {

                linRowRoot =  v.findViewById<LinearLayout>(R.id.linRowRoot)
                txtBillNo =v.findViewById<TextView>(R.id.txtBillNo)
                txtDueOn =v.findViewById<TextView>(R.id.txtDueOn)
                txtTotal =v.findViewById<TextView>(R.id.txtTotal)
                txtBillMonth =v.findViewById<TextView>(R.id.txtBillMonth)
                btnPay =v.findViewById<TextView>(R.id.btnPay)
                billMonthSec = v.findViewById(R.id.bill_month_sec)


            } catch (e: Exception) {
            }

            try {

                prg = v.findViewById(R.id.listProgress)
                txtFooter = v.findViewById(R.id.listFooter)

            } catch (e: Exception) {
            }
        }

    }

    companion object {

        /**
         * These view-type codes are returned by getItemViewType and mapped to layouts in
         * getLayout.
         */
        var VIEWTYPE_SECTION = 0
        var VIEWTYPE_ITEM = 1
        var VIEWTYPE_SUBITEM = 2
        var VIEWTYPE_CUSTOMITEM = 3
        var VIEWTYPE_FOOTER = 4
    }
}
