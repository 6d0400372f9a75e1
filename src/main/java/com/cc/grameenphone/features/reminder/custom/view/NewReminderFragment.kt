/*
 * Builds the screen that creates or edits a bill payment reminder. It reads optional arguments,
 * fills the form with defaults or with an existing reminder, and lets the user change the date,
 * time, repeat rule and end date through dialogs. Everything is validated on submit. The trigger
 * moment lives in dateCalender and the repeat end in endCalender: the pickers write into them, and
 * submit reads them back to build either an add request or a FavoriteUpdateRequest for the view
 * model. The view model's reminderSuccess and reminderUpdate results are observed to show a
 * confirmation dialog, notify the registered callback and, when opened from settings, go back.
 */
package com.cc.grameenphone.features.reminder.custom.view

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import cn.pedant.SweetAlert.SweetAlertDialog
import com.cc.grameenphone.R
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.enums.PreferenceSubType
import com.cc.grameenphone.common.enums.PreferenceType
import com.cc.grameenphone.common.models.SpinnerItems
import com.cc.grameenphone.common.models.favorite.FavoritesItem
import com.cc.grameenphone.databinding.FragmentNewRemindersBinding
import com.cc.grameenphone.features.favorites.models.FavoriteUpdateRequest
import com.cc.grameenphone.features.reminder.custom.enums.EndRepeatType
import com.cc.grameenphone.features.reminder.custom.enums.RepeatType
import com.cc.grameenphone.features.reminder.custom.interfaces.EndRepeatCallback
import com.cc.grameenphone.features.reminder.custom.interfaces.RepeatCallback
import com.cc.grameenphone.features.reminder.custom.interfaces.TimeChangeCallback
import com.cc.grameenphone.features.reminder.custom.view.dialogue.CustomTimePickerDialog
import com.cc.grameenphone.features.reminder.custom.view.dialogue.EndRepeatDialog
import com.cc.grameenphone.features.reminder.custom.view.dialogue.RepeatDialog
import com.cc.grameenphone.features.reminder.custom.viewmodel.NewReminderViewModel
import com.cc.grameenphone.features.reminder.model.EndRepeatModel
import com.cc.grameenphone.features.reminder.model.RepeatModel
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.helpers.DateUtils
import com.cc.grameenphone.helpers.GPayStatic
import com.cc.grameenphone.helpers.PrefHelperNew
import com.cc.grameenphone.helpers.aud.AudSpinner
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Locale

/**
 * Hilt injects dependencies into this fragment through the generated Hilt_NewReminderFragment base
 * class, which has to stay the superclass for the annotation to take effect.
 */
@AndroidEntryPoint
class NewReminderFragment : Hilt_NewReminderFragment() {

    /**
     * Set in onCreateView. Later accesses in onViewCreated and the helpers go through safe calls,
     * so a null binding makes those UI updates do nothing.
     */
    private var binding: FragmentNewRemindersBinding? = null
    /**
     * Scoped to this fragment by viewModels(). It supplies the industry and company lists, the
     * image lookups and the save and update calls, and it exposes the two results observed at the
     * end of onViewCreated.
     */
    private val currentViewModel: NewReminderViewModel by viewModels()
    private lateinit var spnIndustry: AudSpinner<SpinnerItems>
    private lateinit var spnCompany: AudSpinner<SpinnerItems>
    /**
     * Current industry and company choices. Submit treats null as "not selected". Picking a new
     * industry clears companySpinner, so a company from the old industry is not sent.
     */
    private var industrySpinner: SpinnerItems? = null
    private var companySpinner: SpinnerItems? = null
    /**
     * Display text for the form, formatted as "MMMM dd, yyyy" and "hh:mm aa" from dateCalender.
     * The values that get saved are rebuilt from dateCalender on submit, not from these strings.
     */
    private var currentDateString = ""
    private var currentTimeString: String? = null
    /**
     * Holds the reminder trigger moment. The date picker writes year, month and day, the time
     * picker writes hour and minute, and submit reads the whole value, so each picker keeps the
     * fields set by the other.
     */
    private var dateCalender: Calendar? = null
    /**
     * Captured once when the fragment object is created. Both date pickers use it as the earliest
     * selectable day, so days before that moment cannot be picked.
     */
    private val minCalender = Calendar.getInstance(Locale.ENGLISH)
    /**
     * End of the repeat. It starts at the creation time and is read on submit only when
     * endRepeatType is END_REPEAT_DATE, where it is formatted with getEndDateStringFromDateObject.
     */
    private val endCalender = Calendar.getInstance(Locale.ENGLISH)
    private var category: String = ""
    private var company: String = ""
    private var accountNumber: String = ""
    /**
     * Non-null only when an existing reminder was passed in. It switches the screen into update
     * mode, changes the duplicate-title rule and selects the update request on submit.
     */
    private var reminderItem: FavoritesItem? = null
    /**
     * Passed unchanged to callReminderUpdateAPI.
     */
    private var selectedPosition = -1
    /**
     * When true, confirming either success dialog also goes back. It defaults to true and the
     * arguments can override it.
     */
    var isFromSettings: Boolean = true
    /**
     * Read from the arguments and passed with the update request alongside selectedPosition.
     */
    private var isExpired = false
    /**
     * Registered through setReminderCallback and invoked after the user confirms a success dialog,
     * before any back navigation.
     */
    private var reminderCallback: ReminderAddCallback? = null

