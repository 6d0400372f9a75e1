/*
 * Hosts the agent locator as two tabs: a list tab and a GPS map tab. Both fragments are created
 * fresh in initActivity and shown through a TabPagerAdapter linked to the TabLayout. The map
 * fragment is also kept in a field because onActivityResult forwards results to it.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.cc.grameenphone.R;
import com.google.android.material.tabs.TabLayout;

import app.common.base.PageItem;
import app.common.base.TabPagerAdapter;
import app.wallet.core.activity.BaseActivity;
import app.wallet.core.fragment.AgentListFragment;
import app.wallet.core.fragment.AgentMapFragment;

import java.util.ArrayList;

public class FindAgentActivity extends BaseActivity {

    public ArrayList<PageItem> pageItems = new ArrayList<>();
    public AgentMapFragment agentMapFragment;

    @Override
    public void initActivity(Bundle savedInstanceState) {
        setContentView(R.layout.activity_find_agent);

        Toolbar toolbar = findViewById(R.id.gp_action_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().b(getString(R.string.agent_locator));
        ViewPager pager = findViewById(R.id.find_agent_pager);

        AgentListFragment listFragment = new AgentListFragment();
        // agentMapFragment stays null until initActivity runs, and onActivityResult dereferences
        // it without a check.
        agentMapFragment = new AgentMapFragment();
        pageItems.add(new PageItem(getString(R.string.find_agent), listFragment));
        pageItems.add(new PageItem(getString(R.string.find_agent_gps), agentMapFragment));

        pager.setAdapter(new TabPagerAdapter(this, getSupportFragmentManager(), pageItems));

        ((TabLayout) findViewById(R.id.tabLayout)).setupWithViewPager(pager);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every request code is forwarded without filtering, after the superclass has handled the
        // result.
        agentMapFragment.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void handleIntent(Intent intent) {

    }
}
