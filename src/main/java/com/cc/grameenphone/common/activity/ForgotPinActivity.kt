/*
 * Collects the old PIN, a new PIN and its confirmation, checks them locally, and sends a change
 * request to "wallet/changepinbefore". When it is started with the "forgot" extra set to
 * "need_support", it hides the PIN form and shows a support panel with a live chat button instead.
 * All validation happens inside the submit click listener. Every check runs before the decision is
 * made, so each bad field shows its inline error at the same time. Only a fully valid form builds
 * the request body, and the network callbacks go back to BaseActivity helpers for the loader and
 * alerts.
 */
package com.cc.grameenphone.common.activity

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseActivity
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createForgetPinRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PasswordValidator

class ForgotPinActivity : BaseActivity() {
    var etPin: EditText? = null
    var etCPin: EditText? = null
    var etOPin: EditText? = null
    var btnSubmit: Button? = null
    /**
     * Picks which help text the support panel shows; nothing shown here changes it from false.
     */
    var forgot: Boolean = false
    var forgetPinLayout: ScrollView? = null
    var needSupportLayout: LinearLayout? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_pin)
        etPin = findViewById(R.id.etPin)
        etCPin = findViewById(R.id.etCPin)
        etOPin = findViewById(R.id.etOldPin)
        btnSubmit = findViewById(R.id.btnChangePin)
        forgetPinLayout = findViewById(R.id.forget_pin_layout)
        needSupportLayout = findViewById(R.id.need_support_layout)
        // Support mode only swaps which layout is visible; the submit listener below is still
        // attached, but its form is hidden (GONE).
        if (intent.extras != null && intent.extras!!.getString("forgot") == "need_support") {
            val gpActionBar = findViewById<Toolbar>(R.id.gp_action_bar)
            gpActionBar.setTitleTextAppearance(this, R.style.toolBarFontStyle)
            setSupportActionBar(gpActionBar)
            supportActionBar?.setHomeButtonEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            needSupportLayout?.visibility = View.VISIBLE
            forgetPinLayout?.visibility = View.GONE
            supportActionBar?.title = getString(R.string.support)
            findViewById<TextView>(R.id.tv_cchelp).text = if (forgot) getString(R.string.ccforgot) else getString(R.string.cchelp)
            setSupportActionBar(gpActionBar)
            findViewById<Button>(R.id.btnLiveChat).setOnClickListener {
                val intent = Intent(this@ForgotPinActivity, BrowserActivity::class.java)
                intent.putExtra("title", "Support")
                intent.putExtra("isUrl", true)
                intent.putExtra("html", GPayStatic.getChatUrl())
                routeActivity(intent, false)
            }
        }

        btnSubmit?.setOnClickListener {
            var isValid = true

            // These defaults apply when the handshake is missing or cannot be read. The empty
            // catch keeps whatever was assigned before the failure: if pinMinLength parses but
            // pinMaxLength throws, the minimum comes from the handshake and the maximum stays at
            // 6.
            var minl = 4
            var maxl = 6

            // get pin length from handshake
            try {
                minl = AppHelper.getInt(GPayStatic.handshake!!.configData.pinMinLength)
                maxl = AppHelper.getInt(GPayStatic.handshake!!.configData.pinMaxLength)
            } catch (e: Exception) {
            }

            // check old pin not empty
            if (etOPin?.text.toString().equals("", true)) {
                etOPin?.error = getString(R.string.txt_old_pin_error)
                isValid = false
            }

            // check pin not empty
            if (etPin?.text.toString().equals("", true)) {
                etPin?.error = getString(R.string.txt_pin_error)
                isValid = false
            }
            else {
                // check pin for sequences and against pin length in handshake
                if (PasswordValidator.hasSequenceCharacters(etPin!!.text.toString().trim { it <= ' ' })) {
                    etPin?.error = getString(R.string.txt_error_sequiential)
                    isValid = false
                }
                else if (etPin?.text.toString().length < minl) {
                    etPin?.error = getString(R.string.pin_less_thn)
                    isValid = false
                } else if (etPin?.text.toString().length > maxl) {
                    etPin?.error = getString(R.string.pin_greater_thn)
                    isValid = false
                }
            }

            //check confirm pin not empty
            if (etCPin?.text.toString().equals("", true)) {
                etCPin?.error = getString(R.string.txt_confirm_pin_error)
                isValid = false
            }
            else {
                // check pin and confirm pin match
                if (!etCPin?.text.toString().equals(etPin?.text.toString(), true)) {
                    etCPin?.error = getString(R.string.txt_pin_dont_match)
                    isValid = false
                }
            }

            // if valid call api
            if (isValid) {
                // The body is built from all three raw field values, and the confirmation is sent
                // along with the new PIN.
                val body = createForgetPinRequestBody(this@ForgotPinActivity, etOPin?.text.toString(), etPin?.text.toString(),etCPin?.text.toString())
                ApiRepositoryImp.callAPIWithValidation(true,this@ForgotPinActivity, "wallet/changepinbefore", body, object :
                    BaseApiImp.OnApiResponseReceived {
                    override fun isLoaderShowing(isShowing: Boolean) {
                        loaderShowing(isShowing)
                    }

                    // The response content is not read. Any result shows the success message,
                    // whose callback finishes this screen.
                    override fun onResultReceived(response: String?) {
                        GPayStatic.showSuccessMessage(this@ForgotPinActivity,getString(R.string.pin_change_msg)){
                            finish()
                        }
                    }

                    override fun showMessage(message: String, messageType: MessageShowingType?) {
                        // Messages that arrive without a type are dropped and never shown.
                        if (messageType != null) showAlertMessage(message, messageType)

                    }
                })
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow, enabled only in support mode, closes the screen.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else super.onOptionsItemSelected(item)
    }
}
