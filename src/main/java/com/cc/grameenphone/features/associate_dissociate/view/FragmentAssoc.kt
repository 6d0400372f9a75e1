/*
 * Runs the screen for linking a bill account to a company: the user picks an industry, then a
 * company, and types an account number. The industry spinner is filled from the stored bill info
 * list, and choosing an industry rebuilds the company spinner from the matching category. A text
 * watcher keeps the Next button enabled only while the account field has text. Next checks the
 * number and then posts the association; on success the result is stored on AssocActivity, the
 * pending bills are reset and reloaded, and the host activity is asked to refetch its association
 * data.
 */
package com.cc.grameenphone.features.associate_dissociate.view

import android.app.Dialog
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText

import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.base.BaseModel
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.AssociationResponse
import com.cc.grameenphone.common.models.SpinnerItems
import com.cc.grameenphone.common.models.appdata.BillInfoListItem
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createSaveAssociateRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.pending_bills.view.FragmentPendingBills
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.DialogueHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.aud.AudSpinner
import com.google.android.material.textfield.TextInputLayout

import org.json.JSONException

class FragmentAssoc : BaseFragment() {

    var spnIndustry: AudSpinner<SpinnerItems>? = null
    var spnCompany: AudSpinner<SpinnerItems>? = null
    var tiAccount: TextInputLayout? = null
    var etAccount: EditText? = null
    var btnNext: Button? = null
    /**
     * Loaded once in onCreateView; both spinners are built from it, so its category codes are the
     * keys that match industry selections to companies.
     */
    var billInfoList: List<BillInfoListItem>? = null
    /**
     * Reused across calls: cleared before refilling so repeated population does not duplicate
     * entries.
     */
    var industryItems: ArrayList<SpinnerItems> = ArrayList()
    var companyItems: ArrayList<SpinnerItems> = ArrayList()


