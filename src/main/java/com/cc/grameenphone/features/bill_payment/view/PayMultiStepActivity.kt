/*
 * Runs one screen of a multi-step bill payment. onCreate reads a PayMultiStepModel JSON and
 * carried values from the launching Intent, then shows a header, a footer, read-only display rows
 * and one EditText per input field. On confirm, isValidate copies the field text into
 * paramCodeList and checks the required fields. A non-final step posts to "bill/paymultistepbill"
 * and relaunches this activity with the response as the next model. The final step asks for a PIN,
 * posts again and opens ReceiptActivity on success. The companion fields are shared by every
 * instance, so values typed in earlier steps stay visible to later ones.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.activity.BrowserActivity
import com.cc.grameenphone.common.activity.ReceiptActivity
import com.cc.grameenphone.common.adapter.PrepaidAmountAdapter
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.dialogue.GPayDialog
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.enums.ReceiptType
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.ReceiptModel
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createBasicRequestBody
import com.cc.grameenphone.common.network.getMultiStepRequest
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.databinding.ActivityPayMultiStepBinding
import com.cc.grameenphone.features.bill_payment.enums.BillScreenType
import com.cc.grameenphone.features.bill_payment.models.PayMultiStepModel
import com.cc.grameenphone.features.bill_payment.models.PrepaidAmountModel
import com.cc.grameenphone.features.bill_payment.view.adapter.PrepaidDisplayAdapter
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import org.json.JSONException
import org.json.JSONObject

/**
 * Registered in onCreate as the click listener of the confirm and cancel buttons, so onClick
 * dispatches on the view id.
 */
class PayMultiStepActivity : GPayBaseActivity(), View.OnClickListener {
    var binding: ActivityPayMultiStepBinding? = null
    /**
     * Holds one EditText per entry of payMultiModelBillModel.fields, in the same order. isValidate
     * depends on index i matching fields[i] when it picks an error message.
     */
    var editTextList: ArrayList<EditText>? = null
    /**
     * Starts as an empty model, so the later reads in onCreate still have an object if Intent
     * parsing throws JsonSyntaxException before the assignment.
     */
    var payMultiModelBillModel = PayMultiStepModel()
    var billCompany: String? = null
    /**
     * Maps each generated EditText to its field's paramCode. isValidate uses it to pick the key
     * under which the field's text goes into paramCodeList.
     */
    val fieldValueList: HashMap<EditText, String> = HashMap()
    /**
     * Copied from is_final in onCreate. In onClick it chooses between requesting the next step and
     * the PIN-protected final submission.
     */
    var isFinal = false
    /**
     * Rebuilt on the final confirm as a single map of display_data label to value.
     */
    var paramList: ArrayList<HashMap<String, String>>? = null
    /**
     * A LinkedHashMap keeps display_data in server order for PrepaidDisplayAdapter. A repeated
     * label keeps its first position but takes the last value.
     */
    var displayParamList: LinkedHashMap<String, String>? = null
    var rvPrepaidAmount: RecyclerView? = null
    var prepaidAmountAdapter: PrepaidAmountAdapter? = null

    /**
     * totalAmount, meterNumber, accNo and customerNo come from the Intent and are passed on
     * unchanged to the next step. They also serve as receipt values when the response has no
     * billReceiptInfo.
     */
    var totalAmount: String? = ""
    var meterNumber: String? = ""
    /**
     * The Intent value is overwritten by a non-empty amount field in isValidate or by a tapped
     * suggestion. After a successful payment it is the amount saved as a suggestion.
     */
    var requiredBalance: String = ""
    var userBalance: String? = ""
    var accNo: String? = ""
    var customerNo: String? = ""
    /**
     * The raw carried JSON string, forwarded to the next step. valuesToCarryObj is its parsed form
     * and stays null when the string is not valid JSON.
     */
    var valuesToCarry: String? = null
    var valuesToCarryObj: JSONObject? = null


    /**
     * These fields live outside any instance, so they persist across the finish-and-relaunch used
     * between steps. Nothing in this class clears paramCodeList.
     */
    companion object {
        @JvmField
        var prepaidAmounts: ArrayList<MenuItem> = ArrayList()
        /**
         * Maps a field's paramCode to the text last entered for it. isValidate writes it, and the
         * final PIN submission copies it into values_to_carry.
         */
        var paramCodeList: HashMap<String?, String?>? = HashMap()
    }

