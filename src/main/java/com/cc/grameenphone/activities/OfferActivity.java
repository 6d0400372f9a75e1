/*
 * Lists offers from AppConstants.offerData in a vertical RecyclerView: ads from the first general
 * group come first, then ads from the first utility group. Each ad is wrapped in an OfferListItem
 * with an empty map and false, and the click listener is attached to the adapter after it is set.
 */
package com.cc.grameenphone.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cc.grameenphone.R;
import com.cc.grameenphone.models.offers.OfferAdsItem;

import app.common.components.OfferListItem;
import app.wallet.core.adapters.OfferAdapter;
import app.wallet.core.ui.BaseActivity;
import app.wallet.core.ui.OfferItemClickListener;
import app.wallet.core.utils.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;

public class OfferActivity extends BaseActivity {

    public RecyclerView offersList;
    public OfferAdapter offersAdapter;
    /**
     * loadOffers appends to this without clearing it, so a second call would list each ad twice.
     */
    public ArrayList<OfferListItem> offerItems = new ArrayList<>();

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_offer);

        Toolbar toolbar = findViewById(R.id.gp_action_bar);
        setSupportActionBar(toolbar);
        getSupportActionBar().e(true);
        getSupportActionBar().c(true);
        getSupportActionBar().b(R.string.gpay_offers);
        getSupportActionBar().setElevation(0f);

        offersList = findViewById(R.id.listMain);
        // set layoutManager
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        offersList.setLayoutManager(mLayoutManager);
        offersList.setHasFixedSize(false);
        loadOffers();
    }

    public void loadOffers() {
        try {
            // A missing offerData, an empty general list or a null ad list throws here and skips
            // only this group; ads added before the failure stay in the list.
            for (OfferAdsItem iter : AppConstants.offerData.getGeneral().get(0).getOfferAds()) {
                OfferListItem gItem = new OfferListItem(new HashMap<String, Object>(), false);
                gItem.offerInfo = iter;
                offerItems.add(gItem);
            }
        } catch (Exception ex) {
            // If we have no extra items then just ignore it
        }

        try {
            // Runs whatever happened in the first loop, so utility ads still appear when the
            // general group fails.
            for (OfferAdsItem iter : AppConstants.offerData.getUtility().get(0).getOfferAds()) {
                OfferListItem gItem = new OfferListItem(new HashMap<String, Object>(), false);
                gItem.offerInfo = iter;
                offerItems.add(gItem);
            }
        } catch (Exception ex) {
            // If we have no extra items then just ignore it
        }

        utils.log(offerItems.toString());
        // The adapter gets the list and its size as they stand at this point.
        offersAdapter = new OfferAdapter(offerItems, offerItems.size());
        offersList.setAdapter(offersAdapter);

        // Set after setAdapter; the listener holds this activity.
        offersAdapter.itemClickListener = new OfferItemClickListener(this);
    }

    @Override
    public void handleIntent(Intent intent) {

    }

}
