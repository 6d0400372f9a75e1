/*
 * Backs the screen that creates and edits custom reminders. It sends save and update requests and
 * merges each server reply into the shared active, expired and combined reminder lists held in
 * ReminderHelper. It then re-registers the stored notifications and signals the screen through
 * one-shot events. A limit check on customNotificationModel.remaining runs before a save, or
 * before an expired reminder is revived; when the limit is reached, an error message is shown
 * instead of a request. The spinner helpers all read billInfoList, which must be assigned before
 * they can return anything.
 */
package com.cc.grameenphone.features.reminder.custom.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.cc.grameenphone.R
import com.cc.grameenphone.common.base.AppViewModel
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.MessageModel
import com.cc.grameenphone.common.models.SpinnerItems
import com.cc.grameenphone.common.models.appdata.BillInfoListItem
import com.cc.grameenphone.common.models.favorite.FavoritesGetResponse
import com.cc.grameenphone.common.models.favorite.FavoritesRequestModel
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.SingleLiveEvent
import com.cc.grameenphone.common.network.createSaveFavoriteRequestBody
import com.cc.grameenphone.common.network.createUpdateFavoriteRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.favorites.models.FavoriteUpdateRequest
import com.cc.grameenphone.features.reminder.utils.ReminderHelper
import com.cc.grameenphone.features.reminder.utils.ReminderHelper.activeReminder
import com.cc.grameenphone.features.reminder.utils.ReminderHelper.customNotificationModel
import com.cc.grameenphone.features.reminder.utils.ReminderHelper.deleteNotificationItemAndCancelAlarm
import com.cc.grameenphone.features.reminder.utils.ReminderHelper.expireReminder
import com.cc.grameenphone.features.reminder.utils.ReminderHelper.reminderItems
import com.cc.grameenphone.features.reminder.utils.ReminderHelper.removeSelectedItem
import com.cc.grameenphone.features.reminder.utils.ReminderHelper.updateCustomNotifications
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class NewReminderViewModel @Inject constructor(@ApplicationContext val context: Context) :
    AppViewModel() {

    /**
     * Filled only once, by the first getIndustryList call that finds bill data; later calls return
     * this same list unchanged.
     */
    val industryList: ArrayList<SpinnerItems> = ArrayList()
    /**
     * Cleared and refilled by each getCompanyData call, and the same instance is returned, so a
     * caller holding it sees its contents replaced by the next call.
     */
    val companyList: ArrayList<SpinnerItems> = ArrayList()
    /**
     * While this is null, every lookup below yields an empty list or null.
     */
    var billInfoList: List<BillInfoListItem>? = null

    /**
     * Set to true once a saved reminder has been merged into the lists and the notifications have
     * been re-registered.
     */
    val reminderSuccess: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    val reminderUpdate: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    fun callReminderSaveAPI(item: FavoritesRequestModel) {
        // A request goes out only while at least one reminder slot remains; at zero or below, only
        // the limit error is shown.
        if (customNotificationModel.remaining > 0) {
            ApiRepositoryImp.callAPIWithValidation(
                true,
                context,
                "favourite/add",
                createSaveFavoriteRequestBody(item),
                object : BaseApiImp.OnApiResponseReceived {
                    override fun isLoaderShowing(isShowing: Boolean) {
                        showLoader.value = isShowing
                    }

                    override fun onResultReceived(response: String?) {
                        response?.let {
                            // The reply is parsed into a FavoritesGetResponse, and its first
                            // favourite is taken as the reminder just created.
                            FavoritesGetResponse().apply { setFieldsFromData(response, false) }
                                .also { resp ->
                                    ReminderHelper.apply {
                                        // The new reminder goes to the head of the active list,
                                        // and the combined list is rebuilt as active followed by
                                        // expired; for example, active [A,B] and expired [C]
                                        // become active [N,A,B] and combined [N,A,B,C].
                                        activeReminder.add(0, resp.favourites[0])

                                        reminderItems.clear()
                                        reminderItems.addAll(activeReminder)
                                        reminderItems.addAll(expireReminder)
                                    }
                                    // The lock is the anonymous callback object itself, so it only
                                    // orders work done through this one callback.
                                    synchronized(this) {
                                        updateCustomNotifications(
                                            reminderItems,
                                            context,
                                            false
                                        )
                                        reminderSuccess.value = true
                                    }
                                }
                        }
                    }

                    override fun showMessage(
                        message: String,
                        messageType: MessageShowingType?
                    ) {
                        // A message that arrives with a null type is dropped and never reaches the
                        // screen.
                        messageType?.let {
                            this@NewReminderViewModel.showMessage.value =
                                MessageModel(message, messageType)
                        }
                    }
                }
            )
        } else {
            showMessage.value =
                MessageModel(context.getString(R.string.max_limit_for_reminder), MessageShowingType.ERROR)
        }
    }

    fun callReminderUpdateAPI(
        item: FavoriteUpdateRequest,
        selectedPos: Int,
        isExpired: Boolean
    ) {

        // Only reviving an expired reminder needs a free slot, and the check is for exactly zero;
        // edits to active reminders are never limited here.
        if (isExpired && customNotificationModel.remaining == 0) {
            this@NewReminderViewModel.showMessage.value =
                MessageModel(context.getString(R.string.max_limit_for_reminder), MessageShowingType.ERROR)
            return
        }

        ApiRepositoryImp.callAPIWithValidation(
            true,
            context,
            "favourite/update",
            createUpdateFavoriteRequestBody(item),
            object : BaseApiImp.OnApiResponseReceived {
                override fun isLoaderShowing(isShowing: Boolean) {
                    showLoader.value = isShowing
                }

                override fun onResultReceived(response: String?) {
                    response?.let {
                        FavoritesGetResponse().apply { setFieldsFromData(response, false) }
                            .also { resp ->
                                if (resp.favourites.size > 0) {
                                    synchronized(this) {
                                        resp.favourites[0].let {
                                            if (isExpired) {
                                                // A revived reminder moves from the expired list to
                                                // the head of the active list, then the combined
                                                // list is rebuilt; for example, active [A], expired
                                                // [B,C] with B updated to B' gives active [B',A],
                                                // expired [C], combined [B',A,C].
                                                activeReminder.add(0, it)
                                                removeSelectedItem(expireReminder, it)
                                                reminderItems.clear()
                                                reminderItems.addAll(activeReminder)
                                                reminderItems.addAll(expireReminder)
                                            } else {
                                                // selectedPos indexes the merged reminderItems list;
                                                // the same object is replaced in activeReminder
                                                // when it is there (a row of the expired tail is not).
                                                val old = reminderItems[selectedPos]
                                                reminderItems[selectedPos] = it
                                                // The match is by reference, not equality; when no
                                                // entry is found (index -1), activeReminder is left
                                                // as it was.
                                                val activeIndex = activeReminder.indexOfFirst { a -> a === old }
                                                if (activeIndex >= 0) activeReminder[activeIndex] = it
                                            }
                                            // The stored notification and alarm for this id are
                                            // cleared once the update has been applied locally,
                                            // then set again from the updated item, as after an add.
                                            deleteNotificationItemAndCancelAlarm(context, it.id)
                                            // The whole combined list is passed, not just the
                                            // updated item.
                                            updateCustomNotifications(reminderItems, context, false)
                                            // reminderUpdate is set on the main thread 500 ms
                                            // after the lists and notifications have been updated.
                                            Handler(Looper.getMainLooper()).postDelayed({
                                                reminderUpdate.value = true
                                            }, 500)
                                        }
                                    }
                                }
                            }
                    }
                }

                override fun showMessage(message: String, messageType: MessageShowingType?) {
                    messageType?.let {
                        this@NewReminderViewModel.showMessage.value =
                            MessageModel(message, messageType)
                    }
                }
            }
        )
    }

    /**
     * Only the first category whose code equals the selected key is read; for example, key "ELEC"
     * copies that category's companies as (name, code) pairs. With no match, or with null bill
     * data, an empty list is returned.
     */
    fun getCompanyData(spinnerItems: SpinnerItems): ArrayList<SpinnerItems> {
        companyList.clear()
        billInfoList?.let {
            for (items in it) {
                if (items.category_code == spinnerItems.key) {
                    for (item in items.bill_company_list) {
                        companyList.add(SpinnerItems(item.company_name, item.company_code))
                    }
                    break
                }
            }
        }
        return companyList
    }

    /**
     * The labels come from getUpdatedCategoryName with the given context. If billInfoList is still
     * null on a call, the list stays empty, and the next call tries to fill it again.
     */
    fun getIndustryList(context: Context): ArrayList<SpinnerItems> {
        if (industryList.isEmpty()) {
            billInfoList?.let {
                for (items in it) {
                    val updatedCategoryName = items.getUpdatedCategoryName(context)
                    industryList.add(SpinnerItems(updatedCategoryName, items.category_code))
                }
            }
        }
        return industryList
    }

    /**
     * This may build the industry list first; it returns null when no category key equals the
     * given code.
     */
    fun getIndustryItem(category: String, context: Context): SpinnerItems? {
        return getIndustryList(context).find {
            it.key == category
        }
    }

    /**
     * This searches only the companies loaded by the most recent getCompanyData call, so it
     * returns null before that call or for another category.
     */
    fun getCompanyItem(company: String): SpinnerItems? {
        return companyList.find {
            it.key == company
        }
    }

    fun getCompanyImage(category: String, company: String): String? {
        var companyImgUrl: String? = null
        billInfoList?.let { list ->
            // Only the first category with a matching code is searched
            for (item in list) {
                if (item.category_code == category) {
                    for (companyItem in item.bill_company_list) {
                        if (companyItem.company_code == company) {
                            companyImgUrl = companyItem.company_image
                            // The search stops at the first company with a matching code.
                            break
                        }
                    }
                    // This stops after the first matching category even when the company was not
                    // found in it, leaving the result null.
                    break
                }
            }
        }

        return companyImgUrl
    }
}
