/*
 * Shows a two-entry operator picker, GP and Skitto, for mobile recharge and opens the recharge
 * screen for the tapped entry. onCreate binds the views, fills items, wires the toolbar and toggle
 * buttons, then draws the grid through populateData. When an entry is tapped, the shared
 * GPayStatic.isFromFavorite flag decides the target: the favourite screen is launched through
 * updateLauncher, and otherwise the normal screen is opened through routeActivity. Both ways of
 * leaving this screen, system back and the toolbar back button, clear that flag. topIconVisibility
 * switches the top bar between its logged-in and logged-out states and runs on creation and on
 * every resume.
 */
package com.cc.grameenphone.features.mobile_recharge.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.adapter.WalletGridAdapter
import com.cc.grameenphone.common.adapter.WalletListAdapter
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.models.WalletCategoryModel
import com.cc.grameenphone.features.inbox.InboxActivity
import com.cc.grameenphone.features.mobile_recharge.MobileRechargeType
import com.cc.grameenphone.features.search.view.SearchServiceActivity
import com.cc.grameenphone.helpers.GPayStatic

class MobileRechargeCategoryActivity : GPayBaseActivity() {

    private var backButton: ImageView? = null
    private var txtAppNAme: TextView? = null
    private var mobileRechargeList: RecyclerView? = null
    private var searchLayout: LinearLayout? = null
    private var txtLogin: TextView? = null
    private var imgOffer: AppCompatImageView? = null
    private var searchServiceView: AppCompatImageView? = null
    private var notificationBadge: TextView? = null
    private var gridImage: AppCompatImageView? = null
    private var listImage: AppCompatImageView? = null
    /**
     * Both adapters read this list. Each layout toggle builds a new adapter over the same list, so
     * the two entries keep the same order in grid and list views.
     */
    private val items: ArrayList<WalletCategoryModel> = arrayListOf()
    /**
     * Registered as a field initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED. The callback is empty, so a result returned
     * by a favourite screen changes nothing here.
     */
    private val updateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {}

    /**
     * Clears the favourite flag before leaving, as the toolbar back button does, so a later reader
     * of GPayStatic.isFromFavorite does not see a leftover true from this visit.
     */
    override fun onBackPressed() {
        GPayStatic.isFromFavorite = false
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mobile_recharge_category)
        backButton = findViewById(R.id.back_button)
        val toolbarTitle = findViewById<TextView>(R.id.toolbar_title)
        txtAppNAme = findViewById(R.id.txtAppNAme)
        mobileRechargeList = findViewById(R.id.mobileRechargeList)
        searchLayout = findViewById(R.id.searchLayout)
        txtLogin = findViewById(R.id.txtLogin)
        imgOffer = findViewById(R.id.imgOffer)
        searchServiceView = findViewById(R.id.search_service_view)
        notificationBadge = findViewById(R.id.notification_badge)
        gridImage = findViewById(R.id.gridImage)
        listImage = findViewById(R.id.listImage)

