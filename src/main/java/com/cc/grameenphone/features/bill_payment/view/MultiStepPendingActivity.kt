/*
 * Shows the pending bills of a multi-step bill payment and starts payment of the bill the user
 * picks. `onCreate` parses the step model from the launching intent and reads the extras. It wraps
 * each bill in a `MenuItem` for `MultiStepPendingAdapter`. A tap on a row's pay action, or on the
 * pay action in `ViewDetailsFragment`, goes to `checkBalance`. If the balance check fails,
 * `checkBalance` offers a cash-in dialog. Otherwise it adds the bill number to the carried values,
 * calls `bill/paymultistepbill` and opens `PayMultiStepActivity` on success.
 * `DoSubmitBillCallback` is a separate response handler that reports a failed status of the first
 * bill in a pay-bill response.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.dialogue.GPayDialog
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.BillDetailListItem
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.appdata.BillInfoListItem
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createBasicRequestBody
import com.cc.grameenphone.common.network.getMultiStepRequest
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.databinding.ActivityPendingBillsBinding
import com.cc.grameenphone.features.bill_payment.models.PayBillResponse
import com.cc.grameenphone.features.bill_payment.models.PayMultiStepModel
import com.cc.grameenphone.features.bill_payment.view.adapter.MultiStepPendingAdapter
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInActivity
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.gson.Gson
import org.json.JSONObject

class MultiStepPendingActivity : GPayBaseActivity() {
    private lateinit var binding: ActivityPendingBillsBinding
    /**
     * Parsed once in `onCreate` and shared by every later payment, so its `values_to_carry` map
     * holds the `billNo` of the most recent payment attempt.
     */
    private var payMultiModelBillModel: PayMultiStepModel? = null
    private var adap: MultiStepPendingAdapter? = null
    private var gson: Gson? = null
    private var billCompany: String? = null
    private var totalAmount: String? = ""
    private var meterNumber: String? = ""
    private var billInfoList: List<BillInfoListItem>? = null
    private var category: String? = ""
    private var company: String? = ""
    /**
     * Set only from a response whose parsed model has no carried values, then forwarded as the
     * `values_to_carry` extra.
     */
    private var valuesToCarry: String? = null

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPendingBillsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        gson = Gson()
        billInfoList = GPayStatic.getBillInfoList(this)
        initClicks()

        // The JSON in this extra must describe a `PayMultiStepModel`; if the extra is absent, the
        // model stays null and no list is built.
        payMultiModelBillModel =
            gson?.fromJson(
                intent.getStringExtra("PayMultiModelBillModel"),
                PayMultiStepModel::class.java
            )
        billCompany = intent.getStringExtra("bill_company")
        totalAmount = intent.getStringExtra("total_amount")
        meterNumber = intent.getStringExtra("meter_number")
        category = intent.extras?.getString("category")
        company = intent.extras?.getString("company")
        // `requiredBalance` is a non-null `String`, so a launch without `required_balance` throws
        // here.
        requiredBalance = intent.getStringExtra("required_balance")!!
        userBalance = intent.getStringExtra("user_balance")
        accNo = intent.getStringExtra("acc_no")
        // The extra key is spelled `cutomer_number`, and the forward in `onResultReceived` uses
        // the same spelling, so both must change together.
        customerNo = intent.getStringExtra("cutomer_number")

        // Resolves the company in two steps: category code first, then company code inside that
        // category. If either lookup finds nothing, the logo and toolbar title get null. A null
        // bill info list throws here.
        val billCompanyItem = billInfoList!!
            .find { it.category_code == category }
            ?.bill_company_list
            ?.find { it.company_code == company }

        Glide.with(this).load(billCompanyItem?.company_image).into(binding.imgCompany)

        val linearLayoutManager = LinearLayoutManager(this)
        binding.listMain.layoutManager = linearLayoutManager
        binding.listMain.setHasFixedSize(false)

        binding.tvAccountNumber.text = "${getString(R.string.lbl_account_no)} $accNo"

        binding.topbar.toolbarTitle.text =billCompanyItem?.company_name
        // Each bill becomes a `MenuItem` whose `customData` is the raw bill. The click handlers
        // below cast it back to `BillDetailListItem`.
        payMultiModelBillModel?.billListData?.let {
            dataList.clear()
            for (item in it) {
                val menuItem = MenuItem(HashMap(), false)
                menuItem.customData = item
                dataList.add(menuItem)
            }

            if (adap == null) {
                adap = MultiStepPendingAdapter(dataList, dataList.size)
                binding.listMain.adapter = this.adap
                adap!!.implementAdapterMethods(object : MultiStepPendingAdapter.AdapterMethod {

                    override fun onPayClicked(
                        itemList: MenuItem?,
                        position: Int
                    ) {
                        // A null item or a `customData` of another type makes this cast throw.
                        val billingDetail = itemList?.customData as BillDetailListItem

                        // Paying from the list and paying from the details sheet both go through
                        // `checkBalance`, so the balance rule is the same for both paths.
                        checkBalance(billingDetail)
                    }

                    override fun onItemClicked(itemList: MenuItem?, position: Int) {
                        val billingDetail = itemList?.customData as BillDetailListItem
                        val viewDetailsFragment = ViewDetailsFragment()
                        viewDetailsFragment.itemList = billingDetail

                        viewDetailsFragment.iOnPayCLicked = object :
                            ViewDetailsFragment.OnPayCLicked {
                            override fun onPayClicked() {
                                checkBalance(billingDetail)
                            }
                        }
                        viewDetailsFragment.show(
                            this@MultiStepPendingActivity.supportFragmentManager,
                            "View Details"
                        )
                    }

                    override fun loadMore() {
                    }
                })
            } else {
                adap!!.updateDataSet(dataList)
                adap!!.GslNotifyDataSetChanged()
            }
            GPayStatic.checkForNoRecord(binding.emptyView.txtNoRecords, binding.listMain, dataList)
        }
    }

    /**
     * Checks the bill amount against the balance stored in preferences, not the `user_balance`
     * extra. Only after that check passes does it send the payment step request.
     */
    private fun checkBalance(billingDetail: BillDetailListItem) {
        if (!AppHelper.validateAvailableBalance(
                PrefHelperNew.getValue(
                    this,
                    GPayStatic.keyUserBalance
                ), billingDetail.amount.toString()
            )
        ) {

            GPayDialog.showInsufficientBalanceDialog(
                this, object : GPayDialog.OnInsufficientBalanceCallback {
                    override fun onAddMoney(dialog: Dialog) {
                        dialog.cancel()
                        // Cash-in is opened only for a logged-in user, with an empty number and an
                        // empty amount. Otherwise the dialog just closes.
                        if (GPayStatic.isLoggedIn()) {
                            routeActivity(
                                Intent(
                                    this@MultiStepPendingActivity,
                                    WalletCashInActivity::class.java
                                ).apply {
                                    putExtra("CASHIN_NUMBER_KEY", "")
                                    putExtra("CASHIN_AMOUNT_KEY", "")
                                },
                                false
                            )
                        }
                    }

                    override fun onLater(dialog: Dialog) {
                        dialog.cancel()
                    }
                }
            )
        } else {
            // Writes into the shared model, so a second payment overwrites the `billNo` left by
            // the first before the request is built.
            payMultiModelBillModel?.values_to_carry?.put(
                "billNo",
                billingDetail.billNo
            )
            // Needs a non-null model, step and carried values. A null in any of them, or a null
            // request from `getMultiStepRequest`, throws before the call is made.
            ApiRepositoryImp.callAPI(
                true,
                this,
                "bill/paymultistepbill",
                createBasicRequestBody(
                    getMultiStepRequest(
                        this,
                        billCompany,
                        payMultiModelBillModel?.step!!,
                        payMultiModelBillModel?.values_to_carry!!
                    )!!
                ),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun isLoaderShowing(showLoader: Boolean) {
                        loaderShowing(showLoader)
                    }

                    // Only a non-null result whose base response is successful moves on to the
                    // next step. Failures and parse exceptions leave the user on this list,
                    // because exceptions are only printed.
                    override fun onResultReceived(result: String?) {
                        try {
                            if (result != null) {

                                if (AppHelper.getBaseResponse(result).isSuccess) {
                                    val payMultiStepModel = PayMultiStepModel()
                                    payMultiStepModel.setFieldsFromData(result, false)
                                    // If the parsed model holds no carried values, the raw
                                    // "values_to_carry" string is taken from the JSON. When the key
                                    // is absent, no carried values are forwarded.
                                    if(payMultiStepModel.values_to_carry.size <=0){
                                        valuesToCarry = JSONObject(result).optString("values_to_carry", null)
                                    }

                                    val i = Intent(
                                        this@MultiStepPendingActivity,
                                        PayMultiStepActivity::class.java
                                    )
                                    // Forwards the raw response under the same key this activity
                                    // reads its own model from. Every other extra is passed on
                                    // unchanged.
                                    i.putExtra("PayMultiModelBillModel", result)
                                    i.putExtra("bill_company", billCompany)
                                    i.putExtra("total_amount", totalAmount)
                                    i.putExtra("meter_number", meterNumber)
                                    i.putExtra("required_balance", requiredBalance)
                                    i.putExtra("acc_no", accNo)
                                    i.putExtra("cutomer_number", customerNo)
                                    i.putExtra("user_balance", userBalance)
                                    i.putExtra("values_to_carry", valuesToCarry)
                                    startActivity(i)
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }

                    // Messages without a type are dropped.
                    override fun showMessage(message: String, messageType: MessageShowingType?) {
                        if (messageType != null) {
                            showAlertMessage(message, messageType)
                        }
                    }
                }
            )
        }
    }

    private fun initClicks() {
        binding.topbar.backButton?.setOnClickListener { onBackPressed() }
    }

    /**
     * Declared after `onCreate`, but initialized when the activity is constructed, so it exists
     * before `onCreate` runs.
     */
    private val dataList = ArrayList<MenuItem>()

    private val meterNo = ""
    private var accNo: String? = ""
    private var customerNo: String? = ""
    private var requiredBalance = ""
    private var userBalance: String? = ""
}


/**
 * Handles a pay-bill response by showing an error dialog when the first bill's status is not
 * `200`.
 */
class DoSubmitBillCallback(private val activity: Activity) : BaseApiImp.OnApiResponseReceived {
    override fun onResultReceived(values: String?) {
        val payBillResponse = PayBillResponse()
        // A null response throws here.
        payBillResponse.setFieldsFromData(values!!, false)
        // The `break` means only the first bill is examined. For example, with statuses
        // `["500","200"]` one error is shown for the first bill, and with `["200","500"]` none is
        // shown. An empty list shows nothing.
        for (bill in payBillResponse.response) {
            // The comparison ignores case and needs the status as the exact text `200`.
            if (!bill.txnStatus.equals("200", true)) {
                GPayStatic.showErrorMessage(activity, bill.message, activity.getString(R.string.txt_ok), null)
            }
            break
        }
    }

    /**
     * Messages and loader state are ignored, so this callback only reacts to results.
     */
    override fun showMessage(message: String, messageType: MessageShowingType?) {
    }

    override fun isLoaderShowing(showLoader: Boolean) {
    }
}
