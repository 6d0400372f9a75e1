/*
 * Serializable holder of a link's path segments and named string parameters.
 */
package com.cc.grameenphone.common.models

import java.io.Serializable

class DeeplinkModel: Serializable {

    var linkPaths = ArrayList<String>()
    var params = HashMap<String, String>()

}
