/*
 * Lets a logged-in user pick a bill category, company, account and a month range, then downloads
 * the matching statement file from the server. onCreateView builds a twelve-month list and wires
 * cascading spinners: the industry choice fills the companies, and the company choice either fills
 * the accounts or shows a typed account field. It also fetches the associated accounts once into a
 * companion-held response. Month picks come back from a bottom sheet through a LiveData and become
 * from/to dates in monthListener, while validateButtonStatus gates the buttons after every change.
 * The button checks storage permission, sends the request on a background thread and handles the
 * file back on the UI thread.
 */
package com.cc.grameenphone.features.history.statements

import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.MutableLiveData

import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.AssociationResponse
import com.cc.grameenphone.common.models.SpinnerItems
import com.cc.grameenphone.common.models.appdata.BillInfoListItem
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createAssociateRequestBody
import com.cc.grameenphone.common.network.getDefaultJsonPostWithSessionValidation
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.helpers.AudSTATIC
import com.cc.grameenphone.helpers.CommonParam
import com.cc.grameenphone.helpers.DownloadHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.cc.grameenphone.helpers.aud.AudSpinner
import com.google.android.material.textfield.TextInputLayout

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import org.json.JSONException

class FragmentStatement : BaseFragment() {
    var spnIndustry: AudSpinner<SpinnerItems>? = null
    var spnCompany: AudSpinner<SpinnerItems>? = null
    var spnAccount: AudSpinner<SpinnerItems>? = null
    var spnFrom: AudSpinner<SpinnerItems>? = null
    var spnTo: AudSpinner<SpinnerItems>? = null
    var btnNext: Button? = null
    var btnMail: Button? = null
    var txtNoRecord: TextView? = null
    var mainLayout: NestedScrollView? = null
    var tiAccount: TextInputLayout? = null
    var etAccount: EditText? = null
    /**
     * Loaded in onCreateView and dereferenced with !! in the spinner listeners, so it must be
     * non-null before any industry or company is selected.
     */
    var billInfoList: List<BillInfoListItem>? = null

    /**
     * Set by the From/To click handlers before the month sheet opens; monthListener reads it to
     * decide which end of the range the picked month fills.
     */
    private var isFromDate: Boolean = false
    /**
     * Both hold "dd-MM-yyyy" strings, and each stays null until its month is picked or after a
     * reversed range resets it.
     */
    private var fromDate: String? = null
    private var toDate: String? = null
    /**
     * Built as "companyCode:accountNumber" (for example "ABC:12345") during the request and passed
     * to StatementViewActivity.
     */
    var companyInfo: String = ""
    private val industryItems = ArrayList<SpinnerItems>()
    private val companyItems = ArrayList<SpinnerItems>()
    private val accountItems = ArrayList<SpinnerItems>()
    private var monthList = ArrayList<String>()

    /**
     * The month bottom sheet receives this instance and delivers the chosen "MMMM-yyyy" string
     * through it.
     */
    private val monthLiveData = MutableLiveData<String>()

