/*
 * A full-screen dialog that shows the result of a bill payment and suggests recharge offers the
 * user can afford. onCreateView reads the payment details from the arguments, requests
 * "offer/getall", and then calls initialize, which creates the offer lists, looks up the views and
 * fills them for a "PREPAID" or "POSTPAID" result. When the offer response arrives, it is parsed
 * into the companion field fOffer and saved to preferences as JSON. Reading the flexiOffer
 * property then picks up to two affordable offers and shows them in a horizontal list. Tapping an
 * offer opens FlexiLoadActivity and finishes the host activity.
 */
package com.cc.grameenphone.features.bill_payment.view.dialogue

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.activity.ReceiptActivity
import com.cc.grameenphone.common.adapter.RechargeOfferAdapter
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createOfferDetailsRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.common.on_demand_login.LoginHelper
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.mobile_recharge.models.FlexiOfferResponse
import com.cc.grameenphone.features.mobile_recharge.models.OfferDetailItem
import com.cc.grameenphone.features.mobile_recharge.view.FlexiLoadActivity
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.gson.Gson
import java.util.Collections

class BillPayBottomSheetDialog : DialogFragment() {
    /**
     * Root view, set in onCreateView; initialize reads it with !!, so initialize can only run
     * after inflation.
     */
    var v: View? = null
    /**
     * The offers shown in the adapter, at most two; like sortedOfferList, it stays null until
     * initialize creates it, and flexiOffer needs both lists.
     */
    private var rechargeOfferList: ArrayList<OfferDetailItem>? = null
    /**
     * Every offer from every group of the chosen language, flattened and then sorted in place.
     */
    private var sortedOfferList: ArrayList<OfferDetailItem>? = null
    private var amount = ""
    private var txnTD = ""
    private var meterNo = ""
    private var bottomSheetType = ""
    private var paymentResult = ""

    private var rvRechargeOfferList: RecyclerView? = null
    private var llFlexiOffer: LinearLayout? = null
    private var btnOk: Button? = null
    private var btnViewReceipt: Button? = null
    private var backToWelcome: ImageView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to be called before the dialog is created, which is why it is in onCreate
        // rather than onCreateView.
        setStyle(STYLE_NORMAL, android.R.style.Theme_Black_NoTitleBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        v = inflater.inflate(R.layout.fragment_bill_payment_result, container, false)
        // A missing key leaves its field as the empty string; with no "bottomSheetType", neither
        // branch in initialize runs and the views keep their layout defaults.
        arguments?.getString("amount")?.let {
            amount = it
        }
        arguments?.getString("TRANS_ID")?.let {
            txnTD = it
        }
        arguments?.getString("Meter_No")?.let {
            meterNo = it
        }
        arguments?.getString("bottomSheetType")?.let {
            bottomSheetType = it
        }
        arguments?.getString("PAYMENT_RESULT")?.let {
            paymentResult = it
        }
        // A null response does nothing, so fOffer keeps whatever an earlier instance stored there.
        ApiRepositoryImp.callAPIWithValidation(
            false,
            requireContext(),
            "offer/getall",
            createOfferDetailsRequestBody(requireContext()),
            object : BaseApiImp.OnApiResponseReceived {
                override fun onResultReceived(response: String?) {
                    response?.let {
                        // fOffer lives in the companion object, so every instance of this dialog
                        // shares the last parsed response.
                        fOffer = FlexiOfferResponse().apply {
                            this.setFieldsFromData(response, true)
                        }
                        context?.also {
                            PrefHelperNew.putValue(
                                    it, GPayStatic.keyFlexiOfferData,
                                    Gson().toJson(fOffer)
                            )
                        }
                        // Reading the property runs its getter, which builds and shows the offer
                        // list from fOffer.
                        flexiOffer
                    }
                }

                override fun showMessage(message: String, messageType: MessageShowingType?) {}
                override fun isLoaderShowing(isShowing: Boolean) {}

            })
        initialize()
        return v
    }

