/*
 * Shows a searchable list of services and sends the chosen one's deep link either back to the
 * caller or to the home screen. onCreate wraps each entry of one of two application-wide lists in
 * a MenuItem, choosing the list by the shared GPayStatic.isFromFavorite flag, and passes them to
 * SearchServiceAdapter with the saved language. Typing in the SearchView re-filters the adapter,
 * which reports match counts through onItemCount to show or hide the count label. The same flag is
 * read again on each click, and this activity clears it in onBackPressed.
 */
package com.cc.grameenphone.features.search.view

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.SearchView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.GPayApplication
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.search.models.SearchModel
import com.cc.grameenphone.helpers.DeepLinkHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import java.util.Locale

class SearchServiceActivity : GPayBaseActivity() {
    private val dataList: ArrayList<MenuItem> = ArrayList()
    private var adapt: SearchServiceAdapter? = null
    private var searchView: SearchView? = null
    private var backButton: AppCompatImageView? = null
    private var tvItemCount: AppCompatTextView? = null
    private var serviceRecyclerView: RecyclerView? = null

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_service)
        searchView = findViewById(R.id.searchView)
        backButton = findViewById(R.id.back_button)
        tvItemCount = findViewById(R.id.tv_item_count)
        serviceRecyclerView = findViewById(R.id.service_recycler_view)

        dataList.clear()

        // Each entry is stored as customData with an empty map; onItemClicked later casts
        // customData back to SearchModel, so both source lists must hold SearchModel values.
        if (GPayStatic.isFromFavorite) {
            for (item in GPayApplication.searchFavorites) {
                val map = HashMap<String, Any>()
                val menuItem = MenuItem(map, false)
                menuItem.customData = item
                dataList.add(menuItem)
            }
        } else {
            for (item in GPayApplication.searchModels) {
                val map = HashMap<String, Any>()
                val menuItem = MenuItem(map, false)
                menuItem.customData = item
                dataList.add(menuItem)
            }
        }

        adapt = SearchServiceAdapter(
            dataList,
            PrefHelperNew.getValue(this, GPayStatic.KeyLastSetLang)
        ).apply {
            // This first empty-query filter runs inside apply, before implementAdapterMethods
            // attaches the callbacks, so any count it reports cannot reach onItemCount.
            filter("")
        }

        adapt?.implementAdapterMethods(object : SearchServiceAdapter.AdapterMethod {
            override fun loadMore() {
            }

            // In favorite mode the link segment is returned to the caller under
            // FAVORITE_DEEP_LINK_KEY with RESULT_OK; otherwise it is posted to the home screen's
            // live data, and if HomeActivity.instance is null the link is dropped. Both paths
            // finish this screen.
            override fun onItemClicked(map: MenuItem, position: Int) {
                val searchModel: SearchModel = map.customData as SearchModel
                val deepLink =
                    DeepLinkHelper.getLinkSegmentFromUrl(searchModel.deeplink)
                if (GPayStatic.isFromFavorite) {
                    val intent: Intent = Intent()
                    intent.putExtra("FAVORITE_DEEP_LINK_KEY", deepLink)
                    setResult(RESULT_OK, intent)
                } else {
                    HomeActivity.instance?.deepLinkModel?.postValue(deepLink)
                }
                finish()
            }

            @SuppressLint("SetTextI18n")
            override fun onItemCount(itemCount: Int) {
                // The number is appended straight after the string, so a count of 3 shows the
                // items_found text followed by 3; a count of 0 hides the label.
                if (itemCount > 0) {
                    tvItemCount?.visibility = View.VISIBLE
                    tvItemCount?.text = "${getString(R.string.items_found)}$itemCount"
                } else {
                    tvItemCount?.visibility = View.GONE
                }
            }
        })

        val layoutManager = LinearLayoutManager(applicationContext)
        serviceRecyclerView?.layoutManager = layoutManager
        serviceRecyclerView?.itemAnimator = DefaultItemAnimator()
        serviceRecyclerView?.adapter = adapt

        backButton?.setOnClickListener {
            onBackPressed()
        }

        searchView?.queryHint = getString(R.string.search)
        // Reaches into the SearchView's inner text field by its AppCompat id so its hint and text
        // colours can be set to white.
        val searchEditText =
            searchView?.findViewById<View>(androidx.appcompat.R.id.search_src_text) as SearchView.SearchAutoComplete
        searchEditText.setHintTextColor(ContextCompat.getColor(this, R.color.white))
        searchEditText.setTextColor(ContextCompat.getColor(this, R.color.white))
        searchEditText.gravity = Gravity.CENTER_VERTICAL
        searchEditText.setPadding(0, 0, 50, 0)

        searchView?.setIconifiedByDefault(true)

        val cancelIcon = searchView?.findViewById<ImageView>(androidx.appcompat.R.id.search_close_btn)
        cancelIcon?.setColorFilter(ContextCompat.getColor(this, R.color.white))

        // Expanding the view and requesting focus lets the user start typing as soon as the screen
        // opens.
        searchView?.isFocusable = true
        searchView?.isIconified = false
        searchView?.requestFocusFromTouch()

        // Set a query text listener
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // The query is lowercased with Locale.ROOT and trimmed, so "  Bill " filters as
                // "bill"; returning false leaves the SearchView's default handling in place.
                adapt?.filter(newText.lowercase(Locale.ROOT).trim())
                return false
            }
        })
    }

    override fun onStart() {
        super.onStart()
        // Reapplies the saved language each time the screen becomes visible.
        setLocale(PrefHelperNew.getValue(this, GPayStatic.KeyLastSetLang))
    }

    override fun onBackPressed() {
        // Clears the shared flag before leaving, so the next search opened in non-favorite mode
        // lists the full service list again.
        GPayStatic.isFromFavorite = false
        super.onBackPressed()
    }
}
