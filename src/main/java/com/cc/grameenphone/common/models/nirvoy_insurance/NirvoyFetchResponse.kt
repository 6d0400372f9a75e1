/*
 * Wraps a fetch result of status, message and registered flag as strings, with a default
 * NirvoyFetchItem so userDetail starts non-null.
 */
package com.cc.grameenphone.common.models.nirvoy_insurance

import com.cc.grameenphone.common.models.AudModel

import java.io.Serializable

class NirvoyFetchResponse : AudModel(), Serializable {
    var txnStatus : String = ""
    var message : String = ""
    var registered : String = ""

    var userDetail : NirvoyFetchItem = NirvoyFetchItem()
}
