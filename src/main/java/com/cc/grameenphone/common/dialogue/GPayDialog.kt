/*
 * Builds and shows the app's modal dialogs: bill details, bill payment status, yes/no
 * confirmations, saving a favourite, insufficient balance, and PIN entry. Each show method creates
 * a fresh Dialog, inflates a layout, wires its buttons and calls show(). Button presses go back to
 * the caller through OnResponseCallback or OnInsufficientBalanceCallback. Those callbacks receive
 * the Dialog and decide when it is dismissed. Every method except showInsufficientBalanceDialog
 * casts the context to Activity to read the visible screen width, so they need an Activity
 * context.
 */
package com.cc.grameenphone.common.dialogue

import android.animation.ObjectAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Context.LAYOUT_INFLATER_SERVICE
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.BillDetailsListItem
import com.cc.grameenphone.common.models.ShowBillStatusResponse
import com.cc.grameenphone.features.auth.view.LoginActivity
import com.cc.grameenphone.features.bill_payment.view.adapter.PrepaidDisplayAdapter
import com.cc.grameenphone.features.reset_pin.view.ResetPinActivity
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.google.android.material.textfield.TextInputLayout

import java.text.DateFormatSymbols
import java.util.ArrayList
import java.util.HashMap

/**
 * Stateless holder; each call builds its own Dialog, and any state lives in locals captured by
 * that dialog's listeners.
 */
object GPayDialog {

    /**
     * Turns a 1-based month number string into the month name for the default locale. For example,
     * "03" parses to 3, reads index 2, and gives the third month name. A non-numeric string throws
     * NumberFormatException, and 0 or below goes out of the array's bounds.
     */
    @JvmStatic
    fun getMonth(mon: String): String {
        val month = mon.toInt()
        return DateFormatSymbols().getMonths()[month - 1]
    }

