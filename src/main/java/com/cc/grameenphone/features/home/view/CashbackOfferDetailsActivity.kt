/*
 * Shows a screen listing cashback campaigns from the shared GPayStatic.cashBackList, with a
 * toolbar whose contents depend on login state. onCreate binds the views, then sets up either the
 * inbox and search actions for logged-in users or a login prompt for guests. Tapping a list item
 * hands its data to DeepLinkHelper, which opens the matching screen and reports loader visibility
 * back to this activity.
 */
package com.cc.grameenphone.features.home.view

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.features.home.models.CampaignModel
import com.cc.grameenphone.features.home.view.adapter.CashbackListAdapter
import com.cc.grameenphone.features.inbox.InboxActivity
import com.cc.grameenphone.features.search.view.SearchServiceActivity
import com.cc.grameenphone.helpers.DeepLinkHelper
import com.cc.grameenphone.helpers.GPayStatic

class CashbackOfferDetailsActivity : GPayBaseActivity() {

    var txtLogin: TextView? = null
    var backButton: ImageView? = null
    var txtAppNAme: TextView? = null
    var cashbackList: RecyclerView? = null
    var searchLayout: LinearLayout? = null
    var imgOffer: AppCompatImageView? = null
    var searchServiceView: AppCompatImageView? = null
    var notificationBadge: TextView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cashback_details)
        backButton = this.findViewById(R.id.back_button)
        val toolbarTitle = this.findViewById<TextView>(R.id.toolbar_title)
        txtAppNAme = this.findViewById(R.id.txtAppNAme)
        cashbackList = this.findViewById(R.id.cashbackList)
        searchLayout = this.findViewById(R.id.searchLayout)
        txtLogin = this.findViewById(R.id.txtLogin)
        imgOffer = this.findViewById(R.id.imgOffer)
        searchServiceView = this.findViewById(R.id.search_service_view)
        notificationBadge = this.findViewById(R.id.notification_badge)
        // Login state is read once here, so the toolbar keeps this layout until the activity is
        // recreated.
        if (GPayStatic.isLoggedIn()) {
            searchLayout?.visibility = View.VISIBLE
            txtLogin?.visibility = View.GONE
            imgOffer?.setOnClickListener {
                routeActivity(InboxActivity::class.java)
                // The badge is hidden right after navigating to the inbox.
                notificationBadge?.visibility = View.GONE
            }
            searchServiceView?.setOnClickListener {
                routeActivity(SearchServiceActivity::class.java, true)
            }
        } else {
            searchLayout?.visibility = View.GONE
            txtLogin?.visibility = View.VISIBLE
            txtLogin?.setOnClickListener {
                GPayStatic.sentLoginActivity(this)
            }
        }
        // Runs for both logged-in users and guests, given the badge view and this activity.
        notificationBadge?.let { getNotificationCallBack(it, this) }
        cashbackList?.layoutManager = LinearLayoutManager(this)
        // GPayStatic.cashBackList must be set before this activity starts, because the !! below
        // throws a NullPointerException if it is null.
        cashbackList?.adapter = CashbackListAdapter(
            this,
            GPayStatic.cashBackList!!,
            object : CashbackListAdapter.ItemSelectInterface {
                override fun onItemClick(item: CampaignModel) {
                    // Items without data are ignored, so tapping them does nothing.
                    if (item.data != null) {
                        val data = item.data
                        DeepLinkHelper.sentToSpecificScreen(this@CashbackOfferDetailsActivity,

                            data, object : DeepLinkHelper.LoaderStatus {
                                override fun isLoaderShowing(isShowing: Boolean) {
                                    // Forwards DeepLinkHelper's loading state to the base
                                    // activity's loader.
                                    loaderShowing(isShowing)
                                }
                            })
                    }
                }
            })
        // The title is set from a string resource rather than from the tapped item.
        txtAppNAme?.text = getString(R.string.cashback_offers)
        backButton?.setOnClickListener {
            finish()
        }
    }
}
