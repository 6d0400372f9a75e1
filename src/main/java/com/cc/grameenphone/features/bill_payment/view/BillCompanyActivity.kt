/*
 * Shows bill categories in a grid or list layout chosen by a stored preference, with the one named
 * by the CATEGORY_KEY extra placed first. onCreate builds sortedList from the sub-category and
 * bill info lists, wires BillCompanyClickListener to the toolbar icons and calls populateData to
 * attach the adapter. BillCompanyCallback handles both the adapter's item taps and updateLauncher
 * results.
 */
package com.cc.grameenphone.features.bill_payment.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.models.appdata.BillInfoListItem
import com.cc.grameenphone.features.bill_payment.view.adapter.BillPayOtherAdapter
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.HomeScreenHelper
import com.cc.grameenphone.helpers.PrefHelperNew

class BillCompanyActivity : GPayBaseActivity() {
    var selectedCategory = ""
    val sortedList: ArrayList<BillInfoListItem> = arrayListOf()
    /**
     * Registered as a field so it exists before the activity starts, which the result API
     * requires; a RESULT_OK result makes BillCompanyCallback finish this screen with RESULT_OK
     * too.
     */
    val updateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), BillCompanyCallback(this))
    var txtLogin: TextView? = null
    var gridImage: AppCompatImageView? = null
    var listImage: AppCompatImageView? = null
    var backButton: ImageView? = null
    var notificationBadge: TextView? = null
    var imgOffer: AppCompatImageView? = null
    var searchServiceView: AppCompatImageView? = null
    var searchLayout: LinearLayout? = null
    var otherList: RecyclerView? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bill_company_new)
        gridImage = findViewById(R.id.gridImage)
        listImage = findViewById(R.id.listImage)
        backButton = findViewById(R.id.back_button)
        val title = findViewById<TextView>(R.id.toolbar_title)
        otherList = findViewById(R.id.otherList)
        searchLayout = findViewById(R.id.searchLayout)
        txtLogin = findViewById(R.id.txtLogin)
        imgOffer = findViewById(R.id.imgOffer)
        searchServiceView = findViewById(R.id.search_service_view)
        notificationBadge = findViewById(R.id.notification_badge)

        // Replaced in the loop below by the bill entry whose code matches selectedCategory.
        var billInfoListItemSelected = BillInfoListItem()

        val bundle = intent.extras
        // The !! throws if the intent has no extras or no CATEGORY_KEY string, so callers must
        // always supply it.
        selectedCategory = bundle?.getString("CATEGORY_KEY")!!

        val categoryList =
            HomeScreenHelper.getBilPayAndRechargeSubCategory(this, false)
        val billingList = GPayStatic.getBillInfoList(this)
        sortedList.clear()

        // When the bill info list is null, sortedList stays empty.
        billingList?.let { billList ->

            categoryList?.forEach { category ->
                val categoryCode = category.categoryName
                // This is the first bill entry with the same code, or null, in which case this
                // category adds nothing; a match has its category_name overwritten with the
                // category title.
                val data = billList.find { it.category_code == categoryCode }
                data?.category_name = category.title

                // The selected entry is kept out of the loop's list and inserted at index 0
                // afterwards, so it appears once; e.g. categories A, B, C with B selected give [B,
                // A, C].
                if (data?.category_code == selectedCategory) {
                    data.isSelectedItem = true
                    billInfoListItemSelected = data
                } else {
                    data?.isSelectedItem = false
                    if (data != null) {
                        sortedList.add(data)
                    }
                }
            }

            // The selected category always goes first
            sortedList.add(0, billInfoListItemSelected)
        }

        gridImage?.setOnClickListener(BillCompanyClickListener(this, 0))
        listImage?.setOnClickListener(BillCompanyClickListener(this, 1))
        backButton?.setOnClickListener(BillCompanyClickListener(this, 2))
        populateData(PrefHelperNew.getBoolean(this, GPayStatic.BILL_PAY_LIST_KEY))
    }

    override fun onBackPressed() {
        GPayStatic.isFromFavorite = false
        super.onBackPressed()
    }

    override fun onResume() {
        super.onResume()

        // Checked on every resume, so coming back from the login screen shows the search bar
        // without recreating the activity.
        val isLoggedIn = GPayStatic.isLoggedIn()
        if (isLoggedIn) {
            searchLayout?.visibility = View.VISIBLE
            txtLogin?.visibility = View.GONE
            imgOffer?.setOnClickListener(BillCompanyClickListener(this, 3))
            searchServiceView?.setOnClickListener(BillCompanyClickListener(this, 4))
        } else {
            searchLayout?.visibility = View.GONE
            txtLogin?.visibility = View.VISIBLE

            txtLogin?.setOnClickListener(BillCompanyClickListener(this, 5))
        }
        notificationBadge?.let { getNotificationCallBack(it, this) }

    }

    /**
     * Resets both icons to their plain drawables, then marks one as selected: true highlights
     * listImage and false highlights gridImage, matching what BillCompanyClickListener stores for
     * each icon.
     */
    fun populateData(isGrid: Boolean) {
        gridImage?.setImageResource(R.drawable.ic_grid_view)
        listImage?.setImageResource(R.drawable.ic_list_view)


        if (isGrid) {
            listImage?.setImageResource(R.drawable.ic_list_view_selected)
        } else {
            gridImage?.setImageResource(R.drawable.ic_grid_view_selected)
        }

        // A new adapter and layout manager are made on each call, so a layout toggle rebuilds the
        // whole list from sortedList.
        otherList?.apply {
            layoutManager = LinearLayoutManager(this@BillCompanyActivity)
            adapter = BillPayOtherAdapter(
                this@BillCompanyActivity,
                sortedList,
                isGrid,
                BillCompanyCallback(this@BillCompanyActivity)
            )
        }
    }
}
