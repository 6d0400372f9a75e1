/*
 * Runs one step of a multi-step bill payment. The step description arrives as a string extra and
 * is stored in the static stepModel, alongside bill details taken from other extras.
 * populateScreen turns the model into a header, a footer, a label/value list and one EditText per
 * requested field. Confirm sends the current step and its carried values through CommonApiCalls
 * with a SubmitCallback. Static helpers (clearInputs, refreshScreen, validateInputs,
 * launchReceipt) give callers outside this class access to the instance. A completed payment is
 * handed to ReceiptActivity through that class's static multiBillModel field.
 */
package com.cc.grameenphone.activities;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;
import com.cc.grameenphone.helpers.CommonApiCalls;
import com.cc.grameenphone.models.paybill.PayMultiModelBillModel;
import com.cc.grameenphone.models.paybill.PayMultiStepModel;

import app.main.core.activity.SubmitCallback;
import app.main.core.activity.BaseActivity;
import app.main.core.adapters.DisplayAdapter;
import d.f.e.C;
import d.f.e.p;

import java.util.ArrayList;
import java.util.HashMap;

public class PayMultiStepActivity extends BaseActivity implements View.OnClickListener {
    public ArrayList<EditText> inputFields;
    public String totalAmount = "";
    public String meterNumber = "";
    public String requiredBalance = "";
    public String userBalance = "";
    public String accountNumber = "";
    public String customerNumber = "";
    public ArrayList<HashMap<String, String>> detailList;
    public HashMap<String, String> displayValues;
    public String billCompany;
    /**
     * Static, so it is shared by every instance and replaced whenever onCreateContent reads a new
     * intent.
     */
    public static PayMultiStepModel stepModel;
    public TextView headerText;
    public TextView footerText;
    public RecyclerView inputRecycler;
    public DisplayAdapter displayAdapter;
    public LinearLayout inputLayout;
    public Button confirmButton;
    public Button cancelButton;


