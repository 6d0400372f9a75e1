/*
 * Reuses the Skitto recharge screen to save a Skitto number as a favourite. The submit button is
 * relabelled and forwards to the hidden favourite icon, and on success the screen returns
 * RESULT_OK to its caller and closes.
 */
package com.cc.grameenphone.features.mobile_recharge.view

import android.os.Bundle
import android.view.View
import com.cc.grameenphone.R
import com.cc.grameenphone.helpers.GPayStatic

class SkittoFavoriteActivity : SkittoRechargeActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        btnSubmit.text = getString(R.string.add_to_favorite)
        btnSubmit.setOnClickListener {
            // Runs the hidden favourite icon's flow: login check, number check, name dialog.
            imgFav.performClick()
        }
        imgFav.visibility = View.GONE
    }

    override fun favoriteSuccessMessage() {
        GPayStatic.firebaseLogEvent("favorite_tap_from_search_fav", this, "", "")
        GPayStatic.showFavoriteSuccessMessage(this) {
            setResult(RESULT_OK)
            finish()
        }
    }

    /**
     * Clears the shared flag on every destroy, so later category taps open the normal recharge
     * screens.
     */
    override fun onDestroy() {
        GPayStatic.isFromFavorite = false
        super.onDestroy()
    }
}
