/*
 * Shows the inbox's bulletin tab. When the view is created, it parses the cached notification JSON
 * from preferences into GPayStatic.notificationResponse, keeps unread items whose category is not
 * app_notification, and hands them to a BulletinAdapter. A row tap parses the item's data JSON
 * into a DataModel and passes it to DeepLinkHelper, which reports loader state back through
 * myCommunicator. An empty filtered list shows the no-records text in place of the list.
 */
package com.cc.grameenphone.features.inbox.bulletin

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
import com.cc.grameenphone.common.models.NotificationDetailItem
import com.cc.grameenphone.common.models.NotificationResponse
import com.cc.grameenphone.helpers.DeepLinkHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.gson.Gson

class BulletinFragment : BaseFragment() {

    var adap: BulletinAdapter?=null
    var txtNoRecord: TextView?=null
    var mRecyclerView: RecyclerView?=null

    companion object{
        /**
         * Packs the two strings into the arguments bundle under the keys "param1" and "param2".
         */
        fun newInstance(param1: String?, param2: String?): BulletinFragment {
            val fragment = BulletinFragment()
            val args = Bundle()
            args.putString("param1", param1)
            args.putString("param2", param2)
            fragment.arguments = args
            return fragment
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(R.layout.fragment_bulletin, container, false)
        mRecyclerView = root.findViewById(R.id.listMain)
        GPayStatic.firebaseLogEvent("inbox_bulletin_open", requireContext(), "", "")
        txtNoRecord = root.findViewById(R.id.txtNoRecords)
        txtNoRecord?.text = getString(R.string.no_bulletine_yet)
        val lm = LinearLayoutManager(requireContext())
        mRecyclerView?.layoutManager = lm
        // Tells RecyclerView that adapter changes do not change its own size, so it can skip a
        // full relayout on inserts and removals.
        mRecyclerView?.setHasFixedSize(true)
        // Overwrites the shared static response on each view creation. If the stored value is
        // null, Gson returns null and the safe-call chain below leaves the list empty.
        GPayStatic.notificationResponse = Gson().fromJson(PrefHelperNew.getValue(requireContext(), GPayStatic.keyNotificationData), NotificationResponse::class.java)
        val bulletinArrayList = ArrayList<NotificationDetailItem>()
        // Only unread items that are not plain app notifications
        GPayStatic.notificationResponse?.notification_detail?.forEach {
            // For example, an "exclusive_offer" item with read_status "N" is kept, while one with
            // "Y" or with category "app_notification" is dropped.
            if(it.category != "app_notification" && it.read_status == "N") {
                bulletinArrayList.add(it)
            }
        }
        // The adapter shares this list, so its removals shrink bulletinArrayList as well.
        adap = BulletinAdapter(bulletinArrayList, requireActivity())
        mRecyclerView?.adapter = adap
        adap?.implementAdapterMethods(object : BulletinAdapter.AdapterMethod{
            override fun loadMore() {
            }

            override fun onItemClicked(item: NotificationDetailItem?, position: Int) {
                GPayStatic.firebaseLogEvent("inbox_bulletin_tap", requireContext(), "", "")
                if(item?.data != null){
                    // data holds a JSON string and is parsed only when present; a null parse
                    // result skips navigation.
                    val dataModel: DataModel? = Gson().fromJson(item?.data, DataModel::class.java)
                    if (dataModel != null) {
                        activity?.let { DeepLinkHelper.sentToSpecificScreen(it, dataModel, object : DeepLinkHelper.LoaderStatus{
                            override fun isLoaderShowing(isShowing: Boolean) {
                                // Forwards loader visibility to the host through myCommunicator;
                                // if that is null, the update is dropped.
                                myCommunicator?.loaderShowing(isShowing)
                            }
                        } ) }
                    }
                }
            }
        })
        // Visibility is set once here from the filtered list.
        if (bulletinArrayList.isNullOrEmpty()) {
            txtNoRecord?.visibility = View.VISIBLE
            mRecyclerView?.visibility = View.GONE
        } else {
            txtNoRecord?.visibility = View.GONE
            mRecyclerView?.visibility = View.VISIBLE
        }
        return root
    }
}
