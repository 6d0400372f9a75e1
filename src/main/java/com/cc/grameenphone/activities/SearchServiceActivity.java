/*
 * Builds a searchable list of bill and recharge services. It has a header row for each bill
 * category followed by one row per company, then a fixed mobile recharge section with Self, Other
 * and Skitto rows. initView loads the icons, reads bill info through AppConstants.getBillInfoList,
 * fills listItems with buildServiceList and hands them to a ServiceAdapter. The row-click and
 * search listeners are given this activity and can reach the adapter through getServiceAdapterFor.
 * The counter field ties row order to icon order, so the drawables list and buildServiceList must
 * change together.
 */
package com.cc.grameenphone.activities;

import android.app.SearchManager;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import b.y.a.k_2;

import com.valtetro.commonlib.AudActivity;
import com.cc.grameenphone.R;
import com.cc.grameenphone.models.appdata.BillCompanyListItem;
import com.cc.grameenphone.models.appdata.BillInfoListItem;

import modules.app.core.activities.SearchServiceItemClickListener;
import modules.app.core.activities.SearchServiceQueryListener;
import modules.app.core.adapters.ServiceAdapter;
import modules.app.core.models.ServiceItem;
import modules.app.core.utils.AppConstants;
import modules.common.base.ListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SearchServiceActivity extends AudActivity {

    public RecyclerView serviceRecyclerView;
    public ServiceAdapter serviceAdapter;
    /**
     * Bill categories with their company lists, read in initView and iterated by both
     * buildServiceList and getCompaniesForCategory.
     */
    public List<BillInfoListItem> mInfoList;
    /**
     * Rows in display order. The ListItem flag is true for each category row and false for each
     * company or recharge option row.
     */
    public ArrayList<ListItem> listItems = new ArrayList<>();
    /**
     * Icons are taken in order by counter: the first seven for bill categories by position (later
     * categories get none), then the last three for the recharge rows.
     */
    public ArrayList<Drawable> drawables;
    /**
     * Not reset before the bill categories, so buildServiceList runs once per activity. A second
     * call would give the categories no icons.
     */
    public int counter = 0;

    public SearchServiceActivity() {
        new ArrayList<>();
    }

    // Entry point used by the listener classes
    public static ServiceAdapter getServiceAdapterFor(SearchServiceActivity activity) {
        return activity.serviceAdapter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_search_service);

        serviceRecyclerView = findViewById(R.id.service_recycler_view);

        // Order matters. The first seven icons match bill categories by position, and the last
        // three are for recharge. Categories past the seventh get no icon.
        drawables = new ArrayList<>();
        drawables.add(getResources().getDrawable(R.drawable.elec_pre));
        drawables.add(getResources().getDrawable(R.drawable.elec_post));
        drawables.add(getResources().getDrawable(R.drawable.gas));
        drawables.add(getResources().getDrawable(R.drawable.water));
        drawables.add(getResources().getDrawable(R.drawable.cable_tv));
        drawables.add(getResources().getDrawable(R.drawable.broadband));
        drawables.add(getResources().getDrawable(R.drawable.citycorp));
        drawables.add(getResources().getDrawable(R.drawable.flexi_self));
        drawables.add(getResources().getDrawable(R.drawable.flexi_other));
        drawables.add(getResources().getDrawable(R.drawable.menuskitto));

        // Must be loaded before buildServiceList, which iterates it directly.
        mInfoList = AppConstants.getBillInfoList(prefs, this);

        buildServiceList();

        // The adapter is created only after listItems is complete, and it receives the row count
        // at that moment as its second argument.
        serviceAdapter = new ServiceAdapter(listItems, listItems.size());

        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        serviceRecyclerView.setLayoutManager(layoutManager);
        serviceRecyclerView.setItemAnimator(new k_2());
        serviceRecyclerView.setAdapter(serviceAdapter);

        // The click handler is assigned through the adapter's public field, and it receives this
        // activity.
        serviceAdapter.onItemClickListener = new SearchServiceItemClickListener(this);
    }

    /**
     * Scans linearly and returns the company list of the first category whose code equals
     * category_code, or null when none matches. buildServiceList passes the code of the entry it
     * is handling, so the match is that entry unless an earlier category has the same code.
     */
    public List<BillCompanyListItem> getCompaniesForCategory(String category_code) {

        for (BillInfoListItem item : mInfoList) {
            if (item.getCategory_code().equals(category_code)) {
                return item.getBill_company_list();
            }
        }

        return null;
    }

    public void buildServiceList() {

        // counter advances once per entry, null entries included. Icon choice therefore follows
        // the entry's position in mInfoList, not a count of non-null categories.
        for (BillInfoListItem item : mInfoList) {

            ServiceItem billStatusModel = new ServiceItem();

            if (item != null) {
                billStatusModel.categoryCode = item.getCategory_code();
                billStatusModel.categoryName = item.getCategory_name();
                // Header rows carry only the category fields, and code, name, payment type and
                // description are blanked.
                billStatusModel.code = "";
                // With ten icons the limit is 10 - 3 = 7, so index 7, the first recharge icon, is
                // never used for a category.
                if (counter < drawables.size() - 3) {
                    billStatusModel.icon = drawables.get(counter);
                }
                billStatusModel.name = "";
                billStatusModel.paymentType = "";
                billStatusModel.description = "";

                ListItem listItem =
                        new ListItem(new HashMap<String, Object>(), true);
                listItem.data = billStatusModel;
                listItems.add(listItem);


                List<BillCompanyListItem> companyList = getCompaniesForCategory(item.getCategory_code());

                for (BillCompanyListItem company : companyList) {
                    ServiceItem categoryModel = new ServiceItem();
                    categoryModel.categoryCode = item.getCategory_code();
                    categoryModel.categoryName = item.getCategory_name();
                    // Company rows also repeat the category code and name, so each row carries its
                    // category on its own.
                    categoryModel.code = company.getCompany_code();
                    categoryModel.image = company.getCompany_image();
                    categoryModel.name = company.getCompany_name();
                    categoryModel.paymentType = company.getPaymentType();
                    categoryModel.description = company.getCompany_desc();

                    ListItem listItemNo =
                            new ListItem(new HashMap<String, Object>(), false);
                    listItemNo.data = categoryModel;
                    listItems.add(listItemNo);
                }
            }

            counter++;
        }

        // The recharge section always follows the bill categories and uses the last three icons.
        counter = drawables.size() - 3;
        ServiceItem billStatusModel = new ServiceItem();

        // All four recharge rows share the code "mobile_recharge". Only the header has a category
        // name, and the option rows differ by name.
        billStatusModel.categoryCode = "mobile_recharge";
        billStatusModel.categoryName = getString(R.string.mobile_recharge);
        billStatusModel.code = "";
        // With ten icons counter is 7 here, so the header and the Self row both use index 7, Other
        // uses 8 and Skitto uses 9.
        billStatusModel.icon = drawables.get(counter);
        billStatusModel.image = "";
        billStatusModel.name = "";
        billStatusModel.paymentType = "";
        billStatusModel.description = "";

        ListItem listItem = new ListItem(new HashMap<String, Object>(), true);
        listItem.data = billStatusModel;
        listItems.add(listItem);

        ServiceItem models = new ServiceItem();
        models.categoryCode = "mobile_recharge";
        models.categoryName = "";
        models.code = "";
        models.icon = drawables.get(counter);
        models.image = "";
        models.name = getString(R.string.self);
        models.paymentType = "";
        models.description = "";

        ListItem listItem1 = new ListItem(new HashMap<String, Object>(), false);
        listItem1.data = models;
        listItems.add(listItem1);
        counter++;

        ServiceItem others = new ServiceItem();
        others.categoryCode = "mobile_recharge";
        others.categoryName = "";
        others.icon = drawables.get(counter);
        others.code = "";
        others.image = "";
        others.name = getString(R.string.other);
        others.paymentType = "";
        others.description = "";

        ListItem listItem2 = new ListItem(new HashMap<String, Object>(), false);
        listItem2.data = others;
        listItems.add(listItem2);
        counter++;

        ServiceItem skittoModel = new ServiceItem();
        skittoModel.categoryCode = "mobile_recharge";
        skittoModel.categoryName = "";
        skittoModel.icon = drawables.get(counter);
        skittoModel.code = "";
        skittoModel.image = "";
        skittoModel.name = getString(R.string.skitto);
        skittoModel.paymentType = "";
        skittoModel.description = "";

        ListItem listItem3 = new ListItem(new HashMap<String, Object>(), false);
        listItem3.data = skittoModel;
        listItems.add(listItem3);
        // counter ends at drawables.size(), one past the last icon.
        counter++;

    }

    @Override
    public void handleIntent(Intent intent) {

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        final MenuItem menuItem = menu.findItem(R.id.action_search);
        SearchManager searchManager =
                (SearchManager) getSystemService(SEARCH_SERVICE);

        SearchView searchView = null;
        if (menuItem != null) {
            searchView = (SearchView) menuItem.getActionView();
        }
        searchView.setQueryHint(getResources().getString(R.string.search_string));
        // Customize searchview hint color
        EditText et = searchView.findViewById(R.id.search_src_text);
        et.setHintTextColor(getResources().getColor(R.color.white));

        // Query text events go to SearchServiceQueryListener, which holds this activity and can
        // reach the adapter through getServiceAdapterFor.
        searchView.setOnQueryTextListener(new SearchServiceQueryListener(this));

        return super.onCreateOptionsMenu(menu);
    }
}
