/*
 * Lists the prepaid tokens passed in the launching Intent. The "data" extra is turned into a
 * string, parsed by PrepaidTokenResponse.setFieldsFromData, and each TokenListItem becomes one
 * ListItem with a false flag in a TokenAdapter. Clicks go to a TokenItemClickListener that holds
 * this activity. Without the extra, no adapter is set and the list stays empty.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;
import com.cc.grameenphone.models.PrepaidTokenResponse;
import com.cc.grameenphone.models.TokenListItem;

import modules.app.core.activities.BaseActivity;
import modules.app.core.activities.TokenItemClickListener;
import modules.app.core.adapters.TokenAdapter;
import modules.common.base.ListItem;

import java.util.ArrayList;
import java.util.HashMap;

public class TokenListActivity extends BaseActivity {

    public RecyclerView tokenRecyclerView;
    public TokenAdapter tokenAdapter;
    public ArrayList<ListItem> tokenItems = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_token_list);

        Toolbar myToolbar = findViewById(R.id.gp_action_bar);
        setSupportActionBar(myToolbar);

        // Show back button
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().b(getString(R.string.tokens));

        tokenRecyclerView = findViewById(R.id.listToken);
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps the layout from being
        // reversed.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, 1, false);
        tokenRecyclerView.setLayoutManager(mLayoutManager);
        tokenRecyclerView.setHasFixedSize(true);

        if (getIntent().hasExtra("data")) {
            // toString accepts an extra of any type, so the parser always receives the extra's
            // string form.
            String data = getIntent().getExtras().get("data").toString();
            PrepaidTokenResponse model = new PrepaidTokenResponse();
            model.setFieldsFromData(data, false);

            for (TokenListItem item : model.getTokenList()) {
                ListItem listItem = new ListItem(new HashMap<String, Object>(), false);
                listItem.data = item;

                tokenItems.add(listItem);
            }
            // The adapter is created only after every token row has been added.
            tokenAdapter = new TokenAdapter(tokenItems);

            tokenAdapter.onItemClickListener = new TokenItemClickListener(this);
            tokenRecyclerView.setAdapter(tokenAdapter);
        }
    }

    @Override
    public void handleIntent(Intent intent) {

    }
}
