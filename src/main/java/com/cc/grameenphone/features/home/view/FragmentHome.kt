/*
 * Runs the home screen. It builds a vertical list of widget sections from the shared category list
 * in HomeScreenHelper, fills some sections with live data, and sends each tap to another screen.
 * Offer data is kept in memory in GPayStatic.offerData and as JSON in preferences. callOfferAPI
 * either reuses that data or fetches it, then fills the banner section and may show a one-time
 * emergency or app-update strip above the list. setHomeCategory creates homeAdapter, so it must
 * run before any method that notifies the adapter. The balance text and its age message come from
 * LiveData on the application object, and the notification count, pending bills and cashback flag
 * come from LiveData on HomeActivity.
 */
package com.cc.grameenphone.features.home.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cc.grameenphone.GPayApplication
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.database.AppDatabase
import com.cc.grameenphone.common.database.entities.RecentItems
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.BillDetailsListItem
import com.cc.grameenphone.common.models.appdata.BillCompanyListItem
import com.cc.grameenphone.common.models.offers.OfferAdsItem
import com.cc.grameenphone.common.models.offers.OfferData
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createOffersRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.common.on_demand_login.LoginHelper
import com.cc.grameenphone.databinding.FragmentHomeBinding
import com.cc.grameenphone.features.bill_payment.view.BillCompanyActivity
import com.cc.grameenphone.features.bill_payment.view.PrepaidBillActivity
import com.cc.grameenphone.features.home.enums.CashBackType
import com.cc.grameenphone.features.home.enums.HomeExploreType
import com.cc.grameenphone.features.home.enums.HomeViewType
import com.cc.grameenphone.features.home.enums.ManageWidgetStatusType
import com.cc.grameenphone.features.home.models.CashBackItem
import com.cc.grameenphone.features.home.models.HomeCategory
import com.cc.grameenphone.features.home.models.HomeExplorerModel
import com.cc.grameenphone.features.home.models.HomePendingBillsItem
import com.cc.grameenphone.features.home.models.HomeSubCategory
import com.cc.grameenphone.features.home.models.ManageWidgetItem
import com.cc.grameenphone.features.home.models.MangeWidgetDialogueItem
import com.cc.grameenphone.features.home.view.adapter.HomeCategoryAdapter
import com.cc.grameenphone.features.inbox.InboxActivity
import com.cc.grameenphone.features.mobile_recharge.view.FlexiLoadActivity
import com.cc.grameenphone.features.mobile_recharge.view.MobileRechargeCategoryActivity
import com.cc.grameenphone.features.mobile_recharge.view.SkittoRechargeActivity
import com.cc.grameenphone.features.more.view.EmployeeCashInActivity
import com.cc.grameenphone.features.nirvoy_insurance.view.NirvoyInsuranceActivity
import com.cc.grameenphone.features.pending_bills.view.FragmentPendingBills
import com.cc.grameenphone.features.search.view.SearchServiceActivity
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInActivity
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.DateUtils
import com.cc.grameenphone.helpers.DeepLinkHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.HomeScreenHelper
import com.cc.grameenphone.helpers.PrefHelperNew
import com.google.gson.Gson
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Home tab fragment. The section list it shows is HomeScreenHelper.getCategoryList, which it edits
 * by position and then refreshes through homeAdapter.
 */
class FragmentHome : BaseFragment() {

    /**
     * Set in onCreateView. Later code reaches it through safe calls, so view updates that arrive
     * while it is null do nothing.
     */
    var binding: FragmentHomeBinding? = null
    /**
     * Assigned only in setHomeCategory. setBannerData, showHideHomeWidget, updateExplorerItems and
     * the menu callbacks all notify it, so calling any of them before setHomeCategory throws
     * UninitializedPropertyAccessException.
     */
    lateinit var homeAdapter:HomeCategoryAdapter
    /**
     * Language value read from preferences in onViewCreated. It is handed to the adapter, the
     * manage-widget dialogs and DateUtils so they can format their text.
     */
    var selectedLanguage = ""
    /**
     * Set to true by the refresh tap. It is passed to DateUtils on the next balance timer tick and
     * then reset, so it affects exactly one message calculation.
     */
    var isFromHomeScreenBalanceTap = false


