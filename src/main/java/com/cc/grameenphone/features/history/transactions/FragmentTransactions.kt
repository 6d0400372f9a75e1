/*
 * Shows the user's recent wallet transactions in a pull-to-refresh list with an All/In/Out filter,
 * and opens a detail bottom sheet when a row is tapped. Data comes either from the
 * "wallet/lasttran" call or from the response cached in the companion object. constructList wraps
 * each transaction in a MenuItem in dataList, then fills filterList according to selectedType. The
 * adapter holds filterList itself, so every change to that list must be followed by
 * gslNotifyDataSetChanged. Because tResponse and apiCallPreviousTime are companion fields, the
 * cache and the 30-second window are shared by all instances and outlive the view.
 */
package com.cc.grameenphone.features.history.transactions

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.dialogue.TransactionBottomSheetDialog
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.LastTransactionItem
import com.cc.grameenphone.common.models.LastTransactionResponse
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.SpinnerItems
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createTransactionHistoryRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.cc.grameenphone.helpers.aud.AudSpinner
import java.util.Locale

/**
 * Views are looked up in onCreateView, and the server call is started there too, so the list
 * methods below only affect the screen after that.
 */
class FragmentTransactions : BaseFragment() {
    var pullToRefresh: SwipeRefreshLayout? = null
    var mRecyclerView: RecyclerView? = null
    var transactionAdapter: LastTransactionAdapter? = null
    var txtNoRecord: TextView? = null
    /**
     * dataList holds every cached transaction; filterList is the subset the adapter actually
     * displays.
     */
    val dataList: ArrayList<MenuItem> = ArrayList() //this is main data
    val filterList: ArrayList<MenuItem> = ArrayList()
    var filterLayout: LinearLayout? = null
    /**
     * Empty until the spinner reports a choice; while empty, constructList shows every transaction
     * unfiltered.
     */
    var selectedType = ""
    var item: LastTransactionItem? = null
    val filterItems = ArrayList<SpinnerItems>()
    /**
     * Language key read from preferences and handed to the adapter when it is created.
     */
    var language = ""

    companion object {
        /**
         * Zero means no response has been received yet in this process, which forces a server
         * call.
         */
        var apiCallPreviousTime: Long = 0
        /**
         * Exposed as a plain static field for Java callers; it is the shared cache that
         * constructList reads.
         */
        @JvmField
        var tResponse: LastTransactionResponse? = null

        /**
         * A null service type counts as empty and returns false, so such rows fall under "Out".
         * For example, "Cash-In" uppercases to "CASH-IN" and matches, and any "CORRECTION" entry
         * also counts as incoming.
         */
        fun isCashIn(serviceType: String?): Boolean {
            val serviceTypeUpper = (serviceType ?: "").uppercase(Locale.getDefault())
            return serviceTypeUpper.contains("CASH IN") || serviceTypeUpper.contains("CASHIN") ||
                    serviceTypeUpper.contains("CASH-IN") || serviceTypeUpper.contains("CORRECTION")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.fragment_transactions, container, false)
        GPayStatic.firebaseLogEvent("history_transaction_tap", requireContext(), "", "")

        mRecyclerView = rootView.findViewById(R.id.listMain)
        val spFilter: AudSpinner<SpinnerItems> = rootView.findViewById(R.id.spFilter)!!

        pullToRefresh = rootView.findViewById(R.id.pullToRefresh)
        filterLayout = rootView.findViewById(R.id.filter_layout)

        txtNoRecord = rootView.findViewById(R.id.txtNoRecords)
        txtNoRecord?.text = getString(R.string.no_records_found)
        language = PrefHelperNew.getValue(requireContext(), GPayStatic.KeyLastSetLang)
        val linearLayoutManager = LinearLayoutManager(requireContext())
        mRecyclerView?.layoutManager = linearLayoutManager
        mRecyclerView?.setHasFixedSize(true)
        // On a fresh fragment this is still null; if the fragment instance is kept while its view
        // is recreated, the existing adapter is reattached to the new RecyclerView.
        mRecyclerView?.adapter = transactionAdapter

        pullToRefresh?.setOnRefreshListener { getTransactionDataFromServer(true) }
        // Runs before the spinner is set up; with a cached response the list is built immediately,
        // while selectedType still holds its previous value.
        getTransactionDataFromServer(false)
        filterItems.clear()
        filterItems.add(SpinnerItems(getString(R.string.view_all), getString(R.string.view_all)))
        filterItems.add(SpinnerItems(getString(R.string.`in`), getString(R.string.`in`)))
        filterItems.add(SpinnerItems(getString(R.string.out), getString(R.string.out)))
        spFilter.setItems(filterItems)


        spFilter.setOnItemSelectedListener(object : AudSpinner.OnItemSelectedListener<SpinnerItems> {
            override fun onItemSelectedListener(item: SpinnerItems, position: Int) {
                // The label is a localized string, and getFilterList compares it against the same
                // string resources, so both sides follow the current locale.
                selectedType = item.label
                getFilterList(selectedType)
            }
        })

        // For guests, getTransactionDataFromServer has already returned early, so only the login
        // prompt is shown and the list is hidden.
        if (!GPayStatic.isLoggedIn()) {
            txtNoRecord?.visibility = View.VISIBLE
            txtNoRecord?.text = getString(R.string.transaction_guest_login)
            pullToRefresh?.visibility = View.GONE
        }
        return rootView
    }

