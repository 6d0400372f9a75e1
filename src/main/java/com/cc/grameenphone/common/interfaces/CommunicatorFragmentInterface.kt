package com.cc.grameenphone.common.interfaces

import androidx.fragment.app.Fragment

import com.cc.grameenphone.common.enums.MessageShowingType

/**
 * Lets fragments ask the host to swap content, toggle the loader, show alerts, open the prepaid
 * token list and the login screen.
 */
interface CommunicatorFragmentInterface {
    fun setContentFragment(fragment: Fragment?, addToBackStack: Boolean)
    fun addContentFragment(fragment: Fragment?, addToBackStack: Boolean)
    fun getStringResult(data: String, message: String): String?
    fun loaderShowing(isShowing: Boolean)
    fun showAlertMessage(message: String?, messageShowingType: MessageShowingType)
    fun callAllPrepaid(company: CharSequence?, accountNumber: String, industry: CharSequence?)
    fun gotoTxtLogin()
}
