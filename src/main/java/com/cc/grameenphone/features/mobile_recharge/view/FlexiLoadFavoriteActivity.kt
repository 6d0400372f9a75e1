/*
 * Reuses the flexiload screen to save a favourite: the offer sections and the favourite icon are
 * hidden, and submit starts the favourite flow.
 */
package com.cc.grameenphone.features.mobile_recharge.view

import android.os.Bundle
import android.view.View
import com.cc.grameenphone.R
import com.cc.grameenphone.helpers.GPayStatic

class FlexiLoadFavoriteActivity : FlexiLoadActivity() {
    /**
     * This is left empty, so no offer is shown for an amount on this screen.
     */
    override fun showOfferFromAmount(amount: String?) {

    }

    override fun favoriteSuccessMessage() {
        GPayStatic.firebaseLogEvent("favorite_tap_from_search_fav", this, "", "")
        // The result is set only after the success message's callback runs, and then the screen
        // closes.
        GPayStatic.showFavoriteSuccessMessage(this) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        availableOfferLayout.visibility = View.GONE
        rechargeOfferSection.visibility = View.GONE
        imgFav.visibility = View.GONE
        btnSubmit.text = getString(R.string.add_to_favorite)
        btnSubmit.setOnClickListener {
            // Runs the hidden favourite icon's flow: login check, number check, name dialog.
            imgFav.performClick()
        }
    }

    override fun onDestroy() {
        // Clears the shared favourite flag so later screens do not inherit it.
        GPayStatic.isFromFavorite = false
        super.onDestroy()
    }
}
