/*
 * Runs the wallet sign-up screen: a three-page tutorial pager that advances itself every five
 * seconds, a form for phone number, PIN, confirm PIN and referral code, and a terms link that
 * loads the terms page from the product catalogue. A valid form submission flows through
 * checkSignUpRequest (READ_PHONE_STATE permission, then the "user/checksignup" call), then
 * OTPActivity, then onOTPValidated and signUpRequest ("user/signup"). It ends in publishResult,
 * which sets result code 1 and finishes. The OTP step is linked back by storing this activity in
 * GPayStatic.onOtpResponse. The sign-up response is stored in GPayStatic.loginResponse.
 */
package com.cc.grameenphone.features.auth.view

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.viewpager.widget.ViewPager

import com.cc.grameenphone.R
import com.cc.grameenphone.common.activity.BrowserActivity
import com.cc.grameenphone.common.base.BaseActivity
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.fragment.TutorialFragment
import com.cc.grameenphone.common.models.ProductCatalogueResponse
import com.cc.grameenphone.common.network.BaseApiImp.OnApiResponseReceived
import com.cc.grameenphone.common.network.createProductCatalogRequestBody
import com.cc.grameenphone.common.network.createSignUpCheckRequestBody
import com.cc.grameenphone.common.network.createSignUpRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.auth.interfaces.OTPResponseHandler
import com.cc.grameenphone.features.auth.model.LoginResponse
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PasswordValidator
import com.cc.grameenphone.helpers.PrefHelperNew
import com.cc.grameenphone.helpers.aud.AudPagerAdapter
import com.cc.grameenphone.helpers.aud.PagerItems
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout

class CreateWalletActivity: BaseActivity(), OTPResponseHandler {

    private var backToWelcome: AppCompatImageView? = null
    private var btnRegister: Button? = null
    private var chkTerms: CheckBox? = null
    private var txtTerms: TextView? = null
    private var createWalletPager: ViewPager? = null
    private var createWalletTabLayout: TabLayout? = null
    private var etMsisdn: EditText? = null
    private var etPin: EditText? = null
    private var etCPin: EditText? = null
    private var etReferel: EditText? = null
    /**
     * Bound to the main looper so the auto-scroll runnable can touch the ViewPager; onDestroy
     * clears it, or the runnable would keep reposting itself after the screen is gone.
     */
    private val pagerHandler = Handler(Looper.getMainLooper())