    /**
     * Applies the stored language through setLocale when the fragment attaches, before its view is
     * inflated.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        setLocale(
            PrefHelperNew.getValue(
                requireContext(),
                GPayStatic.KeyLastSetLang
            )
        )

    }

    /**
     * Inflates through data binding. Setting the fragment as lifecycleOwner lets binding
     * expressions observe LiveData.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        binding!!.lifecycleOwner = this
        return binding!!.root
    }

    /**
     * Sets up the top bar and balance card for the current login state, builds the section list,
     * loads offers for logged-in users and starts the balance, notification and timer observers.
     */
    @SuppressLint("CheckResult")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        selectedLanguage = PrefHelperNew.getValue(requireContext(),GPayStatic.KeyLastSetLang)
        binding?.apply {
            // Logged-in users get search, the inbox icon and the balance layout. Guests get a
            // login link and the guest card, and none of those click listeners are set.
            if (GPayStatic.isLoggedIn()){
                topbar.searchLayout.visibility = View.VISIBLE
                topbar.txtLogin.visibility = View.GONE
                topbar.imgOffer.setOnClickListener {
                    routeActivity(requireActivity(),InboxActivity::class.java)
                    // The badge is hidden on tap and is shown again only by the notificationCount
                    // observer when a count above zero arrives.
                    binding?.topbar?.notificationBadge?.visibility = View.GONE
                }
                topbar.searchServiceView.setOnClickListener {
                    GPayStatic.firebaseLogEvent("Search_From_HomePage_Tapped", requireContext(),"","")
                    routeActivity(requireActivity(),SearchServiceActivity::class.java,false)
                }

                balanceCard.guestLayout.visibility = View.GONE
                balanceCard.normalUserLayout.visibility = View.VISIBLE
            }else{
                topbar.searchLayout.visibility = View.GONE
                topbar.txtLogin.visibility = View.VISIBLE
                topbar.txtLogin.setOnClickListener {
                    GPayStatic.sentLoginActivity(requireActivity())
                }
                balanceCard.guestLayout.visibility = View.VISIBLE
                balanceCard.normalUserLayout.visibility = View.GONE
            }

        }

        // Starts with the 4 px top padding used while no emergency banner is shown.
        setTopViewPadding(true)

        // Both inner branches call setHomeCategory and then callOfferAPI. The only difference is
        // whether GPayStatic.offerData is first restored from the cached JSON. Once it is
        // restored, callOfferAPI skips the network and only fills the banners. Guests get no offer
        // data at all.
        if (GPayStatic.isLoggedIn()){
            val offers = PrefHelperNew.getValue(requireContext(), GPayStatic.keyOfferData)
            // The cache is used only if the timestamp saved under TimeKeyOfferData is still valid
            // for offerCacheMin and the stored JSON is not empty.
            if (PrefHelperNew.getIfDataHasValidity(requireContext(),GPayStatic.TimeKeyOfferData,GPayStatic.offerCacheMin) && offers.isNotEmpty()){
                GPayStatic.offerData = Gson().fromJson(offers, OfferData::class.java)
                // The adapter has to exist before callOfferAPI, because its banner step calls
                // notifyDataSetChanged on homeAdapter.
                setHomeCategory()
                callOfferAPI()
            }else{
                setHomeCategory()
                callOfferAPI()
            }
        }else{
            setHomeCategory()
        }


        // For logged-in users, each balance value is passed through getValueInBangla when the
        // stored language equals local_bn. An empty string is ignored, so the last shown balance
        // stays on screen.
        gPayApp.userBalance.observe(viewLifecycleOwner) {
            var balance = it

            if (GPayStatic.isLoggedIn()) {
                if (PrefHelperNew.getValue(requireContext(), GPayStatic.KeyLastSetLang) == getString(
                        R.string.local_bn
                    )
                ) {
                    balance = GPayStatic.getValueInBangla(balance)
                }
                if (!balance.equals("", ignoreCase = true)) binding?.balanceCard?.tvBalance?.text = balance
            }
        }

        // This observer only ever shows the badge. Hiding it happens in the inbox icon click
        // listener.
        HomeActivity.instance?.notificationCount?.observe(viewLifecycleOwner, Observer { count->
            if (count>0) binding?.topbar?.notificationBadge?.visibility = View.VISIBLE
        })


