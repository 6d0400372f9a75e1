/*
 * Builds the home screen's section list and the manage-widget dialogue list, and stores their
 * order and visibility as JSON in preferences under "HOME_CATEGORY_KEY". getDefaultCategoryList
 * fills the shared getCategoryList in one of two ways: from seven built-in defaults, which it then
 * writes to preferences, or from the saved entries in saved order. In both cases it attaches fresh
 * sub-item data for each type. The position and move methods read getCategoryList and skip
 * sections that are hidden or have no data. They swap orderIndex values both in memory and in
 * storage, then re-sort, so the stored list and getCategoryList stay in the same order.
 * getCategoryList must therefore be built before any position or move call.
 */
package com.cc.grameenphone.helpers

import android.content.Context
import android.text.TextUtils
import com.cc.grameenphone.R
import com.cc.grameenphone.common.models.BillDetailsListItem
import com.cc.grameenphone.common.models.offers.OfferAdsItem
import com.cc.grameenphone.features.home.enums.HomeExploreType
import com.cc.grameenphone.features.home.enums.HomeViewType
import com.cc.grameenphone.features.home.models.HomeCategory
import com.cc.grameenphone.features.home.models.HomeCategorySaveItem
import com.cc.grameenphone.features.home.models.HomeExplorerModel
import com.cc.grameenphone.features.home.models.HomePendingBillsItem
import com.cc.grameenphone.features.home.models.HomePendingBillsParentModel
import com.cc.grameenphone.features.home.models.HomeSubCategory
import com.cc.grameenphone.features.home.models.ManageWidgetItem
import com.cc.grameenphone.features.home.models.MangeWidgetDialogueItem
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Both lists live for the lifetime of the process and are shared by every caller of this object.
 */
object HomeScreenHelper {
    /**
     * Dialogue entries for the three removable widgets. Only generateBottomManageWidget fills it,
     * and it only appends, so any rebuild must clear the list first, as
     * generateDefaultManageWidgetItems does.
     */
    private var manageWidgetDialogueList = ArrayList<MangeWidgetDialogueItem>()

    /**
     * Returns the live list, not a copy, so showing flags changed by the caller are seen by later
     * calls here.
     */
    fun getManageWidgetDialogueList() = manageWidgetDialogueList

