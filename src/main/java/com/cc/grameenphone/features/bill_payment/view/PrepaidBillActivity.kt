/*
 * Drives a bill-payment screen for one company, whose category and company codes arrive as Intent
 * extras. On creation it finds the company's entry in the cached bill info, builds one text box or
 * dropdown per bill parameter, and adds a row of quick amounts under any amount field. The submit
 * button runs validateData, which checks every field, stores the values by label and by param
 * code, records a recent, and then sends a request that depends on the company's payment type.
 * Several methods rebuild etInputList and etSpinnerList from the linInput container, so these
 * lists always reflect whichever method scanned the form last.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.activity.BrowserActivity
import com.cc.grameenphone.common.adapter.PrepaidAmountAdapter
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.dialogue.GPayDialog
import com.cc.grameenphone.common.enums.AccountParamType
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.enums.PreferenceSubType
import com.cc.grameenphone.common.enums.PreferenceType
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.ProductCatalogDataItem
import com.cc.grameenphone.common.models.appdata.BillCompanyListItem
import com.cc.grameenphone.common.models.appdata.BillInfoListItem
import com.cc.grameenphone.common.models.appdata.GetBillParamListItem
import com.cc.grameenphone.common.models.favorite.FavoritesItemInfo
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createBasicRequestBody
import com.cc.grameenphone.common.network.createPendingBillsRequestBody
import com.cc.grameenphone.common.network.createSaveFavoriteRequestBody
import com.cc.grameenphone.common.network.getDefaultJsonPostWithSessionValidation
import com.cc.grameenphone.common.network.getProductCataloguePost
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.common.on_demand_login.LoginHelper
import com.cc.grameenphone.databinding.ActivityPrepaidBillBinding
import com.cc.grameenphone.features.bill_payment.enums.InputFieldType
import com.cc.grameenphone.features.bill_payment.models.ParamValuesItem
import com.cc.grameenphone.features.bill_payment.models.PrepaidAmountModel
import com.cc.grameenphone.features.bill_payment.view.adapter.ParamAdapter
import com.cc.grameenphone.features.bill_payment.view.dialogue.BillPayOptionDialog
import com.cc.grameenphone.features.reminder.custom.view.SetReminderActivity
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.CommonParam
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.Gson

import java.text.SimpleDateFormat

import org.json.JSONException
import org.json.JSONObject

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig

/**
 * Implements BillPayOptionDialog.BillPaymentBottomSheetListener, so the option overrides below
 * (favorites, last tokens, locations, reminders, service charges, tutorial) are the menu's actions
 * for this screen; the class is open and some members are open so a subclass can change them.
 */
