/*
 * Display settings filled by AudModel.
 */
package com.cc.grameenphone.common.models

class DataModel: AudModel() {
    var autoDismiss:Int = 0
    /**
     * Read from show_dismiss and set only by a literal true or false.
     */
    var showDismiss:Boolean = false
    var type:String = ""
    var bannerImage:String = ""
    var dynamicLink:String = ""
    var webLink:String = ""
    var openIn:String = ""
    var buttonTitle:String = ""
    var detail:String = ""
    var backgroundColor:String = ""
    var textColor:String = ""
}