    /**
     * Filled once per onCreate with the three tutorial pages and handed to AudPagerAdapter, so its
     * order is the page order.
     */
    val itemLists: ArrayList<PagerItems> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_create_wallet)
        backToWelcome = findViewById(R.id.back_to_welcome)
        btnRegister = findViewById(R.id.btnRegister)
        chkTerms = findViewById(R.id.chkTerms)
        txtTerms = findViewById(R.id.txtTerms)
        createWalletPager = findViewById(R.id.create_wallet_pager)
        createWalletTabLayout = findViewById(R.id.create_wallet_tabLayout)
        etMsisdn = findViewById(R.id.etMsisdn)
        etPin = findViewById(R.id.etPin)
        etCPin = findViewById(R.id.etCPin)
        etReferel = findViewById(R.id.etReferel)

        val frag1: TutorialFragment = TutorialFragment.newInstance(R.drawable.ic_wallet_creation_1, getString(R.string.create_wallet_scroll_msg_1),false)
        val frag2: TutorialFragment = TutorialFragment.newInstance(R.drawable.ic_wallet_creation_2, getString(R.string.create_wallet_scroll_msg_2),false)
        val frag3: TutorialFragment = TutorialFragment.newInstance(R.drawable.ic_wallet_creation_3, getString(R.string.create_wallet_scroll_msg_3),false)

        itemLists.add(PagerItems("", frag1))
        itemLists.add(PagerItems("", frag2))
        itemLists.add(PagerItems("", frag3))

        val adapter = AudPagerAdapter(this, supportFragmentManager, itemLists)
        createWalletPager?.adapter = adapter

        createWalletTabLayout?.setupWithViewPager(createWalletPager)
        // The first scroll happens five seconds after onCreate; the runnable then reposts itself,
        // so the loop runs until onDestroy removes it.
        pagerHandler.postDelayed(object : Runnable {
            override fun run() {
                // The elvis operator makes this value non-null, so the null check below always
                // passes and a missing pager falls back to item 0.
                var currentItem: Int? = createWalletPager?.currentItem ?: 0
                if (currentItem != null) {
                    // Wraps against the pager's child view count minus one: with a child count of
                    // 3, item 2 goes back to 0 and item 1 advances to 2.
                    currentItem = if(currentItem!! >= createWalletPager!!.getChildCount() - 1) {
                        0
                    } else {
                        currentItem + 1
                    }
                }
                createWalletPager?.setCurrentItem(currentItem!!, true)
                pagerHandler.postDelayed(this, 5000) // next scroll after 5 seconds
            }
        }, 5000)


        btnRegister?.setOnClickListener {
            // The terms box is checked before any field; if it is unticked, no field errors appear
            // and only the snackbar is shown.
            if(chkTerms != null && chkTerms!!.isChecked) {
                // Every field is validated even after a failure, so each invalid field shows its
                // own error at once; the network flow starts only if all checks pass.
                var isValid = true

                // equals("", true) matches only truly empty text, so whitespace-only input goes on
                // to GPayStatic.isValidMsisdn.
                if(etMsisdn?.text.toString().equals("",true)) {
                    etMsisdn?.error = getString(R.string.number_cant_empty)
                    isValid = false
                } else if(!GPayStatic.isValidMsisdn(etMsisdn?.text.toString())) {
                    etMsisdn?.error = getString(R.string.phone_no_error_msg)
                    isValid = false
                }

                if(etPin?.text.toString().equals("",true)) {
                    etPin?.error = getString(R.string.pin_cant_empty)
                    isValid = false
                } else {
                    // Strips every character up to and including space, which covers whitespace
                    // and control characters, before the sequence check; the emptiness check above
                    // used the untrimmed text.
                    val validPin = etPin?.text.toString().trim { it <= ' ' }
                    if(PasswordValidator.hasSequenceCharacters(validPin)) {
                        isValid = false
                        etPin?.error = getString(R.string.txt_error_sequiential)
                    }
                }

                if(etCPin?.text.toString().equals("",true)) {
                    etCPin?.error = getString(R.string.txt_confirm_pin_error)
                    isValid = false
                } else {
                    // Compares the raw, untrimmed texts (case-insensitively), so "1234" and "1234
                    // " count as a mismatch even though the sequence check trimmed the PIN.
                    if(!etCPin?.text.toString().equals(etPin?.text.toString(),true)) {
                        etCPin?.error = getString(R.string.txt_pin_dont_match)
                        isValid = false
                    }
                }

                if(isValid) {
                    checkSignUpRequest()
                }
            } else {
                // With no checkbox view bound, a tap with the terms unticked shows nothing.
                if(chkTerms != null) {
                    Snackbar.make(chkTerms!!, getString(R.string.must_agree), Snackbar.LENGTH_LONG).show()
                }
            }
        }

        txtTerms?.setOnClickListener {
            // The saved language preference picks the catalogue key: the Bengali key when it
            // equals the local_bn string, otherwise the default key; both branches handle the
            // response the same way.
            if(PrefHelperNew.getValue(this,GPayStatic.KeyLastSetLang) == getString(R.string.local_bn)) {
                val request = createProductCatalogRequestBody("gpaytermsandconditions_bn",this)
                ApiRepositoryImp.callAPI(true, this,"common/getProductCatalog", request,
                    object : OnApiResponseReceived{
                        override fun onResultReceived(response: String?) {
                            if (response != null) {
                                // A null body or a non-success base response leaves the screen
                                // unchanged; this callback shows no message for it.
                                val baseResponse = AppHelper.getBaseResponse(response)
                                if (baseResponse.isSuccess) {
                                    val productCatalogueResponse = ProductCatalogueResponse()
                                    productCatalogueResponse.setFieldsFromData(response, false)
                                    // Only the first catalogue entry is shown; an empty catalogue opens nothing.
                                    val pageDtl = productCatalogueResponse.getData()?.firstOrNull() ?: return
                                    val intent = Intent(
                                        this@CreateWalletActivity,
                                        BrowserActivity::class.java
                                    )
                                    intent.putExtra("title", pageDtl.getDisplayTitle())
                                    // BrowserActivity receives the entry's HTML body rather than a
                                    // URL, together with its title and page name.
                                    intent.putExtra("isUrl", false)
                                    intent.putExtra("html", pageDtl.getDetailHtml())
                                    intent.putExtra("pagerName", pageDtl.getPageName())
                                    routeActivity(intent, false)
                                }
                            }
                        }

                        override fun showMessage(message: String, messageType: MessageShowingType?) {
                            // The supplied messageType is ignored; every message from this call
                            // appears at the top.
                            showAlertMessage(
                                message,MessageShowingType.SHOW_TOP
                            )
                        }

                        override fun isLoaderShowing(loadingState: Boolean) {
                            loaderShowing(loadingState)
                        }

                })
            } else {
                // Non-Bengali languages, including an unset preference, use the default terms key.
                val request = createProductCatalogRequestBody("gpaytermsandconditions",this)
                ApiRepositoryImp.callAPI(true, this,"common/getProductCatalog", request,
                    object : OnApiResponseReceived{
                        override fun onResultReceived(response: String?) {
                            if (response != null) {
                                val baseResponse = AppHelper.getBaseResponse(response)
                                if (baseResponse.isSuccess) {
                                    val productCatalogueResponse = ProductCatalogueResponse()
                                    productCatalogueResponse.setFieldsFromData(response, false)
                                    val pageDtl = productCatalogueResponse.getData()?.firstOrNull() ?: return
                                    val intent = Intent(
                                        this@CreateWalletActivity,
                                        BrowserActivity::class.java
                                    )
                                    intent.putExtra("title", pageDtl.getDisplayTitle())
                                    intent.putExtra("isUrl", false)
                                    intent.putExtra("html", pageDtl.getDetailHtml())
                                    intent.putExtra("pagerName", pageDtl.getPageName())
                                    routeActivity(intent, false)
                                }
                            }
                        }

                        override fun showMessage(message: String, messageType: MessageShowingType?) {
                            showAlertMessage(
                                message,MessageShowingType.SHOW_TOP
                            )
                        }

                        override fun isLoaderShowing(loadingState: Boolean) {
                            loaderShowing(loadingState)
                        }

                    })
            }
        }

        backToWelcome?.setOnClickListener {
            finish()
        }
    }
    /**
     * Continues the sign-up with the code from the OTP step; the form fields still hold the values
     * validated before OTPActivity opened.
     */
    override fun onOTPValidated(otp: String) {
        signUpRequest(otp)
    }

    override fun onOTPCancelled(otp: String) {
    }

    override fun onDestroy() {
        // Removes every pending post, including the self-reposting scroll runnable, which holds
        // references to this activity's views.
        pagerHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun signUpRequest(otpCode: String) {
        // The PIN, confirm PIN and referral texts are read when the OTP comes back, not when
        // Register was tapped.
        val imei = GPayStatic.getIMEIDeviceId(this)
        val pin = etPin?.text.toString()
        val cPin = etCPin?.text.toString()
        val referel = etReferel?.text.toString()
        val request = createSignUpRequestBody(imei,pin,cPin,referel,otpCode)
        ApiRepositoryImp.callAPIWithValidation(true, this,"user/signup", request,
            object : OnApiResponseReceived{
                override fun onResultReceived(response: String?) {
                    if (response != null) {
                        val loginResponse = LoginResponse()
                        // The shared reference is set before parsing; because it is the same
                        // object, the fields filled by setFieldsFromData are visible through
                        // GPayStatic.loginResponse.
                        GPayStatic.loginResponse = loginResponse
                        loginResponse.setFieldsFromData(response, false)
                    }
                    // Reached even when the response is null, so the caller gets result code 1
                    // either way, and the screen closes.
                    publishResult(1)
                }

                override fun showMessage(message: String, messageType: MessageShowingType?) {
                    showAlertMessage(
                        message,MessageShowingType.SHOW_TOP
                    )
                }

                override fun isLoaderShowing(loadingState: Boolean) {
                    loaderShowing(loadingState)
                }

            })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the phone-state request code is handled here. If permission is granted, the
        // eligibility check runs again without another tap. If it is denied, the screen closes and
        // the entered data is lost.
        if(requestCode == GPayStatic.PhoneStateCode) {
            if(hasPermission(android.Manifest.permission.READ_PHONE_STATE)) {
                checkSignUpRequest()
            } else {
                finish()
            }
        }
    }

    fun checkSignUpRequest() {
        // Both the check and the sign-up requests carry the ID from GPayStatic.getIMEIDeviceId, so
        // the permission is verified first. Without it, permission is requested and the flow
        // resumes in onRequestPermissionsResult.
        if(hasPermission(android.Manifest.permission.READ_PHONE_STATE)) {
            val agentMsisdn = etMsisdn?.text.toString()
            val imei = GPayStatic.getIMEIDeviceId(this)
            val request = createSignUpCheckRequestBody(imei,agentMsisdn)
            ApiRepositoryImp.callAPI(true, this,"user/checksignup", request,
                object : OnApiResponseReceived{
                    override fun onResultReceived(response: String?) {
                        if (response != null) {
                            val baseResponse = AppHelper.getBaseResponse(response)
                            if (baseResponse.isSuccess) {
                                // Only a "registered" value equal to "false" (ignoring case)
                                // proceeds. "true", a missing value or any other string ends
                                // silently, with the loader handled by the callback.
                                val registerValue = getStringResult(response,"registered")
                                if(registerValue.equals("false",true)) {
                                    GPayStatic.firebaseLogEvent("sign_up", this@CreateWalletActivity,"","")
                                    // The trimmed number is stored globally for later steps, while
                                    // the untrimmed text has already been sent in the check
                                    // request.
                                    GPayStatic.msisdn = GPayStatic.getTrimedPhoneNo(agentMsisdn)
                                    // Stores this activity, typed as OTPResponseHandler, so that
                                    // onOTPValidated can later start the sign-up.
                                    GPayStatic.onOtpResponse = this@CreateWalletActivity
                                    val intent = Intent(
                                        this@CreateWalletActivity,
                                        OTPActivity::class.java
                                    )
                                    // Tags the OTP screen with the check-signup transaction
                                    // constant.
                                    intent.putExtra("Service",GPayStatic.TRANSACTIONFORCHECKSIGNUP)
                                    routeActivity(intent, false)
                                }
                            }else {
                                // A non-success check shows the server's message; a null body
                                // shows nothing.
                                showAlertMessage(
                                    baseResponse.message,MessageShowingType.SHOW_TOP
                                )
                            }
                        }
                    }

                    override fun showMessage(message: String, messageType: MessageShowingType?) {
                        showAlertMessage(
                            message,MessageShowingType.SHOW_TOP
                        )
                    }

                    override fun isLoaderShowing(loadingState: Boolean) {
                        loaderShowing(loadingState)
                    }

            })
        } else {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(android.Manifest.permission.READ_PHONE_STATE),
                GPayStatic.PhoneStateCode
            )
        }
    }

    /**
     * Sets the given code with an empty intent and finishes, so the launching screen gets only the
     * code; signUpRequest always passes 1.
     */
    fun publishResult(resultCode: Int) {
        val intent = Intent()
        setResult(resultCode, intent)
        finish()
    }

}
