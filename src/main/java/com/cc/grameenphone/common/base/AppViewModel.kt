/*
 * Base view model that exposes two one-shot events, created lazily on first access: a loader
 * on/off flag and a message to display. Subclasses post to them, and observers such as
 * InjectBaseFragment react.
 */
package com.cc.grameenphone.common.base

import androidx.lifecycle.ViewModel

import com.cc.grameenphone.common.models.MessageModel
import com.cc.grameenphone.common.network.SingleLiveEvent

abstract class AppViewModel : ViewModel() {
    internal val showLoader: SingleLiveEvent<Boolean> by lazy {
        SingleLiveEvent<Boolean>()
    }
    internal val showMessage: SingleLiveEvent<MessageModel> by lazy {
        SingleLiveEvent<MessageModel>()
    }
}