    companion object {
        // Lives in the companion, so one fetched association list is reused by later instances of
        // this fragment in the same process.
        var assocResp: AssociationResponse? = null
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view: View = inflater.inflate(R.layout.fragment_statement, container, false)

        val monthList = ArrayList<String>()
        try {
            // Locale.US keeps the English month names parseable by the same pattern in
            // monthListener.
            val dateFormatYM = SimpleDateFormat("MMMM-yyyy", Locale.US)
            val cal = Calendar.getInstance()
            var i = 0
            // current month and the 11 months before it
            while (i < 12) {
                monthList.add(dateFormatYM.format(cal.time))
                cal.add(Calendar.MONTH, -1)
                i++
            }
            this.monthList = monthList
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        spnFrom = view.findViewById(R.id.spnFrom)
        spnTo = view.findViewById(R.id.spnTo)
        spnIndustry = view.findViewById(R.id.spnIndustry)
        spnCompany = view.findViewById(R.id.spnCompany)
        spnAccount = view.findViewById(R.id.spnAccount)
        tiAccount = view.findViewById(R.id.tiAccNumber)
        mainLayout = view.findViewById(R.id.mainLayout)
        txtNoRecord = view.findViewById(R.id.txt_records)

        // Observing with viewLifecycleOwner stops month updates once this view is destroyed.
        monthLiveData.observe(viewLifecycleOwner) { it1 -> monthListener(it1) }
        etAccount = view.findViewById(R.id.etAccNumber)
        billInfoList = GPayStatic.getBillInfoList(requireContext())
        etAccount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence, start: Int, count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int,
                count: Int
            ) {
                // A non-empty field only needs a recheck while the button is still disabled,
                // whereas clearing the field always rechecks so the button can be disabled again.
                if (s.isNotEmpty()) {
                    if (!btnNext!!.isEnabled)
                        validateButtonStatus()
                } else if (s.isEmpty()) {
                    validateButtonStatus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The industry list and its listener are only set up when app data exists; billInfoList!!
        // assumes it was loaded alongside.
        if (GPayStatic.appData != null) {
            industryItems.clear()
            for (info in billInfoList!!) {
                industryItems.add(
                    SpinnerItems(
                        info.getUpdatedCategoryName(requireContext()),
                        info.category_code
                    )
                )
            }
            spnIndustry?.setItems(industryItems)
            // Rebuilds the company list from the matching category and blanks the company and
            // account texts, so a company from the previous industry cannot stay selected.
            spnIndustry?.setOnItemSelectedListener { item, _ ->
                val spinnerItem = item as SpinnerItems
                companyItems.clear()
                billInfoList!!.find {
                    it.category_code == spinnerItem.key
                }?.let {
                    for (item1 in it.bill_company_list) {
                        companyItems.add(
                            SpinnerItems(
                                item1.company_name,
                                item1.company_code
                            )
                        )
                    }
                }

                spnCompany?.setItems(companyItems)
                spnCompany?.setText("")
                accountItems.clear()
                spnAccount?.setText("")
                validateButtonStatus()
            }
        }
        // Fetches the association list only when none is cached and the user is logged in; until
        // it arrives, multi-step companies get an empty account list.
        if (assocResp == null && GPayStatic.isLoggedIn())
            ApiRepositoryImp.callAPIWithValidation(
                false,
                requireContext(),
                "bill/getassoc",
                createAssociateRequestBody(requireContext()),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun isLoaderShowing(isShowing: Boolean) {
                        myCommunicator?.loaderShowing(isShowing)
                    }

                    override fun onResultReceived(response: String?) {
                        response?.let {
                            // Each non-null body replaces the cached response with a freshly
                            // parsed one.
                            assocResp = AssociationResponse()
                            assocResp?.setFieldsFromData(response, false)
                        }
                    }

                    override fun showMessage(
                        message: String,
                        messageType: MessageShowingType?
                    ) {
                        // Messages without a type are dropped.
                        messageType?.let { myCommunicator?.showAlertMessage(message, it) }
                    }

                })
        spnCompany?.setOnItemSelectedListener { item, _ ->
            val spinnerItem = item as SpinnerItems
            accountItems.clear()
            // True only when the selected company within the selected category has paymentType
            // "onestep" (case-insensitive); such accounts are typed in rather than chosen.
            val isOneStep = billInfoList!!.firstOrNull {
                it.category_code.equals(spnIndustry?.selectedItem?.key, true)
            }?.bill_company_list?.firstOrNull {
                (it.company_code.equals(spinnerItem.key, true)
                        && it.paymentType.equals("onestep", true))
            } != null
            if (isOneStep) {
                tiAccount?.visibility = View.VISIBLE
                spnAccount?.visibility = View.GONE
            } else {
                tiAccount?.visibility = View.GONE
                spnAccount?.visibility = View.VISIBLE
                // Keeps only associations whose company and category codes match the current
                // selections, ignoring case, and uses the account number as both label and key.
                assocResp?.assoc_list?.forEach {
                    if (!it.companyCode.equals(spnCompany?.selectedItem?.key, true))
                        return@forEach

                    if (!it.categoryCode.equals(spnIndustry?.selectedItem?.key, true))
                        return@forEach

                    accountItems.add(SpinnerItems(it.accountNumber, it.accountNumber))


                }
            }
            // The account text is cleared and validation runs before the new items are set, so the
            // button stays disabled until an account is chosen or typed again.
            spnAccount?.setText("")
            validateButtonStatus()
            spnAccount?.setItems(accountItems)
        }
        spnAccount?.setOnItemSelectedListener { _, _ ->
            validateButtonStatus()
        }
        btnNext = view.findViewById(R.id.btnNext)
        btnNext?.setOnClickListener {
            // Guests can't start a download; the mail button is hidden further down.
            if (GPayStatic.isLoggedIn())
                askForStoragePermission(1)
        }

        btnMail = view.findViewById(R.id.btnEmail)
        btnMail?.setOnClickListener {
            askForStoragePermission(2)
        }

        validateButtonStatus()

        spnFrom?.setOnClickListener {
            isFromDate = true
            showMonthList()
        }
        spnTo?.setOnClickListener {
            isFromDate = false
            showMonthList()
        }
        // onSuccess compares the button text with this same string to choose between the statement
        // viewer and openPdf, so the two must stay in step.
        btnNext?.text = getString(R.string.menuStatement)
        btnMail?.visibility = View.GONE
        // Guests see only an explanatory message, and the whole form is hidden.
        if (!GPayStatic.isLoggedIn()) {
            txtNoRecord?.visibility = View.VISIBLE
            txtNoRecord?.text = getString(R.string.statement_guest_message)
            mainLayout?.visibility = View.GONE
        }
        return view
    }

    // Stores the picked month as a "dd-MM-yyyy" date: first day for the start, last day for the end
    private fun monthListener(month: String) {
        val cal = Calendar.getInstance()
        // Parsing "MMMM-yyyy" places the calendar on the first day of that month, so the start
        // case re-sets the day only for clarity.
        cal.time = SimpleDateFormat("MMMM-yyyy", Locale.US).parse(month)
        val dayFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        if (isFromDate) {
            cal.set(Calendar.DAY_OF_MONTH, 1)
            fromDate = dayFormat.format(cal.time)
            spnFrom?.setText(month)
        } else {
            // getActualMaximum gives the real month length, for example 31 for a 31-day month and
            // 28 for February in a non-leap year.
            cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH))
            toDate = dayFormat.format(cal.time)
            spnTo?.setText(month)
        }
        val from = fromDate
        val to = toDate
        // a start month after the end month is not kept
        if (from != null && to != null && stringToDate(from).after(stringToDate(to))) {
            // Only the side just picked is cleared, so the earlier choice survives; picking a
            // start month after the chosen end month discards the start.
            if (isFromDate) {
                fromDate = null
                spnFrom?.setText("")
            } else {
                toDate = null
                spnTo?.setText("")
            }
        }
        validateButtonStatus()
    }

    private fun stringToDate(date: String): Date {
        // Uses the same pattern that monthListener writes, so the stored strings parse back;
        // malformed input would throw ParseException.
        return SimpleDateFormat("dd-MM-yyyy", Locale.US).parse(date)
    }

    private fun showMonthList() {
        // A new sheet is created on each click and shares monthList and monthLiveData, so the
        // answer returns through monthListener.
        val bottomSheet = MonthBottomSheetDialog()
        bottomSheet.monthList = monthList
        bottomSheet.liveData = monthLiveData
        bottomSheet.show(requireActivity().supportFragmentManager, "Month dialogue")
    }

    /**
     * Enables the buttons only when industry, company and both months have text, and the account
     * spinner has text or the visible typed field is filled. Otherwise the buttons get a dark-gray
     * multiply filter and alpha 0.2.
     */
    fun validateButtonStatus() {
        val isValid = (!TextUtils.isEmpty(
            spnIndustry?.text.toString()
        ))
                && !TextUtils.isEmpty(spnCompany?.text.toString())
                && (!TextUtils.isEmpty(
            spnAccount!!.text.toString()
        ) || (tiAccount?.visibility == View.VISIBLE
                && !TextUtils.isEmpty(etAccount!!.text.toString())))
                && !TextUtils.isEmpty(spnFrom?.text.toString())
                && !TextUtils.isEmpty(spnTo?.text.toString())

        if (isValid) {
            btnNext?.isEnabled = true
            btnNext?.background?.colorFilter = null
            btnNext?.alpha = 1f
            btnMail?.isEnabled = true
            btnMail?.background?.colorFilter = null
            btnMail?.alpha = 1f
        } else {
            btnNext?.isEnabled = false
            btnNext?.background?.colorFilter =
                PorterDuffColorFilter(Color.DKGRAY, PorterDuff.Mode.MULTIPLY)
            btnNext?.alpha = 0.2f
            btnMail?.isEnabled = false
            btnMail?.background?.colorFilter =
                PorterDuffColorFilter(Color.DKGRAY, PorterDuff.Mode.MULTIPLY)
            btnMail?.alpha = 0.2f
        }
    }

    /**
     * actionType is 1 from the statement button and 2 from the mail button, and is passed on to
     * openPdf.
     */
    fun askForStoragePermission(actionType: Int) {
        if (hasPermission(AudSTATIC.storagePermisisonList)) {
            myCommunicator?.loaderShowing(true)
            // Building the request and downloading run off the main thread, and every UI change is
            // posted back with runOnUiThread.
            Thread {
                // The endpoint is the stored BASE_URL_KEY value followed by "bill/statement".
                val reqLink = StringBuilder()
                    .append(PrefHelperNew.getValue(context, "BASE_URL_KEY"))
                    .append("bill/statement")
                    .toString()
                val body = getDefaultJsonPostWithSessionValidation(requireContext())
                try {
                    body.put(
                        CommonParam.TRANSTYPE,
                        GPayStatic.TRANSACTIONFORSTATEMENT
                    )
                    // When the typed field is visible (one-step company), its text is the account;
                    // otherwise the selected spinner key is used.
                    val accountNumber: String?
                    val companyCode: String?
                    accountNumber =
                        if (tiAccount != null && tiAccount?.visibility == View.VISIBLE) {
                            etAccount?.text.toString()
                        } else {
                            spnAccount?.getSelectedItemKey()
                        }

                    if (spnCompany != null)
                        companyCode = spnCompany?.getSelectedItemKey()
                    else
                        companyCode = null
                    body.put("from", fromDate)
                    body.put("to", toDate)

                    companyInfo = ("$companyCode:$accountNumber")
                    body.put("account_no", accountNumber)
                    body.put("company_code", companyCode)
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                DownloadHelper.downloadFile(
                    reqLink,
                    requireContext(),
                    true,
                    body.toString(),
                    object : DownloadHelper.OnResponseCallback {
                        override fun onSuccess() {
                            activity?.runOnUiThread {
                                myCommunicator?.loaderShowing(false)
                                // The loader is hidden first, and nothing else runs once the
                                // fragment is detached, because requireContext and getString would
                                // fail.
                                if (!isAdded) return@runOnUiThread
                                if (btnNext!!.text.toString().equals(
                                        getString(R.string.menuStatement), ignoreCase = true
                                    )
                                ) {
                                    val file = DownloadHelper.getFile(requireContext())
                                    // A missing or zero-length file shows the empty-statement
                                    // message instead of opening the viewer.
                                    if (file != null && file.length() != 0L) {
                                        val intent =
                                            Intent(
                                                requireActivity(),
                                                StatementViewActivity::class.java
                                            )
                                        intent.putExtra("DETAILS_KEY", companyInfo)
                                        routeActivity(intent)
                                    } else {
                                        GPayStatic.showErrorMessage(
                                            requireActivity(),
                                            getString(R.string.statement_empty_msg),
                                            getString(R.string.ok), null
                                        )
                                    }
                                } else {
                                    // For any other button text, the downloaded file is opened as
                                    // a PDF with the original action type.
                                    GPayStatic.openPdf(requireActivity(), actionType)
                                }
                            }
                        }

                        // Errors only hide the loader, and no message is shown here.
                        override fun onError() {
                            activity?.runOnUiThread {
                                myCommunicator?.loaderShowing(false)
                            }
                        }
                    }
                )
            }.start()
        } else {
            // The download is not started in this branch, only the permission request with
            // STORAGECODE.
            ActivityCompat.requestPermissions(
                requireActivity(),
                AudSTATIC.storagePermisisonList,
                AudSTATIC.STORAGECODE
            )
        }
    }
}