    /**
     * Lets the host learn that a reminder was saved. The same method is called after both an add
     * and an update.
     */
    interface ReminderAddCallback {
        fun reminderUpdate()
    }

    /**
     * Set to NEVER and REPEAT_FOREVER in onViewCreated before any dialog can open. After that, the
     * prefill, the dialogs and the end date picker change them.
     */
    private var repeatType: RepeatType? = null
    private var endRepeatType: EndRepeatType? = null

    /**
     * Hands this fragment's view model to the inherited viewModel field before any view is
     * created.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = currentViewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = FragmentNewRemindersBinding.inflate(inflater, container, false)
        return binding!!.root
    }


    /**
     * The order of steps matters here. Defaults are set first, then an existing reminder
     * overwrites them, then listeners and observers are attached. Finally the category arguments
     * can overwrite the industry, company and account fields again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh calendar each time the view is created, so the default trigger is based on the
        // moment the screen opens rather than on when the fragment object was built.
        dateCalender = Calendar.getInstance(Locale.getDefault())
        // The view model needs the bill information list before getIndustryList and getCompanyData
        // are called below.
        currentViewModel.billInfoList = GPayStatic.getBillInfoList(requireContext())

        arguments?.let {
            // Kotlin's toString on a null String gives the text "null". A missing key therefore
            // leaves a non-empty value here, and the category check near the end of this method
            // treats it as present.
            category = it.getString("REMINDER_CATEGORY_KEY").toString()
            company = it.getString("REMINDER_COMPANY_KEY").toString()
            accountNumber = it.getString("REMINDER_ACCOUNT_KEY").toString()
            // Bundle.getInt returns 0 for a missing key, so selectedPosition keeps -1 only when
            // there is no arguments bundle at all.
            selectedPosition = it.getInt("REMINDER_SELECTED_POSITION")
            isFromSettings = arguments?.getBoolean("REMINDER_FROM_SETTINGS_KEY", true)!!
            isExpired = it.getBoolean("REMINDER_EXPIRED", false)
            // The stored item is cast to FavoritesItem. Its presence is what puts the screen into
            // update mode below.
            if (it.getSerializable("REMINDER_ITEM_KEY") != null) {
                val item = arguments?.getSerializable("REMINDER_ITEM_KEY")
                reminderItem = item as FavoritesItem
            }

        }

        binding?.topbar?.toolbarTitle?.text = getString(R.string.set_reminder)
        // Both spinners are kept as typed AudSpinner references so the selection listeners receive
        // SpinnerItems directly.
        spnIndustry = binding?.spIndustry as AudSpinner<SpinnerItems>
        spnCompany = binding?.spCompany as AudSpinner<SpinnerItems>
        // Only the industry list is loaded up front. The company list depends on the chosen
        // industry and is filled later.
        binding?.spIndustry?.setItems(currentViewModel.getIndustryList(requireContext()))

        // Worked case: opened at 11:57 PM, the trigger moves to 12:02 AM, and the date label shows
        // the next day, because the label is formatted from the shifted time.
        if (dateCalender != null) {
            currentDateString = DateUtils.printDateValueForReminder(
                dateCalender!!.timeInMillis + 5 * 60 * 1000,
                "MMMM dd, yyyy"
            ).toString()

            // default reminder time is five minutes from now
            val cal = dateCalender!!
            // cal is the same object as dateCalender, so this moves the stored trigger itself to
            // now plus 300000 ms (5 * 60 * 1000). The date text above is formatted from the same
            // shifted time.
            cal.timeInMillis = cal.timeInMillis + 5 * 60 * 1000
            currentTimeString = DateUtils.printDateValueForReminder(cal.timeInMillis, "hh:mm aa")
        }

        binding?.topbar?.backButton?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Shows the defaults. In update mode these are replaced below when the saved date_time
        // parses.
        binding?.tvDate?.text = currentDateString
        setTimeToView()

        // Defaults for a new reminder: no repeat and an open-ended repeat.
        endRepeatType = EndRepeatType.REPEAT_FOREVER
        repeatType = RepeatType.NEVER

        // Update mode copies the saved reminder into the form. industrySpinner and companySpinner
        // are rebuilt from the stored names and codes, so submit passes validation without
        // reselecting them.
        if (reminderItem != null) {
            // this is update part
            binding?.btnSubmit?.text = getString(R.string.update)
            val item = reminderItem!!
            binding?.reminderTitle?.setText(item.title)
            industrySpinner = SpinnerItems(item.categoryName, item.categoryCode)
            companySpinner = SpinnerItems(item.companyName, item.companyCode)
            spnIndustry.setText(item.categoryName)
            spnCompany.setText(item.companyName)
            // Loads the company list for the saved industry, so opening the company spinner offers
            // that industry's companies.
            spnCompany.setItems(currentViewModel.getCompanyData(industrySpinner!!))
            if (item?.info?.ACC_NO != null) {
                binding?.etAccountNumber?.setText(item.info.ACC_NO)
            }

            if (item?.info?.date_time != null) {
                // Saved triggers use the "dd-MM-yyyy HH:mm:ss" pattern. If parsing gives null, the
                // five-minute default set above stays in place.
                val date = DateUtils.getDateFromStringDate(item.info.date_time!!, "dd-MM-yyyy HH:mm:ss")
                if (date != null) {
                    // No offset is added on this path, so the form shows exactly the saved
                    // trigger.
                    dateCalender?.time = date
                    if (dateCalender != null) {
                        currentDateString = DateUtils.printDateValueForReminder(
                            dateCalender!!.timeInMillis,
                            "MMMM dd, yyyy"
                        ).toString()

                        val cal = dateCalender
                        currentTimeString =
                            DateUtils.printDateValueForReminder(cal!!.timeInMillis, "hh:mm aa")
                    }
                    binding?.tvDate?.text = currentDateString
                    setTimeToView()
                }
            }

            // valueOf needs the stored text to match a RepeatType constant name exactly; any other
            // text throws IllegalArgumentException.
            if (item?.info?.repeat != null) {
                // repeat shows
                repeatType = RepeatType.valueOf(item.info.repeat!!)
                binding?.apply {
                    tvRepeat.text = ReminderHelper.getRepeatValue(requireContext(), repeatType!!)
                    if (repeatType == RepeatType.NEVER) {
                        endRepeatLayout.visibility = View.GONE
                        endRepeatType = EndRepeatType.REPEAT_FOREVER
                    } else {
                        // The end rule is read only for repeating reminders. A NEVER reminder
                        // hides the end row and keeps REPEAT_FOREVER, whatever end_date holds.
                        if (item?.info?.end_date != null) {
                            if (item?.info?.end_date == "REPEAT_FOREVER") {
                                // repeat forever
                                endRepeatType = EndRepeatType.REPEAT_FOREVER
                                binding?.tvEndDate?.text = getString(R.string.never)
                            } else {
                                // end repeat date
                                endRepeatType = EndRepeatType.END_REPEAT_DATE
                                // End dates are stored as "dd-MM-yyyy" without a time. If parsing
                                // fails, endRepeatType is still END_REPEAT_DATE, but endCalender
                                // and the label keep their earlier values.
                                val date = DateUtils.getDateFromStringDate(
                                    item.info.end_date!!,
                                    "dd-MM-yyyy"
                                )
                                if (date != null) {
                                    // endCalender takes the saved day, so the end picker opens on
                                    // it and submit sends it again.
                                    endCalender.time = date
                                    val endDate =
                                        DateUtils.printDateValueForReminder(date.time, "MMMM dd, yyyy")
                                    if (endDate != null) {
                                        tvEndDate.text = endDate
                                    }
                                }
                            }
                            endRepeatLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }

        // Changing the industry reloads the company list and clears both the shown company text
        // and companySpinner, so a company has to be picked again.
        spnIndustry.setOnItemSelectedListener { spinnerItems, _ ->
            industrySpinner = spinnerItems
            spnCompany.setItems(currentViewModel.getCompanyData(spinnerItems))
            spnCompany.setText("")
            companySpinner = null
        }

        spnCompany.setOnItemSelectedListener { item, _ ->
            companySpinner = item
        }

        // Opens a date-only picker that starts at the current trigger date, with minCalender as
        // the earliest day. The hour and minute in dateCalender are left unchanged.
        binding?.dateLayout?.setOnClickListener {
            if (dateCalender != null) {
                val dobYear = dateCalender!![Calendar.YEAR]
                val dobMonth = dateCalender!![Calendar.MONTH]
                val dobDay = dateCalender!![Calendar.DAY_OF_MONTH]

                val minYear = minCalender[Calendar.YEAR]
                val minMonth = minCalender[Calendar.MONTH]
                val minDay = minCalender[Calendar.DAY_OF_MONTH]

                SpinnerDatePickerDialogBuilder()
                    .context(requireContext())
                    .spinnerTheme(R.style.DobDatePickerStyle)
                    .dialogTheme(R.style.CalendarDatePickerDialog)
                    .showTitle(true)
                    .defaultDate(dobYear, dobMonth, dobDay)
                    .minDate(minYear, minMonth, minDay)
                    .callback { _, year, monthOfYear, dayOfMonth ->
                        dateCalender!![Calendar.YEAR] = year
                        // defaultDate above receives Calendar.MONTH directly, and monthOfYear is
                        // written back into the same field in the same form.
                        dateCalender!![Calendar.MONTH] = monthOfYear
                        dateCalender!![Calendar.DAY_OF_MONTH] = dayOfMonth
                        binding?.tvDate?.text = DateUtils.printDateValueForReminder(
                            dateCalender!!.timeInMillis,
                            "MMMM dd, yyyy"
                        )
                        // The label and currentDateString are both refreshed from the same millis.
                        currentDateString = DateUtils.printDateValueForReminder(
                            dateCalender!!.timeInMillis,
                            "MMMM dd, yyyy"
                        ).toString()
                    }
                    .build()
                    .show()
            }
        }

        // The time picker changes only the hour and minute of dateCalender. Its label is built by
        // getStringFromTime rather than by the "hh:mm aa" formatter used on load.
        binding?.timeLayout?.setOnClickListener {
            val dialog = CustomTimePickerDialog()
            dialog.setListener(object : TimeChangeCallback {
                override fun changeTime(hour: Int, minute: Int) {
                    binding?.tvTime?.text = getStringFromTime(hour, minute)
                    // The seconds and milliseconds of dateCalender are left as they were when the
                    // screen opened or the saved date was parsed.
                    dateCalender?.set(Calendar.HOUR_OF_DAY, hour)
                    dateCalender?.set(Calendar.MINUTE, minute)
                }
            })
            dialog.show(parentFragmentManager, "Dialogue")
        }

        binding?.repeatLayout?.setOnClickListener {
            val dialog = RepeatDialog()
            // Maps the current rule to the row index the dialog pre-selects: NEVER 0, DAILY 1,
            // WEEKLY 2, BI_WEEKLY 3, MONTHLY 4, EVERY_3_MONTH 5, YEARLY 6, and -1 for null or any
            // other value.
            val item = when (repeatType) {
                RepeatType.NEVER -> 0
                RepeatType.DAILY -> 1
                RepeatType.WEEKLY -> 2
                RepeatType.BI_WEEKLY -> 3
                RepeatType.MONTHLY -> 4
                RepeatType.EVERY_3_MONTH -> 5
                RepeatType.YEARLY -> 6
                else -> -1
            }
            dialog.setListener(object : RepeatCallback {
                override fun repeatItem(item: RepeatModel) {
                    binding?.tvRepeat?.text = item.title
                    // Only repeatType changes here. endRepeatType and the end date label keep
                    // their values, and showRepeatView only hides or shows the end row.
                    repeatType = item.repeatType
                    showRepeatView()
                }
            }, item)
            dialog.show(parentFragmentManager, "Dialogue")
        }

        binding?.endRepeatLayout?.setOnClickListener {
            val dialog = EndRepeatDialog()
            // Pre-selection index for the end rule: REPEAT_FOREVER 0, END_REPEAT_DATE 1, otherwise
            // -1.
            val endRepeatDialog = when (endRepeatType) {
                EndRepeatType.REPEAT_FOREVER -> 0
                EndRepeatType.END_REPEAT_DATE -> 1
                else -> -1
            }
            dialog.setListener(object : EndRepeatCallback {
                override fun item(item: EndRepeatModel) {
                    // Choosing an end date does not change endRepeatType yet. showEndDatePicker
                    // sets it only once a date is confirmed, so dismissing the picker keeps the
                    // previous rule.
                    when (item.type) {
                        EndRepeatType.END_REPEAT_DATE -> {
                            showEndDatePicker(item.type!!)
                        }
                        else -> {
                            // Any other choice is stored as it is, and the label shows the "never"
                            // text.
                            endRepeatType = item.type
                            binding?.tvEndDate?.text = getString(R.string.never)
                        }
                    }
                }
            }, endRepeatDialog)
            dialog.show(parentFragmentManager, "Dialogue")
        }

        binding?.btnCancel?.setOnClickListener {
            requireActivity().onBackPressed()
        }

        // Checks run in a fixed order and stop at the first failure with one alert: empty title,
        // duplicate title, no industry, no company, empty account, missing end date for a
        // repeating reminder, and a trigger in the past. A request is built only after all of them
        // pass.
        binding?.btnSubmit?.setOnClickListener {
            if (TextUtils.isEmpty(binding?.reminderTitle?.text.toString())) {
                myCommunicator?.showAlertMessage(
                    getString(R.string.enter_title),
                    MessageShowingType.VALIDATION
                )
            } else {
                // In add mode, any reminder with the same title blocks saving. In update mode, the
                // reminder being edited is skipped by id, so it can keep its own title. The
                // comparison is exact, so "Bill" and "bill" count as different titles.
                val items = ReminderHelper.reminderItems
                val condition: Boolean
                condition = if (reminderItem == null) {
                    // add case
                    items.any {
                        it.title == binding?.reminderTitle?.text.toString()
                    }
                } else {
                    // update case
                    items.any {
                        it.title == binding?.reminderTitle?.text.toString()
                                && it.id != reminderItem!!.id
                    }
                }
                if (condition) {
                    myCommunicator?.showAlertMessage(
                        getString(R.string.title_already_exist),
                        MessageShowingType.VALIDATION
                    )
                } else {
                    if (industrySpinner == null) {
                        myCommunicator?.showAlertMessage(
                            getString(R.string.select_industry),
                            MessageShowingType.VALIDATION
                        )
                    } else {
                        if (companySpinner == null) {
                            myCommunicator?.showAlertMessage(
                                getString(R.string.select_company),
                                MessageShowingType.VALIDATION
                            )
                        } else {
                            if (TextUtils.isEmpty(binding?.etAccountNumber?.text.toString())) {
                                myCommunicator?.showAlertMessage(
                                    getString(R.string.enter_account_meter_number),
                                    MessageShowingType.VALIDATION
                                )
                            } else {
                                // A repeating reminder that has an end-date rule, but whose label
                                // still shows the "never" text, has no end date chosen, so submit
                                // stops here.
                                if (repeatType != RepeatType.NEVER
                                ) {
                                    if (endRepeatType != EndRepeatType.REPEAT_FOREVER
                                        && binding?.tvEndDate?.text.toString() == getString(R.string.never)
                                    ) {
                                        myCommunicator?.showAlertMessage(
                                            getString(R.string.select_end_repeat_date),
                                            MessageShowingType.VALIDATION
                                        )
                                        return@setOnClickListener
                                    }
                                }
                                // now checking for past date
                                val date = dateCalender!!.time
                                var endDate: String
                                val repeat = repeatType.toString()
                                if (endRepeatType == EndRepeatType.REPEAT_FOREVER) {
                                    endDate = endRepeatType!!.name
                                } else {
                                    endDate =
                                        endCalender.time.let { it1 ->
                                            DateUtils.getEndDateStringFromDateObject(
                                                it1
                                            )
                                        }
                                }
                                // ReminderHelper.isPastDate receives the trigger, the repeat name
                                // and the end string. Its result alone decides between the alert
                                // and building the request.
                                if (ReminderHelper.isPastDate(date, repeat, endDate)) {
                                    myCommunicator?.showAlertMessage(
                                        "Trigger Date must be in future",
                                        MessageShowingType.VALIDATION
                                    )
                                } else {
                                    // validation completed successfully
                                    GPayStatic.firebaseLogEvent(
                                        "Save_Reminder_Tapped",
                                        requireContext(),
                                        "",
                                        ""
                                    )
                                    // dateCalender is set at the start of onViewCreated, so this
                                    // branch is normally taken. Whether an add or an update
                                    // request is built follows reminderItem.
                                    val dateTime = dateCalender
                                    if (dateTime != null) {
                                        if (reminderItem == null) {
                                            // add request
                                            val date =
                                                dateTime.time.let { it1 ->
                                                    DateUtils.getDateStringFromDateObject(
                                                        it1
                                                    )
                                                }
                                            // getCommonItem supplies the shared request fields,
                                            // and only the reminder-specific fields are filled
                                            // here.
                                            val item = GPayStatic.getCommonItem(requireContext())
                                            item.tran_type = GPayStatic.ADDFAVOURITE
                                            item.type = PreferenceType.REMINDER.TYPE
                                            item.subtype = PreferenceSubType.BILL_PAYMENT.TYPE
                                            item.title = binding?.reminderTitle?.text.toString()
                                            item.categoryCode = industrySpinner?.key.toString()
                                            item.categoryName = industrySpinner?.label.toString()
                                            item.companyCode = companySpinner?.key.toString()
                                            item.companyName = companySpinner?.label.toString()
                                            // The image is looked up from the chosen industry and
                                            // company codes. With no match, imageUrl keeps
                                            // whatever getCommonItem gave it.
                                            val url = currentViewModel.getCompanyImage(
                                                item.categoryCode,
                                                item.companyCode
                                            )
                                            if (url != null) {
                                                item.imageUrl = url
                                            }
                                            item.info.ACC_NO =
                                                binding?.etAccountNumber?.text.toString()
                                            item.info.date_time = date
                                            item.info.repeat = repeatType?.name
                                            // Worked cases: DAILY with END_REPEAT_DATE stores
                                            // endCalender's day; DAILY with REPEAT_FOREVER stores
                                            // "REPEAT_FOREVER"; NEVER always stores
                                            // "REPEAT_FOREVER", whatever endRepeatType holds.
                                            if (repeatType != RepeatType.NEVER) {
                                                if (endRepeatType == EndRepeatType.REPEAT_FOREVER) {
                                                    item.info.end_date = endRepeatType?.name
                                                } else {
                                                    item.info.end_date =
                                                        endCalender.time.let { it1 ->
                                                            DateUtils.getEndDateStringFromDateObject(
                                                                it1
                                                            )
                                                        }
                                                }
                                            } else {
                                                item.info.end_date = "REPEAT_FOREVER"
                                            }
                                            currentViewModel.callReminderSaveAPI(item)
                                        } else {
                                            // update request
                                            val id = reminderItem!!.id
                                            // Carries the same reminder fields as the add request,
                                            // but on a FavoriteUpdateRequest. The device id,
                                            // trimmed number, auth token and the original reminder
                                            // id are filled here by hand instead of coming from
                                            // getCommonItem.
                                            val date =
                                                dateTime.time.let { it1 ->
                                                    DateUtils.getDateStringFromDateObject(
                                                        it1
                                                    )
                                                }
                                            val item = FavoriteUpdateRequest()
                                            item.deviceId = GPayStatic.getIMEIDeviceId(requireContext())
                                            item.msisdn = GPayStatic.getTrimedPhoneNo(GPayStatic.msisdn)
                                            // With no login response, auth_token keeps the
                                            // request's default value.
                                            val loginResponse = GPayStatic.loginResponse
                                            if (loginResponse != null) {
                                                item.auth_token = loginResponse.auth_token
                                            }
                                            item.tran_type = GPayStatic.UPDATEFAVOURITE
                                            item.type = PreferenceType.REMINDER.TYPE
                                            item.id = id
                                            item.subtype = PreferenceSubType.BILL_PAYMENT.TYPE
                                            item.title = binding?.reminderTitle?.text.toString()
                                            item.categoryCode = industrySpinner?.key.toString()
                                            item.categoryName = industrySpinner?.label.toString()
                                            item.companyCode = companySpinner?.key.toString()
                                            item.companyName = companySpinner?.label.toString()
                                            val url = currentViewModel.getCompanyImage(
                                                item.categoryCode,
                                                item.companyCode
                                            )
                                            if (url != null) {
                                                item.imageUrl = url
                                            }
                                            item.info.ACC_NO =
                                                binding?.etAccountNumber?.text.toString()
                                            item.info.date_time = date
                                            item.info.repeat = repeatType?.name
                                            if (repeatType != RepeatType.NEVER) {
                                                if (endRepeatType == EndRepeatType.REPEAT_FOREVER) {
                                                    item.info.end_date = endRepeatType?.name
                                                } else {
                                                    item.info.end_date =
                                                        endCalender.time.let { it1 ->
                                                            DateUtils.getEndDateStringFromDateObject(
                                                                it1
                                                            )
                                                        }
                                                }
                                            } else {
                                                item.info.end_date = "REPEAT_FOREVER"
                                            }
                                            // selectedPosition and isExpired from the arguments
                                            // are passed along unchanged.
                                            currentViewModel.callReminderUpdateAPI(
                                                item,
                                                selectedPosition,
                                                isExpired
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }


        // Both observers show a dialog that cannot be cancelled, so the user has to press OK. That
        // press dismisses it, notifies reminderCallback and, only when isFromSettings is true,
        // goes back.
        currentViewModel.reminderSuccess.observe(viewLifecycleOwner) {
            val dialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                .setContentText(getString(R.string.reminder_added_success))
                .setConfirmText(getString(R.string.txt_ok))
                .setConfirmClickListener { sDialog ->
                    sDialog.dismissWithAnimation()
                    reminderCallback?.reminderUpdate()
                    if (isFromSettings) {
                        requireActivity().onBackPressed()
                    }
                }
            dialog.setCancelable(false)
            dialog.show()
        }

        currentViewModel.reminderUpdate.observe(viewLifecycleOwner) {
            val dialog = SweetAlertDialog(requireContext(), SweetAlertDialog.NORMAL_TYPE)
                .setContentText(getString(R.string.reminder_update_success))
                .setConfirmText(getString(R.string.txt_ok))
                .setConfirmClickListener { sDialog ->
                    sDialog.dismissWithAnimation()
                    reminderCallback?.reminderUpdate()

                    if (isFromSettings) {
                        requireActivity().onBackPressed()
                    }
                }
            dialog.setCancelable(false)
            dialog.show()
        }

        // prefill industry, company and account when a category was passed in
        if (!TextUtils.isEmpty(category)) {
            // Runs after the update prefill, so a passed category replaces the industry and
            // company restored from reminderItem.
            val item = currentViewModel.getIndustryItem(
                category,
                requireContext()
            )
            // Assigned before the null check, so an unknown category clears industrySpinner, and
            // submit will then ask for an industry.
            industrySpinner = item
            if (item != null) {
                spnIndustry.setText(item.label)
                industrySpinner = item
                spnCompany.setItems(currentViewModel.getCompanyData(item))
                // The company is looked up after setItems has loaded the list for this industry. A
                // null result leaves companySpinner null.
                val companyItem =
                    currentViewModel.getCompanyItem(company)
                companySpinner = companyItem
                if (companyItem != null) {
                    spnCompany.setText(companyItem.label)
                }
            }
            // The account argument is written even when the category lookup returned null.
            binding?.etAccountNumber?.setText(accountNumber)
        }
    }

    /**
     * The host has to call this for the success dialogs to notify it. Without it, the dialogs only
     * dismiss and, when isFromSettings is true, go back.
     */
    fun setReminderCallback(callback: ReminderAddCallback){
        reminderCallback = callback
    }
    /**
     * The type is applied to endRepeatType only inside the confirm callback, so cancelling keeps
     * the old rule and label.
     */
    private fun showEndDatePicker(type: EndRepeatType) {
        val dobYear = endCalender[Calendar.YEAR]
        val dobMonth = endCalender[Calendar.MONTH]
        val dobDay = endCalender[Calendar.DAY_OF_MONTH]

        val minYear = minCalender[Calendar.YEAR]
        val minMonth = minCalender[Calendar.MONTH]
        val minDay = minCalender[Calendar.DAY_OF_MONTH]

        // This picker opens on endCalender's current day but uses the same minCalender minimum as
        // the trigger picker.
        SpinnerDatePickerDialogBuilder()
            .context(requireContext())
            .spinnerTheme(R.style.DobDatePickerStyle)
            .dialogTheme(R.style.CalendarDatePickerDialog)
            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(dobYear, dobMonth, dobDay)
            .minDate(minYear, minMonth, minDay)
            .callback { _, year, monthOfYear, dayOfMonth ->
                endCalender[Calendar.YEAR] = year
                endCalender[Calendar.MONTH] = monthOfYear
                endCalender[Calendar.DAY_OF_MONTH] = dayOfMonth
                binding?.tvEndDate?.text = DateUtils.printDateValueForReminder(
                    endCalender.timeInMillis,
                    "MMMM dd, yyyy"
                )
                // The label is updated above before the rule is set here. Because the label no
                // longer reads the "never" text, submit's end date check passes.
                endRepeatType = type
            }
            .build()
            .show()
    }


