/*
 * Binds a RecyclerView to a shared list of MenuItem rows. Each normal row carries a
 * LastTransactionItem in customData, and an item flagged isLoadNowView serves as a load-more
 * footer. getItemViewType and getLayout choose the layout, and onBindViewHolder fills each row
 * with text, an amount colour and an icon. The icon is either a remote company icon loaded with
 * Glide or a local drawable picked from the service type. When a footer with a visible progress
 * bar is attached, the registered AdapterMethod gets loadMore. gslNotifyDataSetChanged and
 * removeFooter edit the caller's list in place before refreshing.
 */
package com.cc.grameenphone.features.history.transactions

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.LastTransactionItem
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.helpers.CompanyIcon
import com.cc.grameenphone.helpers.GPayStatic
import java.util.Locale

/**
 * mDataset is kept as the caller's own list and is changed in place by the footer removal methods.
 * totalItemCount is compared with the list size to decide both the footer state and which row gets
 * the trailing spacer.
 */
class LastTransactionAdapter(
    var mDataset: ArrayList<MenuItem>?,
    var totalItemCount: Int,
    val language: String?
) :
    RecyclerView.Adapter<LastTransactionAdapter.ViewHolder>() {

    /**
     * Set in onCreateViewHolder; onBindViewHolder uses it with !!, which works because
     * RecyclerView creates a holder before binding it.
     */
    var ctx: Context? = null
    /**
     * Read once at construction and searched by exact company name for every bound row that has a
     * company.
     */
    var companyIcons: ArrayList<CompanyIcon>? = GPayStatic.getCompanyIcon()

    //interface for communicating with activity or fragment
    interface AdapterMethod {
        // image is the local drawable id chosen during binding, or 0 when the row's icon came from
        // a company icon through Glide.
        fun onItemClick(map: MenuItem?, position: Int, image: Int)
        fun loadMore()
    }

    init {
        hasFooter();
    }


    /**
     * The count includes any footer item, and a null list throws here.
     */
    override fun getItemCount() = mDataset!!.size

    override fun getItemViewType(position: Int): Int {
        return when {
            // The section flag is tested first, so an item flagged as both section and footer is
            // treated as a section.
            mDataset!![position].isSection -> VIEWTYPE_SECTION
            mDataset!![position].isLoadNowView -> VIEWTYPE_FOOTER
            else -> VIEWTYPE_ITEM
        }
    }

    fun getLayout(type: Int): Int =
        when (type) {
            VIEWTYPE_SECTION -> R.layout.item_lasttransaction_new
            VIEWTYPE_ITEM -> R.layout.item_lasttransaction_new
            VIEWTYPE_FOOTER -> R.layout.listfooter
            else -> R.layout.item_lasttransaction_new
        }


    @SuppressLint("NotifyDataSetChanged")
    fun gslNotifyDataSetChanged() {
        // Walks backwards so each removal only shifts items already visited; with footers at
        // indices 3 and 4, removing 4 and then 3 leaves no footer unchecked.
        for (i in mDataset!!.size - 1 downTo 0) {
            if (mDataset!![i].isLoadNowView) {
                (mDataset)!!.removeAt(i)
            }
        }
        notifyDataSetChanged()
        hasFooter()
    }

    // 1 when the last item is the load-more footer, otherwise 0
    fun hasFooter(): Int {
        // An empty list indexes -1 and a null list throws; both exceptions are swallowed and 0 is
        // returned.
        try {
            return if (mDataset!![mDataset!!.size - 1].isLoadNowView) {
                1
            } else
                0
        } catch (e: Exception) {
        }
        return 0
    }


    //interface for communicating with activity or fragment
    var iListAdapterMethods: AdapterMethod? = null
    //interface for appropriate initialization
    fun implementAdapterMethods(iMethods: AdapterMethod?) {
        iListAdapterMethods = iMethods
    }

    /**
     * The old list is cleared before it is replaced, so passing the same list instance empties it.
     * No notify call is made, so the caller has to trigger the refresh.
     */
    fun updateDataSet(myDataset: ArrayList<MenuItem>?) {
        mDataset?.clear()
        mDataset = myDataset
    }

    companion object {
        /**
         * getItemViewType only ever returns SECTION, ITEM or FOOTER.
         */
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

    @SuppressLint("NotifyDataSetChanged")
    fun removeFooter() {
        // Only a footer in the last position is removed; footer items elsewhere stay in the list.
        if (hasFooter() == 1) {
            mDataset!!.removeAt(mDataset!!.size - 1)
            notifyDataSetChanged()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (!mDataset!![position].isLoadNowView) {
            var iconResource = 0
            val map = mDataset!![position]
            // Footer rows never reach this cast; any other row whose customData is not a
            // LastTransactionItem throws ClassCastException.
            val item = map.customData as LastTransactionItem
            holder.txtUtilityName?.text = item.getLocalizeServiceType(language,ctx!!.getString(R.string.local_bn))
            // Cancels any Glide load still pending on this recycled holder, so a late image cannot
            // land on a different row.
            holder.imgMenu?.let { Glide.with(ctx!!).clear(it) }
            // Each icon entry whose name matches starts its own load into the same view, so the
            // last match wins. iconResource stays 0 in this branch.
            if (item.company.isNotEmpty() && item.company != "" && item.company != "null") {
                holder.imgMenu?.setImageDrawable(null)
                for (ledgerItem in companyIcons!!.indices) {
                    if (companyIcons!![ledgerItem].companyName == item.company) {
                        val uri = companyIcons!![ledgerItem].companyIconURI
                        Glide.with(ctx!!).load(uri).into(holder.imgMenu!!)
                    }
                }
            } else {
                // Uses substring checks on the upper-cased type, and the order of the checks
                // decides ties. "Xcom Recharge" matches skitto_recharge before recharge, and
                // "PAYMENT CORRECTION" becomes recharge rather than refund.
                val service = (item.serviceType ?: "").uppercase(Locale.getDefault())
                val logoKey = when {
                    service.contains("CASH IN") || service.contains("CASHIN") || service.contains("CASH-IN") -> "cashin"
                    service.contains("XCOM") || service.contains("SKITTO") -> "skitto_recharge"
                    service.contains("PAYMENT") || service.contains("RECHARGE") -> "recharge"
                    service.contains("CORRECTION") -> "refund"
                    else -> "utility_general"
                }

                when (logoKey) {
                    "cashin" -> {
                        holder.imgMenu?.setImageResource(R.drawable.cashin)
                        iconResource = R.drawable.cashin
                    }
                    "refund" -> {
                        holder.imgMenu?.setImageResource(R.drawable.refund)
                        iconResource = R.drawable.refund
                    }
                    "recharge" -> {
                        holder.imgMenu?.setImageResource(R.drawable.recharge)
                        iconResource = R.drawable.recharge
                    }
                    "skitto_recharge" -> {
                        holder.imgMenu?.setImageResource(R.drawable.skitto_recharge)
                        iconResource = R.drawable.skitto_recharge
                    }
                    else -> {
                        holder.imgMenu?.setImageResource(R.drawable.ic_utility)
                        iconResource = R.drawable.ic_utility
                    }
                }
            }
            holder.linRowRoot?.setOnClickListener {
                iListAdapterMethods?.onItemClick(map, position, iconResource)
            }
            holder.txtAmount?.text =
                ctx!!.getString(R.string.taka_sign) + item.getSelectedLanguageAmount(
                    language,
                    ctx!!.getString(R.string.local_bn)
                )

            val service = (item.serviceType ?: "").uppercase(Locale.getDefault())
            // Types containing cash-in spellings or CORRECTION use the green colour; all others,
            // including an empty type, use insufficient_bal_txt_color.
            if (service.contains("CASH IN") || service.contains("CASHIN") || service.contains("CASH-IN") || service.contains(
                    "CORRECTION"
                )
            ) {
                holder.txtAmount?.setTextColor(
                    ContextCompat.getColor(
                        ctx!!,
                        R.color.txt_color_green
                    )
                )
            } else {
                holder.txtAmount?.setTextColor(
                    ContextCompat.getColor(
                        ctx!!,
                        R.color.insufficient_bal_txt_color
                    )
                )
            }
            holder.txtServiceCharge?.text = "Tk " + item.serviceCharge
            holder.txtCompany?.text = item.company
            // Only the literal text "null", in any case, hides the company line; an empty company
            // string still shows it.
            holder.linCompany?.visibility = if (item.company.equals("null", ignoreCase = true)){
                View.GONE
            } else View.VISIBLE
            holder.txtTxnId?.text = item.txnId

            holder.txtDate?.text = item.date
            holder.txtAccount?.text = item.accountNumber
            holder.linAccount?.visibility = if (item.accountNumber.equals("null", ignoreCase = true)){
                View.GONE
            } else View.VISIBLE
            // The spacer appears on the row at index totalItemCount - 1; with totalItemCount 10,
            // that is position 9.
            if (position == totalItemCount - 1) {
                holder.emptySpace?.visibility = View.VISIBLE
            } else {
                holder.emptySpace?.visibility = View.GONE
            }
        } else {
            // With totalItemCount 10 and 10 rows plus the footer (size 11), the footer shows "10
            // Item Showed". With totalItemCount 25 and size 11, the progress bar shows instead,
            // and that is what lets onViewAttachedToWindow request loadMore.
            if (totalItemCount < mDataset!!.size) {
                holder.txtFooter?.text = "" + (mDataset!!.size - 1).toString() + " Item Showed"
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
        // Fires on every attach, so scrolling a loading footer out of view and back requests
        // loadMore again.
        if (holder.itemViewType == VIEWTYPE_FOOTER) {
            if (holder.prg?.visibility == View.VISIBLE) {
                if (iListAdapterMethods != null)
                    iListAdapterMethods!!.loadMore()
            }
        }
    }


    //view holder
    class ViewHolder : RecyclerView.ViewHolder {
        var linRowRoot: CardView? = null
        var txtUtilityName: TextView? = null
        var emptySpace: FrameLayout? = null
        var txtAmount: TextView? = null
        var txtServiceCharge: TextView? = null
        var txtCompany: TextView? = null
        var txtTxnId: TextView? = null
        var txtDate: TextView? = null
        var txtAccount: TextView? = null
        var linAccount: LinearLayout? = null
        var linCompany: LinearLayout? = null

        var imgMenu: ImageView? = null

        var prg: ProgressBar? = null

        var txtFooter: TextView? = null

        /**
         * Both the transaction layout and the footer layout use this holder, and any view id
         * missing from the inflated layout leaves its field null.
         */
        constructor(v: View) : super(v) {
            try {
                linRowRoot = v.findViewById(R.id.linRowRoot)
                txtUtilityName = v.findViewById(R.id.txtUtility)
                emptySpace = v.findViewById(R.id.empty_space)
                txtAmount = v.findViewById(R.id.txtAmount)
                txtServiceCharge = v.findViewById(R.id.txtServiceCharge)
                txtCompany = v.findViewById(R.id.txtCompany)
                txtTxnId = v.findViewById(R.id.txtId)
                txtDate = v.findViewById(R.id.txtDate)
                txtAccount = v.findViewById(R.id.txtAccount)
                linAccount = v.findViewById(R.id.linAccount)
                linCompany = v.findViewById(R.id.linCompany)

                imgMenu = v.findViewById(R.id.imgMenu)
            } catch (e: Exception) {
            }
            // In transaction layouts the footer ids are absent, so casting the null result throws
            // and is swallowed, leaving prg and txtFooter null. Binding tolerates this through its
            // ?. calls.
            try {
                prg = v.findViewById<View>(R.id.listProgress) as ProgressBar
                txtFooter = v.findViewById<View>(R.id.listFooter) as TextView
            } catch (e: Exception) {
            }
        }
    }

}
