package com.cc.grameenphone.common.interfaces

import androidx.fragment.app.Fragment

import com.cc.grameenphone.common.enums.MessageShowingType

/**
 * Lets fragments ask the host to swap content, toggle the loader and show alerts.
 */
interface CommunicatorFragmentInterface {
    fun setContentFragment(fragment: Fragment?, addToBackStack: Boolean)
    fun addContentFragment(fragment: Fragment?, addToBackStack: Boolean)
    fun getStringResult(data: String, message: String): String?
    fun loaderShowing(isShowing: Boolean)
    fun showAlertMessage(message: String?, messageShowingType: MessageShowingType)
}
