/*
 * Shows a bottom sheet of follow-up actions for one past transaction. `onAttach` takes the hosting
 * context as the `BottomSheetListener`, and attaching fails if the context does not implement it.
 * `onCreateView` reads the item, image id and image URL from the required arguments, then
 * `initView` fills the id text, chooses which action rows to show and sets the image. Each action
 * row hands the item to the listener and dismisses the sheet; `show` adds the sheet with a plain
 * fragment transaction.
 */
package com.cc.grameenphone.common.dialogue

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.LastTransactionItem
import com.cc.grameenphone.helpers.GPayStatic
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class TransactionBottomSheetDialog : BottomSheetDialogFragment() {

    private var llViewBillReceipt: LinearLayout? = null
    private var llCopyAccNo: LinearLayout? = null
    private var llPayAgain: LinearLayout? = null
    private var ivClose: ImageView? = null

    private var mListener: BottomSheetListener? = null
    /**
     * Zero means no drawable resource, so `initView` falls back to `imageUrl`.
     */
    var imageId: Int = 0
    var imageUrl: String? = null
    var item: LastTransactionItem? = null

    @SuppressLint("SetTextI18n")
    fun initView(v: View) {
        v.findViewById<TextView>(R.id.transaction_id).text =
            "${getString(R.string.transaction_id)} ${item!!.txnId}"
        val tbImg = v.findViewById<ImageView>(R.id.transaction_image)
        val payAgainTxt = v.findViewById<TextView>(R.id.pay_again_txt)
        llViewBillReceipt = v.findViewById(R.id.ll_view_bill_receipt)
        llCopyAccNo = v.findViewById(R.id.ll_copy_acc_no)
        llPayAgain = v.findViewById(R.id.ll_pay_again)
        ivClose = v.findViewById(R.id.iv_close)

        //for copy account no
        if (item?.serviceType.equals("Other Recharge", true).not()
            && item!!.serviceType.equals("Recharge", true).not()
            && item?.accountNumber != null && item?.accountNumber!!.isNotEmpty()
            && item?.accountNumber != "null"
        ) {
            // Shown only when `serviceType` is neither recharge kind (case ignored) and
            // `accountNumber` is non-empty and not the literal text "null". For example, "Bill
            // Pay" with "0171" shows the row, while "recharge" hides it.
            llCopyAccNo?.visibility = View.VISIBLE
        } else llCopyAccNo?.visibility = View.GONE


        //for pay again
        if (item!!.serviceType.equals("Other Recharge", true)
            || item!!.serviceType.equals("Recharge", true)
        ) {
            // The recharge match ignores case, so "RECHARGE" also gets the recharge-again label.
            llPayAgain?.visibility = View.VISIBLE
            payAgainTxt.setText(R.string.recharge_again)
        } else {
            // A null serviceType matches none of these; these contains checks are
            // case-sensitive, hence the listed spellings.
            if (item!!.serviceType?.contains("Cash In") == true
                || item!!.serviceType?.contains("CashIn") == true
                || item!!.serviceType?.contains("Cash in") == true
                || item!!.serviceType?.contains("Cash-In") == true
            ) {
                llPayAgain?.visibility = View.VISIBLE
                payAgainTxt.setText(R.string.cash_in_again)
            } else {
                // Characters at or below a space are trimmed first, so a company of " null " hides
                // the row just as a null or empty company does.
                if (item!!.company != null && item!!.company!!.isNotEmpty() && item!!.company!!.trim { it <= ' ' } != "null") {
                    llPayAgain?.visibility = View.VISIBLE
                    payAgainTxt.text = getString(R.string.pay_again)
                } else llPayAgain?.visibility = View.GONE
            }
        }

        // Image priority is the drawable id, then the URL loaded through Glide; with neither, the
        // image view is hidden.
        if (imageId != 0) tbImg.setImageResource(imageId) else {
            if (imageUrl != null)
                Glide.with(requireContext()).load(imageUrl).into(tbImg) else
                tbImg.visibility = View.GONE
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is rethrown with a message, so any host context that lacks the listener
        // fails as soon as the sheet attaches.
        mListener = try {
            context as BottomSheetListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context" + "must implement BottomSheetListner")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val v = inflater.inflate(R.layout.bottom_sheet_design, container, false)
        // This throws if no arguments were set. A missing item passes here but then fails at the
        // `!!` uses in `initView`.
        val bundle = this.requireArguments()
        item =
            bundle.getSerializable(GPayStatic.TRANSACTION_ITEM_KEY) as LastTransactionItem?
        imageId = bundle.getInt(GPayStatic.IMAGE_ID_KEY)
        imageUrl = bundle.getString(GPayStatic.IMAGE_URL_KEY)

        // This must run before the click listeners below, because it assigns the row fields they
        // attach to.
        initView(v)

        //for view bill receipt
        llViewBillReceipt?.setOnClickListener {
            // Each action row forwards the item only if it is non-null, then always closes the
            // sheet.
            item?.let { it1 -> mListener?.openBillReceipt(it1) }
            dismiss()
        }
        //for copy number
        llCopyAccNo?.setOnClickListener {
            item?.let { it1 -> mListener?.onCopyNo(it1) }
            dismiss()
        }
        //for pay again
        llPayAgain?.setOnClickListener {
            item?.let { it1 -> mListener?.onPayAgain(it1) }
            dismiss()
        }
        ivClose?.setOnClickListener { dismiss() }
        return v
    }

    /**
     * Adds the sheet with `commit()` and swallows the `IllegalStateException` that `commit()`
     * throws after the host's state is saved, so in that case the sheet simply does not appear.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val transaction: FragmentTransaction = manager.beginTransaction()
            transaction.add(this, tag)
            transaction.commit()
        } catch (ignored: IllegalStateException) {
        }
    }

    /**
     * Implemented by the hosting context; each callback receives the transaction the sheet was
     * opened for.
     */
    interface BottomSheetListener {
        fun openBillReceipt(item: LastTransactionItem)
        fun onCopyNo(item: LastTransactionItem)
        fun onPayAgain(item: LastTransactionItem)
    }
}
