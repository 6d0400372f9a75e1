/*
 * Hosts the Nirvoy insurance flow and picks its first screen on creation. A logged-in user whose
 * cached fetch response says "full" registration gets InsuranceInfoFragment with the user details.
 * Every other case (logged out, nothing cached, any other status) gets the web-page fragment. Back
 * pops the fragment back stack, or finishes the activity once it is empty.
 */
package com.cc.grameenphone.features.nirvoy_insurance.view

import android.os.Bundle
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.helpers.GPayStatic

class NirvoyInsuranceActivity : GPayBaseActivity() {

    override fun onBackPressed() {
        if (supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack()
        else finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_nirvoy_insurance)

        if (GPayStatic.isLoggedIn()) {
            val data = GPayStatic.nirvoyFetchResponse
            data?.let {
                // The match ignores case, so "FULL" or "Full" also counts as registered.
                if (it.registered.equals("full", ignoreCase = true)) {
                    val bundle = Bundle()
                    bundle.putSerializable("INTENT_KEY", it.userDetail)
                    setContentFragment(InsuranceInfoFragment().apply { arguments = bundle }, false)
                } else setNirvoyWebView()
            } ?: setNirvoyWebView()
        } else setNirvoyWebView()
    }

    fun setNirvoyWebView() {
        val bundle = Bundle()
        // Passing true tells the fragment to show its registration section.
        bundle.putBoolean("INTENT_KEY", true)
        setContentFragment(NirvoyWebViewFragment().apply { arguments = bundle }, false)
    }
}