    @Override
    public void onBackPressed() {
        mOnBackPressedDispatcher.a();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel goes through onBackPressed, so both the back key and the button leave the
            // step the same way.
            case R.id.btn_confirm:
                submitStep();
                break;
            case R.id.btn_cancel:
                onBackPressed();
                break;
        }
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_multi_step);
        setSupportActionBar((Toolbar) findViewById(R.id.gp_action_bar));
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().a(0.0F);
        p gson = new p();
        // If a C is thrown while stepModel is set, all the remaining extras are skipped.
        // billCompany then stays null and the others keep their "" defaults.
        try {
            stepModel = gson.a(getIntent().getStringExtra("PayMultiModelBillModel"), PayMultiStepModel.class);
            billCompany = getIntent().getStringExtra("bill_company");
            totalAmount = getIntent().getStringExtra("total_amount");
            meterNumber = getIntent().getStringExtra("meter_number");
            requiredBalance = getIntent().getStringExtra("required_balance");
            userBalance = getIntent().getStringExtra("user_balance");
            accountNumber = getIntent().getStringExtra("acc_no");
            // Extra keys must match the sender's exact spelling, including "cutomer_number".
            customerNumber = getIntent().getStringExtra("cutomer_number");
            getSupportActionBar().b(billCompany);
        } catch (C e) {
            e.printStackTrace();
        }
        footerText = findViewById(R.id.txtFooter);
        headerText = findViewById(R.id.txtHeader);
        inputLayout = findViewById(R.id.lin_input_layout);
        inputFields = new ArrayList<>();
        detailList = new ArrayList<>();
        confirmButton = findViewById(R.id.btn_confirm);
        cancelButton = findViewById(R.id.btn_cancel);
        inputRecycler = findViewById(R.id.rvInputField);
        confirmButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        populateScreen();
    }

    /**
     * Adds to the screen without removing earlier content, so a second call without clearInputs
     * first would duplicate the input fields.
     */
    public final void populateScreen() {
        if (stepModel.screen_header != null) {
            headerText.setVisibility(View.VISIBLE);
            headerText.setText(stepModel.screen_header);
        }
        if (stepModel.screen_footer != null) {
            footerText.setVisibility(View.VISIBLE);
            footerText.setText(stepModel.screen_footer);
        }
        if (stepModel.display_data != null) {
            // The label becomes the key, so a repeated label keeps only its last value. HashMap
            // iteration order also need not follow display_data's order.
            displayValues = new HashMap<String, String>();
            for (PayMultiStepModel.DisplayData displayData : stepModel.display_data) {
                displayValues.put(displayData.label, displayData.value);
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            inputRecycler.setLayoutManager(layoutManager);
            inputRecycler.setHasFixedSize(false);
            inputRecycler.setVisibility(View.VISIBLE);
            displayAdapter = new DisplayAdapter(displayValues, PayMultiStepActivity.this);
            inputRecycler.setAdapter(displayAdapter);
        }
        if (stepModel.fields != null) {
            for (PayMultiStepModel.Fields fields : stepModel.fields) {
                View inflatedView = LayoutInflater.from(PayMultiStepActivity.this).inflate(R.layout.et_temp_param, null, false);
                EditText editText = inflatedView.findViewById(R.id.etInput);
                editText.setHint(fields.paramName);
                inputLayout.addView(inflatedView);
                inputFields.add(editText);
            }
            // The confirm label is set only when the step has fields. A step with none keeps the
            // label from the layout or from an earlier step.
            confirmButton.setText(stepModel.screen_type);
        }
    }

    /**
     * Requires that populateScreen already created displayAdapter, which happens only when
     * display_data was non-null.
     */
    public static void clearInputs(PayMultiStepActivity activity) {
        // INVISIBLE rather than GONE keeps the header and footer taking up space until
        // populateScreen shows them again.
        activity.headerText.setVisibility(View.INVISIBLE);
        activity.footerText.setVisibility(View.INVISIBLE);
        DisplayAdapter displayAdapter = activity.displayAdapter;
        // The size is read before clearing so that notifyItemRangeRemoved can report how many rows
        // disappeared, for example 4 rows as range (0, 4).
        int size = displayAdapter.items.size();
        displayAdapter.items.clear();
        displayAdapter.notifyItemRangeRemoved(0, size);
        for (EditText editText : activity.inputFields) {
            editText.setVisibility(View.GONE);
            // Each removal is guarded separately, so one failure does not stop the rest from being
            // removed. The list is emptied afterwards either way.
            try {
                ViewManager parent = (ViewManager) editText.getParent();
                parent.removeView(editText);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        activity.inputFields.clear();
    }

    public static void refreshScreen(PayMultiStepActivity activity) {
        activity.populateScreen();
    }

    public void submitStep() {
        showProgress();
        // Only the step number and values_to_carry from stepModel are sent with billCompany. Typed
        // field values are not passed in this call.
        CommonApiCalls.payMultiStepBill(context, billCompany, stepModel.step, stepModel.values_to_carry, new SubmitCallback(this));
    }

    public static void launchReceipt(PayMultiStepActivity activity, String txnId, String companyCode, String amount, String meterNumber, String customerNumber, String account_no) {
        activity.showReceipt(txnId, companyCode, amount, meterNumber, customerNumber, account_no);
    }

    public final void showReceipt(String txnId, String companyCode, String amount, String meterNumber, String customerNumber, String account_no) {
        PayMultiModelBillModel multiBillModel = new PayMultiModelBillModel();
        multiBillModel.setTxnId(txnId);
        multiBillModel.setCompanyCode(companyCode);
        multiBillModel.setAmount(amount);
        multiBillModel.setMeterNumber(meterNumber);
        multiBillModel.setAccountNumber(account_no);
        multiBillModel.setCustomerNo(customerNumber);

        // The model travels through ReceiptActivity's static field, so it must be set before
        // openActivity starts that screen.
        ReceiptActivity.multiBillModel = multiBillModel;
        openActivity(ReceiptActivity.class, true);
    }

    /**
     * Marks every empty field with an error rather than stopping at the first. An empty or null
     * field list counts as valid, and whitespace counts as filled.
     */
    public static boolean validateInputs(PayMultiStepActivity activity) {
        boolean valid = true;
        if (activity.inputFields != null && activity.inputFields.size() > 0) {
            for (EditText editText : activity.inputFields) {
                if (editText.getText().toString().isEmpty()) {
                    valid = false;
                    editText.setError(activity.getString(R.string.this_field_is_required));
                }
            }
        }
        return valid;
    }
}
