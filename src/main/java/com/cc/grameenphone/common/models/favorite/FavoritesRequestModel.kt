/*
 * Holds the fields of a favourite-item request as mutable strings that start empty, plus a nested
 * FavoritesItemInfo built at construction; the class is open so it can be subclassed.
 */
package com.cc.grameenphone.common.models.favorite

import com.cc.grameenphone.common.models.AudModel

open class FavoritesRequestModel : AudModel() {
    var tran_type : String = ""
    var auth_token : String = ""
    var deviceId : String = ""
    var msisdn : String = ""
    var type : String = ""
    var subtype : String = ""
    var title : String = ""
    var subtitle : String = ""
    var imageUrl : String = ""
    var deeplink : String = ""
    var categoryCode : String = ""
    var categoryName : String = ""
    var companyCode : String = ""
    var companyName : String = ""
    var info : FavoritesItemInfo = FavoritesItemInfo()
}