    /**
     * Rebuilds both lists from tResponse; if tResponse or its lastTransaction is null, both lists
     * stay empty, while the adapter and the views below are still updated.
     */
    fun constructList() {
        dataList.clear()
        filterList.clear()
        if (tResponse != null) {
            if (tResponse!!.lastTransaction != null) {
                for (transactionItem in tResponse!!.lastTransaction!!) {
                    val menuItem = MenuItem(HashMap(), false)
                    menuItem.customData = transactionItem
                    dataList.add(menuItem)
                }
                // A non-empty filter goes through getFilterList, which clears filterList again and
                // notifies the adapter on its own.
                if (TextUtils.isEmpty(selectedType)) filterList.addAll(dataList) else getFilterList(
                    selectedType
                )
            }
        }

        if (transactionAdapter == null) {
            // The adapter keeps a reference to filterList, so later clear and add calls on that
            // list show up after a notify. The size passed here is the value at creation time.
            transactionAdapter = LastTransactionAdapter(filterList, filterList.size, language)
            mRecyclerView?.adapter = transactionAdapter
            transactionAdapter?.implementAdapterMethods(object :
                LastTransactionAdapter.AdapterMethod {
                override fun onItemClick(map: MenuItem?, position: Int, image: Int) {
                    item = map?.customData as LastTransactionItem
                    // A non-zero image is a local resource id and is passed straight to the sheet,
                    // with an empty URL.
                    if (image != 0) {
                        try {
                            val bottomSheetFragment = TransactionBottomSheetDialog()
                            val data = Bundle()
                            data.putInt(GPayStatic.IMAGE_ID_KEY, image)
                            data.putString(GPayStatic.IMAGE_URL_KEY, "")
                            data.putSerializable(GPayStatic.TRANSACTION_ITEM_KEY, item)
                            bottomSheetFragment.arguments = data
                            bottomSheetFragment.show(
                                requireActivity().supportFragmentManager,
                                "bottom_sheet"
                            )
                        } catch (ignore: Exception) {
                        }
                    } else {
                        // Otherwise the icon URL is looked up by exact company-name match. Only
                        // the first match opens a sheet, and if nothing matches no sheet is shown
                        // at all. The literal text "null" is treated as having no company.
                        val companyIcons = GPayStatic.getCompanyIcon()
                        if (item!!.company.isNotEmpty() && item!!.company != "" && item!!.company != "null") {
                            for (i in companyIcons!!.indices) {
                                if (companyIcons[i].companyName == item!!.company) {
                                    val imageUrl = companyIcons[i].companyIconURI!!
                                    try {
                                        val bottomSheetFragment = TransactionBottomSheetDialog()
                                        val data = Bundle()
                                        data.putInt(GPayStatic.IMAGE_ID_KEY, 0)
                                        data.putString(GPayStatic.IMAGE_URL_KEY, imageUrl)
                                        data.putSerializable(GPayStatic.TRANSACTION_ITEM_KEY, item)
                                        bottomSheetFragment.arguments = data
                                        bottomSheetFragment.show(
                                            requireActivity().getSupportFragmentManager(),
                                            "bottom_sheet"
                                        )
                                    } catch (ignore: Exception) {
                                    }
                                    break
                                }
                            }
                        }
                    }
                }

                override fun loadMore() {
                }
            })
        } else {
            // Runs when the adapter already exists, for example after a refresh.
            transactionAdapter!!.gslNotifyDataSetChanged()
        }
        // Visibility depends on the unfiltered dataList, so the filter stays visible even when the
        // chosen filter matches no rows.
        if (dataList.isEmpty()) {
            filterLayout?.visibility = View.GONE
        } else {
            filterLayout?.visibility = View.VISIBLE
        }
        // This check is given the unfiltered dataList, not filterList.
        GPayStatic.checkForNoRecord(txtNoRecord, pullToRefresh, dataList)
    }