        // On each timer tick, DateUtils builds the age message from the saved balance update time.
        // An empty message falls back to AppHelper.PREVIOUS_MESSAGE, so the text never goes blank.
        // A non-empty message replaces that stored fallback.
        gPayApp.balanceTimeTimer.observe(viewLifecycleOwner){
            if (GPayStatic.isLoggedIn()) {
                val updateModel = DateUtils.getTimeDifferentFromPreviousSavedTime(requireContext(), PrefHelperNew.getLongValue(requireContext(), GPayStatic.Balance_Update_Time_Key),selectedLanguage,isFromHomeScreenBalanceTap)

                if (TextUtils.isEmpty(updateModel.updateMsg)) binding?.balanceCard?.tvBalanceMessage?.text = AppHelper.PREVIOUS_MESSAGE else {
                    AppHelper.PREVIOUS_MESSAGE = updateModel.updateMsg
                    binding?.balanceCard?.tvBalanceMessage?.text = updateModel.updateMsg
                }

                // DateUtils decides the colour: the primary text colour when isDefaultColor is
                // true, the primary accent otherwise.
                if (updateModel.isDefaultColor) binding?.balanceCard?.tvBalanceMessage?.setTextColor(ContextCompat.getColor(requireContext(), R.color.gslTextPrimaryColor)) else binding?.balanceCard?.tvBalanceMessage?.setTextColor(ContextCompat.getColor(requireContext(), R.color.primary))
                // Cleared after one use, so later ticks are computed as if no tap had happened.
                isFromHomeScreenBalanceTap = false

            }
        }

        // The flag is set before the login check, so a guest tap leaves it set until the next
        // timer tick. The callback ignores the result, and tvBalance changes only through the
        // userBalance observer.
        binding?.balanceCard?.imgRefresh?.setOnClickListener {
            isFromHomeScreenBalanceTap = true
            GPayStatic.firebaseLogEvent("Balance_With_Log_Tapped",requireContext(),"","")
            if (GPayStatic.isLoggedIn()) {
                gPayApp.sendBalanceRequestWithLog(object : GPayApplication.OnApiResponseReceived {
                    override fun onResultReceived(result: String?) {
                    }
                })
            }
        }

        // Opens wallet cash-in with empty number and amount extras, so that screen starts with no
        // values filled in.
        binding?.balanceCard?.addMoneyLayout?.setOnClickListener {
            GPayStatic.firebaseLogEvent("cashin_mobilewallet_refill_tap",requireContext(),"","")
            val i = Intent(requireContext(), WalletCashInActivity::class.java)
            i.putExtra("CASHIN_NUMBER_KEY", "")
            i.putExtra("CASHIN_AMOUNT_KEY", "")
            routeActivity(requireActivity(), i, false)
        }

