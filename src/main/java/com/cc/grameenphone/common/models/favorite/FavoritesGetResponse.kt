/*
 * Reply to a favourites request: status fields plus a list of FavoritesItem that is empty by
 * default.
 */
package com.cc.grameenphone.common.models.favorite

import com.cc.grameenphone.common.models.AudModel

class FavoritesGetResponse :AudModel() {
    var txnId:String=""
    var txnStatus:String=""
    var message:String=""
    var favourites: ArrayList<FavoritesItem> = ArrayList()
}
