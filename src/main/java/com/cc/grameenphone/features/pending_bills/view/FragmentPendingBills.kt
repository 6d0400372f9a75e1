/*
 * Shows the signed-in user's pending bills and lets them pay a bill or switch its reminder on or
 * off. getPendingList fetches "bill/getpending" and caches the parsed result in billResponse.
 * constructList then turns that result into MenuItem rows, either in one main list or split into
 * the bills due on selectedDate and all the others. Paying runs a balance check, a PIN dialog,
 * then "bill/paypending", and opens the receipt. The companion fields belong to the class rather
 * than to one fragment instance, and onResume reads them to choose between fetching again and
 * rebuilding from the cached response.
 */
package com.cc.grameenphone.features.pending_bills.view

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.BaseFragment
import com.cc.grameenphone.common.dialogue.GPayDialog
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.enums.ReceiptType
import com.cc.grameenphone.common.activity.ReceiptActivity
import com.cc.grameenphone.common.models.BillDetailsListItem
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.ReceiptModel
import com.cc.grameenphone.common.network.BaseApiImp.OnApiResponseReceived
import com.cc.grameenphone.common.network.createPendingBillPaymentRequestBody
import com.cc.grameenphone.common.network.createPendingBillsRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.databinding.FragmentPendingBillsBinding
import com.cc.grameenphone.features.bill_payment.models.ResponseItem
import com.cc.grameenphone.features.pending_bills.models.UsersPendingBillResponse
import com.cc.grameenphone.features.pending_bills.view.UserPendingBillAdapter.AdapterMethod
import com.cc.grameenphone.features.reminder.ManagerAlarm
import com.cc.grameenphone.features.reminder.custom.enums.NotificationMessageType
import com.cc.grameenphone.features.reminder.custom.view.ReminderSettingsActivity
import com.cc.grameenphone.features.reminder.model.NotificationsItem
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.features.wallet_cashin.view.WalletCashInActivity
import com.cc.grameenphone.helpers.AppHelper
import com.cc.grameenphone.helpers.DateUtils
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew

/**
 * constructList dereferences billResponse with !!, so it may run only after a successful fetch has
 * stored a response or one is already cached.
 */
class FragmentPendingBills : BaseFragment() {

    companion object {
        /**
         * When true, the next onResume refetches even if ignoreFetching is set, and resets this
         * flag to false first so it takes effect only once.
         */
        @JvmField
        var forceUpdate: Boolean = false

        /**
         * A bill date string to match against billDateStr. Non-empty makes constructList split the
         * bills, and constructList clears it afterwards, so the split happens on one build only.
         * setViewVisible reads it to choose which layout is shown.
         */
        @JvmField
        var selectedDate: String = ""

        /**
         * Last successful pending-bills response, kept across fragment instances. Null makes
         * onResume fetch again. After a payment it is set to null when more than one bill was
         * pending, so the list is reloaded.
         */
        @JvmField
        var billResponse: UsersPendingBillResponse? = null
    }

    /**
     * Assigned in onCreateView; every other method uses it, so none may run before the view is
     * inflated.
     */
    lateinit var binding: FragmentPendingBillsBinding
    /**
     * Label-to-value rows for the PIN dialog. billPaymentDialogue reuses this one map and
     * overwrites the same keys each time, so it must be created in onViewCreated before any
     * payment.
     */
    var listOfElements: HashMap<String, String>? = null
    /**
     * After each billPaymentDialogue call this holds exactly one entry: listOfElements.
     */
    var paramList: ArrayList<HashMap<String, String>>? = null
    /**
     * Read only in onViewCreated. When it is null, billPaymentDialogue shows neither the PIN
     * dialog nor the insufficient-balance dialog.
     */
    var availableBalance: String? = null
    /**
     * Each adapter is created once by constructList and reused on later builds. Setting
     * billAdapter to null makes the next build create and attach a new one.
     */
    var billAdapter: UserPendingBillAdapter? = null
    var selectedAdapter: UserPendingBillAdapter? = null
    var otherAdapter: UserPendingBillAdapter? = null
    /**
     * Set true after the last pending bill is paid. onResume then neither fetches nor rebuilds, so
     * the emptied list stays as it is.
     */
    var ignoreFetching = false

