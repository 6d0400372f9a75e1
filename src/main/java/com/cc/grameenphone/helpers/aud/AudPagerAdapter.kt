/*
 * Feeds a ViewPager from a list of PagerItems, using each entry's fragment as the page and its
 * name as the tab title, looked up by position.
 */
package com.cc.grameenphone.helpers.aud

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class AudPagerAdapter(
  var ctxt: Context?,
  mgr: FragmentManager?,
  var pagerList: java.util.ArrayList<PagerItems>
) :
  FragmentPagerAdapter(mgr!!) {

  override fun getCount(): Int {
    return pagerList.size
  }

  override fun getItem(position: Int): Fragment {
    return pagerList[position].fragment
  }

  override fun getPageTitle(position: Int): String {
    return pagerList[position].name
  }
}
