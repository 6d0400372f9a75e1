/*
 * Shows the user's saved favorites as a swipeable list and lets them open, rename, delete or add
 * entries. The list is built from GPayStatic.favoritesItems into dataList, one MenuItem per entry
 * in the same order, and rendered through FavoritesAdapter. Rename and delete call the server
 * first and only then change dataList, and for delete GPayStatic.favoritesItems too, by row
 * position, so both lists must stay index-aligned. Adding goes through the search screen, whose
 * deep-link result is routed to a creation screen through updateLauncher, and an OK result from
 * that screen rebuilds the list. Logged-out users get a login action where the add action would
 * be.
 */
package com.cc.grameenphone.features.favorites.view

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.AppCompatEditText
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.enums.PreferenceSubType
import com.cc.grameenphone.common.enums.RechargeCompany
import com.cc.grameenphone.common.models.DeeplinkModel
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.appdata.BillCompanyListItem
import com.cc.grameenphone.common.models.favorite.FavoritesItem
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.createFavoriteDeleteRequestBody
import com.cc.grameenphone.common.network.createUpdateFavoriteRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.common.on_demand_login.LoginHelper
import com.cc.grameenphone.common.on_demand_login.LoginSuccessCallback
import com.cc.grameenphone.databinding.FragmentFavoritesBinding
import com.cc.grameenphone.features.bill_payment.view.BillCompanyActivity
import com.cc.grameenphone.features.bill_payment.view.BillPaymentFavoriteActivity
import com.cc.grameenphone.features.bill_payment.view.PrepaidBillActivity
import com.cc.grameenphone.features.favorites.models.FavoriteUpdateRequest
import com.cc.grameenphone.features.home.view.HomeActivity
import com.cc.grameenphone.features.mobile_recharge.view.FlexiLoadActivity
import com.cc.grameenphone.features.mobile_recharge.view.FlexiLoadFavoriteActivity
import com.cc.grameenphone.features.mobile_recharge.view.MobileRechargeCategoryActivity
import com.cc.grameenphone.features.mobile_recharge.view.SkittoFavoriteActivity
import com.cc.grameenphone.features.mobile_recharge.view.SkittoRechargeActivity
import com.cc.grameenphone.features.search.view.SearchServiceActivity
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInActivity
import com.cc.grameenphone.helpers.DeepLinkHelper
import com.cc.grameenphone.helpers.DialogueHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.RecyclerTouchListener
import com.cc.grameenphone.helpers.AppHelper

/**
 * Loader and alert calls go through getMyCommunicator() with a null-safe let, so when it returns
 * null they are skipped without error.
 */
