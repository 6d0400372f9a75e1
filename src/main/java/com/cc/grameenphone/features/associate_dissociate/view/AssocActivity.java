package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.cc.grameenphone.R;
import com.cc.grameenphone.models.AssociationResponse;
import com.google.android.material.tabs.TabLayout;

import app.common.core.PagerTab;
import app.common.core.TabPagerAdapter;
import app.wallet.main.activities.BaseActivity;
import app.wallet.main.fragments.AssociationFragment;
import app.wallet.main.fragments.DissociationFragment;

import java.util.ArrayList;

public class AssocActivity extends BaseActivity {


    static public AssociationResponse associationResponse;
    public ArrayList<PagerTab> tabs = new ArrayList<>();
    public AssociationFragment associationFragment;
    public DissociationFragment dissociationFragment;

    @Override
    public void audOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_assoc);
        Toolbar toolbar = (Toolbar) findViewById(R.id.gp_action_bar);
        setSupportActionBar(toolbar);


        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().setTitle(getString(R.string.menuAssoc));

        ViewPager pager = (ViewPager) findViewById(R.id.assoc_pager);


        associationFragment = new AssociationFragment();
        dissociationFragment = new DissociationFragment();

        tabs.add(new PagerTab(getString(R.string.association), associationFragment));
        tabs.add(new PagerTab(getString(R.string.dissociation), dissociationFragment));
        TabPagerAdapter adapter = new TabPagerAdapter(this, getSupportFragmentManager(), tabs);
        pager.setAdapter(adapter);

        TabLayout tabLayout = (TabLayout) findViewById(R.id.tabLayout);
        tabLayout.setupWithViewPager(pager);

        pager.a(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1)
                    refreshDissociation();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    public void refreshDissociation() {
        dissociationFragment.refreshList();
    }

    @Override
    public void audOnNewIntent(Intent intent) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }



}
