/*
 * Reuses the cash-in input screen to save a mobile number and amount as a favourite instead of
 * continuing a cash-in. The view hides the step indicator and the favourite icon and relabels the
 * submit button. On submit, input is checked by the favourite rules and the favourite dialog opens
 * with the entered number and amount. On success an event is logged, a message is shown, and in
 * its callback RESULT_OK is returned to the calling activity.
 */
package com.cc.grameenphone.features.wallet_cashin.view

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.cc.grameenphone.R
import com.cc.grameenphone.helpers.GPayStatic

class WalletCashInFavoriteFragment : WalletCashInInputFragment() {

    override fun validateInput(): Boolean {
       return validateInputForFavorite()
    }

    override fun favoriteSuccess() {
        GPayStatic.firebaseLogEvent("favorite_tap_from_search_fav", requireContext(), "", "")
        GPayStatic.showFavoriteSuccessMessage(requireActivity()) {
            // On this result the favourites list is rebuilt.
            requireActivity().setResult(Activity.RESULT_OK)
            requireActivity().finish()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.stepView?.stepLayout?.visibility = View.GONE
        binding?.btnSubmit?.text = getString(R.string.add_to_favorite)
        binding?.topbar?.iconFav?.visibility = View.GONE
    }
    override fun sentDataToNextFragment() {
        showFavoriteDialogue(binding?.mobileLayout?.etMsisdn?.text.toString(),binding?.mobileLayout?.etAmount?.text.toString())
    }

    override fun onDestroyView() {
        // Resets the shared static flag as the view goes, so its value does not carry over to
        // screens opened afterwards.
        GPayStatic.isFromFavorite = false
        super.onDestroyView()
    }

}
