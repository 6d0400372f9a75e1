/*
 * Lists the offer ads held in GPayStatic.offerData and opens an offer's details when one is
 * tapped. onCreate sets up the toolbar and a vertical RecyclerView. constructList then wraps each
 * ad in a MenuItem, builds the CampaignAdapter and registers the click handler that hands the ad
 * to DeepLinkHelper.
 */
package com.cc.grameenphone.features.more.view

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.offers.GeneralItem
import com.cc.grameenphone.common.models.offers.OfferAdsItem
import com.cc.grameenphone.features.more.view.adapter.CampaignAdapter
import com.cc.grameenphone.helpers.DeepLinkHelper
import com.cc.grameenphone.helpers.GPayStatic
import java.util.ArrayList

class OfferActivity : GPayBaseActivity() {
    private var mRecyclerView: RecyclerView? = null
    private var campaignAdapter: CampaignAdapter? = null
    /**
     * Filled once by constructList; each MenuItem carries one ad in customData.
     */
    private val dataList = ArrayList<MenuItem>()

    private fun constructList() {

        // Any failure is swallowed, such as a null offerData, an empty offer list or a first entry
        // that is not a GeneralItem. The list is then left empty, but the adapter is still built.
        try {
            // Only the first entry of offer is read.
            val offerName = (GPayStatic.offerData!!.offer[0] as GeneralItem).offerAds
            if (offerName != null) {
                for (map in offerName) {
                    val menuItem = MenuItem(hashMapOf(), false)
                    menuItem.customData = map
                    dataList.add(menuItem)
                }
            }
        } catch (_: Exception) {
        }
        campaignAdapter = CampaignAdapter(dataList, dataList.size)
        mRecyclerView?.adapter = campaignAdapter
        campaignAdapter?.implementAdapterMethods(object : CampaignAdapter.AdapterMethod {
            override fun onItemClicked(map: MenuItem, position: Int) {
                // Casts back the object that constructList stored in customData.
                val offerAdsItem = map.customData as OfferAdsItem
                DeepLinkHelper.sentOfferDetails(
                    offerAdsItem,
                    this@OfferActivity,
                    true, object : DeepLinkHelper.LoaderStatus {
                        override fun isLoaderShowing(show: Boolean) {
                            loaderShowing(show)
                        }
                    })
            }

            // Left empty, so nothing more is loaded when the adapter asks.
            override fun loadMore() {
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offer)
        GPayStatic.firebaseLogEvent("more_offers_tab_open", this, "", "")

        findViewById<ImageView>(R.id.back_button).setOnClickListener { finish() }
        findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.gpay_offers)

        mRecyclerView = findViewById(R.id.listMain)
        val layoutManager = LinearLayoutManager(this)
        mRecyclerView?.layoutManager = layoutManager
        mRecyclerView?.setHasFixedSize(false)
        // Called after the layout manager is set, because constructList attaches the adapter.
        constructList()
    }
}
