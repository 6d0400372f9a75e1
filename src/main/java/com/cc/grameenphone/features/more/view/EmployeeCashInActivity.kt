/*
 * Lets an employee request a cash-in and shows how much of the monthly cash-in limit is left.
 * onCreate binds the views, wires the submit button to the gpemp/cashin request, then reads the
 * limit from remote config. manipulateEmployeeGraph draws the ring and labels from the transaction
 * list cached in FragmentTransactions.tResponse. That list is fetched from wallet/lasttran only
 * when the cache is null. A successful cash-in clears the cache, so the next visit fetches it
 * again.
 */
package com.cc.grameenphone.features.more.view

import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import app.futured.donut.DonutProgressView
import app.futured.donut.DonutSection
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.LastTransactionItem
import com.cc.grameenphone.common.models.LastTransactionResponse
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createEmployeeCashInRequestBody
import com.cc.grameenphone.common.network.createTransactionHistoryRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.history.transactions.FragmentTransactions
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.DateUtils
import com.cc.grameenphone.helpers.GPayStatic
import com.google.android.material.textfield.TextInputLayout

class EmployeeCashInActivity : GPayBaseActivity() {
    private var backButton: ImageView? = null
    private var toolbarTitle: TextView? = null
    private var btnCashIn: Button? = null
    private var tiCashIn: TextInputLayout? = null
    private var etCashIn: AppCompatEditText? = null
    private var tvMaxLimit: TextView? = null
    private var tvAvailableAmount: TextView? = null
    private var donutView: DonutProgressView? = null