        // Runs after setHomeCategory so that homeAdapter exists when updateExplorerItems notifies
        // it.
        if (GPayStatic.isLoggedIn()) {
            updateExplorerItems()
        }
    }

    /**
     * If no offer data is in memory, posts the offers request to company/getAdsOfferDetails. It
     * then builds OfferData from the response's data field, sorts the first general group's ads,
     * caches the JSON with a timestamp, and fills the banners. If data is already in memory, it
     * goes straight to the two banner steps.
     */
    fun callOfferAPI(){
        if (GPayStatic.offerData == null){
            val request = createOffersRequestBody(requireContext())
            ApiRepositoryImp.callAPIWithValidation(false, requireContext(),"company/getAdsOfferDetails",request,object : BaseApiImp.OnApiResponseReceived{
                override fun onResultReceived(result: String?) {
                    // If getStringResult returns null, nothing is updated and the banners are not
                    // touched.
                    val data = myCommunicator?.getStringResult(result!!,"data")
                    if (data!=null) {
                        GPayStatic.offerData = OfferData()
                        GPayStatic.offerData!!.setFieldsFromData(
                            data,
                            false
                        )
                        // Sorts ascending by priority. If there is no general group, the index
                        // access throws, the exception is swallowed, and the data stays unsorted
                        // without stopping the rest of the callback.
                        try {
                            GPayStatic.offerData!!.general[0].offerAds.sortWith(compareBy({ it.priority }))
                        }catch (ex:Exception){

                        }

                        // The response can arrive after the fragment has detached. requireContext
                        // would then throw, so caching is skipped in that case.
                        if (context!=null) {
                            PrefHelperNew.putValue(requireContext(), GPayStatic.keyOfferData, Gson().toJson(GPayStatic.offerData))
                            // This timestamp is what the getIfDataHasValidity check in
                            // onViewCreated compares against.
                            PrefHelperNew.putValue(requireContext(), GPayStatic.TimeKeyOfferData, System.currentTimeMillis())
                        }
                        setBannerData()
                        loadEmergencyBanner()
                    }
                }

                // A null messageType drops the message without showing anything.
                override fun showMessage(message: String, messageType: MessageShowingType?) {
                    messageType?.let { myCommunicator?.showAlertMessage(message, it) }
                }

                // The loader shown or hidden by the request is passed through to the host's
                // communicator.
                override fun isLoaderShowing(show: Boolean) {
                    myCommunicator?.loaderShowing(show)
                }

            })
        }else{
            setBannerData()
            loadEmergencyBanner()
        }
    }

    /**
     * Shows the first ad of the first emergency banner group once, controlled by the
     * KeyShowEmergencyBanner preference. Once that flag is true, the method does nothing. Any
     * exception, such as missing offer data, an empty list or a bad colour string, is caught and
     * printed, leaving the banner as it was at that point.
     */
    fun loadEmergencyBanner(){
        try {
            if (!PrefHelperNew.getBoolean(requireContext(), GPayStatic.KeyShowEmergencyBanner)){
                // With no emergency banner in the data, the same strip is used for an app-update
                // notice when an update is available. Otherwise the strip is hidden.
                if (GPayStatic.offerData!!.emergencyBanner!=null){
                    val offerItem = GPayStatic.offerData!!.emergencyBanner[0].offerAds[0]
                    // The flag is stored before any view work. If a later step throws, this banner
                    // still counts as shown and will not appear again.
                    PrefHelperNew.putBoolean(requireContext(), GPayStatic.KeyShowEmergencyBanner,true)

                    val data = offerItem.data


                    // Removes the top padding while the strip is visible. hideEmergencyBanner puts
                    // the 4 px back.
                    setTopViewPadding(false)
                    binding?.emergencyLayout?.emergencyBannerLayout?.visibility = View.VISIBLE
                    binding?.emergencyLayout?.emergencyTxt?.text = offerItem.detail_html
                    // Color.parseColor throws on a string it cannot read. The outer catch then
                    // ends the method with the strip already visible and its text set.
                    binding?.emergencyLayout?.emergencyBannerLayout?.setBackgroundColor(
                        Color.parseColor(
                            data.backgroundColor
                        )
                    )
                    binding?.emergencyLayout?.emergencyTxt?.setTextColor(
                        Color.parseColor(
                            data.textColor
                        )
                    )
                    // The close button is hidden only when showDismiss is false. Otherwise it
                    // keeps its layout visibility.
                    if (!data.showDismiss) {
                        binding?.emergencyLayout?.closeEmergency?.visibility = View.GONE
                    }

                    binding?.emergencyLayout?.closeEmergency?.setOnClickListener {
                        hideEmergencyBanner()
                    }

                    // Tapping a dynamic-link banner opens the link and shows the loader during
                    // resolution. Tapping any other type just hides the strip.
                    binding?.emergencyLayout?.emergencyBannerLayout?.setOnClickListener {
                        if (data.type == CashBackType.DYNAMICLINK.TYPE){
                            DeepLinkHelper.openDeepLink(data.dynamicLink, requireActivity(),object : DeepLinkHelper.LoaderStatus{
                                override fun isLoaderShowing(isShowing: Boolean) {
                                    myCommunicator?.loaderShowing(isShowing)
                                }
                            })

                        }else{
                            hideEmergencyBanner()
                        }
                    }
                    // autoDismiss is in seconds and 0 means the strip stays. For example, 5 gives
                    // a delay of 5 * 1000 = 5000 ms before hideEmergencyBanner runs.
                    if (data.autoDismiss!=0){
                        val delay = (data.autoDismiss*1000).toLong()
                        // Posted on the main looper. hideEmergencyBanner only touches the binding
                        // through safe calls.
                        Handler(Looper.getMainLooper()).postDelayed(
                            {
                                hideEmergencyBanner()
                            }, delay)
                    }

                }else{
                    if (AppHelper.isUpdateAvailable){
                        showAppUpdateBanner()
                    }else{
                        hideEmergencyBanner()
                    }
                }
            }

        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    /**
     * Finds the banner section's index, replaces its entries with
     * HomeScreenHelper.getBannerSubCategory(), and refreshes the whole list. An index of -1 means
     * the section is not in the list, and nothing changes.
     */
    fun setBannerData(){
        val adapterPosition = HomeScreenHelper.getViewPosition(HomeViewType.BANNER)
        if (adapterPosition==-1){
            return
        }
        val item = HomeScreenHelper.getCategoryList[adapterPosition]
        item.subCategoryList = HomeScreenHelper.getBannerSubCategory()
        HomeScreenHelper.getCategoryList[adapterPosition] = item
        homeAdapter.notifyDataSetChanged()
    }


    /**
     * Creates a new adapter over HomeScreenHelper.getHomeCategoryList, passing 6 on tablets and 4
     * otherwise along with a callback for menus and taps. It attaches the adapter, then subscribes
     * section updates for pay-again recents, pending bills and cashback. Each call adds another
     * set of these observers.
     */
    fun setHomeCategory(){
        homeAdapter = HomeCategoryAdapter(selectedLanguage,requireContext(),
            HomeScreenHelper.getHomeCategoryList(requireContext(),GPayStatic.isNeedUpdate), if (resources.getBoolean(
                    R.bool.isTablet)) 6 else 4,object :HomeCategoryAdapter.Callback{
                // Long-press menu for one section: open manage widgets, move up, move down, or
                // hide, all acting on this adapterPosition.
                override fun onContextMenuClick(adapterPosition: Int, item: HomeCategory) {
                    GPayStatic.firebaseLogEvent("context_menu_tap",requireContext(),"","")
                    val manageWidgetDialog = ManageWidgetOptionBottomSheetDialog(object :
                        ManageWidgetOptionBottomSheetDialog.BottomSheetListener {
                        override fun manageWidget() {
                            GPayStatic.firebaseLogEvent("manage_widget_tap",requireContext(),"","")
                            val dialog = ManageWidgetBottomSheetDialog(HomeScreenHelper.getManageWidgetDialogueList(), object :
                                ManageWidgetBottomSheetDialog.BottomSheetListener {
                                override fun selectedItem(
                                    homeItem: MangeWidgetDialogueItem,
                                    showSuccess: Boolean,
                                    infoMessage: String,
                                    messageType: MessageShowingType,
                                    action: ManageWidgetStatusType
                                ) {
                                    // CHECKED applies the show state and shows the dialog's
                                    // message. UNCHECKED applies the state silently. Any other
                                    // action only shows the message.
                                    when(action){
                                        ManageWidgetStatusType.CHECKED->{
                                            GPayStatic.firebaseLogEvent("manage_widget_switch",requireContext(),"","")
                                            showHideHomeWidget(
                                                HomeScreenHelper.getViewPosition(homeItem.viewType),
                                                showSuccess
                                            )

                                            myCommunicator?.showAlertMessage(infoMessage,messageType)
                                        }
                                        ManageWidgetStatusType.UNCHECKED->{
                                            GPayStatic.firebaseLogEvent("manage_widget_switch",requireContext(),"","")
                                            showHideHomeWidget(
                                                HomeScreenHelper.getViewPosition(homeItem.viewType),
                                                showSuccess
                                            )
                                        }
                                        else-> {
                                            myCommunicator?.showAlertMessage(infoMessage,messageType)
                                        }
                                    }
                                }
                            },
                                selectedLanguage
                            )
                            dialog.show(requireActivity().supportFragmentManager,"")
                        }

                        // HomeScreenHelper reorders the shared list, and the whole adapter is
                        // refreshed because two positions change.
                        override fun moveUp() {
                            HomeScreenHelper.moveUpItem(adapterPosition,item,requireContext())
                            homeAdapter.notifyDataSetChanged()
                        }

                        override fun moveDown() {
                            HomeScreenHelper.moveDownItem(adapterPosition,item,requireContext())
                            homeAdapter.notifyDataSetChanged()
                        }

                        // Only sections marked removeAble can be hidden here. The item's viewType
                        // is also passed to getBottomManageWidgetPosition with false.
                        override fun hideWidget() {
                            if (item.removeAble){
                                GPayStatic.firebaseLogEvent("hide_widget_tap",requireContext(),"","")
                                showHideHomeWidget(adapterPosition,false)
                                HomeScreenHelper.getBottomManageWidgetPosition(item.viewType,false)
                            }
                        }

                    })
                    // The sheet is told which section it was opened for before it is shown.
                    manageWidgetDialog.selectedPos(adapterPosition)
                    manageWidgetDialog.show(requireActivity().supportFragmentManager,"")
                }

                // Dispatches on the runtime type of the tapped entry. A type not matched below
                // does nothing.
                override fun onItemClick(item: Any) {

                    if (item is HomeSubCategory) {

                        // The analytics event is sent only when the item carries an event name.
                        if (item.eventName.isNotEmpty()) GPayStatic.firebaseLogEvent(item.eventName, requireContext(),"","")

                        // The mobile recharge category opens its own screen. Any other non-empty
                        // category opens the bill company list with that category. An empty
                        // category only logs the event.
                        if (item.categoryName.isNotEmpty()) {
                            if (item.categoryName == GPayStatic.MOBILERECHARGE) routeActivity(
                                Intent(requireContext(), MobileRechargeCategoryActivity::class.java)
                            )
                            else {
                                val intent = Intent(requireContext(), BillCompanyActivity::class.java)
                                intent.putExtra("CATEGORY_KEY", item.categoryName)
                                routeActivity(intent)
                            }
                        }
                    }else if(item is OfferAdsItem){
                        GPayStatic.firebaseLogEvent("Offers_From_HomePage_Tapped", requireContext(),"","")
                        DeepLinkHelper.sentOfferDetails(item,requireActivity(),false,object :DeepLinkHelper.LoaderStatus{
                            override fun isLoaderShowing(isShowing: Boolean) {
                               myCommunicator?.loaderShowing(isShowing)
                            }
                        })
                    }else if (item is RecentItems) {
                        // Recent entries are matched by type, ignoring case. Flexi and Skitto get
                        // the same extras. Bill pay also reads the company code from the stored
                        // JSON. Any other type does nothing.
                        if (item.type.equals(GPayStatic.TYPEFLEXI, ignoreCase = true)) {
                            val intent = Intent(activity, FlexiLoadActivity::class.java)
                            intent.putExtra("isSelf", false)
                            intent.putExtra("default", item.name)
                            intent.putExtra("amount", item.valueJson)
                            routeActivity(requireActivity(), intent, false)
                        }  else if (item.type.equals(GPayStatic.SKITTO, ignoreCase = true)) {
                            val intent = Intent(activity, SkittoRechargeActivity::class.java)
                            intent.putExtra("isSelf", false)
                            intent.putExtra("default", item.name)
                            intent.putExtra("amount", item.valueJson)
                            routeActivity(requireActivity(), intent, false)
                        } else if (item.type.equals(GPayStatic.TYPEBILLPAY, ignoreCase = true)) {
                            // objectJson is expected to hold a serialised BillCompanyListItem, and
                            // its company_code is passed on.
                            val companyItem = Gson().fromJson(item.objectJson, BillCompanyListItem::class.java)
                            val intent = Intent(activity, PrepaidBillActivity::class.java)
                            intent.putExtra("category", item.category)
                            intent.putExtra("company", companyItem.company_code)
                            intent.putExtra("default", item.accountNumber)
                            intent.putExtra("values", item.valueJson)
                            routeActivity(requireActivity(), intent, false)
                        }
                    }else if (item is HomePendingBillsItem){
                        // The tapped bill's date is written to FragmentPendingBills.selectedDate
                        // before HomeActivity.callPendingBills is called.
                        FragmentPendingBills.selectedDate = item.fullDate
                        HomeActivity.instance?.callPendingBills()
                    }else if(item is CashBackItem){
                        routeActivity(Intent(requireContext(), CashbackOfferDetailsActivity::class.java))
                    }else if(item is ManageWidgetItem){
                        GPayStatic.firebaseLogEvent("manage_widget_tap",requireContext(),"","")
                        val dialog = ManageWidgetBottomSheetDialog(HomeScreenHelper.getManageWidgetDialogueList(), object :
                            ManageWidgetBottomSheetDialog.BottomSheetListener {
                            override fun selectedItem(
                                homeItem: MangeWidgetDialogueItem,
                                showSuccess: Boolean,
                                infoMessage: String,
                                messageType: MessageShowingType,
                                action: ManageWidgetStatusType
                            ) {
                                when(action){
                                    ManageWidgetStatusType.CHECKED->{
                                        GPayStatic.firebaseLogEvent("manage_widget_switch",requireContext(),"","")
                                        showHideHomeWidget(
                                            HomeScreenHelper.getViewPosition(homeItem.viewType),
                                            showSuccess
                                        )
                                        myCommunicator?.showAlertMessage(infoMessage,messageType)

                                    }
                                    ManageWidgetStatusType.UNCHECKED->{
                                        GPayStatic.firebaseLogEvent("manage_widget_switch",requireContext(),"","")
                                        showHideHomeWidget(
                                            HomeScreenHelper.getViewPosition(homeItem.viewType),
                                            showSuccess
                                        )
                                    }
                                    else-> {
                                        myCommunicator?.showAlertMessage(infoMessage,messageType)
                                    }
                                }
                            }
                        },
                            selectedLanguage
                        )
                        dialog.show(requireActivity().supportFragmentManager,"")
                    }else if(item is HomeExplorerModel){
                        GPayStatic.firebaseLogEvent("explore_item_tap",requireContext(),"","")

                        when(item.exploreType){
                            HomeExploreType.Internet->{
                                // Guests get a login prompt whose success callback is built from
                                // the host cast to HomeActivity. Logged-in users store the
                                // internet segment in preferences and open flexiload for their own
                                // number.
                                if (!GPayStatic.isLoggedIn()){
                                    myCommunicator?.let {
                                        LoginHelper.showLoginPrompt(requireActivity(),it,CallOfferLoginSuccessCallback(requireActivity() as HomeActivity))
                                    }
                                }else{
                                    PrefHelperNew.putValue(requireContext(), GPayStatic.KeyDynamicLinkSegment, "internet")
                                    val intentBuyInternet = Intent(requireContext(), FlexiLoadActivity::class.java)
                                    intentBuyInternet.putExtra("isSelf", true)
                                    // This is launched with startActivity, not routeActivity.
                                    startActivity(intentBuyInternet)
                                }
                            }
                            // Opens prepaid bill payment with the fixed Akash category and company
                            // codes.
                            HomeExploreType.AKASH_DTH->{
                                val intent = Intent(requireContext(), PrepaidBillActivity::class.java)
                                intent.putExtra("category",GPayStatic.AKASH_CATEGORY_CODE)
                                intent.putExtra("company",GPayStatic.AKASH_COMPANY_CODE)
                                routeActivity(intent)
                            }
                            HomeExploreType.NIRVOY_INSURANCE->{
                                GPayStatic.firebaseLogEvent("nirvoy_open",requireContext(),"","")
                                    routeActivity(requireActivity(),Intent(requireContext(), NirvoyInsuranceActivity::class.java),false)
                            }
                            // Only logged-in users are sent to employee cash-in. For guests the
                            // tap does nothing beyond the logged event.
                            HomeExploreType.EMP_CASNIN->{

                                if (GPayStatic.isLoggedIn()) {
                                    GPayStatic.firebaseLogEvent(
                                        "more_gp_employee_services_open",
                                        requireContext(),"",""
                                    )

                                    val intent = Intent(activity, EmployeeCashInActivity::class.java)

                                    routeActivity(requireActivity(), intent, false)
                                }
                            }
                            else->{}
                        }
                    }
                }

            })

        // Sections are stacked vertically. How each section lays out its own entries is up to the
        // adapter.
        binding?.categoryRecyclerview?.layoutManager = LinearLayoutManager(requireContext())
        binding?.categoryRecyclerview?.adapter = homeAdapter

        // The pay-again section is fed from Room. Each emission of the recents for the current
        // msisdn replaces its entries with a copy and refreshes only that row. The position and
        // item are captured once, when the observer is added.
        val pairPosition = HomeScreenHelper.getViewPosition(HomeViewType.PAY_AGAIN)
        if (pairPosition!=-1 && HomeScreenHelper.getCategoryList.size>pairPosition){
            val item = HomeScreenHelper.getCategoryList[pairPosition]
            // Room DB operation
            val db = AppDatabase.getAppDatabase(requireContext())
            db.recentsDAO.getLiveRecentsByMsisdn(GPayStatic.msisdn).observe(viewLifecycleOwner) { recents ->
                item.subCategoryList = ArrayList<Any>(recents)
                HomeScreenHelper.getCategoryList[pairPosition] = item
                homeAdapter.notifyItemChanged(pairPosition)
            }
        }
        // An empty pending list is ignored, so the section keeps its previous entries. Otherwise
        // it keeps only bills dated before now plus 7 days, which includes overdue ones, and
        // refreshes that row.
        HomeActivity.instance?.pendingBillList?.observe(viewLifecycleOwner, Observer {
            if (it.isNotEmpty()){
                val pendingBillPosition = HomeScreenHelper.getViewPosition(HomeViewType.PENDING_BILLS)
                if (pendingBillPosition != -1){
                    val item = HomeScreenHelper.getCategoryList[pendingBillPosition]
                    val newList = ArrayList<BillDetailsListItem>()
                    val currentPlus7Days = Calendar.getInstance()
                    // The limit keeps the current time of day. At 09:00 on day 10, the limit is
                    // 09:00 on day 17. A bill for day 17 parses to midnight and is kept, while a
                    // bill for day 18 is dropped.
                    currentPlus7Days.add(Calendar.DAY_OF_MONTH, 7)
                    var date: Date
                    val formatter: DateFormat = SimpleDateFormat("dd-MM-yyyy")
                    for (billItem in it) {
                        // billDateStr must match dd-MM-yyyy. Any other text makes parse throw
                        // inside the observer.
                        date = formatter.parse(billItem.billDateStr)!!

                        if (date.before(currentPlus7Days.time)) newList.add(billItem)
                    }
                    item.subCategoryList = HomeScreenHelper.getHomeScreenPendingList(newList)
                    HomeScreenHelper.getCategoryList[pendingBillPosition] = item
                    homeAdapter.notifyItemChanged(pendingBillPosition)
                }
            }

        })

        // A true value puts a single CashBackItem in the cashback section. A false value empties
        // it.
        HomeActivity.instance?.cashback?.observe(viewLifecycleOwner)  {
            val items = java.util.ArrayList<Any>()
            if (it) items.add(CashBackItem())
            val position = HomeScreenHelper.getViewPosition(HomeViewType.CASH_BACK)
            if (position != -1){
                val item = HomeScreenHelper.getCategoryList[position]
                item.subCategoryList = items
                HomeScreenHelper.getCategoryList[position] = item
                homeAdapter.notifyDataSetChanged()
            }

        }
    }

    /**
     * Padding is in pixels: 4 at the top when no strip is shown, 0 while the emergency or update
     * strip is visible.
     */
    fun setTopViewPadding(isTopBanner:Boolean){
        if (isTopBanner){
            binding?.topScrollview?.setPadding(0,4,0,0)
        }else{
            binding?.topScrollview?.setPadding(0,0,0,0)
        }
    }

    /**
     * Hides the strip and restores the 4 px top padding. The close button, the tap handler and the
     * auto-dismiss timer all use this.
     */
    fun hideEmergencyBanner(){
        binding?.emergencyLayout?.emergencyBannerLayout?.visibility = View.GONE
        setTopViewPadding(true)
    }

    /**
     * Shows the update notice at most once, controlled by keyShowAppUpdate, using the emergency
     * strip with fixed grey and dark colours. The text includes cur_str_version from
     * GPayStatic.handshake, and tapping the strip opens the store page.
     */
    fun showAppUpdateBanner(){
        if (!PrefHelperNew.getBoolean(requireContext(), GPayStatic.keyShowAppUpdate)) {
            PrefHelperNew.putBoolean(requireContext(), GPayStatic.keyShowAppUpdate, true)
            binding?.emergencyLayout?.emergencyBannerLayout?.visibility = View.VISIBLE
            setTopViewPadding(false)
            binding?.emergencyLayout?.emergencyTxt?.text = getString(R.string.app_update_message,GPayStatic.handshake!!.cur_str_version)
            binding?.emergencyLayout?.emergencyBannerLayout?.setBackgroundColor(
                Color.parseColor(
                    "#E5E5E5"
                )
            )
            binding?.emergencyLayout?.emergencyTxt?.setTextColor(
                Color.parseColor(
                    "#1A1A1A"
                )
            )


            binding?.emergencyLayout?.closeEmergency?.setOnClickListener {
                hideEmergencyBanner()
            }

            binding?.emergencyLayout?.emergencyBannerLayout?.setOnClickListener {
                AppHelper.openAppInGooglePlay(requireActivity())
            }
        }
    }

    /**
     * Sets the visibility flag on the section at position, saves it through HomeScreenHelper, and
     * refreshes the whole list. position must be a valid index into the shared list.
     */
    fun showHideHomeWidget(position:Int,showSuccess: Boolean){
        val item = HomeScreenHelper.getCategoryList[position]
        item.isShowing = showSuccess
        HomeScreenHelper.saveShowHideWidget(position,showSuccess,requireContext())
        homeAdapter.notifyDataSetChanged()
    }

    /**
     * For staff, adds the employee cash-in entry to the explore section's list in place and
     * refreshes. Nothing checks for an earlier copy, so every call appends one more. The method
     * does nothing when detached or when the section is absent.
     */
    fun updateExplorerItems(){
        if (context!=null) {
            val explorePosition = HomeScreenHelper.getViewPosition(HomeViewType.EXPLORE)
            if (explorePosition == -1) {
                return
            }
            val item = HomeScreenHelper.getCategoryList[explorePosition]
            // The cast assumes the explore entries are held in an ArrayList. The add below changes
            // the shared list itself, not a copy.
            val exploreList = item.subCategoryList as ArrayList
            if ((AppHelper.isGpEmployee()) ){
                exploreList.add(HomeScreenHelper.generateEmployeeCashInItem(requireContext()))
            }

            HomeScreenHelper.getCategoryList[explorePosition]
                .subCategoryList = exploreList
            homeAdapter.notifyDataSetChanged()
        }

    }
}
