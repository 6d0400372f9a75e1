/*
 * Shows a list of pending bills in a RecyclerView, where each normal row carries a
 * BillDetailListItem and a row flagged isLoadNowView acts as a paging footer. Binding the footer
 * shows either a progress spinner or a shown-items count. Attaching a footer whose spinner is
 * visible calls loadMore on the AdapterMethod registered through implementAdapterMethods. Footer
 * rows are dropped with removeFooter or GslNotifyDataSetChanged, which both change the shared list
 * in place.
 */
package com.cc.grameenphone.features.bill_payment.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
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
import java.text.DateFormatSymbols

/**
 * The list is kept by reference, so rows removed here also vanish from the caller's list; total is
 * compared against the list size when the footer is bound.
 */
class MultiStepPendingAdapter (myDataset: ArrayList<MenuItem>?,total:Int) :
    RecyclerView.Adapter<MultiStepPendingAdapter.ViewHolder>() {
    var mDataset: ArrayList<MenuItem>?=null
    /**
     * Set from the parent in onCreateViewHolder and read during binding for the currency sign
     * string.
     */
    var ctx: Context?=null
    var iListAdapterMethods: AdapterMethod?=null
    var totalItemCount: Int=0
    companion object {
        var VIEWTYPE_SECTION=0
        var VIEWTYPE_ITEM=1
        var VIEWTYPE_SUBITEM=2
        var VIEWTYPE_CUSTOMITEM=3
        var VIEWTYPE_FOOTER=4
    }
    init {
        mDataset = myDataset
        totalItemCount=total
        hasFoter()
    }

    @SuppressLint("NotifyDataSetChanged")
    @Suppress("UNCHECKED_CAST")
    fun GslNotifyDataSetChanged(){
        // Walks backwards so that removing an index does not shift positions still to be checked;
        // every load-now row is dropped, not only the last.
        for(i in mDataset!!.size - 1 downTo 0)
            if ((mDataset!![i] as MenuItem).isLoadNowView)
                mDataset?.removeAt(i)
        notifyDataSetChanged()
        hasFoter()
    }
    override fun getItemCount(): Int {
        return mDataset!!.size
    }


    override fun getItemViewType(position: Int): Int {
        val item = mDataset!![position] as MenuItem
        // isSection is checked first, so a row that is both a section and a load-now row counts as
        // a section; only section, footer and item types are returned here.
        return if (item.isSection) {
            VIEWTYPE_SECTION
        } else {
            if (item.isLoadNowView) VIEWTYPE_FOOTER else VIEWTYPE_ITEM
        }
    }

    /**
     * Section, item and any other type share the pending bill layout; only the footer inflates
     * listfooter.
     */
    fun getLayout(type: Int): Int {
        return if (type == VIEWTYPE_SECTION) {
            R.layout.item_pending_bill_new
        } else if (type == VIEWTYPE_ITEM) {
            R.layout.item_pending_bill_new
        }
        else if (type== VIEWTYPE_FOOTER) {
            R.layout.listfooter
        }
        else {
            R.layout.item_pending_bill_new
        }
    }
    /**
     * Returns 1 when the last row is a load-now row and 0 otherwise; an empty list (index -1) or a
     * null dataset throws inside the try and yields 0.
     */
    fun hasFoter():Int{
        return try {
            val item = (mDataset!![mDataset!!.size-1]as MenuItem)
             if (item.isLoadNowView)
                 1
            else
                 0
        } catch (e: Exception) {
            0
        }
    }


    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        iListAdapterMethods = iMethods
    }


    interface AdapterMethod {
        fun onItemClicked(map: MenuItem?,position: Int)
        fun onPayClicked(map: MenuItem?,position: Int)
        fun loadMore()
    }
    @SuppressLint("RecyclerView")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // create a new view
        val v = LayoutInflater.from(parent.context)
            .inflate(getLayout(viewType), parent, false)
        ctx = parent.context
        return ViewHolder(v)
    }
    @SuppressLint("NotifyDataSetChanged")
    fun removeFooter() {
        // Only a trailing load-now row is removed; a load-now row elsewhere in the list stays.
        if (hasFoter()==1) {
            mDataset?.removeAt(mDataset!!.size - 1)
            notifyDataSetChanged()
        }
    }
    fun updateDataSet(myDataset: ArrayList<MenuItem>?) {
        // Empties the old list object in place before swapping references, and sends no
        // notification, so the caller must refresh the view.
        if (mDataset != null) mDataset!!.clear()
        mDataset = myDataset
    }
    /**
     * Looks up view ids from both the bill row and footer layouts; ids missing from the inflated
     * layout leave their fields null, and binding skips them through safe calls.
     */
    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var linRowRoot: LinearLayout?=null
        var txtBillNo: TextView?=null
        var txtDueOn: TextView?=null
        var txtTotal: TextView?=null
        var txtBillMonth: TextView?=null
        var btnPay: TextView?=null
        var billMonthSec: LinearLayout?=null
        var prg: ProgressBar?=null
        var txtFooter: TextView?=null

        init{
            try {
                linRowRoot=v.findViewById(R.id.linRowRoot)
                txtBillNo=v.findViewById(R.id.txtBillNo)
                txtDueOn=v.findViewById(R.id.txtDueOn)
                txtTotal=v.findViewById(R.id.txtTotal)
                txtBillMonth=v.findViewById(R.id.txtBillMonth)
                btnPay=v.findViewById(R.id.btnPay)
                billMonthSec=v.findViewById(R.id.bill_month_sec)
            } catch (e: Exception) {
            }
            try {
                prg= v.findViewById(R.id.listProgress)
                txtFooter=v.findViewById(R.id.listFooter)
            } catch (e: Exception) {
            }
        }
    }
    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        val item = mDataset!![position]

        if (!item.isLoadNowView) {
            val item1 =  item.customData as BillDetailListItem
            try {
                holder.txtBillNo?.text = item1.billNo
                // The literal text "null" counts as missing. A numeric month maps through the
                // default locale, so "3" becomes March. Other text, or an out-of-range number,
                // is shown unchanged.
                if(!TextUtils.isEmpty(item1.billMonth) && !item1.billMonth.equals("null", true)){
                    if(item1.billMonth.toIntOrNull() in 1..12){
                        holder.txtBillMonth?.text = DateFormatSymbols().months[item1.billMonth.toInt() -1]
                    }else{
                        holder.txtBillMonth?.text = item1.billMonth
                    }
                }else{
                    holder.txtBillMonth?.text = "-"
                }
                if(!TextUtils.isEmpty(item1.billDateStr))
                holder.txtDueOn?.text = item1.billDateStr
                else holder.txtDueOn?.text = ""
                holder.txtTotal?.text = ctx?.getString(R.string.taka_sign) + item1.amount.toString()
                // The click listeners pass along the position as it was at bind time.
                holder.linRowRoot?.setOnClickListener {
                    iListAdapterMethods?.onItemClicked(item, position)
                }
                holder.btnPay?.setOnClickListener {
                    iListAdapterMethods?.onPayClicked(item, position)
                }
            } catch (e: Exception) {
                e.message
            }

        } else {
            // Example: totalItemCount 10 with 11 rows (10 bills plus the footer) gives 10 < 11, so
            // the footer reads "10Item Showed" and the spinner hides; with totalItemCount 20 the
            // spinner shows instead.
            if(totalItemCount < mDataset!!.size){
                holder.txtFooter?.text = (mDataset!!.size -1).toString() + "Item Showed"
                holder.prg?.visibility = View.GONE
                holder.txtFooter?.visibility = View.VISIBLE
            }else{
                holder.prg?.visibility = View.VISIBLE
                holder.txtFooter?.visibility = View.GONE
            }
        }
    }
    override fun onViewAttachedToWindow(holder: ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Loading is driven by the spinner visibility set in onBindViewHolder, so a footer bound
        // after every bill is listed does not call loadMore.
        if (holder.itemViewType == VIEWTYPE_FOOTER) {
            if(holder.prg?.visibility == View.VISIBLE){

                iListAdapterMethods?.loadMore()
            }
        }
    }

}
