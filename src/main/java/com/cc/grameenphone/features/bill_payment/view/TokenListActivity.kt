/*
 * Shows the last prepaid tokens for one meter: the company code, meter number and company name
 * come from the launching intent, and the code and number go into a request to
 * "report/getlastprepaytokens". The anonymous callback sends alerts and loader state to the base
 * activity's helpers. It also parses the reply and shows either the token list or the "no token"
 * text. The extras must be read before the request body is built, or empty strings are sent
 * instead.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createLastTokenRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.bill_payment.models.PrepaidTokenResponse
import com.cc.grameenphone.features.bill_payment.view.adapter.LastTokensAdapter

class TokenListActivity : GPayBaseActivity() {

    lateinit var listToken: RecyclerView
    /**
     * Stays empty unless the intent has a "Company_Code" extra; it is sent unchanged in the
     * request body.
     */
    var companyCode: String = ""
    lateinit var noTokenFound: TextView
    /**
     * Shown as the account number and sent in the request; stays empty if the "Meter_No" extra is
     * missing.
     */
    var meterNo: String = ""
    /**
     * Used only for the toolbar title; when it is empty the title falls back to the generic tokens
     * string.
     */
    var company: String = ""
    lateinit var tvAccountNumber: TextView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_token_list)

        listToken =findViewById(R.id.listToken)
        tvAccountNumber =findViewById(R.id.tv_account_number)

        val linearLayoutManager = LinearLayoutManager(this)
        listToken.layoutManager = linearLayoutManager
        listToken.setHasFixedSize(true)
        if (intent.hasExtra("Company_Code"))
            // The extra is read as Any? and converted with toString(), so a non-string value is
            // sent as its text form.
            companyCode = intent.extras!!["Company_Code"].toString()

        if (intent.hasExtra("Meter_No")) {
            meterNo = intent.extras!!["Meter_No"].toString()
            tvAccountNumber.text = meterNo
        }
        if (intent.hasExtra("company"))
            company = intent.extras!!["company"].toString()

        // Assigned before the request starts, so the callback can toggle it whenever the response
        // arrives.
        noTokenFound = findViewById(R.id.no_token_found)

        ApiRepositoryImp.callAPIWithValidation(
            false,
            this,
            "report/getlastprepaytokens",
            createLastTokenRequestBody(this, companyCode, meterNo),
            object : BaseApiImp.OnApiResponseReceived{
                override fun showMessage(message: String, messageType: MessageShowingType?) {
                    // Messages with a null type are dropped silently, and no alert is shown.
                    if (messageType != null) {
                        showAlertMessage(message, messageType)
                    }
                }

                override fun isLoaderShowing(isShowing: Boolean) {
                    loaderShowing(isShowing)
                }

                override fun onResultReceived(response: String?) {
                    val prepaidTokenResponse: PrepaidTokenResponse = PrepaidTokenResponse()
                    // Parses the raw response string into count and tokenList.
                    prepaidTokenResponse.setFieldsFromData(response!!, false)

                    // The choice rests on count, not on the size of tokenList; for example, count
                    // 3 shows the list built from tokenList and hides the text, and count 0 does
                    // the reverse.
                    if (prepaidTokenResponse.count != 0) {
                        val tokenAdapter = LastTokensAdapter(
                            this@TokenListActivity,
                            prepaidTokenResponse.tokenList
                        )

                        listToken.adapter = tokenAdapter
                        noTokenFound.visibility = View.GONE
                        listToken.visibility = View.VISIBLE

                    }
                    else{
                        noTokenFound.visibility = View.VISIBLE
                        listToken.visibility = View.GONE
                    }
                }

            }
        )

        val backBtn = findViewById<ImageView>(R.id.back_button)
        backBtn.setOnClickListener { finish() }
        val titleT = findViewById<TextView>(R.id.toolbar_title)
        // For example, with no "company" extra, company is "" and the title becomes
        // R.string.tokens.
        if (!TextUtils.isEmpty(company)) {
            titleT.text = company
        } else {
            titleT.text = getString(R.string.tokens)
        }
    }

}
