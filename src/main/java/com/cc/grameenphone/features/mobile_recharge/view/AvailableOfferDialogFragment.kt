/*
 * Shows the cached flexi offers in a full-screen dialog, with one FragmentFlexiOffer tab per offer
 * group. onViewCreated parses the JSON stored under keyFlexiOfferData and publishes the response
 * to GPayStatic and fOffer. It then picks the list for the saved language, builds the pager, and
 * finally selects the tab named by the pager_name argument.
 */
package com.cc.grameenphone.features.mobile_recharge.view

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import com.cc.grameenphone.R
import com.cc.grameenphone.features.mobile_recharge.models.FlexiOfferResponse
import com.cc.grameenphone.features.mobile_recharge.models.OfferListItem
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.cc.grameenphone.helpers.aud.AudPagerAdapter
import com.cc.grameenphone.helpers.aud.PagerItems
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson

class AvailableOfferDialogFragment : DialogFragment() {
    var offerList: List<OfferListItem>? = null
    var pageIndex: Int = 0
    var pagerName: String? = null
    private var pager: ViewPager? = null
    private var tabLayout: TabLayout? = null
    var itemLists: ArrayList<PagerItems> = ArrayList()
    var pagerNameList: ArrayList<String> = ArrayList()

    companion object {
        // Holds the last parsed response statically; it is replaced on every onViewCreated.
        var fOffer: FlexiOfferResponse? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AudTheme);

        arguments.let {
            // requireArguments throws IllegalStateException when no bundle was set, so the
            // fragment must be created with arguments.
            pageIndex = requireArguments().getInt("pager_index")
            pagerName = requireArguments().getString("pager_name")
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // State is intentionally not saved
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.available_offer_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<ImageView>(R.id.back_button).also { back ->
            back.setImageResource(R.drawable.ic_close_red)
            view.findViewById<TextView>(R.id.toolbar_title).text = getString(R.string.available_offers)
            back.setOnClickListener {
                dismiss()
            }
        }

        pager = view.findViewById(R.id.flexiload_pager)
        tabLayout = view.findViewById(R.id.flexi_offer_tab_layout)
        val value = PrefHelperNew.getValue(requireContext(), GPayStatic.keyFlexiOfferData)
        // Gson returns null for a missing stored value; in that case the pager is left without an
        // adapter.
        val response = Gson().fromJson(value, FlexiOfferResponse::class.java)
        GPayStatic.flexiOfferResponse = response
        fOffer = response

        response?.let { itO ->
            try {
                itO.offerList?.let {
                    // offerListBn is used only when the saved language equals the local_bn string;
                    // any other value, including none, uses offerList.
                    val list = if (PrefHelperNew.getValue(
                            requireContext(), GPayStatic.KeyLastSetLang) == getString(R.string.local_bn)
                    ) {
                        itO.offerListBn
                    } else {
                        itO.offerList
                    }
                    offerList = list
                    // pagerNameList and itemLists grow in step, so entry i of the name list is
                    // page i of the pager.
                    list.forEach { item ->
                        val offer = FragmentFlexiOffer()
                        offer.oItem = item
                        pagerNameList.add(item.offerType)
                        itemLists.add(PagerItems(item.offerType, offer))
                    }

                    val adapter = AudPagerAdapter(requireContext(), childFragmentManager, itemLists)
                    pager!!.adapter = adapter
                    tabLayout!!.setupWithViewPager(pager)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // A case-insensitive exact match on the offer type selects that tab and stops the loop.
        // The mintue and bundle aliases only set a candidate and keep looking, so a later exact
        // match overrides them. For example, if pagerName equals the bundle string and the tabs
        // are combo offer then bundle, index 0 is picked by alias, then index 1 matches exactly. A
        // null or unmatched pagerName leaves page 0.
        for ((index, s) in pagerNameList.withIndex()) {
            if (pagerName.equals(s, true)) {
                pager!!.currentItem = index
                break
            }
            if (pagerName.equals(getString(R.string.mintue), true) && s.equals(getString(R.string.voice), true)) {
                pager!!.currentItem = index
            } else if (pagerName.equals(getString(R.string.bundle), true) && (s.equals(getString(R.string.combo_offer), true) || s.equals(getString(R.string.bundle), true))) {
                pager!!.currentItem = index
            }
        }
        // This is posted so it runs after layout; it forces left-to-right tab order even under a
        // right-to-left locale.
        tabLayout?.post {
            ViewCompat.setLayoutDirection(tabLayout!!, ViewCompat.LAYOUT_DIRECTION_LTR);
        }
        Log.i("TAG", "onViewCreated: $pagerNameList")
    }
}