class FavoriteFragment : BaseFragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView; every access uses ?. so API responses or
     * dialogs that finish after the view is gone change nothing on screen.
     */
    var binding: FragmentFavoritesBinding? = null
    /**
     * Stays null until constructList first finds favorites for the current view. It is reset in
     * onDestroyView so the next view gets a new adapter, and updateListData replaces it outright.
     */
    var favoritesAdapter: FavoritesAdapter? = null
    /**
     * A single instance for the fragment's whole life, surviving view recreation. The adapter is
     * given this same list, and touch-listener positions index into it, so entry i must wrap
     * GPayStatic.favoritesItems[i].
     */
    val dataList: ArrayList<MenuItem> by lazy {
        ArrayList()
    }

    /**
     * Handles the search screen's result: reads a DeeplinkModel from the "FAVORITE_DEEP_LINK_KEY"
     * extra, drops a leading "home" segment, then routes on the first remaining segment. For
     * example ["home", "recharge", "skitto"] ends at SkittoFavoriteActivity. Any other first
     * segment, an empty path or a non-OK result launches nothing.
     */
    val searchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val data = it.data
                data?.let {
                    val deeplinkModel = data.getSerializableExtra("FAVORITE_DEEP_LINK_KEY") as DeeplinkModel
                    // linkPaths is changed in place by removeAt, so each later check reads the
                    // next segment of the same list.
                    val linkPaths = deeplinkModel.linkPaths
                    if (linkPaths.isNotEmpty()) {
                        if (linkPaths[0] == "home")
                            linkPaths.removeAt(0)

                        if (linkPaths.isNotEmpty()) {
                            // The category code is derived from the first segment before it is
                            // removed. If a second segment remains it is sent as the company to
                            // BillPaymentFavoriteActivity, for example [billType, companyX] gives
                            // category from billType and company "companyX". Otherwise
                            // BillCompanyActivity opens so a company can be picked.
                            if (DeepLinkHelper.isBillPayment(linkPaths[0])) {
                                val categoryCode =
                                    DeepLinkHelper.getCategoryCodeFromBillPaymentType(linkPaths[0])
                                linkPaths.removeAt(0)
                                if (linkPaths.isNotEmpty()) {
                                    val intent = Intent(
                                        requireContext(),
                                        BillPaymentFavoriteActivity::class.java
                                    )
                                    intent.putExtra("category", categoryCode)
                                    intent.putExtra("company", linkPaths[0])
                                    // Launching through updateLauncher rather than directly means
                                    // an OK result from the creation screen rebuilds this list.
                                    updateLauncher.launch(intent)
                                } else {
                                    val intent =
                                        Intent(requireContext(), BillCompanyActivity::class.java)
                                    intent.putExtra("CATEGORY_KEY", categoryCode)
                                    updateLauncher.launch(intent)
                                }
                            } else if (linkPaths[0] == "add_money") {
                                // Cash-in is opened with empty strings for both number and amount,
                                // unlike the favorite tap path, which fills them from the saved
                                // item.
                                val intent =
                                    Intent(requireContext(), WalletCashInActivity::class.java)
                                intent.putExtra("CASHIN_NUMBER_KEY", "")
                                intent.putExtra("CASHIN_AMOUNT_KEY", "")
                                updateLauncher.launch(intent)
                            } else if (linkPaths[0] == "recharge") {
                                // After "recharge" is removed, "skitto" opens
                                // SkittoFavoriteActivity and any other next segment, "gp"
                                // included, opens FlexiLoadFavoriteActivity with isSelf true. With
                                // nothing left, the recharge category screen opens.
                                linkPaths.removeAt(0)

                                if (linkPaths.isNotEmpty()) {
                                    when (linkPaths[0]) {
                                        "gp" -> {
                                            val intent = Intent(
                                                requireContext(),
                                                FlexiLoadFavoriteActivity::class.java
                                            )
                                            intent.putExtra("isSelf", true)
                                            updateLauncher.launch(intent)
                                        }
                                        "skitto" -> {
                                            val intent = Intent(
                                                requireContext(),
                                                SkittoFavoriteActivity::class.java
                                            )
                                            updateLauncher.launch(intent)
                                        }
                                        else -> {
                                            val intent = Intent(
                                                requireContext(),
                                                FlexiLoadFavoriteActivity::class.java
                                            )
                                            intent.putExtra("isSelf", true)
                                            updateLauncher.launch(intent)
                                        }
                                    }

                                } else {
                                    val intent = Intent(
                                        requireContext(),
                                        MobileRechargeCategoryActivity::class.java
                                    )
                                    updateLauncher.launch(intent)
                                }
                            }
                        }
                    }
                }
            }
        }

    /**
     * Only RESULT_OK triggers a rebuild. constructList reads GPayStatic.favoritesItems, so the
     * refresh shows whatever the launched screen left in that shared list, and it does nothing at
     * all if that list is empty.
     */
    val updateLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK)
                constructList()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_favorites, container, false
        )

        // Lets LiveData bound in the layout push updates to the inflated views.
        binding?.lifecycleOwner = this

        // The !! holds because binding was assigned on the line above.
        return binding?.root!!
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released in onDestroyView, so this finds it already cleared.
        binding?.unbind()
    }

    override fun onDestroyView() {
        // Clearing the adapter here makes constructList build and attach a new one for the next
        // view, while dataList keeps its contents across the recreation.
        super.onDestroyView()
        binding?.unbind()
        binding = null
        favoritesAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The label is set once from the login state at view creation; the click listener below
        // checks the state again at click time, so a later login changes the action even if the
        // label was not updated.
        val isLogin = GPayStatic.isLoggedIn()
        if (!isLogin) {
            binding?.topbar?.txtAdd?.text = getString(R.string.login)
        }
        binding?.topbar?.txtAdd?.setOnClickListener {
            if (GPayStatic.isLoggedIn())
                sentSearchScreen()
            else
                GPayStatic.sentLoginActivity(requireActivity())
        }

        // When logged out, the empty-state button shows the on-demand login prompt. On success it
        // restores the add label, shows the loader and asks the shared HomeActivity instance to
        // reload its home APIs. If there is no communicator, the tap does nothing.
        binding?.noRecordLayout?.btnAddEmpty?.setOnClickListener {
            if (GPayStatic.isLoggedIn())
                sentSearchScreen()
            else {
                getMyCommunicator()?.let {
                    LoginHelper.showLoginPrompt(
                        requireActivity(), it, object : LoginSuccessCallback {
                            override fun loginSuccess() {
                                binding?.topbar?.txtAdd?.text = getString(R.string.add)
                                getMyCommunicator()?.loaderShowing(true)
                                HomeActivity.instance?.callHomeAPIs(true)
                            }
                        })
                }
            }
        }

        // Observed with viewLifecycleOwner so the observer goes away with the view; every emission
        // resets the top-bar label to add.
        LoginHelper.favoriteFaceSuccess.observe(viewLifecycleOwner, Observer {
            binding?.topbar?.txtAdd?.text = getString(R.string.add)
        })

        binding?.listMain?.layoutManager = LinearLayoutManager(requireContext())
        // Declares that adapter changes do not alter the RecyclerView's own size, so it can skip
        // relayout of itself on updates.
        binding?.listMain?.setHasFixedSize(true)

        populateData()
    }

    /**
     * Called once per onViewCreated. When logged in it builds the list and attaches exactly one
     * touch listener for that view. When logged out it only lets checkForNoRecord switch between
     * the empty view and the list using whatever dataList currently holds.
     */
    fun populateData() {
        val isLogin = GPayStatic.isLoggedIn()
        if (isLogin) {
            constructList()

            // rawView taps open the saved payment, image_forward taps reveal the swipe options,
            // and swiping rowFG exposes rowBG with delete and edit. Every position it reports is
            // used as an index into dataList.
            val touchListener = RecyclerTouchListener(requireActivity(), binding?.listMain)
            touchListener.setClickable(object : RecyclerTouchListener.OnRowClickListener {
                override fun onRowClicked(position: Int) {
                }

                override fun onIndependentViewClicked(independentViewID: Int, position: Int) {
                    if (independentViewID == R.id.rawView) {
                        // The cast holds because constructList and the rename path only ever store
                        // FavoritesItem objects as customData.
                        val item = dataList[position].customData as FavoritesItem
                        sentSpecificPayment(item, position)
                    } else if (independentViewID == R.id.image_forward) {
                        touchListener.openSwipeOptions(position)
                    }
                }

            })
                .setSwipeOptionViews(R.id.delete_task, R.id.edit_task)
                .setIndependentViews(R.id.rawView, R.id.image_forward)
                .setSwipeable(
                    R.id.rowFG, R.id.rowBG,
                    object : RecyclerTouchListener.OnSwipeOptionsClickListener {
                        override fun onSwipeOptionClicked(viewID: Int, position: Int) {

                            if (viewID == R.id.delete_task) {
                                // The item and position are captured now; deleteItem uses the
                                // position to remove entries only after the server accepts the
                                // delete.
                                val item = dataList[position].customData as FavoritesItem
                                DialogueHelper.showDeleteDialogue(
                                    requireContext(),
                                    getString(R.string.remove),
                                    getString(R.string.favorite_delete_alert),
                                    null,
                                    object : DialogueHelper.OnDeleteCallback {
                                        override fun onCancel(dialogue: Dialog?) {
                                            dialogue?.cancel()
                                        }

                                        override fun onDelete(dialogue: Dialog?) {
                                            deleteItem(item, position)
                                            dialogue?.cancel()
                                        }
                                    })
                            } else if (viewID == R.id.edit_task) {
                                val item = dataList[position].customData as FavoritesItem
                                // The edit dialog is built by hand: no title bar, content inflated
                                // from dialogue_edit_favorite, then its views are looked up on the
                                // dialog itself.
                                val dialog = Dialog(requireContext())
                                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)

                                val rect = Rect()
                                val window = requireActivity().window
                                window.decorView.getWindowVisibleDisplayFrame(rect)
                                val inflater =
                                    requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                                val v = inflater.inflate(R.layout.dialogue_edit_favorite, null)
                                dialog.setContentView(v)

                                val btCancel = dialog.findViewById<Button>(R.id.btn_cancel)
                                val btSubmit = dialog.findViewById<Button>(R.id.btn_submit)
                                val etName = dialog.findViewById<AppCompatEditText>(R.id.etName)
                                etName.setText(item.title)
                                // Places the cursor at the end of the prefilled title, for example
                                // after the fifth character of a five-letter name.
                                etName.setSelection(etName.text.toString().length)

                                btCancel.setOnClickListener {
                                    dialog.dismiss()
                                }

                                btSubmit.setOnClickListener {
                                    // An empty name shows an inline error and keeps the dialog
                                    // open. A name of only spaces passes, because isEmpty checks
                                    // length only.
                                    if (TextUtils.isEmpty(etName.text.toString()))
                                        etName.error = getString(R.string.name_error)
                                    else {
                                        dialog.dismiss()
                                        AppHelper.hideKeyboard(etName, requireContext())
                                        // item is the same object held in
                                        // GPayStatic.favoritesItems, because constructList stores
                                        // each entry itself as customData. This rename is
                                        // therefore visible there too, so it is applied only
                                        // once the server accepts the new name.
                                        val newTitle = etName.text.toString()
                                        // Every field is copied from the saved item except title,
                                        // which takes the new name. imageUrl is sent only for
                                        // bill-payment favorites.
                                        val request = FavoriteUpdateRequest()
                                        request.deviceId = GPayStatic.getIMEIDeviceId(requireContext())
                                        request.msisdn = GPayStatic.getTrimedPhoneNo(GPayStatic.msisdn)
                                        GPayStatic.loginResponse?.let {
                                            request.auth_token = it.auth_token
                                        }
                                        request.tran_type = GPayStatic.UPDATEFAVOURITE
                                        request.type = GPayStatic.FAVOURITE
                                        request.subtype = item.subtype
                                        request.title = newTitle
                                        request.subtitle = item.subtitle
                                        request.id = item.id
                                        request.info = item.info
                                        request.companyCode = item.companyCode
                                        request.companyName = item.companyName
                                        request.categoryCode = item.categoryCode
                                        if (item.subtype == PreferenceSubType.BILL_PAYMENT.TYPE)
                                            request.imageUrl = item.imageUrl

                                        ApiRepositoryImp.callAPIWithValidation(
                                            true,
                                            requireContext(),
                                            "favourite/update",
                                            createUpdateFavoriteRequestBody(request),
                                            object :
                                                BaseApiImp.OnApiResponseReceived {
                                                override fun onResultReceived(response: String?) {
                                                    // The shared item gets the new title, its dataList
                                                    // slot gets a fresh MenuItem wrapping it, and
                                                    // updateListData rebuilds the adapter so the row
                                                    // redraws.
                                                    item.title = newTitle
                                                    val menuItem = MenuItem(HashMap(), false)
                                                    menuItem.customData = item
                                                    dataList[position] = menuItem
                                                    updateListData()
                                                }

                                                override fun showMessage(
                                                    message: String,
                                                    messageType: MessageShowingType?
                                                ) {
                                                    // Messages arriving with a null type are dropped
                                                    // rather than shown.
                                                    messageType?.let { it1 ->
                                                        getMyCommunicator()?.showAlertMessage(
                                                            message, it1)
                                                    }
                                                }

                                                override fun isLoaderShowing(show: Boolean) {
                                                    getMyCommunicator()?.loaderShowing(show)
                                                }


                                            })
                                    }
                                }

                                dialog.show()


                            }
                        }
                    })

            // Added once per populateData call, so there is one listener for each created view.
            binding?.listMain?.addOnItemTouchListener(touchListener)

        } else {
            GPayStatic.checkForNoRecord(
                binding?.noRecordLayout?.emptyFavorite,
                binding?.listMain,
                dataList
            )
        }
    }

    private fun sentSearchScreen() {
        // The shared flag is set before launching, and the chosen service comes back through
        // searchLauncher; the analytics event is logged with empty extra values.
        GPayStatic.isFromFavorite = true
        GPayStatic.firebaseLogEvent(
            "Search_From_Favorite_Tapped",
            requireContext(),
            "",
            ""
        )
        val intent = Intent(requireContext(), SearchServiceActivity::class.java)
        searchLauncher.launch(intent)

    }

    /**
     * Does nothing when there is no favorites response or the favorites list is empty, leaving
     * dataList, the adapter and the empty-state view as they were. Otherwise it refills dataList
     * in GPayStatic order, for example three favorites give three MenuItems whose customData are
     * those same three objects.
     */
    fun constructList() {
        if (GPayStatic.favoritesResponse != null && GPayStatic.favoritesItems.isNotEmpty()) {
            val favoritesListItems = GPayStatic.favoritesItems

            dataList.clear()

            favoritesListItems.forEach {
                val item = MenuItem(HashMap(), false)
                item.customData = it
                dataList.add(item)
            }

            if (favoritesAdapter == null) {
                // The adapter is created once per view. Later rebuilds refill the same dataList instance in
                // place and call gslNotifyDataSetChanged instead of creating a new adapter.
                favoritesAdapter = FavoritesAdapter(dataList, dataList.size)
                binding?.listMain?.adapter = favoritesAdapter
            } else {
                favoritesAdapter?.gslNotifyDataSetChanged()
            }

            // The list view is passed inside a list, which is empty if the binding is already
            // gone, together with dataList so the empty view and the list can be switched.
            GPayStatic.checkForNoRecord(
                binding?.noRecordLayout?.emptyFavorite,
                arrayListOf<View>().apply { binding?.listMain?.let { add(it) } },
                dataList
            )
        }
    }

    /**
     * The server is called first. On success the same index is removed from dataList and
     * GPayStatic.favoritesItems, keeping them aligned: deleting position 1 of [A, B, C] leaves [A,
     * C] in both. On failure neither list changes and the message goes to the host's alert.
     */
    private fun deleteItem(item: FavoritesItem, position: Int) {
        ApiRepositoryImp.callAPIWithValidation(
            true, requireContext(), "favourite/delete",
            createFavoriteDeleteRequestBody(requireContext(), item.id),
            object : BaseApiImp.OnApiResponseReceived {
                override fun onResultReceived(response: String?) {

                    dataList.removeAt(position)
                    GPayStatic.favoritesItems.removeAt(position)
                    updateListData()
                }

                override fun isLoaderShowing(show: Boolean) {
                    getMyCommunicator()?.loaderShowing(show)
                }

                override fun showMessage(
                    message: String,
                    messageType: MessageShowingType?
                ) {
                    messageType?.let { getMyCommunicator()?.showAlertMessage(message, it) }
                }
            })
    }

    private fun updateListData() {
        // Always builds a new adapter over dataList instead of notifying the old one, then updates
        // the empty state. When the last favorite is removed, dataList is empty and the empty view
        // can take over.
        favoritesAdapter = FavoritesAdapter(dataList, dataList.size)
        binding?.listMain?.adapter = favoritesAdapter

        GPayStatic.checkForNoRecord(
            binding?.noRecordLayout?.emptyFavorite,
            arrayListOf<View>().apply { binding?.listMain?.let { add(it) } },
            dataList
        )
    }

    private fun sentSpecificPayment(item: FavoritesItem, position: Int) {
        // Subtypes are compared case-insensitively. For recharge, the company code must equal the
        // GP or SKITTO value exactly, and either screen opens with isSelf false plus the saved
        // number and amount. Any other company, like any unknown subtype, opens nothing.
        if (item.subtype.equals(PreferenceSubType.RECHARGE.TYPE, true)) {
            // open specific recharge activity
            if (item.companyCode == RechargeCompany.GP.TYPE) {
                // open flexiload activity
                val intent = Intent(requireContext(), FlexiLoadActivity::class.java)
                intent.putExtra("isSelf", false)
                intent.putExtra("default", item.info!!.updatePhoneNumber)
                intent.putExtra("amount", item.info!!.updateAmount)

                routeActivity(requireActivity(), intent, false)

            } else if (item.companyCode == RechargeCompany.SKITTO.TYPE) {
                // open skitto recharge activity
                val intent = Intent(requireContext(), SkittoRechargeActivity::class.java)
                intent.putExtra("isSelf", false)
                intent.putExtra("default", item.info!!.updatePhoneNumber)
                intent.putExtra("amount", item.info!!.updateAmount)

                routeActivity(requireActivity(), intent, false)
            }

        } else if (item.subtype.equals(PreferenceSubType.BILL_PAYMENT.TYPE, true)) {
            // open prepaid bill activity
            // check again whether this service is still available

            val billCategories = GPayStatic.getBillInfoList(requireContext())!!
            // Keeps only the categories whose code matches the favorite. The loop stops at the
            // first one listing the saved company: with a matching category holding companies [A,
            // B] and a saved company B, billCompany becomes B.
            val billCategoryList = billCategories.filter { it.category_code == item.categoryCode }
            var billCompany: BillCompanyListItem? = null
            for (billInfo in billCategoryList) {
                val find = billInfo.bill_company_list.find { it.company_code == item.companyCode }
                if (find != null) {
                    billCompany = find
                    break
                }
            }

            // The screen opens only while both the saved category and the saved company are still
            // listed; otherwise the favorite is treated as no longer available.
            if (billCategoryList.firstOrNull() != null && billCompany != null) {
                val intent = Intent(requireContext(), PrepaidBillActivity::class.java)
                intent.putExtra("category", item.categoryCode)
                intent.putExtra("company", item.companyCode)
                intent.putExtra("default", item.info!!.accountInformation)
                routeActivity(requireActivity(), intent, false)
            } else {
                // Offers to keep or delete the unavailable favorite. Choosing delete runs the same
                // server-backed deleteItem as a swipe delete, using this row's position.
                DialogueHelper.showCommonDialogue(requireContext(),
                    getString(R.string.can_not_open_this_item),
                    getString(R.string.favorite_inactive_message), null,
                    getString(R.string.keep), getString(R.string.fav_delete),
                    object : DialogueHelper.OnCallback {
                        override fun onCancel(dialogue: Dialog?) {
                            dialogue?.cancel()
                        }

                        override fun onSubmit(dialogue: Dialog?) {
                            dialogue?.cancel()
                            deleteItem(item, position)
                        }
                    })
            }

        } else if (item.subtype.equals(PreferenceSubType.CASH_IN.TYPE, true)) {
            // open cashin activity
            val walletNumber = item.info!!.WALLET_NO!!
            val amount = item.info!!.updateAmount
            // Cash-in opens with the saved wallet number and amount filled in.
            val intent = Intent(requireContext(), WalletCashInActivity::class.java)
            intent.putExtra("CASHIN_NUMBER_KEY", walletNumber)
            intent.putExtra("CASHIN_AMOUNT_KEY", amount)
            routeActivity(requireActivity(), intent, false)
        }
    }
}
