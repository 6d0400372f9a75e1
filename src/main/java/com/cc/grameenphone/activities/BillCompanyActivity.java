/*
 * Shows bill companies in seven tabs, one BillCompanyFragment per category code, with tab titles
 * taken from the bill info list. An optional "data" extra chooses which tab opens.
 * onCreateActivity first maps category codes to names, then builds the fragments and tabs and
 * binds them to the pager and tab strip, and last moves the pager to the requested category.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.cc.grameenphone.R;
import com.cc.grameenphone.models.appdata.BillInfoListItem;
import com.google.android.material.tabs.TabLayout;

import app.common.core.PagerTab;
import app.common.core.TabPagerAdapter;
import app.wallet.main.activities.SimpleBaseActivity;
import app.wallet.main.fragments.BillCompanyFragment;
import app.wallet.main.utils.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class BillCompanyActivity extends SimpleBaseActivity {
    public ArrayList<PagerTab> tabs = new ArrayList<>();
    /**
     * Maps category code to display name and is filled from the bill info list; a code missing
     * from the list yields a null tab title.
     */
    public HashMap<String, String> categoryNames = new HashMap<>();
    /**
     * Category code from the "data" extra. An unknown or empty code finds no name, so no tab
     * matches and the pager stays on the first tab.
     */
    public String selectedCategory = "";

    @Override
    public void onNewIntentReceived(Intent intent) {

    }


    @Override
    public void onCreateActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_bill_company);

        Toolbar toolbar = (Toolbar) findViewById(R.id.gp_action_bar);
        setSupportActionBar(toolbar);

        getSupportActionBar().setTitle(getString(R.string.bill_payment));

        getSupportActionBar().e(true);
        getSupportActionBar().c(true);

        ViewPager pager = (ViewPager) findViewById(R.id.bill_company_pager);

        List<BillInfoListItem> billInfoListItems = AppConstants.getBillInfoList(context, this);

        // If the list is null or an item throws, filling stops at that point and the exception is
        // swallowed, so the screen still opens with whatever names were read.
        try {
            for (BillInfoListItem item : billInfoListItems) {
                categoryNames.put(item.getCategory_code(), item.getCategory_name());


            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (getIntent().hasExtra("data")) {
            selectedCategory = getIntent().getExtras().getString("data");
        }

        BillCompanyFragment application = new BillCompanyFragment();
        application.setCategoryCode(AppConstants.CATEGORY_APPLICATION);

        BillCompanyFragment telephone = new BillCompanyFragment();
        telephone.setCategoryCode(AppConstants.CATEGORY_TELEPHONE);

        BillCompanyFragment energy = new BillCompanyFragment();
        energy.setCategoryCode(AppConstants.CATEGORY_ENERGY);

        BillCompanyFragment education = new BillCompanyFragment();
        education.setCategoryCode(AppConstants.CATEGORY_EDUCATION);

        BillCompanyFragment hospitals = new BillCompanyFragment();
        hospitals.setCategoryCode(AppConstants.CATEGORY_HOSPITALS);

        BillCompanyFragment insurance = new BillCompanyFragment();
        insurance.setCategoryCode(AppConstants.CATEGORY_INSURANCE);

        BillCompanyFragment government = new BillCompanyFragment();
        government.setCategoryCode(AppConstants.CATEGORY_GOVERNMENT);

        // Tabs are added in this order, not in creation order: telephone is index 0, application
        // 1, energy 2, and so on up to government at 6.
        tabs.add(new PagerTab(categoryNames.get(AppConstants.CATEGORY_TELEPHONE), telephone));
        tabs.add(new PagerTab(categoryNames.get(AppConstants.CATEGORY_APPLICATION), application));
        tabs.add(new PagerTab(categoryNames.get(AppConstants.CATEGORY_ENERGY), energy));
        tabs.add(new PagerTab(categoryNames.get(AppConstants.CATEGORY_EDUCATION), education));
        tabs.add(new PagerTab(categoryNames.get(AppConstants.CATEGORY_HOSPITALS), hospitals));
        tabs.add(new PagerTab(categoryNames.get(AppConstants.CATEGORY_INSURANCE), insurance));
        tabs.add(new PagerTab(categoryNames.get(AppConstants.CATEGORY_GOVERNMENT), government));

        TabPagerAdapter adapter = new TabPagerAdapter(this, getSupportFragmentManager(), tabs);
        pager.setAdapter(adapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(pager);

        // Picks the first tab whose title equals the selected category's name, ignoring case, and
        // returns at once. For example, a "data" extra holding the energy code whose name is
        // "Energy" moves the pager to index 2. A null title throws inside the try, is logged, and
        // the loop goes on to the next tab.
        for (int i = 0; i < tabs.size(); i++) {
            try {
                if (tabs.get(i).title.equalsIgnoreCase(categoryNames.get(selectedCategory))) {
                    pager.setCurrentItem(i);
                    return;

                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

}
