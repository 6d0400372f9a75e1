/*
 * Shows the offers held in oItem in a RecyclerView, with a spinner that switches between their
 * given order and ascending amount order. onCreateView wires the spinner and layout manager.
 * constructList then wraps each OfferDetailItem in a MenuItem for FlexiOfferAdapter and fills
 * sortedOfferList, which sortList later reorders. Choosing the second spinner entry rebuilds
 * sortedDataList through sortList and swaps in a new adapter, while any other entry calls
 * constructList again. Tapping an offer hands its amount and the offer itself to FlexiLoadActivity
 * and pops this fragment off the back stack.
 */
package com.cc.grameenphone.features.mobile_recharge.view

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.features.mobile_recharge.models.OfferDetailItem
import com.cc.grameenphone.features.mobile_recharge.models.OfferListItem
import com.cc.grameenphone.features.mobile_recharge.view.adapter.FlexiOfferAdapter
import kotlin.math.roundToInt

class FragmentFlexiOffer : BaseFragment() {
    var mRecyclerView: RecyclerView? = null
    var adap: FlexiOfferAdapter? = null
    var oItem: OfferListItem? = null
    var category: String = ""

    var dataList: ArrayList<MenuItem> = ArrayList()
    var sortedDataList: ArrayList<MenuItem> = ArrayList()
    /**
     * Offers in the order read from oItem. constructList fills it and sortList reorders it in
     * place, so the price path depends on constructList having run first.
     */
    private val sortedOfferList: ArrayList<OfferDetailItem> = ArrayList()

    var spinner: Spinner? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_flexi_offer, container, false)

        mRecyclerView = view.findViewById(R.id.listMain)

        spinner = view.findViewById(R.id.sort_spinner)

        // Entries by position: 0 is the default order and 1 is price. onItemSelected checks only
        // the position, never the text.
        val data  = ArrayList<String>()
        data.add(getString(R.string.txt_default))
        data.add(getString(R.string.price))

        val spinnerAdapter = ArrayAdapter<String>(requireContext(), R.layout.offer_spinner_layout, data)
        spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinner?.adapter = spinnerAdapter

        spinner?.onItemSelectedListener = object :AdapterView.OnItemSelectedListener{
            @SuppressLint("NotifyDataSetChanged")
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 1){
                    // sortList only appends, so without this clear a repeated price selection
                    // would list every offer twice.
                    if (sortedDataList.size > 0) sortedDataList.clear()
                    sortList()
                    adap = FlexiOfferAdapter(sortedDataList, sortedDataList.size, context)
                    mRecyclerView?.adapter = adap
                    adap?.notifyDataSetChanged()
                    adap?.implementAdapterMethods(object :
                        FlexiOfferAdapter.AdapterMethod {
                        override fun onItemClicked(map: MenuItem?, position: Int) {
                            val obj: OfferDetailItem = map!!.customData as OfferDetailItem

                            // Whole amounts drop the decimal part, so 50.0 gives "50" while 49.5
                            // stays "49.5".
                            var amountStr =
                                if (obj.amount % 1 == 0.0) {
                                    (obj.amount.roundToInt()).toString()
                                } else {
                                    obj.amount.toString()
                                }

                            var acti = (activity as FlexiLoadActivity?)
                            acti?.changeAmount("$amountStr")
                            acti?.setLinOffer(obj)

                            // Closes this list once the host activity holds the chosen amount and
                            // offer.
                            activity!!.supportFragmentManager.popBackStack()

                        }

                        override fun loadMore() {

                        }
                    })
                }else {
                    // Rebuilds from oItem, which also resets sortedOfferList to the original
                    // order.
                    constructList(dataList)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }

        }

        val lay: RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

        mRecyclerView?.layoutManager = lay
        mRecyclerView?.setHasFixedSize(true)

        // Offers appear in their original order first. If oItem or its offerDetail is null, the
        // list stays empty.
        constructList(dataList)

        return view
    }

    /**
     * Both dataList and sortedOfferList are cleared and refilled from oItem on each call, so
     * repeated calls do not duplicate entries.
     */
    fun constructList(dataList: java.util.ArrayList<MenuItem>) {
        dataList.clear()
        sortedOfferList.clear()

        sortList()

        var itemm: OfferDetailItem
        oItem?.offerDetail?.let { list ->
            for (i in oItem?.offerDetail!!.indices) {
                itemm = oItem?.offerDetail!![i]
                val mItem = MenuItem(HashMap(), false)
                mItem.customData = itemm

                dataList.add(mItem)
                sortedOfferList.add(itemm)
            }
        }

        adap = FlexiOfferAdapter(dataList, dataList.size, context)

        mRecyclerView?.adapter = adap

        adap?.implementAdapterMethods(object : FlexiOfferAdapter.AdapterMethod {
            override fun onItemClicked(map: MenuItem?, position: Int) {
                val obj: OfferDetailItem = map?.customData as OfferDetailItem

                var amountStr =
                    if (obj.amount % 1 == 0.0) {
                        (obj.amount.roundToInt()).toString()
                    } else {
                        obj.amount.toString()
                    }

                var acti = (activity as FlexiLoadActivity)
                acti?.changeAmount("$amountStr")
                acti?.setLinOffer(obj)

                requireActivity().supportFragmentManager.popBackStack()
            }

            override fun loadMore() {

            }
        })
    }

    // Bubble sort of the offers by amount, then appends each one to sortedDataList
    fun sortList(){
        // Each pass moves the largest remaining amount to the end, so the inner loop stops j
        // places earlier. For example, 30, 10, 20 becomes 10, 20, 30 after pass 0, and pass 1 only
        // compares 10 with 20. Only a strictly greater left amount swaps, so equal amounts keep
        // their order.
        for (j in 0 until sortedOfferList.size){
            for (i in 0 until sortedOfferList.size-j-1) {
                val lValue: Double = sortedOfferList[i].amount
                val rValue = sortedOfferList[i + 1].amount
                val fItem: OfferDetailItem = sortedOfferList[i]
                val sItem = sortedOfferList[i+1]
                if (lValue > rValue) {
                    sortedOfferList[i + 1] = fItem
                    sortedOfferList[i] = sItem
                }
            }
        }

        for (i in sortedOfferList.indices){
            val item = MenuItem(HashMap(), false)
            val sortedItem = sortedOfferList[i]
            item.customData = sortedItem
            sortedDataList.add(item)
        }

    }
}