    /**
     * Builds the screen from Intent extras. The model JSON decides which header, footer, display
     * rows, input fields and button label appear.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPayMultiStepBinding.inflate(layoutInflater)
        if (binding != null) {
            setContentView(binding!!.root)
        }
        binding?.topbar?.backButton?.setOnClickListener {
            onBackPressed()
        }
        val gson = Gson()
        try {
            // Parsing errors are caught below. Any extras not yet read then keep their defaults,
            // and the rest of the setup runs on the empty model.
            payMultiModelBillModel = gson.fromJson<PayMultiStepModel>(
                intent.getStringExtra("PayMultiModelBillModel"),
                PayMultiStepModel::class.java
            )
            billCompany = intent.getStringExtra("bill_company")
            totalAmount = intent.getStringExtra("total_amount")
            meterNumber = intent.getStringExtra("meter_number")
            requiredBalance = intent.getStringExtra("required_balance")!!
            userBalance = intent.getStringExtra("user_balance")
            accNo = intent.getStringExtra("acc_no")
            customerNo = intent.getStringExtra("cutomer_number")
            // A malformed values_to_carry still keeps the raw string in valuesToCarry. Only
            // valuesToCarryObj stays null, so the final step then has nothing to merge from it.
            if (intent.getStringExtra("values_to_carry") != null) {
                valuesToCarry = intent.getStringExtra("values_to_carry").toString()
                try {
                    valuesToCarryObj = JSONObject(valuesToCarry)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            isFinal = payMultiModelBillModel.is_final
            binding?.topbar?.toolbarTitle?.text = billCompany
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
        }
        // Both lists are created fresh for every screen, so isValidate never sees fields from a
        // previous step's instance.
        editTextList = ArrayList()
        paramList = ArrayList()
        binding?.btnConfirm?.setOnClickListener(this)
        binding?.btnCancel?.setOnClickListener(this)
        try {
            // The literal text "null" is treated like a missing value, so the header stays hidden.
            // The footer check below follows the same rule.
            if (!payMultiModelBillModel.screen_header.isNullOrEmpty()
                && payMultiModelBillModel.screen_header != "null"
            ) {
                binding?.txtHeader?.visibility = View.VISIBLE
                binding?.txtHeader?.text = payMultiModelBillModel.screen_header
            }
            if (!payMultiModelBillModel.screen_footer.isNullOrEmpty()
                && payMultiModelBillModel.screen_footer != "null"
            ) {
                binding?.txtFooter?.visibility = View.VISIBLE
                binding?.txtFooter?.text = payMultiModelBillModel.screen_footer
            }
            // Display rows are read-only label/value pairs. With none, the whole display block is
            // hidden.
            if (!payMultiModelBillModel.display_data.isEmpty()) {
                displayParamList = LinkedHashMap()
                for (data in payMultiModelBillModel.display_data) {
                    displayParamList!![data.label] = data.value
                }
                val manager = LinearLayoutManager(this)
                binding?.rvInputField?.layoutManager = manager
                binding?.rvInputField?.setHasFixedSize(false)
                binding?.rvInputLayout?.visibility = View.VISIBLE

                val adapter =
                    PrepaidDisplayAdapter(displayParamList!!, this)
                binding?.rvInputField?.adapter = adapter

            } else {
                binding?.rvInputLayout?.visibility = View.GONE
            }
            if (payMultiModelBillModel.fields != null && !payMultiModelBillModel.fields
                    .isEmpty()
            ) {
                // Each field gets its own inflated input. The Fields object is stored as the tag,
                // so later code can read required, errorMessage and the amount flag straight from
                // the EditText.
                for (fieldInfo in payMultiModelBillModel.fields) {

                    val inflater = LayoutInflater.from(this)
                    // Inflating with a null parent ignores the layout's root layout params.
                    // addView then applies the container's defaults.
                    val view = inflater.inflate(R.layout.et_temp_param, null, false)
                    val editText = view.findViewById<EditText>(R.id.etInput)
                    editText.hint = fieldInfo.paramName
                    editText.tag = fieldInfo
                    binding?.linInputLayout?.addView(view)
                    editTextList?.add(editText)
                    fieldValueList.put(editText, fieldInfo.paramCode)
                    // An amount field gets a horizontal suggestion list placed directly under it
                    // in the same container.
                    if (fieldInfo.isAmountTextField()) {
                        val suggestedAmountView =
                            LayoutInflater.from(this)
                                .inflate(R.layout.suggested_amount_layout, null, false)
                        // This cast requires the root of suggested_amount_layout to be a
                        // RecyclerView; otherwise the exception lands in the catch below.
                        rvPrepaidAmount = suggestedAmountView as RecyclerView
                        binding?.linInputLayout?.addView(rvPrepaidAmount)
                        showAmountOptionForPrepaid()
                    }
                }
            }

            // Both comparisons ignore case. CONFIRM gives "confirm", INPUT gives "submit", and any
            // other or empty screen_type gives "proceed".
            if (payMultiModelBillModel.screen_type
                    .equals(BillScreenType.CONFIRM.TYPE, ignoreCase = true)
            ) {
                binding?.btnConfirm?.text = getString(R.string.confirm)
            } else if (payMultiModelBillModel.screen_type
                    .equals(BillScreenType.INPUT.TYPE, ignoreCase = true)
            ) {
                binding?.btnConfirm?.text = getString(R.string.submit)
            } else {
                binding?.btnConfirm?.text = getString(R.string.proceed)
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_confirm -> {
                // A non-final step only collects values. The request carries this screen's step
                // number and values_to_carry and asks the server for the next screen.
                if (!isFinal) {
                    if (isValidate()) {
                        // This call does not pass the field values. isValidate has already stored
                        // them in the shared paramCodeList, and they are sent only at the final
                        // step.
                        val multiStepRequest: JSONObject? = getMultiStepRequest(
                            this,
                            billCompany,
                            payMultiModelBillModel.step,
                            payMultiModelBillModel.values_to_carry
                        )
                        ApiRepositoryImp.callAPI(
                            false,
                            this,
                            "bill/paymultistepbill",
                            createBasicRequestBody(multiStepRequest!!),
                            object : BaseApiImp.OnApiResponseReceived {
                                override fun isLoaderShowing(isShowing: Boolean) {
                                    loaderShowing(isShowing)
                                }

                                override fun onResultReceived(res: String?) {
                                    if (res != null) {
                                        try {
                                            // A response that is not a success is dropped here
                                            // without a message. Errors reported through
                                            // showMessage are still shown.
                                            if (AppHelper.getBaseResponse(res).isSuccess) {
                                                val payMultiStepModel =
                                                    PayMultiStepModel()
                                                payMultiStepModel.setFieldsFromData(res, false)
                                                // When the response's own values_to_carry parses to
                                                // nothing, the raw "values_to_carry" string from the
                                                // response, when present, is passed on instead. Otherwise the value
                                                // that arrived with this screen is forwarded
                                                // unchanged.
                                                if (payMultiStepModel.values_to_carry.size <= 0) {
                                                    valuesToCarry = JSONObject(res)
                                                        .optString("values_to_carry", valuesToCarry)
                                                }
                                                // The current Intent is reused, so its extras are
                                                // overwritten rather than rebuilt. finish() before
                                                // startActivity replaces this screen with a new
                                                // instance instead of stacking steps.
                                                val payMultiStepIntent: Intent = intent
                                                finish()
                                                payMultiStepIntent.putExtra(
                                                    "PayMultiModelBillModel",
                                                    res
                                                )
                                                payMultiStepIntent.putExtra(
                                                    "bill_company",
                                                    billCompany
                                                )
                                                payMultiStepIntent.putExtra(
                                                    "total_amount",
                                                    totalAmount
                                                )
                                                payMultiStepIntent.putExtra(
                                                    "meter_number",
                                                    meterNumber
                                                )
                                                payMultiStepIntent.putExtra(
                                                    "required_balance",
                                                    requiredBalance
                                                )
                                                payMultiStepIntent.putExtra("acc_no", accNo)
                                                payMultiStepIntent.putExtra("cutomer_number", customerNo)
                                                payMultiStepIntent.putExtra(
                                                    "user_balance",
                                                    userBalance
                                                )
                                                payMultiStepIntent.putExtra(
                                                    "values_to_carry",
                                                    valuesToCarry
                                                )
                                                startActivity(payMultiStepIntent)
                                            }
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                                // A message that arrives without a type is not shown.
                                override fun showMessage(
                                    message: String,
                                    messageType: MessageShowingType?
                                ) {
                                    if (messageType != null) {
                                        showAlertMessage(message, messageType)
                                    }
                                }
                            })
                    }
                } else {
                    // The final step still validates first, so paramCodeList and requiredBalance
                    // hold the current field text before the PIN is requested.
                    if (isValidate()) {
                        // Carried values from the Intent are merged only when the model has none
                        // of its own. getString failures are ignored, and valuesToCarryValue then
                        // still holds the previous key's value, or "" for the first key.
                        if (payMultiModelBillModel.values_to_carry.size <= 0 && valuesToCarryObj != null) {
                            val iterator: Iterator<String> = valuesToCarryObj!!.keys()
                            var valuesToCarryValue = ""
                            while (iterator.hasNext()) {
                                val key = iterator.next()
                                try {
                                    valuesToCarryValue = valuesToCarryObj!!.getString(key)
                                } catch (ignored: JSONException) {
                                }
                                payMultiModelBillModel.values_to_carry
                                    .put(key, valuesToCarryValue)
                            }
                        }
                        try {
                            // paramList is cleared before it is rebuilt, so it holds at most one
                            // map even when confirm is pressed again.
                            if (!payMultiModelBillModel.display_data.isEmpty()) {
                                paramList?.clear()
                                val paramListObj =
                                    HashMap<String, String>()
                                for (data in payMultiModelBillModel.display_data) {
                                    paramListObj[data.label] = data.value
                                }
                                paramList?.add(paramListObj)
                            }
                            GPayDialog.showPinDialog(this, object :
                                GPayDialog.OnResponseCallback {
                                // The entered PIN goes into values_to_carry under "PIN" and is
                                // sent with the rest of the request.
                                override fun onSubmit(dialog: Dialog, pin: String) {
                                    dialog.cancel()

                                    payMultiModelBillModel.values_to_carry["PIN"] =
                                        pin
                                    // Every entry in paramCodeList is copied into values_to_carry,
                                    // including codes typed on earlier steps. A field value
                                    // overrides a carried key with the same code. The value under
                                    // ADV_AMNT also replaces totalAmount, which feeds the receipt
                                    // fallback.
                                    if(payMultiModelBillModel.fields != null && !payMultiModelBillModel.fields.isEmpty()){
                                        if (paramCodeList!!.size > 0 && paramCodeList != null) {
                                            for (paramcode in paramCodeList!!.keys) {
                                                payMultiModelBillModel.values_to_carry[paramcode!!] =
                                                    paramCodeList!![paramcode]!!
                                                if (paramcode.equals("ADV_AMNT", ignoreCase = true)) {
                                                    totalAmount = paramCodeList!![paramcode]
                                                }
                                            }
                                        }
                                    }
                                    val multiStepRequest: JSONObject? =
                                        getMultiStepRequest(
                                            this@PayMultiStepActivity,
                                            billCompany,
                                            payMultiModelBillModel.step,
                                            payMultiModelBillModel.values_to_carry
                                        )

                                    // This request is sent only after the PIN dialog is submitted,
                                    // and it uses the same endpoint as the intermediate steps.
                                    ApiRepositoryImp.callAPI(
                                        true,
                                        this@PayMultiStepActivity,
                                        "bill/paymultistepbill",
                                        createBasicRequestBody(multiStepRequest!!),
                                        object : BaseApiImp.OnApiResponseReceived {
                                            override fun isLoaderShowing(isShowing: Boolean) {
                                                loaderShowing(isShowing)
                                            }

                                            override fun onResultReceived(res: String?) {
                                                // Success means txnStatus "200" plus a txnId that is
                                                // neither empty nor the text "null". Anything else
                                                // shows billPayResponse.message.
                                                val billPayResponse: PayMultiStepModel =
                                                    PayMultiStepModel.fromJson(res)
                                                val isSuccess =
                                                    billPayResponse.txnStatus
                                                        .equals("200", ignoreCase = true)
                                                if (isSuccess && billPayResponse.txnId != "null" && !TextUtils.isEmpty(
                                                        billPayResponse.txnId
                                                    )
                                                ) {
                                                    // Remember the paid amount as a suggestion, newest first, at most five
                                                    val storeValue: String = requiredBalance
                                                    val gson = Gson()
                                                    // When nothing has been stored yet, Gson returns
                                                    // null for the missing string and a fresh
                                                    // PrepaidAmountModel is used.
                                                    val prepaidModel: PrepaidAmountModel =
                                                        gson.fromJson(
                                                            PrefHelperNew.getValue(
                                                                this@PayMultiStepActivity,
                                                                "PREPAID_AMOUNT_KEY"
                                                            ),
                                                            PrepaidAmountModel::class.java
                                                        )
                                                            ?: PrepaidAmountModel()
                                                    if (!TextUtils.isEmpty(storeValue)) {
                                                        // Example with stored [100,200,300,400,500]. Paying
                                                        // 300 removes it at index 2, no trim is needed at
                                                        // size 4, and the result is [300,100,200,400,500].
                                                        // Paying 50 finds no match, drops the last entry at
                                                        // size 5, and gives [50,100,200,300,400].
                                                        if (!prepaidModel.amountList.isEmpty()) {
                                                            val index = prepaidModel.amountList.indexOfFirst { it == storeValue }
                                                            val tempList =
                                                                ArrayList<String>()
                                                            if (index > -1){
                                                                prepaidModel.amountList.removeAt(index)
                                                            }
                                                            if (prepaidModel.amountList.size == 5) {
                                                                prepaidModel.amountList
                                                                    .removeAt(prepaidModel.amountList.size-1)
                                                            }
                                                            tempList.add(storeValue)
                                                            tempList.addAll(prepaidModel.amountList)
                                                            prepaidModel.amountList.clear()
                                                            prepaidModel.amountList.addAll(tempList)
                                                        } else {
                                                            prepaidModel.amountList
                                                                .add(storeValue)
                                                        }
                                                        PrefHelperNew.putValue(
                                                            this@PayMultiStepActivity,
                                                            "PREPAID_AMOUNT_KEY",
                                                            gson.toJson(prepaidModel)
                                                        )
                                                    }
                                                    // The receipt starts from this screen's company,
                                                    // meter and customer values. Any non-null
                                                    // billReceiptInfo bill number, account number or
                                                    // amount overrides them.
                                                    val txnId = billPayResponse.txnId
                                                    val receiptModel =
                                                        ReceiptModel()
                                                    receiptModel.txnId = txnId
                                                    receiptModel.companyCode = billCompany!!
                                                    receiptModel.meterNumber = meterNumber!!
                                                    receiptModel.customerNo = customerNo!!
                                                    receiptModel.receiptType =
                                                        ReceiptType.MULTI_STEP_PAYMENT
                                                    billPayResponse.billReceiptInfo
                                                        ?.let { receiptInfo ->
                                                            receiptInfo.billNo
                                                                ?.let { receiptModel.billNo = it }
                                                            receiptInfo.accountNo?.let {
                                                                receiptModel.accountNumber = it
                                                            }
                                                            receiptInfo.amount
                                                                ?.let { receiptModel.amount = it }
                                                        } ?: run {
                                                        receiptModel.accountNumber = accNo!!
                                                        receiptModel.amount = totalAmount!!
                                                    }
                                                    // ReceiptActivity reads the receipt through this
                                                    // static field, so it must be set before the route
                                                    // call.
                                                    ReceiptActivity.receiptModel = receiptModel
                                                    routeActivity(ReceiptActivity::class.java, true)
                                                } else {
                                                    dialog.cancel()
                                                    GPayStatic.showErrorMessage(
                                                        this@PayMultiStepActivity,
                                                        billPayResponse.message,
                                                        getString(R.string.ok)
                                                    ) { }
                                                }
                                            }

                                            override fun showMessage(
                                                message: String,
                                                messageType: MessageShowingType?
                                            ) {
                                                if (messageType != null) {
                                                    showAlertMessage(message, messageType)
                                                }
                                            }
                                        })
                                }

                                // Cancelling the PIN dialog sends nothing and leaves the current
                                // screen in place.
                                override fun onCancel(dialog: Dialog) {
                                    dialog.cancel()
                                }

                                // "Forgot" opens a support page in BrowserActivity, loaded from
                                // GPayStatic.getChatUrl() as a URL.
                                override fun onForgot(dialog: Dialog) {
                                    val browserIntent =
                                        Intent(
                                            this@PayMultiStepActivity,
                                            BrowserActivity::class.java
                                        )
                                    browserIntent.putExtra("title", "Support")
                                    browserIntent.putExtra("isUrl", true)
                                    browserIntent.putExtra("html", GPayStatic.getChatUrl())
                                    routeActivity(browserIntent, false)
                                }
                            })
                        } catch (ex: java.lang.Exception) {
                            ex.printStackTrace()
                        }
                    }
                }
            }

            R.id.btn_cancel -> onBackPressed()
            else -> {}
        }
    }

    /**
     * Checks every field instead of stopping at the first error, so each empty required field
     * shows its own error. As a side effect it refreshes paramCodeList and requiredBalance.
     */
    fun isValidate(): Boolean {
        var isValid = true
        if (editTextList != null) {
            if (editTextList!!.size > 0) {
                for (i in editTextList!!.indices) {
                    // The key is the field's paramCode looked up through fieldValueList. A
                    // paramCode shared by two fields keeps the later field's text.
                    paramCodeList!![fieldValueList[editTextList!![i]]] =
                        editTextList!![i].text.toString()
                    // Only a required value of "Y", in any case, makes an empty field invalid.
                    // Other fields may be left blank.
                    if ((editTextList!![i].tag as PayMultiStepModel.Fields).required
                            .equals("Y", ignoreCase = true)
                    ) {
                        if (TextUtils.isEmpty(editTextList!![i].text.toString())) {
                            editTextList!![i].error =
                                payMultiModelBillModel.fields[i].errorMessage
                            isValid = false
                        }
                    }
                    // An empty amount field leaves requiredBalance at its previous value, the
                    // Intent value or the last tapped suggestion.
                    if ((editTextList!![i].tag as PayMultiStepModel.Fields).isAmountTextField()) {
                        if (!TextUtils.isEmpty(editTextList!![i].text.toString())) {
                            requiredBalance = editTextList!![i].text.toString()
                        }
                    }
                }
            }
        }
        // True when there are no fields, or when every required field has text.
        return isValid
    }