    /**
     * Home sections in display order. getDefaultCategoryList clears and refills it in place, and
     * the move methods re-sort it by orderIndex. Its indexes must match the entries of the saved
     * JSON list, because saveUpAndDown indexes that list with the same positions.
     */
    var getCategoryList = ArrayList<HomeCategory>()
    /**
     * Returns the cached dialogue list. It rebuilds the list when
     * GPayStatic.isManageWidgetNeedUpdate is set, resetting the flag first so one request causes
     * one rebuild. It also builds the list when it is still empty. If the saved layout holds none
     * of the three widget types, the second check runs the build again and still adds nothing.
     */
    fun generateDefaultManageWidgetItems(context: Context): List<MangeWidgetDialogueItem> {
        if (GPayStatic.isManageWidgetNeedUpdate) {
            GPayStatic.isManageWidgetNeedUpdate = false
            manageWidgetDialogueList.clear()
            generateBottomManageWidget(context)
        }
        if (manageWidgetDialogueList.isEmpty()) {
            generateBottomManageWidget(context)
        }
        return manageWidgetDialogueList
    }
    /**
     * With no saved layout it appends the three widgets, all shown. Otherwise it appends one entry
     * per saved cash back, pay again or pending bills item, in saved order and with the saved
     * isShowing, and ignores every other type. A null result from getStorageHomeList appends
     * nothing.
     */
    fun generateBottomManageWidget(context: Context){
        val json = PrefHelperNew.getValue( context, "HOME_CATEGORY_KEY")
        if (TextUtils.isEmpty(json)) {
            manageWidgetDialogueList.add(MangeWidgetDialogueItem(context.getString(R.string.cash_back),HomeViewType.CASH_BACK,true))
            manageWidgetDialogueList.add(MangeWidgetDialogueItem(context.getString(R.string.pay_again),HomeViewType.PAY_AGAIN,true))
            manageWidgetDialogueList.add(MangeWidgetDialogueItem(context.getString(R.string.menuPendingBills),HomeViewType.PENDING_BILLS,true))
        }else{
            val list = getStorageHomeList(context)
            list?.forEach {
                when {
                    it.viewType==HomeViewType.CASH_BACK-> {
                        manageWidgetDialogueList.add(MangeWidgetDialogueItem(context.getString(R.string.cash_back),HomeViewType.CASH_BACK,it.isShowing))
                    }
                    it.viewType==HomeViewType.PAY_AGAIN-> {
                        manageWidgetDialogueList.add(MangeWidgetDialogueItem(context.getString(R.string.pay_again),HomeViewType.PAY_AGAIN,it.isShowing))

                    }
                    it.viewType==HomeViewType.PENDING_BILLS-> {
                        manageWidgetDialogueList.add(MangeWidgetDialogueItem(context.getString(R.string.menuPendingBills),HomeViewType.PENDING_BILLS,it.isShowing))

                    }
                }
            }
        }
    }
    /**
     * Sorts the caller's list in place by parsed bill date, then folds it into one parent model.
     * itemCount is the number of bills and totalAmount is the sum of their amounts. items holds
     * one entry per distinct billDateStr, in ascending date order, each with its day, English
     * short month and count. For example, bills of 100, 50 and 25, where the first and third share
     * a date later than the second, give itemCount 3, totalAmount 175 and two items with counts 1
     * and 2. A date not in dd-MM-yyyy form throws ParseException, already during the sort. An
     * empty list yields itemCount 0 and no items.
     */
    @Throws(ParseException::class)
    fun getHomeScreenPendingList(pendingList: ArrayList<BillDetailsListItem>): ArrayList<HomePendingBillsParentModel> {
        pendingList.sortBy { getDateFromString(it.billDateStr) }
        val homePendingBillsParentModel = HomePendingBillsParentModel()
        homePendingBillsParentModel.itemCount = pendingList.size
        for (pendingItem in pendingList) {
            homePendingBillsParentModel.totalAmount =
                homePendingBillsParentModel.totalAmount + pendingItem.amount
            val date = pendingItem.billDateStr
            // Groups match on the raw date string, not on the parsed date.
            val dateIndex = homePendingBillsParentModel.items.indexOfFirst { it.fullDate == date }
            if (dateIndex > -1) {
                homePendingBillsParentModel.items[dateIndex].itemCount += 1
            } else {
                homePendingBillsParentModel.items.add(
                    HomePendingBillsItem(
                        day = SimpleDateFormat("dd").format(
                            SimpleDateFormat("dd-MM-yyyy").parse(
                                pendingItem.billDateStr
                            )
                        ),
                        month = SimpleDateFormat("MMM", Locale.ENGLISH).format(
                            SimpleDateFormat("dd-MM-yyyy").parse(
                                pendingItem.billDateStr
                            )
                        ), itemCount = 1, fullDate = pendingItem.billDateStr
                    )
                )
            }
        }
        return arrayListOf(homePendingBillsParentModel)
    }
    /**
     * Used only as the sort key above; a new formatter is built on each call.
     */
    private fun getDateFromString(dateString: String): Date {
        val format = SimpleDateFormat("dd-MM-yyyy")
        return format.parse(dateString)
    }
    /**
     * Decides whether a section has content. Pay again and banner need a non-empty sub-item list
     * on their entry in getCategoryList. Pending bills need a first sub-item with itemCount above
     * zero. Cash back depends only on GPayStatic.cashBackList. A type missing from
     * getCategoryList, and every other type such as explore, bill pay or manage widget, gives
     * false, so the position searches below never stop on those sections.
     */
    fun hasDataAndShouldAddWidgetType(viewType: HomeViewType): Boolean {
        when (viewType) {
            HomeViewType.PAY_AGAIN-> {
                val pos = getViewPosition(
                    viewType = HomeViewType.PAY_AGAIN
                )
                if (pos==-1){
                    return false
                }else{
                    val item =  getCategoryList[pos]
                    return item.subCategoryList.isNotEmpty()
                }
            }
            HomeViewType.PENDING_BILLS-> {
                val pos = getViewPosition(
                    viewType = HomeViewType.PENDING_BILLS
                )
                if (pos==-1){
                    return false
                }else{
                    val item =  getCategoryList[pos]
                    if (item.subCategoryList.isNotEmpty()){
                        // The cast assumes the first sub-item is the parent model built by
                        // getHomeScreenPendingList; any other element type throws
                        // ClassCastException here.
                        val itemUpdate =  item.subCategoryList[0] as HomePendingBillsParentModel
                        return itemUpdate.itemCount>0
                    }else{
                        return false
                    }
                }

            }
            HomeViewType.CASH_BACK-> {
                // A null cashBackList counts as no data.
                return (GPayStatic.cashBackList?.isNotEmpty() ?: false)
            }
            HomeViewType.BANNER-> {
                val pos = getViewPosition(
                    viewType = HomeViewType.BANNER
                )
                if (pos==-1){
                    return false
                }else{
                    val item =  getCategoryList[pos]
                    return item.subCategoryList.isNotEmpty()
                }
            }
            else->{
                return false
            }
        }
    }
    /**
     * Sets the showing flag on the last dialogue entry of the given type and returns nothing. If
     * the type is absent, the list is left unchanged.
     */
    fun getBottomManageWidgetPosition(viewType: HomeViewType, showing: Boolean) {
        val selectedPosition = manageWidgetDialogueList
            .indexOfLast { it.viewType == viewType }
        if (selectedPosition > -1) {
            manageWidgetDialogueList[selectedPosition].showing = showing
        }
    }
    /**
     * When isNeedUpdate is true, it clears GPayStatic.isNeedUpdate and rebuilds from storage.
     * Otherwise it returns the cached getCategoryList, building it only when it is empty.
     */
    fun getHomeCategoryList(context: Context,isNeedUpdate:Boolean): List<HomeCategory> {
        if (isNeedUpdate) {
            GPayStatic.isNeedUpdate = false
            return getDefaultCategoryList(context)
        }

        return if (getCategoryList.isEmpty()) {
            getDefaultCategoryList(context)
        } else {
            getCategoryList
        }
    }
    /**
     * Rebuilds getCategoryList and returns that same list object. Bill-pay tiles, explore tiles
     * and banner ads are fetched fresh on every call. Cash back, pay again and pending bills start
     * with empty sub-item lists, so hasDataAndShouldAddWidgetType reports false for pay again and
     * pending bills until their lists are filled.
     */
    fun getDefaultCategoryList(context: Context): ArrayList<HomeCategory> {
        val json = PrefHelperNew.getValue( context, "HOME_CATEGORY_KEY")
        // First run builds seven sections with orderIndex 1 to 7. Only cash back, pay again and
        // pending bills are editable and removable. Banner can move but cannot be removed. Bill
        // pay, explore and manage widget are fixed.
        if (TextUtils.isEmpty(json)) {
            getCategoryList.clear()
            getCategoryList.add(
                HomeCategory(
                    context.getString(R.string.bill_pay_and_recharge),
                    HomeViewType.BILL_PAY_AND_RECHARGE,
                    getBilPayAndRechargeSubCategory(context, true),
                    orderIndex =
                    1, editable = false, moveAble = false, removeAble = false
                )
            )
            getCategoryList.add(
                HomeCategory(
                    context.getString(R.string.explore),
                    HomeViewType.EXPLORE,
                    getExploreSubCategory(context),
                    orderIndex =
                    2, editable = false, moveAble = false, removeAble = false
                )
            )
            getCategoryList.add(
                HomeCategory(
                    context.getString(R.string.banner),
                    HomeViewType.BANNER,
                    getBannerSubCategory(),
                    orderIndex =
                    3, editable =
                    false, moveAble = true, removeAble = false
                )
            )
            getCategoryList.add(
                HomeCategory(
                    context.getString(R.string.cash_back),
                    HomeViewType.CASH_BACK,
                    arrayListOf(),
                    orderIndex =
                    4, editable = true, moveAble = true, removeAble = true
                )
            )
            getCategoryList.add(
                HomeCategory(
                    context.getString(R.string.pay_again),
                    HomeViewType.PAY_AGAIN,
                    arrayListOf(),
                    orderIndex =
                    5, editable = true, moveAble = true, removeAble = true
                )
            )
            getCategoryList.add(
                HomeCategory(
                    context.getString(R.string.menuPendingBills),
                    HomeViewType.PENDING_BILLS,
                    arrayListOf(),
                    orderIndex =
                    6, editable = true, moveAble = true, removeAble = true
                )
            )
            getCategoryList.add(
                HomeCategory(
                    context.getString(R.string.manage_widget),
                    HomeViewType.MANAGE_WIDGET,
                    arrayListOf(ManageWidgetItem()),
                    orderIndex =
                    7, moveAble = false, removeAble = false, editable = false
                )
            )
            // Only layout fields are saved, never titles or sub-items. Writing them makes every
            // later call take the saved-layout branch.
            val jsonItems: MutableList<HomeCategorySaveItem> = mutableListOf()
            getCategoryList.forEach {
                jsonItems.add(
                    HomeCategorySaveItem(
                        viewType = it.viewType,
                        orderIndex = it.orderIndex,
                        editable = it.editable,
                        moveAble = it.moveAble,
                        removeAble = it.removeAble,
                        isShowing = it.isShowing
                    )
                )
            }
            val gson = Gson()
            val saveJson = gson.toJson(jsonItems)
            PrefHelperNew.putValue( context, "HOME_CATEGORY_KEY",saveJson)
        }else{
            // Saved entries are mapped back in stored order, which saveUpAndDown keeps sorted by
            // orderIndex. Titles come from current string resources and flags from the saved
            // entry. A saved type not matched below is dropped, and a null saved list leaves
            // getCategoryList empty.
            val savedList = getStorageHomeList(context)
            getCategoryList.clear()
            savedList?.forEach {
                when {
                    it.viewType==HomeViewType.MANAGE_WIDGET-> {
                        getCategoryList.add(
                            HomeCategory(
                                context.getString(R.string.manage_widget),
                                HomeViewType.MANAGE_WIDGET,
                                arrayListOf(ManageWidgetItem()),
                                orderIndex =
                                it.orderIndex, editable = it.editable, moveAble = it.moveAble, removeAble = it.removeAble, isShowing = it.isShowing
                            )
                        )
                    }
                    it.viewType==HomeViewType.EXPLORE-> {
                        getCategoryList.add(
                            HomeCategory(
                                context.getString(R.string.explore),
                                HomeViewType.EXPLORE,
                                getExploreSubCategory(context),
                                orderIndex =
                                it.orderIndex, editable = it.editable, moveAble = it.moveAble, removeAble = it.removeAble, isShowing = it.isShowing
                            )
                        )
                    }
                    it.viewType==HomeViewType.BANNER-> {
                        getCategoryList.add(
                            HomeCategory(
                                context.getString(R.string.banner),
                                HomeViewType.BANNER,
                                getBannerSubCategory(),
                                orderIndex =
                                it.orderIndex, editable = it.editable, moveAble = it.moveAble, removeAble = it.removeAble, isShowing = it.isShowing
                            )
                        )
                    }
                    it.viewType==HomeViewType.CASH_BACK-> {
                        getCategoryList.add(
                            HomeCategory(
                                context.getString(R.string.cash_back),
                                HomeViewType.CASH_BACK,
                                arrayListOf(),
                                orderIndex =
                                it.orderIndex, editable = it.editable, moveAble = it.moveAble, removeAble = it.removeAble, isShowing = it.isShowing
                            )
                        )
                    }
                    it.viewType==HomeViewType.PAY_AGAIN-> {
                        getCategoryList.add(
                            HomeCategory(
                                context.getString(R.string.pay_again),
                                HomeViewType.PAY_AGAIN,
                                arrayListOf(),
                                orderIndex =
                                it.orderIndex, editable = it.editable, moveAble = it.moveAble, removeAble = it.removeAble, isShowing = it.isShowing
                            )
                        )
                    }
                    it.viewType==HomeViewType.PENDING_BILLS-> {
                        getCategoryList.add(
                            HomeCategory(
                                context.getString(R.string.menuPendingBills),
                                HomeViewType.PENDING_BILLS,
                                arrayListOf(),
                                orderIndex =
                                it.orderIndex, editable = it.editable, moveAble = it.moveAble, removeAble = it.removeAble, isShowing = it.isShowing
                            )
                        )
                    }
                    it.viewType==HomeViewType.BILL_PAY_AND_RECHARGE-> {
                        getCategoryList.add(
                            HomeCategory(
                                context.getString(R.string.bill_pay_and_recharge),
                                HomeViewType.BILL_PAY_AND_RECHARGE,
                                getBilPayAndRechargeSubCategory(context, true),
                                orderIndex =
                                it.orderIndex, editable = it.editable, moveAble = it.moveAble, removeAble = it.removeAble, isShowing = it.isShowing
                            )
                        )
                    }
                }
            }

        }
        return getCategoryList
    }
    /**
     * The TypeToken subclass keeps the generic element type, so Gson builds HomeCategorySaveItem
     * objects rather than maps. Every caller shown here handles the nullable result with safe
     * calls.
     */
    fun getStorageHomeList(context: Context):ArrayList<HomeCategorySaveItem>?{
        val gson = Gson()
        val json = PrefHelperNew.getValue( context, "HOME_CATEGORY_KEY")
        val type = object : TypeToken<ArrayList<HomeCategorySaveItem>>() {}.type
        return gson.fromJson<ArrayList<HomeCategorySaveItem>>(json, type)
    }
    /**
     * Returns -1 when the type is absent, including when getCategoryList has not been built yet.
     */
    fun getViewPosition(viewType: HomeViewType): Int {
        return getCategoryList.indexOfFirst {
            it.viewType == viewType
        }
    }
    /**
     * Seven bill-pay tiles in fixed order, each with an icon, a title, a GPayStatic category value
     * and a fixed string key. The mobile recharge tile is appended as the eighth only when
     * isHomeScreen is true. A new list is built on each call.
     */
    fun getBilPayAndRechargeSubCategory(
        context: Context,
        isHomeScreen: Boolean
    ): List<HomeSubCategory> {
        val subCategoryList = mutableListOf<HomeSubCategory>()
        subCategoryList.add(
            HomeSubCategory(
                R.drawable.ic_electricity_prepaid,
                context.getString(R.string.electricity_prepaid),
                GPayStatic.CATEGORYELECTRICITYPREPAID,
                "billpay_electricity_prepaid_tap"
            )
        )
        subCategoryList.add(
            HomeSubCategory(
                R.drawable.ic_electricity_postpaid,
                context.getString(R.string.electricity_postpaid),
                GPayStatic.CATEGORYELECTRICITY,
                "billpay_electricity_postpaid_tap"
            )
        )
        subCategoryList.add(
            HomeSubCategory(
                R.drawable.ic_gas,
                context.getString(R.string.gas),
                GPayStatic.CATEGORYGAS,
                "billpay_gas_tap"
            )
        )
        subCategoryList.add(
            HomeSubCategory(
                R.drawable.ic_water,
                context.getString(R.string.water),
                GPayStatic.CATEGORYELWATER,
                "billpay_water_tap"
            )
        )
        subCategoryList.add(
            HomeSubCategory(
                R.drawable.ic_internet,
                context.getString(R.string.internet),
                GPayStatic.CATEGORYINTERNET,
                "billpay_internet_tap"
            )
        )
        subCategoryList.add(
            HomeSubCategory(
                R.drawable.ic_cable_tv,
                context.getString(R.string.cable_tv),
                GPayStatic.CATEGORYECABLETV,
                "billpay_cable_tv_tap"
            )
        )
        subCategoryList.add(
            HomeSubCategory(
                R.drawable.ic_city_corporation,
                context.getString(R.string.city_corporation),
                GPayStatic.CATEGORYCITYCORP,
                "billpay_city_corporation_tap"
            )
        )

        if (isHomeScreen) {
            subCategoryList.add(
                HomeSubCategory(
                    R.drawable.ic_mobile_recharge,
                    context.getString(R.string.mobile_recharge),
                    GPayStatic.MOBILERECHARGE,
                    "mobile_recharge_gp_open"
                )
            )
        }

        return subCategoryList
    }
    /**
     * The two fixed tiles always come first. The insurance and employee tiles are added only while
     * GPayStatic.nirvoyFetchResponse is non-null, so with no response neither appears, even for an
     * employee.
     */
    fun getExploreSubCategory(context: Context): ArrayList<HomeExplorerModel> {
        val subCategoryList = arrayListOf<HomeExplorerModel>()
        subCategoryList.add(
            HomeExplorerModel("", context.getString(R.string.akash_dth), HomeExploreType.AKASH_DTH)
        )
        subCategoryList.add(
            HomeExplorerModel("", context.getString(R.string.internet), HomeExploreType.Internet)
        )
        GPayStatic.nirvoyFetchResponse?.apply {
            // The insurance tile is added unless registered equals "full", compared ignoring case.
            if (isNotRegisterWithNirvoyInsurance()){
                subCategoryList.add(
                    generateNirvoyInsuranceItem(context)
                )
            }
            if (AppHelper.isGpEmployee()) {
                subCategoryList.add(
                    generateEmployeeCashInItem(context)
                )
            }
        }

        return subCategoryList
    }
    /**
     * Returns the ad list of the first general offer when it exists and is non-empty; otherwise
     * returns a new empty list. Only general[0] is read.
     */
    fun getBannerSubCategory(): List<OfferAdsItem> {
        val offerData = GPayStatic.offerData
        if (offerData!=null && offerData.general[0].offerAds!=null && offerData.general[0].offerAds.isNotEmpty()){
            return offerData.general[0].offerAds
        }
        return arrayListOf()
    }
    /**
     * Swaps orderIndex in the stored layout at itemPosition and upPosition, re-sorts by orderIndex
     * and writes the list back. For example, positions 4 and 2 holding orderIndex 5 and 3 end up
     * with 3 and 5, and after sorting the two entries trade places. Nothing is written when no
     * layout is saved.
     */
    fun saveUpAndDown(
        itemPosition: Int,
        upPosition: Int,
        itemUpdateOrderIndex: Int,
        upOrderIndex: Int,
        context: Context
    ) {
        val updateList = getStorageHomeList(context)
        updateList?.apply {
            this[itemPosition].orderIndex = upOrderIndex
            this[upPosition].orderIndex = itemUpdateOrderIndex
            this.sortBy { it.orderIndex }

            val gson = Gson()
            val json = gson.toJson(this)
            PrefHelperNew.putValue( context, "HOME_CATEGORY_KEY",json)
        }
    }
    /**
     * Sets isShowing on the stored entry at position when position is below the stored size, then
     * writes the list back. getCategoryList and the dialogue list are not changed here.
     */
    fun saveShowHideWidget(
        position: Int,
        flag: Boolean,
        context: Context
    ) {
        val updateList = getStorageHomeList(context)
        updateList?.apply {
            if (position<this.size){
                this[position].isShowing = flag
            }
        }

        val gson = Gson()
        val json = gson.toJson(updateList)
        PrefHelperNew.putValue(context, "HOME_CATEGORY_KEY", json)
    }
    /**
     * Walks backwards from startIndex and returns the first index whose section is shown and has
     * data, or -1. startIndex must be below getCategoryList.size. The range reaches -1, but the
     * i>=0 check skips that step. For example, with cash back at 3 having no data and banner at 2
     * having ads, a start of 3 returns 2.
     */
    fun getShowingPreviousPosition(startIndex: Int): Int {
        for (i in startIndex downTo -1) {
            if (i>=0){
               val item  = getCategoryList[i]
                if (item.isShowing && hasDataAndShouldAddWidgetType(item.viewType)){
                    return i
                }
            }
        }
        return -1
    }
    // The last position is never returned as a visible widget.
    fun getShowingNextPosition(startIndex: Int): Int {
        // A start past the end returns -1. The loop tests only indexes below lastPosition and
        // returns -1 on reaching it, so the upper bound size is never used. With seven sections, a
        // start of 5 tests index 5 alone, and a start of 6 returns -1 at once.
        val lastPosition = getCategoryList.size-1
        if (startIndex>lastPosition) {
            return -1
        }
        for (i in startIndex..getCategoryList.size) {
            if (i < lastPosition) {
                val item = getCategoryList[i]
                if (item.isShowing && hasDataAndShouldAddWidgetType(item.viewType)){
                    return i
                }
            }
            if (i==lastPosition){
                return -1
            }
        }
        return -1
    }
    /**
     * Checks the neighbour, not the section at position: the result is the moveAble of the nearest
     * shown section with data before position. Position 0 gives false.
     */
    fun isPreviousPositionMoveAble(position: Int): Boolean {
        if (position > 0) {
            val previousPosition = getShowingPreviousPosition(position - 1)
            if (previousPosition != -1) {
                return getCategoryList[previousPosition].moveAble
            } else {
                return false
            }
        } else {
            return false
        }
    }
    /**
     * True when a shown section with data exists after position and can move. For position size-2
     * or size-1 the search gives -1, so the result is false.
     */
    fun isNextPositionMoveAble(position: Int): Boolean {
        if (position < getCategoryList.size) {
            val nextPosition = getShowingNextPosition(position + 1)
            if (nextPosition == -1) {
                return false
            }
            val item = getCategoryList[nextPosition]
            return (item.moveAble && hasDataAndShouldAddWidgetType(item.viewType))
        } else {
            return false
        }
    }
    /**
     * Swaps this section with the nearest shown section with data above it, skipping hidden or
     * empty ones, and only when both can move. item must be the element at position, because its
     * orderIndex is read from item. The swap is applied in memory and saved by position before
     * getCategoryList is sorted, since sorting first would shift the positions the save relies on.
     * Example: in the default order with cash back empty, moving pay again at 4 up finds banner at
     * 2 (with ads). Pay again takes orderIndex 3 and banner 5, giving bill pay, explore, pay
     * again, cash back, banner.
     */
    fun moveUpItem(position: Int, item: HomeCategory, context: Context) {
        if (position > 0) {
            val upPosition = getShowingPreviousPosition(position-1)
            if (upPosition==-1){
                return
            }
            val upItem = getCategoryList[upPosition]
            if (upItem.moveAble && item.moveAble) {
                val upItemOrderIndex = upItem.orderIndex
                val itemUpdateOrderIndex = item.orderIndex
                getCategoryList[position].orderIndex = upItemOrderIndex
                getCategoryList[upPosition].orderIndex = itemUpdateOrderIndex
                saveUpAndDown(
                    itemPosition = position,
                    upPosition = upPosition,
                    itemUpdateOrderIndex = itemUpdateOrderIndex,
                    upOrderIndex = upItemOrderIndex,
                    context = context
                )
                getCategoryList.sortBy { it.orderIndex }
            }
        }
    }
    /**
     * Works like moveUpItem but towards the end: it swaps with the nearest shown section with data
     * below, which is never the last index. It does nothing when either section cannot move.
     * downPosition is passed as saveUpAndDown's upPosition, so the stored swap matches the
     * in-memory one.
     */
    fun moveDownItem(position: Int, item: HomeCategory, context: Context) {
        if (position < getCategoryList.size) {
            val downPosition = getShowingNextPosition(startIndex = position + 1)
            if (downPosition==-1){
                return
            }

            val downItem = getCategoryList[downPosition]
            if (downItem.moveAble && item.moveAble) {
                val downItemOrderIndex = downItem.orderIndex
                val itemUpdateOrderIndex = item.orderIndex
                getCategoryList[position].orderIndex = downItemOrderIndex
                getCategoryList[downPosition].orderIndex = itemUpdateOrderIndex
                saveUpAndDown(
                    itemPosition = position,
                    upPosition = downPosition,
                    itemUpdateOrderIndex = itemUpdateOrderIndex,
                    upOrderIndex = downItemOrderIndex,
                    context = context
                )
                getCategoryList.sortBy { it.orderIndex }
            }
        }
    }
    /**
     * Explore tile for employees with an empty first field; getExploreSubCategory adds it only
     * when AppHelper.isGpEmployee() is true.
     */
    fun generateEmployeeCashInItem(context: Context): HomeExplorerModel {
        return HomeExplorerModel("", context.getString(R.string.menuEmployeeOffer), HomeExploreType.EMP_CASNIN)
    }
    /**
     * Explore tile for insurance; getExploreSubCategory adds it only when
     * isNotRegisterWithNirvoyInsurance is true.
     */
    fun generateNirvoyInsuranceItem(context: Context): HomeExplorerModel {
        return HomeExplorerModel("", context.getString(R.string.menuNirvoyInsurance), HomeExploreType.NIRVOY_INSURANCE)
    }
    /**
     * A null response counts as not registered: the nullable equals gives false, and the negation
     * turns it into true.
     */
    fun isNotRegisterWithNirvoyInsurance():Boolean{
        return !GPayStatic.nirvoyFetchResponse?.registered.equals("full",true)
    }
    /**
     * Reads all of search_list.json from assets as text. use closes the reader even when reading
     * fails, and a missing asset makes open throw IOException.
     */
    fun getStringFromAsset(context: Context): String {
        val assetManager = context.assets
        return assetManager.open("search_list.json").bufferedReader().use { it.readText() }
    }
}
