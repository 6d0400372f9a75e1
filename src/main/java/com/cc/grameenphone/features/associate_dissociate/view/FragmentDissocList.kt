/*
 * Shows the user's account associations in a list and lets them dissociate one. When the view is
 * created, the fragment either fetches the list from "bill/getassoc" through the associationData
 * getter or, if a response is already held in assocResp, rebuilds the rows from it. Both paths end
 * in constructList, which wraps each association in a MenuItem and hands the shared dataList to
 * the adapter. A dissociate tap asks for confirmation, posts to "bill/cancelassoc", rebuilds the
 * list from that reply, and clears the cached pending bills. Loader state and alerts go through
 * myCommunicator.
 */
package com.cc.grameenphone.features.associate_dissociate.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.AssocListItem
import com.cc.grameenphone.common.models.AssociationResponse
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createAssociateRequestBody
import com.cc.grameenphone.common.network.createDiAssociateRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.pending_bills.view.FragmentPendingBills
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.DialogueHelper
import com.cc.grameenphone.helpers.GPayStatic

class FragmentDissocList : BaseFragment() {

    var mRecyclerView: RecyclerView? = null
    var adap: DissociationListAdapter? = null
    var assocResp : AssociationResponse? = null
    var txtNoRecord: TextView? = null
    /**
     * One list instance is shared with the adapter, so constructList clears and refills it in
     * place rather than replacing it. This lets the adapter, which is created once, see the new
     * rows.
     */
    var dataList: ArrayList<MenuItem> = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val v = inflater.inflate(R.layout.fragment_dissoc_list, container, false)
        mRecyclerView = v.findViewById(R.id.listMain)
        val pullToRefresh: SwipeRefreshLayout = v.findViewById(R.id.pullToRefresh)
        txtNoRecord = v.findViewById(R.id.txtNoRecords)
        txtNoRecord?.text = getString(R.string.no_records_found)
        
        GPayStatic.firebaseLogEvent("dissociation_open",requireContext(),"","")
        val manager = LinearLayoutManager(requireContext())
        mRecyclerView?.layoutManager = manager
        mRecyclerView?.setHasFixedSize(true)

        pullToRefresh.setOnRefreshListener {
            // The swipe spinner is hidden at once, and progress is shown through the
            // isLoaderShowing callback of the request instead.
            pullToRefresh.isRefreshing = false
            // Reading this property is what starts the request; its value is only Unit.
            associationData
        }

        // A response kept from an earlier load is reused without a network call, because the field
        // outlives the view built here.
        if (assocResp == null) associationData
        else constructList()