    /**
     * Sets a horizontal layout on the suggestion list. The adapter is created only once, over the
     * shared prepaidAmounts list, and later calls just refresh it.
     */
    fun showAmountOptionForPrepaid() {
        val linearLayoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        rvPrepaidAmount?.layoutManager = linearLayoutManager
        if (prepaidAmountAdapter == null) {
            prepaidAmountAdapter =
                PrepaidAmountAdapter(prepaidAmounts)
            rvPrepaidAmount?.adapter = prepaidAmountAdapter
            prepaidAmountAdapter?.iListAdapterMethods = object :
                PrepaidAmountAdapter.AdapterMethod {
                override fun loadMore() {}
                override fun onItemClick(item: MenuItem, position: Int) {
                    // Each suggestion item must carry its amount as a String in customData; any
                    // other type fails this cast.
                    val selectedAmount: String = item.customData as String
                    // Only the first amount field receives the tapped amount, and requiredBalance
                    // is updated to match it.
                    for (editText in editTextList!!) {
                        val fieldInfo = (editText.tag as PayMultiStepModel.Fields)
                        if (fieldInfo.isAmountTextField()) {
                            editText.setText(selectedAmount)
                            requiredBalance = selectedAmount
                            break
                        }
                    }
                    GPayStatic.firebaseLogEvent(
                        "billpayment_amount_selection",
                        this@PayMultiStepActivity,
                        "",
                        ""
                    )
                }
            }
        } else {
            prepaidAmountAdapter?.gslNotifyDataSetChanged()
        }
    }
}