    /**
     * Holds the limit as the raw remote config string, so the label can show it exactly as
     * configured; it is parsed only when drawing. An empty value means no graph is drawn.
     */
    private var remoteCashInAmount: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employee_cash_in)

        backButton = findViewById(R.id.back_button)
        toolbarTitle = findViewById(R.id.toolbar_title)
        btnCashIn = findViewById(R.id.btnCashIn)
        tiCashIn = findViewById(R.id.tiCashIn)
        etCashIn = findViewById(R.id.etCashIn)
        tvMaxLimit = findViewById(R.id.tv_max_limit)
        tvAvailableAmount = findViewById(R.id.tv_available_amount)
        donutView = findViewById(R.id.donut_view)


        backButton?.setOnClickListener { finish() }

        toolbarTitle?.text = getString(R.string.employee_offer_title)

        btnCashIn?.setOnClickListener {
            val cashInAmount = etCashIn?.text.toString()
            // Only a fully empty field is rejected here; any other text, including spaces, is sent
            // as typed.
            if (cashInAmount.equals("", ignoreCase = true)) {
                tiCashIn?.error = getString(R.string.invalid_amount)
                tiCashIn?.isErrorEnabled = true
            } else {
                GPayStatic.firebaseLogEvent(
                    "gp_employee_services_submit",
                    this,
                    "",
                    ""
                )
                ApiRepositoryImp.callAPI(
                    true,
                    this,
                    "gpemp/cashin",
                    createEmployeeCashInRequestBody(this, etCashIn?.text.toString()),
                    object : BaseApiImp.OnApiResponseReceived {
                        override fun isLoaderShowing(isShow: Boolean) {
                            loaderShowing(isShow)
                        }

                        override fun onResultReceived(response: String?) {
                            response?.let { resString ->
                                val baseResponse = AppHelper.getBaseResponse(resString)
                                // On success the cached history is dropped because it lacks this
                                // cash-in, which forces a fresh wallet/lasttran fetch next time;
                                // finish is passed as the success message's callback.
                                if (baseResponse.isSuccess) {
                                    FragmentTransactions.tResponse = null
                                    gPayApp?.sendBalanceRequestWithCheckPreviousBalance()
                                    GPayStatic.showSuccessMessage(
                                        this@EmployeeCashInActivity,
                                        baseResponse.message
                                    ) { finish() }
                                } else {
                                    showAlertMessage(baseResponse.message, MessageShowingType.ERROR)
                                }
                            }
                        }

                        override fun showMessage(message: String, type: MessageShowingType?) {
                            // Messages without a type are dropped, not shown.
                            type?.let { messageType ->
                                this@EmployeeCashInActivity.showAlertMessage(message, messageType)
                            }
                        }
                    })
            }
        }


        // Both views must exist in the layout, or the !! throws during onCreate.
        GPayStatic.addTextChangeListenar(etCashIn!!, tiCashIn!!)

        remoteCashInAmount = AppHelper.getRemoteConfigModel().gpEmployeeMaxCashInAmount

        // Reuses a history that is already cached; only a null cache triggers a network fetch.
        if (FragmentTransactions.tResponse == null) {
            ApiRepositoryImp.callAPIWithValidation(
                true,
                this,
                "wallet/lasttran",
                createTransactionHistoryRequestBody(this),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun isLoaderShowing(isShow: Boolean) {
                        loaderShowing(isShow)
                    }

                    override fun onResultReceived(response: String?) {
                        val lastTransactionResponse = LastTransactionResponse()
                        // The response is stored in the shared cache before it is filled, so the
                        // null check in onCreate skips the fetch on later visits.
                        FragmentTransactions.tResponse = lastTransactionResponse

                        // Assumes a non-null body; a null response throws here.
                        lastTransactionResponse.setFieldsFromData(response!!, true)
                        // The graph is drawn only after the cache is set, because
                        // manipulateEmployeeGraph reads the list from the cache rather than from a
                        // parameter.
                        manipulateEmployeeGraph()
                    }

                    override fun showMessage(message: String, type: MessageShowingType?) {
                        type?.let { messageType ->
                            this@EmployeeCashInActivity.showAlertMessage(message, messageType)
                        }
                    }
                })


        } else {
            manipulateEmployeeGraph()
        }
    }

    // Sums this month's cash-in transactions and shows what is left of the employee limit.
    fun manipulateEmployeeGraph() {

        // Callers must set FragmentTransactions.tResponse first; a null cache or a null list makes
        // the !! below throw.
        val tResponse = FragmentTransactions.tResponse
        var monthLimitUsedTaka = 0.0
        val lastTransaction: List<LastTransactionItem>? = tResponse?.getLastTransaction()

        val monthCashInList = ArrayList<LastTransactionItem>()

        // Only items whose serviceType equals "Cash in" exactly, case included, count toward the
        // limit.
        lastTransaction!!.forEach { item ->
            if (item.serviceType == "Cash in")
                monthCashInList.add(item)
        }

        val monthFilterList = ArrayList<LastTransactionItem>()

        for (item in monthCashInList) {
            if (DateUtils.isCurrentMonth(item.date))
                monthFilterList.add(item)
        }

        // Example: two cash-ins of 1000 and 1500 this month give monthLimitUsedTaka = 2500.
        monthFilterList.forEach { item ->
            monthLimitUsedTaka += item.amount.toDouble()
        }

        // With no configured limit, the labels and the ring are left untouched.
        if (!TextUtils.isEmpty(remoteCashInAmount)) {

            // This local Double shadows the String field; the label below reaches the field
            // through this. so it prints the limit as configured.
            val remoteCashInAmount = remoteCashInAmount.toDouble()
            // Example: a limit of 10000 with 2500 used leaves 7500. Usage above the limit gives a
            // negative remainder.
            val remainingAmount = (remoteCashInAmount - monthLimitUsedTaka)
            tvMaxLimit?.text = "${getString(R.string.from)} ${getString(R.string.taka_sign)}${this.remoteCashInAmount}"
            // toInt drops the fraction, so 7500.9 is shown as 7500.
            tvAvailableAmount?.text = "${getString(R.string.taka_sign)}${remainingAmount.toInt()}"
            // A cap of 1 makes amount a share of the full ring. The example above gives 1 -
            // 2500/10000 = 0.75.
            donutView?.cap = 1f
            donutView?.submitData(listOf(
                DonutSection(
                    name = "section_1",
                    color = Color.parseColor("#2da8e1"),
                    amount = (1.0 - (monthLimitUsedTaka / remoteCashInAmount)).toFloat())
            ))
        }

    }
}
