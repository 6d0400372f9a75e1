/*
 * Implemented by LoginHelper, which hands itself to its login and OTP dialogs for the sign-in
 * steps.
 */
package com.cc.grameenphone.common.on_demand_login

import android.app.Activity
import androidx.fragment.app.FragmentActivity

interface OnDemandCallback {
    fun checkLogin(msisdn:String, pin: String,context: FragmentActivity?)
    fun doSignUp()
    fun otpVerify(activity: Activity?)
}
