/*
 * Hosts the history screen: a toolbar that shows the user's balance and a tab pager with
 * transaction, statement and prepaid-token pages. The balance comes first from preferences for
 * logged-in users, then from the application's live balance, which updates it for as long as the
 * view exists. A start tab can be requested through the companion before the view is created; it
 * is used once and then reset.
 */
package com.cc.grameenphone.features.history

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.databinding.FragmentHistoryBinding
import com.cc.grameenphone.features.history.prepaid_token.FragmentPrepaidTokens
import com.cc.grameenphone.features.history.statements.FragmentStatement
import com.cc.grameenphone.features.history.transactions.FragmentTransactions
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.cc.grameenphone.helpers.aud.AudPagerAdapter
import com.cc.grameenphone.helpers.aud.PagerItems

class FragmentHistory : BaseFragment() {

    companion object {
        /**
         * Tab index applied on the next view creation. It is held in the companion so it can be
         * set before this fragment exists; 0 means the first tab.
         */
        var defaultPos = 0
    }

    var binding: FragmentHistoryBinding?= null
    val itemLists = ArrayList<PagerItems>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentHistoryBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (GPayStatic.isLoggedIn()){
            setBalance(PrefHelperNew.getValue(requireContext(), GPayStatic.keyUserBalance))
        }

        binding?.toolbar?.txtLogin?.setOnClickListener {
            myCommunicator!!.gotoTxtLogin()
        }

        // The observer is bound to the view's lifecycle, so it stops when the view is destroyed
        // and is registered again on the next onViewCreated.
        HomeActivity.instance?.gPayApp?.userBalance?.observe(viewLifecycleOwner, Observer { balance ->
            setBalance(balance)
        })

        // onViewCreated can run again on the same instance, for example when the view is recreated
        // from the back stack; clearing first keeps the tabs from doubling.
        itemLists.clear()
        itemLists.add(PagerItems(getString(R.string.menuTransaction), FragmentTransactions()))
        itemLists.add(PagerItems(getString(R.string.menuStatement), FragmentStatement()))
        itemLists.add(PagerItems(getString(R.string.menuToken), FragmentPrepaidTokens()))

        val pagerAdapter = AudPagerAdapter(activity, childFragmentManager, itemLists)
        // With three pages, a limit of 2 keeps every tab page alive once created, so switching
        // tabs does not rebuild them.
        binding?.historyPager?.offscreenPageLimit=2
        binding?.historyPager?.adapter = pagerAdapter
        binding?.tabLayout?.setupWithViewPager(binding?.historyPager)

        // The requested start tab applies only once
        if (defaultPos!=0){
            binding?.historyPager?.currentItem = defaultPos
        }
        defaultPos = 0
    }

    fun setBalance(balance: String?){
        var value: String? = balance ?: ""

        // The Bangla conversion is chosen only when the stored language equals the local_bn
        // string; otherwise the raw balance is used.
        if (PrefHelperNew.getValue(requireContext(), GPayStatic.KeyLastSetLang) == getString(R.string.local_bn)){
            value = GPayStatic.getValueInBangla(balance ?: "")
        }

        // An empty value leaves the toolbar text unchanged; for example, a null balance keeps
        // whatever label was already shown.
        if (!value.equals("", ignoreCase = true)){
            binding?.toolbar?.txtLogin?.text = getString(R.string.taka_sign)+value
        }
    }
}
