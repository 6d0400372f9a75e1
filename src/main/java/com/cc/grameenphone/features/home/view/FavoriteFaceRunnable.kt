/*
 * Sets the shared favoriteFaceSuccess value to true when built with true, and does nothing when
 * built with false.
 */
package com.cc.grameenphone.features.home.view

import com.cc.grameenphone.common.on_demand_login.LoginHelper

class FavoriteFaceRunnable(private val isFavorite: Boolean) : Runnable {

    override fun run() {
        if (isFavorite) {
            LoginHelper.favoriteFaceSuccess.value = true
        }
    }

}
