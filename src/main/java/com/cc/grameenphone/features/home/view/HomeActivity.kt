/*
 * Hosts the main screen: a five-entry bottom menu whose selection swaps fragments inside
 * R.id.frame_container, plus startup work that fetches home data and routes deep links. onCreate
 * builds the menu, loads the home fragment, reacts to launch extras and, for a logged-in user,
 * calls callHomeAPIs. The fetched results land in shared caches on GPayStatic and on fragment
 * companions, and in the MutableLiveData fields declared here. Deep links arrive either as a value
 * saved in preferences under "DEEP_LINK_KEY" or as a value posted to deepLinkModel, and
 * handleDeeplink consumes their path segments from the front. The class is also the bottom-sheet
 * listener, receiving the copy, pay-again and receipt actions for a transaction.
 */
package com.cc.grameenphone.features.home.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

import com.cc.grameenphone.R
import com.cc.grameenphone.common.activity.BrowserActivity
import com.cc.grameenphone.common.activity.ChangePinActivity
import com.cc.grameenphone.common.activity.ReceiptActivity
import com.cc.grameenphone.common.activity.SettingsActivity
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.common.dialogue.TransactionBottomSheetDialog
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.enums.ReceiptType
import com.cc.grameenphone.common.models.BillDetailsListItem
import com.cc.grameenphone.common.models.DataModel
import com.cc.grameenphone.common.models.DeeplinkModel
import com.cc.grameenphone.common.models.LastTransactionItem
import com.cc.grameenphone.common.models.NotificationDetailItem
import com.cc.grameenphone.common.models.NotificationResponse
import com.cc.grameenphone.common.models.favorite.FavoritesItem
import com.cc.grameenphone.common.models.ProductCatalogDataItem
import com.cc.grameenphone.common.models.ReceiptModel
import com.cc.grameenphone.common.models.nirvoy_insurance.NirvoyFetchResponse
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createCampaignRequestBody
import com.cc.grameenphone.common.network.createGetFavoriteRequestBody
import com.cc.grameenphone.common.network.createNirvoyInsuranceRequestBody
import com.cc.grameenphone.common.network.createNotificationBulletinRequestBody
import com.cc.grameenphone.common.network.createPendingBillsRequestBody
import com.cc.grameenphone.common.network.createTransactionHistoryRequestBody
import com.cc.grameenphone.common.network.getProductCataloguePost
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.common.on_demand_login.LoginHelper
import com.cc.grameenphone.databinding.ActivityHomeBinding
import com.cc.grameenphone.features.agent_locator.view.FindAgentActivity
import com.cc.grameenphone.features.associate_dissociate.view.AssocActivity
import com.cc.grameenphone.features.bill_payment.view.BillCompanyActivity
import com.cc.grameenphone.features.bill_payment.view.PrepaidBillActivity
import com.cc.grameenphone.features.favorites.view.FavoriteFragment
import com.cc.grameenphone.features.history.FragmentHistory
import com.cc.grameenphone.features.history.transactions.FragmentTransactions
import com.cc.grameenphone.features.home.models.CampaignModel
import com.cc.grameenphone.features.inbox.InboxActivity
import com.cc.grameenphone.features.mobile_recharge.view.FlexiLoadActivity
import com.cc.grameenphone.features.mobile_recharge.view.MobileRechargeCategoryActivity
import com.cc.grameenphone.features.mobile_recharge.view.SkittoRechargeActivity
import com.cc.grameenphone.features.more.view.FragmentMore
import com.cc.grameenphone.features.more.view.OfferActivity
import com.cc.grameenphone.features.more.view.ReferActivity
import com.cc.grameenphone.features.pending_bills.FragmentBills
import com.cc.grameenphone.features.pending_bills.models.UsersPendingBillResponse
import com.cc.grameenphone.features.pending_bills.view.FragmentPendingBills
import com.cc.grameenphone.features.reminder.custom.view.ReminderSettingsActivity
import com.cc.grameenphone.features.reminder.custom.view.SetReminderActivity
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInActivity
import com.cc.grameenphone.helpers.AudSTATIC
import com.cc.grameenphone.helpers.DeepLinkHelper
import com.cc.grameenphone.helpers.DialogueHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.HomeScreenHelper
import com.cc.grameenphone.helpers.PrefHelperNew
import com.cc.grameenphone.helpers.views.BottomMenuView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Locale

import org.json.JSONArray
import org.json.JSONObject

/**
 * Implementing TransactionBottomSheetDialog.BottomSheetListener makes onCopyNo, onPayAgain and
 * openBillReceipt below the handlers for the actions a transaction bottom sheet reports back.
 */