        return v
    }

    fun constructList() {
        dataList.clear()
        // The !! means constructList must only run once assocResp is set; every caller assigns it
        // just before calling.
        for (item in assocResp!!.assoc_list) {
            val data = MenuItem(HashMap(), false)
            data.customData = item
            dataList.add(data)
        }

        // The adapter and its callbacks are built only on the first call. Later calls keep the
        // same adapter and only notify it of the changed dataList.
        if (adap == null) {
            adap = DissociationListAdapter(dataList, dataList.size)
            mRecyclerView?.adapter = adap
            adap?.implementAdapterMethods(object : DissociationListAdapter.AdapterMethod {
                override fun onItemClicked(map: MenuItem?, position: Int) {

                }

                override fun loadMore() {

                }

                override fun onDissociate(item: AssocListItem?, position: Int) {
                    // Nothing is sent until the user picks the dissociate button in this dialog;
                    // cancel only closes it.
                    DialogueHelper.showCommonDialogue(requireContext(),
                        getString(R.string.confirm),"${getString(R.string.dissociate_acc)} ?",null,getString(R.string.cancel),
                        getString(R.string.dissociate),object : DialogueHelper.OnCallback{
                            override fun onCancel(dialog: Dialog?) {
                                dialog?.dismiss()
                            }

                            override fun onSubmit(dialog: Dialog?) {
                                dialog?.dismiss()
                                GPayStatic.firebaseLogEvent("dissociation_dissociate_tap",requireContext(),"","")
                                // The item is assumed non-null here; its company code, category
                                // code and account number identify which association to cancel.
                                ApiRepositoryImp.callAPI(
                                    true, requireContext(), "bill/cancelassoc",
                                    createDiAssociateRequestBody(
                                        requireContext(), item!!.companyCode, item.categoryCode,
                                        item.accountNumber
                                    ),
                                    object : BaseApiImp.OnApiResponseReceived {
                                        override fun isLoaderShowing(isShowing: Boolean) {
                                            myCommunicator?.loaderShowing(isShowing)
                                        }

                                        override fun onResultReceived(response: String?) {
                                            // The raw reply is parsed twice: once here for the
                                            // success flag and message, then again below as a full
                                            // AssociationResponse.
                                            val commonResponse = AppHelper.getBaseResponse(response!!)
                                            if (commonResponse.isSuccess) {
                                                // The cancel reply carries the updated list, which
                                                // replaces the shown rows.
                                                this@FragmentDissocList.assocResp = AssociationResponse()
                                                this@FragmentDissocList.assocResp!!.setFieldsFromData(response,false)
                                                constructList()
                                                // updatePendingList is given to the success message
                                                // as its callback, so the pending bills are
                                                // refreshed from there rather than directly here.
                                                GPayStatic.showSuccessMessage(
                                                    requireActivity(), commonResponse.message
                                                ) { updatePendingList() }

                                            } else myCommunicator?.showAlertMessage(
                                                commonResponse.message,
                                                MessageShowingType.ERROR
                                            )
                                        }

                                        override fun showMessage(
                                            message: String,
                                            messageType: MessageShowingType?
                                        ) {
                                            // Messages that arrive with a null type are dropped
                                            // without showing anything.
                                            if (messageType != null) myCommunicator?.showAlertMessage(
                                                message,
                                                messageType
                                            )
                                        }
                                    })
                            }

                        })
                }

            })

        } else {
            // onCreateView assigns a new RecyclerView each time while adap persists, so the kept
            // adapter has to be attached again to the new view.
            if (mRecyclerView?.adapter !== adap) mRecyclerView?.adapter = adap
            adap?.gslNotifyDataSetChanged()
        }

        // The no-records text is updated on both branches, so an empty reply still shows the empty
        // state.
        GPayStatic.checkForNoRecord(txtNoRecord,mRecyclerView,dataList)
    }

    // Drops the cached pending bills so the home screen reloads them
    private fun updatePendingList() {
        FragmentPendingBills.billResponse = null
        // The home screen is reached through a static instance; when it is null, only the cached
        // bills are cleared.
        if (HomeActivity.instance != null) {
            HomeActivity.instance!!.pendingBills()
        }
    }

    /**
     * This getter has side effects: every read sends a new request, and the result arrives later
     * through the callback.
     */
    val associationData: Unit
        get() {
            // When the user is not logged in, no request is made and the current rows stay as they
            // are.
            if (!GPayStatic.isLoggedIn()) return
            ApiRepositoryImp.callAPIWithValidation(true, requireContext(), "bill/getassoc",
                createAssociateRequestBody(requireContext()),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun isLoaderShowing(isShowing: Boolean) {
                        myCommunicator?.loaderShowing(isShowing)
                    }

                    override fun onResultReceived(response: String?) {
                        // A new AssociationResponse is built for each reply instead of updating
                        // the old one. constructList then reads it.
                        assocResp = AssociationResponse()
                        assocResp!!.setFieldsFromData(response!!,false)
                        constructList()
                    }

                    override fun showMessage(message: String, messageType: MessageShowingType?) {
                        if (messageType != null) myCommunicator?.showAlertMessage(message, messageType)
                    }
                })
        }
}