        // Entries are added in display order, GP first and Skitto second. Each carries its
        // MobileRechargeType TYPE, which the click handlers compare to choose the target screen.
        items.clear()
        items.add(
            WalletCategoryModel(
                getString(R.string.gp),
                R.drawable.gp,
                MobileRechargeType.GP.TYPE
            )
        )
        items.add(
            WalletCategoryModel(
                getString(R.string.skitto),
                R.drawable.ic_skitto,
                MobileRechargeType.SKITTO.TYPE
            )
        )
            // Applies the login-dependent top bar now. onResume applies it again, so on first
            // launch it runs twice.
            topIconVisibility()
            txtAppNAme?.text = getString(R.string.mobile_recharge)
            gridImage?.setOnClickListener {
                populateData(true)
            }
            listImage?.setOnClickListener {
                populateData(false)
            }
            backButton?.setOnClickListener {
                GPayStatic.isFromFavorite = false
                finish()
            }
            // Grid is the default layout, so the grid icon starts highlighted.
            populateData(true)

    }

    override fun onResume() {
        super.onResume()
        topIconVisibility()
    }

    /**
     * Rebuilds the list for the chosen layout. Both toggle icons are first reset to their plain
     * drawables, then only the chosen one gets its selected drawable, so exactly one looks
     * highlighted after each call.
     */
    private fun populateData(isGrid: Boolean) {
        gridImage?.setImageResource(R.drawable.ic_grid_view)
        listImage?.setImageResource(R.drawable.ic_list_view)
        if (isGrid) {
            gridImage?.setImageResource(R.drawable.ic_grid_view_selected)
        } else {
            listImage?.setImageResource(R.drawable.ic_list_view_selected)
        }

        if (isGrid) {
            // Four columns per row. With two entries this gives one row with two filled cells.
            mobileRechargeList?.layoutManager = GridLayoutManager(this, 4)
            mobileRechargeList?.adapter =
                WalletGridAdapter(this, items,
                    object : WalletGridAdapter.ItemSelectInterface {
                        override fun onItemClick(companyInfo: WalletCategoryModel) {
                            if (companyInfo.categoryType == MobileRechargeType.GP.TYPE) {
                                // The flag is read at tap time, not when the adapter is built, so
                                // a change made after populateData still takes effect.
                                if (GPayStatic.isFromFavorite) {
                                    val intent = Intent(
                                        this@MobileRechargeCategoryActivity,
                                        FlexiLoadFavoriteActivity::class.java
                                    )
                                    intent.putExtra("isSelf", true)
                                    updateLauncher.launch(intent)
                                } else {
                                    val intent = Intent(
                                        this@MobileRechargeCategoryActivity,
                                        FlexiLoadActivity::class.java
                                    )
                                    intent.putExtra("isSelf", true)
                                    routeActivity(intent)
                                }
                            } else if (companyInfo.categoryType == MobileRechargeType.SKITTO.TYPE) {
                                if (GPayStatic.isFromFavorite) {
                                    val intent = Intent(
                                        this@MobileRechargeCategoryActivity,
                                        SkittoFavoriteActivity::class.java
                                    )
                                    intent.putExtra("isSelf", false)
                                    updateLauncher.launch(intent)
                                } else {
                                    val intent = Intent(
                                        this@MobileRechargeCategoryActivity,
                                        SkittoRechargeActivity::class.java
                                    )
                                    intent.putExtra("isSelf", false)
                                    routeActivity(intent)
                                }
                            }
                        }
                    }
                )
        } else {
            // Single-column list that uses the same items and the same click rule as the grid
            // branch.
            mobileRechargeList?.layoutManager = LinearLayoutManager(this)
            mobileRechargeList?.adapter =
                WalletListAdapter(this, items,
                    object : WalletListAdapter.ItemSelectInterface {
                        override fun onItemClick(companyInfo: WalletCategoryModel) {
                            if (companyInfo.categoryType == MobileRechargeType.GP.TYPE) {
                                if (GPayStatic.isFromFavorite) {
                                    val intent = Intent(
                                        this@MobileRechargeCategoryActivity,
                                        FlexiLoadFavoriteActivity::class.java
                                    )
                                    intent.putExtra("isSelf", true)
                                    updateLauncher.launch(intent)
                                } else {
                                    val intent = Intent(
                                        this@MobileRechargeCategoryActivity,
                                        FlexiLoadActivity::class.java
                                    )
                                    intent.putExtra("isSelf", true)
                                    routeActivity(intent)
                                }
                            } else if (companyInfo.categoryType == MobileRechargeType.SKITTO.TYPE) {
                                if (GPayStatic.isFromFavorite) {
                                    val intent = Intent(
                                        this@MobileRechargeCategoryActivity,
                                        SkittoFavoriteActivity::class.java
                                    )
                                    intent.putExtra("isSelf", false)
                                    updateLauncher.launch(intent)
                                } else {
                                    val intent = Intent(
                                        this@MobileRechargeCategoryActivity,
                                        SkittoRechargeActivity::class.java
                                    )
                                    intent.putExtra("isSelf", false)
                                    routeActivity(intent)
                                }

                            }
                        }
                    }
                )
        }
    }

    /**
     * Because it runs from both onCreate and onResume, coming back from a login screen refreshes
     * the bar. Each logged-in call sets the inbox and search click listeners again, replacing the
     * earlier ones.
     */
    private fun topIconVisibility() {
        if (GPayStatic.isLoggedIn()) {
            searchLayout?.visibility = View.VISIBLE
            txtLogin?.visibility = View.GONE
            // Opening the inbox hides the badge here right away.
            imgOffer?.setOnClickListener {
                routeActivity(InboxActivity::class.java)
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
        // getNotificationCallBack is only called when the badge view was found in the layout.
        notificationBadge?.let {
            getNotificationCallBack(it, this)
        }
    }
}
