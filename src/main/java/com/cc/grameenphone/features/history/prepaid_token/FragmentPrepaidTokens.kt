/*
 * Builds the prepaid-token form. Its industry spinner lists "ELEC PRE" bill categories, its
 * company spinner lists the chosen category's one-step companies, and it has an account field.
 * Choices follow a fixed order: picking an industry reloads the companies and hides the account
 * field, and picking a company clears the field and reveals it. Typing an account enables the
 * submit button, which passes the spinner texts and the account to the communicator. Guests see a
 * message in place of the form.
 */
package com.cc.grameenphone.features.history.prepaid_token

import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.models.SpinnerItems
import com.cc.grameenphone.common.models.appdata.BillInfoListItem
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.aud.AudSpinner

class FragmentPrepaidTokens: BaseFragment() {

    var btnNext: Button?= null
    private var mainLayout: LinearLayout?= null

    var spnIndustry: AudSpinner<SpinnerItems>?= null
    var spnCompany: AudSpinner<SpinnerItems>?= null
    var etAccount: EditText?= null
    var billInfoList: List<BillInfoListItem>?= null

    var industryItems = ArrayList<SpinnerItems>()
    var companyItems = ArrayList<SpinnerItems>()

    private var txtNoRecord: TextView?= null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View = inflater.inflate(R.layout.fragment_prepaid_tokens, container, false)

        btnNext = view.findViewById(R.id.btnSubmit)
        spnIndustry = view.findViewById(R.id.spnIndustry)
        spnCompany = view.findViewById(R.id.spnCompany)
        etAccount = view.findViewById(R.id.etAccNumber)
        billInfoList = GPayStatic.getBillInfoList(requireContext())
        mainLayout = view.findViewById(R.id.mainLayout)
        txtNoRecord = view.findViewById(R.id.txt_records)

        etAccount?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (s.isNotEmpty()){
                    // The enabled state is checked first so that later keystrokes do not reset the
                    // filter and alpha each time.
                    if (!btnNext?.isEnabled!!){
                        btnNext?.isEnabled = true
                        btnNext?.background?.colorFilter = null
                        btnNext?.alpha = 1f
                    }
                }else if (s.isEmpty()){
                    btnNext?.isEnabled = false
                    btnNext?.background?.setColorFilter(
                        PorterDuffColorFilter(
                            Color.DKGRAY,
                            PorterDuff.Mode.MULTIPLY
                        )
                    )
                    btnNext?.alpha = .2f
                }
            }
            override fun afterTextChanged(s: Editable) {}
        })

        // The account field stays hidden until a company is selected.
        etAccount?.visibility = View.GONE

        // The spinners get items and listeners only when GPayStatic.appData is set; otherwise both
        // stay empty and the account field never appears.
        if (GPayStatic.appData != null){
            industryItems.clear()
            for (item in billInfoList!!) {
                // Only the exact code "ELEC PRE" is offered. It is stored as the spinner key and
                // matched again when companies are loaded.
                if (item.category_code == "ELEC PRE") {
                    industryItems.add(SpinnerItems(item.category_name, item.category_code))
                }
            }

            spnIndustry?.setItems(industryItems)

            spnIndustry?.setOnItemSelectedListener { spinnerItems, _ ->
                companyItems.clear()
                for (item in billInfoList!!) {
                    if (item.category_code == spinnerItems.key) {
                        for (companyItem in item.bill_company_list) {
                            // The comparison ignores case, so "OneStep" or "ONESTEP" also passes.
                            if (companyItem.paymentType.equals("onestep", ignoreCase = true)) {
                                companyItems.add(SpinnerItems(companyItem.company_name, companyItem.company_code))
                            }
                        }
                        // The search stops at the first category with the selected code, so a
                        // later entry with the same code adds no companies.
                        break
                    }
                }

                spnCompany?.setItems(companyItems)

                // This clears a company left over from the previous industry, and the account
                // field is hidden again until a new company is picked.
                spnCompany?.setText("")
                etAccount?.visibility = View.GONE
            }

            // Clearing the account text fires the watcher with an empty value, which disables the
            // submit button until a number is typed.
            spnCompany?.setOnItemSelectedListener { _, _ ->
                etAccount?.setText("")
                etAccount?.visibility = View.VISIBLE
            }
        }

        // The spinners' displayed texts are sent, not their keys.
        btnNext?.setOnClickListener {
            myCommunicator!!.callAllPrepaid(
                spnCompany!!.text,
                etAccount!!.text.toString(),
                spnIndustry!!.text
            )
        }

        // For guests the listeners are still set up, but the form layout is hidden behind the
        // guest message.
        if (!GPayStatic.isLoggedIn()){
            txtNoRecord?.visibility = View.VISIBLE
            txtNoRecord?.text = getString(R.string.prepaid_token_guest_message)
            mainLayout?.visibility = View.GONE
        }

        return view
    }
}
