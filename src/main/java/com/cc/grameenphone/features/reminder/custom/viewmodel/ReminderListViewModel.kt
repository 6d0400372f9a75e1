/*
 * Removes a reminder on the server, then cleans up locally. Once the reply arrives, it cancels the
 * reminder's alarm and stored notification, removes the reminder from the shared ReminderHelper
 * lists, and fires reminderDeleteSuccess. Loader and message callbacks are forwarded to the
 * LiveData that AppViewModel provides.
 */
package com.cc.grameenphone.features.reminder.custom.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import com.cc.grameenphone.common.base.AppViewModel
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.MessageModel
import com.cc.grameenphone.common.models.favorite.FavoritesItem
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.common.network.SingleLiveEvent
import com.cc.grameenphone.common.network.createFavoriteDeleteRequestBody
import com.cc.grameenphone.common.network.repository.ApiRepositoryImp
import com.cc.grameenphone.features.reminder.utils.ReminderHelper.activeReminder
import com.cc.grameenphone.features.reminder.utils.ReminderHelper.deleteNotificationItemAndCancelAlarm
import com.cc.grameenphone.features.reminder.utils.ReminderHelper.expireReminder
import com.cc.grameenphone.features.reminder.utils.ReminderHelper.reminderItems
import com.cc.grameenphone.features.reminder.utils.ReminderHelper.removeSelectedItem
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

@SuppressLint("StaticFieldLeak")
@HiltViewModel
class ReminderListViewModel @Inject constructor(@ApplicationContext val context: Context) :
    AppViewModel() {

    val reminderDeleteSuccess: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }

    /**
     * The request body is built from fav.id alone, while the local removals are given the whole
     * fav.
     */
    fun deleteReminderItem(fav: FavoritesItem, isExpired: Boolean) {

        ApiRepositoryImp.callAPIWithValidation(
            true,
            context,
            "favourite/delete",
            createFavoriteDeleteRequestBody(context, fav.id),
            object : BaseApiImp.OnApiResponseReceived {
                override fun isLoaderShowing(isShowing: Boolean) {
                    showLoader.value = isShowing
                }

                // The reply body is never read: any call here, a null response included, runs the
                // full local cleanup and reports success.
                override fun onResultReceived(response: String?) {
                    deleteNotificationItemAndCancelAlarm(context, fav.id)
                    // Only one source list is edited, chosen by isExpired, so the flag must match
                    // the list that actually holds fav.
                    if (isExpired) {
                        removeSelectedItem(expireReminder, fav)
                    } else {
                        removeSelectedItem(activeReminder, fav)
                    }

                    // The combined list is edited in place rather than rebuilt, so the remaining
                    // reminders keep their current order.
                    removeSelectedItem(reminderItems, fav)
                    // This is set only after the alarm has been cancelled and every list has been
                    // updated, so observers see the final state.
                    reminderDeleteSuccess.value = true
                }

                override fun showMessage(message: String, messageType: MessageShowingType?) {
                    messageType?.let {
                        this@ReminderListViewModel.showMessage.value =
                            MessageModel(message, messageType)
                    }
                }
            }
        )
    }
}
