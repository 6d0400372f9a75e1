/*
 * Shows a payment receipt and lets the user save, email or share it as an image. onCreate reads
 * the static receiptModel once and, depending on its receipt type, either fills each row of the
 * receipt layout or hides it. onDestroy clears that model, so it must be set again before each
 * launch. Save, email and share all start from takeScreenshot of the receipt view. Save writes a
 * JPEG file through askForStoragePermission, which runs again after the permission result; email
 * and share insert the bitmap into MediaStore through getImageUri and pass its Uri to a chooser.
 */
package com.cc.grameenphone.common.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.enums.ReceiptType
import com.cc.grameenphone.common.models.ReceiptModel
import com.cc.grameenphone.databinding.ReceiptviewBinding
import com.cc.grameenphone.helpers.AudSTATIC
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.views.ZigzagView
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class ReceiptActivity : GPayBaseActivity(), View.OnClickListener {
    /**
     * Assigned in onCreate; the click handlers and screenshots read it, so nothing that touches it
     * may run before onCreate.
     */
    lateinit var binding: ReceiptviewBinding
    /**
     * Holds the latest screenshot for email or share and is set just before each use, so no code
     * path reads it before a button tap has assigned it.
     */
    lateinit var receiptImage: Bitmap

    companion object {
        /**
         * Static, so the receipt data is set outside any instance. If it is null when onCreate
         * runs, the layout keeps its default contents.
         */
        var receiptModel: ReceiptModel? = null

        // Copies the view's drawing cache into a standalone bitmap
        @JvmStatic
        fun takeScreenshot(receiptView: ZigzagView?): Bitmap {
            // The !! throws if the binding has no receipt view. Enabling the cache first is what
            // gives buildDrawingCache something to fill.
            receiptView!!.isDrawingCacheEnabled = true
            receiptView.buildDrawingCache(true)

            // createBitmap copies the cached pixels, so the returned bitmap stays usable after the
            // next line disables and releases the cache.
            val bitmap = Bitmap.createBitmap(receiptView.drawingCache)
            receiptView.isDrawingCacheEnabled = false

            return bitmap

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ReceiptviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.hide()

        // The binding fields are nullable, so a view missing from the inflated layout is skipped
        // without error.
        binding.receiptContainer?.setOnClickListener(this)
        binding.btnSave?.setOnClickListener(this)
        binding.btnEmail?.setOnClickListener(this)
        binding.btnShare?.setOnClickListener(this)


        // Each branch checks the model field by field and hides a row's layout when its value is
        // missing. What counts as missing differs per type: some checks also reject the text
        // "null" or an empty string.
        receiptModel?.let { model ->
            when (model.receiptType) {
                ReceiptType.TRANSFER -> {
                    binding.txtDate?.text = model.date


                    // The literal text "null" is treated the same as a real null, so either one
                    // hides the row.
                    if (model.txnId == null || model.txnId == "null") {
                        binding.txnIdLayout?.visibility = View.GONE
                    } else {
                        binding.txtTxtId?.text = model.txnId.toString()
                    }

                    if (model.accountNumber == null || model.accountNumber == "null") {
                        binding.accountLayout?.visibility = View.GONE
                    } else {
                        binding.txtAccountNo?.text = model.accountNumber
                    }

                    // Hiding the total row here does not last: further down, this branch makes it
                    // visible again in every case, and the total then counts a missing amount as
                    // zero.
                    if (model.amount == null || model.amount == "null") {
                        binding.totalAmountLayout?.visibility = View.GONE
                    } else {
                        binding.txtAmount?.text = "৳ ${model.amount}"
                    }


                    // Transfers never show a bill number, whatever the model holds.
                    binding.billNoLayout?.visibility = View.GONE
                    if (model.company == null || model.company == "null") {
                        binding.companyLayout?.visibility = View.GONE
                    } else {
                        // When the name lookup returns null, the raw company value is shown
                        // instead.
                        val companyName = GPayStatic.getCompanyName(this, model.company!!)

                        if (companyName != null) {
                            binding.txtCompanyName?.text = companyName
                        } else {
                            binding.txtCompanyName?.text = model.company
                        }
                    }

                    // Both rows are shown for every transfer, because the total below is always
                    // computed.
                    binding.serviceChargeLayout?.visibility = View.VISIBLE
                    binding.totalAmountLayout?.visibility = View.VISIBLE

                    // A missing or non-numeric string counts as zero in the total.
                    // For example, amount "100" and serviceCharge "5" show ৳ 105.
                    val totalAmount =
                        (model.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO) + (model.serviceCharge?.toBigDecimalOrNull() ?: BigDecimal.ZERO)
                    // BigDecimal keeps the exact decimal sum. For example, "10.10" plus "0.20"
                    // prints 10.30.
                    binding.totalAmountTxt?.text = "৳ $totalAmount"
                    // The service charge is printed as received, while the total above uses its
                    // parsed value.
                    binding.serviceChargeTxt?.text = "৳ ${model.serviceCharge}"
                }

                ReceiptType.BILL_PAY -> {
                    // This type shows today's date rather than a date from the model. If
                    // formatting throws, the date text stays as it was.
                    try {
                        binding.txtDate?.text =
                            SimpleDateFormat(
                                "dd MMMM,  yyyy",
                                Locale.getDefault()
                            ).format(Date())
                    } catch (e: Exception) {

                    }

                    // Here only a real null hides a row; the text "null" would be displayed as it
                    // is.
                    if (model.txnId != null) {
                        binding.txtTxtId?.text = model.txnId.toString()
                    } else {
                        binding.txnIdLayout?.visibility = View.GONE
                    }

                    if (model.accountNumber != null) {
                        binding.txtAccountNo?.text = model.accountNumber
                    } else {
                        binding.accountLayout?.visibility = View.GONE
                    }

                    if (model.billNo != null) {
                        binding.txtBillNo?.text = model.billNo
                    } else {
                        binding.billNoLayout?.visibility = View.GONE
                    }

                    // The amount row is filled unconditionally in this branch.
                    binding.txtAmount?.text = "৳ ${model.amount}"


                    // This type takes the company from companyCode rather than company. If no name
                    // is found, it falls back to showing the code itself.
                    if (model.companyCode != null) {
                        val companyName = GPayStatic.getCompanyName(this, model.companyCode!!)

                        if (companyName != null) {
                            binding.txtCompanyName?.text = companyName
                        }else{
                            binding.txtCompanyName?.text = model.companyCode
                        }
                    } else {
                        binding.companyLayout?.visibility = View.GONE
                    }

                    // Bill receipts hide the service charge value and show only a relabelled
                    // title.
                    serviceChargeEmptyView()

                    // With the total row hidden, the amount row is relabelled as the total, so one
                    // amount stands for both.
                    binding.totalAmountLayout?.visibility = View.GONE
                    binding.billAmountLevel?.text = getString(R.string.total_amount)
                }

                ReceiptType.CHECK_BILL_STATUS -> {
                    // Uses the bill's own date from the model instead of today's date.
                    binding.txtDate?.text = model.billDate


                    if (model.txnId == null || model.txnId == "null") {
                        binding.txnIdLayout?.visibility = View.GONE
                    } else {
                        binding.txtTxtId?.text = model.txnId.toString()
                    }

                    if (model.accountNumber != null) {
                        binding.txtAccountNo?.text = model.accountNumber
                    } else {
                        binding.accountLayout?.visibility = View.GONE
                    }

                    if (model.amount == null || model.amount == "null") {
                        binding.totalAmountLayout?.visibility = View.GONE
                    } else {
                        binding.txtAmount?.text = "৳ ${model.amount}"
                    }

                    if (model.billNo != null) {
                        binding.txtBillNo?.text = model.billNo
                    } else {
                        binding.billNoLayout?.visibility = View.GONE
                    }

                    // The company is shown as stored, with no name lookup.
                    if (model.company != null) {
                        binding.txtCompanyName?.text = model.company
                    } else {
                        binding.companyLayout?.visibility = View.GONE
                    }

                    serviceChargeEmptyView()

                    // The total is the bill amount alone; no service charge is added for this
                    // type.
                    binding.totalAmountTxt?.text = "৳ ${model.amount}"

                    // Shown together with the hidden service charge value, in place of a charge
                    // amount.
                    binding.serviceChargeNeededTxt?.visibility = View.VISIBLE

                }

                // Besides null, this type also treats an empty string as missing for the meter,
                // account, customer and amount fields. It sets the meter and customer rows to
                // visible explicitly, since only this branch uses them.
                ReceiptType.MULTI_STEP_PAYMENT -> {
                    try {
                        binding.txtDate?.text =
                            SimpleDateFormat(
                                "dd MMMM,  yyyy",
                                Locale.getDefault()
                            ).format(Date())
                    } catch (e: Exception) {

                    }

                    if (model.txnId != null) {
                        binding.txtTxtId?.text = model.txnId.toString()
                    } else {
                        binding.txnIdLayout?.visibility = View.GONE
                    }

                    if (model.companyCode != null) {
                        val companyName = GPayStatic.getCompanyName(this, model.companyCode!!)
                        // An empty name falls back to the code, just as a null one does.
                        if (companyName != null && companyName.isNotEmpty()) {
                            binding.txtCompanyName?.text = companyName
                        } else {
                            binding.txtCompanyName?.text = "${model.companyCode}"
                        }
                    } else {
                        binding.companyLayout?.visibility = View.GONE
                    }

                    if (model.meterNumber != null && model.meterNumber!!.isNotEmpty()) {
                        binding.meterNoLayout?.visibility = View.VISIBLE
                        binding.txtMeterNo?.text = "${model.meterNumber}"
                    } else {
                        binding.meterNoLayout?.visibility = View.GONE
                    }

                    if (model.accountNumber != null && model.accountNumber!!.isNotEmpty()) {
                        binding.txtAccountNo?.text = model.accountNumber
                    } else {
                        binding.accountLayout?.visibility = View.GONE
                    }

                    if (model.billNo != null) {
                        binding.txtBillNo?.text = model.billNo
                    } else {
                        binding.billNoLayout?.visibility = View.GONE
                    }

                    if (model.customerNo != null && model.customerNo!!.isNotEmpty()) {
                        binding.customerNoLayout?.visibility = View.VISIBLE
                        binding.txtCustomerNo?.text = model.customerNo
                    } else {
                        binding.customerNoLayout?.visibility = View.GONE
                    }

                    // Amount and total show the same value here; when it is missing, both amount
                    // rows are hidden.
                    if ( model.amount != null && model.amount!!.isNotEmpty()  )
                    {
                        binding.txtAmount?.text = "৳ ${model.amount}"
                        binding.totalAmountTxt?.text = "৳ ${model.amount}"
                    }
                    else
                    {
                        binding.totalAmountLayout?.visibility = View.GONE
                        binding.billAmountLayout?.visibility = View.GONE
                    }

                    serviceChargeEmptyView()

                    // As with status checks, a note replaces the service charge amount.
                    binding.serviceChargeNeededTxt?.visibility = View.VISIBLE
                }
                else ->{

                }
            }
        }

    }

    override fun onDestroy() {
        // Cleared before the base teardown, so a later launch finds the model null unless it is
        // set again.
        receiptModel = null
        super.onDestroy()
    }

    /**
     * show decides whether a missing permission triggers a request. Save passes true; the
     * permission callback passes false, so a denied request is not asked again at once. When
     * permission is held, the receipt is captured and written as a JPEG, and a success message is
     * shown.
     */
    fun askForStoragePermission(show: Boolean) {

        val permissions = AudSTATIC.storagePermisisonList

        if (hasPermission(permissions)) {
            GPayStatic.firebaseLogEvent("bill_receipt_download", this, "", "")

            // The screenshot is taken at save time, so it matches what the view shows at that
            // moment.
            val bitmap = takeScreenshot(binding.receiptView)
            var mFolder: File? = null

            // App-specific directory on newer versions, public storage otherwise
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                mFolder = getExternalFilesDir(getString(R.string.app_name))

            } else {

                mFolder =
                    File(Environment.getExternalStorageDirectory(), File.separator + getString(R.string.app_name))
                // Only the older path creates the folder itself; mkdirs returns false when the
                // folder already exists, and writing still goes ahead.
                mFolder!!.mkdirs()
            }

            // The millisecond timestamp gives each save its own file name.
            val fileName = "gpay-" + System.currentTimeMillis() + ".jpg"
            val file = File(mFolder, fileName)

            try {
                val fo = FileOutputStream(file)
                // JPEG at quality 90 of 100; the stream is flushed and closed before the media
                // scan reads the file.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, fo)
                fo.flush()
                fo.close()
                // The scan registers the new file so gallery apps can list it. It runs
                // asynchronously, with no completion callback.
                MediaScannerConnection.scanFile(this, arrayOf(file.toString()), arrayOf("image/jpeg"), null)
            } catch (e: Exception) {
                e.printStackTrace()
                // Any failure while writing shows an error and returns before the success message.
                showAlertMessage(getString(R.string.error_occured), MessageShowingType.ERROR)
                return
            }

            GPayStatic.showSuccessMessage(this, getString(R.string.receipt_saved_successfully)) {

            }
        } else if (show) {
            // The answer arrives in onRequestPermissionsResult under STORAGECODE, which runs this
            // method again with show set to false.
            ActivityCompat.requestPermissions(this, AudSTATIC.storagePermisisonList, AudSTATIC.STORAGECODE)
        }

    }

    /**
     * Inserts the bitmap into the shared MediaStore images and returns the Uri of the new entry.
     * Without WRITE_EXTERNAL_STORAGE it requests that permission with code 1 and returns null.
     * onRequestPermissionsResult acts only on STORAGECODE, so the user must tap again after
     * granting. It also returns null after showing an error if anything throws.
     */
    fun getImageUri(inImage: Bitmap?): Uri? {
        val totalAmtUri: Uri? = null
        try {
            if (ContextCompat.checkSelfPermission
                    (this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val bytes = ByteArrayOutputStream()
                inImage!!.compress(Bitmap.CompressFormat.JPEG, 100, bytes)
                val path = MediaStore.Images.Media.insertImage(
                    contentResolver, inImage, "Title", null
                )
                // insertImage returns the new entry's content path as a string, which is parsed
                // back into a Uri.
                return Uri.parse(path)
            } else {
                ActivityCompat.requestPermissions(
                    this, arrayOf<String>
                        (Manifest.permission.WRITE_EXTERNAL_STORAGE), 1
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            showAlertMessage(getString(R.string.error_occured), MessageShowingType.ERROR)
        }
        return totalAmtUri
    }

    @SuppressLint("NonConstantResourceId")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.receipt_container -> {
                // Tapping the receipt container closes the screen.
                onBackPressed()
            }

            R.id.btnSave -> {
                // Passing true lets a missing permission be requested.
                askForStoragePermission(true)
            }

            R.id.btn_email -> {
                GPayStatic.firebaseLogEvent("bill_receipt_email", this, "", "")

                // A fresh screenshot is taken on each tap, so the attachment matches the current
                // view.
                receiptImage = takeScreenshot(binding?.receiptView)
                val intent = Intent(Intent.ACTION_SEND)
                intent.type = "application/image"
                intent.putExtra(
                    Intent.EXTRA_EMAIL,
                    ""
                )
                intent.putExtra(
                    Intent.EXTRA_SUBJECT,
                    ""
                )
                intent.putExtra(
                    Intent.EXTRA_TEXT,
                    "From GPay Application"
                )
                // If getImageUri gives no Uri, for example while permission is still being
                // requested, onClick returns before any chooser opens.
                intent.putExtra(Intent.EXTRA_STREAM, getImageUri(receiptImage) ?: return)
                startActivity(Intent.createChooser(intent, "Send mail : "))

            }

            R.id.btn_share -> {
                GPayStatic.firebaseLogEvent("bill_receipt_share", this, "", "")
                receiptImage = takeScreenshot(binding?.receiptView)
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                // Same early return as email: without a Uri, nothing is shared.
                intent.putExtra(Intent.EXTRA_STREAM, getImageUri(receiptImage) ?: return)
                intent.type = "image/jpeg"
                startActivity(Intent.createChooser(intent, "Share To : "))

            }

        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the storage request code leads back into the save path; the false argument stops a
        // denial from prompting again in a loop.
        if (requestCode == AudSTATIC.STORAGECODE) {
            askForStoragePermission(false)
        }
    }

    /**
     * Used by the bill branches: it hides the service charge amount and sets the title to the
     * service_charge_if_applicable string.
     */
    fun serviceChargeEmptyView() {
        binding?.serviceChargeTxt?.visibility = View.GONE

        binding?.tvServiceChargeTitle?.text = getString(R.string.service_charge_if_applicable)
    }
}
