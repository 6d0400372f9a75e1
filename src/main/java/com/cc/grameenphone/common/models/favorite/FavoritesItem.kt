/*
 * Describes one saved favourite entry, with empty-string defaults, a nested FavoritesItemInfo and
 * an enable flag that starts false; both classes are Serializable, so the entry and its details
 * can be passed through Java serialization together.
 */
package com.cc.grameenphone.common.models.favorite

import com.cc.grameenphone.common.models.AudModel

import java.io.Serializable

class FavoritesItem :AudModel(), Serializable {
    var id:String=""
    var type:String=""
    var subtype:String=""
    var title:String=""
    var subtitle:String=""
    var categoryName:String=""
    var categoryCode:String=""
    var companyName:String=""
    var companyCode:String=""
    var imageUrl:String=""
    var deeplink:String=""
    var info:FavoritesItemInfo = FavoritesItemInfo()
    var isEnable = false
}
