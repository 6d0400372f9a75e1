/*
 * Lets the user refer a friend by phone number, typed in or picked from contacts. Picking contacts
 * needs READ_CONTACTS: a tap asks for it, and once it is granted onRequestPermissionsResult opens
 * the picker. Submitting validates the number, logs an analytics event and posts it to the refer
 * endpoint, clearing the field on success. Two other buttons open or share the referral link
 * string from resources. The nullable binding is set in onCreate and read by every listener and
 * callback.
 */
package com.cc.grameenphone.features.more.view

import android.Manifest
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.ContactsContract
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createReferRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.databinding.ActivityReferBinding
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.AudSTATIC
import com.cc.grameenphone.helpers.GPayStatic

class ReferActivity : GPayBaseActivity() {
    var binding: ActivityReferBinding? = null

    //this is for picking a contact's number
    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                var phoneNumber: String? = ""
                // There are no request codes
                val data = result.data
                if (data?.data != null) {
                    val uri = data.data
                    val projection = arrayOf<String>(ContactsContract.CommonDataKinds.Phone.NUMBER)

                    val cursor: Cursor? =
                        contentResolver.query(uri!!, projection, null, null, null)
                    // moveToFirst is false for an empty result, so the field is left unchanged.
                    if (cursor != null && cursor.moveToFirst()) {
                        val numberIndex: Int =
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER)
                        phoneNumber = cursor.getString(numberIndex)
                        phoneNumber = AppHelper.getOnlyNumber(phoneNumber)
                        // After cleaning, only the last 11 characters are kept; a 13-character
                        // value keeps characters 3 to 13, dropping the leading two.
                        if (phoneNumber.length > 11) phoneNumber =
                            phoneNumber.substring(phoneNumber.length - 11)
                        binding?.etMsisdn?.setText(AppHelper.getOnlyNumber(phoneNumber))
                    }
                    // Closes the cursor whether or not a row was read.
                    if (cursor != null) cursor.close()
                }
            }
        }




    /**
     * When permission is missing, only a user tap (isFromCLick true) asks for it; with false
     * nothing happens.
     */
    fun askForContact(isFromCLick: Boolean) {
        if (hasPermission(Manifest.permission.READ_CONTACTS)) {
            val contactPickerIntent = Intent(
                Intent.ACTION_PICK,
            )
            // The phone content type makes the picker return a phone-data URI, which is what the
            // NUMBER projection in resultLauncher queries.
            contactPickerIntent.type = ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE
            resultLauncher.launch(contactPickerIntent)
        } else {
            if (isFromCLick)
                ActivityCompat.requestPermissions(
                    this,
                    arrayOf(Manifest.permission.READ_CONTACTS),
                    AudSTATIC.CONTACTSCODE
                )

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            ActivityReferBinding.inflate(layoutInflater)
        binding?.root?.let { setContentView(it) }
        binding?.toolbar?.backButton?.setOnClickListener {
            finish()
        }
        binding?.toolbar?.toolbarTitle?.text = getString(R.string.refer)

        //for mobile contact add
        binding?.addPeopleRecharge?.setOnClickListener {
            askForContact(true)
        }


        binding?.btnSubmit?.setOnClickListener {
            //validation
            if (binding?.etMsisdn?.text.toString().equals("", ignoreCase = true)) {
                binding?.tiMsisdn?.isErrorEnabled = true
                binding?.tiMsisdn?.error = getString(R.string.mssdn_can_not_be_empty)
            } else if (!GPayStatic.isValidMsisdn(AppHelper.getOnlyNumber(binding?.etMsisdn?.text.toString()))) {
                binding?.tiMsisdn?.isErrorEnabled = true
                binding?.tiMsisdn?.error = getString(R.string.invalid_msisdn)
            } else {
                // The same cleaned number that passed validation is the one put into the request
                // body.
                var userNum = AppHelper.getOnlyNumber(binding?.etMsisdn?.text.toString())
                GPayStatic.firebaseLogEvent("refer_via_sms_tap", this, "", "")
                ApiRepositoryImp.callAPIWithValidation(
                    true, this,
                    "user/referfriend", createReferRequestBody(this,userNum ), object :
                        BaseApiImp.OnApiResponseReceived {
                        override fun isLoaderShowing(bool: Boolean) {
                            loaderShowing(bool)
                        }

                        // The response body is not read; the field is cleared only from the
                        // success message's callback.
                        override fun onResultReceived(response: String?) {
                            GPayStatic.showSuccessMessage(this@ReferActivity, resources.getString(R.string.txt_success)) {
                                binding?.etMsisdn?.setText("")
                            }
                        }

                        override fun showMessage(message: String, messageType: MessageShowingType?) {
                            // Messages that arrive with a null type are not shown.
                            messageType?.let { it1 -> showAlertMessage(message, it1) }
                        }

                    }
                )
            }
        }

        binding?.txtReferLink?.setOnClickListener {
            //open browser
            try {
                // Any exception is swallowed, such as when no installed app can open the link, so
                // the tap does nothing instead of crashing.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.refer_link))))
            } catch (_: Exception) {
            }

        }
        binding?.btnSubmitShare?.setOnClickListener {
            //share
            GPayStatic.firebaseLogEvent("refer_via_other_apps_tap", this, "", "")
            try {
                // Uses a plain ACTION_SEND intent with text type, so Android lets the user pick
                // which app receives the link.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    getString(R.string.refer_link)
                )
                sendIntent.type = "text/plain"
                startActivity(sendIntent)
            } catch (_: Exception) {
            }
        }
        //cancel error on text change
        GPayStatic.cancelErrorOnTextChange(binding!!.etMsisdn, binding!!.tiMsisdn)
        // Clears the error and disables error display on every edit, so a validation message lasts
        // only until the user types.
        binding?.etMsisdn?.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding?.tiMsisdn?.error = null
                binding?.tiMsisdn?.isErrorEnabled = false
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun afterTextChanged(s: Editable) {}
        })
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Permission is re-checked with hasPermission instead of reading grantResults, and the
            // picker opens with false, so a denial here never asks again.
            AudSTATIC.CONTACTSCODE -> if (hasPermission(Manifest.permission.READ_CONTACTS)) {
                askForContact(false)
            }
        }

    }

}
