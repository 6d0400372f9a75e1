/*
 * Callback contract for reporting a one-time password as validated or cancelled.
 */
package com.cc.grameenphone.features.auth.interfaces

interface OTPResponseHandler {
    fun onOTPValidated(otp: String)
    fun onOTPCancelled(otp: String)
}