    /**
     * Builds the view, wires the listeners and ends with Next disabled, so nothing can be
     * submitted until the account field gets text.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, container: ViewGroup?, bundle: Bundle?): View? {

        val view = layoutInflater.inflate(R.layout.fragment_assoc, container, false)
        spnIndustry = view.findViewById(R.id.spnIndustry)
        spnCompany = view.findViewById(R.id.spnCompany)
        tiAccount = view.findViewById(R.id.tiAccNumber)
        etAccount = view.findViewById(R.id.etAccNumber)
        btnNext = view.findViewById(R.id.btnNext)
        GPayStatic.firebaseLogEvent("association_open", requireContext(), "", "")

        billInfoList = GPayStatic.getBillInfoList(requireContext())

        etAccount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                charSequence: CharSequence, i: Int, i2: Int, i3: Int
            ) {
            }

            // Enables Next on the first non-empty text and disables it on empty text. The else
            // branch is reached only when the text is empty, so its extra check always holds.
            override fun onTextChanged(
                s: CharSequence, start: Int, before: Int, count: Int
            ) {
                if (s.isNotEmpty()) {
                    if (!btnNext?.isEnabled!!) {
                        enableNextButton()
                    }
                } else if (s.isEmpty()) {
                    disableNextButton()
                }
            }

            override fun afterTextChanged(editable: Editable) {}
        })




        // The spinners are populated only when appData is present. billInfoList is then
        // dereferenced with !!, so a null list at this point throws.
        GPayStatic.appData?.let { _ ->

            industryItems.clear()
            billInfoList!!.forEach { billList ->
                industryItems.add(
                    SpinnerItems(
                        billList.getUpdatedCategoryName(requireContext()),
                        billList.category_code
                    )
                )
            }

            spnIndustry?.setItems(industryItems)
            // Any industry change first clears the account field, which through the watcher
            // disables Next.
            spnIndustry?.setOnItemSelectedListener { _, position ->
                etAccount?.text?.clear()

                // Position 0 leaves the company list and its items as they were.
                if (position != 0) {
                    companyItems.clear()
                    billInfoList?.forEach { bill ->
                        if (spnIndustry?.getSelectedItemKey() == bill.category_code) {
                            bill.bill_company_list?.forEach { service ->
                                companyItems.add(
                                    SpinnerItems(
                                        service.company_name,
                                        service.company_code
                                    )
                                )

                                // This service expects its account number to start with a fixed prefix
                                if (service.company_code == "30176") {
                                    // The insert happens after the field was cleared, and the
                                    // watcher sees non-empty text, so Next becomes enabled before
                                    // any typing.
                                    etAccount?.text?.insert(0, "8800")
                                }

                            }
                        }
                    }
                    spnCompany?.setItems(companyItems)
                    spnCompany?.setOnItemSelectedListener { _, _ ->

                    }
                }

                // Runs for every selection, including position 0.
                tiAccount?.hint = spnCompany?.hint
            }
        }

        btnNext?.setOnClickListener {
            AppHelper.hideKeyboard(it, requireContext())
            // Validation uses the trimmed text, but doAssociation reads the field again without
            // trimming.
            if (isInvalidMsisdnWithRegex(
                    etAccount?.text.toString().trim()
                )
            ) {
                DialogueHelper.showSingleButtonDialogue(
                    requireContext(), getString(R.string.invalid), getString(R.string.invalid_acc),
                    null, getString(R.string.ok), object : DialogueHelper.OnSingleCallback {
                        override fun onOk(dialog: Dialog?) {
                            dialog?.dismiss()
                        }
                    }
                )
            } else doAssociation()
        }

        // Must come after the listeners are attached, so the screen starts with Next disabled and
        // dimmed.
        disableNextButton()

        return view
    }

    /**
     * Both spinners need a selected key and the views must be bound; otherwise the !! operators
     * throw before any request is sent.
     */
    @Throws(JSONException::class)
    fun doAssociation() {
        ApiRepositoryImp.callAPI(
            true, requireContext(),
            "bill/addassoc",
            createSaveAssociateRequestBody(
                requireContext(),
                spnCompany!!.getSelectedItemKey()!!,
                spnIndustry!!.getSelectedItemKey()!!,
                etAccount!!.text.toString()
            ),
            object : BaseApiImp.OnApiResponseReceived {
                override fun onResultReceived(response: String?) {
                    response?.let {
                        val baseResponse: BaseModel = AppHelper.getBaseResponse(it)
                        // Only a successful base response stores the association result and shows
                        // the confirmation dialog. Any other result is shown as an error alert.
                        if (baseResponse.isSuccess) {

                            // The new instance is assigned to AssocActivity.assocResp before
                            // setFieldsFromData runs on that same instance, so the stored
                            // reference ends up holding the parsed fields.
                            AssociationResponse().also { resp -> AssocActivity.assocResp = resp }
                                .setFieldsFromData(it, false)
                            DialogueHelper.showSingleButtonDialogue(
                                requireContext(),
                                getString(R.string.confirm),
                                baseResponse.message,
                                null,
                                getString(R.string.ok),
                                object : DialogueHelper.OnSingleCallback {
                                    // Clearing the field disables Next again through the watcher.
                                    // The pending bills are then reset and the activity refetches
                                    // its association list.
                                    override fun onOk(dialog: Dialog?) {
                                        dialog?.dismiss()
                                        etAccount?.setText("")

                                        updatePendingList()
                                        (activity as AssocActivity?)?.getAssociationData()
                                    }
                                })
                        } else {
                            myCommunicator?.showAlertMessage(
                                baseResponse.message,
                                MessageShowingType.ERROR
                            )
                        }
                    }
                }

                // Messages that arrive without a type are dropped and never shown.
                override fun showMessage(message: String, messageType: MessageShowingType?) {
                    messageType?.let {
                        myCommunicator?.showAlertMessage(message, it)
                    }
                }

                override fun isLoaderShowing(isShowing: Boolean) {
                    myCommunicator?.loaderShowing(isShowing)
                }

            }
        )
    }

    /**
     * An account number is rejected when it does not have the form of a number (digits with
     * optional separators).
     */
    private fun isInvalidMsisdnWithRegex(account: String): Boolean {
        // Negates the shared phone-number match, so true means the input is rejected.
        return !GPayStatic.getPhnNoRegexMatch(account)
    }

    /**
     * The cached response is cleared before HomeActivity is asked for pending bills. Nothing
     * happens if no HomeActivity instance is held.
     */
    private fun updatePendingList() {
        //reset pending bill response
        FragmentPendingBills.billResponse = null

        //Reload pending bills on the home screen
        HomeActivity.instance?.pendingBills()
    }

    /**
     * Reverses every change made by disableNextButton: it removes the background filter and
     * restores full opacity.
     */
    private fun enableNextButton() {
        btnNext?.isEnabled = true
        btnNext?.background?.colorFilter = null
        btnNext?.alpha = 1f
    }

    private fun disableNextButton() {
        btnNext?.isEnabled = false
        // Multiplies the background by a fixed colour filter and, together with the low alpha,
        // marks the button as unavailable.
        btnNext?.background?.setColorFilter(-0xbbbbbc, PorterDuff.Mode.MULTIPLY)
        btnNext?.alpha = .2f
    }

}