    /**
     * Shows one of three dialogs chosen by type: "pending_bills" needs item, "check_bill_status"
     * needs response, and "confirmation_box" or "reset_pin" need neither. context must be a
     * non-null Activity. For any other type no content view is set before show().
     */
    @JvmStatic
    fun openDialogBox(
        context: Context?,
        type: String,
        item: BillDetailsListItem?,
        response: ShowBillStatusResponse?,
        callBack: OnResponseCallback
    ) {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // The visible display frame of the host Activity gives the width that each branch sizes
        // its content against.
        val screenRect = Rect()
        (context as Activity).window.decorView.getWindowVisibleDisplayFrame(screenRect)
        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        if (type.equals("pending_bills")) {
            val content: View = inflater.inflate(R.layout.bill_details_layout, null)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The minimum width is 80% of the visible width, truncated; a 1080 px frame gives 864
            // px.
            val dialWith = (screenRect.width() * .8f).toInt()
            content.setMinimumWidth(dialWith)
            content.setBackgroundResource(R.drawable.recharge_offer_background)
            dialog.setContentView(content)
            val txtAccount: TextView = dialog.findViewById(R.id.txtAccount)
            val txtBillNo: TextView = dialog.findViewById(R.id.txtBillNo)
            val txtBillMonth: TextView = dialog.findViewById(R.id.txtBillMonth)
            val txtDueOn: TextView = dialog.findViewById(R.id.txtDueOn)
            val txtAmount: TextView = dialog.findViewById(R.id.txtAmount)
            val btnPay: TextView = dialog.findViewById(R.id.paybtn)
            val txtCompany: TextView = dialog.findViewById(R.id.txtCompany)
            val btnClose: Button = dialog.findViewById(R.id.btnClose)
            // item is dereferenced with !!, so a null item in this branch throws before the dialog
            // is shown.
            txtAccount.setText(item!!.accountNumber)
            txtBillNo.setText(item.billNo)
            // billMonth of six characters: four-digit year followed by a 1-based month
            if (item.billMonth.length == 6 && item.billMonth.substring(4, 6).toIntOrNull() in 1..12) {
                // A value of "202403" shows as the third month name followed by "2024". Other
                // lengths or months are shown unchanged.
                val year: String = item.billMonth.substring(0, 4)
                val month: String =
                    item.billMonth.substring(4, 6)
                txtBillMonth.setText(getMonth(month) + " " + year)
            } else {
                txtBillMonth.setText(item.billMonth)
            }
            txtDueOn.setText(item.billDateStr)
            txtAmount.setText("${item.amount} TK")
            txtCompany.setText(item.companyCode)
            // Neither button dismisses the dialog here; the callback receives it and must dismiss
            // it. Pay always reports an empty result.
            btnPay.setOnClickListener { callBack.onSubmit(dialog, "") }
            btnClose.setOnClickListener { callBack.onCancel(dialog) }
        } else if (type.equals("check_bill_status")) {
            val content: View = inflater.inflate(R.layout.bill_payment_status_layout, null)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dialWith = (screenRect.width() * .8f).toInt()
            content.setMinimumWidth(dialWith)
            content.setBackgroundResource(R.drawable.recharge_offer_background)
            dialog.setContentView(content)
            val txtTransactionId: TextView = dialog.findViewById(R.id.txtTransId)
            val txtAmount: TextView = dialog.findViewById(R.id.txtAmount)
            val txtPaidOn: TextView = dialog.findViewById(R.id.txtPaidOn)
            val txtStatusImage: ImageView = dialog.findViewById(R.id.bill_status_image)
            val txtStatus: TextView = dialog.findViewById(R.id.txt_bill_status)
            val btnBillReceipt: Button = dialog.findViewById(R.id.btn_bill_receipt)
            val btnOk: Button = dialog.findViewById(R.id.btn_ok)
            val transactionIdLayout: LinearLayout = dialog.findViewById(R.id.transaction_id_layout)
            val amountLayout: LinearLayout = dialog.findViewById(R.id.amount_layout)
            val paidOnLayout: LinearLayout = dialog.findViewById(R.id.paid_on_layout)
            val paidOnLevel: TextView = dialog.findViewById(R.id.paid_on_level)
            // The unpaid check ignores case. It hides the receipt button and the transaction row,
            // and relabels the date row as a due date.
            if (response!!.bill_status.equals("unpaid", true)) {
                txtStatusImage.setImageResource(R.drawable.ic_unpaid)
                txtStatus.setText(context.getString(R.string.unpaid))
                txtStatus.setTextColor(Color.parseColor("#E82222"))
                btnBillReceipt.setVisibility(View.GONE)
                paidOnLevel.setText(R.string.due_on)
                transactionIdLayout.setVisibility(View.GONE)
            }
            // Null, empty and the literal text "null" all count as missing and hide the row. For
            // an unpaid bill the id text may still be set, but its row stays hidden from the check
            // above.
            if (response.txnId == null || response.txnId.isEmpty() || response.txnId
                    .equals("null")
            ) {
                transactionIdLayout.setVisibility(View.GONE)
            } else txtTransactionId.setText(response.txnId)
            if (response.amount == null || response.amount.isEmpty() || response.amount
                    .equals("null")
            ) {
                amountLayout.setVisibility(View.GONE)
            } else txtAmount.setText(response.amount + " TK")
            if (response.bill_date == null || response.bill_date.isEmpty() || response.bill_date
                    .equals("null")
            ) {
                paidOnLayout.setVisibility(View.GONE)
            } else txtPaidOn.setText(response.bill_date)
            // Unlike the other buttons, the receipt button dismisses the dialog itself before
            // calling onSubmit.
            btnBillReceipt.setOnClickListener {
                dialog.dismiss()
                callBack.onSubmit(dialog, "")
            }
            btnOk.setOnClickListener { callBack.onCancel(dialog) }
        } else if (type.equals("confirmation_box") || type.equals("reset_pin")) {
            // Both types share one layout. "reset_pin" only changes the title, description and
            // button labels after the shared setup.
            val content: View = inflater.inflate(R.layout.action_box_layout, null)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dialWith = (screenRect.width() * .8f).toInt()
            content.setMinimumWidth(dialWith)
            content.setBackgroundResource(R.drawable.recharge_offer_background)
            dialog.setContentView(content)
            val title_txt: TextView = dialog.findViewById(R.id.title_txt)
            val description_txt: TextView = dialog.findViewById(R.id.description_txt)
            val btnYes: Button = dialog.findViewById(R.id.btn_yes)
            val btnNo: Button = dialog.findViewById(R.id.btn_no)
            btnYes.setOnClickListener { callBack.onSubmit(dialog, "") }
            btnNo.setOnClickListener { callBack.onCancel(dialog) }
            // This relabel runs before the reset_pin check, so for "reset_pin" the "later" label
            // below replaces it.
            if (context is ResetPinActivity) {
                btnYes.setText(context.getString(R.string.reset_pin_yes))
            }
            if (type.equals("reset_pin")) {
                title_txt.setText(R.string.pin_change_needed)
                description_txt.setText(R.string.change_pin_details_txt)
                btnYes.setText(context.getString(R.string.later))
                btnNo.setText(context.getString(R.string.change_pin))
            }
        }
        // Back press or an outside touch closes the dialog without calling any callback, because
        // no cancel listener is set.
        dialog.setCancelable(true)
        dialog.show()
    }

