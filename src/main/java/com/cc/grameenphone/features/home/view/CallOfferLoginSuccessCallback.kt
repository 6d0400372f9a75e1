/*
 * A login success callback that restarts the home activity as soon as the on-demand login reports
 * success.
 */
package com.cc.grameenphone.features.home.view

import com.cc.grameenphone.common.on_demand_login.LoginSuccessCallback

class CallOfferLoginSuccessCallback(private val activity: HomeActivity) :
    LoginSuccessCallback {
    override fun loginSuccess() {
        activity.restartActivity()
    }

}
