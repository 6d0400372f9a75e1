/*
 * Single-method callback LoginHelper calls after a successful sign-in; may throw JSONException.
 */
package com.cc.grameenphone.common.on_demand_login

import org.json.JSONException

fun interface LoginSuccessCallback {
    @Throws(JSONException::class)
    fun loginSuccess()
}
