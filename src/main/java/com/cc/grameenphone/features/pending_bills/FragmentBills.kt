/*
 * Builds a two-tab screen: a ViewPager holds the pending-bills fragment and the bill-status
 * fragment, and a TextView above it shows the user's balance with the taka sign. The balance is
 * first read from preferences when the user is logged in. After that it follows the app's
 * userBalance LiveData for as long as the view exists. setBalance renders digits in Bangla when
 * the saved language is Bengali. Callers set the companion field defaultPos before the view is
 * created to choose the opening tab; onCreateView uses it and then resets it to 0.
 */
package com.cc.grameenphone.features.pending_bills

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager

import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.pending_bills.view.FragmentPendingBills
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.cc.grameenphone.helpers.aud.AudPagerAdapter
import com.cc.grameenphone.helpers.aud.PagerItems
import com.google.android.material.tabs.TabLayout

class FragmentBills : BaseFragment() {
    var pager: ViewPager? = null
    var txtLogin: TextView? = null
    var itemLists = ArrayList<PagerItems>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_history, container, false)
        txtLogin = rootView.findViewById<TextView>(R.id.txtLogin)
        pager = rootView.findViewById<View?>(R.id.history_pager) as ViewPager?
        if(GPayStatic.isLoggedIn())
            setBalance(PrefHelperNew.getValue(requireContext(), GPayStatic.keyUserBalance))
        txtLogin?.setOnClickListener { v ->
        }
        if (HomeActivity.instance != null) {
            // Bound to viewLifecycleOwner, so updates stop once this view is destroyed. Each
            // posted balance is shown, as on the history tab.
            HomeActivity.instance!!.gPayApp?.userBalance?.observe(viewLifecycleOwner, Observer { response ->
                try{
                    setBalance(response)
                }catch (e: Exception){
                    e.printStackTrace()
                }

            })
        }


        val bp = FragmentPendingBills()
        val cb = FragmentCheckBillStatus()
        // The list is cleared first because onCreateView runs again each time the view is
        // recreated, and tabs would otherwise be added twice. After the adds, tab 0 is pending
        // bills and tab 1 is check bill status.
        itemLists.clear()
        itemLists.add(PagerItems(getString(R.string.menuPendingBills), bp))
        itemLists.add(PagerItems(getString(R.string.menuCheckBillStatus), cb))
        val adapter = AudPagerAdapter(activity, childFragmentManager, itemLists)
        // A limit of 2 covers both pages, so neither child fragment is destroyed when the user
        // switches tabs.
        if (pager != null) {pager!!.offscreenPageLimit = 2 }
        if (pager != null) pager!!.adapter = adapter
        val tabLayout:TabLayout = rootView.findViewById(R.id.tabLayout)
        tabLayout.setupWithViewPager(pager)
        // The chosen tab is used only once. For example, defaultPos = 1 opens on check bill status
        // and then drops back to 0, so the next view opens on the first tab.
        if (defaultPos != 0) {
            if (pager != null) {pager!!.currentItem = defaultPos }
            defaultPos = 0
        }
        return rootView
    }

    /**
     * An empty balance leaves the previous text in place. When the saved language matches
     * R.string.local_bn, "500" is first converted by getValueInBangla before the taka sign is
     * prefixed. txtLogin is non-null only after onCreateView has run.
     */
    fun setBalance(balance: String) {
        var balance = balance
        if (PrefHelperNew.getValue(requireContext(), GPayStatic.KeyLastSetLang).equals(getString(R.string.local_bn))) {
            balance = GPayStatic.getValueInBangla(balance)
        }
        if (!balance.equals("", ignoreCase = true)) {
            txtLogin!!.text = getString(R.string.taka_sign) + balance
        }
    }



    companion object {
        @JvmField
        var defaultPos = 0
    }
}