    /**
     * Bangla is detected from the saved language key. In that case AM/PM is lowercased, so "05:30
     * PM" becomes "05:30 pm"; for any other language the text is shown as formatted.
     */
    fun setTimeToView() {
        if (PrefHelperNew.getValue(
                context,
                GPayStatic.KeyLastSetLang
            ) == GPayStatic.LANGUAGE_BN
        ) {
            binding?.tvTime?.text = currentTimeString?.lowercase(Locale.ROOT)
        } else {
            binding?.tvTime?.text = currentTimeString
        }
    }

    /**
     * Converts a 24-hour picker value into a 12-hour label: 0:05 gives "12:05 AM", 12:00 gives
     * "12:00 PM", 13:30 gives "1:30 PM" and 9:07 gives "9:07 AM". The hour is not zero-padded,
     * unlike the "hh:mm aa" text set on load.
     */
    private fun getStringFromTime(hours: Int, minutes: Int): String {
        var hour = hours
        val am_pm: String
        if (hour > 12) {
            hour -= 12
            am_pm = "PM"
        } else if (hour == 0) {
            hour += 12
            am_pm = "AM"
        } else if (hour == 12) {
            am_pm = "PM"
        } else {
            am_pm = "AM"
        }
        // Only the minutes are padded, so 7 becomes "07" while 45 stays "45".
        val strMinutes: String = if (minutes < 10) {
            "0$minutes"
        } else {
            minutes.toString()
        }
        // For Bangla, both the hour and the minutes go through getValueInBangla, and the whole
        // text is lowercased, so AM and PM become "am" and "pm".
        if (PrefHelperNew.getValue(
                context,
                GPayStatic.KeyLastSetLang
            ) == context?.getString(R.string.local_bn)
        ) {
            val time = GPayStatic.getValueInBangla(hour.toString()) + ":" +
                    GPayStatic.getValueInBangla(strMinutes) + " " + am_pm
            return time.lowercase()
        } else {
            return "$hour:$strMinutes $am_pm"
        }
    }

    /**
     * Only toggles visibility. endRepeatType and the end label keep their values while the row is
     * hidden.
     */
    private fun showRepeatView() {
        if (repeatType == RepeatType.NEVER) {
            binding?.endRepeatLayout?.visibility = View.GONE
        } else {
            binding?.endRepeatLayout?.visibility = View.VISIBLE
        }
    }


}
