/*
 * Shows the pending bills passed in through the launching intent as a list and lets the user pay
 * one of them after a balance check and PIN entry. onCreate fills the header, wraps each bill
 * detail in a MenuItem held in dataList, and wires the adapter's callbacks. Both an item click and
 * its pay action end in showPinForBillSubmission, which opens either the PIN dialog or the
 * insufficient balance dialog. A submitted PIN calls doSubmitBill, which posts the payment and, on
 * a "200" status, stores a receipt, removes the bill from dataList and opens a bottom sheet.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cc.grameenphone.R
import com.cc.grameenphone.common.activity.BrowserActivity
import com.cc.grameenphone.common.activity.ReceiptActivity
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.dialogue.GPayDialog
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.enums.ReceiptType
import com.cc.grameenphone.common.models.BillDetailListItem
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.PendingBillDetailsResponse
import com.cc.grameenphone.common.models.ReceiptModel
import com.cc.grameenphone.common.models.appdata.BillInfoListItem
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createSavePendingBillsRequestBody
import com.cc.grameenphone.common.network.getDefaultJsonPostWithSessionValidation
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.databinding.ActivityPendingBillsBinding
import com.cc.grameenphone.features.bill_payment.models.PayBillResponse
import com.cc.grameenphone.features.bill_payment.models.ResponseItem
import com.cc.grameenphone.features.bill_payment.view.adapter.PendingBillAdapter
import com.cc.grameenphone.features.bill_payment.view.dialogue.BillPayBottomSheetDialog
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInActivity
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.CommonParam
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import org.json.JSONArray
import org.json.JSONObject

class PendingBillsActivity : GPayBaseActivity() {
    /**
     * Set in onCreate; every view access goes through safe calls on it.
     */
    var binding: ActivityPendingBillsBinding? = null
    /**
     * Loaded from GPayStatic in onCreate and used only to look up the company image and name for
     * the header.
     */
    var billInfoList: List<BillInfoListItem>? = null
    var category: String? = ""
    var company: String? = ""
    /**
     * Comes from the "account" extra and is shown in the header until the first bill's account
     * number replaces it.
     */
    var accountNo: String? = ""
    /**
     * Passed as "Meter_No" to the bottom sheet after a successful payment.
     */
    var meterNo: String? = ""
    /**
     * Created on the first fill of the list; any later fill updates its data set instead of
     * creating a new adapter.
     */
    var adap: PendingBillAdapter? = null

    /**
     * Each entry's customData holds one BillDetailListItem; onCreate fills it and the payment
     * callback removes paid bills from it.
     */
    val dataList = ArrayList<MenuItem>()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPendingBillsBinding.inflate(layoutInflater)
        binding?.let { setContentView(it.root) }
        binding?.topbar?.backButton?.setOnClickListener { onBackPressed() }
        billInfoList = GPayStatic.getBillInfoList(this)

        binding?.emptyView?.txtNoRecords?.text = getString(R.string.no_pending_bills)


        // Read on its own, outside the company block, so it stays at its initial value when the
        // extra is absent.
        if (intent.hasExtra("ACCOUNT_OR_METTER_KEY")) meterNo = intent.extras?.getString("ACCOUNT_OR_METTER_KEY")

        // Runs only when a "company" extra exists; "category" and "account" are read without their
        // own hasExtra checks, so either can come back null.
        if (intent.hasExtra("company")) {
            category = intent.extras?.getString("category")
            company = intent.extras?.getString("company")
            accountNo = intent.extras?.getString("account")
            // Company entry is only searched within the first category that matches
            val companyName = (billInfoList?.firstOrNull { it.category_code == category })?.bill_company_list?.firstOrNull { it.company_code == company }
            val img = companyName?.company_image
            // When no company matched, img is null and is still handed to Glide.
            binding?.imgCompany?.let { Glide.with(this).load(img).into(it) }
            // For example, account "0123" shows the label text, a space, then "0123".
            binding?.tvAccountNumber?.text = getString(R.string.lbl_account_no) + " " + accountNo
            binding?.topbar?.toolbarTitle?.text = companyName?.company_name

            val menuMap = HashMap<String, Any>()
            val list = ArrayList<MenuItem>()

            val llm = LinearLayoutManager(this)


            binding?.listMain?.layoutManager = llm
            binding?.listMain?.setHasFixedSize(false)
        }



        // Bills arrive as a serialized PendingBillDetailsResponse under the "data" extra.
        val data = intent.extras?.getSerializable("data") as PendingBillDetailsResponse

           try {
               // Cleared first so that filling the list again does not duplicate entries.
               dataList.clear()
               var acNo = ""
               // With a bill_count of zero or less, nothing is added even if bill_detail_list has
               // items.
               if (data.bill_count > 0) {

                   for (item in data.bill_detail_list) {
                       val menuItem = MenuItem(HashMap(), false)
                       menuItem.customData=item
                       dataList.add(menuItem)
                       // Keeps the first non-empty account number in list order; for bills with
                       // "", "A1" and "B2", acNo becomes "A1".
                       if(acNo.equals("", ignoreCase = true))
                          acNo = item.accountNumber
                   }
               }

               // When a number was found, it replaces the labelled account text set above with the
               // bare number.
               if (!acNo.equals("",ignoreCase = true)) {
                   binding?.tvAccountNumber?.text = acNo
               }

                   // On first use, the adapter is built from the list and its size, and the click
                   // callbacks are registered once.
                   if (adap == null) {
                       adap = PendingBillAdapter(dataList, dataList.size)
                       binding?.listMain?.adapter = adap
                       adap?.implementAdapterMethods(object : PendingBillAdapter.AdapterMethod {
                           override fun onItemClicked(map: MenuItem?, position: Int) {
                               // customData is cast back to the bill it was built from; a null
                               // MenuItem throws here.
                               val item = map!!.customData as BillDetailListItem
                               // Opens a details sheet for the bill whose pay action leads into
                               // the same PIN flow as the list's pay button.
                               val dialog=ViewDetailsFragment()
                               dialog.itemList=item
                               dialog.iOnPayCLicked=object : ViewDetailsFragment.OnPayCLicked{
                                   override fun onPayClicked() {

                                       showPinForBillSubmission(item)

                                   }

                               }
                               dialog.show(this@PendingBillsActivity.supportFragmentManager,"View Details")
                           }
                           override fun onPayClicked(map: MenuItem?, position: Int) {
                               val item = map!!.customData as BillDetailListItem
                               showPinForBillSubmission(item)

                           }

                           override fun loadMore() {}
                       })
                   } else {
                       adap!!.updateDataSet(dataList)
                       adap!!.GslNotifyDataSetChanged()
                   }

               // The empty-state view, the list and dataList go to checkForNoRecord after every
               // change to dataList.
               GPayStatic.checkForNoRecord(
                   binding?.emptyView?.txtNoRecords,
                   binding?.listMain, dataList
               )
           } catch (ignored: Exception) {
               // Any failure while building leaves an empty list, and the same no-record check
               // still runs.
               dataList.clear()
               adap?.GslNotifyDataSetChanged()
               GPayStatic.checkForNoRecord(
                   binding?.emptyView?.txtNoRecords,
                   binding?.listMain, dataList
               )
           }
    }

    /**
     * Builds a request from the session fields, adds the transaction type and PIN, and sends a pay
     * detail list holding just this one bill.
     */
    private fun doSubmitBill(pin: String, item: BillDetailListItem) {
        val json = getDefaultJsonPostWithSessionValidation(this)
        try {
            json.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORREGULARBILL)
            json.put(CommonParam.PIN, pin)
            val payDetailListArray = JSONArray()
            val payDetailListObject = JSONObject()
            payDetailListObject.put(CommonParam.BILLNO, item.billNo)
            payDetailListObject.put(CommonParam.CATEGORYCODE, item.categoryCode)
            payDetailListObject.put(CommonParam.SURCHARGE, "")
            payDetailListObject.put(CommonParam.BILLCOMPANYCODE, item.companyCode)
            payDetailListObject.put(CommonParam.INTERNETPAYMENTTYPE, "")
            payDetailListObject.put(CommonParam.BILLACCOUNTNUMBER, item.accountNumber)
            payDetailListObject.put(CommonParam.AmountCASHIN, item.amount)
            // The parameter object is added only when billParams has entries; a repeated key
            // overwrites the earlier value, since JSONObject.put replaces it.
            if (item.billParams != null && item.billParams.size > 0) {
                val billParaObject = JSONObject()
                for (detail in item.billParams) {
                    billParaObject.put(detail.key, detail.value)
                }
                payDetailListObject.put(CommonParam.PAYBILLPARAM, billParaObject)
            }
            payDetailListArray.put(payDetailListObject)

            json.put(CommonParam.PAYDETAILLIST, payDetailListArray)
        } catch (e: Exception) {
            // A failure while building only prints the trace, and the request is still sent with
            // whatever fields were already put.
            e.printStackTrace()
        }

        // Posts to "bill/payregularbill" with a loader; the callbacks below handle the result and
        // any error message.
        ApiRepositoryImp.callAPIWithValidation(true, this, "bill/payregularbill"
            , createSavePendingBillsRequestBody(json), object : BaseApiImp.OnApiResponseReceived {
                override fun isLoaderShowing(isShow: Boolean) = loaderShowing(isShow)

                override fun onResultReceived(result: String?) {
                    val payBillResponse = PayBillResponse()
                    // The result must not be null; it is parsed into response items.
                    payBillResponse.setFieldsFromData(result!!, false)
                    // Only the first response item is handled
                    for (detail in payBillResponse.response) {
                        // A txnStatus equal to "200" is the only case treated as success; any
                        // other status shows the item's message.
                        if (detail.txnStatus.equals("200", ignoreCase = true)) {
                            // Asks for a fresh balance so later balance checks use the amount
                            // after payment.
                            gPayApp?.sendBalanceRequest(false)
                            // The receipt is stored statically on ReceiptActivity before the
                            // bottom sheet opens.
                            ReceiptActivity.receiptModel = getReceiptItem(detail)

                            // The paid bill is taken off the list.
                            if(dataList.removeAll { it.customData == item }){
                                adap?.GslNotifyDataSetChanged()
                                GPayStatic.checkForNoRecord(
                                    binding?.emptyView?.txtNoRecords,
                                    binding?.listMain, dataList
                                )
                            }


                            try {

                                val bundle = Bundle()
                                // The amount is turned into text by concatenation; an amount of
                                // 500 becomes "500".
                                bundle.putString("amount", "" + detail.amount)
                                bundle.putString("TRANS_ID", detail.txnId)
                                bundle.putString("Meter_No", meterNo)
                                bundle.putString("bottomSheetType", "POSTPAID")
                                val bottomSheetDialog = BillPayBottomSheetDialog()
                                bottomSheetDialog.arguments = bundle
                                bottomSheetDialog.show(supportFragmentManager, "bottom_sheet")
                            } catch (ignored: Exception) {
                            }
                        } else {
                            // The dialog dismisses itself when OK is tapped.
                            GPayStatic.showErrorMessage(
                                this@PendingBillsActivity,
                                detail.message, "OK", null
                            )
                        }
                        break
                    }
                }

                override fun showMessage(message: String, messageType: MessageShowingType?) {
                    // messageType must not be null here.
                    showAlertMessage(message, messageType!!)
                }
            })
    }

    /**
     * Checks the stored balance against the bill amount, passed as text through a template; an
     * amount of 350.0 is passed as "350.0".
     */
    private fun showPinForBillSubmission(item: BillDetailListItem) {
        if (AppHelper.validateAvailableBalance(
                PrefHelperNew.getValue(this, GPayStatic.keyUserBalance), "${item.amount}"
            )
        ) {
            GPayDialog.showPinDialog(this, object : GPayDialog.OnResponseCallback {
                override fun onCancel(dialog: Dialog) {
                    dialog.cancel()
                }

                // Opens the support chat in BrowserActivity; the PIN dialog is not cancelled on
                // this path.
                override fun onForgot(dialog: Dialog) {
                    routeActivity(
                        Intent(
                            this@PendingBillsActivity,
                            BrowserActivity::class.java
                        ).putExtra("title", "Support")
                            .putExtra("isUrl", true).putExtra("html", GPayStatic.getChatUrl()),
                        false
                    )
                }

                override fun onSubmit(dialog: Dialog, pin: String) {
                    // The dialog is closed before the request starts, and the entered PIN goes
                    // straight to doSubmitBill.
                    dialog.cancel()
                    doSubmitBill(pin, item)
                }
            })
        } else GPayDialog.showInsufficientBalanceDialog(this, object : GPayDialog.OnInsufficientBalanceCallback {
            override fun onAddMoney(dialog: Dialog) {
                dialog.cancel()
                // Cash-in is opened only for a logged-in user; otherwise the dialog just closes.
                if (GPayStatic.isLoggedIn()) routeActivity(
                    Intent(
                        this@PendingBillsActivity,
                        WalletCashInActivity::class.java
                    ).putExtra(
                        "CASHIN_NUMBER_KEY", ""
                    ).putExtra("CASHIN_AMOUNT_KEY", ""), false
                )
            }

            override fun onLater(dialog: Dialog) {
                dialog.cancel()
            }
        })
    }



    /**
     * Copies the response fields the receipt needs and tags it as a bill payment; the amount
     * becomes text, so 1200.5 becomes "1200.5".
     */
    private fun getReceiptItem(data: ResponseItem): ReceiptModel {
        val item = ReceiptModel()
        item.txnId = data.txnId
        item.accountNumber = data.accountNumber
        item.billNo = data.billNo
        item.amount = "" + data.amount
        item.companyCode = data.companyCode
        item.receiptType = ReceiptType.BILL_PAY
        return item
    }
}
