package com.cc.grameenphone.features.bill_payment.view

import android.os.Bundle
import android.view.View

import com.cc.grameenphone.R
import com.cc.grameenphone.helpers.GPayStatic

class BillPaymentFavoriteActivity : PrepaidBillActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding?.btnSubmit?.text = getString(R.string.add_to_favorite)
        binding?.topbar?.menuImage?.visibility = View.GONE
        binding?.btnSubmit?.setOnClickListener {
            // The same favourite flow as the options sheet's add-to-favourite entry.
            onAddToFav()
        }
    }

    /**
     * Left empty so this screen shows no showcase sequence.
     */
    override fun presentShowcaseSequence() {}

    public override fun favoriteSuccessMessage() {

        GPayStatic.firebaseLogEvent("favorite_tap_from_search_fav", this, "", "")
        GPayStatic.showFavoriteSuccessMessage(this) {
            // On this result BillCompanyActivity closes too and the favourites list is rebuilt.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onDestroy() {
        // Clearing the flag lets later item clicks in BillCompanyActivity take the payment path
        // instead of the favorite one.
        GPayStatic.isFromFavorite = false
        super.onDestroy()
    }
}
