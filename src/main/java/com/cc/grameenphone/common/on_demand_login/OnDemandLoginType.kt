/*
 * Names the three on-demand flows: login, sign-up and OTP verification.
 */
package com.cc.grameenphone.common.on_demand_login

enum class OnDemandLoginType {
 LOGIN,
 SIGN_UP,
 OTP_VERIFY
}
