/*
 * Shows the stored reminders in a swipeable list, lets the user add, edit, delete or switch each
 * one on or off, and warns through a banner when notifications cannot fire.
 * ReminderHelper.reminderItems is the source list: setupListWithData wraps each entry in a
 * MenuItem and sets its isEnable flag from the scheduled entries in
 * ReminderHelper.customNotificationModel. A switch toggle goes through isNotificationPermissionOn
 * and then updateNotificationStatus, which reschedules or cancels the matching local notification
 * and saves storage. updateLocalList then writes the result back into both lists at the same
 * index. Add and edit open NewReminderFragment with a callback, and a delete confirmed through the
 * view model fires reminderDeleteSuccess; both routes rebuild the list from
 * ReminderHelper.reminderItems.
 */
package com.cc.grameenphone.features.reminder.custom.view

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.cc.grameenphone.R
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.MenuItem
import com.cc.grameenphone.common.models.favorite.FavoritesItem
import com.cc.grameenphone.databinding.FragmentRemindersBinding
import com.cc.grameenphone.features.reminder.ManagerAlarm
import com.cc.grameenphone.features.reminder.custom.enums.NotificationMessageType
import com.cc.grameenphone.features.reminder.custom.view.adapter.ReminderAdapter
import com.cc.grameenphone.features.reminder.custom.viewmodel.ReminderListViewModel
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.helpers.DateUtils
import com.cc.grameenphone.helpers.DialogueHelper
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.cc.grameenphone.helpers.RecyclerTouchListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReminderListFragment : Hilt_ReminderListFragment(){
    /**
     * Scoped to this fragment by the viewModels delegate and shared with the base class in
     * onCreate.
     */
    private val currentViewModel: ReminderListViewModel by viewModels()
    /**
     * Null until onCreateView inflates it; every later access goes through safe calls.
     */
    private var binding : FragmentRemindersBinding? = null
    /**
     * Replaced with a new adapter on every setupListWithData call, not updated in place.
     */
    private var adap: ReminderAdapter? = null
    /**
     * Kept index-aligned with ReminderHelper.reminderItems: position n in this list wraps element
     * n of that list, which edit, delete and updateLocalList rely on.
     */
    private val dataList = ArrayList<MenuItem>()
    /**
     * Set only by isNotificationPermissionOn, so the banner text is whatever the last failed check
     * produced.
     */
    private var bannerMsg = ""
    /**
     * Also set only by isNotificationPermissionOn; the banner click reads it to decide which
     * dialog or action to show.
     */
    private var appNotificationMessageType = NotificationMessageType.APP_NOTIFICATION
    /**
     * Read from the arguments in onViewCreated and forwarded unchanged to NewReminderFragment for
     * both add and edit.
     */
    private var isFromSettings: Boolean=true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigns this fragment's view model to the inherited viewModel property; it must run
        // before anything in the base class reads that property.
        viewModel = currentViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentRemindersBinding.inflate(inflater, container, false)
        // The non-null assertion holds because binding was assigned on the previous line.
        return binding?.root!!
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hides the "new reminder" row when there are no reminders; the empty-state layout
        // provides its own add button instead.
        addReminderVisible()
        // A missing key defaults to true.
        isFromSettings = arguments?.getBoolean("REMINDER_FROM_SETTINGS_KEY", true)!!
        binding?.topbar?.toolbarTitle?.text = getString(R.string.set_reminder)

        binding?.topbar?.backButton?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding?.tvNewReminder?.setOnClickListener {
            GPayStatic.firebaseLogEvent("New_Reminder_Tapped" , requireContext(),"","")
            sentReminderAddScreen()
        }
        binding?.noRecordLayout?.btnAddEmpty?.setOnClickListener {
            GPayStatic.firebaseLogEvent("New_Reminder_Tapped" , requireContext(),"","")
            sentReminderAddScreen()
        }

        // Set before setupListWithData attaches an adapter, so rows are laid out vertically from
        // the first pass.
        binding?.listMain?.layoutManager = LinearLayoutManager(requireContext())
        binding?.listMain?.setHasFixedSize(true)

        setupListWithData(ReminderHelper.reminderItems)

        val touchListener = RecyclerTouchListener(requireActivity(), binding?.listMain)

        // Row taps do nothing; only the rawView child opens the swipe options, and the swipe
        // buttons do the edit and delete actions.
        touchListener.setClickable(object : RecyclerTouchListener.OnRowClickListener {
            override fun onRowClicked(position: Int) {
            }

            override fun onIndependentViewClicked(independentViewID: Int, position: Int) {
                if (independentViewID == R.id.rawView) touchListener.openSwipeOptions(position)
            }
        })
            .setSwipeOptionViews(R.id.delete_task, R.id.edit_task)
            .setIndependentViews(R.id.rawView)
            .setSwipeable(
                R.id.rowFG,
                R.id.rowBG
            ) viewID@{ viewID, position ->
                if (viewID == R.id.edit_task && position >= 0) {
                    // The index comes from the touch listener and is used directly on dataList;
                    // the check only guards against an empty list, not against a position past the
                    // end.
                    if (dataList.isNotEmpty()) {
                        // The cast holds because setupListWithData stores only FavoritesItem
                        // objects as customData. The swipe path always passes isExpired = false.
                        val dd = dataList[position].customData as FavoritesItem
                        sentReminderForUpdate(dd,position,false)
                    }
                }
                else if (viewID == R.id.delete_task) {
                    if (dataList.isNotEmpty()) {
                        showDeleteDialogue(dataList[position].customData as FavoritesItem, false)
                    }
                }
            }
        // Touch handling is added once per view creation, while the adapter can be replaced many
        // times, so the listener stays bound to the same RecyclerView.
        binding?.listMain?.addOnItemTouchListener(touchListener)

        // No payload is read; any delete result triggers a full rebuild from
        // ReminderHelper.reminderItems and a refresh of the new-reminder row.
        currentViewModel.reminderDeleteSuccess.observe(viewLifecycleOwner) {
            updateReminder()
        }

        binding?.clearBtn?.setOnClickListener {
            // Only hides the banner; the next onResume or a failed toggle shows it again if a
            // permission is still missing.
            binding?.bannerLayout?.visibility = View.GONE
        }
        binding?.tvBanner?.setOnClickListener {
            // The type is whatever the latest isNotificationPermissionOn call recorded, from
            // onResume or from a toggle.
            when(appNotificationMessageType){
                NotificationMessageType.APP_NOTIFICATION -> {
                    requireActivity().onBackPressed()
                }
               NotificationMessageType.DEVICE_NOTIFICATION -> {
                    val dialog = Dialog(requireContext())
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val inflaterr = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val l = inflaterr.inflate(R.layout.dialogue_notification_settings, null)
                    dialog.setContentView(l)
                    val displayRectangle = Rect()
                    val window = requireActivity().window
                    window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
                    // The dialog's minimum width is 80% of the visible frame, e.g. a 1080 px wide
                    // frame gives 864 px.
                    val width = (displayRectangle.width() * 0.8f).toInt()
                    l.minimumWidth = width
                    val btn_later = dialog.findViewById<Button>(R.id.btn_later)
                    val btn_go_to_settings = dialog.findViewById<Button>(R.id.btn_go_to_settings)

                    btn_later.setOnClickListener { dialog.dismiss() }
                    btn_go_to_settings.setOnClickListener {
                        ReminderHelper.sentAppSettingsPage(requireContext())
                        dialog.dismiss()
                    }
                    dialog.show()

                }
                NotificationMessageType.SPECIAL_NOTIFICATION -> {
                    val dialog = Dialog(requireContext())
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    val inflaterr = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                    val l = inflaterr.inflate(R.layout.dialogue_alarm_reminder_settings, null)
                    dialog.setContentView(l)
                    val displayRectangle = Rect()
                    val window = requireActivity().window
                    window.decorView.getWindowVisibleDisplayFrame(displayRectangle)
                    val width = (displayRectangle.width() * 0.8f).toInt()
                    l.minimumWidth = width
                    val btn_later = dialog.findViewById<Button>(R.id.btn_later)
                    val btn_go_to_settings = dialog.findViewById<Button>(R.id.btn_go_to_settings)

                    btn_later.setOnClickListener { dialog.dismiss() }
                    btn_go_to_settings.setOnClickListener {
                        ReminderHelper.sentSpecialIntent(requireContext())
                        dialog.dismiss()
                    }
                    dialog.show()
                }
                else -> {}
            }

        }
    }

    fun sentReminderAddScreen() {
        // New reminders are allowed only while the notification quota is positive; at 0 the user
        // gets an error alert and no screen opens.
        if(ReminderHelper.customNotificationModel.remaining>0) {
            val fragment = NewReminderFragment()
            val bundle = Bundle()
            bundle.putString("REMINDER_CATEGORY_KEY", "")
            bundle.putString("REMINDER_COMPANY_KEY", "")
            bundle.putBoolean("REMINDER_FROM_SETTINGS_KEY", isFromSettings)
            bundle.putString("REMINDER_ACCOUNT_KEY", "")
            // Position -1 marks an add rather than an edit of an existing reminderItems index.
            bundle.putInt("REMINDER_SELECTED_POSITION",-1)
            fragment.arguments = bundle
            fragment.setReminderCallback(object : NewReminderFragment.ReminderAddCallback {
                override fun reminderUpdate() {
                    updateReminder()
                }
            })
            // The callback rebuilds this list once the new screen reports a change.
            myCommunicator?.addContentFragment(fragment, true)
        }else{
            myCommunicator?.showAlertMessage(getString(R.string.max_limit_for_reminder),MessageShowingType.ERROR)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun updateReminder() {
        addReminderVisible()
        setupListWithData(ReminderHelper.reminderItems)
    }

    fun sentReminderForUpdate(item: FavoritesItem, position: Int, isExpired: Boolean) {
        val fragment = NewReminderFragment()
        val bundle = Bundle()
        bundle.putString("REMINDER_CATEGORY_KEY", "")
        bundle.putString("REMINDER_COMPANY_KEY", "")
        bundle.putString("REMINDER_ACCOUNT_KEY", "")
        // This index refers to ReminderHelper.reminderItems, which lines up with the dataList row
        // because of how setupListWithData builds the list.
        bundle.putInt("REMINDER_SELECTED_POSITION",position)
        bundle.putBoolean("REMINDER_EXPIRED",isExpired)
        bundle.putBoolean("REMINDER_FROM_SETTINGS_KEY", isFromSettings)
        bundle.putSerializable("REMINDER_ITEM_KEY", item)
        fragment.arguments = bundle

        fragment.setReminderCallback(object : NewReminderFragment.ReminderAddCallback {
            override fun reminderUpdate() {
                updateReminder()
            }
        })
        myCommunicator?.addContentFragment(fragment, true)
    }

    fun addReminderVisible(){
        // Same test as the empty-state logic: zero reminders hides the row, one or more shows it.
        if(ReminderHelper.reminderItems.isEmpty()){
            binding?.newReminderLayout?.visibility = View.GONE
        }else{
            binding?.newReminderLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * Each call clears dataList and refills it in the same order as the given list. The input
     * items are changed in place: their isEnable flag is recomputed before they are wrapped. It
     * then attaches a fresh adapter and updates the empty-state view.
     */
    fun setupListWithData(list: ArrayList<FavoritesItem>) {
        dataList.clear()
        for (item in list) {
            val map: MenuItem = MenuItem(HashMap(), false)

            // The date string is parsed as day-month-year with a 24-hour time; if parsing returns
            // null, the item skips the past-date branch.
            val date = DateUtils.getDateFromStringDate(item.info.date_time!!, "dd-MM-yyyy HH:mm:ss")
            // A reminder whose schedule has ended always shows as off.
            if(date!=null &&  ReminderHelper.isPastDate(date,item.info.repeat!!, item.info.end_date!! )){
                item.isEnable = false
            }else{
                // Starts from off, so the switch shows on only when notifications are allowed and
                // a matching entry exists.
                item.isEnable = false
                if(!ReminderHelper.isAppOrDeviceNotificationDisable(requireActivity())) {

                    val localItem = ReminderHelper.customNotificationModel.notifications.filter {
                        // A match needs the same numeric id, a scheduled state and no disabled
                        // flag; e.g. an entry with isScheduled = false leaves the reminder off.
                        it.id == item.id.toInt() && !it.isDisabled && it.isScheduled
                    }
                    item.isEnable = localItem.isNotEmpty()
                }
            }
            map.customData = item
            dataList.add(map)
        }

        // The second argument passes the current row count alongside the list.
        adap = ReminderAdapter(dataList, dataList.size)
        binding?.listMain?.adapter = adap
        adap?.implementAdapterMethods(object : ReminderAdapter.AdapterMethod {
            override fun loadMore() {
            }

            @SuppressLint("NotifyDataSetChanged")
            override fun onItemChecked(map: MenuItem, isChecked: Boolean, position: Int) {
                // The switch state is passed as isChecked; data.isEnable still holds the old state
                // until updateLocalList flips it.
                val data = map.customData as FavoritesItem

                // This call also refreshes bannerMsg and appNotificationMessageType, so the banner
                // text set below matches the failing check.
                if(!isNotificationPermissionOn()){
                    //reverse reminder
                    binding?.tvBanner?.text = bannerMsg
                    binding?.bannerLayout?.visibility = View.VISIBLE
                    // The same objects are written back unchanged, and the redraw sets the switch
                    // back from the old isEnable value.
                    dataList[position] = map
                    ReminderHelper.reminderItems[position] = data
                    notifyRecyclerAdapter()
                }else{
                    val date = DateUtils.getDateFromStringDate(data.info.date_time!!, "dd-MM-yyyy HH:mm:ss")
                    // Only reminders whose schedule has not ended can be toggled; for a past or
                    // unparseable date the row is just redrawn to its old state.
                    if(date!=null && !ReminderHelper.isPastDate(date,data.info.repeat!!, data.info.end_date!! )){
                        // isEnable flips only if updateNotificationStatus reports that a matching
                        // notification was actually rescheduled or cancelled.
                        updateLocalList(
                            data, position, updateNotificationStatus(
                                requireContext(), isChecked, data.id
                            )
                        )
                    }else{
                        notifyRecyclerAdapter()
                    }

                }

                // Logged from the requested switch state, even when the toggle was reverted above.
                if(isChecked){
                    GPayStatic.firebaseLogEvent("Reminder_ON" , requireContext(),"","")
                }else{
                    GPayStatic.firebaseLogEvent("Reminder_OFF" , requireContext(),"","")
                }
            }
        })
        notifyRecyclerAdapter()
        val list1 = ArrayList<View>()
        binding?.listMain?.let { list1.add(it) }
        GPayStatic.checkForNoRecord(binding?.noRecordLayout?.emptyFavorite, list1, dataList)
    }

    fun notifyRecyclerAdapter(){
        // Posting queues the refresh on the RecyclerView's message queue, so it runs after the
        // current callback returns instead of while the adapter is still dispatching it.
        binding?.listMain?.post {
            adap?.notifyDataSetChanged()
        }
    }

    private fun updateLocalList(customData: FavoritesItem, position: Int, isUpdate: Boolean) {
        // Writes a new wrapper and the same item into both lists at one index so dataList and
        // ReminderHelper.reminderItems stay aligned. When isUpdate is false, the rows are only
        // redrawn.
        val map: MenuItem = MenuItem(HashMap(), false)
        if (isUpdate)
            customData.isEnable = !customData.isEnable
        map.customData = customData
        dataList[position] = map
        ReminderHelper.reminderItems[position] = customData
        notifyRecyclerAdapter()
    }

    /**
     * Acts on the first notification whose id matches and whose schedule has not ended. Enabling
     * moves its fireDate to the next repeat, marks it scheduled and sets the alarm. Disabling
     * marks it disabled and unscheduled and cancels it. Returns whether such an entry was changed,
     * and always saves storage afterwards.
     */
    private fun updateNotificationStatus(context: Context, switchState: Boolean, id: String): Boolean {
        var isDataAvailable = true
        if (switchState) {
            // Counted by hand so the matching index can be used to write back into the
            // notifications list; it advances only when the loop does not break.
            var localPosition=0
            var isEnabledExists = false
            for(item in ReminderHelper.customNotificationModel.notifications){
                // The quota check runs before each id comparison. With remaining at 0, the loop
                // stops at the first entry and enabling returns false.
                if(ReminderHelper.customNotificationModel.remaining<=0){
                    isDataAvailable = false
                    break
                }
                if(id.toInt() == item.id) {
                    val date = item.fireDate
                    // The reminder's id string is converted to Int on each comparison; an id that
                    // is not numeric would throw here.
                    if(!ReminderHelper.isPastDate(date, item.repeat, item.end_date)) {
                        val fDate = DateUtils.getRepeatMilliSecond(
                            date,
                            item.repeat,
                            item.end_date
                        )
                        if (fDate != null) {
                            ReminderHelper.customNotificationModel.notifications[localPosition].fireDate =
                                fDate
                            ReminderHelper.customNotificationModel.notifications[localPosition].isScheduled =
                                true
                            ReminderHelper.customNotificationModel.notifications[localPosition].isDisabled =
                                false
                            ReminderHelper.setReminderForLocalCustomNotification(
                                context,
                                ReminderHelper.customNotificationModel.notifications[localPosition],
                                true
                            )
                            isEnabledExists = true
                            break
                        }
                    }
                    // A matching id whose date is past, or whose next fire time is null, is not
                    // counted as found. The loop then keeps going without rescheduling.
                }
                localPosition++
            }

            // When enabling, the result is whether a matching id was rescheduled before the quota
            // check stopped the loop.
            isDataAvailable = isEnabledExists
        } else {
            // Disabling has no quota check; it returns true only if a matching future entry with a
            // next fire time was found.
            isDataAvailable = false
            for ((localPosition, item) in ReminderHelper.customNotificationModel.notifications.withIndex()) {
                if(id.toInt() == item.id) {
                    val date = item.fireDate
                    if(!ReminderHelper.isPastDate(date, item.repeat, item.end_date)) {
                        val fDate = DateUtils.getRepeatMilliSecond(
                            item.fireDate, item.repeat, item.end_date

                        )
                        if (fDate != null) {
                            ReminderHelper.customNotificationModel.notifications[localPosition].fireDate =
                                fDate
                            ReminderHelper.customNotificationModel.notifications[localPosition].isScheduled =
                                false
                            ReminderHelper.customNotificationModel.notifications[localPosition].isDisabled =
                                true
                            ReminderHelper.setReminderForLocalCustomNotification(
                                context,
                                ReminderHelper.customNotificationModel.notifications[localPosition],
                                false
                            )
                            isDataAvailable = true
                            break
                        }
                    }

                }
            }


        }

        // Saved even when nothing changed, e.g. after a quota stop.
        ReminderHelper.saveCustomLocalStorage(requireContext())
        return isDataAvailable
    }

    fun isNotificationPermissionOn(): Boolean {
        // Checks run in priority order: device notifications, then exact-alarm permission, then
        // the app's own off preference; the first failure sets the banner message and type.
        return  if(!ReminderHelper.isDeviceNotificationEnable(requireContext())){
            bannerMsg = getString(R.string.reminder_device_notifications_settings)
            appNotificationMessageType = NotificationMessageType.DEVICE_NOTIFICATION
            false
        }else if(!ManagerAlarm.canScheduleExactAlarms(requireContext())){
            bannerMsg = getString(R.string.special_notifications_settings)
            appNotificationMessageType = NotificationMessageType.SPECIAL_NOTIFICATION
            false
        }else if(PrefHelperNew.getBoolean(requireContext(),"REMINDER_NOTIFICATION_OFF_KEY")){
            appNotificationMessageType = NotificationMessageType.APP_NOTIFICATION
            bannerMsg = getString(R.string.reminder_permission_error)
            false
        }else{
            // On success the previous bannerMsg and type are left as they were.
            true
        }
    }
    override fun onResume() {
        super.onResume()
        // Runs on each return to this screen, e.g. back from system settings, so the banner
        // reflects the current permissions.
        if(isNotificationPermissionOn()){
            binding?.bannerLayout?.visibility = View.GONE
        }else{
            binding?.tvBanner?.text = bannerMsg
            binding?.bannerLayout?.visibility = View.VISIBLE
        }

    }

    fun showDeleteDialogue(obj: FavoritesItem,isExpired:Boolean) {
        // Both callbacks cancel the dialog; only onDelete asks the view model to delete, and the
        // list refresh then comes from the reminderDeleteSuccess observer.
        DialogueHelper.showDeleteDialogue(
            requireActivity(),
            getString(R.string.remove),
            getString(R.string.reminder_delete_alert),
            null,
            object : DialogueHelper.OnDeleteCallback {
                @SuppressLint("NotifyDataSetChanged")
                override fun onDelete(dialog: Dialog?) {
                    currentViewModel.deleteReminderItem(
                        obj,
                        isExpired
                    )
                    dialog?.cancel()
                }

                override fun onCancel(dialog: Dialog?) {
                    dialog?.cancel()
                }

            })
    }




}
