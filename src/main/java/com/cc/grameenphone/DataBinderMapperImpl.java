/*
 * Resolves data-binding requests for this module's layouts: given a layout resource id and an
 * inflated root view, it builds the matching generated binding class. A static table turns each
 * R.layout id into a small index from 1 to 32, and getDataBinder switches on that index. Each case
 * checks that the view's tag equals the expected layout/<name>_0 string before it constructs the
 * binding. Names go the other way through the helper tables: convertBrIdToString reads the BR-name
 * table and getLayoutId reads the tag-to-layout table. collectDependencies names one further
 * mapper, from the data-binding library's base adapters, for the framework to consult as well.
 */
package com.cc.grameenphone;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cc.grameenphone.databinding.ActivityRootLayoutBindingImpl;
import com.cc.grameenphone.databinding.ActivitySearchServiceBindingImpl;
import com.cc.grameenphone.databinding.AddMoneyInputLayoutBindingImpl;
import com.cc.grameenphone.databinding.BalanceCardBindingImpl;
import com.cc.grameenphone.databinding.BeneficiaryRelationshipDesignBindingImpl;
import com.cc.grameenphone.databinding.BottomSheetEnvironmentChangeBindingImpl;
import com.cc.grameenphone.databinding.BottomSheetManageWidgetBindingImpl;
import com.cc.grameenphone.databinding.BottomSheetWalletCashInBindingImpl;
import com.cc.grameenphone.databinding.CategoryTopBarBindingImpl;
import com.cc.grameenphone.databinding.DeviderBindingImpl;
import com.cc.grameenphone.databinding.EmergencyBannerLayoutBindingImpl;
import com.cc.grameenphone.databinding.EmptyFavoriteBindingImpl;
import com.cc.grameenphone.databinding.FavoriteTopbarBindingImpl;
import com.cc.grameenphone.databinding.FragmentApplicantInformationBindingImpl;
import com.cc.grameenphone.databinding.FragmentFavoritesBindingImpl;
import com.cc.grameenphone.databinding.FragmentHomeBindingImpl;
import com.cc.grameenphone.databinding.FragmentInsuranceInfoBindingImpl;
import com.cc.grameenphone.databinding.FragmentMonthDialogueBindingImpl;
import com.cc.grameenphone.databinding.FragmentNomineeInfoBindingImpl;
import com.cc.grameenphone.databinding.FragmentPendingBillsBindingImpl;
import com.cc.grameenphone.databinding.FragmentWalletCashChooseOptionBindingImpl;
import com.cc.grameenphone.databinding.FragmentWalletCashInputBindingImpl;
import com.cc.grameenphone.databinding.FragmentWalletWebviewBindingImpl;
import com.cc.grameenphone.databinding.FragmentWebviewBindingImpl;
import com.cc.grameenphone.databinding.HomeTopBarBindingImpl;
import com.cc.grameenphone.databinding.MobileInputLayoutBindingImpl;
import com.cc.grameenphone.databinding.NorecordBindingImpl;
import com.cc.grameenphone.databinding.PrepaidTopbarBindingImpl;
import com.cc.grameenphone.databinding.SearchTopbarBindingImpl;
import com.cc.grameenphone.databinding.StepViewBindingImpl;
import com.cc.grameenphone.databinding.ToolbarLayoutBindingImpl;
import com.cc.grameenphone.databinding.WalletInputTopBarBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * For a layout id missing from its table this mapper returns null instead of throwing; it throws
 * only when a known layout arrives with a missing or mismatched tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Keys are R.layout ids and values are the case numbers 1 to 32 used in getDataBinder's
     * switch. SparseIntArray.get returns 0 for a missing key, so 0 means the layout is not handled
     * here. These numbers must stay in step with the switch: a wrong number would test the view
     * against another layout's tag and throw, and a number with no case would fall to default and
     * return null.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(32);

    static {
        // Example: R.layout.activity_root_layout maps to 1, which selects case 1 and so
        // ActivityRootLayoutBindingImpl.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_root_layout, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_service, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_money_input_layout, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.balance_card, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.beneficiary_relationship_design, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_environment_change, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_manage_widget, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottom_sheet_wallet_cash_in, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_top_bar, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.devider, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.emergency_banner_layout, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_favorite, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.favorite_topbar, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_applicant_information, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_favorites, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_insurance_info, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_month_dialogue, 18);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_nominee_info, 19);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pending_bills, 20);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_cash_choose_option, 21);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_cash_input, 22);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet_webview, 23);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_webview, 24);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_top_bar, 25);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mobile_input_layout, 26);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.norecord, 27);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.prepaid_topbar, 28);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_topbar, 29);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.step_view, 30);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_layout, 31);
        // The highest index, 32, pairs with the last case in the switch.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.wallet_input_top_bar, 32);
    }

    /**
     * Returns a new one-element list on every call. The library mapper is written fully qualified
     * because its simple name is the same as this class's.
     */
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Looks the id up in the two-entry name table; SparseArray.get yields null for any id other
     * than 0 or 1.
     */
    public String convertBrIdToString(int i) {
        return DataBinderMapperImpl$InnerBrLookup.sKeys.get(i);
    }

    /**
     * i is a layout resource id. It is first turned into a case index, and the view is read only
     * once that index shows the layout is one of the 32 handled here.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View view, int i) {
        // Gives 0 for any layout id missing from the table, which skips the block and returns
        // null.
        int i2 = INTERNAL_LAYOUT_ID_LOOKUP.get(i);
        if (i2 > 0) {
            // The tag names the layout the root view was inflated from, and it is checked against
            // the layout id before a binding class is chosen.
            Object tag = view.getTag();
            // A known layout whose root view has no tag is treated as an error, not as a null
            // result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case accepts only the exact tag layout/<name>_0. Calling equals on the string
            // literal also handles a tag that is not a String: it returns false, and the case then
            // throws. Example: R.layout.devider gives index 10, so the tag layout/devider_0 yields
            // DeviderBindingImpl, while any other tag throws IllegalArgumentException naming
            // devider and the tag received.
            switch (i2) {
                case 1:
                    // Only the _0 tag form is accepted for each layout, so each layout here maps
                    // to exactly one binding class.
                    if ("layout/activity_root_layout_0".equals(tag)) {
                        return new ActivityRootLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_root_layout is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_search_service_0".equals(tag)) {
                        return new ActivitySearchServiceBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_service is invalid. Received: " + tag);
                case 3:
                    if ("layout/add_money_input_layout_0".equals(tag)) {
                        return new AddMoneyInputLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for add_money_input_layout is invalid. Received: " + tag);
                case 4:
                    if ("layout/balance_card_0".equals(tag)) {
                        return new BalanceCardBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for balance_card is invalid. Received: " + tag);
                case 5:
                    if ("layout/beneficiary_relationship_design_0".equals(tag)) {
                        return new BeneficiaryRelationshipDesignBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for beneficiary_relationship_design is invalid. Received: " + tag);
                case 6:
                    if ("layout/bottom_sheet_environment_change_0".equals(tag)) {
                        return new BottomSheetEnvironmentChangeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_environment_change is invalid. Received: " + tag);
                case 7:
                    if ("layout/bottom_sheet_manage_widget_0".equals(tag)) {
                        return new BottomSheetManageWidgetBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_manage_widget is invalid. Received: " + tag);
                case 8:
                    if ("layout/bottom_sheet_wallet_cash_in_0".equals(tag)) {
                        return new BottomSheetWalletCashInBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for bottom_sheet_wallet_cash_in is invalid. Received: " + tag);
                case 9:
                    if ("layout/category_top_bar_0".equals(tag)) {
                        return new CategoryTopBarBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for category_top_bar is invalid. Received: " + tag);
                case 10:
                    if ("layout/devider_0".equals(tag)) {
                        return new DeviderBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for devider is invalid. Received: " + tag);
                case 11:
                    if ("layout/emergency_banner_layout_0".equals(tag)) {
                        return new EmergencyBannerLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for emergency_banner_layout is invalid. Received: " + tag);
                case 12:
                    if ("layout/empty_favorite_0".equals(tag)) {
                        return new EmptyFavoriteBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for empty_favorite is invalid. Received: " + tag);
                case 13:
                    if ("layout/favorite_topbar_0".equals(tag)) {
                        return new FavoriteTopbarBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for favorite_topbar is invalid. Received: " + tag);
                case 14:
                    if ("layout/fragment_applicant_information_0".equals(tag)) {
                        return new FragmentApplicantInformationBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_applicant_information is invalid. Received: " + tag);
                case 15:
                    if ("layout/fragment_favorites_0".equals(tag)) {
                        return new FragmentFavoritesBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_favorites is invalid. Received: " + tag);
                case 16:
                    // Example: R.layout.fragment_home gives index 16, and a root view tagged
                    // layout/fragment_home_0 yields FragmentHomeBindingImpl.
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new FragmentHomeBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                case 17:
                    if ("layout/fragment_insurance_info_0".equals(tag)) {
                        return new FragmentInsuranceInfoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_insurance_info is invalid. Received: " + tag);
                case 18:
                    if ("layout/fragment_month_dialogue_0".equals(tag)) {
                        return new FragmentMonthDialogueBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_month_dialogue is invalid. Received: " + tag);
                case 19:
                    if ("layout/fragment_nominee_info_0".equals(tag)) {
                        return new FragmentNomineeInfoBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_nominee_info is invalid. Received: " + tag);
                case 20:
                    if ("layout/fragment_pending_bills_0".equals(tag)) {
                        return new FragmentPendingBillsBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_pending_bills is invalid. Received: " + tag);
                case 21:
                    if ("layout/fragment_wallet_cash_choose_option_0".equals(tag)) {
                        return new FragmentWalletCashChooseOptionBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallet_cash_choose_option is invalid. Received: " + tag);
                case 22:
                    if ("layout/fragment_wallet_cash_input_0".equals(tag)) {
                        return new FragmentWalletCashInputBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallet_cash_input is invalid. Received: " + tag);
                case 23:
                    if ("layout/fragment_wallet_webview_0".equals(tag)) {
                        return new FragmentWalletWebviewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_wallet_webview is invalid. Received: " + tag);
                case 24:
                    if ("layout/fragment_webview_0".equals(tag)) {
                        return new FragmentWebviewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_webview is invalid. Received: " + tag);
                case 25:
                    if ("layout/home_top_bar_0".equals(tag)) {
                        return new HomeTopBarBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for home_top_bar is invalid. Received: " + tag);
                case 26:
                    if ("layout/mobile_input_layout_0".equals(tag)) {
                        return new MobileInputLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for mobile_input_layout is invalid. Received: " + tag);
                case 27:
                    if ("layout/norecord_0".equals(tag)) {
                        return new NorecordBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for norecord is invalid. Received: " + tag);
                case 28:
                    if ("layout/prepaid_topbar_0".equals(tag)) {
                        return new PrepaidTopbarBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for prepaid_topbar is invalid. Received: " + tag);
                case 29:
                    if ("layout/search_topbar_0".equals(tag)) {
                        return new SearchTopbarBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_topbar is invalid. Received: " + tag);
                case 30:
                    if ("layout/step_view_0".equals(tag)) {
                        return new StepViewBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for step_view is invalid. Received: " + tag);
                case 31:
                    if ("layout/toolbar_layout_0".equals(tag)) {
                        return new ToolbarLayoutBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for toolbar_layout is invalid. Received: " + tag);
                case 32:
                    // Last case, index 32. A new layout added to the table needs a case after this
                    // one with its own tag string and binding class.
                    if ("layout/wallet_input_top_bar_0".equals(tag)) {
                        return new WalletInputTopBarBindingImpl(dataBindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for wallet_input_top_bar is invalid. Received: " + tag);
                // No table value reaches here at present, because every value lies from 1 to 32;
                // an index with no case would land here and return null.
                default:
                    break;
            }
        }
        // Reached for layout ids missing from the table and for the default case.
        return null;
    }

    /**
     * Overload for a layout given as an array of root views. It never builds a binding; it only
     * returns null or throws.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent dataBindingComponent, View[] viewArr, int i) {
        // The conditions are tested left to right, so viewArr[0] is read only when the array is
        // non-null and non-empty and the layout id is known. An unknown id, or a first view that
        // carries a tag, returns null.
        if (viewArr == null || viewArr.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        // Reached only for a known layout whose first view has a null tag.
        throw new RuntimeException("view must have a tag");
    }

    /**
     * Turns a tag string such as layout/home_top_bar_0 into R.layout.home_top_bar. A null or
     * unknown string gives 0, the same not-found value the other lookups use.
     */
    public int getLayoutId(String str) {
        Integer num;
        // num is assigned inside the condition, and only when str is non-null, because ||
        // short-circuits; a null from the map also leads to 0.
        if (str == null || (num = DataBinderMapperImpl$InnerLayoutIdLookup.sKeys.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }
}
