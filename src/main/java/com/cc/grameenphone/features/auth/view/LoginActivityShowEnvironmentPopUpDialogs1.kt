/*
 * Environment picker callback that stores the chosen item's base, image and nirvoy URLs in
 * preferences.
 */
package com.cc.grameenphone.features.auth.view

import com.cc.grameenphone.common.network.ApiFactory
import com.cc.grameenphone.features.auth.model.StagingModel
import com.cc.grameenphone.helpers.PrefHelperNew

class LoginActivityShowEnvironmentPopUpDialogs1 : EnvironmentChangeDialog.BottomSheetListener {
    override fun selectedItem(item: StagingModel) {
        // Clears the cached Retrofit instance, so the next requests do not reuse it with the old
        // base URL.
        ApiFactory.retrofit = null
        PrefHelperNew.putValue(null, "BASE_URL_KEY", item.baseUrl)
        PrefHelperNew.putValue(null, "IMG_ADDRESS_KEY", item.imageUrl)
        PrefHelperNew.putValue(null, "NIRVOY_BASE_URL_KEY", item.nirvoyBaseUrl)
    }
}
