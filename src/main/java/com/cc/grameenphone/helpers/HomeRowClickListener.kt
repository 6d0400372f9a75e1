package com.cc.grameenphone.helpers

import android.view.View

import com.cc.grameenphone.features.home.view.adapter.HomePayAgainAdapter
import com.cc.grameenphone.features.home.view.adapter.HomePendingBillsAdapter

/**
 * Row click of the home sections' child adapters: hands the row's item to the adapter's
 * HomeCategoryAdapter.Callback. Id 17 is a pay-again row, id 18 a pending-bills row; any other
 * id does nothing.
 */
class HomeRowClickListener(
    private val lambdaId: Int,
    private val adapter: Any,
    private val item: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (lambdaId) {
            17 -> (adapter as HomePayAgainAdapter).callback.onItemClick(item)
            18 -> (adapter as HomePendingBillsAdapter).callback.onItemClick(item)
            else -> {}
        }
    }
}
