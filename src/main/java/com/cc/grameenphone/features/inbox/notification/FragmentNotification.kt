/*
 * Inbox tab that builds its list once, in onCreateView, from the notification JSON kept in
 * preferences. The parsed response is also written to GPayStatic.notificationResponse, where other
 * code can read it. Matching rows are wrapped in MenuItem objects and given to
 * NotificationAdapter. Tapping a row parses its data field as a DataModel and passes it to
 * DeepLinkHelper, which reports loader state back through myCommunicator.
 */
package com.cc.grameenphone.features.inbox.notification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.models.DataModel
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.NotificationDetailItem
import com.cc.grameenphone.common.models.NotificationResponse
import com.cc.grameenphone.helpers.DeepLinkHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.gson.Gson

/**
 * Inbox tab listing the unread app notifications; the bulletin tab shows the other categories.
 * Deleting a row marks it read on the server (NotificationAdapter).
 */
class FragmentNotification : BaseFragment() {

    var adap: NotificationAdapter? = null
    var txtNoRecord: TextView? = null
    var mRecyclerView: RecyclerView? = null
    /**
     * Owned by this fragment and handed to the adapter as its backing list.
     */
    val dataList: ArrayList<MenuItem> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_notification, container, false)
        mRecyclerView = root.findViewById(R.id.listMain)
        GPayStatic.firebaseLogEvent("inbox_notification_open", requireContext(), "", "")
        txtNoRecord = root.findViewById(R.id.txtNoRecords)
        txtNoRecord?.text = getString(R.string.no_notification_available)
        mRecyclerView?.layoutManager = LinearLayoutManager(requireContext())
        mRecyclerView?.setHasFixedSize(true)
        // Read from the response HomeActivity stored; with nothing stored the list stays empty.
        GPayStatic.notificationResponse = Gson().fromJson(PrefHelperNew.getValue(requireContext(), GPayStatic.keyNotificationData), NotificationResponse::class.java)
        // Cleared before refilling, so recreating the view does not repeat rows.
        dataList.clear()
        // Only unread app notifications
        GPayStatic.notificationResponse?.notification_detail?.forEach {
            // Both checks must hold; for example, an app_notification row with any read_status
            // other than N, or an N row of another category, is skipped.
            if (it.category == "app_notification" && it.read_status == "N") {
                val row = MenuItem(HashMap(), false)
                row.customData = it
                dataList.add(row)
            }
        }
        adap = NotificationAdapter(dataList, dataList.size, requireActivity())
        mRecyclerView?.adapter = adap
        adap?.implementAdapterMethods(object : NotificationAdapter.AdapterMethod {
            override fun loadMore() {
            }

            override fun onItemClicked(item: NotificationDetailItem?, position: Int) {
                GPayStatic.firebaseLogEvent("inbox_notification_tap", requireContext(), "", "")
                if (item?.data != null) {
                    // item.data holds DataModel JSON; a null result skips navigation.
                    val dataModel: DataModel? = Gson().fromJson(item.data, DataModel::class.java)
                    if (dataModel != null) {
                        // activity is null once the fragment is detached, and then the tap does
                        // nothing beyond the log event.
                        activity?.let { DeepLinkHelper.sentToSpecificScreen(it, dataModel, object : DeepLinkHelper.LoaderStatus {
                            override fun isLoaderShowing(isShowing: Boolean) {
                                // If myCommunicator is null, the loader state is dropped.
                                myCommunicator?.loaderShowing(isShowing)
                            }
                        }) }
                    }
                }
            }
        })
        // Called after filtering and after the adapter is set, so it sees the final rows, which
        // number 0 when nothing was stored or no row matched.
        GPayStatic.checkForNoRecord(txtNoRecord, mRecyclerView, dataList)
        return root
    }
}
