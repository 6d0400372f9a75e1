/*
 * Holds a customer's and a nominee's details as strings that start empty, with age also a string;
 * Serializable allows Java serialization.
 */
package com.cc.grameenphone.common.models.nirvoy_insurance

import com.cc.grameenphone.common.models.AudModel

import java.io.Serializable

class NirvoyFetchItem : AudModel(), Serializable {
    var customer_name : String = ""
    var age : String = ""
    var nominee_name : String = ""
    var relation : String = ""
    var nid : String = ""
    var mobile : String = ""
}
