/*
 * Bottom sheet of bill-payment shortcuts, where each option row forwards its click to the host's
 * listener and then dismisses the sheet. The listener comes from casting the attaching context in
 * onAttach, so the hosting activity must implement BillPaymentBottomSheetListener or attaching
 * fails. onCreateView reads the bill category from the fragment arguments and only adds the
 * last-token row for that one category. show commits its own transaction so that a commit after
 * state save is dropped instead of crashing.
 */
package com.cc.grameenphone.features.bill_payment.view.dialogue

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.FragmentManager
import com.cc.grameenphone.R
import com.cc.grameenphone.helpers.GPayStatic
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class BillPayOptionDialog : BottomSheetDialogFragment() {
    /**
     * Public and bound in onCreateView, but nothing in this class reads it after binding.
     */
    var fabImage : ImageView? = null
    private var mBillPaymentBottomSheettListener : BillPaymentBottomSheetListener? = null
    private var addToFav : LinearLayout? = null
    private var lastPrepaidToken : LinearLayout? = null
    private var favAccount : LinearLayout? = null
    private var viewTutorial : LinearLayout? = null
    private var locations : LinearLayout? = null
    private var serviceCharge : LinearLayout? = null
    private var llSetReminder : LinearLayout? = null
    private var ivClose : ImageView? = null
    /**
     * Null when the fragment has no arguments or the "BILLPAY_CATEGORY_KEY" entry is missing.
     */
    var category : String? = null

    interface BillPaymentBottomSheetListener {
        fun onAddToFav()
        fun onLastTokens()
        fun openFavAccounts()
        fun openViewTutorial()
        fun openLocations()
        fun openServiceCharges()
        fun openReminderScreen()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreateView, so the click handlers below see a non-null listener
        // once the cast succeeds.
        mBillPaymentBottomSheettListener = try {
            context as BillPaymentBottomSheetListener
        } catch (e: ClassCastException) {
            // Rethrown with a message naming the interface, so a host that forgot to implement it
            // fails at attach time instead of on a click.
            throw ClassCastException(context.toString() + "must implement BottomSheetListner")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.prepaid_options_ui_layout, container, false)
        category = arguments?.getString("BILLPAY_CATEGORY_KEY")
        fabImage = v.findViewById(R.id.fab_image)
        addToFav = v.findViewById(R.id.ll_add_to_fav)
        lastPrepaidToken = v.findViewById(R.id.ll_last_prepaid_token)
        favAccount = v.findViewById(R.id.ll_fav_acc)
        viewTutorial = v.findViewById(R.id.ll_view_tutorial)
        locations = v.findViewById(R.id.ll_locations)
        serviceCharge = v.findViewById(R.id.ll_service_charge)
        llSetReminder = v.findViewById(R.id.ll_set_reminder)
        ivClose = v.findViewById(R.id.iv_close)
        // Last tokens only apply to prepaid electricity
        if(category == "ELEC PRE"){
            // The row is only ever made visible here. For any other category, or a null one, it
            // keeps whatever visibility the layout gives it.
            lastPrepaidToken?.visibility = View.VISIBLE
        }
        // The listener is called before dismiss(), so the host's action starts while the sheet is
        // still attached.
        addToFav?.setOnClickListener{
            mBillPaymentBottomSheettListener?.onAddToFav()
            dismiss()
        }

        lastPrepaidToken?.setOnClickListener{
            mBillPaymentBottomSheettListener?.onLastTokens()
            dismiss()
        }
        favAccount?.setOnClickListener{
            mBillPaymentBottomSheettListener?.openFavAccounts()
            dismiss()
        }
        viewTutorial?.setOnClickListener{
            mBillPaymentBottomSheettListener?.openViewTutorial()
            dismiss()
        }
        locations?.setOnClickListener{
            mBillPaymentBottomSheettListener?.openLocations()
            dismiss()
        }
        serviceCharge?.setOnClickListener{
            // Only the service-charge row logs an analytics event, and it does so before the host
            // is told.
            GPayStatic.firebaseLogEvent("billpay_service_charge_tap", context, null, null)
            mBillPaymentBottomSheettListener?.openServiceCharges()
            dismiss()
        }
        llSetReminder?.setOnClickListener {
            mBillPaymentBottomSheettListener?.openReminderScreen()
            dismiss()
        }
        ivClose?.setOnClickListener{
            dismiss()
        }
        return v
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing after the state has been saved is silently ignored
        try {
            // Building the transaction by hand lets the commit's IllegalStateException be caught.
            // The caller gets no signal when the sheet is not shown.
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
        }
    }
}
