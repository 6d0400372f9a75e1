/*
 * Lists a user's pending bills for one biller account. onCreateContent finds the company in the
 * stored bill info list from the "category" and "company" extras, then shows its image, name and
 * the account. onResume starts a ResponseTask with a BillsCallback unless isLoading is set. The
 * response arrives through onBillsLoaded, and populateBills turns it into BillItem rows. Static
 * helpers give callback classes access to the user number, the selected position, bill detail
 * requests, bill fetching and payment.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;
import com.cc.grameenphone.models.BillDetailListItem;
import com.cc.grameenphone.models.PendingBillDetailsResponse;
import com.cc.grameenphone.models.appdata.BillCompanyListItem;
import com.cc.grameenphone.models.appdata.BillInfoListItem;

import app.common.base.BaseContext;
import app.common.base.BillItem;
import app.common.base.ResponseTask;
import d.c.a.c_2;
import app.main.core.activity.BillsCallback;
import app.main.core.activity.ItemClickCallback;
import app.main.core.activity.PaymentCallback;
import app.main.core.activity.ActivityCallback;
import app.main.core.activity.BillDetailCallback;
import app.main.core.activity.BaseActivity;
import app.main.core.adapters.BillAdapter;
import app.main.core.utils.AppConstants;
import shared.util.common.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PendingBillsActivity extends BaseActivity {

    public ArrayList<BillItem> bills = new ArrayList<>();
    public BillAdapter adapter;
    public RecyclerView listView;
    public TextView emptyText;
    public TextView accountText;
    public String userNumber;
    /**
     * Read and written only through the static getPosition and setPosition helpers.
     */
    public int position;
    public List<BillInfoListItem> billInfoList;
    public String categoryCode = "";
    public String companyCode = "";
    public String accountNo = "";
    public boolean isLoading = false;


    @Override
    public void onIntentReceived(Intent newIntent) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!this.isLoading) {
            // Dropping the adapter makes the next populateBills build a fresh one and attach it to
            // listView again.
            this.adapter = null;
            new ResponseTask(new BillsCallback(PendingBillsActivity.this, true));
        }
    }

    public static void onBillsLoaded(PendingBillsActivity activity, PendingBillDetailsResponse response) {
        activity.populateBills(response);
    }

    public static String getUserNumber(PendingBillsActivity activity) {
        return activity.userNumber;
    }

    public static int getPosition(PendingBillsActivity activity) {
        return activity.position;
    }

    /**
     * Returns the value it stored so a caller can assign and use it in one expression.
     */
    public static int setPosition(PendingBillsActivity activity, int position) {
        activity.position = position;
        return position;
    }

    public static void openBillDetail(PendingBillsActivity activity, String billId, BillDetailListItem detail) {
        activity.requestBillDetail(billId, detail);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_pending_bills);
        setSupportActionBar((Toolbar) findViewById(R.id.gp_action_bar));
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().b(getString(R.string.menuPendingBills));

        billInfoList = AppConstants.getBillInfoList(context, PendingBillsActivity.this);
        userNumber = CommonUtils.getString(context, AppConstants.KEY_USER_NUMBER);
        emptyText = (TextView) findViewById(R.id.txtNoRecords);
        emptyText.setText(getString(R.string.no_pending_bills));

        // accountText and listView are assigned only inside this branch, and populateBills uses
        // both.
        if (getIntent().hasExtra("company")) {
            categoryCode = getIntent().getExtras().getString("category");
            companyCode = getIntent().getExtras().getString("company");
            accountNo = getIntent().getExtras().getString("account");

            // only the first category with the requested code is searched
            BillCompanyListItem companyListItem = null;
            // "break search" leaves both loops on the first matching company. The plain break
            // below stops after the first category with a matching code, even when none of its
            // companies matched.
            search:
            for (BillInfoListItem item : billInfoList) {
                if (item.getCategory_code().equals(categoryCode)) {
                    for (BillCompanyListItem company : item.getBill_company_list()) {
                        if (company.getCompany_code().equals(companyCode)) {
                            companyListItem = company;
                            break search;
                        }
                    }
                    break;
                }
            }

            ImageView companyImage = findViewById(R.id.imgCompany);
            accountText = findViewById(R.id.txtAccountNo);
            TextView companyLabel = findViewById(R.id.txtCompanyName);
            String imageUrl = companyListItem.getCompany_image();
            c_2.a(PendingBillsActivity.this).a(imageUrl).a(companyImage);
            // The label prefix is shown only until populateBills finds an account number, which
            // then replaces the whole text.
            accountText.setText(getString(R.string.lbl_account_no) + accountNo);
            companyLabel.setText(getString(R.string.lbl_company) + companyListItem.getCompany_name());
            listView = findViewById(R.id.listMain);

            HashMap<String, HashMap<String, ArrayList<BillItem>>> result = new HashMap<String, HashMap<String, ArrayList<BillItem>>>();
            ArrayList<BillItem> rows = new ArrayList<BillItem>();

            LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            listView.setLayoutManager(layoutManager);
            listView.setHasFixedSize(false);
        }
    }

    public final void populateBills(PendingBillDetailsResponse response) {
        try {
            bills.clear();
            String account_no = "";
            // The list is rebuilt from the response each time, and a count of 0 leaves it empty.
            if (response.getBill_count() > 0) {
                for (BillDetailListItem billDetailListItem : response.getBill_detail_list()) {
                    BillItem item = new BillItem(new HashMap<String, Object>(), false);
                    item.detail = billDetailListItem;
                    bills.add(item);
                    // Keeps the first non-empty account number. Example: accounts "", "123" and
                    // "456" give "123".
                    if (account_no.equalsIgnoreCase("")) {
                        account_no = billDetailListItem.getAccountNumber();
                    }

                }
            }
            if (!account_no.equalsIgnoreCase("")) {
                accountText.setText(account_no);
            }

            // The first call after onResume creates and attaches the adapter plus its click
            // listener. Later calls swap in the new list and call refresh.
            if (adapter == null) {
                adapter = new BillAdapter(bills, bills.size(), context);
                listView.setAdapter(adapter);
                adapter.itemClickListener = new ItemClickCallback(PendingBillsActivity.this);
            } else {
                ArrayList<BillItem> items = adapter.items;
                if (items != null) {
                    items.clear();
                }
                adapter.items = bills;
                adapter.refresh();
            }
            AppConstants.toggleEmptyView(emptyText, listView, bills);
        } catch (Exception e) {
            Log.e("PendingBillsActivity", "Failed to show bills", e);
        }
    }

    /**
     * Runs an ActivityCallback for this activity through CommonUtils.execute.
     */
    public static void fetchBills(PendingBillsActivity activity) {
        BaseContext baseContext = activity.context;
        CommonUtils.execute(activity, new ActivityCallback(activity));
    }

    public final void requestBillDetail(String billId, BillDetailListItem detail) {
        // Each detail request starts its own ResponseTask carrying the bill id and the detail item
        // it belongs to.
        new ResponseTask(new BillDetailCallback(PendingBillsActivity.this, billId, detail));
    }

    public static void startPayment(PendingBillsActivity activity, BillDetailListItem item) {
        // Passes both the activity and its context to CommonUtils.executeWithContext, with a
        // PaymentCallback for the chosen bill.
        CommonUtils.executeWithContext(activity, activity.context, new PaymentCallback(activity, item));

    }
}
