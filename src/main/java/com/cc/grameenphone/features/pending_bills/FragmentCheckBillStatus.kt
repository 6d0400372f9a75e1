/*
 * Lets a logged-in user pick an industry, a company and an account number, fetch the bills for
 * that account, then pick one bill and fetch its status. The status is shown in a dialog that can
 * open a receipt screen. Industry and company choices come from the bill info list. Saved account
 * numbers come from an association response that is fetched once and kept in the companion object.
 * The Next button does two jobs, chosen by whether billItems is empty: the first request fills the
 * bill spinner and the second asks for that bill's status. Any change to an earlier choice calls
 * hideBillNoOption, which drops the bill stage and sends the button back to its first job. Guests
 * see a message instead of the form.
 */
package com.cc.grameenphone.features.pending_bills

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import com.cc.grameenphone.R
import com.cc.grameenphone.common.activity.ReceiptActivity
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.dialogue.GPayDialog
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.enums.ReceiptType
import com.cc.grameenphone.common.models.AssociationResponse
import com.cc.grameenphone.common.models.PendingBillDetailsResponse
import com.cc.grameenphone.common.models.ReceiptModel
import com.cc.grameenphone.common.models.ShowBillStatusResponse
import com.cc.grameenphone.common.models.SpinnerItems
import com.cc.grameenphone.common.models.appdata.BillInfoListItem
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createAssociateRequestBody
import com.cc.grameenphone.common.network.createBillStatementRequestBody
import com.cc.grameenphone.common.network.createPendingInfoRequestBody
import com.cc.grameenphone.common.network.getDefaultJsonPostWithSessionValidation
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.helpers.AudSTATIC
import com.cc.grameenphone.helpers.CommonParam
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.aud.AudSpinner
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject

/**
 * Every view field is bound in onCreateView and read with !! in listeners, so these members assume
 * the view has been created.
 */
class FragmentCheckBillStatus : BaseFragment() {
    var spnIndustry: AudSpinner<SpinnerItems>? = null
    var spnCompany: AudSpinner<SpinnerItems>? = null
    var spnAccount: AudSpinner<SpinnerItems>? = null
    var spnBillNo: AudSpinner<SpinnerItems>? = null
    var etAccount: EditText? = null
    var tiAccount: TextInputLayout? = null
    var imgAccount: View? = null
    var rlAccount: RelativeLayout? = null

    /**
     * Each entry holds a category_code and its bill_company_list; both the industry and company
     * listeners walk this list with !!, so it must be loaded before either fires.
     */
    var billInfoList: List<BillInfoListItem>? = null

    var industryItems: ArrayList<SpinnerItems> = ArrayList()
    var companyItems: ArrayList<SpinnerItems> = ArrayList()
    var accountItems: ArrayList<SpinnerItems> = ArrayList()
    /**
     * Its size picks the request Next sends: empty means the bill list has not been fetched yet,
     * non-empty means the next click asks for a single bill's status.
     */
    var billItems: ArrayList<SpinnerItems> = ArrayList()

    var btnNext: Button? = null
    var txtRecords: TextView? = null
    var mainLayout: LinearLayout? = null

    companion object {
        /**
         * Kept in the companion, so it outlives this fragment and is requested only while it is
         * still null. If the response has not arrived when a company is picked, no saved accounts
         * are offered for that company.
         */
        var assocResp: AssociationResponse? = null
    }

    /**
     * Greys the button with a dark multiply filter and 0.2 alpha, then refreshes its label to
     * match the current stage.
     */
    private fun disableNextButton(){
        btnNext!!.isEnabled = false
        btnNext!!.background.setColorFilter(Color.DKGRAY, PorterDuff.Mode.MULTIPLY)
        btnNext!!.alpha = 0.2f

        updateSubmitButtonName()
    }

    /**
     * Removing the colour filter and restoring full alpha undoes exactly what disableNextButton
     * applied.
     */
    private fun enableNextButton(){
        btnNext!!.isEnabled = true
        btnNext!!.background.colorFilter = null
        btnNext!!.alpha = 1f

        updateSubmitButtonName()
    }