    /**
     * The adapter is always notified, even when context is null and filterList is left empty.
     */
    fun getFilterList(selectedType: String) {
        filterList.clear()
        if (context != null) {
            if (selectedType.equals(getString(R.string.`in`), ignoreCase = true)) {
                for (menuItem in dataList) {
                    val serviceType = (menuItem.customData as LastTransactionItem).serviceType
                    if (isCashIn(serviceType)) filterList.add(menuItem)
                }
            } else if (selectedType.equals(
                    getString(R.string.out),
                    ignoreCase = true
                )
            ) {
                for (menuItem in dataList) {
                    val serviceType = (menuItem.customData as LastTransactionItem).serviceType
                    if (!isCashIn(serviceType)) {
                        filterList.add(menuItem)
                    }
                }
            } else {
                // Any label other than In or Out, including "View all", shows everything.
                filterList.addAll(dataList)
            }
        }
        transactionAdapter?.gslNotifyDataSetChanged()
    }

    //region:: GET DATA FROM SERVER *******************************************************************************
    fun getTransactionDataFromServer(isPullToRefreshed: Boolean) {
        // Guests never trigger a request; onCreateView shows the login prompt for them instead.
        if (!GPayStatic.isLoggedIn()) return
        // A cached response is reused unless the user pulled to refresh. On a pull, the request
        // goes out only after 30 seconds have passed since the last response: with the last
        // response at 100000 ms, a pull at 120000 (20000 elapsed) reuses the cache, while a pull
        // at 131000 (31000 elapsed) calls the server. The first argument is true for the initial
        // load and false for a pull.
        if (tResponse != null && !isPullToRefreshed) {
            constructList()
        } else {
            // Calls within 30 seconds of the last response reuse the cached data
            if (apiCallPreviousTime == 0L || System.currentTimeMillis() - apiCallPreviousTime > 30000L) ApiRepositoryImp.callAPIWithValidation(
                !isPullToRefreshed,
                requireContext(),
                "wallet/lasttran",
                createTransactionHistoryRequestBody(requireContext()),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun onResultReceived(response: String?) {
                        // Stops the pull-to-refresh spinner as soon as any result arrives.
                        pullToRefresh?.setRefreshing(false)
                        // The 30-second window is measured from when the response arrives, not
                        // from when the request was sent.
                        apiCallPreviousTime = System.currentTimeMillis()
                        // A new object replaces the shared cache for every instance; a null
                        // response makes the !! below throw.
                        tResponse = LastTransactionResponse()
                        tResponse!!.setFieldsFromData(response!!, true)
                        constructList()
                    }

                    override fun showMessage(message: String, messageType: MessageShowingType?) {
                        // Messages without a type are dropped rather than shown.
                        if (messageType == null) return
                        myCommunicator?.showAlertMessage(message, messageType)
                    }

                    override fun isLoaderShowing(isLoaderShowing: Boolean) {
                        // Loader visibility is handed to the host activity's communicator, when
                        // one is set.
                        myCommunicator?.loaderShowing(isLoaderShowing)
                    }

                })
            else {
                // Inside the 30-second window the spinner is stopped and the list is rebuilt from
                // the cached response.
                pullToRefresh?.setRefreshing(false)
                constructList()
            }
        }
    }
}
