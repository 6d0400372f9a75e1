/*
 * Opens the mobile recharge screen. After the base activity's onCreate, it inflates the generated
 * view binding and sets that binding's root as the content view.
 */
package com.cc.grameenphone.features.mobile_recharge.view

import android.os.Bundle
import com.cc.grameenphone.common.base.GPayBaseActivity
import com.cc.grameenphone.databinding.ActivityMobileRechargeBinding

class MobileRechargeActivity : GPayBaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityMobileRechargeBinding.inflate(layoutInflater)
        if (binding != null) {
            setContentView(binding.root)
        }
    }
}
