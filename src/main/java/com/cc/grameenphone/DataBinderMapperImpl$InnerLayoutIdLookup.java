/*
 * Maps the root tag string of each data-bound layout to its R.layout resource id, so a caller
 * holding only the tag can recover the layout. Keys take the fixed form layout/<name>_0, the same
 * strings that getDataBinder in DataBinderMapperImpl compares against a view's tag.
 * DataBinderMapperImpl.getLayoutId reads this map and returns 0 when a key is absent. The table is
 * filled once, by the static initializer, when the class is first used.
 */
package com.cc.grameenphone;

import java.util.HashMap;

public abstract class DataBinderMapperImpl$InnerLayoutIdLookup {
    /**
     * Holds thirty-two entries, one per layout. Adding a layout needs an entry here, a matching
     * index in DataBinderMapperImpl's INTERNAL_LAYOUT_ID_LOOKUP and a matching case in its switch,
     * or the three lookups disagree.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<>(32);

    static {
        // Each value is the boxed resource id, which getLayoutId unboxes; for example the key
        // layout/balance_card_0 gives back R.layout.balance_card.
        sKeys.put("layout/activity_root_layout_0", Integer.valueOf(R.layout.activity_root_layout));
        sKeys.put("layout/activity_search_service_0", Integer.valueOf(R.layout.activity_search_service));
        sKeys.put("layout/add_money_input_layout_0", Integer.valueOf(R.layout.add_money_input_layout));
        sKeys.put("layout/balance_card_0", Integer.valueOf(R.layout.balance_card));
        sKeys.put("layout/beneficiary_relationship_design_0", Integer.valueOf(R.layout.beneficiary_relationship_design));
        sKeys.put("layout/bottom_sheet_environment_change_0", Integer.valueOf(R.layout.bottom_sheet_environment_change));
        sKeys.put("layout/bottom_sheet_manage_widget_0", Integer.valueOf(R.layout.bottom_sheet_manage_widget));
        sKeys.put("layout/bottom_sheet_wallet_cash_in_0", Integer.valueOf(R.layout.bottom_sheet_wallet_cash_in));
        sKeys.put("layout/category_top_bar_0", Integer.valueOf(R.layout.category_top_bar));
        sKeys.put("layout/devider_0", Integer.valueOf(R.layout.devider));
        sKeys.put("layout/emergency_banner_layout_0", Integer.valueOf(R.layout.emergency_banner_layout));
        sKeys.put("layout/empty_favorite_0", Integer.valueOf(R.layout.empty_favorite));
        sKeys.put("layout/favorite_topbar_0", Integer.valueOf(R.layout.favorite_topbar));
        sKeys.put("layout/fragment_applicant_information_0", Integer.valueOf(R.layout.fragment_applicant_information));
        sKeys.put("layout/fragment_favorites_0", Integer.valueOf(R.layout.fragment_favorites));
        sKeys.put("layout/fragment_home_0", Integer.valueOf(R.layout.fragment_home));
        sKeys.put("layout/fragment_insurance_info_0", Integer.valueOf(R.layout.fragment_insurance_info));
        sKeys.put("layout/fragment_month_dialogue_0", Integer.valueOf(R.layout.fragment_month_dialogue));
        sKeys.put("layout/fragment_nominee_info_0", Integer.valueOf(R.layout.fragment_nominee_info));
        sKeys.put("layout/fragment_pending_bills_0", Integer.valueOf(R.layout.fragment_pending_bills));
        sKeys.put("layout/fragment_wallet_cash_choose_option_0", Integer.valueOf(R.layout.fragment_wallet_cash_choose_option));
        sKeys.put("layout/fragment_wallet_cash_input_0", Integer.valueOf(R.layout.fragment_wallet_cash_input));
        sKeys.put("layout/fragment_wallet_webview_0", Integer.valueOf(R.layout.fragment_wallet_webview));
        sKeys.put("layout/fragment_webview_0", Integer.valueOf(R.layout.fragment_webview));
        sKeys.put("layout/home_top_bar_0", Integer.valueOf(R.layout.home_top_bar));
        sKeys.put("layout/mobile_input_layout_0", Integer.valueOf(R.layout.mobile_input_layout));
        sKeys.put("layout/norecord_0", Integer.valueOf(R.layout.norecord));
        sKeys.put("layout/prepaid_topbar_0", Integer.valueOf(R.layout.prepaid_topbar));
        sKeys.put("layout/search_topbar_0", Integer.valueOf(R.layout.search_topbar));
        sKeys.put("layout/step_view_0", Integer.valueOf(R.layout.step_view));
        sKeys.put("layout/toolbar_layout_0", Integer.valueOf(R.layout.toolbar_layout));
        sKeys.put("layout/wallet_input_top_bar_0", Integer.valueOf(R.layout.wallet_input_top_bar));
    }
}
