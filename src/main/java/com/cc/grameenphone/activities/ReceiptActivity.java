/*
 * Renders a payment receipt and lets the user save, email or share it as an image. The data comes
 * from static fields set before launch. initActivity fills the form from the first of payBillItem,
 * lastTransaction, billStatus or multiBillModel that is non-null and hides rows whose values are
 * missing. The companyName, billNo and accountNo statics supply those values in the bill-status
 * case. Each action turns receiptView into a bitmap with captureView. Saving writes a JPEG into a
 * folder on external storage named after the app. Email and share insert the image into the media
 * store through bitmapToUri and send its URI through a chooser.
 */
package com.cc.grameenphone.activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.cc.grameenphone.R;
import com.cc.grameenphone.models.LastTransactionItem;
import com.cc.grameenphone.models.ShowBillStatusResponse;
import com.cc.grameenphone.models.paybill.PayMultiModelBillModel;
import com.cc.grameenphone.models.paybill.ResponseItem;
import com.cc.grameenphone.views.ZigzagView;

import gpay.app.main.ui.BaseActivity;
import gpay.app.main.ui.ReceiptSavedCallback;
import gpay.app.main.util.AppConstants;
import gpay.common.base.PermissionConstants;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ReceiptActivity extends BaseActivity implements View.OnClickListener {
    /**
     * initActivity runs only one branch, chosen in the order payBillItem, lastTransaction,
     * billStatus, multiBillModel, so a non-null field earlier in that order wins over any later
     * one.
     */
    public static LastTransactionItem lastTransaction;
    public static ShowBillStatusResponse billStatus;
    public static ResponseItem payBillItem;
    public static PayMultiModelBillModel multiBillModel;

    /**
     * An input for the billStatus branch. The other branches overwrite it with the name looked up
     * from their company code.
     */
    public static String companyName;
    public static String billNo;
    public static String accountNo;
    public LinearLayout saveButton, emailButton, shareButton, receiptContainer, billNoLayout, serviceChargeLayout, totalAmountLayout, txnIdLayout, companyLayout, accountLayout;

    public TextView dateText, txnIdText, companyNameText, accountNoText, billNoText, amountText, serviceChargeText, totalAmountText, billAmountText, serviceChargeNeededText, meterNoText;

    /**
     * Holds the most recent capture made by emailReceipt or shareReceipt.
     */
    public Bitmap receiptBitmap;

    public ZigzagView receiptView;
    public LinearLayout customerNoLayout, meterNoLayout;
    public TextView customerNoText;


    @Override
    public void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.receiptview);
        // Any exception from the action bar call is swallowed, so a missing or failing action bar
        // never stops the screen from loading.
        try {
            if (getSupportActionBar() != null) {
                getSupportActionBar().e();
            }
        } catch (Exception e) {

        }
        receiptView = findViewById(R.id.receiptView);

        dateText = findViewById(R.id.txtDate);
        txnIdText = findViewById(R.id.txtTxtId);
        companyNameText = findViewById(R.id.txtCompanyName);
        accountNoText = findViewById(R.id.txtAccountNo);
        billNoText = findViewById(R.id.txtBillNo);
        amountText = findViewById(R.id.txtAmount);
        serviceChargeText = findViewById(R.id.service_charge_txt);
        totalAmountText = findViewById(R.id.total_amount_txt);
        billAmountText = findViewById(R.id.bill_amount_level);
        serviceChargeLayout = findViewById(R.id.service_charge_layout);
        totalAmountLayout = findViewById(R.id.total_amount_layout);
        billNoLayout = findViewById(R.id.bill_no_layout);
        LinearLayout dateLayout = findViewById(R.id.date_layout);
        txnIdLayout = findViewById(R.id.txn_id_layout);
        companyLayout = findViewById(R.id.company_layout);
        accountLayout = findViewById(R.id.account_layout);
        receiptContainer = findViewById(R.id.receipt_container);
        serviceChargeNeededText = findViewById(R.id.service_charge_needed_txt);
        meterNoText = findViewById(R.id.txtMeterNo);
        meterNoLayout = findViewById(R.id.meter_no_layout);
        customerNoLayout = findViewById(R.id.customer_no_layout);

        // Tapping the receipt area goes back through onClick.
        receiptContainer.setOnClickListener(this);
        customerNoText = findViewById(R.id.txtCustomerNo);

        saveButton = findViewById(R.id.btnSave);
        emailButton = findViewById(R.id.btn_email);
        shareButton = findViewById(R.id.btn_share);
        saveButton.setOnClickListener(this);
        emailButton.setOnClickListener(this);
        shareButton.setOnClickListener(this);

        // For a just-paid bill the date shown is the device's current date, formatted in the
        // device locale with the pattern day, full month name, comma, two spaces, year.
        if (payBillItem != null) {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM,  yyyy", Locale.getDefault());
                String formateDate = dateFormat.format(new Date());
                dateText.setText(formateDate);
            } catch (Exception e) {

            }
            if (payBillItem.getTxnId() != null) {
                txnIdText.setText("" + payBillItem.getTxnId());
            } else {
                txnIdLayout.setVisibility(View.GONE);
            }
            if (payBillItem.getAccountNumber() != null) {
                accountNoText.setText(payBillItem.getAccountNumber());
            } else {
                accountLayout.setVisibility(View.GONE);
            }

            if (payBillItem.getBillNo() != null) {
                billNoText.setText(payBillItem.getBillNo());
            } else {
                billNoLayout.setVisibility(View.GONE);
            }
            amountText.setText("\u09f3 " + (payBillItem.getAmount()) + "");
            if (payBillItem.getCompanyCode() != null) {
                // The company code is looked up to a display name; when the lookup returns null,
                // the raw code is shown instead.
                companyName = AppConstants.getCompanyName(storage, this, payBillItem.getCompanyCode());
                if (companyName != null) {
                    companyNameText.setText(companyName);
                } else {
                    companyNameText.setText(payBillItem.getCompanyCode());
                }
            } else {
                companyLayout.setVisibility(View.GONE);
            }
            // A single bill shows no service charge or total row, so the amount label is
            // relabelled as the total amount.
            serviceChargeLayout.setVisibility(View.GONE);
            totalAmountLayout.setVisibility(View.GONE);
            billAmountText.setText(getString(R.string.total_amount));
        } else if (lastTransaction != null) {
            dateText.setText(lastTransaction.getDate());
            // Values from a last transaction count as missing when they are null or the literal
            // string "null".
            if (lastTransaction.getTxnId() != null && !lastTransaction.getTxnId().equals("null")) {
                txnIdText.setText("" + lastTransaction.getTxnId());
            } else {
                txnIdLayout.setVisibility(View.GONE);
            }
            if (lastTransaction.getAccountNumber() != null && !lastTransaction.getAccountNumber().equals("null")) {
                accountNoText.setText(lastTransaction.getAccountNumber());
            } else {
                accountLayout.setVisibility(View.GONE);
            }

            // Hiding the total row here is undone by the VISIBLE call below. It still ends up
            // hidden, because parsing a null or "null" amount throws NumberFormatException.
            if (lastTransaction.getAmount() != null && !lastTransaction.getAmount().equals("null")) {
                amountText.setText("\u09f3 " + (lastTransaction.getAmount()) + "");
            } else {
                totalAmountLayout.setVisibility(View.GONE);
            }

            billNoLayout.setVisibility(View.GONE);
            if (lastTransaction.getCompany() != null && !lastTransaction.getCompany().equals("null")) {
                companyName = AppConstants.getCompanyName(storage, this, lastTransaction.getCompany());
                if (companyName != null) {
                    companyNameText.setText(companyName);
                } else {
                    companyNameText.setText(lastTransaction.getCompany());
                }
            } else {
                companyLayout.setVisibility(View.GONE);
            }
            // Both service charge and total are shown for a last transaction, unless the total
            // cannot be computed.
            serviceChargeLayout.setVisibility(View.VISIBLE);
            totalAmountLayout.setVisibility(View.VISIBLE);

            // Both strings must be whole numbers, or the total row is hidden.
            // For example, amount "500" plus charge "10" shows "৳ 510".
            try {
                // A decimal amount such as "500.50", or a null or "null" service charge, also
                // throws and hides the total row.
                int amount = Integer.parseInt(lastTransaction.getAmount());
                int serviceCharge = Integer.parseInt(lastTransaction.getServiceCharge());
                int total_amount = amount + serviceCharge;
                totalAmountText.setText("\u09f3 " + total_amount);
            } catch (NumberFormatException e) {
                totalAmountLayout.setVisibility(View.GONE);
            }
            // The service charge row shows the raw charge text even when the total row has been
            // hidden.
            serviceChargeText.setText("\u09f3 " + (lastTransaction.getServiceCharge()));
        } else if (billStatus != null) {
            // In the bill-status branch, account, bill number and company come from the static
            // fields, not from billStatus. The total equals the bill amount, with no service
            // charge added, and a note about the service charge is shown instead.
            dateText.setText(billStatus.getBill_date());
            if (billStatus.getTxnId() != null && !billStatus.getTxnId().equals("null")) {
                txnIdText.setText("" + billStatus.getTxnId());
            } else {
                txnIdLayout.setVisibility(View.GONE);
            }

            if (accountNo != null) {
                accountNoText.setText(accountNo);
            } else {
                accountLayout.setVisibility(View.GONE);
            }

            if (billStatus.getAmount() != null && !billStatus.getAmount().equals("null")) {
                amountText.setText("\u09f3 " + (billStatus.getAmount()) + "");
            } else {
                totalAmountLayout.setVisibility(View.GONE);
            }

            if (billNo != null) {
                billNoText.setText(billNo);
            } else {
                billNoLayout.setVisibility(View.GONE);
            }

            if (companyName != null) {
                companyNameText.setText(companyName);
            } else {
                companyLayout.setVisibility(View.GONE);
            }
            serviceChargeLayout.setVisibility(View.GONE);
            totalAmountText.setText("\u09f3 " + billStatus.getAmount());

            serviceChargeNeededText.setVisibility(View.VISIBLE);
        } else if (multiBillModel != null) {
            try {
                SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM,  yyyy", Locale.getDefault());
                String formateDate = dateFormat.format(new Date());
                dateText.setText(formateDate);
            } catch (Exception e) {

            }
            if (multiBillModel.getTxnId() != null) {
                txnIdText.setText("" + multiBillModel.getTxnId());
            } else {
                txnIdLayout.setVisibility(View.GONE);
            }
            if (multiBillModel.getCompanyCode() != null) {
                companyName = AppConstants.getCompanyName(storage, this, multiBillModel.getCompanyCode());
                // Here an empty looked-up name also falls back to the company code.
                if (companyName != null && !companyName.isEmpty()) {
                    companyNameText.setText(companyName);
                } else {
                    companyNameText.setText(multiBillModel.getCompanyCode() + "");
                }
            } else {
                companyLayout.setVisibility(View.GONE);
            }

            // The meter and customer rows exist only in this branch and appear only when those
            // values are present. Meter and account treat an empty string as missing, while bill
            // number and customer number check only for null.
            if (multiBillModel.getMeterNumber() != null && !multiBillModel.getMeterNumber().isEmpty()) {
                meterNoLayout.setVisibility(View.VISIBLE);
                meterNoText.setText(multiBillModel.getMeterNumber() + "");
            } else {
                meterNoLayout.setVisibility(View.GONE);
            }

            if (multiBillModel.getAccountNumber() != null && !multiBillModel.getAccountNumber().isEmpty()) {
                accountNoText.setText(multiBillModel.getAccountNumber());
            } else {
                accountLayout.setVisibility(View.GONE);
            }

            if (multiBillModel.getBillNo() != null) {
                billNoText.setText(multiBillModel.getBillNo());
            } else {
                billNoLayout.setVisibility(View.GONE);
            }

            if (multiBillModel.getCustomerNo() != null) {
                customerNoLayout.setVisibility(View.VISIBLE);
                customerNoText.setText(multiBillModel.getCustomerNo());
            } else {
                customerNoLayout.setVisibility(View.GONE);
            }

            // No service charge is known, so the amount and the total show the same value.
            amountText.setText("\u09f3 " + (multiBillModel.getAmount()) + "");
            totalAmountText.setText("\u09f3 " + (multiBillModel.getAmount()));
            serviceChargeLayout.setVisibility(View.GONE);
            serviceChargeNeededText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * needPermission is true from the save button and false from onPermissionsResult. A retry
     * after a denied request therefore does not ask again, and it does nothing.
     */
    public void saveReceipt(boolean needPermission) {
        if (hasPermissions(PermissionConstants.REQUIRED_PERMISSIONS)) {
            Bitmap bitmap = captureView(receiptView);
            boolean saveCheck = saveBitmapToFile(bitmap);
            if (saveCheck) {
                // On success an alert with ReceiptSavedCallback is shown; if saveBitmapToFile
                // returns false, a generic error message is shown.
                AppConstants.showAlert(this, getString(R.string.receipt_saved_successfully), new ReceiptSavedCallback(this));
            } else {
                showErrorMessage(getString(R.string.error_occured));
            }
        } else if (needPermission) {
            ActivityCompat.requestPermissions(this, PermissionConstants.REQUIRED_PERMISSIONS, PermissionConstants.PERMISSION_REQUEST_CODE);
        }
    }

    public void emailReceipt() {
        Bitmap bitmap = captureView(receiptView);
        receiptBitmap = bitmap;
        // The recipient and subject extras are empty strings, so the user fills them in the chosen
        // mail app.
        Intent email = new Intent(Intent.ACTION_SEND);
        email.setType("application/image");
        email.putExtra(Intent.EXTRA_EMAIL, "");
        email.putExtra(Intent.EXTRA_SUBJECT, "");
        email.putExtra(Intent.EXTRA_TEXT, "From GPay Application");
        email.putExtra(Intent.EXTRA_STREAM, bitmapToUri(receiptBitmap));
        startActivity(Intent.createChooser(email, "Send mail : "));
    }

    public void shareReceipt() {
        Bitmap bitmap = captureView(receiptView);
        this.receiptBitmap = bitmap;
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_STREAM, bitmapToUri(receiptBitmap));
        // The MIME type matches the JPEG that bitmapToUri writes into the media store.
        intent.setType("image/jpeg");

        startActivity(Intent.createChooser(intent, "Share To : "));
    }

    @Override
    public void onClick(View view) {
        // Only the four views registered in initActivity reach this switch; any other id is
        // ignored.
        switch (view.getId()) {
            case R.id.btnSave:
                saveReceipt(true);
                break;
            case R.id.btn_email:
                emailReceipt();
                break;
            case R.id.btn_share:
                shareReceipt();
                break;
            case R.id.receipt_container:
                onBackPressed();
                break;
        }
    }

    /**
     * Returns true only when compressing, flushing and closing all succeed; any exception is
     * logged and gives false.
     */
    public boolean saveBitmapToFile(Bitmap paramBitmap) {
        Environment.getExternalStorageDirectory().toString();
        File directory = new File(Environment.getExternalStorageDirectory(), File.separator + getString(R.string.app_name));
        directory.mkdirs();
        // The name is a fixed prefix, the current time in milliseconds and .jpg, so every save
        // makes a new file. The exists check below only matters if two saves land in the same
        // millisecond.
        String filename = "gpay-" + System.currentTimeMillis() + ".jpg";
        File imageFile = new File(directory, filename);
        if (imageFile.exists()) {
            imageFile.delete();
        }

        try {
            FileOutputStream fileOutputStream = new FileOutputStream(imageFile);
            paramBitmap.compress(Bitmap.CompressFormat.JPEG, 90, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
            // The scan adds the new JPEG to the media index, so gallery apps can find it without
            // waiting for a full rescan.
            MediaScannerConnection.scanFile(this, new String[]{imageFile.toString()}, new String[]{"image/jpeg"}, null);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * The view must already be laid out with a non-zero size, or there is no drawing cache to
     * copy.
     */
    public static Bitmap captureView(View paramView) {
        paramView.setDrawingCacheEnabled(true);
        paramView.buildDrawingCache(true);
        // createBitmap copies the cache, so the returned bitmap stays valid after the cache is
        // disabled on the next line.
        Bitmap bitmap = Bitmap.createBitmap(paramView.getDrawingCache());
        paramView.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public void onPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Any result for this request code triggers one retry, whether or not the permissions were
        // granted. saveReceipt(false) then saves only if they now are.
        if (requestCode == PermissionConstants.PERMISSION_REQUEST_CODE) {
            saveReceipt(false);
        }
    }

    /**
     * Returns null below Lollipop, when the media store insert fails, or when write permission is
     * not yet granted; in that case it
     * requests the permission with code 1. Email and share then send a null stream.
     */
    public Uri bitmapToUri(Bitmap paramBitmap) {
        Uri imageUri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                paramBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                // insertImage stores the bitmap under the title "Title" and returns the new
                // entry's URI as a string, which is parsed into a Uri.
                String insertedPath = MediaStore.Images.Media.insertImage(getContentResolver(), paramBitmap, "Title", null);
                if (insertedPath != null) {
                    imageUri = Uri.parse(insertedPath);
                }
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
            }
        }
        return imageUri;
    }

    @Override
    public void onIntentReceived(Intent intent) {

    }
}