    /**
     * onSubmit carries the entered name or PIN, or an empty string for plain confirmations. Within
     * this object onForgot is only called by showFavDialog.
     */
    interface OnResponseCallback {
        fun onSubmit(dialog: Dialog, result: String)
        fun onForgot(dialog: Dialog)
        fun onCancel(dialog: Dialog)
    }

    /**
     * Appends one text row to inputLayout per map entry, showing the trimmed key and value
     * separated by a space. Each value must be non-null, because of the !!.
     */
    @JvmStatic
    fun populateItem(
        accDetails: HashMap<String, String>,
        context: Context,
        inputLayout: LinearLayout
    ) {
        // HashMap iteration order is not insertion order, so the rows can appear in a different
        // order than the entries were added.
        for (key in accDetails.keys) {
            val view = LayoutInflater.from(context).inflate(R.layout.gpay_text_box_layout, null, false)
            val layout = view.findViewById<TextInputLayout>(R.id.txtLayout)
            val txt = view.findViewById<TextView>(R.id.tv_input)
            txt.setTextColor(context.resources.getColor(R.color.black))
            txt.setTextSize(18f)
            txt.setText("${key.trim()} ${accDetails[key]!!.trim()}")

            inputLayout.addView(view)
        }
    }

    /**
     * Shows a dialog with the account number and an editable favourite name prefilled with name.
     * On a non-empty name the typed name goes to onSubmit. Any exception while building it, such
     * as a non-Activity context, is caught and ignored, so no dialog appears.
     */
    @JvmStatic
    fun showFavDialog(
        context: Context, acc: String, name: String,
        callBack: OnResponseCallback
    ) {
        try {
            val dialog = Dialog(context)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            val screenRect = Rect()
            (context as Activity).window.decorView.getWindowVisibleDisplayFrame(screenRect)
            val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val content: View = inflater.inflate(R.layout.favwindow, null)
            val dialWith = (screenRect.width() * .80f).toInt()
            content.minimumWidth = dialWith
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.setContentView(content)
            val txtForgot = dialog.findViewById<TextView>(R.id.txtForgot)
            txtForgot.setOnClickListener {
                callBack.onForgot(dialog)
            }

            val txtAppName = dialog.findViewById<TextView>(R.id.txtAppName)
            val txtMsg = dialog.findViewById<TextView>(R.id.txtMsg)
            val txtaccNumber = dialog.findViewById<TextView>(R.id.txtaccNumber)
            txtaccNumber.text = acc

            val etName = dialog.findViewById<EditText>(R.id.etName)
            etName.setText(name)
            // Places the cursor after the prefilled name so typing continues at its end.
            etName.setSelection(etName.text.toString().length)

            val btnAnswer = dialog.findViewById<Button>(R.id.btn_answer)
            btnAnswer.text = context.getString(R.string.submit)
            val btnCancel = dialog.findViewById<Button>(R.id.btn_hup)
            btnCancel.text = context.getString(R.string.Cancel)

            etName.setOnClickListener { etName.error = null }

            // An empty name only sets an error on the field; tapping the field clears it. Both
            // paths leave dismissing to the callback.
            btnAnswer.setOnClickListener {
                if (etName.text.toString().equals("", ignoreCase = true)) {
                    etName.error = context.getString(R.string.favorite_name_empty_msg)
                } else {
                    GPayStatic.hideKeyboard(context)
                    val result = etName.text.toString()
                    callBack.onSubmit(dialog, result)
                }
            }
            btnCancel.setOnClickListener {
                GPayStatic.hideKeyboard(context)
                callBack.onCancel(dialog)
            }

            dialog.setCancelable(true)

            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Shows a two-button prompt with no width sizing and no Activity cast, so any Context works.
     * Neither button dismisses the dialog itself.
     */
    @JvmStatic
    fun showInsufficientBalanceDialog(context: Context, callBack: OnInsufficientBalanceCallback) {
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val content: View = inflater.inflate(R.layout.insufficient_balance_layout, null)

        dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setContentView(content)

        val btnLater = dialog.findViewById<Button>(R.id.btn_later)
        val btnAddMoney = dialog.findViewById<Button>(R.id.btn_add_money)

        btnLater.setOnClickListener {
            callBack.onLater(dialog)
        }
        btnAddMoney.setOnClickListener {
            callBack.onAddMoney(dialog)
        }

        dialog.setCancelable(true)

        dialog.show()
    }

    @JvmStatic
    @JvmOverloads
    fun showPinDialog(
        context: Context,
        callback: OnResponseCallback,
        accDetails: ArrayList<HashMap<String, String>>? = null,
        isPrepaid : Boolean? = false
    ) {
        try {
            // Single-element arrays act as mutable flags shared by the submit, delayed and cancel
            // lambdas for this dialog instance.
            val isPressed = booleanArrayOf(false)
            val dialog = Dialog(context!!)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val screenRect = Rect()
            (context as Activity).window.decorView.getWindowVisibleDisplayFrame(screenRect)
            val inflater = context.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val content: View = inflater.inflate(R.layout.pin_window_layout, null)
            val dialWith = (screenRect.width() * .80f).toInt()
            content.minimumWidth = dialWith

            dialog.setContentView(content)

            val progressBar = dialog.findViewById<ProgressBar>(R.id.progress_bar)
            // Fills the bar from its current progress to 100 over 2000 ms, the same length as the
            // delayed submit below, so the bar completes as submission fires.
            val animation = ObjectAnimator.ofInt(progressBar!!, "progress", progressBar.progress, 100)
            animation.duration = 2000 // in milliseconds
            animation.addUpdateListener { animation1 ->
                val progressValue = animation1.animatedValue as Int
                progressBar.progress = progressValue
            }

            val linRowRoot = dialog.findViewById<LinearLayout>(R.id.linRowRoot)
            val inputLayout = dialog.findViewById<LinearLayout>(R.id.lin_input_layout)

            val rvParam = dialog.findViewById<RecyclerView>(R.id.rvParam)
            rvParam.layoutManager = LinearLayoutManager(context)
            rvParam.setHasFixedSize(false)

            // A null accDetails hides the whole details area. Otherwise only the entry at index 0
            // is shown.
            if (accDetails == null) {
                linRowRoot.visibility = View.GONE
            } else {
                val acDetails: HashMap<String, String>
                acDetails = accDetails.get(0);

                // Prepaid details go to a RecyclerView adapter, and other details go to the text
                // rows from populateItem. Only one of the two views is visible.
                if(isPrepaid!!){
                    rvParam.visibility = View.VISIBLE
                    inputLayout.visibility = View.GONE
                    rvParam.adapter = PrepaidDisplayAdapter(acDetails,context)
                }else {
                    rvParam.visibility = View.GONE
                    inputLayout.visibility = View.VISIBLE
                    populateItem(acDetails, context, inputLayout)
                }
            }

            // Forgot here opens the forgot flow directly and cancels the dialog; the callback's
            // onForgot is not called.
            val txtForgot = dialog.findViewById<TextView>(R.id.txtForgot)
            txtForgot.setOnClickListener {
                GPayStatic.openForgotActivity(context)
                dialog.cancel()
            }

            val txtAppName = dialog.findViewById<TextView>(R.id.txtAppName)
            val txtMsg = dialog.findViewById<TextView>(R.id.txtMsg)
            txtMsg.text = context.getString(R.string.enter_gpay_pin)

            val etPassword = dialog.findViewById<EditText>(R.id.etPassword)
            etPassword.requestFocus()

            val txtBtn = dialog.findViewById<TextView>(R.id.text_view_button)
            txtAppName.text = context.getString(R.string.app_name)
            val btnAnswer = dialog.findViewById<FrameLayout>(R.id.btn_answer)
            txtBtn.text = context.getString(R.string.submit)
            val btnCancel = dialog.findViewById<Button>(R.id.btn_hup)
            btnCancel.setText(R.string.Cancel)

            etPassword.setOnClickListener { etPassword.error = null }

            val clickedCancel = booleanArrayOf(false)
            // The PIN length limits default to 4 and 6 and are replaced by the handshake config
            // when it can be read.
            btnAnswer.setOnClickListener {
                var minVal = 4
                var maxVal = 6
                // If handshake is null or reading fails, the defaults stay. A failure on the
                // second read keeps the configured minimum with the default maximum of 6.
                try {
                    minVal = AppHelper.getInt(GPayStatic.handshake!!.configData.pinMinLength)
                    maxVal = AppHelper.getInt(GPayStatic.handshake!!.configData.pinMaxLength)
                } catch (e: Exception) {
                }
                // The checks run in order: empty, too short, then too long, and both length errors
                // use the same message. With the defaults, "123" is too short, "1234567" is too
                // long and "12345" passes.
                if (etPassword.text.toString().equals("", ignoreCase = true)) {
                    etPassword.error = context.getString(R.string.pin_cant_empty)
                } else if (etPassword.text.toString().length < minVal) {
                    etPassword.error = context.getString(R.string.pin_less_thn)
                } else if (etPassword.text.toString().length > maxVal) {
                    etPassword.error = context.getString(R.string.pin_less_thn)
                } else {
                    // From LoginActivity the PIN is submitted at once, with no animation and no
                    // double-tap guard.
                    if (context is LoginActivity) {
                        AppHelper.hideKeyboard(etPassword, context)
                        val result = "${etPassword.text.toString()}"
                        callback.onSubmit(dialog, result)
                    } else if (!isPressed[0]) {
                        // Taps during the 2-second wait are ignored, because isPressed stays true
                        // until the delayed block runs.
                        isPressed[0] = true
                        animation.start()
                        // Submit once the progress animation ends, unless cancel was pressed meanwhile
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (!clickedCancel[0] && dialog.isShowing) {
                                AppHelper.hideKeyboard(etPassword, context)
                                val result = "${etPassword.text.toString()}"
                                callback.onSubmit(dialog, result)
                            } else {
                                dialog.cancel()
                            }
                            // Reset on both outcomes so a later tap can start a new attempt.
                            // clickedCancel is never reset, so after Cancel every later delayed
                            // submit in this dialog ends in cancel().
                            isPressed[0] = false
                        }, 2000)
                    }
                }
            }
            // Setting the flag first means a pending delayed submit sees it and cancels instead of
            // calling onSubmit.
            btnCancel.setOnClickListener {
                clickedCancel[0] = true
                AppHelper.hideKeyboard(etPassword, context)
                callback.onCancel(dialog)
            }

            dialog.setCancelable(true)
            // Together with requestFocus on the PIN field, this opens the soft keyboard as soon as
            // the dialog appears.
            dialog.getWindow()!!
                .setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            dialog.show()
        } catch (e: Exception) {
        }
    }

    /**
     * Receives the two button presses of showInsufficientBalanceDialog, each with the dialog so
     * the receiver can dismiss it.
     */
    interface OnInsufficientBalanceCallback {
        fun onLater(dialog: Dialog)
        fun onAddMoney(dialog: Dialog)
    }

}
