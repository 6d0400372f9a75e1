/*
 * Hosts a two-tab pager for locating agents: the first tab searches by POS code and the second by
 * GPS. onCreate inflates the view binding, makes the toolbar back button finish the activity,
 * builds the list of titled pages for AudPagerAdapter and then links the tab strip to the pager.
 * The GPS fragment is also kept in a field so that activity results can be passed on to it.
 */
package com.cc.grameenphone.features.agent_locator.view

import android.content.Intent
import android.os.Bundle
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.databinding.ActivityFindAgentBinding
import com.cc.grameenphone.helpers.aud.AudPagerAdapter
import com.cc.grameenphone.helpers.aud.PagerItems

class FindAgentActivity : GPayBaseActivity() {

    /**
     * Holds the same GPS fragment instance that goes into the pager, so onActivityResult can reach
     * it directly.
     */
    var frgAgentGPS: FindAgentByGPS? = null
    private var binding: ActivityFindAgentBinding? = null
    private val itemLists = arrayListOf<PagerItems>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        this.binding = ActivityFindAgentBinding.inflate(layoutInflater)
        binding?.let { setContentView(it.root) }

        this.binding?.toolbar?.backButton?.setOnClickListener {
            finish()
        }
        this.binding?.toolbar?.toolbarTitle?.text = getString(R.string.agent_locator)


        val tab1 = FindAgentByPosCode()
        this.frgAgentGPS = FindAgentByGPS()

        this.itemLists.add(PagerItems(getString(R.string.find_agent), tab1))
        this.itemLists.add(PagerItems(getString(R.string.find_agent_gps), this.frgAgentGPS!!))

        val mPagerAdapter = AudPagerAdapter(this, this.supportFragmentManager, this.itemLists)
        this.binding?.findAgentPager?.adapter = mPagerAdapter
        // The tab layout is linked only after the adapter is set, so the tabs can take their
        // titles from the pages.
        if (this.binding?.findAgentPager != null && this.binding != null) {
            this.binding?.tabLayout?.setupWithViewPager(this.binding?.findAgentPager)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are always forwarded here; the GPS fragment itself checks for request code 20000
        // and ignores the rest.
        frgAgentGPS?.onActivityResult(requestCode, resultCode, data)
    }

}