    /**
     * A Unit property whose getter does the work; each read appends fOffer's offers to
     * sortedOfferList again.
     */
    val flexiOffer: Unit
        get() {
            try {
                fOffer?.let {
                    activity?.let {
                        val userBalanceTaka = PrefHelperNew.getValue(requireContext(), GPayStatic.keyUserBalance)
                        // Uses the Bengali offer groups when the stored language matches
                        // R.string.local_bn, and the default groups otherwise.
                        val offerList = if (PrefHelperNew.getValue(requireContext(), GPayStatic.KeyLastSetLang) == getString(R.string.local_bn))
                            fOffer!!.offerListBn
                        else fOffer!!.offerList
                        for (flexiWiseOffer in offerList) {
                            for (offer in flexiWiseOffer.offerDetail) {
                                sortedOfferList!!.add(offer)
                            }
                        }
                        // Sort offers by amount, cheapest first
                        for (i in  0 until sortedOfferList!!.size) {
                            // Each outer pass carries the largest remaining amount to the end, so
                            // after pass i the last i+1 places are final; for example, 50, 10, 30
                            // becomes 10, 30, 50.
                            for (j in 0 until sortedOfferList!!.size-i-1) {
                                if (sortedOfferList!![j].amount>sortedOfferList!![j+1].amount) {
                                    Collections.swap(sortedOfferList,j+1,j)
                                }
                            }
                        }
                        // Keep at most two offers the user's balance covers, most expensive first
                        for (i in sortedOfferList!!.size-1  downTo 0) {
                            // Walking down from the end takes the dearest affordable offers first:
                            // with amounts 10, 30, 50 and a balance of 40, 50 is skipped, then 30
                            // and 10 are added, giving [30, 10].
                            if (sortedOfferList!![i].amount.toDouble() <= userBalanceTaka.toDouble()){
                                if (rechargeOfferList!!.size<2){
                                    rechargeOfferList!!.add(sortedOfferList!![i])
                                }
                            }
                        }
                        // With no affordable offer, the whole offer section is hidden instead of
                        // showing an empty list.
                        if(rechargeOfferList?.size==0) {
                            llFlexiOffer?.visibility = View.GONE
                        }
                        else{
                            rvRechargeOfferList?.layoutManager =
                                LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
                            rvRechargeOfferList?.setHasFixedSize(true)
                            val adapter = RechargeOfferAdapter(
                                requireContext(),
                                rechargeOfferList!!
                            )
                            rvRechargeOfferList?.adapter = adapter
                            // Tapping an offer logs the tap with its amount, then hands the offer
                            // to FlexiLoadActivity as JSON.
                            adapter.implementAdapterMethods(object : RechargeOfferAdapter.AdapterMethod {
                                override fun onItemClicked(item: OfferDetailItem?, position: Int) {
                                    item?.let {
                                        GPayStatic.firebaseLogEvent(
                                            "billpay_recommend_offer_tap",
                                            context,
                                            "upsell_amount", it.amount.toString()
                                        )
                                        val intent =
                                            Intent(context, FlexiLoadActivity::class.java)
                                        intent.putExtra("isSelf", true)
                                        intent.putExtra("nav_window", "botton_sheet")
                                        intent.putExtra("Flexi_offer_item", Gson().toJson(item))
                                        // NO_HISTORY keeps FlexiLoadActivity out of the back stack
                                        // once the user leaves it, and CLEAR_TOP reuses an
                                        // instance already in the task.
                                        intent.flags =
                                            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NO_HISTORY

                                        startActivity(intent)
                                        // Finishing the host activity ends this payment flow, so
                                        // Back does not return to it.
                                        requireActivity().finish()
                                    }
                                }
                            })
                        }
                    }
                }
            } catch (e: NumberFormatException) {
                // A non-numeric balance or amount ends the getter here, before the offer section
                // is either filled or hidden.
                e.printStackTrace()
            }
        }

    /**
     * Creates the lists that flexiOffer appends to, so it must run before that getter is read.
     */
    private fun initialize() {
        sortedOfferList = arrayListOf()
        rechargeOfferList = arrayListOf()
        val view = v!!
        rvRechargeOfferList = view.findViewById(R.id.recharge_offer_list)
        val tvPaymentResult = view.findViewById<TextView>(R.id.tv_payment_result)
        val tvMeterNo = view.findViewById<TextView>(R.id.tv_meter_no)
        val tvTxnId = view.findViewById<TextView>(R.id.tv_txn_id)
        val tvAmount = view.findViewById<TextView>(R.id.tv_amount)
        btnViewReceipt = view.findViewById(R.id.btn_view_receipt)
        btnOk = view.findViewById(R.id.btn_ok)
        llFlexiOffer = view.findViewById(R.id.ll_flexi_offer)
        val ivInfo = view.findViewById<ImageView>(R.id.iv_info)
        backToWelcome = view.findViewById(R.id.back_to_welcome)

        // PREPAID shows only the result message and hides the receipt button; POSTPAID hides the
        // message and shows the transaction ID, bill amount and meter number, each with its label.
        when (bottomSheetType) {
            "PREPAID" -> {
                tvTxnId.visibility = View.GONE
                tvAmount.visibility = View.GONE
                tvMeterNo.visibility = View.GONE
                btnViewReceipt?.visibility = View.GONE
                ivInfo.setImageResource(R.drawable.ic_information)
                tvPaymentResult.text = paymentResult
            }
            "POSTPAID" -> {
                ivInfo.setImageResource(R.drawable.ic_paid)
                tvTxnId.text = "${getString(R.string.transaction_id)} $txnTD"
                tvAmount.text = "${getString(R.string.bill_amount)} $amount"
                tvMeterNo.text = "${getString(R.string.meter_no)} $meterNo"
                tvPaymentResult.visibility = View.GONE
            }
        }
        btnOk?.setOnClickListener {
            dismiss()
            // Any HomeActivity reachable through the static instance is finished first, so a fresh
            // one replaces it.
            if (HomeActivity.instance != null) {
                HomeActivity.instance?.finish()
            }
            LoginHelper.loginSuccess = false
            val intent = Intent(activity, HomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK clears the task before HomeActivity starts,
            // leaving it as the task's root.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        btnViewReceipt?.setOnClickListener {
            // The receipt screen is started before the dialog is dismissed, while activity is
            // still attached.
            startActivity(Intent(activity, ReceiptActivity::class.java))
            dismiss()
        }
        backToWelcome?.setOnClickListener {
            dismiss()
        }
    }

    /**
     * Adds the dialog with a plain commit; if the state is already saved, commit throws
     * IllegalStateException, which is caught, so the dialog is simply not shown.
     */
    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft = manager.beginTransaction()
            ft.add(this, tag)
            ft.commit()
        } catch (e: IllegalStateException) {
        }
    }

    companion object {
        var fOffer: FlexiOfferResponse? = null
    }

}
