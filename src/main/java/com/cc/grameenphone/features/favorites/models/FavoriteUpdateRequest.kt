/*
 * Extends the favorites request model with a string id, empty by default.
 */
package com.cc.grameenphone.features.favorites.models

import com.cc.grameenphone.common.models.favorite.FavoritesRequestModel

class FavoriteUpdateRequest : FavoritesRequestModel() {
    var id: String = ""
}