    /**
     * Does nothing while the bill spinner is hidden. Otherwise it empties billItems, which also
     * switches the Next button back to requesting the bill list.
     */
    fun hideBillNoOption(){
        if(spnBillNo!!.visibility == View.VISIBLE) {
            spnBillNo!!.visibility = View.GONE
            billItems.clear()
            spnBillNo!!.setItems(billItems)
            spnBillNo!!.setText("")
            updateSubmitButtonName()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_check_bill_status, container, false)

        spnIndustry = view.findViewById(R.id.spnIndustry)
        spnCompany = view.findViewById(R.id.spnCompany)
        spnAccount = view.findViewById(R.id.spnAccount)
        spnBillNo = view.findViewById(R.id.spnBillNo)
        tiAccount = view.findViewById(R.id.tiAccNumber)
        etAccount = view.findViewById(R.id.etAccNumber)
        imgAccount = view.findViewById(R.id.linAccount)
        rlAccount = view.findViewById(R.id.rlEditAccountNumber)
        txtRecords = view.findViewById(R.id.txt_records)
        mainLayout = view.findViewById(R.id.mainLayout)

        // Loaded before any listener is attached, because the industry and company listeners
        // depend on it.
        billInfoList = GPayStatic.getBillInfoList(requireContext())

        // Tapping this view opens the account spinner's picker through performClick.
        imgAccount?.setOnClickListener {
            spnAccount?.performClick()
        }

        // Any change to the account number invalidates a fetched bill list. Non-empty text enables
        // Next and hides the bill stage; empty text disables Next. For example, typing "1" into an
        // empty field enables the button, and if bills had been listed they are cleared.
        etAccount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if(s.isNotEmpty()){
                    if(!btnNext!!.isEnabled) {
                        enableNextButton()
                    }
                    hideBillNoOption()
                } else if (s.isEmpty()){
                    disableNextButton()
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // The industry spinner is filled only when app data exists; otherwise it stays empty and
        // no company can be picked.
        if (GPayStatic.appData != null) {
            industryItems.clear()
            for (item in billInfoList!!) {
                industryItems.add(SpinnerItems(item.getUpdatedCategoryName(requireContext()), item.category_code))
            }

            spnIndustry?.setItems(industryItems)

            // A new industry rebuilds the company list from the first category whose code matches
            // the item key. It then clears the company, account and bill choices, hides the
            // account input and disables Next until an account is entered.
            spnIndustry?.setOnItemSelectedListener { item, _ ->
                item as SpinnerItems
                companyItems.clear()
                hideBillNoOption()
                for (info in billInfoList!!) {
                    if (info.category_code == item.key) {
                        for(item2 in info.bill_company_list){
                            companyItems.add(SpinnerItems(item2.company_name, item2.company_code))
                        }
                        break
                    }
                }
                spnCompany?.setItems(companyItems)
                spnCompany?.setText("")
                accountItems.clear()
                etAccount?.setText("")
                spnAccount?.setText("")
                tiAccount?.visibility = View.GONE
                rlAccount?.visibility = View.GONE
                disableNextButton()
            }
        }

        // Requested at most once per process while logged in; later fragments reuse the stored
        // response.
        if (assocResp == null && GPayStatic.isLoggedIn()) {
            ApiRepositoryImp.callAPIWithValidation(
                false,
                requireContext(),
                "bill/getassoc",
                createAssociateRequestBody(requireContext()),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun isLoaderShowing(show: Boolean) {
                        myCommunicator?.loaderShowing(show)
                    }

                    override fun showMessage(message: String, messageType: MessageShowingType?) {
                        if (messageType != null) {
                            myCommunicator?.showAlertMessage(message, messageType)
                        }
                    }

                    // A fresh object is parsed from the raw response, which is assumed non-null
                    // here.
                    override fun onResultReceived(response: String?) {
                        assocResp = AssociationResponse()
                        assocResp?.setFieldsFromData(response!!, false)
                    }
                }
            )
        }

        // The company choice decides how the account is entered and which saved accounts are
        // offered. It always ends by refreshing the account spinner.
        spnCompany?.setOnItemSelectedListener { item, _ ->
            item as SpinnerItems
            accountItems.clear()
            hideBillNoOption()
            // Becomes true only when the company's paymentType equals "onestep", ignoring case.
            var otpAvail=false
            // The first entry of the selected industry decides whether the company is paid in one step
            for (info in billInfoList!!) {
                if (info.category_code.equals(spnIndustry?.selectedItem?.key, true)) {
                    for (company in info.bill_company_list!!) {
                        if (company.company_code.equals(item.key, true)
                            && company.paymentType.equals("onestep", true)) {
                            // For one-step companies only the typed account number is used; no
                            // saved accounts are collected.
                            tiAccount!!.visibility = View.VISIBLE
                            rlAccount!!.visibility = View.VISIBLE
                            spnAccount!!.setText("")
                            etAccount!!.setText("")
                            spnAccount!!.visibility = View.GONE
                            disableNextButton()
                            otpAvail = true
                            break
                        }
                    }
                    break
                }
            }

            // Other companies also show the text field, and they gather saved accounts whose
            // company and category codes both match the current selections. For example, two
            // association entries for company X in industry Y give two spinner items, each with
            // the account number as both value and key.
            if (!otpAvail) {
                rlAccount!!.visibility = View.VISIBLE
                tiAccount!!.visibility = View.VISIBLE
                spnAccount!!.visibility = View.GONE
                etAccount!!.setText("")
                if(assocResp != null){
                    assocResp!!.assoc_list!!.forEach {
                        if (it.companyCode.equals(spnCompany!!.selectedItem.key, true)
                            && it.categoryCode.equals(spnIndustry!!.selectedItem.key, true)
                        ) {
                            accountItems.add(SpinnerItems(it.accountNumber, it.accountNumber))
                        }
                    }
                }

                updateSubmitButtonName()
            }

            // Runs in both cases, so one-step companies get an empty account spinner. Picking an
            // account copies its key into the text field, which triggers the watcher and enables
            // Next.
            spnAccount!!.setText("")
            spnAccount!!.setItems(accountItems)
            spnAccount!!.setOnItemSelectedListener { itemAcc, _ ->
                itemAcc as SpinnerItems
                etAccount!!.setText(itemAcc.key)
                hideBillNoOption()
            }

        }

        // Bound here, before disableNextButton runs below, because that call dereferences btnNext
        // with !!.
        btnNext = view.findViewById(R.id.btnNext)

        btnNext?.setOnClickListener {
            // Without storage permission, no request is sent; permission is requested instead and
            // the user must tap again.
            if (hasPermission(AudSTATIC.storagePermisisonList)) {
                if (billItems.size > 0) { //It means fetch status
                    if (GPayStatic.isLoggedIn()) {
                        val jsonObject: JSONObject =
                            getDefaultJsonPostWithSessionValidation(requireContext())
                        // A failed put is ignored, so the request is still sent with whatever
                        // fields were added before the failure.
                        try {
                            jsonObject.put(
                                CommonParam.TRANSTYPE,
                                GPayStatic.TRANSACTIONFORSHOWBILL
                            )

                            // The typed account number is used whenever its input is visible,
                            // which the company listener always arranges; the spinner key is the
                            // fallback.
                            jsonObject.put("account_no",if(tiAccount!!.visibility == View.VISIBLE) etAccount!!.text.toString() else spnAccount!!.getSelectedItemKey())
                            jsonObject.put("company_code",spnCompany!!.getSelectedItemKey())
                            // Bill entries are built with the bill number first and the account
                            // number as key, so this sends the selected entry's bill number.
                            jsonObject.put("bill_no",spnBillNo!!.getSelectedItemValue())

                        } catch (e: Exception) {
                        }

                        ApiRepositoryImp.callAPIWithValidation(
                            true,
                            requireContext(),
                            "bill/showstatus",
                            createPendingInfoRequestBody(jsonObject),
                            object : BaseApiImp.OnApiResponseReceived {
                                override fun isLoaderShowing(show: Boolean) {
                                    myCommunicator?.loaderShowing(show)
                                }

                                override fun showMessage(
                                    message: String,
                                    messageType: MessageShowingType?
                                ) {
                                    if (messageType != null) {
                                        myCommunicator?.showAlertMessage(message, messageType)
                                    }
                                }

                                // The parsed status is handed to a "check_bill_status" dialog;
                                // only a submit from that dialog leads on to the receipt.
                                override fun onResultReceived(response: String?) {
                                    val subsData = ShowBillStatusResponse()
                                    subsData.setFieldsFromData(response!!, false)

                                    GPayDialog.openDialogBox(
                                        context,
                                        "check_bill_status",
                                        null,
                                        subsData,
                                        object : GPayDialog.OnResponseCallback {
                                            // The receipt data is stored on a static field of
                                            // ReceiptActivity before it starts, so the activity
                                            // can read it on launch. The pin argument is not used.
                                            override fun onSubmit(dialog: Dialog, pin: String) {
                                                ReceiptActivity.receiptModel = ReceiptModel().apply {
                                                    this.company = this@FragmentCheckBillStatus.spnCompany?.getSelectedItemKey()!!
                                                    // The account number comes from the text field,
                                                    // whichever input supplied it.
                                                    this.accountNumber = (etAccount?.text).toString()
                                                    this.billNo = spnBillNo?.getSelectedItemValue()!!
                                                    this.billDate = subsData.bill_date
                                                    this.amount = subsData.amount
                                                    this.txnId = subsData.txnId
                                                    this.receiptType = ReceiptType.CHECK_BILL_STATUS
                                                }
                                                val intent = Intent(context, ReceiptActivity::class.java)
                                                this@FragmentCheckBillStatus.startActivity(intent)
                                            }

                                            override fun onCancel(dialog: Dialog) {
                                                dialog.cancel()
                                            }

                                            override fun onForgot(dialog: Dialog) {
                                                //no need to handle
                                            }

                                        }
                                    )
                                }
                            }
                        )
                    }
                } else {
                    // This branch fetches the bill list. Unlike the status branch it has no
                    // isLoggedIn check, but guests never see the form that reaches it.
                    val jsonObject: JSONObject = getDefaultJsonPostWithSessionValidation(requireContext())

                    try {
                        jsonObject.put(
                            CommonParam.TRANSTYPE,
                            GPayStatic.TRANSACTIONFORCHECKBILL
                        )

                        jsonObject.put("account_no",if(tiAccount!!.visibility == View.VISIBLE) etAccount!!.text.toString() else spnAccount!!.getSelectedItemKey())
                        jsonObject.put("company_code",spnCompany!!.getSelectedItemKey())

                    } catch (e: Exception) {
                    }

                    ApiRepositoryImp.callAPIWithValidation(
                        true,
                        requireContext(),
                        "bill/getstatuslist",
                        createBillStatementRequestBody(jsonObject),
                        object : BaseApiImp.OnApiResponseReceived {
                            override fun isLoaderShowing(show: Boolean) {
                                myCommunicator?.loaderShowing(show)
                            }

                            override fun showMessage(
                                message: String,
                                messageType: MessageShowingType?
                            ) {
                                if (messageType != null) {
                                    myCommunicator?.showAlertMessage(message, messageType)
                                }
                            }

                            override fun onResultReceived(response: String?) {
                                val pendingBillDetailsResponse = PendingBillDetailsResponse()
                                pendingBillDetailsResponse.setFieldsFromData(
                                    response!!,
                                    false
                                )
                                // Next stays disabled until a bill is chosen. Bills are appended,
                                // which relies on billItems being empty, and this branch is only
                                // reached when it is.
                                disableNextButton()
                                pendingBillDetailsResponse.bill_detail_list.forEach {
                                    billItems.add(SpinnerItems(it.billNo, it.accountNumber))
                                }
                                spnBillNo?.setItems(billItems)
                                // Showing the bill spinner changes the button label to
                                // fetch_status, and billItems is now non-empty, so the next click
                                // requests the chosen bill's status.
                                spnBillNo?.visibility = View.VISIBLE
                                updateSubmitButtonName()
                                // Choosing any bill re-enables Next; changing the industry,
                                // company, account or text hides this stage again.
                                spnBillNo?.setOnItemSelectedListener { item, _ ->
                                    updateSubmitButtonName()
                                    enableNextButton()
                                }

                            }
                        }
                    )
                }
            } else {
                ActivityCompat.requestPermissions(
                    requireActivity(),
                    AudSTATIC.storagePermisisonList,
                    AudSTATIC.STORAGECODE
                )
            }
        }

        // The form starts with Next disabled until an account number is entered or chosen.
        disableNextButton()

        // Guests get an explanatory message in place of the whole form.
        if (!GPayStatic.isLoggedIn()) {
            txtRecords?.visibility = View.VISIBLE
            txtRecords?.text = getString(R.string.bill_status_guest_message)
            mainLayout?.visibility = View.GONE
        }

        return view
    }


    /**
     * The label depends only on whether the bill spinner is visible: fetch_status while bills are
     * listed, fetch_bill otherwise.
     */
    fun updateSubmitButtonName() {
        btnNext!!.text = if(spnBillNo!!.visibility == View.VISIBLE) getString(R.string.fetch_status) else getString(R.string.fetch_bill)
    }
}
