/*
 * After an on-demand login succeeds, sets the shared login flag and calls the home screen's API
 * refresh when a home instance is held. It then shows a login info message on the prepaid screen.
 */
package com.cc.grameenphone.features.bill_payment.view

import com.cc.grameenphone.R
import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.on_demand_login.LoginHelper
import com.cc.grameenphone.common.on_demand_login.LoginSuccessCallback
import com.cc.grameenphone.features.home.view.HomeActivity

class PrepaidBillLoginCallback(private val activity: PrepaidBillActivity) : LoginSuccessCallback {
    override fun loginSuccess() {
        LoginHelper.loginSuccess = true
        HomeActivity.instance?.callHomeAPIs(false)
        activity.showAlertMessage(
            activity.getString(R.string.login_message),
            MessageShowingType.INFO
        )
    }

}
