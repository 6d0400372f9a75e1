/*
 * Handles the favourites fetch response. The raw JSON is parsed into a FavoritesGetResponse and
 * cached in GPayStatic, and its favourites list is handed to the activity with the isFromFavorite
 * flag. Loader and message callbacks pass straight to the activity.
 */
package com.cc.grameenphone.features.home.view

import com.cc.grameenphone.common.enums.MessageShowingType
import com.cc.grameenphone.common.models.favorite.FavoritesGetResponse
import com.cc.grameenphone.common.network.BaseApiImp
import com.cc.grameenphone.helpers.GPayStatic

class FetchFavoritesApiListener(private val activity: HomeActivity,private val isFromFavorite: Boolean) : BaseApiImp.OnApiResponseReceived {

    override fun isLoaderShowing(isLoaderShown: Boolean) {
        activity.loaderShowing(isLoaderShown)
    }

    override fun onResultReceived(result: String?) {
        // A null result is ignored and leaves the cached response unchanged.
        if (result != null) {
            val favoritesGetResponse = FavoritesGetResponse()
            favoritesGetResponse.setFieldsFromData(result, false)
            GPayStatic.favoritesResponse = favoritesGetResponse
            activity.saveFilteredFavorite(favoritesGetResponse.favourites,isFromFavorite)
        }
    }

    override fun showMessage(message: String, messageType: MessageShowingType?) {
        if (messageType != null) {
            activity.showAlertMessage(message, messageType)
        }
    }
}
