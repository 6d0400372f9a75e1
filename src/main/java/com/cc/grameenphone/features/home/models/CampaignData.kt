/*
 * Mutable campaign fields, all empty strings by default.
 */
package com.cc.grameenphone.features.home.models

class CampaignData {
    var type: String = ""
    var dynamicLink: String = ""
    var openIn: String = ""
    var detail: String = ""
    var webLink: String = ""

    /**
     * Prints only type, dynamicLink and openIn; detail and webLink are left out.
     */
    override fun toString(): String {
        return "CampaignData(type='$type', dynamicLink='$dynamicLink', openIn='$openIn')"
    }
}