open class
PrepaidBillActivity : GPayBaseActivity(), BillPayOptionDialog.BillPaymentBottomSheetListener {
    // Both are read from the "category" and "company" Intent extras in onCreate and stay empty
    // strings when the "company" extra is absent.
    var category: String? = ""
    var company: String? = ""
    // Refilled from the linInput container by getInputValues, setInputValues and validateData; the
    // spinner list beside it is refilled the same way.
    var etInputList = ArrayList<EditText>()
    var etSpinnerList = ArrayList<Spinner>()
    // Scratch buffer for the label being built in validateData; it is reset to empty after each
    // parameter.
    var paramName = ""
    // Holds the AMNT value from the last validateData run; the balance check and
    // saveSuggestedAmount both read it.
    var requiredBalance = ""
    // Set from the MTR_NO or ACC_NO value in validateData, and from the meter field's text when
    // the last tokens are opened.
    var meterNumber: String? = ""

    companion object {
    }

    var binding: ActivityPrepaidBillBinding? = null

    // Maps each parameter's label, with the word "Enter" removed, to its entered value; it is the
    // single entry added to paramList.
    private var listOfElements: HashMap<String, String>? = null
    // The same values keyed by param code; the AMNT, meter and multistep lookups all read from
    // this map.
    private var listOfElementsInCode: HashMap<String, String>? = null
    // Passed to the PIN dialog in the onestep flow; validateData clears it and then adds
    // listOfElements once.
    private var paramList: ArrayList<HashMap<String, String>>? = null
    private var billParamItemValue: ArrayList<String>? = null
    var billCompany: BillCompanyListItem? = null
    private var billParamListItem: List<GetBillParamListItem>? = null
    private var billInfoList: List<BillInfoListItem>? = null
    // Filled only by populateItem, in creation order, with the text boxes it builds; unlike
    // etInputList, it is never rebuilt from the layout.
    private var editTextList: ArrayList<EditText>? = null
    // The last ACC_NO or CSTMR_NO text box that populateItem created; onLastTokens reads the meter
    // number from it.
    private var meterNumberEditText: EditText? = null
    var userBalance: String? = null

    //prepaid data
    private var prepaidAmountAdapter: PrepaidAmountAdapter? = null

    // Quick-select amounts shown under an amount field: saved amounts come first, then remote
    // config amounts.
    private val prepaidAmounts: ArrayList<MenuItem> = ArrayList()
    private var remoteAmountList: ArrayList<String> = ArrayList()
    // Saved quick amounts, loaded from and written back to the "PREPAID_AMOUNT_KEY" preference as
    // JSON.
    private var amountModel: PrepaidAmountModel? = null
    var gson: Gson? = null
    private var rvPrepaidAmount: RecyclerView? = null

    // Sends the prepaid payment with the given PIN, the company and category codes, and a JSON
    // object of the current field values taken from getInputValues.
    fun doSubmitBill(pin: String) {
        val requestBody = getDefaultJsonPostWithSessionValidation(this)
        // A failure while adding a key is only printed, so the request still goes out with the
        // keys that were added before it.
        try {
            requestBody.put(CommonParam.TRANSTYPE, GPayStatic.TRANSACTIONFORPAYPREPAIDBILL)
            requestBody.put(CommonParam.PIN, pin)
            requestBody.put(CommonParam.COMPANYCODE_, company)
            requestBody.put(CommonParam.CATEGORYCODE, category)
            requestBody.put("prepaidParams", getInputValues())
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // PrepaidBillSubmitCallback saves the amount, logs, refreshes the balance and shows the
        // result sheet once the payment succeeds.
        ApiRepositoryImp.callAPIWithValidation(
            true,
            this,
            "bill/payPrepaidBill",
            createBasicRequestBody(requestBody),
            PrepaidBillSubmitCallback(this)
        )
    }

    // Returns the text of the first text box that populateItem created when input fields have been
    // collected, and an empty string otherwise.
    fun getFirstValue(): String {
        return if (etInputList.size > 0) {
            editTextList!![0].text.toString()
        } else {
            ""
        }
    }

    // Opens BrowserActivity in HTML mode, with the catalog item's title and detail HTML plus the
    // page name; any failure is printed and ignored.
    fun openBrowser(item: ProductCatalogDataItem, pageName: String) {
        try {
            val intent = Intent(this, BrowserActivity::class.java)
            intent.putExtra("title", item.displayTitle)
            intent.putExtra("isUrl", false)
            intent.putExtra("html", item.detailHtml)
            intent.putExtra("pagerName", pageName)
            routeActivity(intent, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Moves the paid amount to the front of the saved quick amounts, keeping at most five
    fun saveSuggestedAmount() {
        if (!TextUtils.isEmpty(requiredBalance)) {
            if (amountModel!!.amountList.isNotEmpty()) {
                // For example, with saved [100, 200, 300, 400, 500], paying 300 removes index 2
                // and gives [300, 100, 200, 400, 500]. Paying 50 instead finds no match, drops the
                // last entry and gives [50, 100, 200, 300, 400].
                val index = amountModel!!.amountList.indexOfFirst { it == requiredBalance }
                val list = ArrayList<String>()
                if (index > -1) {
                    amountModel!!.amountList.removeAt(index)
                }
                // The trim runs only at exactly five entries, after any duplicate has been
                // removed, so the new amount makes five again.
                if (amountModel!!.amountList.size == 5) {
                    amountModel!!.amountList.removeAt(amountModel!!.amountList.size - 1)
                }
                list.add(requiredBalance)
                list.addAll(amountModel!!.amountList)
                amountModel!!.amountList.clear()
                amountModel!!.amountList.addAll(list)
            } else {
                amountModel!!.amountList.add(requiredBalance)
            }
            // Persists the whole model under the key onCreate reads, so the order survives until
            // the next launch.
            PrefHelperNew.putValue(this, "PREPAID_AMOUNT_KEY", gson!!.toJson(amountModel))
        }
    }

    // Writes the amount into the first text box whose param is marked as an amount field and stops
    // there; if no field is marked, nothing changes.
    fun setAmountFieldData(amount: String) {
        for (editText in editTextList!!) {
            val tag = editText.tag as GetBillParamListItem
            if (tag.isAmountTextField) {
                editText.setText(amount)
                break
            }
        }
    }

    // Builds a bill-payment favorite from the company, the category and the user-given name,
    // stores the account number in the info slot that matches fieldKey, and sends it to
    // "favourite/add".
    fun addFavorites(name: String?, fieldKey: String, accNum: String) {
        val commonItem = GPayStatic.getCommonItem(this@PrepaidBillActivity)
        commonItem.tran_type = GPayStatic.ADDFAVOURITE
        commonItem.type = PreferenceType.FAVORITES.TYPE
        commonItem.subtype = PreferenceSubType.BILL_PAYMENT.TYPE
        commonItem.title = name!!
        commonItem.imageUrl = billCompany!!.company_image
        commonItem.companyCode = company!!
        commonItem.companyName = billCompany!!.company_name
        commonItem.categoryCode = category!!
        commonItem.subtitle = AppHelper.getSubTitle(this@PrepaidBillActivity, fieldKey, accNum)
        val info = FavoritesItemInfo()
        // A fieldKey that matches none of these types leaves every info slot unset, and the
        // favorite is still sent.
        when (fieldKey) {
            AccountParamType.ACC_NO.TYPE -> {
                info.ACC_NO = accNum
            }

            AccountParamType.ACCT_NO.TYPE -> {
                info.ACCT_NO = accNum
            }

            AccountParamType.MTR_NO.TYPE -> {
                info.MTR_NO = accNum
            }

            AccountParamType.CSTMR_NO.TYPE -> {
                info.CSTMR_NO = accNum
            }

            AccountParamType.BILL_NO.TYPE -> {
                info.BILL_NO = accNum
            }

            AccountParamType.WALLET_NO.TYPE -> {
                info.WALLET_NO = accNum
            }

            AccountParamType.PHONE_NO.TYPE -> {
                info.PHONE_NO = accNum
            }
        }
        commonItem.info = info
        ApiRepositoryImp.callAPIWithValidation(
            true,
            this@PrepaidBillActivity,
            "favourite/add",
            createSaveFavoriteRequestBody(
                commonItem
            ),
            object : BaseApiImp.OnApiResponseReceived {
                override fun isLoaderShowing(isShowing: Boolean) {
                    loaderShowing(isShowing)
                }

                // The server response is handed to GPayStatic.updateFavorites before the success
                // message is shown.
                override fun onResultReceived(response: String?) {
                    GPayStatic.updateFavorites(response!!)
                    favoriteSuccessMessage()
                }

                override fun showMessage(
                    message: String, messageType: MessageShowingType?
                ) {
                    // Messages that arrive without a type are dropped without showing anything.
                    if (messageType != null) showAlertMessage(message, messageType)
                }
            })
    }

    // Logs the favorite analytics event, then shows the success text with a callback that does
    // nothing.
    open fun favoriteSuccessMessage() {
        GPayStatic.firebaseLogEvent(
            "favorite_tap_from_options",
            this,
            "",
            ""
        )
        GPayStatic.showSuccessMessage(
            this@PrepaidBillActivity,
            getString(R.string.favourite_added_success)
        ) {
        }
    }

    // Joins the text box values and then the selected dropdown values with commas. A comma is
    // added only once the buffer is non-empty, so "", "12", "A" gives "12,A" and "5", "6" gives
    // "5,6".
    fun getAccountDataForPostPaid(): String {
        val accountData = StringBuilder()
        for (editText in etInputList) {
            // The check runs on the buffer so far, so an empty first value adds no leading comma.
            if (!accountData.toString().equals("", ignoreCase = true)) {
                accountData.append(",")
            }
            accountData.append(editText.text.toString())
        }
        for (spinner in etSpinnerList) {
            val value = spinner.selectedItem as ParamValuesItem
            if (!accountData.toString().equals("", ignoreCase = true)) {
                accountData.append(",")
            }
            accountData.append(value.value)
        }
        return accountData.toString()
    }

    // Searches the cached bill info for the entry whose category matches this screen, then for the
    // company inside that category. It returns null for a missing or empty list, for no match, or
    // on any exception.
    fun getCompanyListItem(): BillCompanyListItem? {
        try {
            billInfoList?.let { list ->
                if (list.isEmpty()) return null
                for (billInfo in list) {
                    if (billInfo.category_code == this.category) {
                        for (item in billInfo.bill_company_list) {
                            if (item.company_code == this.company) {
                                return item
                            }
                        }
                        // Only the first category that matches is searched; a company that is not
                        // in it returns null without looking at later categories.
                        return null
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    // Rebuilds both field lists from linInput and returns the text boxes' text keyed by param
    // code. Each dropdown adds its selected ParamValuesItem as a JSON string under its code.
    fun getInputValues(): JSONObject {
        etInputList.clear()
        etSpinnerList.clear()
        val inputJson = JSONObject()
        binding?.linInput?.let {
            etInputList =
                GPayStatic.getAllInputFields(it, etInputList)
            etSpinnerList =
                GPayStatic.getAllSpinnerFields(it, etSpinnerList)
            // A duplicate param code overwrites the earlier value, because JSONObject.put replaces
            // an existing key.
            for (etInput in etInputList) {
                val tag = etInput.tag as GetBillParamListItem
                try {
                    inputJson.put(tag.paramCode, etInput.text.toString())
                } catch (ignore: JSONException) {
                }
            }
            for (spinner in etSpinnerList) {
                val tag = spinner.tag as GetBillParamListItem
                try {
                    val valueFromSpinner = spinner.selectedItem as ParamValuesItem
                    val value = Gson().toJson(valueFromSpinner)
                    // The placeholder item that populateItem puts at index 0 has an empty code, so
                    // a dropdown left on it adds no key.
                    if (!valueFromSpinner.code.equals("", ignoreCase = true)) {
                        inputJson.put(tag.paramCode, value)
                    }
                } catch (ignore: JSONException) {
                }
            }
        }
        return inputJson
    }

    // Requests the product catalog for the given key; PrepaidBillProductCatalogCallback receives
    // the key along with the response.
    fun getProductCateLogData(catalogKey: String) {
        ApiRepositoryImp.callAPIWithValidation(
            true, this,
            "common/getProductCatalog",
            getProductCataloguePost(
                catalogKey, this@PrepaidBillActivity
            ),
            PrepaidBillProductCatalogCallback(this, catalogKey)
        )
    }

    // Chooses an analytics event name from the category. When paid is true it picks a "billpaid_"
    // event, otherwise a "billpay_..._open" event.
    fun logEventForBillPay(paid: Boolean) {
        var event: String? = null
        if (paid) {
            when (category) {
                "ELECTRICITY" -> {
                    event = "billpaid_electricity_postpaid"
                }

                "ELEC PRE" -> {
                    event = "billpaid_electricity_prepaid"
                }

                "GAS" -> {
                    event = "billpaid_gas"
                }

                "WATER" -> {
                    event = "billpaid_water"
                }

                "INTR" -> {
                    event = "billpaid_internet"
                }

                "CTCORP" -> {
                    event = "billpaid_city_corporation"
                }

                "CABTV" -> {
                    event = "billpaid_cable_tv"
                }
            }
        } else {
            when (category) {
                "ELECTRICITY" -> {
                    event = "billpay_electricity_postpaid_open"
                }

                "ELEC PRE" -> {
                    event = "billpay_electricity_prepaid_open"
                }

                "GAS" -> {
                    event = "billpay_gas_open"
                }

                "WATER" -> {
                    event = "billpay_water_open"
                }

                "INTR" -> {
                    event = "billpay_internet_open"
                }

                "CTCORP" -> {
                    event = "billpay_city_corporation_open"
                }

                "CABTV" -> {
                    event = "billpay_cable_tv_open"
                }
            }
        }
        // A category not listed above leaves event null, so an empty event name is logged with the
        // company code.
        GPayStatic.firebaseLogEvent(
            event ?: "",
            this,
            "company_code",
            company
        )
    }

    // Returns true when already logged in. Otherwise it shows the login prompt and returns false,
    // so callers skip their action for now.
    fun loginCheck(): Boolean {
        if (GPayStatic.isLoggedIn()) {
            return true
        } else {
            LoginHelper.showLoginPrompt(
                this@PrepaidBillActivity,
                this,
                PrepaidBillLoginCallback(this)
            )
        }
        return false
    }

    // Takes the first input field on the form as the account and asks for a favorite name,
    // suggesting "company name-value". Submitting the name calls addFavorites with that field's
    // param code.
    override fun onAddToFav() {
        if (loginCheck()) {
            try {
                binding?.let {
                    it.linInput?.let {
                        val allInputFields = GPayStatic.getAllInputFields(it, etInputList)
                        // GPayStatic.getAllInputFields is called with etInputList, so the account
                        // comes from the first field of that scan.
                        if (allInputFields.size > 0) {
                            val editText = allInputFields[0]
                            val tag = editText.tag as GetBillParamListItem
                            val paramCode: String = tag.paramCode
                            val fieldValue = editText.text.toString()
                            // A non-empty first field opens the name dialog; an empty one falls
                            // through to marking the empty fields instead.
                            if (!fieldValue.equals("", ignoreCase = true)) {
                                GPayDialog.showFavDialog(
                                    this,
                                    fieldValue,
                                    billCompany!!.company_name + "-" + fieldValue,
                                    object : GPayDialog.OnResponseCallback {
                                        override fun onForgot(dialog: Dialog) {
                                        }

                                        override fun onSubmit(dialog: Dialog, name: String) {
                                            dialog.cancel()
                                            addFavorites(
                                                name, paramCode, fieldValue
                                            )
                                        }

                                        override fun onCancel(dialog: Dialog) {
                                            dialog.cancel()
                                        }
                                    })
                            } else {
                                // Marks every empty text box from populateItem as required, and
                                // not just the first field.
                                for (editText1 in editTextList!!) {
                                    if (editText1.text.toString().isEmpty() || editText1.text == null || editText1.text.toString() == "") {
                                        editText1.error =
                                            getString(R.string.this_field_is_required)
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (e: Resources.NotFoundException) {
                e.printStackTrace()
            }
        }
    }

    // After the default back handling, makes the menu icon and the payment section visible again.
    override fun onBackPressed() {
        super.onBackPressed()
        binding?.topbar?.menuImage?.visibility = View.VISIBLE
        binding?.svPrepaidBillPaymentSection?.visibility = View.VISIBLE
    }

    // Inflates the layout, loads the balance and the saved quick amounts, and finds the company
    // from the Intent extras. It then builds the form, pre-fills it, and sets up header, footer
    // and balance observation. Any exception is only logged, so the screen can stay partly set up.
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            binding = ActivityPrepaidBillBinding.inflate(layoutInflater)
            setContentView(binding?.root)

            userBalance =
                PrefHelperNew.getValue(
                    this@PrepaidBillActivity,
                    GPayStatic.keyUserBalance
                )

            gson = Gson()

            // An empty preference or a null parse result falls back to a fresh PrepaidAmountModel,
            // so amountModel is non-null from here on.
            amountModel = gson?.fromJson(
                PrefHelperNew.getValue(
                    this@PrepaidBillActivity,
                    "PREPAID_AMOUNT_KEY"
                ), PrepaidAmountModel::class.java
            ) ?: PrepaidAmountModel()

            binding?.topbar?.backButton?.setOnClickListener {
                onBackPressed()
            }

            listOfElements = HashMap()
            listOfElementsInCode = HashMap()
            paramList = ArrayList()
            billParamItemValue = ArrayList()

            billInfoList = GPayStatic.getBillInfoList(this)

            editTextList = ArrayList()
            // The options tutorial is scheduled to run 800 ms later, after the layout is in place.
            scheduleTask(this, { presentShowcaseSequence() }, 800L)
            // Without the "company" extra, category and company stay empty, no fields are built
            // and the submit button gets no listener.
            if (intent.hasExtra("company")) {
                category = intent.extras?.getString("category")
                company = intent.extras?.getString("company")
                try {
                    billCompany = getCompanyListItem()
                    billParamListItem = billCompany?.getBillParamList
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                binding?.topbar?.txtAppNAme?.text = billCompany!!.company_name

                binding?.btnSubmit?.setOnClickListener {
                    validateData()
                }

                binding?.topbar?.menuImage?.setOnClickListener {
                    showBillPayOptionDialogue()
                }

                // Must run before the "default" and "values" pre-fills below, because it creates
                // the fields they write into.
                populateItem()
                // The "default" extra is written only into the first input field found in
                // linInput.
                if (intent.hasExtra("default")) {
                    val default = intent.extras?.getString("default")
                    binding?.let {
                        it.linInput?.let {
                            val allInputFields =
                                GPayStatic.getAllInputFields(
                                    it,
                                    etInputList
                                )
                            if (allInputFields.size > 0) {
                                allInputFields[0]?.setText(default)
                            }
                        }
                    }
                }

                // The "values" extra is a JSON object keyed by param code, in the same form that
                // getInputValues produces.
                if (intent.hasExtra("values")) {
                    val values = intent.extras?.getString("values")
                    if (values != null && values.isNotEmpty()) {
                        setInputValues(JSONObject(values))
                    }
                }
            }

            // A literal "null" string in the header or footer text is replaced by an empty string,
            // so the word is not displayed.
            if ("null".equals(billCompany?.header_text, ignoreCase = true)) {
                billCompany?.header_text = ""
            }
            if ("null".equals(billCompany?.footer_text, ignoreCase = true)) {
                billCompany?.footer_text = ""
            }

            // The header is hidden only when the text is exactly empty; a null company leaves it
            // visible.
            if (billCompany?.header_text == "" && billCompany?.header_text?.length == 0) {
                binding?.txtHeader?.visibility = View.GONE
            }

            binding?.txtHeader?.text = billCompany?.header_text
            binding?.txtFooter?.text = billCompany?.footer_text

            // Watches the app-wide user balance for as long as this activity's lifecycle is
            // active.
            gPayApp?.userBalance?.observe(
                this@PrepaidBillActivity,
                PrepaidBillBalanceCallback(this)
            )
            logEventForBillPay(false)
        } catch (e: Exception) {
            // Any setup failure ends up here, so later steps such as the balance observer and the
            // open event may not run.
            Log.e("AudActivity Crash", ">>" + e.message)
        }
    }

    // Opens the token list for the meter number in meterNumberEditText. An empty value flags the
    // field as required instead.
    override fun onLastTokens() {
        if (loginCheck()) {
            // If populateItem created no ACC_NO or CSTMR_NO text box, this does nothing.
            meterNumberEditText?.let {
                meterNumber = it.text.toString()
                if (meterNumber!!.isNotEmpty() && meterNumber != null) {
                    val intent =
                        Intent(
                            this, TokenListActivity::class.java
                        )
                    intent.putExtra("Company_Code", company)
                    intent.putExtra("Meter_No", meterNumber)
                    intent.putExtra("company", billCompany!!.company_name)
                    routeActivity(intent)
                } else {
                    it.error = getString(R.string.this_field_is_required)
                }
            }
        }
    }

    // Re-applies the saved language each time the activity starts.
    override fun onStart() {
        super.onStart()
        setLocale(
            PrefHelperNew.getValue(
                this,
                GPayStatic.KeyLastSetLang
            )
        )
    }

    override fun openFavAccounts() {

    }

    // Uses the Bangla catalog key when the saved language equals the local_bn string, and the
    // default key otherwise; the next two handlers follow the same rule.
    override fun openLocations() {
        if (PrefHelperNew.getValue(this, GPayStatic.KeyLastSetLang)
            == getString(R.string.local_bn)
        ) {
            getProductCateLogData("billpay_coverage_bn")
        } else {
            getProductCateLogData("billpay_coverage")
        }
    }

    override fun openReminderScreen() {

        if (loginCheck()) {
            GPayStatic.firebaseLogEvent(
                "New_Reminder_Tapped_From_Bill_Payment",
                this,
                "",
                ""
            )

            val intent = Intent(this, SetReminderActivity::class.java)
            intent.putExtra("REMINDER_CATEGORY_KEY", category)
            intent.putExtra("REMINDER_COMPANY_KEY", company)
            // The reminder's account is the first input field's text, or stays empty when no
            // fields are found.
            var accountNumber = ""
            binding?.let {
                it.linInput?.let {
                    val inputFieldsList =
                        GPayStatic.getAllInputFields(it, etInputList)
                    if (inputFieldsList.size > 0) {
                        accountNumber = inputFieldsList[0].text.toString()
                    }
                }
            }
            intent.putExtra("REMINDER_ACCOUNT_KEY", accountNumber)
            intent.putExtra("REMINDER_FROM_SETTINGS_KEY", false)
            startActivity(intent)
        }
    }

    override fun openServiceCharges() {
        if (PrefHelperNew.getValue(this, GPayStatic.KeyLastSetLang)
            == getString(R.string.local_bn)
        ) {
            getProductCateLogData("billpay_service_charge_bn")
        } else {
            getProductCateLogData("billpay_service_charge")
        }
    }

    override fun openViewTutorial() {
        if (PrefHelperNew.getValue(this, GPayStatic.KeyLastSetLang)
            == getString(R.string.local_bn)
        ) {
            getProductCateLogData("gpay_tutorial_bn")
        } else {
            getProductCateLogData("gpay_tutorial")
        }
    }

    // Adds a view to linInput for each bill parameter, in list order: a text box for TEXT_BOX and
    // a dropdown for DROP_DOWN, matched case-insensitively. Any other type adds no field, and any
    // param marked as an amount field also gets a quick amount row.
    fun populateItem() {
        for (item in billCompany!!.getBillParamList) {
            if (item.paramType.equals(InputFieldType.TEXT_BOX.TYPE, ignoreCase = true)) {
                val inflater = LayoutInflater.from(this)
                val textBoxView =
                    inflater.inflate(R.layout.gpayinputtextbox, null, false)
                val txtLayout = textBoxView.findViewById<TextInputLayout>(R.id.txtLayout)
                val etInput = textBoxView.findViewById<EditText>(R.id.etInput)
                txtLayout.setHint(item.paramName)
                etInput.tag = item
                binding?.linInput?.addView(textBoxView)
                editTextList?.add(etInput)
                // For company BBLBE, a CSTMR_NO field is pre-filled from the param's default value
                // when there is one.
                if (company == "BBLBE" && item.paramCode == "CSTMR_NO" && !TextUtils.isEmpty(
                        item.defaultValue
                    )
                ) {
                    etInput.setText(item.defaultValue)
                }
                // If more than one param matches, the last one created wins.
                if (item.paramCode == "ACC_NO" || item.paramCode == "CSTMR_NO") {
                    meterNumberEditText = etInput
                }
            } else if (item.paramType.equals(InputFieldType.DROP_DOWN.TYPE, ignoreCase = true)) {
                val inflater =
                    LayoutInflater.from(this)
                val textBoxView =
                    inflater.inflate(R.layout.gpaydropdown, null, false)
                val spnDropdown = textBoxView.findViewById<Spinner>(R.id.spnDropdown)

                spnDropdown.layoutParams = marginSpinnerParam
                val list = ArrayList<ParamValuesItem>()
                val defaultValue =
                    ParamValuesItem()
                defaultValue.value = ""
                defaultValue.description = item.paramName
                defaultValue.code = ""
                // A placeholder with an empty code and the param name as description is always at
                // index 0, so a dropdown with no real choice can be detected by its empty code.
                list.add(defaultValue)
                for (index in 0 until item.paramValues.size) {
                    list.add(item.paramValues[index])
                }
                val paramAdapter =
                    ParamAdapter(
                        this, R.layout.bill_pay_spinner_layout, list
                    )
                paramAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                spnDropdown.adapter = paramAdapter
                spnDropdown.tag = item
                binding?.linInput?.addView(textBoxView)
            }
            // This check is separate from the type checks, so it adds the quick amount row
            // whatever the param's type is.
            if (item.isAmountTextField) {
                val inflater = LayoutInflater.from(this)
                rvPrepaidAmount = inflater.inflate(
                    R.layout.suggested_amount_layout, null, false
                ) as RecyclerView
                binding?.linInput?.addView(rvPrepaidAmount)

                remoteAmountList =
                    AppHelper.getRemoteConfigModel().billPaymentQuickSelectionAmounts
                prepaidAmounts.clear()
                val layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
                rvPrepaidAmount?.layoutManager = layoutManager

                for (s in amountModel!!.amountList) {
                    val menuItem =
                        MenuItem(
                            HashMap(), false
                        )
                    menuItem.customData = s
                    prepaidAmounts.add(menuItem)
                }
                // Saved amounts are shown first and remote config amounts fill the rest up to ten;
                // with three saved amounts, limit is 7 and remote entries 0 to 6 are added.
                val limit = 10 - prepaidAmounts.size
                if (!remoteAmountList.isEmpty()) {
                    for (i in 0 until limit) {
                        val menuItem =
                            MenuItem(
                                HashMap(), false
                            )
                        menuItem.customData = remoteAmountList[i]
                        prepaidAmounts.add(menuItem)
                    }
                }
                // Shares the same list object with PayMultiStepActivity through its prepaidAmounts
                // member.
                PayMultiStepActivity.prepaidAmounts = prepaidAmounts

                // The adapter is created once and given the selection listener; if populateItem
                // runs again, it is only told to refresh.
                if (prepaidAmountAdapter == null) {
                    prepaidAmountAdapter =
                        PrepaidAmountAdapter(prepaidAmounts)
                    rvPrepaidAmount?.adapter = prepaidAmountAdapter
                    prepaidAmountAdapter?.let {
                        it.iListAdapterMethods = PrepaidAmountSelectionListener(this)
                    }
                } else {
                    prepaidAmountAdapter?.gslNotifyDataSetChanged()
                }
            }
        }
    }

    // Builds new full-width, wrap-height layout params with 38 px left and right margins and no
    // top or bottom margin each time it is read.
    private val marginSpinnerParam: ViewGroup.MarginLayoutParams
        get() {
            val layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            val x = 38 //You can set margin in pixel
            val y = 0
            val z = 38
            layoutParams.setMargins(x, y, z, y)
            return layoutParams
        }

    // Shows a one-step showcase on the menu icon, using the sequence id "BillPayment" and 96 px of
    // shape padding.
    open fun presentShowcaseSequence() {
        val config = ShowcaseConfig()
        config.shapePadding = 96
        val sequence =
            MaterialShowcaseSequence(this, "BillPayment")
        sequence.setConfig(config)
        try {
            binding?.topbar?.menuImage?.let {
                sequence.addSequenceItem(
                    it, getString(R.string.tutorial_options), getString(R.string.next)
                )
                sequence.setOnItemDismissedListener(PrepaidBillShowcaseCallback(this))
            }
        } catch (e: Exception) {
        }
        // Failures while adding the item or starting the sequence are ignored, so the tutorial
        // just does not appear.
        try {
            sequence.start()
        } catch (e: Exception) {
        }
    }

    // Fills the form from a JSON object keyed by param code, the reverse of getInputValues.
    fun setInputValues(values: JSONObject) {
        etInputList.clear()
        etSpinnerList.clear()
        binding?.let {
            it.linInput?.let {
                etInputList =
                    GPayStatic.getAllInputFields(it, etInputList)
                etSpinnerList =
                    GPayStatic.getAllSpinnerFields(it, etSpinnerList)
                for (etInput in etInputList) {
                    val tag = etInput.tag as GetBillParamListItem
                    try {
                        // JSONObject.get throws for a missing key, so a field with no value in the
                        // object keeps its current text.
                        etInput.setText(
                            values[tag.paramCode].toString()
                        )
                    } catch (ignore: JSONException) {
                    }
                }
                for (spinner in etSpinnerList) {
                    val tag = spinner.tag as GetBillParamListItem
                    try {
                        // A dropdown value is a serialized ParamValuesItem; the first adapter item
                        // whose code matches it, ignoring case, is selected. With no match, the
                        // selection is left unchanged.
                        val valueFromIntent = values[tag.paramCode].toString()
                        val selectedItem = Gson().fromJson(
                            valueFromIntent, ParamValuesItem::class.java
                        )
                        val adapter =
                            spinner.adapter as ParamAdapter
                        for (i in 0 until adapter.count) {
                            if (adapter.getItem(i).code.equals(
                                    selectedItem.code, ignoreCase = true
                                )
                            ) {
                                spinner.setSelection(i)
                                break
                            }
                        }
                    } catch (exception: JSONException) {
                        log("" + exception.message)
                    } catch (exception: Exception) {
                        log("" + exception.message)
                    }
                }
            }
        }
    }


    // Opens the options bottom sheet and passes it the category.
    fun showBillPayOptionDialogue() {
        try {
            val bottomSheetFragment =
                BillPayOptionDialog()
            val args = Bundle()
            args.putString("BILLPAY_CATEGORY_KEY", category)
            bottomSheetFragment.arguments = args
            bottomSheetFragment.show(supportFragmentManager, "bottom_sheet")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Reads and checks every field, stores the values by label and by code, and then, when all
    // fields are valid and the user is logged in, records a recent and starts the flow for the
    // company's payment type.
    @Throws(JSONException::class)
    fun validateData() {
        etInputList.clear()
        etSpinnerList.clear()
        billParamItemValue?.clear()
        paramList?.clear()
        listOfElements?.clear()
        listOfElementsInCode?.clear()
        // Starts true and turns false for any failing field; every field is still checked so that
        // each error gets shown.
        var valid = true
        val valuesByCode = HashMap<String, String>()
        binding?.let {
            it.linInput?.let {
                etInputList =
                    GPayStatic.getAllInputFields(it, etInputList)
                etSpinnerList =
                    GPayStatic.getAllSpinnerFields(it, etSpinnerList)
                // Each text box value is stored by its param code in valuesByCode, which the label
                // loop further down reads.
                for (etInput in etInputList) {
                    val tag = etInput.tag as GetBillParamListItem
                    val inputText = etInput.text.toString()
                    if (tag.paramType == InputFieldType.DATE_TIME.TYPE && !TextUtils.isEmpty(inputText)) {
                        billParamItemValue?.let {
                            var formattedDate = inputText
                            try {
                                val sdf =
                                    SimpleDateFormat(null as String?)
                                val sdfInput =
                                    SimpleDateFormat(null as String?)
                                val date = sdf.parse(inputText)
                                formattedDate = sdfInput.format(date)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            it.add(formattedDate)
                            valuesByCode[tag.paramCode] = formattedDate
                        }
                    } else {
                        billParamItemValue?.add(inputText)
                        valuesByCode[tag.paramCode] = inputText
                    }
                    var isInputValid = true
                    isInputValid = GPayStatic.isValidValue(etInput.text.toString(), tag.validationRegex)
                    // An optional field left empty passes even when it does not match the regex; a
                    // required field must match.
                    if (!tag.required.equals("Y", ignoreCase = true) && etInput.text.toString()
                            .equals("", ignoreCase = true)
                    ) {
                        isInputValid = true
                    }
                    if (!isInputValid) {
                        etInput.error = "" + tag.errorMessage
                        valid = false
                    }
                }
                for (spinner in etSpinnerList) {
                    val tag = spinner.tag as GetBillParamListItem
                    var isValidSpinnerData = true
                    // A required dropdown fails while the placeholder, which has an empty code, is
                    // selected, and a toast shows the param's error message. An optional dropdown
                    // is stored only when a real item is chosen.
                    if (tag.required.equals("Y", ignoreCase = true)) {
                        isValidSpinnerData = false
                        val valueFromSpinner = spinner.selectedItem as ParamValuesItem
                        billParamItemValue?.add(valueFromSpinner.toString())
                        valuesByCode[tag.paramCode] = valueFromSpinner.toString()
                        if (!valueFromSpinner.code.equals("", ignoreCase = true)) {
                            isValidSpinnerData = true
                        }
                    } else if ((spinner.selectedItem as ParamValuesItem).code.isNotEmpty()) {
                        valuesByCode[tag.paramCode] = spinner.selectedItem.toString()
                    }
                    if (!isValidSpinnerData) {
                        Toast.makeText(
                            this,
                            tag.errorMessage,
                            Toast.LENGTH_LONG
                        ).show()
                        valid = false
                    }
                }
            }
        }
        var maxCapacity: Int
        // For company BBLBE, the last parameter in the list gets no label entry.
        if (company == "BBLBE") {
            maxCapacity = billParamListItem!!.size - 1
        } else {
            maxCapacity = billParamListItem!!.size
        }
        // An exception inside this loop is caught so validation can go on, and in that case
        // paramList gets no entry for this pass.
        try {
            for (i in 0 until maxCapacity) {
                val inPutName = billParamListItem!![i].paramName
                // The label drops the word "Enter", so "Enter Meter Number" becomes "Meter Number
                // " with a trailing space, and that becomes the key in listOfElements.
                val words: List<String> = inPutName.split(" ".toRegex())
                for (word in words) {
                    if (word != "Enter") {
                        paramName += "$word "
                    }
                }
                // Values are looked up by param code from the fields collected above. A param
                // with no collected value, such as an optional dropdown left on its placeholder,
                // gets an empty string.
                val paramValue = valuesByCode[billParamListItem!![i].paramCode] ?: ""
                listOfElements!![paramName] = paramValue
                listOfElementsInCode!![billParamListItem!![i].paramCode] = paramValue
                // This scan reruns on every pass over the parameters, and the values of the final
                // pass are the ones kept in requiredBalance and meterNumber.
                for (item in billCompany!!.getBillParamList) {
                    if (item.paramCode.equals("AMNT", ignoreCase = true)) {
                        requiredBalance = listOfElementsInCode!![item.paramCode].toString()
                    } else if (item.paramCode.equals("MTR_NO", ignoreCase = true) || item.paramCode.equals(
                            "ACC_NO",
                            ignoreCase = true
                        )
                    ) {
                        meterNumber = listOfElementsInCode!![item.paramCode]
                    }
                }
                paramName = ""
            }
            // Added once after the loop, so paramList holds a single label-to-value map.
            paramList?.add(listOfElements!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Nothing is sent when any field failed, or when the login prompt was shown instead.
        if (valid) {
            if (loginCheck()) {
                var response = ""
                try {
                    val gson = Gson()
                    response = gson.toJson(billCompany)
                } catch (ignore: Exception) {
                }
                val values = getInputValues()
                // The recent uses the first input field as its number and stores the company as
                // JSON, together with the field values.
                if (etInputList.size > 0) {
                    val mobileNo = etInputList[0].text.toString()
                    billCompany?.let {
                        addToRecents(
                            "",
                            mobileNo,
                            it.company_image,
                            GPayStatic.TYPEBILLPAY,
                            response,
                            it.company_name,
                            category!!,
                            values.toString()
                        )
                    }
                }

                // The payment type is compared in lowercase. "twostep" first fetches the bill
                // detail for the comma-joined account data, and a type matching none of the three
                // branches sends nothing.
                if ("twostep" == billCompany?.paymentType
                        ?.lowercase()
                ) {
                    val accountData = getAccountDataForPostPaid()
                    ApiRepositoryImp.callAPIWithValidation(
                        true,
                        this,
                        "bill/getbilldetail",
                        createPendingBillsRequestBody(
                            this@PrepaidBillActivity,
                            company!!,
                            accountData
                        ),
                        PrepaidBillPendingBillsCallback(this)
                    )
                    return
                } else if ("onestep" == billCompany?.paymentType
                        ?.lowercase()
                ) {
                    // For "onestep", the PIN dialog receives paramList when the balance check
                    // passes for requiredBalance; otherwise the insufficient balance dialog is
                    // shown.
                    if (AppHelper.validateAvailableBalance(
                            userBalance!!, requiredBalance
                        )
                    ) {
                        GPayDialog.showPinDialog(
                            this, PrepaidBillPaymentCallback(this), paramList
                        )
                        return
                    } else {
                        GPayDialog.showInsufficientBalanceDialog(
                            this, PrepaidBillInsufficientBalanceCallback(this)
                        )
                        return
                    }
                } else if ("multistep" == billCompany?.paymentType
                        ?.lowercase()
                ) {
                    if (billCompany!!.getBillParamList != null && billCompany!!.getBillParamList.size > 0) {
                        val map = HashMap<String, String?>()
                        map.clear()
                        for (item in billCompany!!.getBillParamList) {
                            // Codes missing from listOfElementsInCode map to null here, and
                            // JSONObject.put with a null value stores no key, so they are left out
                            // of the data object.
                            map[item.paramCode] = listOfElementsInCode!![item.paramCode]
                        }

                        var customerNumber: Any? = ""
                        var customerName: Any? = ""
                        var accountNumber: Any? = ""
                        var amount: Any? = ""
                        for (item in billCompany!!.getBillParamList) {
                            if (item.paramCode.equals(
                                    "AMNT", ignoreCase = true
                                )
                            ) {
                                amount = listOfElementsInCode!![item.paramCode]
                            } else if (item.paramCode.equals(
                                    "MTR_NO", ignoreCase = true
                                )
                            ) {
                                customerNumber = listOfElementsInCode!![item.paramCode]
                            } else if (item.paramCode.equals(
                                    "CSTMR_NO", ignoreCase = true
                                )
                            ) {
                                customerName = listOfElementsInCode!![item.paramCode]
                            } else if (item.paramCode.equals(
                                    "ACC_NO", ignoreCase = true
                                ) || item.paramCode.equals("ACCT_NO", ignoreCase = true)
                            ) {
                                accountNumber = listOfElementsInCode!![item.paramCode]
                            }
                        }

                        val providerCode = billCompany!!.company_code
                        val requestBody =
                            getDefaultJsonPostWithSessionValidation(
                                this
                            )
                        try {
                            val dataObject = JSONObject()
                            try {
                                for ((key, value) in map) {
                                    dataObject.put(key, value)
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                            }

                            requestBody.put(
                                CommonParam.MSISDN,
                                GPayStatic.getTrimedPhoneNo(
                                    GPayStatic.msisdn
                                )
                            )
                            requestBody.put(
                                CommonParam.TRANSTYPE,
                                GPayStatic.PAYMENT_MULTI_STEP_BILL
                            )
                            requestBody.put(
                                CommonParam.DEVICEID,
                                GPayStatic.getIMEIDeviceId(
                                    this
                                )
                            )
                            requestBody.put(
                                CommonParam.AUTHTOKEN,
                                GPayStatic.loginResponse!!.auth_token
                            )
                            requestBody.put(
                                CommonParam.COMPANYCODE_,
                                providerCode
                            )
                            requestBody.put(
                                CommonParam.STEP,
                                1
                            )
                            requestBody.put(
                                CommonParam.DATA,
                                dataObject
                            )
                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }

                        val data = requestBody.toString()
                        // Unescape the forward slashes escaped when the request is serialized
                        val cleanedData = data.replace(
                                "\\/", "/"
                        )
                        // If parsing the cleaned text fails, jsonObject stays null.
                        var jsonObject: JSONObject? = null
                        try {
                            jsonObject = JSONObject(cleanedData)
                        } catch (ignore: Exception) {
                        }
                        // Sends step 1 of the multistep payment. The callback receives the amount,
                        // the meter number as customerNumber, the account number, and the CSTMR_NO
                        // value as customerName.
                        ApiRepositoryImp.callAPI(
                            true,
                            this,
                            "bill/paymultistepbill",
                            createBasicRequestBody(
                                jsonObject!!
                            ),
                            PrepaidBillMultiStepCallback(
                                this,
                                amount, customerNumber, accountNumber, customerName
                            )
                        )
                    }
                }
            }
        }
    }
}