    /**
     * Both values are set as a side effect of isNotificationPermissionOn. The banner click handler
     * uses the type to decide which settings screen or dialog to open.
     */
    private var bannerMsg = ""
    private var appNotificationMessageType = NotificationMessageType.APP_NOTIFICATION

    /**
     * Rows for billAdapter in the single-list layout, or for otherAdapter when the list is split.
     * constructList clears and refills this same list object rather than replacing it, then
     * notifies the adapter.
     */
    var dataList = ArrayList<MenuItem>()
    /**
     * Rows for selectedAdapter: the bills whose billDateStr equals selectedDate.
     */
    var selectedList = ArrayList<MenuItem>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment's container attaches the returned root
        // itself.
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_pending_bills, container, false
        )
        binding.lifecycleOwner = this
        return binding.root
    }

    //region Event Handler
    override fun onResume() {
        super.onResume()
        // Checked in priority order: forced refresh, then the ignoreFetching guard, then whether a
        // cached response exists.
        if (forceUpdate) {
            forceUpdate = false
            billAdapter = null
            getPendingList()
        } else if (!ignoreFetching) {
            // Rebuilding from the cache still calls scheduleStatusUpdate for every bill, so bell
            // states pick up reminder changes made while the fragment was hidden.
            if (billResponse == null) {
                billAdapter = null
                getPendingList()
            }else{
                constructList()
            }
        }
        // This check also refreshes bannerMsg, which is why the banner text is set only after it.
        if (isNotificationPermissionOn()) {
            binding.bannerLayout.visibility = View.GONE
        } else {
            binding.tvBanner.text = bannerMsg
            binding.bannerLayout.visibility = View.VISIBLE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Created here, not at the field declarations, so billPaymentDialogue depends on
        // onViewCreated having run.
        listOfElements = HashMap()
        paramList = ArrayList()

        // The balance is read only here, so a change after the view is created is not seen by the
        // payment check.
        availableBalance = PrefHelperNew.getValue(requireContext(), GPayStatic.keyUserBalance)
        binding.listMain.layoutManager = LinearLayoutManager(requireContext())
        binding.otherList.layoutManager = LinearLayoutManager(requireContext())
        binding.selectedListView.layoutManager = LinearLayoutManager(requireContext())
        binding.listMain.setHasFixedSize(false)

        // Clearing billAdapter makes constructList create a new adapter for the fresh data. The
        // refresh spinner is stopped in getPendingList's callback.
        binding.pullToRefresh.setOnRefreshListener {
            billAdapter = null
            getPendingList()
        }

        binding.noRecordLayout.txtNoRecords.text = getString(R.string.no_pending_bills)

        // Hides the banner only until the next onResume or bell tap finds a missing permission
        // again.
        binding.clearBtn.setOnClickListener {
            binding.bannerLayout.visibility = View.GONE
        }

        binding.tvBanner.setOnClickListener {
            // The type comes from the most recent isNotificationPermissionOn call.
            when (appNotificationMessageType) {
                NotificationMessageType.APP_NOTIFICATION -> {
                    routeActivity(
                        Intent(requireContext(), ReminderSettingsActivity::class.java)
                    )
                }
                NotificationMessageType.DEVICE_NOTIFICATION -> {
                    // Device notifications are off: a dialog offers to open the app's settings
                    // page.
                    val dialog = Dialog(requireContext())
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val inflater = requireContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater
                    val dialogView = inflater.inflate(R.layout.dialogue_notification_settings, null)
                    dialog.setContentView(dialogView)

                    val displayRectangle = Rect()
                    val window = requireActivity().window
                    window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
                    // Makes the dialog at least 80% of the visible window width; for example, a
                    // 1080 px frame gives 864 px.
                    dialogView.minimumWidth = (displayRectangle.width() * 0.8f).toInt()

                    val btnLater = dialog.findViewById<Button>(R.id.btn_later)
                    val btnGoToSettings = dialog.findViewById<Button>(R.id.btn_go_to_settings)

                    btnLater.setOnClickListener { dialog.dismiss() }

                    btnGoToSettings.setOnClickListener {
                        ReminderHelper.sentAppSettingsPage(requireContext())
                        dialog.dismiss()
                    }
                    dialog.show()
                }
                // Exact alarms cannot be scheduled: this dialog leads to the special permission
                // screen instead.
                NotificationMessageType.SPECIAL_NOTIFICATION -> {
                    val dialog = Dialog(requireContext())
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val inflater = requireContext().getSystemService(
                        Context.LAYOUT_INFLATER_SERVICE
                    ) as LayoutInflater
                    val dialogView = inflater.inflate(
                        R.layout.dialogue_alarm_reminder_settings,
                        null
                    )
                    dialog.setContentView(dialogView)

                    val displayRectangle = Rect()
                    val window = requireActivity().window
                    window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
                    dialogView.minimumWidth = (displayRectangle.width() * 0.8f).toInt()

                    val btnLater = dialog.findViewById<Button>(R.id.btn_later)
                    val btnGoToSettings = dialog.findViewById<Button>(R.id.btn_go_to_settings)

                    btnLater.setOnClickListener { dialog.dismiss() }

                    btnGoToSettings.setOnClickListener {
                        ReminderHelper.sentSpecialIntent(requireContext())
                        dialog.dismiss()
                    }
                    dialog.show()
                }
                else -> {

                }
            }
        }

        // Must run after the listeners are set. The guest branch below then replaces the
        // empty-list text and hides the list.
        setViewVisible()
        // Guests see a message in place of the list, and getPendingList also returns early for
        // them, so no fetch is made.
        if (!GPayStatic.isLoggedIn()) {
            binding.noRecordLayout.txtNoRecords.visibility = View.VISIBLE
            binding.noRecordLayout.txtNoRecords.text =
                getString(R.string.pending_bills_guest_message)
            binding.pullToRefresh.visibility = View.GONE
        }
    }
    //endregion

    //region Helper Function(s)
    private fun scheduleEnableDisable(customData: BillDetailsListItem) {
        // Toggles the reminder for one bill. If any permission is missing, the banner is shown and
        // nothing is toggled.
        if (!isNotificationPermissionOn()) {
            binding.tvBanner.text = bannerMsg
            binding.bannerLayout.visibility = View.VISIBLE
            return
        }

        // A bill due today or earlier cannot be toggled; the method returns without any visible
        // change.
        if (ReminderHelper.isTodayOrPast(DateUtils.getStringToDate(customData.billDateStr))) {
            return
        }

        val context = requireContext()
        // This is the state before the toggle: true means the reminder is being switched on.
        val isDisabled = !customData.isEnable
        val billIdentifier = customData.identifier

        // Updates every stored notification with the same identifier as the bill. The loop stops
        // as soon as remaining is zero or less.
        for ((index, notificationsItem) in ReminderHelper.notificationModel.notifications.withIndex()) {
            if (ReminderHelper.notificationModel.remaining <= 0) {
                break
            }
            if (billIdentifier != notificationsItem.identifier) continue

            // A fire date that is already past is moved to today's trigger date before the
            // reminder is set again.
            if (ReminderHelper.isTodayOrPast(notificationsItem.fireDate)) {
                ReminderHelper.notificationModel.notifications[index].fireDate =
                    ReminderHelper.getTodayTriggerDate()
            }
            // Switching on sets isScheduled true and isDisabled false. scheduleStatusUpdate reads
            // exactly these two flags to show the bell state.
            if (isDisabled) {
                ReminderHelper.notificationModel.notifications[index].isScheduled = true
                ReminderHelper.notificationModel.notifications[index].isDisabled = false
            } else {
                ReminderHelper.notificationModel.notifications[index].isScheduled = false
                ReminderHelper.notificationModel.notifications[index].isDisabled = true
            }
            // Receives the pre-toggle isDisabled value, in step with the flags set just above.
            ReminderHelper.setReminderForLocalNotification(
                context,
                notificationsItem,
                isDisabled
            )
        }

        // Saved once, after every matching entry has been changed.
        ReminderHelper.saveLocalStorage(requireContext())

        // customData is the same object held in billResponse, so flipping isEnable here also
        // changes the cached response. A new MenuItem wrapper then replaces the row in each list.
        val item = MenuItem(HashMap(), false)
        customData.isEnable = !customData.isEnable
        item.customData = customData
        // The analytics event is logged only when the reminder is switched on.
        if (customData.isEnable) {
            GPayStatic.firebaseLogEvent(
                "pendingbill_reminder_enabled",
                requireContext(),
                "",
                ""
            )
        }
        // The bill is located by identity in the visible lists; billDetailsList holds the same
        // object. A bill not found in a list leaves that list untouched.
        val listIndex = dataList.indexOfFirst { it.customData === customData }
        if (listIndex >= 0) dataList[listIndex] = item
        val selectedListIndex = selectedList.indexOfFirst { it.customData === customData }
        if (selectedListIndex >= 0) selectedList[selectedListIndex] = item
        // All three adapters are notified because the bill may sit in either list, depending on
        // the layout.
        billAdapter?.gslNotifyDataSetChanged()
        selectedAdapter?.gslNotifyDataSetChanged()
        otherAdapter?.gslNotifyDataSetChanged()
    }

    private fun billPaymentDialogue(item: BillDetailsListItem) {
        // Keys are localized labels, so each call overwrites the previous bill's values in the
        // same map.
        listOfElements!![getString(R.string.company)] = item.companyCode
        listOfElements!![getString(R.string.account_no)] = item.accountNumber
        listOfElements!![getString(R.string.bill_no)] = item.billNo
        // billMonth is expected as yyyyMM. For example, "202403" gives year "2024" and month "03".
        // Any other length, or a month outside 1 to 12, is shown unchanged.
        if (item.billMonth.length == 6 && item.billMonth.substring(4, 6).toIntOrNull() in 1..12) {
            val year = item.billMonth.substring(0, 4)
            val month = item.billMonth.substring(4, 6)
            listOfElements!![getString(R.string.bill_month)] =
                GPayDialog.getMonth(month) + " " + year
        } else {
            listOfElements!![getString(R.string.bill_month)] = item.billMonth
        }
        listOfElements!![getString(R.string.due_on)] = item.billDateStr
        // Example: an amount of 500 is shown as the taka sign followed by 500.
        listOfElements!![getString(R.string.amount)] =
            getString(R.string.taka_sign) + item.amount
        // Cleared first so the PIN dialog shows only this bill's rows.
        paramList!!.clear()
        paramList!!.add(listOfElements!!)

        availableBalance?.let {
            // If the balance check passes, the PIN dialog is shown; otherwise the
            // insufficient-balance dialog offers cash-in.
            if (AppHelper.validateAvailableBalance(it, item.amount.toString())) {
                GPayDialog.showPinDialog(
                    requireActivity(),
                    object : GPayDialog.OnResponseCallback {
                        override fun onCancel(dialog: Dialog) {
                            dialog.cancel()
                        }

                        // Only a submitted PIN leads to the payment call; cancelling just closes
                        // the dialog.
                        override fun onSubmit(dialog: Dialog, pin: String) {
                            dialog.cancel()
                            doSubmitBill(pin, item)
                        }

                        override fun onForgot(dialog: Dialog) {

                        }

                    },
                    paramList
                )
            }else{
                GPayDialog.showInsufficientBalanceDialog(
                    requireContext(),
                    object : GPayDialog.OnInsufficientBalanceCallback {
                        override fun onAddMoney(dialog: Dialog) {
                            dialog.cancel()
                            // Cash-in opens only for a signed-in user, with an empty number and an
                            // empty amount.
                            if (GPayStatic.isLoggedIn()) {
                                val intent = Intent(
                                    requireContext(), WalletCashInActivity::class.java
                                )
                                intent.putExtra("CASHIN_NUMBER_KEY", "")
                                intent.putExtra("CASHIN_AMOUNT_KEY", "")
                                routeActivity(requireActivity(), intent, false)
                            }
                        }

                        override fun onLater(dialog: Dialog) {
                            dialog.cancel()
                        }

                    }
                )
            }
        }

    }

    private fun doSubmitBill(pin: String, item: BillDetailsListItem) {
        // Sends the PIN and the bill data to "bill/paypending". The loader and the error messages
        // are passed on to myCommunicator.
        ApiRepositoryImp.callAPIWithValidation(
            true,
            requireContext(),
            "bill/paypending",
            createPendingBillPaymentRequestBody(
                requireContext(),
                pin,
                item
            ),
            object : OnApiResponseReceived {
                override fun isLoaderShowing(isShowing: Boolean) {
                    myCommunicator?.loaderShowing(isShowing)
                }

                override fun onResultReceived(response: String?) {
                    val responseObject = ResponseItem()
                    responseObject.setFieldsFromData(response!!, false)
                    // Asks for a fresh balance after the payment.
                    gPayApp.sendBalanceRequest(false)
                    // The receipt is built from the fields parsed out of the response and stored
                    // on ReceiptActivity before that activity is started below.
                    ReceiptActivity.receiptModel = getReceiptItem(responseObject)
                    responseObject.companyCode = item.companyCode
                    responseObject.accountNumber = item.accountNumber

                    // Counts the cached bills, or the shown rows if there is no cache. Example:
                    // with 1 bill, the list is emptied and ignoreFetching stops onResume from
                    // reloading it; with 3 bills, the cache is dropped so the next onResume
                    // fetches the remaining 2.
                    val itemSize = billResponse?.billDetailsList?.size ?: dataList.size
                    if (itemSize == 1) {
                        dataList.clear()
                        billAdapter?.gslNotifyDataSetChanged()
                        ignoreFetching = true
                        GPayStatic.checkForNoRecord(
                            binding.noRecordLayout.txtNoRecords, binding.pullToRefresh, dataList
                        )
                    }else{
                        ignoreFetching = false
                        billResponse = null
                    }
                    routeActivity(requireContext(), ReceiptActivity::class.java)
                }

                // A message without a type is not shown.
                override fun showMessage(message: String, messageType: MessageShowingType?) {
                    messageType?.let { myCommunicator?.showAlertMessage(message, it) }
                }

            }
        )
    }

    /**
     * Maps the payment response fields onto a receipt marked as a bill payment.
     */
    private fun getReceiptItem(item: ResponseItem): ReceiptModel {
        val receiptModel = ReceiptModel()
        receiptModel.txnId = item.txnId
        receiptModel.accountNumber = item.accountNumber
        receiptModel.billNo = item.billNo
        receiptModel.amount = item.amount.toString()
        receiptModel.companyCode = item.companyCode
        receiptModel.receiptType = ReceiptType.BILL_PAY
        return receiptModel
    }

    /**
     * Rebuilds the rows from billResponse, which must be non-null. It runs after each successful
     * fetch and in onResume when a cached response exists.
     */
    fun constructList() {
        dataList.clear()
        // Split mode: bills due on selectedDate go to selectedList and the rest go to dataList.
        if (!selectedDate.isEmpty()){
            selectedList.clear()
            for (item in billResponse!!.billDetailsList) {
                val data = MenuItem(HashMap(), false)
                // Bell state is recomputed from the reminder store on every build instead of being
                // kept from the server data.
                item.isEnable = scheduleStatusUpdate(item)
                data.customData = item
                if (selectedDate == item.billDateStr){
                    selectedList.add(data)
                }else{
                    dataList.add(data)
                }
            }
            // Reset so that the next build lays all bills out in the main list.
            selectedDate = ""
            // The adapter is created and wired once. Later builds only notify it that the refilled
            // list has changed.
            if (selectedAdapter == null){
                selectedAdapter = UserPendingBillAdapter(selectedList,selectedList.size, requireContext())
                binding.selectedListView.adapter = selectedAdapter
                // Pay opens the payment dialog and the bell toggles the reminder. Tapping the row
                // opens a details dialog whose submit also leads to the payment dialog.
                selectedAdapter?.implementAdapterMethods(object : AdapterMethod {
                    override fun loadMore() {

                    }
                    override fun onPayClicked(map: MenuItem, position: Int) {
                        (map.customData as BillDetailsListItem).let {
                            billPaymentDialogue(it)
                        }
                    }

                    override fun onBellClicked(map: MenuItem, position: Int) {
                        (map.customData as BillDetailsListItem).let {
                            scheduleEnableDisable(it)
                        }
                    }

                    override fun onItemClicked(map: MenuItem, position: Int) {
                        (map.customData as BillDetailsListItem).let {
                            GPayDialog.openDialogBox(
                                context,
                                "pending_bills",
                                it,
                                null,
                                object : GPayDialog.OnResponseCallback {
                                    override fun onCancel(dialog: Dialog) {
                                        dialog.cancel()
                                    }

                                    override fun onSubmit(dialog: Dialog, pin: String) {
                                        dialog.cancel()
                                        billPaymentDialogue(it)
                                    }

                                    override fun onForgot(dialog: Dialog) {

                                    }
                                }
                            )

                        }
                    }
                })
            }else{
                selectedAdapter?.gslNotifyDataSetChanged()
            }

            // With no bills on other dates, the heading for the other list is hidden.
            if (dataList.isEmpty()){
                binding.tvOther.visibility = View.GONE
            }else{
                // Same wiring as selectedAdapter, over dataList.
                if (otherAdapter == null){
                    otherAdapter = UserPendingBillAdapter(dataList,dataList.size, requireContext())
                    binding.otherList.adapter = otherAdapter
                    otherAdapter!!.implementAdapterMethods(object : AdapterMethod {
                        override fun loadMore() {

                        }
                        override fun onPayClicked(map: MenuItem, position: Int) {
                            (map.customData as BillDetailsListItem).let {
                                billPaymentDialogue(it)
                            }
                        }

                        override fun onBellClicked(map: MenuItem, position: Int) {
                            (map.customData as BillDetailsListItem).let {
                                scheduleEnableDisable(it)
                            }
                        }

                        override fun onItemClicked(map: MenuItem, position: Int) {
                            (map.customData as BillDetailsListItem).let {
                                GPayDialog.openDialogBox(
                                    context,
                                    "pending_bills",
                                    it,
                                    null,
                                    object : GPayDialog.OnResponseCallback{
                                        override fun onCancel(dialog: Dialog) {
                                            dialog.cancel()
                                        }

                                        override fun onSubmit(dialog: Dialog, pin: String) {
                                            dialog.cancel()
                                            billPaymentDialogue(it)
                                        }

                                        override fun onForgot(dialog: Dialog) {

                                        }
                                    }
                                )

                            }
                        }
                    })
                }else{
                    otherAdapter?.gslNotifyDataSetChanged()
                }
            }
        }else{
            // Single-list mode: every bill goes into dataList, in the order the response gives.
            for (item in billResponse!!.billDetailsList) {
                val data = MenuItem(HashMap(), false)
                item.isEnable = scheduleStatusUpdate(item)
                data.customData = item
                dataList.add(data)
            }

            // Same wiring as the split-mode adapters, attached to listMain.
            if (billAdapter == null){
                billAdapter = UserPendingBillAdapter(dataList,dataList.size, requireContext())
                binding.listMain.adapter = billAdapter
                billAdapter?.implementAdapterMethods(object : AdapterMethod {
                    override fun loadMore() {

                    }
                    override fun onPayClicked(map: MenuItem, position: Int) {
                        (map.customData as BillDetailsListItem).let {
                            billPaymentDialogue(it)
                        }
                    }

                    override fun onBellClicked(map: MenuItem, position: Int) {
                        (map.customData as BillDetailsListItem).let {
                            scheduleEnableDisable(it)
                        }
                    }

                    override fun onItemClicked(map: MenuItem, position: Int) {
                        (map.customData as BillDetailsListItem).let {
                            GPayDialog.openDialogBox(
                                context,
                                "pending_bills",
                                it,
                                null,
                                object : GPayDialog.OnResponseCallback {
                                    override fun onCancel(dialog: Dialog) {
                                        dialog.cancel()
                                    }

                                    override fun onSubmit(dialog: Dialog, pin: String) {
                                        dialog.cancel()
                                        billPaymentDialogue(it)
                                    }

                                    override fun onForgot(dialog: Dialog) {

                                    }
                                }
                            )
                        }
                    }
                })
            }else{
                billAdapter?.gslNotifyDataSetChanged()
            }
        }
        // An empty response shows the no-record text and hides the list.
        if (billResponse!!.billDetailsList.isEmpty()) {
            binding.noRecordLayout.txtNoRecords.visibility = View.VISIBLE
            binding.pullToRefresh.visibility = View.GONE
        }
    }

    /**
     * Guests return at once, so billResponse stays as it was.
     */
    private fun getPendingList() {
        if (!GPayStatic.isLoggedIn())
            return

        ApiRepositoryImp.callAPI(
            true,
            requireContext(),
            "bill/getpending",
            createPendingBillsRequestBody(requireContext()),
            object : OnApiResponseReceived{
                override fun isLoaderShowing(isShowing: Boolean) {
                    myCommunicator?.loaderShowing(isShowing)
                }

                override fun onResultReceived(response: String?) {
                    // A null response returns before the refresh spinner is stopped.
                    if (response == null) return
                    binding.pullToRefresh.isRefreshing = false
                    if (AppHelper.getBaseResponse(response).isSuccess){
                        billResponse = UsersPendingBillResponse()
                        billResponse!!.setFieldsFromData(response,false)
                        // Reminder entries are brought in line with the new bill list before
                        // constructList reads them through scheduleStatusUpdate.
                        ReminderHelper.updateNotifications(billResponse!!.billDetailsList,requireContext())
                        constructList()
                    }else {
                        // On failure the shown rows are kept, and the no-record state is judged
                        // from them.
                        GPayStatic.checkForNoRecord(
                            binding.noRecordLayout.txtNoRecords,
                            binding.pullToRefresh,
                            dataList
                        )
                    }
                }

                override fun showMessage(message: String, messageType: MessageShowingType?) {
                    messageType?.let { myCommunicator?.showAlertMessage(message, it) }
                }

            }
        )
    }


    /**
     * Checks device notifications, then exact alarms, then the in-app off switch. The first
     * failure sets the banner text and type and returns false; for example, with device
     * notifications and exact alarms both off, the type is DEVICE_NOTIFICATION.
     */
    private fun isNotificationPermissionOn(): Boolean {
        if (!ReminderHelper.isDeviceNotificationEnable(requireContext())) {
            bannerMsg = getString(R.string.device_notifications_settings)
            appNotificationMessageType = NotificationMessageType.DEVICE_NOTIFICATION
            return false
        }
        if (!ManagerAlarm.canScheduleExactAlarms(context)) {
            bannerMsg = getString(R.string.special_notifications_settings)
            appNotificationMessageType = NotificationMessageType.SPECIAL_NOTIFICATION
            return false
        }
        // True here means the user has turned reminders off inside the app.
        if (PrefHelperNew.getBoolean(requireContext(), "REMINDER_NOTIFICATION_OFF_KEY")) {
            appNotificationMessageType = NotificationMessageType.APP_NOTIFICATION
            bannerMsg = getString(R.string.reminder_permission_error)
            return false
        }
        return true
    }

    /**
     * True only when notifications are allowed and at least one stored entry for this bill is
     * scheduled and not disabled. For example, a single matching entry with isDisabled true gives
     * false.
     */
    fun scheduleStatusUpdate(bill: BillDetailsListItem): Boolean {
        if (ReminderHelper.isAppOrDeviceNotificationDisable(requireActivity())) {
            return false
        } else {
            val item: List<NotificationsItem> =
                ReminderHelper.notificationModel.notifications.filter { it ->
                    bill.identifier == it.identifier && !it.isDisabled && it.isScheduled
                }
            return item.isNotEmpty()
        }
    }

    /**
     * Shows the main list when no date is selected; otherwise shows the selected-date layout with
     * that date converted for display.
     */
    fun setViewVisible(){
        if (selectedDate.isEmpty()){
            binding.listMain.visibility = View.VISIBLE
            binding.selectedLayout.visibility = View.GONE
        }else{
            binding.listMain.visibility = View.GONE
            binding.selectedLayout.visibility = View.VISIBLE
            binding.tvSelectedDate.text = DateUtils.getConvertedDueDate(selectedDate)
        }
    }
    //endregion
}
