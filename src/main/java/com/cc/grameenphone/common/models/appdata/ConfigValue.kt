/*
 * One configuration setting as a type tag and its string value.
 */
package com.cc.grameenphone.common.models.appdata

import com.cc.grameenphone.common.models.AudModel

class ConfigValue : AudModel() {
    var valueType: String = ""
    var value: String = ""
}