class HomeActivity : GPayBaseActivity(),
    TransactionBottomSheetDialog.BottomSheetListener {

    companion object {
        @JvmStatic
        var instance: HomeActivity? = null
        init {
            // A companion init block runs once, when the class is first loaded and before any
            // instance exists, so vector drawables can be loaded from resources through AppCompat
            // before the first layout is inflated.
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        }
    }

    /**
     * Nullable because it is only created in onCreate; every use below goes through ?. and
     * silently does nothing if it is still null.
     */
    var binding: ActivityHomeBinding? = null

    /**
     * Ids for the five bottom-menu entries. They are passed to BottomMenuView.MenuItem in onCreate
     * and compared with bottomMenu.selectedId in onBackPressed, so each value must stay distinct.
     */
    val menuHome = 1001
    val menuHistory = 1002
    val menuFavourite = 1003
    val menuPending = 1004
    val menuMore = 1005

    /**
     * Holds the unread total that setNotificationBadge posts: the notification badge count plus
     * the bulletin badge count.
     */
    var notificationCount = MutableLiveData<Int>()

    /**
     * Receives the bill list from pendingBills, taken either from a fresh "bill/getpending"
     * response or from the cached FragmentPendingBills.billResponse.
     */
    var pendingBillList = MutableLiveData<ArrayList<BillDetailsListItem>>()

    /**
     * True when the campaign list in GPayStatic.cashBackList has at least one entry, false when it
     * is empty; set in callHomeAPIs and checkCashbackItem.
     */
    var cashback = MutableLiveData<Boolean>()

    /**
     * Observed in onCreate, so any value posted here from any thread is handed to handleDeeplink
     * on the main thread while this activity is at least started.
     */
    var deepLinkModel = MutableLiveData<DeeplinkModel>()

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showNotificationPermissionDialog(null)
        //language
        setLocale(PrefHelperNew.getValue(this, GPayStatic.KeyLastSetLang))

        // The setLocale call above runs before this inflate and before every getString below, so
        // the layout and menu labels are created after the stored language value has been handed
        // to setLocale.
        binding = ActivityHomeBinding.inflate(layoutInflater)
        binding?.let {
            setContentView(binding?.root)
        }
        // Set before the menu and fragments are created, so code reached from them during this
        // onCreate already sees this instance.
        instance = this
        // The five entries are added in a fixed order and handed to setMenus as one list; each
        // pairs a label with an unfilled and a filled icon.
        val list = ArrayList<BottomMenuView.MenuItem>()
        list.add(
            BottomMenuView.MenuItem(menuHome,
                getString(R.string.menuGPay),
                R.drawable.ic_home_unfilled,
                R.drawable.ic_home_filled)
        )
        list.add(
            BottomMenuView.MenuItem(menuHistory,
                getString(R.string.menuHistory),
                R.drawable.ic_history_unfilled,
                R.drawable.ic_history_filled)
        )
        list.add(
            BottomMenuView.MenuItem(menuFavourite,
                getString(R.string.favorites),
                R.drawable.ic_favorite_unfilled,
                R.drawable.ic_favorite_filled)
        )
        list.add(
            BottomMenuView.MenuItem(menuPending,
                getString(R.string.menuPendingBills),
                R.drawable.ic_pending_bill_unfilled,
                R.drawable.ic_pending_bill_filled)
        )
        list.add(
            BottomMenuView.MenuItem(menuMore,
                getString(R.string.menuMore),
                R.drawable.ic_more_unfilled,
                R.drawable.ic_more_filled)
        )
        binding?.bottomMenu?.setMenus(list)
        binding?.bottomMenu?.setOnMenuClickListener(BottomNavMenuClickListener(this))
        // Registered before any deep link is handled below; handleDeeplink is also called directly
        // for the preference-stored link, so both paths share one router.
        deepLinkModel.observe(this) { handleDeeplink(it) }
        // The home entry is selected and the home fragment loaded first; the launch extras below
        // may then switch to the More tab.
        binding?.bottomMenu?.setSelectedItem(menuHome)
        loadHomeFragment(FragmentHome(), getString(R.string.menuGPay))

        // When "localization_changed" is present, only its value "yes" opens the More tab;
        // "Action_Name" is checked only when "localization_changed" is absent.
        if (intent.getStringExtra("localization_changed") != null) {
            if (intent.getStringExtra("localization_changed") == "yes") {
                loadFragment(FragmentMore(), getString(R.string.menuMore))
                binding?.bottomMenu?.updateView()
                binding?.bottomMenu?.setSelectedItem(menuMore)
            }
        } else if (intent.getStringExtra("Action_Name") != null) {
            // The "pop_up" action shows a cash-in success message built from the amount stored
            // under TransactionWalletCashInAmount, then asks for a balance refresh.
            if (intent.getStringExtra("Action_Name") == "pop_up") {
                // When the stored language equals R.string.local_bn, the amount goes through
                // GPayStatic.getValueInBangla before it is inserted between the two message parts;
                // otherwise the stored text is used as is.
                if (PrefHelperNew.getValue(
                        this,
                        GPayStatic.KeyLastSetLang
                    ) == getString(R.string.local_bn)
                ) {
                    GPayStatic.showSuccessCashInMessage(this,
                        getString(R.string.cash_in_success),
                        getString(R.string.cash_in_success_msg)
                                + " " + GPayStatic.getValueInBangla(PrefHelperNew.getValue(this,
                            GPayStatic.TransactionWalletCashInAmount)) + " " + getString(R.string.cash_in_success_msg_again),
                        getString(R.string.okay)
                    )
                }else{
                    GPayStatic.showSuccessCashInMessage(this,
                        getString(R.string.cash_in_success),
                        getString(R.string.cash_in_success_msg)
                                + " " + PrefHelperNew.getValue(this,
                            GPayStatic.TransactionWalletCashInAmount) + " " + getString(R.string.cash_in_success_msg_again),
                        getString(R.string.okay)
                    )
                }
                gPayApp?.sendBalanceRequestWithCheckPreviousBalance()
            }
        }

        // Home data is only requested for a logged-in user; otherwise GPayStatic.msisdn is reset
        // to empty text.
        if (GPayStatic.isLoggedIn()) {
            callHomeAPIs(false)
        }else{
            GPayStatic.msisdn = ""
        }

        DeepLinkHelper.getBillPaymentDynamicList(this)
        HomeScreenHelper.generateDefaultManageWidgetItems(this)

        // A link saved under "DEEP_LINK_KEY" is parsed into a DeeplinkModel and routed after all
        // the setup above, so the menu and home fragment already exist when handleDeeplink changes
        // them.
        if (!TextUtils.isEmpty(PrefHelperNew.getValue(this, "DEEP_LINK_KEY"))) {
            val model = DeepLinkHelper.getLinkSegmentFromUrl(
                PrefHelperNew.getValue(this, "DEEP_LINK_KEY")
            )
            handleDeeplink(model)
            // Overwriting the key after routing makes the saved link run once; a later onCreate,
            // such as the one after restartActivity, will not replay it.
            PrefHelperNew.putValue(this, "DEEP_LINK_KEY", "")
        }
    }

    /**
     * Starts the home-screen requests in parallel. Each request except the notification one is
     * skipped when its shared cache already holds a result, so calling this again reuses cached
     * data instead of refetching. isFromFavorite is only passed on to the favourites listener.
     */
    fun callHomeAPIs(isFromFavorite: Boolean) {
        // pendingBills makes its own cache check on FragmentPendingBills.billResponse before
        // fetching.
        pendingBills()
        // With no cached campaign list the "offer/campaign" request is made; with a cached one
        // cashback is posted straight from it, for example an empty cached list posts false.
        if (GPayStatic.cashBackList == null){
            ApiRepositoryImp.callAPIWithValidation(
                true,
                this,
                "offer/campaign",
                createCampaignRequestBody(this),
                ActiveCampaignApiListener(this)
            )
        }else{
            if (GPayStatic.cashBackList!!.isEmpty()){
                cashback.postValue(false)
            }else{
                cashback.postValue(true)
            }
        }

        // The notification request has no cache check, so every call refetches it and recomputes
        // the badge.
        ApiRepositoryImp.callAPIWithValidation(
            false,
            this,
            "notification/getall",
            createNotificationBulletinRequestBody(this),
            NotificationBulletinApiListener(this)
        )

        // Favourites are only fetched while GPayStatic.favoritesResponse is null.
        if (GPayStatic.favoritesResponse == null) {
            ApiRepositoryImp.callAPIWithValidation(
                false,
                this,
                "favourite/get",
                createGetFavoriteRequestBody(this),
                FetchFavoritesApiListener(this, isFromFavorite)
            )
        }

        // The last-transactions request runs only while FragmentTransactions.tResponse is null.
        if (FragmentTransactions.tResponse == null) {
            ApiRepositoryImp.callAPIWithValidation(
                false,
                this,
                "wallet/lasttran",
                createTransactionHistoryRequestBody(this),
                TransactionHistoryApiListener(this)
            )
        }

        // The Nirvoy insurance registration decides the Explore entry and the insurance screen.
        if (GPayStatic.nirvoyFetchResponse == null) {
            // This request goes through callAPI with a full address built from the base URL stored
            // under "NIRVOY_BASE_URL_KEY" followed by "nirvoy/fetch", instead of a relative path
            // like the calls above.
            ApiRepositoryImp.callAPI(
                false,
                this,
                PrefHelperNew.getValue(this, "NIRVOY_BASE_URL_KEY") + "nirvoy/fetch",
                createNirvoyInsuranceRequestBody(this),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun onResultReceived(response: String?) {
                        if (response != null) {
                            // Only a non-null response is parsed and cached; when the response is
                            // null the cache stays null, so the next callHomeAPIs sends the
                            // request again.
                            GPayStatic.nirvoyFetchResponse = NirvoyFetchResponse().apply { setFieldsFromData(response, false) }
                        }
                    }

                    // Both hooks are left empty, so this request shows no loader and no message to
                    // the user.
                    override fun isLoaderShowing(isShowing: Boolean) {}

                    override fun showMessage(message: String, messageType: MessageShowingType?) {}
                })
        }
    }

    private fun activeCampaignCallback(): BaseApiImp.OnApiResponseReceived {
        return object : BaseApiImp.OnApiResponseReceived {
            override fun onResultReceived(response: String?) {
                GPayStatic.cashBackList = campaignParse(response)
                checkCashbackItem()
            }

            override fun isLoaderShowing(isShowing: Boolean) {
                loaderShowing(isShowing)
            }

            override fun showMessage(message: String, messageType: MessageShowingType?) {
                if (messageType != null) {
                    showAlertMessage(message, messageType)
                }
            }
        }
    }

    private fun notificationBulletinCallback(): BaseApiImp.OnApiResponseReceived {
        return object : BaseApiImp.OnApiResponseReceived {
            override fun onResultReceived(response: String?) {
                val myType = object : TypeToken<List<NotificationDetailItem>>() {}.type
                val notifications: List<NotificationDetailItem>? = Gson().fromJson(response, myType)
                setNotificationBadge(notifications)
            }

            override fun isLoaderShowing(isShowing: Boolean) {
                loaderShowing(isShowing)
            }

            override fun showMessage(message: String, messageType: MessageShowingType?) {
                if (messageType != null) {
                    showAlertMessage(message, messageType)
                }
            }
        }
    }

    private fun fetchFavoritesCallback(isFromFavorite: Boolean): BaseApiImp.OnApiResponseReceived {
        return object : BaseApiImp.OnApiResponseReceived {
            override fun onResultReceived(response: String?) {
                val myType = object : TypeToken<ArrayList<FavoritesItem>>() {}.type
                val favorites: ArrayList<FavoritesItem>? = Gson().fromJson(response, myType)
                saveFilteredFavorite(favorites ?: ArrayList(), isFromFavorite)
            }

            override fun isLoaderShowing(isShowing: Boolean) {
                loaderShowing(isShowing)
            }

            override fun showMessage(message: String, messageType: MessageShowingType?) {
                if (messageType != null) {
                    showAlertMessage(message, messageType)
                }
            }
        }
    }

    private fun callTransactionHistoryCallback(): BaseApiImp.OnApiResponseReceived {
        return object : BaseApiImp.OnApiResponseReceived {
            override fun onResultReceived(response: String?) {
                val myType = object : TypeToken<List<LastTransactionItem>>() {}.type
                val transactions: List<LastTransactionItem>? = Gson().fromJson(response, myType)
                if (transactions != null) {
                    showRefundPopUp(transactions)
                }
            }

            override fun isLoaderShowing(isShowing: Boolean) {
                loaderShowing(isShowing)
            }

            override fun showMessage(message: String, messageType: MessageShowingType?) {
                if (messageType != null) {
                    showAlertMessage(message, messageType)
                }
            }
        }
    }

    private fun productCatalogeDataCallback(): BaseApiImp.OnApiResponseReceived {
        return object : BaseApiImp.OnApiResponseReceived {
            override fun onResultReceived(response: String?) {
                val myType = object : TypeToken<List<ProductCatalogDataItem>>() {}.type
                val items: List<ProductCatalogDataItem>? = Gson().fromJson(response, myType)
                items?.firstOrNull()?.let { openBrowser(it) }
            }

            override fun isLoaderShowing(isShowing: Boolean) {
                loaderShowing(isShowing)
            }

            override fun showMessage(message: String, messageType: MessageShowingType?) {
                if (messageType != null) {
                    showAlertMessage(message, messageType)
                }
            }
        }
    }

    /**
     * Expects GPayStatic.cashBackList to be set before it is called; it posts false for an empty
     * list and true otherwise.
     */
    fun checkCashbackItem() {
        if (GPayStatic.cashBackList!!.isEmpty()) {
            cashback.postValue(false)
        } else {
            cashback.postValue(true)
        }
    }

    /**
     * Each of these getters builds a new fragment instance on every call, so a tab is recreated
     * rather than reused when it is selected again.
     */
    fun getHistoryFragment(): Fragment {
        return FragmentHistory()
    }

    fun getHomeFragment(): Fragment {
        return FragmentHome()
    }

    fun getPendingBillFragment(): Fragment {
        return FragmentBills()
    }

    fun getProfileFragment(): Fragment {
        return FragmentMore()
    }

    private fun goToSettings() {
        val intent = Intent()
        intent.action = "android.settings.APPLICATION_DETAILS_SETTINGS"
        intent.data = Uri.parse("package:$packageName")
        startActivity(intent)
    }

    /**
     * Opens BrowserActivity with the catalogue item's HTML instead of a URL, which is why "isUrl"
     * is false and the content goes in "html".
     */
    fun openBrowser(item: ProductCatalogDataItem) {
        val intent = Intent(this, BrowserActivity::class.java)
        intent.putExtra("title", item.displayTitle)
        intent.putExtra("isUrl", false)
        intent.putExtra("html", item.detailHtml)
        intent.putExtra("pagerName", item.pageName)
        routeActivity(intent, false)
    }

    /**
     * Splits the fetched items into favourites and reminders and re-arms the reminders off the
     * main thread (HomeActivityRunnable), which then tells an open favourites tab to refresh.
     */
    @Synchronized
    fun saveFilteredFavorite(list: ArrayList<FavoritesItem>, isFromFavorite: Boolean) {
        // @Synchronized holds this activity's lock only while the thread is created and started,
        // not while HomeActivityRunnable runs, so runnables from two quick calls can run at the
        // same time.
        Thread(HomeActivityRunnable(this, list, isFromFavorite)).start()
    }

    /**
     * Appends the given transaction ids to the JSON string list stored under "REFUND_KEY"; for
     * example stored ["A1"] plus ["B2"] saves ["A1","B2"]. Duplicates are not removed, and when no
     * stored list can be read the given list is saved alone. isRefundAlreadyShow reads this same
     * list.
     */
    fun saveRefundViewData(list: ArrayList<String>) {
        val myType = object : TypeToken<ArrayList<String>>() {}.type
        val savedList: ArrayList<String>? = Gson().fromJson(PrefHelperNew.getValue(this, "REFUND_KEY"), myType)
        if (savedList != null) {
            savedList.addAll(list)
            PrefHelperNew.putValue(this, "REFUND_KEY", Gson().toJson(savedList))
        } else {
            PrefHelperNew.putValue(this, "REFUND_KEY", Gson().toJson(list))
        }
    }

    /**
     * Items whose category is exactly "app_notification" count as notifications, and every other
     * category counts as a bulletin. list is the response stored before the latest one, whose ids
     * are the saved ids. The posted badge total is the notification count plus the bulletin count.
     */
    fun setNotificationBadge(list: List<NotificationDetailItem>?) {
        val savedNotificationIds = ArrayList<Int>()
        val savedBulletinIds = ArrayList<Int>()
        val newNotificationIds = ArrayList<Int>()
        val newBulletinIds = ArrayList<Int>()
        val notificationIds = ArrayList<Int>()
        val bulletinIds = ArrayList<Int>()
        // The saved ids come from the NotificationResponse JSON stored under keyNotificationData
        // and are split by the same "app_notification" category rule used for the list parameter.
        Gson().fromJson(PrefHelperNew.getValue(this, GPayStatic.keyNotificationData), NotificationResponse::class.java)
            ?.notification_detail?.forEach {
                if (it.category == "app_notification") savedNotificationIds.add(it.notification_id) else savedBulletinIds.add(it.notification_id)
            }
        // Sorting only orders the saved ids; none of the counts below depend on that order.
        savedNotificationIds.sort()
        savedBulletinIds.sort()
        var bulletinCount = 0
        if (!list.isNullOrEmpty()) {
            for (i in list.indices) {
                if (list[i].category == "app_notification") {
                    notificationIds.add(list[i].notification_id)
                } else {
                    bulletinIds.add(list[i].notification_id)
                }
            }
        }
        // A saved id counts as new when it is absent from the ids in the list parameter. Example:
        // saved notification ids [3,5,7] and list ids [5,7] give newNotificationIds [3] and a
        // badge of 1. If the list holds no notification ids, this loop is skipped.
        if (notificationIds.size > 0) {
            // Each saved id missing from the earlier response is new and added once. The loop runs
            // only when the earlier response held at least one id of that kind.
            for (savedId in savedNotificationIds) {
                if (!notificationIds.contains(savedId)) {
                    newNotificationIds.add(savedId)
                }
            }
        }
        if (bulletinIds.size > 0) {
            for (savedId in savedBulletinIds) {
                if (!bulletinIds.contains(savedId)) {
                    newBulletinIds.add(savedId)
                }
            }
        }
        val notificationBadgeCount: Int
        // Three cases: some saved ids are missing from the list, so the badge is that count; the
        // list has no notification ids, so the badge is every saved id, for example 3 for [3,5,7];
        // otherwise every saved id is present and the badge is 0. Each result is also stored under
        // KeyNotificationBadgeNum.
        if (newNotificationIds.size > 0) {
            notificationBadgeCount = newNotificationIds.size
            PrefHelperNew.putValue(this, GPayStatic.KeyNotificationBadgeNum, newNotificationIds.size.toLong())
        } else if (notificationIds.size <= 0) {
            notificationBadgeCount = savedNotificationIds.size
            PrefHelperNew.putValue(this, GPayStatic.KeyNotificationBadgeNum, savedNotificationIds.size.toLong())
        } else {
            PrefHelperNew.putValue(this, GPayStatic.KeyNotificationBadgeNum, 0L)
            notificationBadgeCount = 0
        }
        // The bulletin count follows the same three cases and is stored under KeyBulletinBadgeNum.
        // In the last case bulletinCount keeps its starting 0.
        if (newBulletinIds.size > 0) {
            bulletinCount = newBulletinIds.size
            PrefHelperNew.putValue(this, GPayStatic.KeyBulletinBadgeNum, newBulletinIds.size.toLong())
        } else if (bulletinIds.size <= 0) {
            bulletinCount = savedBulletinIds.size
            PrefHelperNew.putValue(this, GPayStatic.KeyBulletinBadgeNum, savedBulletinIds.size.toLong())
        } else {
            PrefHelperNew.putValue(this, GPayStatic.KeyBulletinBadgeNum, 0L)
        }
        notificationIds.addAll(newNotificationIds)
        bulletinIds.addAll(newBulletinIds)
        // postValue lets this total reach observers of notificationCount even when the method is
        // called off the main thread. Example: 1 new notification and 2 new bulletins post 3.
        notificationCount.postValue(bulletinCount + notificationBadgeCount)
    }

    /**
     * Scans the id list stored under "REFUND_KEY" and returns true on the first exact match. An
     * empty stored value returns false without parsing.
     */
    private fun isRefundAlreadyShow(txnId: String): Boolean {
        val value = PrefHelperNew.getValue(this, "REFUND_KEY")
        if (!TextUtils.isEmpty(value)) {
            val myType = object : TypeToken<ArrayList<String>>() {}.type
            val shownIds: ArrayList<String> = Gson().fromJson(value, myType)
            for (shownId in shownIds) {
                if (shownId == txnId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Collects ids of transactions whose service type, upper-cased with the default locale,
     * contains "CORRECTION", skipping any id already in "REFUND_KEY". For example "Balance
     * Correction" matches, and a null service type never matches. The dialogue shows the count of
     * collected ids, and RefundPopUpCallback receives the list; this method does not record them
     * as shown.
     */
    fun showRefundPopUp(list: List<LastTransactionItem>) {
        val refundList = ArrayList<String>()
        if (list.isNotEmpty()) {
            for (item in list) {
                if (item.serviceType?.uppercase(Locale.getDefault())?.contains("CORRECTION") == true) {
                    if (!isRefundAlreadyShow(item.txnId)) {
                        refundList.add(item.txnId)
                    }
                }
            }
        }
        if (refundList.isNotEmpty()) {
            DialogueHelper.showCommonDialogue(
                this,
                getString(R.string.refund),
                getString(R.string.refund_alert_msg, refundList.size.toString()),
                null,
                getString(R.string.later),
                getString(R.string.check_now),
                RefundPopUpCallback(this, refundList)
            )
        }
    }

    /**
     * Posts the pending bill list to pendingBillList. With no cached response it fetches
     * "bill/getpending", caches the parsed result on FragmentPendingBills.billResponse and
     * refreshes bill reminders; with a cached response it posts the cached bill list without a
     * request.
     */
    fun pendingBills(){
        if (FragmentPendingBills.billResponse == null) {
            ApiRepositoryImp.callAPIWithValidation(false, this, "bill/getpending", createPendingBillsRequestBody(
                this), object : BaseApiImp.OnApiResponseReceived {
                override fun onResultReceived(response: String?) {
                    val billResponse = UsersPendingBillResponse()
                    // The response is parsed into a new UsersPendingBillResponse and stored in the
                    // shared cache before the list is posted, so later calls take the cached
                    // branch.
                    billResponse.setFieldsFromData(response!!, false)
                    FragmentPendingBills.billResponse = billResponse
                    pendingBillList.postValue(
                        when (FragmentPendingBills.billResponse != null) {
                            true -> {
                                FragmentPendingBills.billResponse?.billDetailsList
                            }
                            else -> {
                                null
                            }
                        } as ArrayList<BillDetailsListItem>
                    )
                    FragmentPendingBills.billResponse = billResponse
                    // Any exception thrown while updating reminder notifications is caught and
                    // dropped, so it does not propagate out of the callback after the list has
                    // been posted.
                    try {
                        ReminderHelper.updateNotifications(billResponse.billDetailsList, this@HomeActivity)
                    }catch (e: Exception){}
                }

                override fun isLoaderShowing(isShowing: Boolean) {
                    loaderShowing(isShowing)
                }

                override fun showMessage(message: String, messageType: MessageShowingType?) {
                    if (messageType != null) {
                        showAlertMessage(message, messageType)
                    }
                }

            })
        }else{
            // The cached branch posts the same billDetailsList that a fresh fetch would have
            // posted, without another request.
            pendingBillList.postValue(
                when (FragmentPendingBills.billResponse != null) {
                    true -> {
                        FragmentPendingBills.billResponse?.billDetailsList
                    }
                    else -> {
                        null
                    }
                } as ArrayList<BillDetailsListItem>
            )
        }
    }

    /**
     * Turns the campaign response, a JSON array of objects, into CampaignModel entries in the same
     * order.
     */
    fun campaignParse(jsonString: String?): ArrayList<CampaignModel> {
        val productCataloguesList = arrayListOf<CampaignModel>()
        // JSONArray throws a JSONException when the response is null or is not a JSON array, so a
        // bad response stops parsing entirely.
        val jsonArray = JSONArray(jsonString)
        for (i in 0 until jsonArray.length()) {
            val jsonObj = jsonArray.getJSONObject(i)
            val catalogue = CampaignModel().apply {
                name = jsonObj.optString("name")
                endDate = jsonObj.optString("endDate")
                valueType = jsonObj.optString("valueType")
                value = jsonObj.optString("value")
                // "data" is read with getString, which throws when the key is missing, while the
                // other fields use optString and do not throw when absent.
                val getDataObj = jsonObj.getString("data")
                // The "data" value is JSON text that still carries escape backslashes; every
                // backslash is removed before it is parsed, so {\"type\":\"x\"} becomes
                // {"type":"x"}. A backslash that is part of a value is removed as well.
                val getDataObject = getDataObj.replace("\\","")
                val dataObject = JSONObject(getDataObject)

                data = DataModel().apply {
                    type = dataObject.optString("type")
                    dynamicLink = dataObject.optString("dynamicLink")
                    openIn = dataObject.optString("openIn")
                }
            }
            productCataloguesList.add(catalogue)
        }
        return productCataloguesList
    }

    /**
     * Requests the product catalogue entry for one process code; handleDeeplink passes codes such
     * as "gpay_tutorial" or "gpay_tutorial_bn", picking by the stored language.
     */
    fun productCatalogeData(bProcessCode: String) {
        ApiRepositoryImp.callAPIWithValidation(
            true,
            this,
            "common/getProductCatalog",
            getProductCataloguePost(bProcessCode, this),
            ProductCatalogueApiListener(this)
        )
    }

    /**
     * Copies the account number to the clipboard under the label "account_no" and shows a short
     * toast; a null account number does nothing.
     */
    override fun onCopyNo(item: LastTransactionItem) {
        if (item.accountNumber != null) {
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("account_no", item.accountNumber)
            clipboard.setPrimaryClip(clip)
            (Toast.makeText(this, "Copied", Toast.LENGTH_SHORT)).show()
        }
    }

    /**
     * Chooses the repeat screen from the service type. "Other Recharge" and "Recharge" are matched
     * ignoring case; the cash-in test needs one of four exact spellings; any other type with a
     * non-empty company goes to bill payment.
     */
    override fun onPayAgain(item: LastTransactionItem) {
        if (item.serviceType.equals("Other Recharge", ignoreCase = true) || item.serviceType.equals(
                "Recharge", ignoreCase = true)
        ) {
            // "other recharge" opens FlexiLoadActivity for another number, prefilled with
            // otherMsisdn and the amount; plain "recharge" opens it for the user's own number with
            // only the amount.
            if (item.serviceType.equals("other recharge", ignoreCase = true)) {
                // other
                val intent = Intent(this, FlexiLoadActivity::class.java)
                intent.putExtra("isSelf", false)
                intent.putExtra("default", item.otherMsisdn.toString())
                intent.putExtra("amount", item.amount)
                routeActivity(intent, false)
            } else if (item.serviceType.equals("recharge", ignoreCase = true)) {
                //self recharge
                val intent = Intent(this, FlexiLoadActivity::class.java)
                intent.putExtra("isSelf", true)
                intent.putExtra("amount", item.amount)
                routeActivity(intent, false)
            }
        } else if (item.serviceType?.contains("Cash In") == true || item.serviceType?.contains("CashIn") == true || item.serviceType?.contains(
                "Cash in") == true || item.serviceType?.contains("Cash-In") == true
        ) {
            // Cash-in opens WalletCashInActivity with both keys set to empty text, so the number
            // and amount are not carried over; this branch calls startActivity directly instead of
            // routeActivity.
            val intent = Intent(this, WalletCashInActivity::class.java)
            intent.putExtra("CASHIN_NUMBER_KEY", "")
            intent.putExtra("CASHIN_AMOUNT_KEY", "")
            startActivity(intent)
        } else {
            if (item.company != null) {
                if (item.company.isNotEmpty()) {
                    // getCompanyNameandCode returns an array read as category at index 0 and
                    // company at index 1, and both are passed to PrepaidBillActivity with the
                    // account number as default.
                    val data = GPayStatic.getCompanyNameandCode(item.company)!!
                    val intent = Intent(this, PrepaidBillActivity::class.java)
                    intent.putExtra("category", data[0])
                    intent.putExtra("company", data[1])
                    intent.putExtra("default", item.accountNumber)
                    routeActivity(intent)
                }
            }
        }
    }

    /**
     * Copies the transaction fields into a ReceiptModel with receiptType TRANSFER. The model goes
     * to ReceiptActivity through its static receiptModel field, not through the intent, so it must
     * be assigned before the activity is started, as done here.
     */
    override fun openBillReceipt(item: LastTransactionItem) {
        val receiptModel = ReceiptModel()
        receiptModel.date = item.date
        receiptModel.txnId = item.txnId
        receiptModel.accountNumber = item.accountNumber
        receiptModel.amount = item.amount
        receiptModel.company = item.company
        receiptModel.serviceCharge = item.serviceCharge
        receiptModel.receiptType = ReceiptType.TRANSFER
        ReceiptActivity.receiptModel = receiptModel
        routeActivity(ReceiptActivity::class.java)
    }

    /**
     * Replaces the container content with the given fragment, tagged with name.
     */
    fun loadFragment(f: Fragment, name: String) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager
            .beginTransaction()

        transaction.replace(R.id.frame_container, f, name)

        // Only the first fragment loaded on an empty back stack is pushed, so the stack never
        // grows past one entry here. Example: home, then History pushes one entry, then More
        // replaces History without adding another, keeping the count at 1.
        if (fragmentManager.backStackEntryCount == 0) {
            transaction.addToBackStack(f.javaClass.simpleName)
        }

        transaction.commit()
    }

    /**
     * Loads the home fragment without ever adding it to the back stack.
     */
    fun loadHomeFragment(f: Fragment, name: String) {
        if (name == getString(R.string.menuGPay)){
            // When the name equals the home label, every back stack entry is popped first, so the
            // count drops to 0 before the home fragment replaces the container.
            while (supportFragmentManager.backStackEntryCount > 0) {
                supportFragmentManager.popBackStackImmediate()
            }
        }
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager
            .beginTransaction()

        transaction.replace(R.id.frame_container, f, name)
        transaction.commit()
    }

    /**
     * With a back stack count other than 1, normal back handling runs; on the home screen that
     * count is 0. With exactly one entry, the home tab finishes the activity and any other tab
     * returns to the home fragment. Any exception is caught and only printed.
     */
    override fun onBackPressed() {
        try {
            if (supportFragmentManager.backStackEntryCount != 1) {
                super.onBackPressed()
            }else{
                // Comparing bottomMenu.selectedId with menuHome means the result depends on the
                // menu selection being kept in step with the loaded fragment.
                if (binding?.bottomMenu?.selectedId == menuHome) {
                    finish()
                } else {
                    loadHomeFragment(FragmentHome(), getString(R.string.menuGPay))
                }
                // In both branches the menu is refreshed and home is selected afterwards.
                binding?.bottomMenu?.updateView()
                binding?.bottomMenu?.setSelectedItem(menuHome)
            }
        } catch (ex: Exception){ex.printStackTrace()}
    }

    /**
     * A successful on-demand login sets LoginHelper.loginSuccess; seeing it here rebuilds the
     * whole screen for the logged-in user.
     */
    override fun onResume() {
        super.onResume()

        if (LoginHelper.loginSuccess) {
            // The flag is cleared before restarting, so the new HomeActivity does not restart
            // again in its own onResume.
            LoginHelper.loginSuccess = false
            restartActivity()
        }
    }
    /**
     * Starts a fresh HomeActivity in a new task with the current task cleared, which also removes
     * this instance, so onCreate runs again and calls callHomeAPIs for the now logged-in user.
     */
    fun restartActivity() {
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
        // Passing 0 for both animations makes the switch to the new instance show no transition.
        overridePendingTransition(0, 0)
    }

    /**
     * Handles the result of the location permission request made by the "agent" deep link.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == AudSTATIC.LOCATIONCODE) {
            // FindAgentActivity opens only when every requested permission was granted; an empty
            // result, as when the request is cancelled, opens nothing.
            if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) {
                routeActivity(FindAgentActivity::class.java, false)
            }
        }
    }

    private fun loadBottomNavCallback(activity: HomeActivity): BottomMenuView.OnMenuClickListener {
        return object : BottomMenuView.OnMenuClickListener {
            override fun onMenuClick(menuItem: BottomMenuView.MenuItem, menuView: FrameLayout) {
                val selectedId = menuView.id
                if (GPayStatic.isLoggedIn()) {
                    when (selectedId) {
                        menuHome -> {
                            activity.loadHomeFragment(getHomeFragment(), activity.getString(R.string.menuGPay))
                        }

                        menuHistory -> {
                            GPayStatic.firebaseLogEvent("History_Button_Tapped", activity,"","")
                            activity.loadFragment(getHistoryFragment(), activity.getString(R.string.menuHistory))
                        }

                        menuPending -> {
                            GPayStatic.firebaseLogEvent("Pending_Bill_Button_Tapped", activity,"","")
                            activity.loadFragment(getPendingBillFragment(), activity.getString(R.string.menuPendingBills))
                        }

                        menuMore -> {
                            GPayStatic.firebaseLogEvent("More_Button_Tapped", activity,"","")
                            activity.loadFragment(getProfileFragment(), activity.getString(R.string.menuMore))
                        }

                        menuFavourite -> {
                            activity.favoriteFragment()
                        }
                    }
                }else{
                    LoginHelper.showLoginPrompt(activity, activity) {
                        when (selectedId) {
                            menuHome -> {
                                activity.loadHomeFragment(getHomeFragment(), activity.getString(R.string.menuGPay))
                            }

                            menuHistory -> {
                                GPayStatic.firebaseLogEvent("History_Button_Tapped", activity,"","")
                                activity.loadFragment(getHistoryFragment(), activity.getString(R.string.menuHistory))
                            }

                            menuPending -> {
                                GPayStatic.firebaseLogEvent("Pending_Bill_Button_Tapped", activity,"","")
                                activity.loadFragment(getPendingBillFragment(), activity.getString(R.string.menuPendingBills))
                            }

                            menuMore -> {
                                GPayStatic.firebaseLogEvent("More_Button_Tapped", activity,"","")
                                activity.loadFragment(getProfileFragment(), activity.getString(R.string.menuMore))
                            }

                            menuFavourite -> {
                                activity.favoriteFragment()
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Loads the bills fragment and then moves the menu selection to the pending-bills entry so the
     * menu matches the shown tab.
     */
    fun callPendingBills(){
        loadFragment(FragmentBills(), getString(R.string.menuPendingBills))
        binding?.bottomMenu?.updateView()
        binding?.bottomMenu?.setSelectedItem(menuPending)
    }
    /**
     * Selects the favourites entry, logs the tap event and loads FavoriteFragment; the "favorite"
     * deep link and the favourites menu entry both use this.
     */
    fun favoriteFragment(){
        binding?.bottomMenu?.updateView()
        binding?.bottomMenu?.setSelectedItem(menuFavourite)
        GPayStatic.firebaseLogEvent("Favourite_Button_Tapped", this,"","")
        loadFragment(FavoriteFragment(), getString(R.string.favorites))
    }

    /**
     * Routes a link by consuming model.linkPaths from the front: the first segment picks a tab,
     * and each handled deeper segment is removed before the next one is read. This changes the
     * model that was passed in. An empty path list, or an unknown first segment, does nothing.
     */
    fun handleDeeplink(model: DeeplinkModel) {
        if (model.linkPaths.isNotEmpty()) {
            when (model.linkPaths[0]) {
                "history" -> {
                    binding?.bottomMenu?.updateView()
                    binding?.bottomMenu?.setSelectedItem(menuHistory)
                    // The first segment is removed, so the next one chooses the history page:
                    // "transaction" sets defaultPos 0, "statement" 1 and "prepaid_token" 2. An
                    // unknown or missing segment leaves defaultPos as it was.
                    model.linkPaths.removeAt(0)
                    if (model.linkPaths.isNotEmpty()) {
                        when (model.linkPaths[0]) {
                            "transaction" -> {
                                FragmentHistory.defaultPos = 0
                            }

                            "statement" -> {
                                FragmentHistory.defaultPos = 1
                            }

                            "prepaid_token" -> {
                                FragmentHistory.defaultPos = 2
                            }

                        }
                    }
                    // The position is assigned before the new FragmentHistory is created and
                    // loaded. The "pending_bill" branch does the same with FragmentBills, "bill"
                    // setting 0 and "status" setting 1.
                    loadFragment(FragmentHistory(), getString(R.string.menuHistory))
                }
                "pending_bill" -> {
                    binding?.bottomMenu?.updateView()
                    binding?.bottomMenu?.setSelectedItem(menuPending)
                    model.linkPaths.removeAt(0)
                    if (model.linkPaths.isNotEmpty()) {
                        when (model.linkPaths[0]) {
                            "bill" -> {
                                FragmentBills.defaultPos = 0
                            }

                            "status" -> {
                                FragmentBills.defaultPos = 1
                            }

                        }
                    }
                    loadFragment(FragmentBills(), getString(R.string.menuPendingBills))
                }
                "favorite" -> {
                   favoriteFragment()
                }
                "more" -> {
                    binding?.bottomMenu?.updateView()
                    binding?.bottomMenu?.setSelectedItem(menuMore)
                    loadFragment(FragmentMore(), getString(R.string.menuMore))
                    // The More fragment is loaded before the segment is consumed, so the next
                    // action opens on top of the More tab.
                    model.linkPaths.removeAt(0)
                    if (model.linkPaths.isNotEmpty()) {
                        when (model.linkPaths[0]) {
                            "profile" -> {
                                // Without a cached user profile, the profile is fetched first; the
                                // callback runs on the UI thread and, only if the user is logged
                                // in, reloads More, selects it and opens the profile activity.
                                if (GPayStatic.userProfile == null) {
                                    FragmentMore.openProfile(this, false, {
                                        runOnUiThread {
                                            if (GPayStatic.isLoggedIn()) {
                                                loadFragment(FragmentMore(), getString(R.string.menuMore))
                                                binding?.bottomMenu?.updateView()
                                                binding?.bottomMenu?.setSelectedItem(menuMore)
                                                FragmentMore.openProfileActivity(this, false)
                                            }
                                        }
                                    }, this)
                                } else {
                                    FragmentMore.openProfileActivity(
                                        this,
                                        false
                                    )
                                }
                            }
                            "chat" -> {
                                GPayStatic.firebaseLogEvent("more_chat_with_customer_managers_open", this,"","")
                                routeActivity(Intent(this, BrowserActivity::class.java).apply {
                                    putExtra("title", "Support")
                                    putExtra("isUrl", true)
                                    putExtra("html", GPayStatic.getChatUrl())
                                }, false)
                            }
                            "agent" -> {
                                // With the location permissions held, FindAgentActivity opens at
                                // once; otherwise they are requested and
                                // onRequestPermissionsResult opens it after they are granted.
                                if (hasPermission(AudSTATIC.locationPermisisonList)) {
                                    routeActivity(FindAgentActivity::class.java, false)
                                } else {
                                    ActivityCompat.requestPermissions(this@HomeActivity, AudSTATIC.locationPermisisonList, AudSTATIC.LOCATIONCODE)
                                }
                            }

                            "offer" -> {
                                if (GPayStatic.isLoggedIn()) {
                                    routeActivity(OfferActivity::class.java)
                                } else {
                                    LoginHelper.showLoginPrompt(this, this){
                                        if (GPayStatic.isLoggedIn()) {
                                            routeActivity(OfferActivity::class.java)
                                        }
                                    }

                                }
                            }

                            "tutorial" -> {
                                // Marks the More tutorial as highlighted for the last logged-in
                                // number, using the key KeyMoreTutorialHighLighted + "_" + that
                                // number, before requesting the tutorial catalogue in the stored
                                // language.
                                PrefHelperNew.putBoolean(this,GPayStatic.KeyMoreTutorialHighLighted+"_"+PrefHelperNew.getValue(this,GPayStatic.KeyLastMsisdn),true)
                                if (PrefHelperNew.getValue(this,GPayStatic.KeyLastSetLang)==getString(R.string.local_bn)){
                                    productCatalogeData("gpay_tutorial_bn")
                                }else{
                                    productCatalogeData("gpay_tutorial")
                                }
                            }

                            "settings" -> {
                                routeActivity(Intent(this, SettingsActivity::class.java))
                                // Each nested segment opens one more screen. Example:
                                // more/settings/reminder/set-reminder opens SettingsActivity, then
                                // ReminderSettingsActivity, then SetReminderActivity, in that
                                // order.
                                model.linkPaths.removeAt(0)
                                if (model.linkPaths.isNotEmpty()) {
                                    when (model.linkPaths[0]) {
                                        "reminder" -> {
                                            routeActivity(Intent(this, ReminderSettingsActivity::class.java))
                                            model.linkPaths.removeAt(0)
                                            if (model.linkPaths.isNotEmpty()) {
                                                when (model.linkPaths[0]) {
                                                    "set-reminder" -> {
                                                        routeActivity(Intent(this, SetReminderActivity::class.java))
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }

                            "referral" -> {
                                routeActivity(Intent(this, ReferActivity::class.java))
                            }

                            "change_pin" -> {
                                GPayStatic.firebaseLogEvent("pin_change_open", this,"","")
                                routeActivity(Intent(this, ChangePinActivity::class.java), false)
                            }
                            "transaction_limit" -> {
                                if (PrefHelperNew.getValue(this,GPayStatic.KeyLastSetLang)==getString(R.string.local_bn)){
                                    productCatalogeData("transactionLimit_bn")
                                }else{
                                    productCatalogeData("transactionLimit")
                                }
                            }

                            "association" -> {
                                // DEFAULT_POS is set before AssocActivity is started, "associate"
                                // giving 0 and "dissociate" giving 1; without a known segment the
                                // activity still opens with the earlier value.
                                model.linkPaths.removeAt(0)
                                if (model.linkPaths.isNotEmpty()) {
                                    when (model.linkPaths[0]) {
                                        "associate" -> {
                                            AssocActivity.DEFAULT_POS = 0
                                        }

                                        "dissociate" -> {
                                            AssocActivity.DEFAULT_POS = 1
                                        }

                                    }
                                }
                                routeActivity(Intent(this, AssocActivity::class.java))
                            }
                        }
                    }
                }
                "home" -> {
                    binding?.bottomMenu?.updateView()
                    binding?.bottomMenu?.setSelectedItem(menuHome)
                    // The "home" branch always returns to the home tab first, popping the back
                    // stack, before it handles a deeper segment.
                    loadHomeFragment(FragmentHome(), getString(R.string.menuGPay))
                    model.linkPaths.removeAt(0)
                    if (model.linkPaths.isNotEmpty()) {
                        val linkPath = model.linkPaths[0]
                        when {
                            // A bill-payment segment opens the company list for its category. A
                            // further segment is used as the company key, and the "account" query
                            // parameter, when present, fills the account number on
                            // PrepaidBillActivity, so two screens open one after the other.
                            DeepLinkHelper.isBillPayment(linkPath) -> {
                                val categoryKey = DeepLinkHelper.getCategoryCodeFromBillPaymentType(linkPath)
                                val intent = Intent(this, BillCompanyActivity::class.java)
                                intent.putExtra("CATEGORY_KEY", categoryKey)
                                routeActivity(intent)
                                model.linkPaths.removeAt(0)
                                if (model.linkPaths.isNotEmpty()) {
                                    val companyKey = model.linkPaths[0]
                                    val params = model.params
                                    val accountNumber = params["account"]
                                    val i = Intent(this, PrepaidBillActivity::class.java)
                                    i.putExtra("category", categoryKey)
                                    i.putExtra("company", companyKey)
                                    if (!TextUtils.isEmpty(accountNumber)) {
                                        i.putExtra("default", accountNumber)
                                    }
                                    routeActivity(i)
                                }
                            }

                            linkPath == "add_money" -> {
                                GPayStatic.firebaseLogEvent("cashin_mobilewallet_refill_tap", this,"","")
                                val intent = Intent(this, WalletCashInActivity::class.java)
                                intent.putExtra("CASHIN_NUMBER_KEY", "")
                                intent.putExtra("CASHIN_AMOUNT_KEY", "")
                                routeActivity(intent, false)
                            }

                            // After opening the recharge category screen, "skitto" opens
                            // SkittoRechargeActivity for another number with the optional amount;
                            // "gp" and any other segment go through sentGp. With no further
                            // segment only the category screen opens.
                            linkPath == "recharge" -> {
                                routeActivity(Intent(this, MobileRechargeCategoryActivity::class.java))
                                model.linkPaths.removeAt(0)
                                if (model.linkPaths.isNotEmpty()) {
                                    when (model.linkPaths[0]) {
                                        "gp" -> {
                                            sentGp(model.params)
                                        }
                                        "skitto" -> {
                                            val amount = model.params["amount"]
                                            val i = Intent(this, SkittoRechargeActivity::class.java)
                                            if (!TextUtils.isEmpty(amount)) i.putExtra("amount", amount)
                                            i.putExtra("isSelf", false)
                                            routeActivity(i)
                                        }
                                        else -> {
                                            sentGp(model.params)
                                        }
                                    }
                                }
                            }

                            // Opens InboxActivity and reads the next segment: "notification" sets
                            // InboxActivity.defaultPos to 0 and "bulletin" sets it to 1.
                            linkPath == "inbox" -> {
                                routeActivity(Intent(this, InboxActivity::class.java))
                                model.linkPaths.removeAt(0)
                                if (model.linkPaths.isNotEmpty()) {
                                    when (model.linkPaths[0]) {
                                        "notification" -> {
                                            InboxActivity.defaultPos = 0
                                        }
                                        "bulletin" -> {
                                            InboxActivity.defaultPos = 1
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
        }
    }

    /**
     * Opens FlexiLoadActivity for the user's own number; the "amount" parameter is added only when
     * it is non-empty.
     */
    fun sentGp(params: HashMap<String, String>) {
        val amount = params["amount"]
        val offer = params["offer"]
        val i = Intent(this, FlexiLoadActivity::class.java)
        if (!TextUtils.isEmpty(amount)) {
            i.putExtra("amount", amount)
        }
        if (!TextUtils.isEmpty(offer)) {
            // The "offer" parameter is not put on the intent; it is saved in preferences under
            // KeyDynamicLinkSegment, so the offer reaches the recharge screen only through that
            // stored value.
            PrefHelperNew.putValue(this, GPayStatic.KeyDynamicLinkSegment, offer!!)
        }
        i.putExtra("isSelf", true)
        routeActivity(i)
    }

}
