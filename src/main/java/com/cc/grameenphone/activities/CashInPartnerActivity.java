/*
 * Lists cash-in partners in either a mobile banking or an online banking section, chosen by the
 * "isMobileBanking" extra. The section not chosen is hidden and the title is set to match, then
 * each of the three partner cards gets its own click listener, each given this activity.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.cc.grameenphone.R;

import app.wallet.main.activities.AbBankCardClickListener;
import app.wallet.main.activities.BaseActivity;
import app.wallet.main.activities.IbblCardClickListener;
import app.wallet.main.activities.RocketCardClickListener;

public class CashInPartnerActivity extends BaseActivity {
    /**
     * Defaults to true, so without the extra the mobile banking section is the one shown.
     */
    public boolean isMobileBanking = true;
    public LinearLayout mobileBankingLayout;
    public LinearLayout onlineBankingLayout;

    @Override
    public void audOnNewIntent(Intent intent) {

    }

    @Override
    public void audOnCreate(Bundle savedInstanceState) {
        setContentView(R.layout.activity_cash_in_partner);
        Toolbar toolbar = (Toolbar) findViewById(R.id.gp_action_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);

        if (getIntent().hasExtra("isMobileBanking")) {
            isMobileBanking = getIntent().getExtras().getBoolean("isMobileBanking");
        }
        mobileBankingLayout = findViewById(R.id.linMobileBanking);
        onlineBankingLayout = findViewById(R.id.linOnlineBanking);
        // Only the unwanted layout is set to GONE; the other keeps whatever visibility the layout
        // file gives it.
        if (isMobileBanking) {
            onlineBankingLayout.setVisibility(View.GONE);
            getSupportActionBar().setTitle(getString(R.string.mobile_banking));
        } else {
            mobileBankingLayout.setVisibility(View.GONE);
            getSupportActionBar().setTitle(getString(R.string.online_banking));
        }
        CardView ibblCardview = findViewById(R.id.crdIbbl);
        CardView abBankCardView = findViewById(R.id.crdAbBank);
        CardView rocketCardView = findViewById(R.id.crdRocket);

        ibblCardview.setOnClickListener(new IbblCardClickListener(this));
        abBankCardView.setOnClickListener(new AbBankCardClickListener(this));
        rocketCardView.setOnClickListener(new RocketCardClickListener(this));


    }

}
