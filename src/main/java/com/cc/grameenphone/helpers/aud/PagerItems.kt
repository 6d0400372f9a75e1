/*
 * Pairs a tab title with the fragment that AudPagerAdapter shows for it.
 */
package com.cc.grameenphone.helpers.aud

import androidx.fragment.app.Fragment

class PagerItems(var name: String, var fragment: Fragment)
